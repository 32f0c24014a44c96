/*
 * Base for a date-time field whose unit has a fixed length in milliseconds, so rounding and
 * setting are plain arithmetic on unitMillis. Subclasses provide get and the maximum value.
 * Negative instants take separate branches because Java's % keeps the dividend's sign.
 */
package o;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.BaseDateTimeField;
import org.joda.time.field.FieldUtils;

public abstract class PreciseDurationField extends BaseDateTimeField {
    private final DurationField unit;
    final long unitMillis;

    @Override
    public final boolean isLenient() {
        return false;
    }

    public PreciseDurationField(DateTimeFieldType type, DurationField unit) {
        super(type);
        // A precise unit of at least 1 ms is required, which keeps every later % and division well
        // defined.
        if (unit.isPrecise()) {
            this.unitMillis = unit.getUnitMillis();
            if (this.unitMillis < 1) {
                throw new IllegalArgumentException("The unit milliseconds must be at least 1");
            }
            this.unit = unit;
            return;
        }
        throw new IllegalArgumentException("Unit duration field must be precise");
    }

    @Override
    public long set(long instant, int value) {
        FieldUtils.verifyValueBounds(this, value, getMinimumValue(), getMaximumValueForSet(instant, value));
        // Shifts by whole units: if get returns 3, value is 5 and the unit is 1000, the result is
        // instant + 2000.
        return instant + (((long) (value - get(instant))) * this.unitMillis);
    }

    @Override
    public long roundFloor(long instant) {
        long offset;
        if (instant >= 0) {
            offset = instant % this.unitMillis;
        } else {
            // Example with unit 1000 and instant -1500: shifted is -1499 and becomes -1000, and
            // subtracting one unit gives -2000. An exact -1000 stays -1000.
            long shifted = instant + 1;
            offset = this.unitMillis;
            instant = shifted - (shifted % offset);
        }
        return instant - offset;
    }

    @Override
    public long roundCeiling(long instant) {
        // Stepping back 1 ms keeps exact multiples fixed: 2000 gives 2000, 2500 gives 3000, and
        // -1500 gives -1000 in the branch below.
        if (instant > 0) {
            instant -= 1;
            long step = this.unitMillis;
            return (instant - (instant % step)) + step;
        }
        return instant - (instant % this.unitMillis);
    }

    @Override
    public long remainder(long instant) {
        if (instant >= 0) {
            return instant % this.unitMillis;
        }
        // Example with unit 1000 and instant -1500: -1499 % 1000 is -499, so the result is 500,
        // the distance from floor -2000.
        instant++;
        long step = this.unitMillis;
        return ((instant % step) + step) - 1;
    }

    @Override
    public final DurationField getDurationField() {
        return this.unit;
    }

    protected int getMaximumValueForSet(long instant, int value) {
        return getMaximumValue(instant);
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }
}
