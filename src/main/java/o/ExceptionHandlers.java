/*
 * Reports an exception from a coroutine to every CoroutineExceptionHandler found through
 * ServiceLoader, then to the current thread's uncaught exception handler. A handler that throws
 * does not stop the loop; its failure goes to the uncaught handler at once, and the remaining
 * handlers still run.
 */
package o;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlers {
    /**
     * Loaded once when the class initializes, using the handler interface's own class loader, so
     * the list does not change afterwards.
     */
    private static final List<CoroutineExceptionHandler> handlers = Sequences.toList(Sequences.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable exception) {
        for (CoroutineExceptionHandler handleException : handlers) {
            try {
                handleException.handleException(coroutineContext, exception);
            } catch (Throwable handlerException) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                Throwable addSuppressed;
                // If the handler rethrew the same exception, it is passed on unchanged. Otherwise
                // the handler's failure is wrapped, and the original exception is attached to the
                // wrapper as suppressed.
                if (exception == handlerException) {
                    addSuppressed = exception;
                } else {
                    addSuppressed = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    Exceptions.addSuppressed(addSuppressed, exception);
                }
                uncaughtExceptionHandler.uncaughtException(currentThread, addSuppressed);
            }
        }
        Thread currentThread2 = Thread.currentThread();
        try {
            Outcome.Companion companion = Outcome.companion;
            // Attaches a DiagnosticException carrying the context to the original exception. Any
            // failure while doing so is caught, so the final report below still runs.
            Exceptions.addSuppressed(exception, new DiagnosticException(coroutineContext));
            Outcome.constructor_impl(Unit.INSTANCE);
        } catch (Throwable suppressFailure) {
            Outcome.Companion companion2 = Outcome.companion;
            Outcome.constructor_impl(Failures.createFailure(suppressFailure));
        }
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }
}
