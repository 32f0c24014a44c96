/*
 * Kotlin's coroutine context that holds no elements, kept as one serializable singleton. Folding
 * returns the initial value, lookups find nothing, and removing a key changes nothing.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements Serializable, CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    /**
     * Deserialization hands back the shared INSTANCE, so only one instance ever exists.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 0. equals is inherited identity, which matches because
        // readResolve leaves a single instance.
        return 0;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Each method rejects a null argument through Intrinsics before it answers.
        Intrinsics.checkNotNullParameter(operation, "");
        // There are no elements, so operation is never invoked: fold(5, f) returns 5.
        return initial;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "");
        // Any key misses, so the result is always null.
        return null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "");
        // Removing from an empty context leaves this same instance.
        return this;
    }

    /**
     * Adding any context to the empty one yields that same context.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
