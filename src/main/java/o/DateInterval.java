package o;

import org.joda.time.PeriodType;
import org.joda.time.ReadableInstant;
import org.joda.time.base.BasePeriod;

/**
 * The time between two instants, counted in whole hours (the rating prompt's gaps and snoozes are
 * hour counts: RATING_SCREEN_SNOOZE_HOUR, 720 by default). fieldMap tells at which value index
 * each unit stands (-1 where the period does not count it).
 */
public final class DateInterval extends BasePeriod {
    public final IntervalFieldMap fieldMap;

    public DateInterval(ReadableInstant start, ReadableInstant end) {
        super(start, end, PeriodType.hours());
        this.fieldMap = new IntervalFieldMap(getPeriodType());
    }
}
