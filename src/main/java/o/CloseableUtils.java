/*
 * Closes a Closeable after a block finishes, keeping the block's own exception as the primary
 * failure. It is meant to be called with the throwable the block ended with, or null if it
 * completed normally.
 */
package o;

import kotlin.ExceptionsKt;
import java.io.Closeable;

public final class CloseableUtils {
    /**
     * A null receiver does nothing. With th null, any exception from close escapes unchanged. With
     * th set, a close failure is attached to th as suppressed and swallowed, so the caller goes on
     * to rethrow th itself.
     */
    public static final void closeFinally(Closeable receiver, Throwable th) {
        try {
            if (receiver != null) {
                if (th == null) {
                    receiver.close();
                    return;
                }
                try {
                    receiver.close();
                    return;
                } catch (Throwable closeException) {
                    ExceptionsKt.addSuppressed(th, closeException);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so checked exceptions pass through without a
        // throws clause. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)"; the method never returns.
        throw (T) thrown;
    }
}
