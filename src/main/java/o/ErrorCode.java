/*
 * Closed set of error kinds, each pairing a numeric code from -1 to 5 with a short message that
 * the ErrorDescriptor getters return unchanged.
 */
package o;

public enum ErrorCode implements ErrorDescriptor {
    ErrorDefault(-1, "Error"),
    ErrorCanceled(0, "Canceled"),
    ErrorMalformedParam(1, "Malformed Params"),
    ErrorPermissionDenied(2, "Permission Denied"),
    ErrorNotAvailable(3, "Not available"),
    ErrorNotSupported(4, "Not Supported"),
    ErrorPermissionPermanentlyDenied(5, "Permission Permanently Denied");

    private int code;
    private String message;

    /**
     * Each constant gets its own code, so a code maps back to exactly one constant.
     */
    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final int getCode() {
        return code;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
