package o;

import android.content.SharedPreferences;

public final class PaymentInstanceIdSaver implements Runnable {
    public final getComissionAmount amount;

    public PaymentInstanceIdSaver(getComissionAmount amount) {
        this.amount = amount;
    }

    @Override
    public final void run() {
        // Holds the collection's monitor while joining and writing, so code locking the same
        // object waits.
        synchronized (this.amount.IconCompatParcelizer) {
            SharedPreferences.Editor editor = this.amount.write.edit();
            String key = this.amount.ResultReceiver;
            // join all items, each followed by the separator
            StringBuilder builder = new StringBuilder();
            for (String item : this.amount.IconCompatParcelizer) {
                builder.append(item);
                builder.append(this.amount.read);
            }
            // commit() writes on this thread. For example, items a and b with separator ; store
            // "a;b;".
            editor.putString(key, builder.toString()).commit();
        }
    }
}
