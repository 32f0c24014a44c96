package o;

import android.os.Handler;

public class DestroyObserver implements HostLifecycleListener {
    Handler handler;
    Runnable runnable;

    @Override
    public final void onChanged(HostLifecycleOwner source, HostLifecycle.Change event) {
        // On destroy, the pending runnable is dropped and the listener unregistered, so the
        // runnable cannot run afterwards.
        if (event == HostLifecycle.Change.ON_DESTROY) {
            this.handler.removeCallbacks(this.runnable);
            source.getLifecycle().unregister(this);
        }
    }
}
