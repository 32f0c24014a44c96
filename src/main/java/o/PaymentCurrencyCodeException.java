package o;

public class PaymentCurrencyCodeException extends SdkException {
    public PaymentCurrencyCodeException(String str) {
        super(str, ErrorCode.INTERNAL_ERROR);
    }

    /**
     * A null error code falls back to INTERNAL_ERROR.
     */
    public PaymentCurrencyCodeException(String str, ErrorCode errorCode) {
        super(str, errorCode == null ? ErrorCode.INTERNAL_ERROR : errorCode);
    }
}
