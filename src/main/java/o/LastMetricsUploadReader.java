/*
 * Queries global_log_event_state for at most one last_metrics_upload_ms row and passes the cursor,
 * with a prepareConfirmationModel built from the stored timestamp, to
 * isCardFoundMutable.IconCompatParcelizer.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class LastMetricsUploadReader implements isCardFoundMutable.IconCompatParcelizer {
    public final long timestamp;

    public LastMetricsUploadReader(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object ResultReceiver(Object database) {
        long timestamp = this.timestamp;
        return (setFalconService) isCardFoundMutable.IconCompatParcelizer(((SQLiteDatabase) database).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new prepareConfirmationModel(timestamp));
    }
}
