/*
 * A cancellation exception that carries a Job and that coroutines can duplicate: createCopy builds
 * a new instance with the same message and Job, and chains the original as its cause.
 */
package o;

import java.util.concurrent.CancellationException;

public final class CopyableCancellationException extends CancellationException implements kotlinx.coroutines.CopyableThrowable {
    public final transient kotlinx.coroutines.Job context;

    @Override
    public final Throwable createCopy() {
        String message = getMessage();
        // A null message is copied as the empty string.
        if (message == null) {
            message = "";
        }
        CopyableCancellationException copyableCancellationException = new CopyableCancellationException(message, this.context);
        copyableCancellationException.initCause(this);
        return copyableCancellationException;
    }

    private CopyableCancellationException(String str, kotlinx.coroutines.Job context) {
        super(str);
        this.context = context;
    }
}
