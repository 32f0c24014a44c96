/*
 * Reverses a list in place after a Kotlin not-null check, so a null argument fails before
 * Collections.reverse runs.
 */
package o;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

class ListUtils extends CollectionHelpers {
    public static final <T> void reverse(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Collections.reverse(list);
    }

    public ListUtils() {
    }
}
