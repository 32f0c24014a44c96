package o;

public class ReservedFieldException extends Exception {
    private final LimitUsedAmount errorCode;

    public ReservedFieldException(String str, LimitUsedAmount reason) {
        super(str);
        // A null reason becomes LimitUsedAmount.INTERNAL_ERROR, so errorCode is never null.
        this.errorCode = reason == null ? LimitUsedAmount.INTERNAL_ERROR : reason;
    }
}
