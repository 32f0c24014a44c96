/*
 * Exception carrying a LimitUsedAmount error code, which falls back to INTERNAL_ERROR when none or
 * null is given.
 */
package o;

public class PaymentCurrencyCodeException extends ReservedFieldException {
    public PaymentCurrencyCodeException(String str) {
        super(str, LimitUsedAmount.INTERNAL_ERROR);
    }

    public PaymentCurrencyCodeException(String str, LimitUsedAmount errorCode) {
        super(str, errorCode == null ? LimitUsedAmount.INTERNAL_ERROR : errorCode);
    }
}
