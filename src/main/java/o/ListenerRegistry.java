/*
 * Holds a context and the listeners waiting for it, for shared use across threads.
 */
package o;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    /**
     * volatile so a context set on one thread is seen by readers on others.
     */
    public volatile Context context;
    /**
     * Copy-on-write lets listeners be iterated while others add or remove, and rejects duplicates.
     */
    public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet();
}
