/*
 * Groups listeners under integer ids, holding each one weakly so registration never keeps a
 * listener alive.
 */
package o;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class WeakListenerRegistry {
    private SparseIntArray counts;
    private HashMap<Integer, HashSet<WeakReference<Listener>>> listeners = new HashMap<>();

    public interface Listener {
    }

    public WeakListenerRegistry() {
        this.counts = new SparseIntArray();
    }

    public final void register(int i, Listener listener) {
        HashSet<WeakReference<Listener>> hashSet = this.listeners.get(Integer.valueOf(i));
        if (hashSet == null) {
            hashSet = new HashSet<>();
            this.listeners.put(Integer.valueOf(i), hashSet);
        }
        // WeakReference compares by identity, so registering the same listener twice stores two
        // entries.
        hashSet.add(new WeakReference<>(listener));
    }
}
