/*
 * Function type taking six arguments of types P1 to P6 and returning R; it adds no members of its
 * own.
 */
package o;

import kotlin.Function;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
}
