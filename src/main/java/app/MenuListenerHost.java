/*
 * Tracks menu listeners and, for each listener, an optional lifecycle binding. It runs the
 * onChanged callback after each removal.
 */
package app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuListenerHost
{
    public final Runnable onChanged;
    public final CopyOnWriteArrayList<MenuListener> listeners;
    public final Map<MenuListener, LifecycleBinding> listenerMap;
    
    public MenuListenerHost(final Runnable onChanged) {
        listeners = new CopyOnWriteArrayList();
        listenerMap = new HashMap();
        this.onChanged = onChanged;
    }
    
    /**
     * Runs onChanged even when the listener was not registered. The observer is detached from its
     * lifecycle before the binding drops it.
     */
    public final void removeListener(final MenuListener listener) {
        listeners.remove(listener);
        final LifecycleBinding binding = listenerMap.remove(listener);
        if (binding != null) {
            binding.fragment.removeObserver(binding.menu);
            binding.menu = null;
        }
        onChanged.run();
    }
    
    /**
     * Pairs a lifecycle with one observer and registers the observer as soon as the binding is
     * built.
     */
    public static final class LifecycleBinding
    {
        public final Lifecycle fragment;
        public LifecycleEventObserver menu;
        
        public LifecycleBinding(final Lifecycle fragment, final LifecycleEventObserver menu) {
            this.fragment = fragment;
            this.menu = menu;
            fragment.addObserver(menu);
        }
    }
}
