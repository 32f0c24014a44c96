/*
 * Kotlin function type that also reports its arity, the number of parameters.
 */
package o;

import kotlin.Function;

public interface CardHistoryList<R> extends Function<R> {
    int getArity();
}
