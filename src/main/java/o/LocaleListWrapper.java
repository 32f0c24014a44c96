/*
 * Adapts an Android LocaleList to the LocaleProvider interface by delegating each call, including
 * equality, hashing and text, to the wrapped list.
 */
package o;

import android.os.LocaleList;

import java.util.Locale;

final class LocaleListWrapper implements LocaleProvider {
    private final LocaleList localeList;

    /**
     * Any argument that is not a LocaleList throws ClassCastException here.
     */
    LocaleListWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final Object getValue() {
        return this.localeList;
    }

    @Override
    public final Locale getLocale(int index) {
        return this.localeList.get(index);
    }

    @Override
    public final int getCount() {
        return this.localeList.size();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares against the other provider's raw value, so two wrappers of equal lists are
        // equal; obj must be a LocaleProvider.
        return this.localeList.equals(((LocaleProvider) obj).getValue());
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
