/*
 * Implements a week-based year field over millisecond instants, delegating calendar math to
 * WeekRules for reading, flooring, adding, setting and differencing years in whole weeks of
 * 604800000 ms. A year counts as leap when it spans more than 52 weeks. Setting keeps the day of
 * week and the week number, clamping the week to what the target year holds.
 */
package o;

final class DebitTransaction extends BaseDateTimeField {
    private final WeekRules weekRules;

    DebitTransaction(WeekRules weekRules) {
        super(DurationUnit.days(), weekRules.yearField());
        this.weekRules = weekRules;
    }

    @Override
    public final int get(long instant) {
        return this.weekRules.getYear(instant);
    }

    /**
     * Floors via dayField, then steps back (week - 1) weeks; for an instant in week 3 that
     * subtracts 2 × 604800000 ms, landing in week 1.
     */
    @Override
    public final long roundFloor(long instant) {
        WeekRules uniYear = this.weekRules;
        long floor = uniYear.dayField.roundFloor(instant);
        WeekRules uniYear2 = this.weekRules;
        int woy = uniYear2.getWeekNumber(floor, uniYear2.getDayOfYear(floor));
        return woy > 1 ? floor - ((long) (woy - 1)) * 604800000 : floor;
    }

    @Override
    public final long getRemainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public final long add(long instant, int years) {
        if (years == 0) {
            return instant;
        }
        return set(instant, this.weekRules.getYear(instant) + years);
    }

    @Override
    public final long addWrapped(long instant, long years) {
        // Narrows years to int first, then behaves like add, moving to the same week in the target
        // year.
        int years2 = FieldUtils.safeToInt(years);
        if (years2 == 0) {
            return instant;
        }
        return set(instant, this.weekRules.getYear(instant) + years2);
    }

    /**
     * An earlier minuend returns the swapped result negated, so the rest works with the later
     * instant first and counts whole years by comparing offsets within each year.
     */
    @Override
    public final long getDifference(long minuendInstant, long subtrahendInstant) {
        if (minuendInstant < subtrahendInstant) {
            return -getDifferenceAsLong(subtrahendInstant, minuendInstant);
        }
        int minuendYear = this.weekRules.getYear(minuendInstant);
        int subtrahendYear = this.weekRules.getYear(subtrahendInstant);
        long minuendRem = minuendInstant - roundFloor(minuendInstant);
        long subtrahendRem = subtrahendInstant - roundFloor(subtrahendInstant);
        // 31449600000 ms is 52 weeks
        if (subtrahendRem >= 31449600000L) {
            WeekRules uniYear = this.weekRules;
            long weekStart = uniYear.getWeekStart(minuendYear);
            if (((int) ((uniYear.getWeekStart(minuendYear + 1) - weekStart) / 604800000)) <= 52) {
                subtrahendRem -= 604800000;
            }
        }
        int difference = minuendYear - subtrahendYear;
        // The year difference falls by one when the minuend has not yet reached the subtrahend's
        // position in its year; years 2020 and 2018 give 1 if minuendRem is the smaller.
        if (minuendRem < subtrahendRem) {
            return (long) (difference - 1);
        }
        return (long) difference;
    }

    @Override
    public final long set(long instant, int year) {
        FieldUtils.verifyValueBounds(this, Math.abs(year), -292275054, 292278993);
        int thisWeekyear = this.weekRules.getYear(instant);
        if (thisWeekyear == year) {
            return instant;
        }
        int dayOfWeek = WeekRules.getDayOfWeek(instant);
        WeekRules uniYear = this.weekRules;
        long weekStart = uniYear.getWeekStart(thisWeekyear);
        int maxWeekyear1 = (int) ((uniYear.getWeekStart(thisWeekyear + 1) - weekStart) / 604800000);
        WeekRules uniYear2 = this.weekRules;
        long weekStart2 = uniYear2.getWeekStart(year);
        int maxWeekyear2 = (int) ((uniYear2.getWeekStart(year + 1) - weekStart2) / 604800000);
        // The week cap is the smaller of the weeks in the source and target years, and the current
        // week number replaces it when not larger; week 53 moved into a 52-week year becomes week
        // 52.
        if (maxWeekyear2 < maxWeekyear1) {
            maxWeekyear1 = maxWeekyear2;
        }
        int thisWeek = this.weekRules.getWeekNumber(instant, this.weekRules.getDayOfYear(instant));
        if (thisWeek <= maxWeekyear1) {
            maxWeekyear1 = thisWeek;
        }
        long instant2 = this.weekRules.getWeekMillis(instant, year);
        int newWeekyear = this.weekRules.getYear(instant2);
        // The week-based instant can land one year off near a year boundary; one week forward or
        // back corrects it.
        if (newWeekyear < year) {
            instant2 += 604800000;
        } else if (newWeekyear > year) {
            instant2 -= 604800000;
        }
        WeekRules uniYear3 = this.weekRules;
        // Moves by the difference between the wanted and actual week numbers, then restores the
        // original day of week through weekField.
        return uniYear3.weekField.set(instant2 + (((long) maxWeekyear1) - ((long) uniYear3.getWeekNumber(instant2, this.weekRules.getDayOfYear(instant2)))) * 604800000, dayOfWeek);
    }

    @Override
    public final boolean isLeapYear(long instant) {
        WeekRules uniYear = this.weekRules;
        int year = uniYear.getYear(instant);
        long weekStart = uniYear.getWeekStart(year);
        if (((int) ((uniYear.getWeekStart(year + 1) - weekStart) / 604800000)) > 52) {
            return true;
        }
        return false;
    }

    @Override
    public final Field getLeapField() {
        return null;
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final int getMinimumValue() {
        return this.weekRules.getMinYear();
    }

    @Override
    public final int getMaximumValue() {
        return this.weekRules.getMaxYear();
    }

    @Override
    public final Field getRangeField() {
        return this.weekRules.rangeField;
    }
}
