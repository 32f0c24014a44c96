/*
 * Declares a keyed store of values with lookup, insertion, removal, take and trimming operations;
 * implementations define the behaviour.
 */
package o;

public interface KeyedStore<K, T> {
    void clear();

    boolean containsEntry(K key, T value);

    T get(K key);

    void put(K key, T value);

    void putIfAbsent(K key, T value);

    void remove(K key);

    void removeAll(Iterable<K> keys);

    T take(K key);

    void trimToSize(int maxSize);

    void trimToSize();

    void evictAll();
}
