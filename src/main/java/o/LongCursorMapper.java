package o;

import android.database.Cursor;

public final class LongCursorMapper implements LocalEventStore.CursorFunction {
    public static final LongCursorMapper INSTANCE = new LongCursorMapper();

    private LongCursorMapper() {
    }

    // First column of the next row, or 0 when the cursor has no more rows.
    @Override
    public final Object apply(Object cursorObject) {
        Cursor cursor = (Cursor) cursorObject;
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        // Zero is also the no-row result, so an empty cursor cannot be told apart from a stored
        // zero.
        return 0L;
    }
}
