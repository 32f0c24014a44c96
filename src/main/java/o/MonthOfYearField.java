/*
 * Month-of-year field that derives every answer from a CalendarSystem. Each operation finds the
 * year index of an instant, then the month within that year, and rebuilds instants as year start
 * plus month offset plus whole days plus the millis of the day. Months run from 1 to unitLength,
 * adding or setting months clamps the day to the target month's length, and month checkValue of a
 * leap year counts as leap.
 */
package o;

class MonthOfYearField extends CalendarField {
    private final CalendarSystem chronology;
    /**
     * Month number that isLeap reports as leap when the year is a leap year.
     */
    private final int checkValue;
    /**
     * Months per year as given by the chronology; it bounds values and drives the carry of months
     * into years.
     */
    private final int unitLength;

    MonthOfYearField(CalendarSystem chrono) {
        super(FieldKind.monthOfYear(), chrono.rangeDurationType());
        this.chronology = chrono;
        this.unitLength = CalendarSystem.unitLength();
        this.checkValue = 2;
    }

    @Override
    public final long roundFloor(long instant) {
        int year = this.chronology.getYearIndex(instant);
        int month = this.chronology.getMonthOfYear(instant, year);
        return this.chronology.getYearInfo(year).offsetMillis + this.chronology.getMonthOffset(year, month);
    }

    @Override
    public final long getRemainder(long instant) {
        int year = this.chronology.getYearIndex(instant);
        int month = this.chronology.getMonthOfYear(instant, year);
        return instant - (this.chronology.getYearInfo(year).offsetMillis + this.chronology.getMonthOffset(year, month));
    }

