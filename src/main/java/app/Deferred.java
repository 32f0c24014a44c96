/*
 * Declares a suspending await in Kotlin continuation style, plus value access.
 */
package app;

import kotlin.coroutines.Continuation;

public interface Deferred<E> {
    Object await(Continuation<? super Boolean> continuation);

    E getValue();
}
