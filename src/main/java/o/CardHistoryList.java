package o;

/**
 * Adds getArity to TypedFunction for these function objects.
 */
public interface CardHistoryList<R> extends TypedFunction<R> {
    int getArity();
}
