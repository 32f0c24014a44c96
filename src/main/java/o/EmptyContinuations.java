/*
 * Keeps one shared zero-length Continuation array, so callers need not allocate an empty one.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyContinuations {
    public static final Continuation<Unit>[] EMPTY = new Continuation[0];
}
