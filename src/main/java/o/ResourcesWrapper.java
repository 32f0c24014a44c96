package o;

import android.content.Context;
import android.content.res.Resources;

/**
 * The application's Resources, wrapped once GBApplication.onCreate has run; it reads the same
 * assets, display metrics and configuration as the context it wraps, and loads the drawable
 * classes that resource files name with its class loader, as the platform's Resources of an app do
 * (the constructor alone takes the system class loader).
 */
public class ResourcesWrapper extends Resources {
    public ResourcesWrapper(Context context) {
        super(context.getAssets(), context.getResources().getDisplayMetrics(), context.getResources().getConfiguration());
        try {
            java.lang.reflect.Field classLoader = Resources.class.getDeclaredField("mClassLoader");
            classLoader.setAccessible(true);
            classLoader.set(this, context.getClassLoader());
        } catch (ReflectiveOperationException e) {
            // The drawable classes then come from the system class loader.
        }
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
