package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * Utility class for adapting a {@link BindableQuery} to {@link SQLiteDatabase.CursorFactory}.
 */
public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {

    /**
     * The {@link BindableQuery} being decorated.
     */
    public final BindableQuery delegate;

    /**
     * Creates a {@code CursorFactoryAdapter} instance.
     *
     * @param delegate the {@link BindableQuery}
     */
    public CursorFactoryAdapter(BindableQuery delegate) {
        this.delegate = delegate;
    }

    @Override public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery,
                                      String editTable, SQLiteQuery query) {
        // Every cursor from this factory is built by QueryCursors with the same delegate, together
        // with the driver, edit table and query that SQLite supplies.
        return QueryCursors.createCursor(delegate, masterQuery, editTable, query);
    }
}
