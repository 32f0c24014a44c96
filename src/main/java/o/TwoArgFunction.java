/*
 * Two-argument function, also a kotlin.Function, whose invoke returns R.
 */
package o;

import kotlin.Function;

public interface TwoArgFunction<P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
