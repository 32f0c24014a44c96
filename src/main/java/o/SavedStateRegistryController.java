/*
 * Owns a SavedStateRegistry for one SavedStateRegistryOwner and drives its steps against the
 * owner's lifecycle. Attaching is allowed only while the owner is INITIALIZED. Restoring from a
 * Bundle is allowed only before the owner reaches STARTED. restoreState saves into a Bundle.
 * performRestore attaches first if performAttach has not yet run, so callers may skip the explicit
 * attach step.
 */
package o;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateRegistryController {

    private final SavedStateRegistryOwner owner;
    public final SavedStateRegistry savedStateRegistry;

    /**
     * Set by performAttach; performRestore checks it and attaches only when attach has not run
     * yet.
     */
    private boolean restored;

    public static final Companion Companion = new Companion((byte) 0);

    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

    private SavedStateRegistryController(SavedStateRegistryOwner owner) {
        this.owner = owner;
        this.savedStateRegistry = new SavedStateRegistry();
    }

    /**
     * Delegates to the private constructor; the byte argument is ignored, and create passes zero.
     */
    public SavedStateRegistryController(SavedStateRegistryOwner owner, byte unused) {
        this(owner);
    }

    public final void performAttach() {
        Lifecycle lifecycle = this.owner.getLifecycle();
        // The Recreator observer and the registry attach have to happen before the lifecycle moves
        // on, so any later state throws.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver((LifecycleObserver) new androidx.savedstate.Recreator(this.owner));
        this.savedStateRegistry.performAttach$savedstate_release(lifecycle);
        this.restored = true;
    }

    public final void performRestore(Bundle bundle) {
        if (!this.restored) {
            performAttach();
        }
        Lifecycle lifecycle = this.owner.getLifecycle();
        // States order DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED, so a CREATED owner
        // passes this check while STARTED or RESUMED throws.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + lifecycle.getCurrentState());
        }
        this.savedStateRegistry.performRestore$savedstate_release(bundle);
    }

    /**
     * Saves the registry's current state into the given bundle through performSave.
     */
    public final void restoreState(Bundle bundle) {
        this.savedStateRegistry.performSave(bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Builds a controller with a fresh registry that is not yet attached to the owner's lifecycle.
     */
    public static final SavedStateRegistryController create(SavedStateRegistryOwner owner) {
        return new SavedStateRegistryController(owner, (byte) 0);
    }
}
