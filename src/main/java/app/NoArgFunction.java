/*
 * Kotlin function type that takes no arguments and returns R.
 */
package app;

import kotlin.Function;

public interface NoArgFunction<R> extends Function<R>
{
    R invoke();
}
