package o;

public class MaxLifecycleObserver implements HostLifecycleListener {
    FragmentPagerAdapterBase.FragmentMaxLifecycleEnforcer enforcer;

    /**
     * Re-applies max lifecycles on every host change, whatever the event.
     */
    @Override
    public final void onChanged(HostLifecycleOwner source, HostLifecycle.Change event) {
        this.enforcer.updateFragmentMaxLifecycle();
    }
}
