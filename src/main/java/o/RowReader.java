/*
 * Reads the remaining cursor rows, records each as a MESSAGE_TOO_OLD drop in the store, and
 * returns null.
 */
package o;

import android.database.Cursor;

public final class RowReader implements MessageStore.Transform {
    public final MessageStore target;

    public RowReader(MessageStore store) {
        this.target = store;
    }

    @Override // o.MessageStore.Transform
    public final Object apply(Object obj) {
        MessageStore store = this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            // Column 1 supplies the string and column 0 the int.
            store.recordDrop(new DropRecord(cursor.getString(1), DropEvent.Reason.MESSAGE_TOO_OLD, cursor.getInt(0)));
        }
        return null;
    }
}
