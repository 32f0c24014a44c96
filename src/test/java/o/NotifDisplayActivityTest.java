package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The login times the second login step shows (last operation, wrong attempts): the server's
 * yyyy-MM-dd-HH.mm.ss timestamps as dd/MM/yyyy HH:mm, empty when unreadable, and placeholder
 * dates as "-".
 */
public class NotifDisplayActivityTest {

    @Test
    public void serverTimestampsAreShownAsDayMonthYearAndTime() {
        assertEquals("05/03/2024 14:30", NotifDisplayActivity.formatDateTime("2024-03-05-14.30.15.123456"));
        assertEquals("05/03/2024", NotifDisplayActivity.formatDate("2024-03-05-14.30.15"));
        assertEquals("05/03/2024 14:30:15", NotifDisplayActivity.formatDateTimeSeconds("2024-03-05-14.30.15"));
        assertEquals("05/03/2024 14:30", NotifDisplayActivity.formatCompact("050320241430"));
        assertEquals("", NotifDisplayActivity.formatDateTime("2024-03-05"));
        assertEquals("", NotifDisplayActivity.formatDateTime(null));
    }

    @Test
    public void placeholderDatesAreShownAsADash() {
        assertEquals("-", NotifDisplayActivity.formatOrDash("01.01.0001"));
        assertEquals("-", NotifDisplayActivity.formatOrDash("01/01/0001"));
        assertEquals("-", NotifDisplayActivity.formatOrDash(""));
        assertEquals("-", NotifDisplayActivity.formatOrDash(null));
        assertEquals("05.03.2024", NotifDisplayActivity.formatOrDash("05.03.2024"));
    }
}
