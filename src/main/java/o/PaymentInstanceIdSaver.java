/*
 * Writes a PersistentQueue's items to its SharedPreferences under the queue's key as one string,
 * with each item followed by the separator. For example, items a and b with ";" give "a;b;", and
 * an empty queue stores "". Holding the queue's lock keeps out writers that lock it too.
 */
package o;

import android.content.SharedPreferences;

public final class PaymentInstanceIdSaver implements Runnable {
    public final PersistentQueue amount;

    public PaymentInstanceIdSaver(PersistentQueue amount) {
        this.amount = amount;
    }

    @Override
    public final void run() {
        synchronized (this.amount.queue) {
            SharedPreferences.Editor editor = this.amount.preferences.edit();
            String key = this.amount.key;
            // join all items, each followed by the separator
            StringBuilder builder = new StringBuilder();
            for (String item : this.amount.queue) {
                builder.append(item);
                builder.append(this.amount.separator);
            }
            // commit writes synchronously, so this thread waits until the value is stored.
            editor.putString(key, builder.toString()).commit();
        }
    }
}
