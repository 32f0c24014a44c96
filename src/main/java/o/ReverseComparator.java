/*
 * Singleton comparator that puts Comparable values in descending order by swapping the arguments
 * to compareTo.
 */
package o;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

final class ReverseComparator implements Comparator {
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    private ReverseComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return compare((Comparable) obj, (Comparable) obj2);
    }

    public final int compare(Comparable<Object> comparable, Comparable<Object> comparable2) {
        Intrinsics.checkNotNullParameter(comparable, "");
        Intrinsics.checkNotNullParameter(comparable2, "");
        // Arguments are swapped: for 3 and 5 it returns 5.compareTo(3), a positive value, so 5
        // sorts before 3.
        return comparable2.compareTo(comparable);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing returns the natural-order singleton rather than wrapping this comparator.
        return (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
