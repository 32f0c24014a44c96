package o;

/**
 * T is the value type that the continuation given to read accepts.
 */
public interface ShoppingLoanApplicationDetailOutput<T> extends setKeyValue {
    Object read(setBonusUsageInd<? super T> continuation);
}
