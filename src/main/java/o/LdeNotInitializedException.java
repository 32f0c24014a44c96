package o;

public final class LdeNotInitializedException extends ReservedFieldException {
    /**
     * Differs from LdeAlreadyInitializedException only in passing LDE_NOT_INITIALIZED.
     */
    public LdeNotInitializedException(String str) {
        super(str, LimitUsedAmount.LDE_NOT_INITIALIZED);
    }
}
