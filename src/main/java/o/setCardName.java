package o;

import android.content.Context;

public final class setCardName {
    /**
     * Rejects a null context; the reference is held for this object's lifetime.
     */
    public setCardName(Context context) {
        getLoadTime.checkNotNullParameter(context, "");
        this.context = context;
    }

    public final Context context;
}
