/*
 * Year field backed by a CalendarSystem: reading returns the year index of an instant, and each
 * write goes through set or setExtended, which check the value against bounds and pass it to the
 * chronology's setYear. Both add overloads end in set after an overflow check. Rounding,
 * remainders and leap checks use the start offset and leap flag the chronology gives for each
 * year.
 */
package o;

final class YearField extends CalendarField {
    protected final CalendarSystem chronology;

    YearField(CalendarSystem chronology) {
        super(FieldKind.year(), chronology.durationType());
        this.chronology = chronology;
    }

    @Override
    public final int get(long instant) {
        return this.chronology.getYearIndex(instant);
    }

    @Override
    public final long add(long instant, int amount) {
        if (amount == 0) {
            return instant;
        }
        int year = this.chronology.getYearIndex(instant);
        int newYear = year + amount;
        // Signed int overflow test: the sum changed sign although year and amount share a sign, as
        // when year 2147483647 plus 1 wraps negative.
        if ((year ^ newYear) < 0 && (year ^ amount) >= 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("The calculation caused an overflow: ");
            sb.append(year);
            sb.append(" + ");
            sb.append(amount);
            throw new ArithmeticException(sb.toString());
        }
        return set(instant, newYear);
    }

    @Override
    public final long add(long instant, long amount) {
        // The long amount is narrowed by FieldChecks.safeToInt before the int path runs.
        return add(instant, FieldChecks.safeToInt(amount));
    }

    @Override
    public final long set(long instant, int value) {
        FieldChecks.verifyValueBounds(this, value, this.chronology.getMinYear(), this.chronology.getMaxYear());
        return this.chronology.setYear(instant, value);
    }

    @Override
    public final long setExtended(long instant, int value) {
        // Unlike set, this accepts years within these fixed wider bounds rather than the
        // chronology's minimum and maximum.
        FieldChecks.verifyValueBounds(this, value, -292275055, 292278994);
        return this.chronology.setYear(instant, value);
    }

    @Override
    public final long getDifference(long minuendInstant, long subtrahendInstant) {
        // Negative differences come from swapping the arguments and negating the chronology's year
        // difference.
        if (minuendInstant < subtrahendInstant) {
            return -this.chronology.getYearDifference(subtrahendInstant, minuendInstant);
        }
        return this.chronology.getYearDifference(minuendInstant, subtrahendInstant);
    }

    @Override
    public final long roundFloor(long instant) {
        CalendarSystem chronology = this.chronology;
        return chronology.getYearInfo(chronology.getYearIndex(instant)).offsetMillis;
    }

    @Override
    public final long roundCeiling(long instant) {
        int ceil = this.chronology.getYearIndex(instant);
        long ceil2 = this.chronology.getYearInfo(ceil).offsetMillis;
        // An instant already on a year start is its own ceiling; any other instant rounds up to
        // the start of the following year.
        if (instant != ceil2) {
            ceil2 = this.chronology.getYearInfo(ceil + 1).offsetMillis;
        }
        return ceil2;
    }

    @Override
    public final long getRemainder(long instant) {
        return instant - this.chronology.getYearInfo(this.chronology.getYearIndex(instant)).offsetMillis;
    }

    @Override
    public final int getMinimumValue() {
        return this.chronology.getMinYear();
    }

    @Override
    public final int getMaximumValue() {
        return this.chronology.getMaxYear();
    }

    @Override
    public final boolean isLeap(long instant) {
        CalendarSystem chronology = this.chronology;
        return chronology.isLeapYear(chronology.getYearIndex(instant));
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final DurationUnit getDurationField() {
        return this.chronology.durationField;
    }

    @Override
    public final DurationUnit getRangeDurationField() {
        return null;
    }
}
