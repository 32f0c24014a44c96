/*
 * Set base whose final size() delegates to getSize(), so subclasses supply the count and iterator.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet<E> extends AbstractSet<E> implements Set<E>, KMappedMarker {
    public abstract int getSize();

    @Override // java.util.AbstractCollection, java.util.Set, java.util.Collection
    public final int size() {
        return getSize();
    }
}
