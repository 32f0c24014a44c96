/*
 * Singleton field that wraps the primary field of BaseFieldSet and exposes it as a non-negative
 * value. Reads drop the sign, and writes restore the current sign. Arithmetic, differences,
 * rounding and the maximum are delegated unchanged to the wrapped field, and the range unit comes
 * from BaseFieldSet.
 */
package o;

final class MemoryAccessWrapper extends DelegatingField {
    static final ValueField INSTANCE = new MemoryAccessWrapper();

    private MemoryAccessWrapper() {
        super(BaseFieldSet.getInstance().primaryField, FieldKinds.primaryKind());
    }

    @Override
    public final DurationUnit getRangeDurationField() {
        return BaseFieldSet.getInstance().rangeUnit;
    }

    // Reports the wrapped value without its sign.
    @Override
    public final int get(long j) {
        int value = getWrappedField().get(j);
        return value < 0 ? -value : value;
    }

    @Override
    public final long add(long j, int i) {
        return getWrappedField().add(j, i);
    }

    @Override
    public final long add(long j, long j2) {
        return getWrappedField().add(j, j2);
    }

    @Override
    public final int getDifference(long j, long j2) {
        return getWrappedField().getDifference(j, j2);
    }

    @Override
    public final long getDifferenceAsLong(long j, long j2) {
        return getWrappedField().getDifferenceAsLong(j, j2);
    }

    // Keeps the sign of the wrapped value when setting.
    @Override
    public final long set(long j, int i) {
        // The accepted range is 0 through the wrapped maximum, because sign is not part of the
        // input. For example, if the wrapped value is -5, set(j, 3) stores -3.
        BoundsCheck.verifyValueBounds(this, i, 0, getWrappedField().getMaximumValue());
        return super.set(j, getWrappedField().get(j) < 0 ? -i : i);
    }

    @Override
    public final int getMaximumValue() {
        return getWrappedField().getMaximumValue();
    }

    @Override
    public final long roundFloor(long j) {
        return getWrappedField().roundFloor(j);
    }

    @Override
    public final long roundCeiling(long j) {
        return getWrappedField().roundCeiling(j);
    }

    @Override
    public final long remainder(long j) {
        return getWrappedField().remainder(j);
    }

    /**
     * Fixed at 0 to match the unsigned values that get returns.
     */
    @Override
    public final int getMinimumValue() {
        return 0;
    }
}
