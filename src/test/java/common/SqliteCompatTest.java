/*
 * Calls the single-URI and the list forms of the compat helpers on a cursor that never had a
 * notification URI set. Both are expected to return null.
 */
package common;

import static org.junit.Assert.assertNull;

import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A cursor on which no notification URI was set has none to give.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SqliteCompatTest {
    @Test
    public void aCursorWithoutNotificationUriGivesNone() {
        // A one-column MatrixCursor with no rows is enough; no database is opened.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        assertNull(SqliteCompat.NotificationUriCompat.getNotificationUri(cursor));
        assertNull(SqliteCompat.NotificationUrisCompat.getNotificationUris(cursor));
    }
}
