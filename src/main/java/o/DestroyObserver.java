/*
 * Lifecycle observer that, on ON_DESTROY from its owner, removes the pending runnable from the
 * handler and unregisters itself, so it acts at most once.
 */
package o;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class DestroyObserver implements LifecycleEventObserver {
    /**
     * Both fields must be assigned before ON_DESTROY arrives.
     */
    Handler handler;
    Runnable runnable;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.runnable);
            source.getLifecycle().removeObserver(this);
        }
    }
}
