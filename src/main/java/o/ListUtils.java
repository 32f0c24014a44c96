package o;

import java.util.Collections;
import java.util.List;

class ListUtils extends CollectionHelpers {
    /**
     * Reverses the list in place; a null list fails the not-null check before anything changes.
     */
    public static final <T> void reverse(List<T> list) {
        RuntimeChecks.checkNotNullParameter(list, "");
        Collections.reverse(list);
    }

    public ListUtils() {
    }
}
