package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a Context; construction throws when it is null.
 */
public final class ServiceErrorOutput {
    public final Context context;

    public ServiceErrorOutput(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }
}
