/*
 * Unchecked exception carrying a message and, optionally, the exception that caused it.
 */
package o;

public final class IbanException extends RuntimeException {
    public IbanException(String str) {
        super(str);
    }

    public IbanException(String str, Exception exc) {
        super(str, exc);
    }
}
