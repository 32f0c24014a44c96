package o;

import androidx.databinding.PropertyChangeRegistry;

/**
 * The registry is created on first add and is transient, so it is skipped by serialization.
 */
public class LazyListenerHolder implements getMainExecutor {
    public transient obtainAndCheckReceiverPermission listeners;

    @Override // o.getMainExecutor
    public final void IconCompatParcelizer(getMainExecutor.read callback) {
        synchronized (this) {
            // Created under the lock, so concurrent first adds share one registry.
            if (this.listeners == null) {
                this.listeners = new obtainAndCheckReceiverPermission();
            }
        }
        this.listeners.write(callback);
    }

    @Override // o.getMainExecutor
    public final void ResultReceiver(getMainExecutor.read callback) {
        PropertyChangeRegistry registry;
        synchronized (this) {
            // Removing before any add does nothing; the removal itself runs outside the lock.
            registry = this.listeners;
            if (registry == null) {
                return;
            }
        }
        registry.RemoteActionCompatParcelizer(callback);
    }
}
