/*
 * Base for map entry-set views. Both Object overloads reject anything that is not a Map.Entry by
 * returning false, then cast and route to the typed overloads. A subclass supplies only
 * containsEntry, while remove falls through to the inherited set removal.
 */
package o;

import kotlin.collections.AbstractMutableSet;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractMutableSet<E> {
    public final boolean contains(E entry) {
        // The typed overload rejects a null entry before asking containsEntry.
        Intrinsics.checkNotNullParameter(entry, "");
        return containsEntry(entry);
    }

    public abstract boolean containsEntry(Map.Entry<? extends K, ? extends V> entry);

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return contains((E) obj);
    }

    public boolean remove(Map.Entry<?, ?> entry) {
        return super.remove(entry);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return remove((Map.Entry) obj);
    }
}
