/*
 * Singleton factory: each write call returns a new AccountNumberTask.
 */
package o;

public enum CurrencyCodeProvider implements BackgroundRunnerFactory {
    INSTANCE;

    @Override // o.BackgroundRunnerFactory
    public final AsyncActionRunner write() {
        return new AccountNumberTask();
    }
}
