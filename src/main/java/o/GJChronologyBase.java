/*
 * Supplies month arithmetic for a chronology whose year start comes from write(year) and whose
 * leap test is ResultReceiver(year): month from an instant, month lengths, month start offsets,
 * whole years between instants, moving an instant into another year, and the largest day-of-month.
 * Static tables hold common and leap month lengths and their running start offsets, filled once at
 * class load. Leap and common years differ only from March on, by one day.
 */
package o;

abstract class GJChronologyBase extends setRemaningLimitAmount {
    /**
     * Millis from the start of the year to the first of each month, index 0 for January; the
     * static block fills it.
     */
    private static final long[] ISO_MONTH_POSITIONS = new long[12];
    private static final long[] ISO_LEAP_MONTH_POSITIONS = new long[12];
    private static final int[] DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private static final int[] DAYS_IN_MONTH_LEAP = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    GJChronologyBase(setOrderingClusterNumber base, Object obj, int i) {
        super(base, obj, i);
    }

    @Override
    final boolean IconCompatParcelizer(long millis) {
        return RemoteActionCompatParcelizer().RemoteActionCompatParcelizer(millis) == 29 && getOnBackPressedDispatcher().write(millis);
    }

    // Month lookup from the offset into the year, measured in units of 1024 ms
    @Override
    final int ResultReceiver(long millis, int year) {
        // Shifting right by 10 divides by 1024 so the offset fits an int; each threshold below is
        // a month start in these units, e.g. February at 31 days gives 2678400000 >> 10 = 2615625.
        int scaled = (int) ((millis - write(year)) >> 10);
        // In a leap year every start from March on is one day, 84375 units, later: common March is
        // 4978125 (59 days) and leap March is 5062500 (60 days).
        if (ResultReceiver(year)) {
            if (scaled >= 15356250) {
                if (scaled >= 23118750) {
                    return scaled < 25734375 ? 10 : scaled < 28265625 ? 11 : 12;
                }
                if (scaled >= 17971875) {
                    return scaled < 20587500 ? 8 : 9;
                }
                return 7;
            } else if (scaled >= 7678125) {
                return scaled >= 10209375 ? scaled < 12825000 ? 5 : 6 : 4;
            } else {
                if (scaled >= 2615625) {
                    return scaled >= 5062500 ? 3 : 2;
                }
                return 1;
            }
        } else if (scaled >= 15271875) {
            if (scaled >= 23034375) {
                return scaled < 25650000 ? 10 : scaled < 28181250 ? 11 : 12;
            } else if (scaled >= 17887500) {
                return scaled < 20503125 ? 8 : 9;
            } else {
                return 7;
            }
        } else if (scaled >= 7593750) {
            if (scaled >= 10125000) {
                return scaled < 12740625 ? 5 : 6;
            }
            return 4;
        } else if (scaled >= 2615625) {
            if (scaled >= 4978125) {
                return 3;
            }
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    final int IconCompatParcelizer(int year, int month) {
        // Month is 1-based; a month outside 1 to 12 throws ArrayIndexOutOfBoundsException.
        return ResultReceiver(year) ? DAYS_IN_MONTH_LEAP[month - 1] : DAYS_IN_MONTH[month - 1];
    }

    @Override
    final long RemoteActionCompatParcelizer(int year, int month) {
        return ResultReceiver(year) ? ISO_LEAP_MONTH_POSITIONS[month - 1] : ISO_MONTH_POSITIONS[month - 1];
    }

    @Override
    final long write(long minuendMillis, long subtrahendMillis) {
        int minuendYear = write(minuendMillis);
        int subtrahendYear = write(subtrahendMillis);
        long minuendRem = minuendMillis - write(minuendYear);
        long subtrahendRem = subtrahendMillis - write(subtrahendYear);
        // 5097600000 ms is 59 days, so only a subtrahend on or after the 60th day of its year is
        // adjusted; one day is taken off whichever side sits in the leap year so that equal
        // calendar dates line up.
        if (subtrahendRem >= 5097600000L) {
            if (ResultReceiver(subtrahendYear)) {
                if (!ResultReceiver(minuendYear)) {
                    subtrahendRem -= 86400000;
                }
            } else if (minuendRem >= 5097600000L && ResultReceiver(minuendYear)) {
                minuendRem -= 86400000;
            }
        }
        int difference = minuendYear - subtrahendYear;
        // A minuend that is earlier in its year than the subtrahend has not finished the last
        // year; e.g. leap Mar 1 (60 days) against common Mar 1 (59 days): the subtrahend drops to
        // 59 days, the two match, and the full difference stands.
        return minuendRem < subtrahendRem ? (long) (difference - 1) : (long) difference;
    }

    @Override
    final long IconCompatParcelizer(long millis, int year) {
        int thisYear = write(millis);
        int dayOfYear = write(millis, thisYear);
        // Floor remainder for negative instants: millis -1 gives 86399999 + 0, the last
        // millisecond of the previous day.
        int millisOfDay = (int) (millis >= 0 ? millis % 86400000 : 86399999 + ((millis + 1) % 86400000));
        // Day 60 is Mar 1 in a common year and Feb 29 in a leap one, so a leap Feb 29 moved into a
        // common year becomes day 59, Feb 28, and later days keep their calendar date.
        if (dayOfYear > 59) {
            if (ResultReceiver(thisYear)) {
                if (!ResultReceiver(year)) {
                    dayOfYear--;
                }
            } else if (ResultReceiver(year)) {
                dayOfYear++;
            }
        }
        return (long) millisOfDay + IconCompatParcelizer(year, 1, dayOfYear);
    }

    @Override
    final int RemoteActionCompatParcelizer(long millis, int dayOfMonth) {
        // Days 1 to 28 occur in every month, so no lookup is needed; any other value gets the
        // length of the month holding millis.
        if (dayOfMonth > 28 || dayOfMonth <= 0) {
            int year = write(millis);
            return IconCompatParcelizer(year, ResultReceiver(millis, year));
        }
        return 28;
    }

    static {
        // Running sums of month lengths in millis; index 0 stays 0 and the loop stops after
        // November, since December's length starts no month in the same year.
        long sum = 0;
        long leapSum = 0;
        int i = 0;
        while (i < 11) {
            sum += DAYS_IN_MONTH[i] * 86400000L;
            int next = i + 1;
            ISO_MONTH_POSITIONS[next] = sum;
            leapSum += DAYS_IN_MONTH_LEAP[i] * 86400000L;
            ISO_LEAP_MONTH_POSITIONS[next] = leapSum;
            i = next;
        }
    }
}
