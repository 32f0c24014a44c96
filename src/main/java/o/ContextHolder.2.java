package o;

import android.content.Context;

/**
 * Holds a strong reference to the given context for as long as it lives.
 */
public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
