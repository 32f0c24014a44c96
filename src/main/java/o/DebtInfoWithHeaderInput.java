package o;

/**
 * Single-method callback that is handed a TResult value.
 */
public interface DebtInfoWithHeaderInput<TResult> {
    void onSuccess(TResult result);
}
