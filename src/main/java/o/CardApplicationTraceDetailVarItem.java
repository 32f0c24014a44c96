package o;

/**
 * Adds an int-to-int apply method to the offer/get contract.
 */
public interface CardApplicationTraceDetailVarItem<T> extends CardApplicationTraceDetailWithHeaderOutput<T> {
    int apply(int i);
}
