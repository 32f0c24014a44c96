/*
 * Adapts an Android SQLiteProgram to the ProgramBinder interface. Each bind call and close is
 * forwarded unchanged to the wrapped program. Indexes pass through as given, so they follow
 * SQLite's 1-based parameter numbering.
 */
package app;

import android.database.sqlite.SQLiteProgram;
import kotlin.jvm.internal.Intrinsics;

public class SQLiteProgramWrapper implements ProgramBinder {
    private final SQLiteProgram program;

    public SQLiteProgramWrapper(SQLiteProgram program) {
        Intrinsics.checkNotNullParameter(program, "");
        this.program = program;
    }

    @Override
    public final void bindNull(int i) {
        this.program.bindNull(i);
    }

    @Override
    public final void bindLong(int i, long value) {
        this.program.bindLong(i, value);
    }

    @Override
    public final void bindDouble(int i, double d) {
        this.program.bindDouble(i, d);
    }

    @Override
    public final void bindString(int i, String value) {
        // String and blob values are null-checked first, so a null throws instead of binding; SQL
        // NULL needs bindNull.
        Intrinsics.checkNotNullParameter(value, "");
        this.program.bindString(i, value);
    }

    @Override
    public final void bindBlob(int i, byte[] value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.program.bindBlob(i, value);
    }

    @Override
    public void close() {
        this.program.close();
    }
}
