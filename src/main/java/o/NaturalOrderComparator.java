package o;

import java.util.Comparator;

/**
 * Written for o.Comparisons.naturalOrder (Kotlin's own natural-order comparator is package-private in the stdlib):
 * orders Comparables ascending; reversed() is o.ReverseComparator.
 */
final class NaturalOrderComparator implements Comparator<Comparable<Object>> {
    static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    private NaturalOrderComparator() {
    }

    @Override
    public final int compare(Comparable<Object> a, Comparable<Object> b) {
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) ReverseComparator.INSTANCE;
    }
}
