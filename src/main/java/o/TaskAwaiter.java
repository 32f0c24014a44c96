/*
 * Suspends a coroutine until a Play services Task finishes, turning its result, failure or
 * cancellation into the continuation's outcome. A task that is already complete is answered
 * immediately, without suspending; otherwise a cancellable continuation wraps the caller and a
 * completion listener resumes it, and a CancellationTokenSource, when one is given, is tied to the
 * coroutine's cancellation. Throwables raised synchronously leave through sneakyThrow unchanged.
 */
package o;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskAwaiter {
    public static final <T> Object await(Task<T> task, CancellationTokenSource cancellationTokenSource, Continuation<? super T> continuation) {
        try {
            // The exception is checked first, so a cancelled task yields the CancellationException
            // only when getException returns null.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                } else if (!task.isCanceled()) {
                    return task.getResult();
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Task ");
                    sb.append(task);
                    sb.append(" was cancelled normally.");
                    throw new CancellationException(sb.toString());
                }
            } else {
                CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
                continuationImpl.ResultReceiver();
                CancellableContinuation cont = (CancellableContinuation) continuationImpl;
                // The listener runs on CompletionExecutor.executor: an exception resumes with a
                // failure, a cancelled task without one goes through
                // RemoteActionCompatParcelizer(null) instead of resumeWith, and otherwise the
                // task's result resumes as a success.
                task.addOnCompleteListener((Executor) CompletionExecutor.executor, (OnCompleteListener) new OnCompleteListener<T>() {
                    @Override
                    public final void onComplete(Task<T> completedTask) {
                        Exception exception = completedTask.getException();
                        if (exception == null) {
                            if (completedTask.isCanceled()) {
                                cont.RemoteActionCompatParcelizer(null);
                                return;
                            }
                            Continuation resumed = (Continuation) cont;
                            Result.ResultReceiver companion = Result.read;
                            resumed.resumeWith(Result.constructor_impl(completedTask.getResult()));
                            return;
                        }
                        Continuation resumed2 = (Continuation) cont;
                        Result.ResultReceiver companion2 = Result.read;
                        resumed2.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
                    }
                });
                // A null source registers no cancellation handler.
                if (cancellationTokenSource != null) {
                    // Cancels the token source when the continuation is cancelled.
                    final class CancelTokenSource extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object cause) {
                            Throwable throwable = (Throwable) cause;
                            cancellationTokenSource.cancel();
                            return Unit.INSTANCE;
                        }

                        CancelTokenSource() {
                            super(1);
                        }
                    }
                    cont.IconCompatParcelizer((Function1) new CancelTokenSource());
                }
                // The value is either an immediate result or the COROUTINE_SUSPENDED marker; on
                // the marker the debug probe records the suspension, and returning the marker
                // makes the calling coroutine suspend until the listener resumes it.
                Object result = continuationImpl.write();
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    DebugProbesKt.probeCoroutineSuspended(continuation);
                }
                return result;
            }
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow lets a checked Exception from getException escape
            // this method, which has no throws clause, without being wrapped; the throw keyword is
            // never reached, because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T is unchecked, so no ClassCastException occurs and the
        // original object is thrown unchanged.
        throw (T) thrown;
    }
}
