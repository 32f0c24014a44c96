/*
 * Helpers for Google Play services Tasks: racing two tasks, running a Callable that returns a task
 * on an executor, and blocking for a task's result with a timeout. await counts down a latch from
 * a continuation on a private single-thread executor, not the caller's thread. This lets it block
 * even on the main thread without the completion signal queuing behind the blocked caller.
 */
package o;

import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class TaskAwaitUtils {
    private static final ExecutorService EXECUTOR;

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory("awaitEvenIfOnMainThread task continuation executor", new AtomicLong(1));
        // One thread with an unbounded queue, so DiscardPolicy only applies after shutdown.
        // Continuations submitted then are dropped, and await falls through to its timeout.
        ExecutorService executorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, new ThreadPoolExecutor.DiscardPolicy()));
        ShutdownHooks.registerShutdownHook("awaitEvenIfOnMainThread task continuation executor", executorService);
        EXECUTOR = executorService;
    }

    /**
     * Completes with the outcome of whichever task finishes first. trySet makes the later outcome
     * a no-op. A canceled task has no exception and is ignored, so if both tasks are canceled the
     * returned task never completes.
     */
    public static <T> Task<T> firstOf(Task<T> task, Task<T> task2) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Continuation continuation = new Continuation<T, Void>() {
            public final Void then(Task<T> task) {
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                }
                return null;
            }
        };
        task.continueWith(continuation);
        task2.continueWith(continuation);
        return taskCompletionSource.getTask();
    }

    /**
     * Same race as the other firstOf, but both continuations run on the given executor.
     */
    public static <T> Task<T> firstOf(Executor executor, Task<T> task, Task<T> task2) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Continuation continuation = new Continuation<T, Void>() {
            public final Void then(Task<T> task) {
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                }
                return null;
            }
        };
        task.continueWith(executor, continuation);
        task2.continueWith(executor, continuation);
        return taskCompletionSource.getTask();
    }

    /**
     * Runs the callable on the executor and mirrors the outcome of the task it returns. An
     * exception from call, including a null task, fails the result directly. A canceled inner task
     * leaves the returned task incomplete.
     */
    public static <T> Task<T> callAsync(final Executor executor, final Callable<Task<T>> callable) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        executor.execute(new Runnable() {
            public final void run() {
                try {
                    callable.call().continueWith(executor, new Continuation<T, Void>() {
                        public final Void then(Task<T> task) {
                            if (task.isSuccessful()) {
                                taskCompletionSource.setResult(task.getResult());
                            } else if (task.getException() != null) {
                                taskCompletionSource.setException(task.getException());
                            }
                            return null;
                        }
                    });
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
            }
        });
        return taskCompletionSource.getTask();
    }

    /**
     * Waits 3 seconds on the main thread and 4 seconds elsewhere. The latch result is ignored, and
     * the task's state decides the outcome: the result, CancellationException,
     * IllegalStateException wrapping the failure, or TimeoutException if the task is still
     * pending.
     */
    public static <T> T await(Task<T> task) throws InterruptedException, TimeoutException {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        task.continueWith(EXECUTOR, new Continuation<T, Object>() {
            public final Object then(Task<T> completedTask) {
                countDownLatch.countDown();
                return null;
            }
        });
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3, TimeUnit.SECONDS);
        } else {
            countDownLatch.await(4, TimeUnit.SECONDS);
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        } else {
            throw new TimeoutException();
        }
    }

    /**
     * Waits up to 2 units of timeUnit. After each interrupt it resumes with the time left to the
     * original deadline, then restores the interrupt flag before returning. Example: with SECONDS,
     * an interrupt after 0.5 s resumes with about 1.5 s left. A negative remainder makes await
     * return false at once.
     */
    public static boolean awaitUninterruptibly(CountDownLatch countDownLatch, TimeUnit timeUnit) {
        boolean interrupted = false;
        try {
            long nanos = timeUnit.toNanos(2);
            long nanoTime = System.nanoTime();
            long remaining = nanos;
            while (true) {
                try {
                    return countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    remaining = (nanoTime + nanos) - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
