/*
 * Joda date-time value built on BaseDateTime. withZone and plus return the same instance whenever
 * the result would equal the current value, and a new instance otherwise, so callers must not rely
 * on getting a distinct object.
 */
package o;

import java.io.Serializable;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableDateTime;
import org.joda.time.base.BaseDateTime;

public final class DateTimeValue extends BaseDateTime implements ReadableDateTime, Serializable {

    public static DateTimeValue now() {
        return new DateTimeValue();
    }

    public DateTimeValue() {
    }

    public DateTimeValue(long instant) {
        super(instant);
    }

    public DateTimeValue(long instant, Chronology chronology) {
        super(instant, chronology);
    }

    public DateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, Chronology chronology) {
        super(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond, chronology);
    }

    public final DateTimeValue withZone(DateTimeZone zone) {
        Chronology chronology = DateTimeUtils.getChronology(getChronology().withZone(zone));
        // The comparison is by identity, so an equal but separate chronology still produces a new
        // object.
        return chronology == getChronology() ? this : new DateTimeValue(getMillis(), chronology);
    }

    public final DateTimeValue plus(long duration, int scalar) {
        // A zero duration or scalar cannot move the instant, so the chronology is not consulted.
        if (duration == 0 || scalar == 0) {
            return this;
        }
        long resultMillis = getChronology().add(getMillis(), duration, scalar);
        // The chronology adds duration times scalar: plus(1000, 3) from millis 0 gives 3000 and a
        // new value.
        return resultMillis == getMillis() ? this : new DateTimeValue(resultMillis, getChronology());
    }
}
