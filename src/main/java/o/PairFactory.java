/*
 * Pairs two values of any types into a kotlin.Pair, in argument order.
 */
package o;

public final class PairFactory {
    public static final <A, B> kotlin.Pair<A, B> to(A first, B second) {
        return new kotlin.Pair<>(first, second);
    }
}
