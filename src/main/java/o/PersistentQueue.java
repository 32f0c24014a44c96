/*
 * Keeps a string queue mirrored in one SharedPreferences entry whose items are joined by a
 * separator. load reads and splits that entry. remove deletes an element and, when one was removed
 * and no save is flagged, hands a PaymentInstanceIdSaver to the executor to write the queue back.
 * All access locks on the deque.
 */
package o;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class PersistentQueue {
    final SharedPreferences preferences;
    final String key;
    final String separator;
    final ArrayDeque<String> queue = new ArrayDeque<>();
    private boolean persistScheduled = false;
    private final Executor executor;

    private PersistentQueue(SharedPreferences preferences2, String key2, String separator2, Executor executor2) {
        this.preferences = preferences2;
        this.key = key2;
        this.separator = separator2;
        this.executor = executor2;
    }

    static PersistentQueue load(SharedPreferences sharedPreferences, String str, String str2, Executor executor) {
        PersistentQueue persistentQueue = new PersistentQueue(sharedPreferences, str, str2, executor);
        synchronized (persistentQueue.queue) {
            persistentQueue.queue.clear();
            String string = persistentQueue.preferences.getString(persistentQueue.key, "");
            // A stored value without the separator yields an empty queue, even if it holds one
            // item.
            if (!TextUtils.isEmpty(string) && string.contains(persistentQueue.separator)) {
                // split treats the separator as a regex, and limit -1 keeps trailing empty pieces.
                // With "," the text "a,b," gives a, b and an empty string, and the empty one is
                // dropped.
                for (String str3 : string.split(persistentQueue.separator, -1)) {
                    if (!TextUtils.isEmpty(str3)) {
                        persistentQueue.queue.add(str3);
                    }
                }
            }
        }
        return persistentQueue;
    }

    public final boolean remove(Object obj) {
        boolean remove;
        synchronized (this.queue) {
            // ArrayDeque.remove deletes only the first equal element.
            remove = this.queue.remove(obj);
            if (remove && !this.persistScheduled) {
                this.executor.execute(new PaymentInstanceIdSaver(this));
            }
        }
        return remove;
    }

    /**
     * Returns the head without removing it, or null when the queue is empty.
     */
    public final String peek() {
        String peek;
        synchronized (this.queue) {
            peek = this.queue.peek();
        }
        return peek;
    }
}
