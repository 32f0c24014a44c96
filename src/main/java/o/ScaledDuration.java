package o;

import org.joda.time.DurationField;
import org.joda.time.DurationFieldType;
import org.joda.time.field.DecoratedDurationField;
import org.joda.time.field.FieldUtils;

/**
 * Decorates a Joda DurationField so that one unit here equals a fixed multiple of the wrapped
 * field's unit. Adds multiply the amount by the scale before delegating, and differences divide
 * the wrapped result by it. Unit millis is the wrapped unit times the scale.
 */
public final class ScaledDuration extends DecoratedDurationField {
    private final int scale;

    public ScaledDuration(DurationField type, DurationFieldType chronology, int ignored) {
        super(type, chronology);
        // Fixed factor: one unit here spans 100 units of the wrapped field.
        this.scale = 100;
    }

    @Override
    public final long add(long start, int number) {
        long store = (long) this.scale;
        // Widens to long before multiplying, so any int amount times 100 fits without overflow.
        // For example, add(t, 2) adds 200 wrapped units.
        return getWrappedField().add(start, (((long) number) * store));
    }

    @Override
    public final long add(long start, long number) {
        // safeMultiply throws ArithmeticException if number times scale overflows a long.
        return getWrappedField().add(start, FieldUtils.safeMultiply(number, this.scale));
    }

    @Override
    public final int getDifference(long endInstant, long startInstant) {
        // Integer division truncates toward zero, so 250 wrapped units give 2 and -250 give -2.
        return getWrappedField().getDifference(endInstant, startInstant) / this.scale;
    }

    @Override
    public final long getDifferenceAsLong(long endInstant, long startInstant) {
        return getWrappedField().getDifferenceAsLong(endInstant, startInstant) / ((long) this.scale);
    }

    @Override
    public final long getUnitMillis() {
        return ((long) this.scale) * getWrappedField().getUnitMillis();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScaledDuration)) {
            return false;
        }
        ScaledDuration other = (ScaledDuration) object;
        // Equal only when the wrapped field, the type identity and the scale all match. These are
        // the same three terms that hashCode combines.
        if (!getWrappedField().equals(other.getWrappedField()) || getType() != other.getType() || this.scale != other.scale) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long scaleHash = (long) this.scale;
        // Folds the long-widened scale into an int the way Long.hashCode does, then adds the type
        // and wrapped field hashes.
        return (((int) (scaleHash ^ (scaleHash >>> 32))) + getType().hashCode()) + getWrappedField().hashCode();
    }
}
