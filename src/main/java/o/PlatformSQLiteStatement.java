/*
 * Wraps an Android SQLiteStatement behind forceLoad. RemoteActionCompatParcelizer runs it as an
 * UPDATE or DELETE and returns the affected row count. ResultReceiver runs it as an INSERT and
 * returns the new row id, or -1 on failure.
 */
package o;

import android.database.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformSQLiteStatement extends rollbackContentChanged implements forceLoad {
    private final SQLiteStatement IconCompatParcelizer;

    public PlatformSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        Intrinsics.checkNotNullParameter(statement, "");
        this.IconCompatParcelizer = statement;
    }

    @Override // o.forceLoad
    public final int RemoteActionCompatParcelizer() {
        return this.IconCompatParcelizer.executeUpdateDelete();
    }

    @Override // o.forceLoad
    public final long ResultReceiver() {
        return this.IconCompatParcelizer.executeInsert();
    }
}
