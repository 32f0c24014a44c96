/*
 * Builds short debug labels: an object's simple class name, its identity hash in hex, and a
 * description of a Continuation.
 */
package o;

import kotlin.coroutines.Continuation;

public final class DebugStrings {
    public static final String simpleClassName(final Object o) {
        return o.getClass().getSimpleName();
    }

    /**
     * An identity hash of 255 gives "ff", with no zero padding.
     */
    public static final String identityHex(final Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    public static final String toDebugString(final Continuation<?> continuation) {
        Object o;
        // A DispatchedContinuation uses its own toString. Any other continuation becomes its
        // toString plus "@" and the hex identity hash, with the class name in place of toString
        // when that throws.
        if (continuation instanceof DispatchedContinuation) {
            o = continuation.toString();
        }
        else {
            try {
                final Result.Companion companion = Result.Companion;
                o = Result.constructor_impl(continuation + "@" + Integer.toHexString(System.identityHashCode(continuation)));
            }
            catch (Throwable t) {
                final Result.Companion companion2 = Result.Companion;
                o = Result.constructor_impl(ResultKt.createFailure(t));
            }
            // toString() of the continuation failed: fall back to the class name
            if (Result.exceptionOrNull_impl(o) != null) {
                o = continuation.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(continuation));
            }
        }
        return (String)o;
    }
}
