/*
 * Base collection that routes size to getSize; subclasses still supply the iterator that
 * AbstractCollection needs.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class QrCollection<E> extends AbstractCollection<E> implements Collection<E>, KMappedMarker {
    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
