/*
 * Holds an Android context fixed at construction.
 */
package o;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class setCardName {
    public setCardName(Context context) {
        // Rejects a null context with an exception.
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    public final Context context;
}
