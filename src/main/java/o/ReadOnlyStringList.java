/*
 * Wraps a RawStringList as a read-only view: get, size, getRaw and getElements pass straight to
 * the delegate. addRaw, the iterators' add, set and remove, and AbstractList's inherited mutators
 * all throw UnsupportedOperationException. The delegate is held by reference, not copied, so later
 * changes to it show through.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList<String> implements RawStringList, RandomAccess {
    final RawStringList delegate;

    public ReadOnlyStringList(RawStringList list) {
        delegate=list;
    }

    public final void addRaw(RawStringValue value) {
        throw new UnsupportedOperationException();
    }

    /**
     * The index goes unchanged to the delegate's listIterator, so any out-of-range error comes
     * from the delegate.
     */
    public final ListIterator<String> listIterator(final int index) {
        return new ListIterator<String>() {
            ListIterator<String> listIteratorDelegate;

            {
                // Runs once when the anonymous iterator is built, fixing its start position at
                // that index.
                listIteratorDelegate=delegate.listIterator(index);
            }

            public final void add(String str) {
                throw new UnsupportedOperationException();
            }

            public final boolean hasNext() {
                return listIteratorDelegate.hasNext();
            }

            public final boolean hasPrevious() {
                return listIteratorDelegate.hasPrevious();
            }

            public final int nextIndex() {
                return listIteratorDelegate.nextIndex();
            }

            public final int previousIndex() {
                return listIteratorDelegate.previousIndex();
            }

            public final void remove() {
                throw new UnsupportedOperationException();
            }

            public final void set(String str) {
                throw new UnsupportedOperationException();
            }

            public final String next() {
                return listIteratorDelegate.next();
            }

            public final String previous() {
                return listIteratorDelegate.previous();
            }
        };
    }

    /**
     * Overrides AbstractList's index-based iterator and walks the delegate's own iterator instead,
     * with remove blocked.
     */
    public final Iterator<String> iterator() {
        return new Iterator<String>() {
            Iterator<String> iteratorDelegate=delegate.iterator();

            public final boolean hasNext() {
                return iteratorDelegate.hasNext();
            }

            public final void remove() {
                throw new UnsupportedOperationException();
            }

            public final String next() {
                return iteratorDelegate.next();
            }
        };
    }

    public final String get(int index) {
        return delegate.get(index);
    }

    public final int size() {
        return delegate.size();
    }

    public final List<?> getElements() {
        return delegate.getElements();
    }

    public final Object getRaw(int index) {
        return delegate.getRaw(index);
    }

    /**
     * This view already blocks changes, so it returns itself rather than wrapping itself again.
     */
    public final RawStringList getReadOnlyView() {
        return this;
    }
}
