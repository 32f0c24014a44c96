/*
 * Wraps a throwable in a Kotlin Result.Failure and rethrows the exception carried by such a value;
 * any other object passes throwOnFailure without effect.
 */
package core;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class OutcomeHelpers {
    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object obj) {
        if (obj instanceof Result.Failure) {
            // sneakyThrow never returns, and the throw keyword here only tells the compiler that
            // this path ends.
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through undeclared.
        throw (T) thrown;
    }
}
