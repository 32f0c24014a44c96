package o;

/**
 * Subclasses decide how to handle an error.
 */
public abstract class setAccountList extends getWomenuEnrollmentStatusInd implements getTotalPrice<Throwable, setMerchantCity> {
    public abstract void onError(Throwable error);
}
