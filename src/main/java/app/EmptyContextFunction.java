/*
 * Single-argument Kotlin function, shared through INSTANCE, that demands a non-null Context and
 * returns an empty list on every call.
 */
package app;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyContextFunction extends Lambda implements Function1 {
    public static final EmptyContextFunction INSTANCE = new EmptyContextFunction();

    @Override
    public final Object invoke(Object context) {
        // A non-Context argument fails the cast, and a null fails the not-null check; both throw.
        Intrinsics.checkNotNullParameter((Context) context, "");
        return CollectionsKt.emptyList();
    }

    EmptyContextFunction() {
        // takes one argument
        super(1);
    }
}
