/*
 * Holds one Context, rejecting null at construction with Kotlin's null check.
 */
package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class NonNullContextHolder {
    public final Context context;

    public NonNullContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }
}
