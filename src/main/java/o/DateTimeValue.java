package o;

import java.io.Serializable;

public final class DateTimeValue extends BaseDateTimeValue implements DateTimeReadable, Serializable {

    public static DateTimeValue now() {
        return new DateTimeValue();
    }

    public DateTimeValue() {
    }

    public DateTimeValue(long instant) {
        super(instant);
    }

    public DateTimeValue(long instant, CalendarSystem chronology) {
        super(instant, chronology);
    }

    public DateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, CalendarSystem chronology) {
        super(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond, chronology);
    }

    public final DateTimeValue withZone(TimeZoneRule zone) {
        CalendarSystem chronology = CalendarSystems.resolve(calendarSystem.withZone(zone));
        // Returns this when the resolved calendar is the same instance. Otherwise the instant is
        // kept and only the calendar changes.
        return chronology == this.calendarSystem ? this : new DateTimeValue(getMillis(), chronology);
    }

    public final DateTimeValue plus(long duration, int scalar) {
        // A zero duration or zero scalar returns this unchanged. So does a sum that leaves the
        // millis the same.
        if (duration == 0 || scalar == 0) {
            return this;
        }
        long resultMillis = calendarSystem.add(getMillis(), duration, scalar);
        return resultMillis == getMillis() ? this : new DateTimeValue(resultMillis, this.calendarSystem);
    }
}
