/*
 * Holds one disposable resource in an atomic slot, and disposing the holder hands that slot to
 * DisposalHelper.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference<DisposableResource> implements DisposableResource {
    @Override
    public final void dispose() {
        DisposalHelper.dispose((AtomicReference<DisposableResource>) this);
    }
}
