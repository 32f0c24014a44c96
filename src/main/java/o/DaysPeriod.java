/*
 * Represents a whole number of days as an immutable BasePeriod. Shared instances are reused for
 * zero through seven and for the two int extremes. Construction from both between overloads and
 * from deserialization through readResolve passes through the private factory of, so those counts
 * always resolve to the constants. Chronology and zone are not stored and always come from the
 * defaults.
 */
package o;

import org.joda.convert.ToString;

public final class DaysPeriod extends BasePeriod {
    public static final DaysPeriod FIVE = new DaysPeriod(5);
    public static final DaysPeriod FOUR = new DaysPeriod(4);
    public static final DaysPeriod MAX = new DaysPeriod(Integer.MAX_VALUE);
    public static final DaysPeriod MIN = new DaysPeriod(Integer.MIN_VALUE);
    public static final DaysPeriod ONE = new DaysPeriod(1);
    public static final DaysPeriod SEVEN = new DaysPeriod(7);
    public static final DaysPeriod SIX = new DaysPeriod(6);
    public static final DaysPeriod THREE = new DaysPeriod(3);
    public static final DaysPeriod TWO = new DaysPeriod(2);
    public static final DaysPeriod ZERO = new DaysPeriod(0);
    private static final ChronologyCacheEntry CACHED_INDICATOR;

    static {
        ChronologyCacheEntry indicator = ChronologyCache.getCached();
        DateZone date = DateZone.getDefault();
        // Keeps the cached entry when its zone is already the default. Otherwise it copies the
        // entry's base, type and field under the default zone.
        CACHED_INDICATOR = date != indicator.zone ? new ChronologyCacheEntry(indicator.base, indicator.type, indicator.field, date) : indicator;
    }

    /**
     * Returns the shared constant for 0 to 7, MAX_VALUE or MIN_VALUE, and a new instance for any
     * other count. For example, of(3) gives THREE and of(8) gives a fresh object.
     */
    private static DaysPeriod of(int n) {
        switch (n) {
            default: {
                return new DaysPeriod(n);
            }
            case 0: {
                return ZERO;
            }
            case 1: {
                return ONE;
            }
            case 2: {
                return TWO;
            }
            case 3: {
                return THREE;
            }
            case 4: {
                return FOUR;
            }
            case 5: {
                return FIVE;
            }
            case 6: {
                return SIX;
            }
            case 7: {
                return SEVEN;
            }
            case Integer.MAX_VALUE: {
                return MAX;
            }
            // This case has no body, so it leaves the switch and reaches the final return of MIN.
            case Integer.MIN_VALUE: 
        }
        return MIN;
    }

    public static DaysPeriod between(DebitStatementAndCurrentTermInfoOutput start, DebitStatementAndCurrentTermInfoOutput end) {
        Chronology chrono = Chronology.getInstance();
        // The null check runs before either argument is converted or read.
        if (start == null || end == null) {
            throw new IllegalArgumentException("ReadableInstant objects must not be null");
        }
        // Asks the field chosen from start's instant for the int difference, passing end's millis
        // first so a later end gives a positive count.
        return DaysPeriod.of(chrono.fieldOf(InstantConverter.toMillis(start)).getDifferenceAsInt(end.getMillis(), start.getMillis()));
    }

    public static DaysPeriod between(DateValue start, DateValue end) {
        // When both values are CustomerCardListOutput, this fast path subtracts their millis
        // fields, end first, in the chronology of start's zone. Any other pair goes through
        // stripIntoInts with ZERO as the template.
        if (start instanceof CustomerCardListOutput && end instanceof CustomerCardListOutput) {
            return DaysPeriod.of(InstantConverter.toZoneInfo(start.getZoneInfo()).getChronology().getDifferenceAsInt(((CustomerCardListOutput) end).millis, ((CustomerCardListOutput) start).millis));
        }
        return DaysPeriod.of(BasePeriod.stripIntoInts(start, end, ZERO));
    }

    private DaysPeriod(int days) {
        super(days);
    }

    /**
     * Replaces a deserialized copy with the canonical constant whenever its count has one, so
     * identity holds for shared values.
     */
    private Object readResolve() {
        return DaysPeriod.of(this.getValue());
    }

    @Override
    public final Chronology getChronology() {
        return Chronology.getInstance();
    }

    public final int getDays() {
        return this.getValue();
    }

    @Override
    public final DateZone getZone() {
        return DateZone.getDefault();
    }

    @Override
    @ToString
    public final String toString() {
        // Formats as P, then the count, then D. For example, 3 days gives P3D and -2 days gives
        // P-2D.
        return "P" + String.valueOf(this.getValue()) + "D";
    }
}
