/*
 * Identity function used as the companion's default decorator: it returns the same component it is
 * given.
 */
package app;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DecoratedComponent$Companion$decorator extends Lambda implements Function1 {
    public static final DecoratedComponent$Companion$decorator
            INSTANCE = new DecoratedComponent$Companion$decorator();

    DecoratedComponent$Companion$decorator() {
        // Arity 1 tells the Kotlin lambda base class that this takes one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        DecoratedComponent it = (DecoratedComponent) value;
        // A null argument throws here instead of passing through.
        Intrinsics.checkNotNullParameter(it, "");
        return it;
    }
}
