/*
 * Lets one thread block until a task result is ready, optionally running an event loop while it
 * waits. The constructor records the waiting thread and an optional loop. await retains the loop,
 * runs its next event and parks until the shared _state is no longer pending, then releases the
 * loop. It then unboxes the final state into a returned value or a rethrown failure.
 * afterCompletion wakes the recorded thread when completion happens on a different thread.
 */
package o;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;

public final class BlockingResult<T> extends TaskBase<T> {
    private final TaskLoop delay;
    private final Thread waiter;

    public BlockingResult(TaskContext context, Thread thread, TaskLoop loop) {
        super(context, true);
        this.waiter = thread;
        this.delay = loop;
    }

    @Override
    protected final boolean isBlocking() {
        return true;
    }

    @Override
    protected final void afterCompletion(Object state) {
        // No unpark is needed when the waiter itself completes the task, because it is running
        // here and not parked; it is also skipped when a custom threadParker is installed.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.waiter)) {
            Thread thread = this.waiter;
            if (LoanUsageFlowWithHeaderOutput.threadParker == null) {
                LockSupport.unpark(thread);
            }
        }
    }

    public final T await() {
        TaskLoop loop = this.delay;
        if (loop != null) {
            TaskLoop.retain(loop, null);
        }
        try {
            // Parks until the state is no longer pending or the thread is interrupted.
            waiting:
            {
                while (!Thread.interrupted()) {
                    TaskLoop currentLoop = this.delay;
                    // Without a loop the park is effectively unbounded; with one, the nanosecond
                    // delay returned by processNextEvent limits how long the thread parks before
                    // the next event.
                    long parkNanos = currentLoop == null ? Long.MAX_VALUE : currentLoop.processNextEvent();
                    while (true) {
                        Object state = this._state;
                        // A NodeOperation state is helped to completion and the state is reread,
                        // so parking happens only on a settled pending state.
                        if (state instanceof NodeOperation) {
                            ((NodeOperation) state).perform(this);
                        } else if (state instanceof PendingState) {
                            if (LoanUsageFlowWithHeaderOutput.threadParker == null) {
                                LockSupport.parkNanos(this, parkNanos);
                            }
                            break;
                        } else {
                            // Any other state is final: the wait ends and the result is unwrapped
                            // below.
                            break waiting;
                        }
                    }
                }
                // Reached only after an interrupt: the task is cancelled with this exception,
                // which is then rethrown unchecked.
                InterruptedException interruptedException = new InterruptedException();
                cancelWith((Throwable) interruptedException);
                throw sneakyThrow(interruptedException);
            }
        } finally {
            // Balances the retain before the wait; it runs on normal exit and on interruption
            // alike.
            TaskLoop releasedLoop = this.delay;
            if (releasedLoop != null) {
                TaskLoop.release(releasedLoop, (Object) null);
            }
        }
        while (true) {
            Object state = this._state;
            if (state instanceof NodeOperation) {
                ((NodeOperation) state).perform(this);
            } else {
                FailedState failure = null;
                // unboxState turns the stored state into the value; a FailedState carries the
                // cause, which is thrown instead of returned.
                Object result = ShoppingLoanDocApprovalPdfOutput.unboxState(state);
                if (result instanceof FailedState) {
                    failure = (FailedState) result;
                }
                if (failure == null) {
                    return (T) result;
                }
                throw sneakyThrow(failure.cause);
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, by casting to the inferred type
     * parameter; the RuntimeException return type only lets callers write throw.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
