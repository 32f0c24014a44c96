/*
 * Gathers parsed field values as buckets and turns them into a millisecond instant. A parser fills
 * buckets through obtainBucket inside parseInto, and parseMillis checks that the whole text was
 * used before calling computeMillis. computeMillis sorts the buckets, applies them to instant 0 in
 * a UTC chronology and then shifts from local time by a fixed offset or zone. SavedState snapshots
 * zone, offset, buckets and size so a parser can backtrack. needsCopy makes the next write copy
 * the array a snapshot still holds.
 */
package o;

import java.util.Arrays;
import java.util.Locale;

public final class DateTimeParserBucket {
    final setOrderingClusterNumber chronology;
    final Locale locale;
    private final setProvisionAvailableIndicator baseZone;
    private final Integer defaultYear;
    private final int pivotYear;
    Object cache;
    Bucket[] buckets;
    Integer fixedOffset;
    Integer resolvedDefaultYear;
    int size;
    setProvisionAvailableIndicator zone;
    boolean needsCopy;
    private final long baseInstant;

    public DateTimeParserBucket(setOrderingClusterNumber baseChronology, Locale requestedLocale, Integer year, int pivot) {
        // Keeps the chronology's zone for the final shift and makes the working chronology UTC, so
        // fields are set in local time.
        setOrderingClusterNumber resolved = setMainSuppVirtualCode.getChronology(baseChronology);
        this.baseInstant = 0;
        setProvisionAvailableIndicator chronologyZone = resolved.getZone();
        this.baseZone = chronologyZone;
        this.chronology = resolved.withUTC();
        this.locale = requestedLocale == null ? Locale.getDefault() : requestedLocale;
        this.pivotYear = pivot;
        this.defaultYear = year;
        this.zone = chronologyZone;
        this.resolvedDefaultYear = year;
        this.buckets = new Bucket[8];
    }

    final long parseMillis(setOutstandingTotalBalanceAmount parser, CharSequence charSequence) {
        int position = parser.parseInto(this, charSequence, 0);
        // A negative position holds the failing index as its bitwise complement, which position ^
        // -1 recovers. For example, -4 gives index 3.
        if (position < 0) {
            throw new IllegalArgumentException(getTotalTermDebt.createErrorMessage(charSequence.toString(), position ^ -1));
        } else if (position >= charSequence.length()) {
            return computeMillis(charSequence);
        } else {
            throw new IllegalArgumentException(getTotalTermDebt.createErrorMessage(charSequence.toString(), position));
        }
    }

    final Bucket obtainBucket() {
        Bucket[] bucketArr;
        Bucket[] bucketArr2 = this.buckets;
        int length = bucketArr2.length;
        int i = this.size;
        // A full array doubles in size, so 8 becomes 16. When needsCopy is set, the array is
        // copied at the same length so a SavedState holding the old array keeps its entries.
        if (i == length || this.needsCopy) {
            if (i == bucketArr2.length) {
                bucketArr = new Bucket[(i * 2)];
            } else {
                bucketArr = new Bucket[bucketArr2.length];
            }
            System.arraycopy(bucketArr2, 0, bucketArr, 0, i);
            this.buckets = bucketArr;
            bucketArr2 = bucketArr;
            this.needsCopy = false;
        }
        this.cache = null;
        // Bucket objects left past size after a restore are reused rather than reallocated.
        Bucket bucket = bucketArr2[i];
        if (bucket == null) {
            bucket = new Bucket();
            bucketArr2[i] = bucket;
        }
        this.size = i + 1;
        return bucket;
    }

    static final class Bucket implements Comparable {
        Locale locale;
        String text;
        int value;
        setHcestatus handler;

        @Override
        public final int compareTo(Object obj) {
            return compareWith((Bucket) obj);
        }

        Bucket() {
        }

        /**
         * Text values are set through the locale and numeric ones directly. When reset is true,
         * the result is floored by the handler's roundFloor.
         */
        final long applyTo(long millis, boolean reset) {
            long result;
            String str = this.text;
            if (str == null) {
                result = this.handler.set(millis, this.value);
            } else {
                result = this.handler.set(millis, str, this.locale);
            }
            return reset ? this.handler.roundFloor(result) : result;
        }

        public final int compareWith(Bucket bucket) {
            setHcestatus otherHandler = bucket.handler;
            // Orders buckets by duration field and, on a tie, by range duration field, both
            // through compare.
            int result = DateTimeParserBucket.compare(this.handler.getDurationField(), otherHandler.getDurationField());
            return result != 0 ? result : DateTimeParserBucket.compare(this.handler.getRangeDurationField(), otherHandler.getRangeDurationField());
        }
    }

