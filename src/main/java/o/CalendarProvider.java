/*
 * Builds a Calendar from an optional fixed time zone and an optional fixed instant; EMPTY has
 * neither, so it gives a default-zone calendar at the current time.
 */
package o;

import java.util.Calendar;
import java.util.TimeZone;

final class CalendarProvider {
    /**
     * Both fields are null, so now() falls back to the defaults.
     */
    static final CalendarProvider EMPTY = new CalendarProvider(null, null);
    private final Long millis;
    private final TimeZone zone;

    private CalendarProvider(Long l, TimeZone timeZone) {
        this.millis = l;
        this.zone = timeZone;
    }

    // Uses the fixed zone and time when set, otherwise the defaults.
    final Calendar now() {
        TimeZone timeZone = this.zone;
        Calendar instance = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        Long l = this.millis;
        if (l != null) {
            instance.setTimeInMillis(l.longValue());
        }
        return instance;
    }
}
