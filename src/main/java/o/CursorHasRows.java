/*
 * Stateless cursor function that returns a boxed Boolean telling whether a Cursor holds at least
 * one row.
 */
package o;

import android.database.Cursor;

public final class CursorHasRows implements LocalEventStore.CursorFunction {
    public static final CursorHasRows INSTANCE = new CursorHasRows();

    @Override
    public final Object apply(Object obj) {
        return ((Cursor) obj).getCount() > 0;
    }

    private CursorHasRows() {
    }
}
