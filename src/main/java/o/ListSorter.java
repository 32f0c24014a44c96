/*
 * Sorts a non-null list in place by natural order; lists with fewer than two elements are left
 * untouched.
 */
package o;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class ListSorter extends BaseListSorter {
    public static final <T extends Comparable<? super T>> void sort(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "");
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }
}
