/*
 * Coroutine-style transformer that takes a two-argument block and a Continuation and returns an
 * Object result.
 */
package o;

import kotlin.coroutines.Continuation;

public interface Transformer<T> {
    Object apply(TwoArgFunction<? super T, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion);
}