    public final long computeMillis(CharSequence charSequence) {
        Bucket[] bucketArr;
        int count;
        while (true) {
            bucketArr = this.buckets;
            count = this.size;
            if (this.needsCopy) {
                bucketArr = (Bucket[]) bucketArr.clone();
                this.buckets = bucketArr;
                this.needsCopy = false;
            }
            if (count > 10) {
                Arrays.sort(bucketArr, 0, count);
            } else {
                // insertion sort is cheaper for a handful of buckets
                for (int i3 = 0; i3 < count; i3++) {
                    for (int i4 = i3; i4 > 0; i4--) {
                        int i5 = i4 - 1;
                        if (bucketArr[i5].compareWith(bucketArr[i4]) <= 0) {
                            break;
                        }
                        Bucket bucket = bucketArr[i4];
                        bucketArr[i4] = bucketArr[i5];
                        bucketArr[i5] = bucket;
                    }
                }
            }
            // The loop ends when there are no buckets, or when the first bucket's duration field
            // lies outside the minimumType and maximumType fields.
            if (count <= 0) {
                break;
            }
            setOrderingPreferedNumber lowerField = setTotalLimitAmount.minimumType().getField(this.chronology);
            setOrderingPreferedNumber upperField = setTotalLimitAmount.maximumType().getField(this.chronology);
            setOrderingPreferedNumber firstField = bucketArr[0].handler.getDurationField();
            if (compare(firstField, lowerField) < 0 || compare(firstField, upperField) > 0) {
                break;
            }
            // the first bucket lies inside the range: add the pivot year bucket and sort again
            setOrderingFamilyNumber yearType = setOrderingFamilyNumber.year();
            int pivot = this.pivotYear;
            // Adds a year bucket set to pivotYear. The loop then sorts again with this bucket
            // included.
            Bucket bucket = obtainBucket();
            bucket.handler = yearType.getField(this.chronology);
            bucket.value = pivot;
            bucket.text = null;
            bucket.locale = null;
        }
        long j = this.baseInstant;
        try {
            // The first pass applies every bucket in sorted order with flooring.
            for (int i1 = 0; i1 < count; i1++) {
                j = bucketArr[i1].applyTo(j, true);
            }
            // The second pass applies only non-lenient buckets again, so a value altered by a
            // later field is set once more. Only the final bucket in the list is floored.
            for (int i2 = 0; i2 < count; i2++) {
                if (!bucketArr[i2].handler.isLenient()) {
                    j = bucketArr[i2].applyTo(j, i2 == count - 1);
                }
            }
        } catch (setOtherBankCard e) {
            if (charSequence != null) {
                String str4 = "Cannot parse \"" + ((Object) charSequence) + '\"';
                if (e.message != null) {
                    e.message = str4 + ": " + e.message;
                } else {
                    e.message = str4;
                }
            }
            throw e;
        }
        // A parsed fixed offset takes precedence over the zone. For example, an offset of 3600000
        // moves the result back one hour.
        Integer num = this.fixedOffset;
        if (num != null) {
            j -= (long) num.intValue();
        } else {
            setProvisionAvailableIndicator currentZone = this.zone;
            if (currentZone != null) {
                // Converts local time to an instant. If the zone gives a different offset at the
                // result, that local time falls in an offset transition and the parse fails.
                int offset = currentZone.getOffsetFromLocal(j);
                j -= (long) offset;
                if (offset != this.zone.getOffset(j)) {
                    String str = "Illegal instant due to time zone offset transition (" + this.zone + ')';
                    if (charSequence != null) {
                        str = "Cannot parse \"" + ((Object) charSequence) + "\": " + str;
                    }
                    throw new CustomerDebitCardListOutput(str);
                }
            }
        }
        return j;
    }

    /**
     * Null or unsupported fields come before supported ones. Two supported fields are ordered
     * opposite to their own compareTo.
     */
    static int compare(setOrderingPreferedNumber first, setOrderingPreferedNumber second) {
        if (first == null || !first.isSupported()) {
            return (second == null || !second.isSupported()) ? 0 : -1;
        }
        if (second == null || !second.isSupported()) {
            return 1;
        }
        return -first.compareTo(second);
    }

    /**
     * Captures zone, offset, the buckets array and size when it is created.
     */
    final class SavedState {
        final setProvisionAvailableIndicator savedZone = DateTimeParserBucket.this.zone;
        final Integer savedOffset = DateTimeParserBucket.this.fixedOffset;
        final Bucket[] savedBuckets = DateTimeParserBucket.this.buckets;
        final int savedSize = DateTimeParserBucket.this.size;

        final boolean restore(DateTimeParserBucket acc) {
            // Restores only the bucket that created this snapshot and returns false for any other.
            if (acc != DateTimeParserBucket.this) {
                return false;
            }
            acc.zone = savedZone;
            acc.fixedOffset = savedOffset;
            acc.buckets = savedBuckets;
            // Shrinking size sets needsCopy, so the next obtainBucket copies the array rather than
            // overwrite entries another snapshot may still hold.
            if (savedSize < acc.size) {
                acc.needsCopy = true;
            }
            acc.size = savedSize;
            return true;
        }
    }
}
