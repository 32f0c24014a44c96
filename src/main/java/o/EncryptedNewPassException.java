/*
 * Exception pairing a message with ErrorDetails built from a long value. The details field is
 * transient, so Java serialization skips it.
 */
package o;

public class EncryptedNewPassException extends Exception {
    public transient ErrorDetails details;

    public EncryptedNewPassException(long j, String str) {
        super(str);
        this.details = new ErrorDetails(j);
    }
}
