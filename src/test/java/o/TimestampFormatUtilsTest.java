package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The login times the second login step shows (last operation, wrong attempts): the server's
 * yyyy-MM-dd-HH.mm.ss timestamps as dd/MM/yyyy HH:mm, empty when unreadable, and placeholder
 * dates as "-".
 */
public class TimestampFormatUtilsTest {

    @Test
    public void serverTimestampsAreShownAsDayMonthYearAndTime() {
        assertEquals("05/03/2024 14:30", TimestampFormatUtils.formatDateTime("2024-03-05-14.30.15.123456"));
        assertEquals("05/03/2024", TimestampFormatUtils.formatDate("2024-03-05-14.30.15"));
        assertEquals("05/03/2024 14:30:15", TimestampFormatUtils.formatDateTimeSeconds("2024-03-05-14.30.15"));
        assertEquals("05/03/2024 14:30", TimestampFormatUtils.formatCompact("050320241430"));
        assertEquals("", TimestampFormatUtils.formatDateTime("2024-03-05"));
        assertEquals("", TimestampFormatUtils.formatDateTime(null));
    }

    @Test
    public void placeholderDatesAreShownAsADash() {
        assertEquals("-", TimestampFormatUtils.formatOrDash("01.01.0001"));
        assertEquals("-", TimestampFormatUtils.formatOrDash("01/01/0001"));
        assertEquals("-", TimestampFormatUtils.formatOrDash(""));
        assertEquals("-", TimestampFormatUtils.formatOrDash(null));
        assertEquals("05.03.2024", TimestampFormatUtils.formatOrDash("05.03.2024"));
    }
}
