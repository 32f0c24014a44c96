/*
 * Hands the filter to ReservedFieldException, always paired with
 * LimitUsedAmount.NO_SESSION_KEYS_AVAILABLE.
 */
package o;

public final class NoSessionKeysAvailableException extends ReservedFieldException {
    public NoSessionKeysAvailableException(final String filter) {
        super(filter, LimitUsedAmount.NO_SESSION_KEYS_AVAILABLE);
    }
}
