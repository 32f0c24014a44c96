/*
 * Acts as lifecycle, saved-state and ViewModel-store owner for a Fragment, creating its lifecycle
 * tracker and saved-state controller lazily through ensureInitialized. The lifecycle, store and
 * saved-state registry getters all trigger that setup, while handleLifecycleEvent and
 * performRestore expect it to have happened already. ViewModel creation gets two defaults: a
 * factory chosen from the fragment, and creation extras carrying the application, the fragment as
 * saved-state owner, this delegate as store owner and the fragment arguments.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;

public class FragmentOwnerDelegate implements HasDefaultViewModelProviderFactory, SavedStateOwner, ViewModelStoreOwner {
    private final Fragment fragment;
    private final ViewModelStore viewModelStore;
    private ViewModelFactories.Factory viewModelFactory;
    /**
     * Stays null until ensureInitialized runs; isInitialized reports exactly whether it is set.
     */
    public LifecycleTracker lifecycleRegistry = null;
    SavedStateController savedStateController = null;

    public FragmentOwnerDelegate(final Fragment fragment, final ViewModelStore viewModelStore) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        this.ensureInitialized();
        return this.viewModelStore;
    }

    /**
     * The tracker doubles as the guard, so the controller is created and attached only on the
     * first call.
     */
    public final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleTracker(this);
            this.savedStateController = SavedStateController.create(this);
            this.savedStateController.performAttach();
        }
    }

    public final boolean isInitialized() {
        return this.lifecycleRegistry != null;
    }

    @Override
    public LifecycleBase getLifecycle() {
        this.ensureInitialized();
        return this.lifecycleRegistry;
    }

    /**
     * Reads the tracker directly, so ensureInitialized must already have run; the event is mapped
     * to its target state and applied only on the main thread.
     */
    public final void handleLifecycleEvent(final LifecycleBase.Event event) {
        final LifecycleTracker lifecycleRegistry = this.lifecycleRegistry;
        Intrinsics.checkNotNullParameter(event, "");
        lifecycleRegistry.enforceMainThread("handleLifecycleEvent");
        lifecycleRegistry.moveTo(event.getTargetState());
    }

    @Override
    public ViewModelFactories.Factory getDefaultViewModelProviderFactory() {
        final ViewModelFactories.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        // A factory differing from the fragment's stored default is used and cached; otherwise a
        // StateViewModelFactory is built once and reused.
        if (!defaultViewModelProviderFactory.equals(this.fragment.mDefaultFactory)) {
            this.viewModelFactory = defaultViewModelProviderFactory;
            return defaultViewModelProviderFactory;
        }
        if (this.viewModelFactory == null) {
            Application application = null;
            // Unwraps ContextWrapper layers from the application context until an Application
            // appears; if none does, the factory receives null.
            for (Context context = this.fragment.requireContext().getApplicationContext(); application == null && context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
                if (context instanceof Application) {
                    application = (Application)context;
                }
            }
            this.viewModelFactory = new StateViewModelFactory(application, this.fragment, this.fragment.getArguments());
        }
        return this.viewModelFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        final Context applicationContext = this.fragment.requireContext().getApplicationContext();
        Application application = null;
        Object baseContext = applicationContext;
        while (true) {
            Context context = (Context)baseContext;
            // Same unwrapping as for the factory: stops once an Application is found or the
            // context is no longer a wrapper.
            if (application != null || !(context instanceof ContextWrapper)) {
                break;
            }
            if (context instanceof Application) {
                application = (Application)context;
            }
            baseContext = ((ContextWrapper)context).getBaseContext();
        }
        final MutableExtras mutableCreationExtras = new MutableExtras();
        if (application != null) {
            final CreationExtras.Key<Application> applicationKey = ViewModelFactories.AndroidFactory.APPLICATION_KEY;
            Intrinsics.checkNotNullParameter(applicationKey, "");
            mutableCreationExtras.values.put(applicationKey, application);
        }
        final CreationExtras.Key<SavedStateOwner> ownerKey = ViewModelExtraKeys.SAVED_STATE_OWNER_KEY;
        Intrinsics.checkNotNullParameter(ownerKey, "");
        mutableCreationExtras.values.put(ownerKey, this.fragment);
        final CreationExtras.Key<ViewModelStoreOwner> storeOwnerKey = ViewModelExtraKeys.STORE_OWNER_KEY;
        Intrinsics.checkNotNullParameter(storeOwnerKey, "");
        mutableCreationExtras.values.put(storeOwnerKey, this);
        // The args key is added only when arguments exist, so it never maps to null.
        if (this.fragment.getArguments() != null) {
            final CreationExtras.Key<Bundle> argsKey = ViewModelExtraKeys.DEFAULT_ARGS_KEY;
            final Bundle arguments = this.fragment.getArguments();
            Intrinsics.checkNotNullParameter(argsKey, "");
            mutableCreationExtras.values.put(argsKey, arguments);
        }
        return mutableCreationExtras;
    }

    @Override
    public SavedStateStore getSavedStateRegistry() {
        this.ensureInitialized();
        return this.savedStateController.registry;
    }

    /**
     * Needs the controller, so ensureInitialized must have been called first.
     */
    public final void performRestore(final Bundle bundle) {
        this.savedStateController.performRestore(bundle);
    }
}
