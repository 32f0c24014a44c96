/*
 * Declares a closeable store of persisted transport events keyed by TransportContext. Callers can
 * list keys and per-key entries, check membership, count, query a per-key size and save or remove
 * batches. open builds a PersistedEvent from a context and an EventInternal.
 */
package app;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.io.Closeable;

public interface EntityStore extends Closeable {
    int count();

    boolean contains(TransportContext key);

    Iterable<PersistedEvent> entries(TransportContext key);

    Iterable<TransportContext> keys();

    PersistedEvent open(TransportContext key, EventInternal options);

    void put(TransportContext key, long value);

    void remove(Iterable<PersistedEvent> entries);

    void save(Iterable<PersistedEvent> entries);

    long sizeOf(TransportContext key);
}