    @Override
    public final int getMaximumValue() {
        return this.unitLength;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final int get(long instant) {
        CalendarSystem chronology = this.chronology;
        return chronology.getMonthOfYear(instant, chronology.getYearIndex(instant));
    }

    @Override
    public final long add(long instant, int amount) {
        if (amount == 0) {
            return instant;
        }
        long timePart = CalendarSystem.getMillisOfDay(instant);
        int thisYear = this.chronology.getYearIndex(instant);
        int thisMonth = this.chronology.getMonthOfYear(instant, thisYear);
        // Months are handled zero-based here so that division and modulo by unitLength carry
        // cleanly into years.
        int monthIndex = thisMonth - 1;
        int newMonth = monthIndex + amount;
        int yearToUse;
        // Stepping back past the start of the year moves to the neighbouring year first
        if (thisMonth > 0 && newMonth < 0) {
            int adjusted;
            // With unitLength 12, March (index 2) plus -5 gives -3; 12 - 5 is positive, so the
            // year becomes thisYear + 1 and newMonth -15, which the negative branch below turns
            // into October of thisYear - 1. Adding -20 takes the first arm instead: thisYear - 1,
            // newMonth -6, giving July of thisYear - 2.
            if (Math.signum(this.unitLength + amount) == Math.signum(amount)) {
                yearToUse = thisYear - 1;
                adjusted = amount + this.unitLength;
            } else {
                yearToUse = thisYear + 1;
                adjusted = amount - this.unitLength;
            }
            newMonth = adjusted + monthIndex;
        } else {
            yearToUse = thisYear;
        }
        int newYear;
        int monthToUse;
        // Whole years carry by division and the remainder plus one is the month, so index 13 with
        // 12 months is February of the next year.
        if (newMonth >= 0) {
            int length = this.unitLength;
            newYear = yearToUse + newMonth / length;
            monthToUse = newMonth % length + 1;
        } else {
            newYear = yearToUse + newMonth / this.unitLength - 1;
            int length = this.unitLength;
            int remaining = Math.abs(newMonth) % length;
            monthToUse = length - (remaining == 0 ? length : remaining) + 1;
            if (monthToUse == 1) {
                newYear++;
            }
        }
        // The original day is clamped to the target month's length, so a 31st moved into a shorter
        // month lands on its last day; the time of day is added back at the end.
        int dayOfMonth = this.chronology.getDayOfMonth(instant, thisYear, thisMonth);
        int record = this.chronology.getMaxDays(newYear, monthToUse);
        int dayToUse = dayOfMonth > record ? record : dayOfMonth;
        return this.chronology.getYearInfo(newYear).offsetMillis + this.chronology.getMonthOffset(newYear, monthToUse) + (dayToUse - 1) * 86400000L + timePart;
    }

    @Override
    public final long add(long instant, long amount) {
        // Amounts that fit an int take the int path; larger ones use the same carry arithmetic
        // without the year pre-adjustment.
        int intAmount = (int) amount;
        if (intAmount == amount) {
            return add(instant, intAmount);
        }
        long timePart = CalendarSystem.getMillisOfDay(instant);
        int thisYear = this.chronology.getYearIndex(instant);
        int thisMonth = this.chronology.getMonthOfYear(instant, thisYear);
        long newMonth = thisMonth - 1 + amount;
        long newYear;
        long monthOfYear;
        if (newMonth >= 0L) {
            long factor = this.unitLength;
            newYear = thisYear + newMonth / factor;
            monthOfYear = newMonth % factor + 1L;
        } else {
            newYear = thisYear + newMonth / this.unitLength - 1L;
            long remaining = Math.abs(newMonth);
            int length = this.unitLength;
            int remainder = (int) (remaining % length);
            monthOfYear = length - (remainder == 0 ? length : remainder) + 1;
            if (monthOfYear == 1L) {
                newYear += 1L;
            }
        }
        // The resulting year must lie within these bounds before it is narrowed to int, otherwise
        // the add is rejected.
        if (newYear < -292275054L || newYear > 292278993L) {
            throw new IllegalArgumentException("Magnitude of add amount is too large: " + amount);
        }
        int yearToUse = (int) newYear;
        int monthToUse = (int) monthOfYear;
        int dayOfMonth = this.chronology.getDayOfMonth(instant, thisYear, thisMonth);
        int record = this.chronology.getMaxDays(yearToUse, monthToUse);
        if (dayOfMonth > record) {
            dayOfMonth = record;
        }
        long monthStart = this.chronology.getYearInfo(yearToUse).offsetMillis + this.chronology.getMonthOffset(yearToUse, monthToUse);
        dayOfMonth--;
        return monthStart + dayOfMonth * 86400000L + timePart;
    }

    @Override
    public final long getDifference(long minuendInstant, long subtrahendInstant) {
        // Reversed arguments are swapped and the result negated, so the month count is worked out
        // with the later instant first.
        if (minuendInstant < subtrahendInstant) {
            return -getDifferenceAsLong(subtrahendInstant, minuendInstant);
        }
        int minuendYear = this.chronology.getYearIndex(minuendInstant);
        int minuendMonth = this.chronology.getMonthOfYear(minuendInstant, minuendYear);
        int subtrahendYear = this.chronology.getYearIndex(subtrahendInstant);
        int subtrahendMonth = this.chronology.getMonthOfYear(subtrahendInstant, subtrahendYear);
        // Raw month difference: March of one year to May of the next, with 12 months, gives 12 + 5
        // - 3 = 14.
        long difference = (long) (minuendYear - subtrahendYear) * this.unitLength + minuendMonth - subtrahendMonth;
        int minuendDim = this.chronology.getDayOfMonth(minuendInstant, minuendYear, minuendMonth);
        // When the minuend is on the last day of its month, clamp the subtrahend's day to it
        if (minuendDim == this.chronology.getMaxDays(minuendYear, minuendMonth)) {
            CalendarSystem chronology = this.chronology;
            // Lowering the subtrahend's day, say from the 31st to the 30th when day 30 is the
            // minuend's last day, lets a month-end to month-end span count as a full month.
            if (chronology.getDayOfMonth(subtrahendInstant, subtrahendYear, subtrahendMonth) > minuendDim) {
                subtrahendInstant = chronology.dayOfMonthField.set(subtrahendInstant, minuendDim);
            }
        }
        long minuendDaysInMillis = this.chronology.getYearInfo(minuendYear).offsetMillis + this.chronology.getMonthOffset(minuendYear, minuendMonth);
        long subtrahendDaysInMillis = this.chronology.getYearInfo(subtrahendYear).offsetMillis + this.chronology.getMonthOffset(subtrahendYear, subtrahendMonth);
        // If the minuend sits earlier in its month than the subtrahend does in its own, the last
        // month is incomplete and one is taken off.
        return (minuendInstant - minuendDaysInMillis) < subtrahendInstant - subtrahendDaysInMillis ? difference - 1 : difference;
    }

    @Override
    public final long set(long instant, int value) {
        // Values outside 1 to unitLength are rejected first; the day is then clamped to the new
        // month's length and the time of day kept.
        FieldChecks.verifyValueBounds(this, value, 1, this.unitLength);
        int year = this.chronology.getYearIndex(instant);
        int dayOfMonth = this.chronology.getDayOfMonth(instant, year, this.chronology.getMonthOfYear(instant, year));
        int record = this.chronology.getMaxDays(year, value);
        return this.chronology.getYearInfo(year).offsetMillis + this.chronology.getMonthOffset(year, value) + (Math.min(dayOfMonth, record) - 1) * 86400000L + CalendarSystem.getMillisOfDay(instant);
    }

    @Override
    public final boolean isLeap(long instant) {
        int year = this.chronology.getYearIndex(instant);
        return this.chronology.isLeapYear(year) && this.chronology.getMonthOfYear(instant, year) == this.checkValue;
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
        return this.chronology.rangeDurationField;
    }
}
