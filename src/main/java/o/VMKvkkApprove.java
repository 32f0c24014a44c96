/*
 * Static helpers that read values from a Context's theme by resolving an attribute id, following
 * references.
 */
package o;

import android.content.Context;
import android.util.TypedValue;

public final class VMKvkkApprove {
    public static int getAttrValue(Context context, int themeAttr, String componentName) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs true makes the theme follow references to the final value; an unresolved
        // attribute falls through to the null handling below.
        if (!context.getTheme().resolveAttribute(themeAttr, typedValue, true)) {
            typedValue = null;
        }
        if (typedValue == null) {
            // The message names the requesting component and the missing attribute's resource
            // name, so a missing theme attribute fails fast instead of returning 0.
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(themeAttr)));
        }
        return typedValue.data;
    }

    /**
     * Returns the resolved boolean when the attribute exists and is a boolean, else the default z;
     * for example an attribute set to true gives non-zero data and returns true, while one set to
     * an integer returns z.
     */
    public static boolean getThemeBoolean(Context context, int i2, boolean z) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(i2, typedValue, true)) {
            typedValue = null;
        }
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        return (typedValue == null || typedValue.type != 18) ? z : typedValue.data != 0;
    }
}
