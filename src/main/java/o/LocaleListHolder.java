/*
 * Holds an ordered list of distinct locales for LocaleProvider. The constructor keeps only the
 * first occurrence of each equal locale, stores a clone of it, and throws NullPointerException
 * naming the index of any null entry. equals and hashCode compare locales by position, so the same
 * locales in a different order are not equal. toString prints the list in brackets using
 * Locale.toString.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

final class LocaleListHolder implements LocaleProvider {
    private static final Locale EN_LATN = Locale.forLanguageTag("en-Latn");
    private static final Locale PSEUDO_AR = new Locale("ar", "XB");
    private static final Locale PSEUDO_EN = new Locale("en", "XA");
    /**
     * Shared array for the no-argument case.
     */
    private static final Locale[] EMPTY = new Locale[0];
    private final Locale[] locales;
    /**
     * Comma-joined "language-country" tags built in the constructor; toString does not use it.
     */
    private final String stringRepresentation;

    @Override
    public final Locale getLocale(int i) {
        // An index that is negative or not below getCount() returns null instead of throwing.
        if (i >= 0) {
            Locale[] list = this.locales;
            if (i < list.length) {
                return list[i];
            }
        }
        return null;
    }

    @Override
    public final Object getValue() {
        // Always null.
        return null;
    }

    @Override
    public final int getCount() {
        return this.locales.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocaleListHolder)) {
            return false;
        }
        Locale[] others = ((LocaleListHolder) obj).locales;
        if (this.locales.length != others.length) {
            return false;
        }
        int i = 0;
        while (true) {
            Locale[] own = this.locales;
            if (i >= own.length) {
                return true;
            }
            // [en, fr] and [fr, en] have equal lengths but fail here at index 0.
            if (!own[i].equals(others[i])) {
                return false;
            }
            i++;
        }
    }

    @Override
    public final int hashCode() {
        // Starting at 1 and folding with 31 * h + element matches the java.util.List hashCode
        // formula.
        int i = 1;
        for (Locale locale : this.locales) {
            i = (i * 31) + locale.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int i = 0;
        while (true) {
            Locale[] list = this.locales;
            if (i >= list.length) {
                sb.append("]");
                return sb.toString();
            }
            // Locale.toString uses an underscore, so this prints "[en_US,fr]", while
            // stringRepresentation holds "en-US,fr".
            sb.append(list[i]);
            if (i < this.locales.length - 1) {
                sb.append(',');
            }
            i++;
        }
    }

    /**
     * For example, (en_US, fr, en_US) gives locales [en_US, fr]; a null anywhere throws before the
     * object is built.
     */
    LocaleListHolder(Locale... localeList) {
        if (localeList.length == 0) {
            this.locales = EMPTY;
            this.stringRepresentation = "";
            return;
        }
        ArrayList uniqueLocales = new ArrayList();
        HashSet seen = new HashSet();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < localeList.length; i++) {
            Locale locale = localeList[i];
            if (locale == null) {
                StringBuilder message = new StringBuilder("list[");
                message.append(i);
                message.append("] is null");
                throw new NullPointerException(message.toString());
            } else if (!seen.contains(locale)) {
                // The clone is what gets stored, so the kept object is separate from the one
                // passed in.
                Locale copy = (Locale) locale.clone();
                uniqueLocales.add(copy);
                appendLocale(sb, copy);
                if (i < localeList.length - 1) {
                    sb.append(',');
                }
                // Locale equality is by value, so any later equal entry fails the contains check
                // and is skipped.
                seen.add(copy);
            }
        }
        this.locales = (Locale[]) uniqueLocales.toArray(new Locale[0]);
        this.stringRepresentation = sb.toString();
    }

    // Appends the language and, when present, "-" and the country.
    static void appendLocale(StringBuilder sb, Locale locale) {
        sb.append(locale.getLanguage());
        String country = locale.getCountry();
        if (country != null && !country.isEmpty()) {
            sb.append('-');
            sb.append(locale.getCountry());
        }
    }
}
