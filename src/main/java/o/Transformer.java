package o;

/**
 * Applies block with the given completion and returns the result as Object.
 */
public interface Transformer<T> {
    Object apply(TrxDetail20Output<? super T, ? super setBonusUsageInd<? super T>, ? extends Object> block, setBonusUsageInd<? super T> completion);
}
