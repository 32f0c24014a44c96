/*
 * Play services task continuation that ignores the finished task, passes the shared latch to
 * TaskAwaitUtils.access$4000 and returns whatever that call yields.
 */
package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class CountDownTaskContinuation implements Continuation {
    public final CountDownLatch latch;

    public CountDownTaskContinuation(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final Object then(Task task) throws Exception {
        return TaskAwaitUtils.access$4000(this.latch);
    }
}
