/*
 * Helpers for background work. runWithTimeout submits a callable to an executor and waits for its
 * result up to a millisecond limit. CallbackRunnable runs a callable and posts its result to a
 * Handler's thread. PriorityThreadFactory creates named threads that each set their own process
 * priority when they start.
 */
package o;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class TimeoutRunner
{
    static <T> T runWithTimeout(final ExecutorService executorService, final Callable<T> callable, final int timeoutMillis) throws InterruptedException {
        final Future<T> submit = executorService.submit(callable);
        try {
            return submit.get(timeoutMillis, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException ex) {
            throw ex;
        }
        catch (ExecutionException ex2) {
            // A failure inside the callable reaches the caller as an unchecked exception that
            // wraps the ExecutionException.
            throw new RuntimeException(ex2);
        }
        catch (TimeoutException ex3) {
            // A timeout is reported as an InterruptedException with the message "timeout", so
            // callers handle a timeout and a real interruption through one checked type.
            throw new InterruptedException("timeout");
        }
    }
    
    static final class CallbackRunnable<T> implements Runnable
    {
        private Callable<T> callable;
        private Consumer<T> callback;
        private Handler handler;
        
        CallbackRunnable(final Handler handler, final Callable<T> callable, final Consumer<T> callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }
        
        @Override
        public final void run() {
            T call;
            try {
                call = this.callable.call();
            }
            catch (Exception ex) {
                // Any exception from the callable becomes a null result, so the callback must
                // accept null.
                call = null;
            }
            final Consumer<T> callback = this.callback;
            final T result = call;
            // The callback runs on whatever thread the handler posts to, not on the worker thread.
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    callback.accept(result);
                }
            });
        }
    }
    
    static final class PriorityThreadFactory implements ThreadFactory
    {
        private String name;
        private int priority;
        
        PriorityThreadFactory(final String name) {
            this.name = name;
            // Every thread from this factory gets the fixed priority 10.
            this.priority = 10;
        }
        
        @Override
        public final Thread newThread(final Runnable runnable) {
            return new PriorityThread(runnable, this.name, this.priority);
        }
        
        static final class PriorityThread extends Thread
        {
            private final int threadPriority;
            
            PriorityThread(final Runnable runnable, final String name, final int threadPriority) {
                super(runnable, name);
                this.threadPriority = threadPriority;
            }
            
            @Override
            public final void run() {
                // android.os.Process.setThreadPriority acts on the calling thread, so it must run
                // here, inside the new thread, before the task starts.
                android.os.Process.setThreadPriority(this.threadPriority);
                super.run();
            }
        }
    }
}
