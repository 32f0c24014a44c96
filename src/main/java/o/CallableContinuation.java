/*
 * Continuation that ignores the finished task, including its failure, and returns whatever the
 * stored callable produces.
 */
package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

final class CallableContinuation implements Continuation {

    final SerialTaskQueue queue;
    final Callable callable;

    CallableContinuation(SerialTaskQueue serialTaskQueue, Callable callable) {
        this.queue = serialTaskQueue;
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // The preceding task's outcome is never inspected here.
        return callable.call();
    }
}
