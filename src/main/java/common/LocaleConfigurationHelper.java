package common;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleConfigurationHelper {
    public static LocaleListWrapper getLocales(Configuration configuration) {
        // Configuration.getLocales exists from API 24 on. Older versions give only the single
        // locale, wrapped as a one-item list.
        if (Build.VERSION.SDK_INT >= 24) {
            return LocaleListWrapper.wrap(LocaleConfigurationHelper.Api24Impl.getLocales(configuration));
        }
        return LocaleListWrapper.create(new Locale[]{configuration.locale});
    }

    static class Api24Impl {
        static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }

}
