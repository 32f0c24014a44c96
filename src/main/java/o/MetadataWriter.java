/*
 * Saves per-session metadata to files. Two MetadataStore instances, one large and one small, hold
 * key-value pairs, and a marked pending session id holds a value waiting to be written. Each
 * store's put updates its BoundedMap under the store's lock, marks the store dirty and queues at
 * most one write task on the executor. That task takes a snapshot of the map, clears the mark and
 * writes the map as a JSON object to the file fileStore gives for this sessionId.
 * writeSessionMetadata does the same for the pending session id, using
 * CardApplicationTraceListWithHeaderInput.read as the charset.
 */
package o;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class MetadataWriter {
    public final MetadataStore largeStore = new MetadataStore(true);
    public final getPhoneNum executor;
    /**
     * The mark means a new value is waiting; writeSessionMetadata clears it when it takes the
     * value.
     */
    public final AtomicMarkableReference<String> pendingSessionId = new AtomicMarkableReference<>((String) null, false);
    final CardApplicationTraceListWithHeaderInput fileStore;
    final String sessionId;
    public final MetadataStore smallStore = new MetadataStore(false);

    public MetadataWriter(String str, setOperationSystem system, getPhoneNum executor) {
        this.sessionId = str;
        this.fileStore = new CardApplicationTraceListWithHeaderInput(system);
        this.executor = executor;
    }

    public final Object writeSessionMetadata() throws Exception {
        String str;
        boolean isMarked;
        // Reading and clearing the mark in one synchronized block means that, of two concurrent
        // calls, only the one that saw the mark writes the value.
        synchronized (this.pendingSessionId) {
            isMarked = this.pendingSessionId.isMarked();
            str = null;
            if (isMarked) {
                String reference = this.pendingSessionId.getReference();
                this.pendingSessionId.set(reference, false);
                str = reference;
            }
        }
        if (isMarked) {
            // File I/O runs after the lock is released; the lock is held only to take the pending
            // value and clear its mark.
            File file = this.fileStore.IconCompatParcelizer(this.sessionId);
            Writer bufferedWriter = null;
            try {
                String json = new CardApplicationTraceListWithHeaderInput$4(str).toString();
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), CardApplicationTraceListWithHeaderInput.read));
                bufferedWriter.write(json);
                bufferedWriter.flush();
            } catch (Exception e) {
                // A failed write is reported through setStatus and otherwise swallowed. The mark
                // is already cleared, so the value is not retried unless something marks it again.
                setStatus.RemoteActionCompatParcelizer();
            } finally {
                getLeadInd.ResultReceiver(bufferedWriter);
            }
        }
        return null;
    }

    public final class MetadataStore {
        private final AtomicReference<Callable<Void>> pendingWrite = new AtomicReference<>(null);
        /**
         * Chooses which fileStore file the task writes to, and the BoundedMap argument: 8192 for
         * the large store, 1024 for the small one.
         */
        private final boolean large;
        public final AtomicMarkableReference<BoundedMap> store;

        public MetadataStore(boolean z) {
            this.large = z;
            this.store = new AtomicMarkableReference<>(new BoundedMap(z ? 8192 : 1024), false);
        }

        public final boolean put(String str, String str2) {
            synchronized (this) {
                // If the BoundedMap rejects the pair, put returns false without marking the store
                // or scheduling a write.
                if (!this.store.getReference().RemoteActionCompatParcelizer(str, str2)) {
                    return false;
                }
                AtomicMarkableReference<BoundedMap> atomicMarkableReference = this.store;
                atomicMarkableReference.set(atomicMarkableReference.getReference(), true);
            }
            Callable<Void> writeTask = new Callable<Void>() {

                @Override
                public final Void call() throws Exception {
                    Map<String, String> map;
                    File file;
                    // Clearing pendingWrite first lets a put that arrives during this write queue
                    // another task. If that put lands after the snapshot below, its change is
                    // written by the next run.
                    pendingWrite.set(null);
                    synchronized (MetadataStore.this) {
                        // An unmarked store means an earlier run already wrote the latest state,
                        // so this run writes nothing.
                        if (store.isMarked()) {
                            map = store.getReference().IconCompatParcelizer();
                            AtomicMarkableReference<BoundedMap> atomicMarkableReference = store;
                            atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
                        } else {
                            map = null;
                        }
                    }
                    if (map != null) {
                        CardApplicationTraceListWithHeaderInput cardApplicationTraceListWithHeaderInput = MetadataWriter.this.fileStore;
                        String sessionId = MetadataWriter.this.sessionId;
                        if (large) {
                            file = cardApplicationTraceListWithHeaderInput.RemoteActionCompatParcelizer(sessionId);
                        } else {
                            file = cardApplicationTraceListWithHeaderInput.ResultReceiver(sessionId);
                        }
                        Writer bufferedWriter = null;
                        try {
                            String json = new JSONObject(map).toString();
                            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), CardApplicationTraceListWithHeaderInput.read));
                            bufferedWriter.write(json);
                            bufferedWriter.flush();
                        } catch (Exception e) {
                            setStatus.RemoteActionCompatParcelizer();
                            // Drop the partially written file.
                            CardApplicationTraceListWithHeaderInput.ResultReceiver(file);
                        } finally {
                            getLeadInd.ResultReceiver(bufferedWriter);
                        }
                    }
                    return null;
                }
            };
            // compareAndSet keeps at most one queued task per store. When a task is already
            // pending, the new one is dropped, because the pending one will read the latest marked
            // map.
            if (this.pendingWrite.compareAndSet(null, writeTask)) {
                MetadataWriter.this.executor.ResultReceiver(writeTask);
            }
            return true;
        }
    }
}
