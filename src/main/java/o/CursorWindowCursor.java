/*
 * Presents a CursorWindow's rows through the Cursor interface, reading each typed value from the
 * window at the current row and the given column. Navigation works on a row count cached at
 * construction, and the position stays inside 0..count-1, so there is no before-first or
 * after-last state. Column lookup by name, type queries, closing, requery, observers and extras
 * are not supported and throw UnsupportedOperationException, while getNotificationUri returns
 * null.
 */
package o;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

public final class CursorWindowCursor implements Cursor {
    /**
     * Row count read once in the constructor. Every move check uses this value, while getCount
     * asks the window again.
     */
    private final int count;
    /**
     * Current row. It starts at 0 rather than before the first row, so reads work without a prior
     * move.
     */
    private int position;
    private final CursorWindow window;

    public CursorWindowCursor(CursorWindow cursorWindow) {
        this.window = cursorWindow;
        this.count = cursorWindow.getNumRows();
    }

    @Override // android.database.Cursor
    public final int getCount() {
        return this.window.getNumRows();
    }

    @Override // android.database.Cursor
    public final int getPosition() {
        return this.position;
    }

    @Override // android.database.Cursor
    public final boolean move(int i) {
        // Relative move through moveToPosition: at row 1, move(-2) targets -1, which is rejected
        // and leaves the position at 1.
        return moveToPosition(this.position + i);
    }

    @Override // android.database.Cursor
    public final boolean moveToPosition(int i) {
        // Out-of-range targets return false and leave the position untouched.
        if (i < 0 || i >= this.count) {
            return false;
        }
        this.position = i;
        return true;
    }

    @Override // android.database.Cursor
    public final boolean moveToFirst() {
        // Resets to row 0 even when the window is empty; only the return value tells the caller
        // whether that row exists.
        this.position = 0;
        return this.count > 0;
    }

    @Override // android.database.Cursor
    public final boolean moveToLast() {
        int i = this.count;
        if (i <= 0) {
            return false;
        }
        this.position = i - 1;
        return true;
    }

    @Override // android.database.Cursor
    public final boolean moveToNext() {
        int i = this.position;
        // Stops at the last row: with 3 rows, position 2 reports false and stays put, so a loop on
        // moveToNext ends without passing the end.
        if (i >= this.count - 1) {
            return false;
        }
        this.position = i + 1;
        return true;
    }

    @Override // android.database.Cursor
    public final boolean moveToPrevious() {
        int i = this.position;
        // Returns false at row 0 without moving.
        if (i <= 0) {
            return false;
        }
        this.position = i - 1;
        return true;
    }

    @Override // android.database.Cursor
    public final boolean isFirst() {
        // True at row 0 even for an empty window, since the position starts there.
        return this.position == 0;
    }

    @Override // android.database.Cursor
    public final boolean isLast() {
        // With 0 rows this compares 0 to -1, so an empty window never reports a last row.
        return this.position == this.count - 1;
    }

    @Override // android.database.Cursor
    public final boolean isBeforeFirst() {
        // No before-first or after-last state exists, so these checks are not supported.
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final boolean isAfterLast() {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final int getColumnIndex(String str) {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final int getColumnIndexOrThrow(String str) throws IllegalArgumentException {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final String getColumnName(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final String[] getColumnNames() {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final int getColumnCount() {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final byte[] getBlob(int i) {
        // Every typed getter reads the row at the current position, and the column index goes to
        // the window unchecked by this class.
        return this.window.getBlob(this.position, i);
    }

    @Override // android.database.Cursor
    public final String getString(int i) {
        return this.window.getString(this.position, i);
    }

    @Override // android.database.Cursor
    public final void copyStringToBuffer(int i, CharArrayBuffer charArrayBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final short getShort(int i) {
        return this.window.getShort(this.position, i);
    }

    @Override // android.database.Cursor
    public final int getInt(int i) {
        return this.window.getInt(this.position, i);
    }

    @Override // android.database.Cursor
    public final long getLong(int i) {
        return this.window.getLong(this.position, i);
    }

    @Override // android.database.Cursor
    public final float getFloat(int i) {
        return this.window.getFloat(this.position, i);
    }

    @Override // android.database.Cursor
    public final double getDouble(int i) {
        return this.window.getDouble(this.position, i);
    }

    @Override // android.database.Cursor
    public final boolean isNull(int i) {
        return this.window.isNull(this.position, i);
    }

    @Override // android.database.Cursor
    public final void deactivate() {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final boolean requery() {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final void close() {
        // Closing is not supported either; this class never closes the window it reads.
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final boolean isClosed() {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final void registerContentObserver(ContentObserver contentObserver) {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final void unregisterContentObserver(ContentObserver contentObserver) {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final void setNotificationUri(ContentResolver contentResolver, Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final Uri getNotificationUri() {
        // Unlike the other unsupported members, this one returns null instead of throwing.
        return null;
    }

    @Override // android.database.Cursor
    public final boolean getWantsAllOnMoveCalls() {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final Bundle getExtras() {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final void setExtras(Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final Bundle respond(Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    @Override // android.database.Cursor
    public final int getType(int i) {
        // Because getType is unsupported, callers must know each column's type and pick the
        // matching getter.
        throw new UnsupportedOperationException();
    }
}
