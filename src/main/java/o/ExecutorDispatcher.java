/*
 * Adapts a plain Executor to the dispatcher interface. dispatch lets a globally set time source
 * wrap the task before submitting it, and on rejection cancels the job found in the context and
 * reruns the task on the IO dispatcher. close shuts the delegate down only when it is an
 * ExecutorService, and equality and hashing follow the identity of the delegate.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements DelaySupport
{
    private final Executor delegate;

    public ExecutorDispatcher(final Executor delegate) {
        this.delegate = delegate;
        ExecutorSupport.prepare(delegate);
    }

    @Override
    public final void dispatch(final TaskContext context, final Runnable runnable) {
        try {
            final Executor delegate = this.delegate;
            Runnable runnable2 = null;
            final TaskTimeSource timeSource;
            // The global time source is read once into a local, so the null check and the wrap
            // call see the same object.
            if ((timeSource = TimeSourceHolder.timeSource) != null) {
                final Runnable wrappedTask;
                runnable2 = (wrappedTask = timeSource.wrapTask(runnable));
                // A null result from wrapTask falls through and the raw runnable is submitted
                // instead.
                if (wrappedTask != null) {
                    delegate.execute(runnable2);
                    return;
                }
            }
            runnable2 = runnable;
            delegate.execute(runnable2);
        }
        catch (RejectedExecutionException ex) {
            // cancel the job of the rejected task and run it on the IO dispatcher instead
            final CancellationException ex2 = new CancellationException("The task was rejected");
            ex2.initCause(ex);
            // If the context carries no job, nothing is cancelled, but the task is still
            // redispatched.
            final TaskJob job = (TaskJob)context.get((TaskContext.Key)TaskJob.KEY);
            if (job != null) {
                job.cancel(ex2);
            }
            // The unwrapped runnable is handed to the IO dispatcher, not the wrapped one.
            TaskDispatchers.getIO().dispatch(context, runnable);
        }
    }

    @Override
    public final void close() {
        final Executor delegate = this.delegate;
        ExecutorService executorService;
        // A plain Executor has no shutdown, so close does nothing for it.
        if (delegate instanceof ExecutorService) {
            executorService = (ExecutorService)delegate;
        }
        else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        // Compares delegates by reference, matching identityHashCode below: two dispatchers over
        // the same executor are equal.
        if (!(o instanceof ExecutorDispatcher) || ((ExecutorDispatcher)o).delegate != this.delegate) {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.delegate);
    }
}
