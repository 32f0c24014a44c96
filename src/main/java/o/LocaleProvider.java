/*
 * Exposes an indexed set of locales, their count and a value.
 */
package o;

import java.util.Locale;

interface LocaleProvider {
    int getCount();

    Locale getLocale(int index);

    Object getValue();
}
