/*
 * Runnable that, when run, reads the code, message and description from the error carried by a
 * ServiceException; any other throwable, including null, is passed over.
 */
package o;

public final class ThrowableReporter implements Runnable {
    private ErrorCallback callback;
    private Throwable throwable;

    public ThrowableReporter(ErrorCallback callback, Throwable throwable) {
        this.callback = callback;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        if (this.throwable instanceof ServiceException) {
            ServiceError error = ((ServiceException) this.throwable).error;
            int code = error.code;
            String message = error.message;
            String description = error.description;
        }
    }
}
