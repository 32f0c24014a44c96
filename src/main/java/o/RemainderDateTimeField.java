/*
 * A date-time field whose value is the delegate field's value taken modulo a modulus, kept in the
 * range 0 to modulus - 1. Rounding and remainder pass straight to the delegate. get and set apply
 * the modulus with floor division, so negative delegate values still land in range. The
 * constructors either fix the modulus at 100 or copy the modulus and leap field from another
 * chronology.
 */
package o;

public final class RemainderDateTimeField extends DelegatingChronology {
    final Field leapField;
    final int modulus;
    final Field rangeField;

    public RemainderDateTimeField(Chronology chronology) {
        this(chronology, chronology.getDurationUnit());
    }

    /**
     * The rounding methods work on the delegate's own unit, not on the modulus.
     */
    @Override
    public final long roundFloor(long j) {
        return getDelegateField().roundFloor(j);
    }

    @Override
    public final long roundCeiling(long j) {
        return getDelegateField().roundCeiling(j);
    }

    @Override
    public final long roundHalfFloor(long j) {
        return getDelegateField().roundHalfFloor(j);
    }

    @Override
    public final long roundHalfCeiling(long j) {
        return getDelegateField().roundHalfCeiling(j);
    }

    @Override
    public final long roundHalfEven(long j) {
        return getDelegateField().roundHalfEven(j);
    }

    @Override
    public final long getRemainder(long j) {
        return getDelegateField().getRemainder(j);
    }

    // Remainder of the delegate's value by the modulus, kept non-negative
    @Override
    public final int get(long j) {
        // With modulus 100, 1999 gives 99, and -1 gives 99 + 0 = 99, so -100 to -1 map onto 0..99
        // like any other block of 100.
        int i = getDelegateField().get(j);
        if (i >= 0) {
            return i % this.modulus;
        }
        int i2 = this.modulus;
        return (i2 - 1) + ((i + 1) % i2);
    }

    @Override
    public final long set(long j, int i) {
        // Values outside 0 to modulus - 1 are rejected. The delegate's floored quotient is kept
        // and only the remainder is replaced: delegate 1987 with 5 gives 1905, and -1 with 5 gives
        // -100 + 5 = -95.
        FieldUtils.verifyValueBounds(this, i, 0, this.modulus - 1);
        int i2 = getDelegateField().get(j);
        return getDelegateField().set(j, ((i2 >= 0 ? i2 / this.modulus : ((i2 + 1) / this.modulus) - 1) * this.modulus) + i);
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final int getMaximumValue() {
        return this.modulus - 1;
    }

    @Override
    public final Field getDurationField() {
        return this.rangeField;
    }

    @Override
    public final Field getLeapField() {
        return this.leapField;
    }

    public RemainderDateTimeField(DelegateField delegateField, Field field, DurationUnit durationUnit) {
        super(delegateField, durationUnit);
        this.leapField = field;
        // The duration field comes from the delegate, while the modulus is fixed at 100.
        this.rangeField = delegateField.getDurationField();
        this.modulus = 100;
    }

    public RemainderDateTimeField(Chronology chronology, DurationUnit durationUnit) {
        this(chronology, chronology.getDelegateField().getDurationField(), durationUnit);
    }

    public RemainderDateTimeField(Chronology chronology, Field field, DurationUnit durationUnit) {
        super(chronology.getDelegateField(), durationUnit);
        this.rangeField = field;
        // This constructor copies the modulus and leap field from the given chronology instead of
        // fixing them.
        this.modulus = chronology.modulus;
        this.leapField = chronology.leapField;
    }
}
