/*
 * Reads a Configuration's locales as a LocaleListCompat, using the full locale list on API 24 and
 * later and the single locale field on older releases.
 */
package common;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class LocaleConfigurationHelper {
    public static LocaleListCompat getLocales(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 24) {
            return LocaleListCompat.wrap(LocaleConfigurationHelper.Api24Impl.getLocales(configuration));
        }
        // Before API 24 only one locale is available, so the result is a one-element list.
        return LocaleListCompat.create(new Locale[]{configuration.locale});
    }

    static class Api24Impl {
        static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }

}
