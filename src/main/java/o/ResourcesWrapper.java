package o;

import android.content.Context;
import android.content.res.Resources;

/**
 * The application's Resources, wrapped once GBApplication.onCreate has run; it reads the same
 * assets, display metrics and configuration as the context it wraps.
 */
public class ResourcesWrapper extends Resources {
    public ResourcesWrapper(Context context) {
        super(context.getAssets(), context.getResources().getDisplayMetrics(), context.getResources().getConfiguration());
    }

    /**
     * The text of a string resource, or null when the id names none, so the widgets can fall back
     * to their own default.
     */
    public String getLocalizedString(int id) {
        CharSequence text = getText(id, null);
        return text == null ? null : text.toString();
    }
}
