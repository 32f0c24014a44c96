/*
 * Maps keys to values through weak references guarded by a ReentrantLock. Once a value is
 * collected elsewhere, lookups return null for it, though the key stays in the map until removed.
 * get, put, remove, removeAll, clear and containsEntry lock on each call, while take and
 * putIfAbsent touch the map without locking. trimToSize() and evictAll() only take and release the
 * lock.
 */
package o;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class WeakReferenceCache<K, T> implements KeyedStore<K, T>
{
    /**
     * Wrapping values in references means a collected value reads as null, the same as a missing
     * key.
     */
    private final HashMap<K, Reference<T>> map;
    private final ReentrantLock lock;
    
    public WeakReferenceCache() {
        this.map = new HashMap<K, Reference<T>>();
        this.lock = new ReentrantLock();
    }
    
    /**
     * Only the map lookup runs under the lock; the reference is read after unlocking.
     */
    @Override
    public final T get(final K key) {
        this.lock.lock();
        T value = null;
        Reference<T> reference;
        try {
            reference = this.map.get(key);
        }
        finally {
            this.lock.unlock();
        }
        if (reference != null) {
            value = reference.get();
        }
        return value;
    }
    
    @Override
    public final T take(final K k) {
        // Touches the map without the lock, so callers must already hold it through trimToSize() and
        // evictAll().
        final Reference<T> reference = this.map.get(k);
        T value;
        if (reference != null) {
            value = reference.get();
        }
        else {
            value = null;
        }
        return value;
    }
    
    @Override
    public final void put(final K key, final T referent) {
        this.lock.lock();
        try {
            this.map.put(key, new WeakReference<T>(referent));
        }
        finally {
            this.lock.unlock();
        }
    }
    
    /**
     * Stores a new weak reference on every call, without taking the lock.
     */
    @Override
    public final void putIfAbsent(final K k, final T referent) {
        this.map.put(k, new WeakReference<T>(referent));
    }
    
    /**
     * Returns true and removes the entry only when the stored value is the same non-null object as
     * referenced. The lock is reentrant, so the nested get and remove can lock again while it is
     * held.
     */
    @Override
    public final boolean containsEntry(final K key, final T referenced) {
        this.lock.lock();
        try {
            if (this.get(key) != referenced || referenced == null) {
                return false;
            }
            this.remove(key);
            return true;
        }
        finally {
            this.lock.unlock();
        }
    }
    
    @Override
    public final void remove(final K key) {
        this.lock.lock();
        try {
            this.map.remove(key);
        }
        finally {
            this.lock.unlock();
        }
    }
    
    /**
     * Holds the lock for the whole iteration, so other locking calls wait until every key has been
     * removed.
     */
    @Override
    public final void removeAll(final Iterable<K> iterable) {
        this.lock.lock();
        try {
            final Iterator<K> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                this.map.remove(iterator.next());
            }
        }
        finally {
            this.lock.unlock();
        }
    }
    
    @Override
    public final void clear() {
        this.lock.lock();
        try {
            this.map.clear();
        }
        finally {
            this.lock.unlock();
        }
    }
    
    @Override
    public final void trimToSize() {
        // Locks without unlocking, so every call must be paired with evictAll().
        this.lock.lock();
    }
    
    @Override
    public final void evictAll() {
        this.lock.unlock();
    }
    
    /**
     * Does nothing with n.
     */
    @Override
    public final void trimToSize(final int n) {
    }
}
