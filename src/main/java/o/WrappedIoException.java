/*
 * Unchecked wrapper carrying an IOException as its cause.
 */
package o;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {
    public WrappedIoException(IOException iOException) {
        super(iOException);
    }
}
