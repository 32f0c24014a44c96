package o;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * A LifecycleOwner that also exposes its SavedStateRegistry.
 */
public interface StateRegistryOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
