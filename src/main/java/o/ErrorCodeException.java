/*
 * Runtime exception carrying an error code, with INTERNAL_ERROR used when null is passed.
 */
package o;

public class ErrorCodeException extends RuntimeException {

    private LimitUsedAmount errorCode;

    public ErrorCodeException(String message, LimitUsedAmount errorCode) {
        super(message);
        this.errorCode = errorCode == null ? LimitUsedAmount.INTERNAL_ERROR : errorCode;
    }
}
