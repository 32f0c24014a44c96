/*
 * Continuation that discards the finished task's result or failure and completes with null.
 */
package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final class TailContinuation implements Continuation {

    final SerialTaskQueue queue;

    TailContinuation(SerialTaskQueue serialTaskQueue) {
        this.queue = serialTaskQueue;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Any failure of the preceding task is not rethrown.
        return null;
    }
}
