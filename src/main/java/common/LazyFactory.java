/*
 * Builds Kotlin Lazy values from a ValueSupplier, choosing the implementation by LazyInitMode; the
 * one-argument form uses the same class as SYNCHRONIZED mode.
 */
package common;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public class LazyFactory {
    public static final <T> Lazy<T> lazy(ValueSupplier<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "");
        return new SynchronizedLazyValue(initializer, null, 2, null);
    }

    public static final <T> Lazy<T> lazy(LazyInitMode mode, ValueSupplier<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(mode, "");
        Intrinsics.checkNotNullParameter(initializer, "");
        switch (mode) {
            case SYNCHRONIZED:
                return new SynchronizedLazyValue(initializer, null, 2, null);
            case PUBLICATION:
                return new PublicationLazyValue(initializer);
            case NONE:
                return new UnsafeLazyValue(initializer);
            default:
                // Reached only for a mode other than the three handled constants.
                throw new UnmatchedBranchException();
        }
    }
}
