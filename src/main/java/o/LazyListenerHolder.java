/*
 * Data-binding Observable whose callback registry is created only when the first callback is
 * added. Creation is guarded by the object's lock, so concurrent first adds share one registry.
 * The add and remove calls themselves run outside the lock. Removing before any add returns
 * without creating a registry.
 */
package o;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class LazyListenerHolder implements Observable {
    /**
     * Transient, so Java serialization skips it and a deserialized object starts with no registry
     * until the next add.
     */
    public transient PropertyChangeRegistry listeners;

    @Override // androidx.databinding.Observable
    public final void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (this.listeners == null) {
                this.listeners = new PropertyChangeRegistry();
            }
        }
        this.listeners.add(callback);
    }

    @Override // androidx.databinding.Observable
    public final void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry registry;
        synchronized (this) {
            registry = this.listeners;
            if (registry == null) {
                return;
            }
        }
        registry.remove(callback);
    }
}
