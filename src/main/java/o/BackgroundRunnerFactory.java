package o;

/**
 * Written for o.CurrencyCodeProvider, which implements it (no file held it): hands out the runner (AsyncActionRunner)
 * that starts an action off the caller's thread.
 */
public interface BackgroundRunnerFactory {
    AsyncActionRunner write();
}
