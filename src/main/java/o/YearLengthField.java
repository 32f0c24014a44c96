/*
 * Day-of-year field over epoch milliseconds for a CalendarSystem. The value is the number of whole
 * days since the year's start plus one. The maximum is 366 in leap years and 365 otherwise.
 */
package o;

final class YearLengthField extends DayBasedField {
    private final CalendarSystem limits;

    YearLengthField(CalendarSystem calendar, FieldDuration rangeField) {
        super(FieldTypes.dayOfYear(), rangeField);
        this.limits = calendar;
    }

    @Override
    public final int get(long j) {
        CalendarSystem calendar = this.limits;
        // Example: j is one day and one hour after yearStart, so (86400000 + 3600000) / 86400000 =
        // 1 by integer division, plus 1 gives day 2.
        return (int) ((j - calendar.getYearInfo(calendar.write(j)).yearStart) / 86400000L) + 1;
    }

    @Override
    public final FieldDuration getRangeField() {
        return this.limits.yearsField;
    }

    @Override
    public final int read(long j) {
        return this.limits.isLeapYear(this.limits.write(j)) ? 366 : 365;
    }

    @Override
    public final int getMaximumForSet(long j, int i) {
        // Values 1 to 365 fit every year, so the answer is 365. Any other value, such as 366, gets
        // the real length of j's year, so 366 is allowed only in a leap year.
        if (i > 365 || i <= 0) {
            return read(j);
        }
        return 365;
    }

    @Override
    public final int read() {
        // Returns the calendar's largest possible year length, independent of any instant.
        return CalendarSystem.maxDaysInYear();
    }

    @Override
    public final int getMinimum() {
        return 1;
    }

    @Override
    public final boolean write(long j) {
        return this.limits.isLeap(j);
    }
}
