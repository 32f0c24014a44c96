package o;

import android.os.Bundle;

/**
 * Attaches the registry to the owner's lifecycle once, then restores it before the owner reaches
 * STARTED.
 */
public final class SavedStateRegistryController {

    private final LifecycleStateOwner owner;
    public final StateRegistry savedStateRegistry;

    private boolean restored;

    public static final Companion Companion = new Companion((byte) 0);

    public final StateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

    private SavedStateRegistryController(LifecycleStateOwner owner) {
        this.owner = owner;
        this.savedStateRegistry = new StateRegistry();
    }

    public SavedStateRegistryController(LifecycleStateOwner owner, byte unused) {
        this(owner);
    }

    /**
     * Valid only while the owner is INITIALIZED, so a repeat call after the owner moves on throws.
     * Setting restored lets performRestore skip reattaching.
     */
    public final void performAttach() {
        OwnerLifecycle lifecycle = this.owner.getLifecycle();
        if (lifecycle.getCurrentState() != OwnerLifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver((LifecycleListener) new androidx.savedstate.Recreator(this.owner));
        this.savedStateRegistry.attach(lifecycle);
        this.restored = true;
    }

    public final void performRestore(Bundle bundle) {
        if (!this.restored) {
            performAttach();
        }
        OwnerLifecycle lifecycle = this.owner.getLifecycle();
        // STARTED and every later state are rejected; only earlier states may restore.
        if (lifecycle.getCurrentState().compareTo(OwnerLifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + lifecycle.getCurrentState());
        }
        this.savedStateRegistry.performRestore(bundle);
    }

    /**
     * Delegates straight to the registry, without the attach and lifecycle checks that
     * performRestore applies.
     */
    public final void restoreState(Bundle bundle) {
        this.savedStateRegistry.restoreState(bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public static final SavedStateRegistryController create(LifecycleStateOwner owner) {
        return new SavedStateRegistryController(owner, (byte) 0);
    }
}
