package o;

public enum CurrencyCodeProvider implements setCommissionCurrencyCode {
    INSTANCE;

    @Override // o.setCommissionCurrencyCode
    public final getOperation2Code write() {
        return new AccountNumberTask();
    }
}
