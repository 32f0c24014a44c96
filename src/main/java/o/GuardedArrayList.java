/*
 * An ArrayList that runs an abstract guard, ensureMutable, before every mutating method it
 * overrides and only then delegates to ArrayList. A subclass makes the list read-only, or enforces
 * some other rule, by throwing from ensureMutable. Since the guard runs before the super call, a
 * throwing guard leaves the list unchanged.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

public abstract class GuardedArrayList<E> extends ArrayList<E> {
    // Called before every modification of the list.
    public abstract void ensureMutable();

    /**
     * listSize is only the initial capacity: the list starts empty, and a negative value makes
     * ArrayList throw IllegalArgumentException.
     */
    public GuardedArrayList(int listSize) {
        super(listSize);
    }

    @Override
    public E set(int index, E object) {
        // The guard runs even though set never changes the size.
        ensureMutable();
        return super.set(index, object);
    }

    @Override
    public boolean add(E object) {
        ensureMutable();
        return super.add(object);
    }

    @Override
    public void add(int index, E object) {
        ensureMutable();
        super.add(index, object);
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object object) {
        ensureMutable();
        return super.remove(object);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        // The guard runs even when the collection is empty and nothing would be added.
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        super.removeRange(fromIndex, toIndex);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        // As with retainAll, the guard runs before ArrayList checks whether anything would
        // actually be removed.
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        ensureMutable();
        return super.retainAll(collection);
    }
}
