package app;

import kotlin.Function;

/**
 * Kotlin function marker with ten parameter types and result R; declares no methods.
 */
public interface InstallmentPrice<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends Function<R> {
}
