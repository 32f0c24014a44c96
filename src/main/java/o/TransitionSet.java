/*
 * Fans window layout updates out to callbacks, with at most one LayoutListener per activity
 * registered with the WindowLayoutComponent and shared by any number of callbacks. The outer lock
 * guards two maps, activity to listener and callback to activity, which register and unregister
 * keep in step. Each listener has its own lock over its callback set and last converted state. A
 * new callback gets the latest state at once, and later updates reach every callback. The
 * component listener is detached when an activity's last callback is unregistered.
 */
package o;

import android.app.Activity;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionSet implements WindowLayoutBackend {
    private final WindowLayoutComponent windowLayoutComponent;
    private final ReentrantLock lock = new ReentrantLock();
    /**
     * Holds an activity's entry exactly while that activity's listener is registered with the
     * component.
     */
    private final Map<Activity, LayoutListener> listeners = new LinkedHashMap();
    /**
     * Reverse index that lets unregister find the activity, and through it the listener, from the
     * callback alone.
     */
    private final Map<ValueCallback<WindowLayoutState>, Activity> callbackActivities = new LinkedHashMap();

    public TransitionSet(WindowLayoutComponent windowLayoutComponent2) {
        Intrinsics.checkNotNullParameter(windowLayoutComponent2, "");
        this.windowLayoutComponent = windowLayoutComponent2;
    }

    @Override
    public final void registerLayoutCallback(Activity activity, Executor executor, ValueCallback<WindowLayoutState> callback) {
        Unit unit;
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(executor, "");
        Intrinsics.checkNotNullParameter(callback, "");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // An existing listener is reused; unit stays null only when there is none, which
            // selects the creation branch below.
            LayoutListener layoutListener = this.listeners.get(activity);
            if (layoutListener == null) {
                unit = null;
            } else {
                layoutListener.addCallback(callback);
                this.callbackActivities.put(callback, activity);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                LayoutListener layoutListener2 = new LayoutListener(activity);
                this.listeners.put(activity, layoutListener2);
                this.callbackActivities.put(callback, activity);
                layoutListener2.addCallback(callback);
                // Runs only for an activity's first callback, so the component never holds two
                // listeners for one activity.
                this.windowLayoutComponent.addWindowLayoutInfoListener(activity, layoutListener2);
            }
            unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void unregisterLayoutCallback(ValueCallback<WindowLayoutState> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A callback that was never registered, or was already removed, makes this a no-op.
            Activity activity = this.callbackActivities.get(callback);
            if (activity == null) {
                return;
            }
            LayoutListener layoutListener = this.listeners.get(activity);
            if (layoutListener == null) {
                return;
            }
            // The listener lock is also taken because accept iterates the same set under it; the
            // order is outer lock, then listener lock, and accept takes only the listener lock.
            ReentrantLock listenerLock = layoutListener.lock;
            listenerLock.lock();
            try {
                layoutListener.callbacks.remove(callback);
            } finally {
                listenerLock.unlock();
            }
            this.callbackActivities.remove(callback);
            // Once the last callback is gone, the listener is dropped and detached, so a later
            // register for that activity builds a fresh listener with no stored state.
            if (layoutListener.callbacks.isEmpty()) {
                this.listeners.remove(activity);
                this.windowLayoutComponent.removeWindowLayoutInfoListener(layoutListener);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    // One listener per activity; it forwards each layout update to all callbacks of that activity.
    static final class LayoutListener implements Consumer<WindowLayoutInfo> {
        private final Activity activity;
        final ReentrantLock lock;
        final Set<ValueCallback<WindowLayoutState>> callbacks;
        /**
         * Null until the first update arrives.
         */
        private WindowLayoutState lastInfo;

        public LayoutListener(Activity activity2) {
            Intrinsics.checkNotNullParameter(activity2, "");
            this.activity = activity2;
            this.lock = new ReentrantLock();
            this.callbacks = new LinkedHashSet();
        }

        @Override
        public final void accept(WindowLayoutInfo windowLayoutInfo) {
            Intrinsics.checkNotNullParameter(windowLayoutInfo, "");
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                LayoutInfoConverter converter = LayoutInfoConverter.INSTANCE;
                // Each update is converted once for this activity, and the same object goes to
                // every callback in insertion order.
                this.lastInfo = LayoutInfoConverter.convert(this.activity, windowLayoutInfo);
                for (ValueCallback<WindowLayoutState> callback : this.callbacks) {
                    callback.onValue(this.lastInfo);
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                reentrantLock.unlock();
            }
        }

        public final void addCallback(ValueCallback<WindowLayoutState> callback) {
            Intrinsics.checkNotNullParameter(callback, "");
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                // Replaying the stored state lets a late callback see the current layout right
                // away. Doing it under the lock keeps an update from slipping in between the
                // replay and the add.
                WindowLayoutState state = this.lastInfo;
                if (state != null) {
                    callback.onValue(state);
                }
                // The set ignores a callback that is already present, though the replay above
                // still runs for it.
                this.callbacks.add(callback);
            } finally {
                reentrantLock.unlock();
            }
        }
    }
}
