/*
 * Singleton duration unit of exactly one millisecond. Adding moves an instant by a plain
 * millisecond count, and differences are the raw subtraction, both done through SafeArithmetic.
 */
package app;

import java.io.Serializable;

public final class MillisDuration extends DurationUnit implements Serializable
{
    public static final DurationUnit INSTANCE;
    
    @Override
    public final DurationUnitType getType() {
        return DurationUnitType.millis();
    }
    
    @Override
    public final boolean isSupported() {
        return true;
    }
    
    @Override
    public final long add(final long instant, final int value) {
        return SafeArithmetic.safeAdd(instant, value);
    }
    
    @Override
    public final long add(final long instant, final long value) {
        return SafeArithmetic.safeAdd(instant, value);
    }
    
    @Override
    public final int getDifference(final long minuend, final long subtrahend) {
        // The long difference is narrowed with safeToInt; getDifferenceAsLong returns the
        // unnarrowed value.
        return SafeArithmetic.safeToInt(SafeArithmetic.safeSubtract(minuend, subtrahend));
    }
    
    @Override
    public final long getDifferenceAsLong(final long minuend, final long subtrahend) {
        return SafeArithmetic.safeSubtract(minuend, subtrahend);
    }
    
    private MillisDuration() {
    }
    
    /**
     * Any MillisDuration equals any other, which matches the constant hash code of 1.
     */
    public final boolean equals(final Object o) {
        return o instanceof MillisDuration;
    }
    
    public final int hashCode() {
        return 1;
    }
    
    public final String toString() {
        return "DurationField[millis]";
    }
    
    /**
     * Deserialization returns the shared INSTANCE, so equality and identity agree.
     */
    private Object readResolve() {
        return MillisDuration.INSTANCE;
    }
    
    @Override
    public final boolean isPrecise() {
        return true;
    }
    
    @Override
    public final long getUnitMillis() {
        return 1L;
    }
    
    /**
     * Ranks by unit size against 1 ms. A unit of 1000 ms gives -1, another 1 ms unit gives 0, and
     * anything smaller gives 1. The argument must be a DurationUnit.
     */
    @Override
    public final int compareTo(final Object o) {
        final long otherMillis = ((DurationUnit)o).getUnitMillis();
        if (1L == otherMillis) {
            return 0;
        }
        if (1L < otherMillis) {
            return -1;
        }
        return 1;
    }
    
    static {
        INSTANCE = new MillisDuration();
    }
}
