/*
 * An unchecked exception that can be thrown with or without a cause.
 */
package common;

public final class CutoffDateException extends RuntimeException {
    public CutoffDateException() {
    }

    public CutoffDateException(Throwable th) {
        super(th);
    }
}
