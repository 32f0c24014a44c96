/*
 * Registers and unregisters touch-exploration state listeners on an AccessibilityManager, adapting
 * a local Listener interface to the platform one. Each call wraps the listener in a new
 * ListenerWrapper, which forwards state changes and compares equal by the listener it wraps. Below
 * API 19 both public methods do nothing and return false.
 */
package o;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationCompat {

    public interface Listener {
        void onChanged(boolean z);
    }

    static class Api19Impl {
        static boolean add(AccessibilityManager accessibilityManager, Listener listener) {
            return accessibilityManager.addTouchExplorationStateChangeListener(new ListenerWrapper(listener));
        }

        static boolean remove(AccessibilityManager accessibilityManager, Listener listener) {
            // Removal passes a fresh wrapper, which matches the registered one only because equals
            // and hashCode delegate to the wrapped listener.
            return accessibilityManager.removeTouchExplorationStateChangeListener(new ListenerWrapper(listener));
        }
    }

    static final class ListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
        final Listener listener;

        ListenerWrapper(Listener listener2) {
            this.listener = listener2;
        }

        @Override
        public final int hashCode() {
            // This must agree with equals so that hash-based lookups find the wrapper created at
            // registration.
            return this.listener.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerWrapper)) {
                return false;
            }
            return this.listener.equals(((ListenerWrapper) obj).listener);
        }

        @Override
        public final void onTouchExplorationStateChanged(boolean z) {
            this.listener.onChanged(z);
        }
    }

    public static boolean addTouchExplorationListener(AccessibilityManager accessibilityManager, Listener listener) {
        // The platform listener methods need API 19, so the nested class that calls them is only
        // used on 19 or later.
        if (Build.VERSION.SDK_INT >= 19) {
            return Api19Impl.add(accessibilityManager, listener);
        }
        return false;
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager accessibilityManager, Listener listener) {
        if (Build.VERSION.SDK_INT >= 19) {
            return Api19Impl.remove(accessibilityManager, listener);
        }
        return false;
    }
}
