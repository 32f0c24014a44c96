package o;

public final class LdeAlreadyInitializedException extends ReservedFieldException {
    /**
     * Differs from LdeNotInitializedException only in passing LDE_ALREADY_INITIALIZED.
     */
    public LdeAlreadyInitializedException(String str) {
        super(str, LimitUsedAmount.LDE_ALREADY_INITIALIZED);
    }
}
