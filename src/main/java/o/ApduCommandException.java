package o;

public class ApduCommandException extends TransactionException {
    /**
     * Uses a default char code. The two-argument form lets callers choose it.
     */
    public ApduCommandException(String message) {
        super(message, ErrorCode.INTERNAL_ERROR, '漀');
    }

    public ApduCommandException(String message, char c) {
        super(message, ErrorCode.INTERNAL_ERROR, c);
    }
}
