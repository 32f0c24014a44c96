/*
 * Holds one Cancellable in an atomic reference and forwards cancel to CancellableRefs.cancel with
 * this holder.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableRef extends AtomicReference<Cancellable> implements Cancellable {
    public CancellableRef() {
    }

    public CancellableRef(Cancellable cancellable) {
        lazySet(cancellable);
    }

    @Override
    public final void cancel() {
        CancellableRefs.cancel(this);
    }
}
