package o;

import org.joda.time.DurationFieldType;
import org.joda.time.PeriodType;

/**
 * Where each unit (years, months, weeks, days, hours, minutes, seconds, millis, in that order)
 * stands among a DateInterval's values; -1 where the interval does not count it.
 */
public final class IntervalFieldMap {
    /**
     * The unit of the rating prompt's gaps. The tree does not say which unit the opinator error gap
     * reads; hours, like the others, is our reading.
     */
    public static final int UNIT_INDEX = 4;
    public static final int ERROR_UNIT_INDEX = 4;

    private static final DurationFieldType[] UNITS = {DurationFieldType.years(), DurationFieldType.months(),
            DurationFieldType.weeks(), DurationFieldType.days(), DurationFieldType.hours(),
            DurationFieldType.minutes(), DurationFieldType.seconds(), DurationFieldType.millis()};

    public final int[] indices = new int[UNITS.length];

    IntervalFieldMap(PeriodType type) {
        for (int i = 0; i < UNITS.length; i++) {
            indices[i] = type.indexOf(UNITS[i]);
        }
    }
}
