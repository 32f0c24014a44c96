/*
 * Null-tolerant comparison helpers: compareValues orders null before any non-null value and
 * otherwise defers to the first argument's compareTo, while naturalOrder returns the shared
 * NaturalOrderComparator instance cast to the caller's element type.
 */
package o;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public class Comparisons {
    public static final <T extends Comparable<?>> int compareValues(T a, T b) {
        // Identical references, including two nulls, compare equal without calling compareTo.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    public static final <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        NaturalOrderComparator comparator = NaturalOrderComparator.INSTANCE;
        Intrinsics.checkNotNull(comparator);
        return (Comparator) comparator;
    }
}
