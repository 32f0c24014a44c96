package o;

public class ReservedFieldException extends Exception {
    private final ErrorReason errorCode;

    public ReservedFieldException(String str, ErrorReason reason) {
        super(str);
        // A null reason becomes ErrorReason.INTERNAL_ERROR, so errorCode is never null.
        this.errorCode = reason == null ? ErrorReason.INTERNAL_ERROR : reason;
    }
}
