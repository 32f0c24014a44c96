/*
 * Returns 1 if a locale is written right to left and 0 otherwise. From API 17 the platform
 * answers; below that the locale is maximized to find its script, Arabic and Hebrew scripts count
 * as right to left, and with no script the first character of the locale's own display name
 * decides.
 */
package common;

import android.os.Build;
import android.text.TextUtils;

import androidx.core.text.ICUCompat;

import java.util.Locale;

public final class LayoutDirectionUtils {
    private static final Locale ROOT = new Locale("", "");

    public static int getLayoutDirectionFromLocale(Locale locale) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Api17.getLayoutDirectionFromLocale(locale);
        } else if (locale != null && !locale.equals(ROOT)) {
            String script = ICUCompat.maximizeAndGetScript(locale);
            if (script == null) {
                return getLayoutDirectionFromFirstChar(locale);
            } else if (script.equalsIgnoreCase("Arab")) {
                return 1;
            } else {
                return script.equalsIgnoreCase("Hebr") ? 1 : 0;
            }
        } else {
            return 0;
        }
    }

    private static int getLayoutDirectionFromFirstChar(Locale locale) {
        byte directionality = Character.getDirectionality(locale.getDisplayName(locale).charAt(0));
        // Directionality 1 and 2 are Character's right-to-left and right-to-left Arabic classes.
        return directionality != 1 && directionality != 2 ? 0 : 1;
    }

    static class Api17 {

        static int getLayoutDirectionFromLocale(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
