package o;

import java.util.Locale;

/**
 * A list of locales, over the platform LocaleList (LocaleListWrapper) or an array of its own
 * (LocaleListHolder, which also names it LocaleListContract).
 */
public interface LocaleListHandle {
    Locale get(int index);

    Object unwrap();

    int size();
}
