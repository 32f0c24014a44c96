/*
 * Describes which duration fields a period holds and where each one sits. fields lists the held
 * field types in order. indexes has one slot per standard field, years through millis, holding
 * that field's position in fields or -1 when it is absent. Each of the four factory methods
 * creates its instance on the first call and returns the same object afterwards. Equality and
 * hashing look only at fields, not at the name.
 */
package common;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DurationFieldType;

public final class PeriodType implements Serializable {
    /**
     * These constants name the eight slots of indexes in the standard order, with years at 0
     * through millis at 7.
     */
    static int INDEX_0 = 0;
    static int INDEX_1 = 1;
    static int INDEX_2 = 2;
    static int INDEX_3 = 3;
    public static int INDEX_4 = 4;
    public static int INDEX_5 = 5;
    static int INDEX_6 = 6;
    static int INDEX_7 = 7;
    private static PeriodType daysInstance = null;
    private static PeriodType secondsInstance = null;
    private static PeriodType standardInstance = null;
    private static PeriodType timeInstance = null;
    private static final Map<PeriodType, Object> cache = new HashMap<>(32);
    private final String name;
    public final DurationFieldType[] fields;
    public final int[] indexes;

    public static PeriodType standard() {
        if (standardInstance == null) {
            standardInstance =
                    new PeriodType(
                            "Standard",
                            new DurationFieldType[] {
                                DurationFieldType.years(),
                                DurationFieldType.months(),
                                DurationFieldType.weeks(),
                                DurationFieldType.days(),
                                DurationFieldType.hours(),
                                DurationFieldType.minutes(),
                                DurationFieldType.seconds(),
                                DurationFieldType.millis()
                            },
                            new int[] {0, 1, 2, 3, 4, 5, 6, 7});
        }
        return standardInstance;
    }

    public static PeriodType time() {
        if (timeInstance == null) {
            timeInstance =
                    new PeriodType(
                            "Time",
                            new DurationFieldType[] {
                                DurationFieldType.hours(),
                                DurationFieldType.minutes(),
                                DurationFieldType.seconds(),
                                DurationFieldType.millis()
                            },
                            new int[] {-1, -1, -1, -1, 0, 1, 2, 3});
        }
        return timeInstance;
    }

    public static PeriodType days() {
        if (daysInstance == null) {
            daysInstance =
                    new PeriodType(
                            "Days",
                            new DurationFieldType[] {
                                DurationFieldType.days()
                            },
                            new int[] {-1, -1, -1, 0, -1, -1, -1, -1});
        }
        return daysInstance;
    }

    public static PeriodType seconds() {
        if (secondsInstance == null) {
            secondsInstance =
                    new PeriodType(
                            "Seconds",
                            new DurationFieldType[] {DurationFieldType.seconds()},
                            new int[] {-1, -1, -1, -1, -1, -1, 0, -1});
        }
        return secondsInstance;
    }

    private PeriodType(String name, DurationFieldType[] fields, int[] indexes) {
        this.name = name;
        this.fields = fields;
        this.indexes = indexes;
    }

    /**
     * Linear search using DurationFieldType.equals. It returns the position within fields, not the
     * standard slot: seconds gives 2 in time() but 6 in standard().
     */
    public final int indexOf(DurationFieldType fieldType) {
        int length = this.fields.length;
        for (int i = 0; i < length; i++) {
            if (this.fields[i].equals(fieldType)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final String toString() {
        return "PeriodType[" + this.name + "]";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodType)) {
            return false;
        }
        // Two types with the same field list in the same order are equal even if their names
        // differ.
        return Arrays.equals(this.fields, ((PeriodType) obj).fields);
    }

    @Override
    public final int hashCode() {
        // Summing the fields' hash codes keeps hashCode consistent with equals, since equal arrays
        // give equal sums.
        int i = 0;
        int hash = 0;
        while (true) {
            DurationFieldType[] fields = this.fields;
            if (i >= fields.length) {
                return hash;
            }
            hash += fields[i].hashCode();
            i++;
        }
    }
}
