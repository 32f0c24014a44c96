package app;

import java.io.Closeable;

/**
 * Keyed store of entries; it is Closeable, so close it after use.
 */
public interface EntityStore extends Closeable {
    int count();

    boolean contains(Key key);

    Iterable<Entry> entries(Key key);

    Iterable<Key> keys();

    Entry open(Key key, Options options);

    void put(Key key, long value);

    void remove(Iterable<Entry> entries);

    void save(Iterable<Entry> entries);

    long sizeOf(Key key);
}
