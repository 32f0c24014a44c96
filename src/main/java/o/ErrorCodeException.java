package o;

public class ErrorCodeException extends RuntimeException {

    private ErrorCode errorCode;

    public ErrorCodeException(String message, ErrorCode errorCode) {
        super(message);
        // A null code falls back to INTERNAL_ERROR, so errorCode is never null.
        this.errorCode = errorCode == null ? ErrorCode.INTERNAL_ERROR : errorCode;
    }
}
