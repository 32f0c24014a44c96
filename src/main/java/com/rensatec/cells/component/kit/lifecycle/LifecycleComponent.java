/*
 * Base lifecycle observer. onAny records the owner that sent each event. The per-event hooks are
 * empty so subclasses can override them, except onDestroy, which uses the recorded owner to
 * unregister this observer.
 */
package com.rensatec.cells.component.kit.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import common.BaseComponent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class LifecycleComponent extends BaseComponent implements LifecycleObserver {
    private LifecycleOwner owner;

    @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
    public void onAny(LifecycleOwner source, Lifecycle.Event event) {
        // owner holds the source of the latest event seen by onAny. onDestroy depends on it having
        // been set by an earlier event.
        owner = source;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Lifecycle lifecycle = owner.getLifecycle();
        // Unregistering stops the owner's Lifecycle from holding and notifying this component
        // after destruction.
        lifecycle.removeObserver(this);
    }

}
