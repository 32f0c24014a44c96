package o;

/**
 * Written for o.CurrencyCodeProvider, which implements it (no file held it): hands out the runner (getOperation2Code)
 * that starts an action off the caller's thread.
 */
public interface setCommissionCurrencyCode {
    getOperation2Code write();
}
