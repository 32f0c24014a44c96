/*
 * Lifecycle observer that reruns the enforcer's max-lifecycle update on every event; the enforcer
 * field must be set before the first event.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class MaxLifecycleObserver implements LifecycleEventObserver {
    FragmentPagerAdapterBase.FragmentMaxLifecycleEnforcer enforcer;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.enforcer.updateFragmentMaxLifecycle();
    }
}
