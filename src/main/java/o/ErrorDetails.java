package o;

/**
 * The code that an EncryptedNewPassException carries beside its message.
 */
public final class ErrorDetails {
    public final long code;

    public ErrorDetails(long code) {
        this.code = code;
    }
}
