/*
 * Gives fixed answers for TransactionChecks: never available, never eligible and always valid.
 * Subclasses cannot override these answers because the methods are final.
 */
package o;

abstract class ChecksumBase implements TransactionChecks {
    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final boolean isEligible() {
        return false;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
