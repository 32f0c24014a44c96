/*
 * Gregorian chronology with one cached instance for each zone and each minimum-days-in-first-week
 * value. For UTC, getInstance builds instances directly; for any other zone, it wraps the UTC
 * instance in a ZonedChrono. readResolve sends deserialized objects back through the same cache.
 * The year arithmetic supplies YearBasedChrono with leap-year rules, the start of each year in
 * epoch milliseconds and fixed average lengths.
 */
package common;

import java.util.concurrent.ConcurrentHashMap;

public final class GregorianChrono extends YearBasedChrono {
    /**
     * Each zone maps to seven slots, one for each allowed minimum-days value from 1 to 7.
     */
    private static final ConcurrentHashMap<Zone, GregorianChrono[]> cache = new ConcurrentHashMap<>();
    private static final GregorianChrono defaultInstance = getInstance(Zone.UTC, 4);

    private static GregorianChrono getInstance(Zone zone, int minDaysInFirstWeek) {
        if (zone == null) {
            zone = Zone.getDefault();
        }
        ConcurrentHashMap<Zone, GregorianChrono[]> concurrentHashMap = cache;
        GregorianChrono[] chronos = concurrentHashMap.get(zone);
        if (chronos == null) {
            chronos = new GregorianChrono[7];
            // putIfAbsent makes concurrent callers share whichever array was stored first.
            GregorianChrono[] existing = concurrentHashMap.putIfAbsent(zone, chronos);
            if (existing != null) {
                chronos = existing;
            }
        }
        GregorianChrono chrono;
        try {
            chrono = chronos[minDaysInFirstWeek - 1];
        } catch (ArrayIndexOutOfBoundsException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid min days in first week: ");
            sb.append(minDaysInFirstWeek);
            throw new IllegalArgumentException(sb.toString());
        }
        if (chrono == null) {
            // The slot is checked again under the array's lock, so only one instance is ever
            // stored in each slot.
            synchronized (chronos) {
                chrono = chronos[minDaysInFirstWeek - 1];
                if (chrono == null) {
                    if (zone == Zone.UTC) {
                        chrono = new GregorianChrono(null, null, minDaysInFirstWeek);
                    } else {
                        chrono = new GregorianChrono(ZonedChrono.getInstance(getInstance(Zone.UTC, minDaysInFirstWeek), zone), null, minDaysInFirstWeek);
                    }
                    chronos[minDaysInFirstWeek - 1] = chrono;
                }
            }
        }
        return chrono;
    }

    private GregorianChrono(Chrono base, Object obj, int minDaysInFirstWeek) {
        super(base, obj, minDaysInFirstWeek);
    }

    private Object readResolve() {
        Chrono base = getBase();
        int minDays = super.getMinimumDaysInFirstWeek();
        // A zero is replaced by 4, the same value used to build defaultInstance.
        if (minDays == 0) {
            minDays = 4;
        }
        return base == null ? getInstance(Zone.UTC, minDays) : getInstance(base.getZone(), minDays);
    }

    public static GregorianChrono getInstanceUTC() {
        return defaultInstance;
    }

    @Override
    public final Chrono withUTC() {
        return defaultInstance;
    }

    @Override
    public final Chrono withZone(Zone zone) {
        if (zone == null) {
            zone = Zone.getDefault();
        }
        // A different zone gets the cached instance with 4 minimum days, not this instance's own
        // value.
        return zone == super.getZone() ? this : getInstance(zone, 4);
    }

    @Override
    protected final void assemble(AssembledChrono.Fields fields) {
        if (getBase() == null) {
            super.assemble(fields);
        }
    }

    @Override
    final boolean isLeapYear(int year) {
        // year & 3 tests divisibility by 4. For example, 1900 is excluded by the century rule and
        // 2000 is kept by the 400 rule.
        return (year & 3) == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    @Override
    final long calculateFirstDayOfYearMillis(int year) {
        int century = year / 100;
        int leapYears;
        if (year < 0) {
            leapYears = ((year + 3) >> 2) - century + ((century + 3) >> 2) - 1;
        } else {
            // For 1970, century is 19 and leapYears is 492 - 19 + 4 = 477. Then 1970 * 365 + 477 -
            // 719527 is 0 days, so the result is 0 ms.
            leapYears = (year >> 2) - century + (century >> 2);
            // The leap day of the year itself lies after its first day.
            if ((year & 3) == 0 && (year % 100 != 0 || year % 400 == 0)) {
                leapYears--;
            }
        }
        // 719527 is the day count from year 0 to 1970-01-01.
        return (year * 365L + (leapYears - 719527)) * 86400000L;
    }

    @Override
    final long getAverageMillisPerMonth() {
        return 2629746000L;
    }

    @Override
    final long getAverageMillisPerYear() {
        // This is 365.2425 days of 86400000 ms each, and the month value above is this divided by
        // 12.
        return 31556952000L;
    }

    @Override
    final long getApproxMillisAtEpochDividedByTwo() {
        // Equals 1970 average years divided by two.
        return 31083597720000L;
    }

    @Override
    final int getMaxYear() {
        return 292278993;
    }

    @Override
    final int getMinYear() {
        return -292275054;
    }
}
