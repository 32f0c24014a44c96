/*
 * A single continuation whose context is EmptyCoroutineContext.INSTANCE and which does nothing
 * when resumed.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    private static final CoroutineContext context = (CoroutineContext) EmptyCoroutineContext.INSTANCE;

    private EmptyContinuation() {
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    /**
     * Discards the result, so resuming has no effect.
     */
    @Override
    public final void resumeWith(Object obj) {
    }
}
