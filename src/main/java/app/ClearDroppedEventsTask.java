/*
 * Database step that empties the log_event_dropped table and then stamps global_log_event_state
 * with the source clock's current time as last_metrics_upload_ms.
 */
package app;

import android.database.sqlite.SQLiteDatabase;

public final class ClearDroppedEventsTask implements LogEventStore.DatabaseFunction
{
    public final LogEventStore source;
    
    public ClearDroppedEventsTask(final LogEventStore source) {
        this.source = source;
    }
    
    @Override
    public final Object apply(final Object input) {
        // The input must be an SQLiteDatabase, otherwise the cast throws ClassCastException. The
        // result is always null.
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)input;
        sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        final StringBuilder sb = new StringBuilder("UPDATE global_log_event_state SET last_metrics_upload_ms=");
        sb.append(this.source.clock.getTime());
        sqLiteDatabase.compileStatement(sb.toString()).execute();
        return null;
    }
}
