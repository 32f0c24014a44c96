package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Written for o.CancellableRef (no file held it): cancel takes the held Cancellable out of the reference and
 * cancels it once.
 */
final class CancellableRefs {
    private CancellableRefs() {
    }

    static void cancel(AtomicReference<Cancellable> ref) {
        Cancellable cancellable = ref.getAndSet(null);
        if (cancellable != null) {
            cancellable.cancel();
        }
    }
}
