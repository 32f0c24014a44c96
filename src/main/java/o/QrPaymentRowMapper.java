/*
 * Maps a cursor to a list by reading every remaining row into a RecordContext built from columns 1
 * to 3. Column 0 is never read, and an empty cursor gives an empty list.
 */
package o;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class QrPaymentRowMapper implements LocalEventStore.CursorFunction {
    public static final QrPaymentRowMapper INSTANCE = new QrPaymentRowMapper();

    private QrPaymentRowMapper() {
    }

    // One record context per row: name, priority code and Base64-encoded extras.
    @Override
    public final Object apply(Object cursorObject) {
        Cursor cursor = (Cursor) cursorObject;
        List arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            RecordContextValue.Builder builder = new RecordContextValue.Builder();
            // The builder gets the default priority before the row's own code is applied through
            // setPriority.
            Priority priority = Objects.requireNonNull(Priority.DEFAULT, "Null priority");
            builder.priority = priority;
            RecordContext.Builder contextBuilder = builder.setName(cursor.getString(1)).setPriority(PriorityMapper.fromValue(cursor.getInt(2)));
            String extras = cursor.getString(3);
            // A null extras column stays null. Otherwise the text is Base64-decoded with flags 0,
            // and malformed input throws an IllegalArgumentException.
            arrayList.add(contextBuilder.setExtras(extras == null ? null : Base64.decode(extras, 0)).build());
        }
        return arrayList;
    }
}
