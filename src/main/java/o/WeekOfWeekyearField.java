/*
 * Week-of-week-based-year field: get and the year-dependent maximum take their answers from
 * WeekRules, while rounding and remainders go through the base field on an instant shifted by
 * three days.
 */
package o;

final class WeekOfWeekyearField extends BaseField {
    private final WeekRules weekRules;

    WeekOfWeekyearField(WeekRules weekRules, Field field) {
        super(DurationUnit.weeks(), field);
        this.weekRules = weekRules;
    }

    @Override
    public final int get(long j) {
        WeekRules weekRules = this.weekRules;
        return weekRules.getWeekNumber(j, weekRules.getDayOfYear(j));
    }

    @Override
    public final Field getLeapField() {
        return this.weekRules.yearsField;
    }

    // 259200000 ms is three days; rounding is done on the shifted instant
    @Override
    public final long roundFloor(long j) {
        long j2 = j + 259200000;
        return super.roundFloor(j2) - 259200000;
    }

    @Override
    public final long roundCeiling(long j) {
        long j2 = j + 259200000;
        return super.roundCeiling(j2) - 259200000;
    }

    @Override
    public final long getRemainder(long j) {
        // No shift back is needed: the remainder is the instant minus its floor, and both move by
        // the same three days.
        return super.getRemainder(j + 259200000);
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final int getMaximumValue() {
        return 53;
    }

    // Number of weeks (604800000 ms each) between this year's and next year's week start
    @Override
    public final int getMaximumValue(long j) {
        int year = this.weekRules.getYear(j);
        WeekRules weekRules = this.weekRules;
        long weekStart = weekRules.getWeekStart(year);
        // Integer division of the gap between week starts: 364 days gives 52 weeks, 371 days gives
        // 53.
        return (int) ((weekRules.getWeekStart(year + 1) - weekStart) / 604800000);
    }

    @Override
    public final int getMaximumValue(long j, int i) {
        // Values up to 52 fit in every year, so the year lookup is done only for larger values.
        if (i > 52) {
            return getMaximumValue(j);
        }
        return 52;
    }
}
