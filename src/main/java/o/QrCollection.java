package o;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * size is final and delegates to getSize, so subclasses supply the count only there.
 */
public abstract class QrCollection<E> extends AbstractCollection<E> implements Collection<E>, CollectionMarker {
    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
