/*
 * Immutable holder for a single Android Context reference.
 */
package o;

import android.content.Context;

public final class ContextRef {

    public final Context context;

    public ContextRef(Context context) {
        this.context = context;
    }
}
