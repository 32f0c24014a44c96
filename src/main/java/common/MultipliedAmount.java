/*
 * A precise duration field whose unit is a fixed number of milliseconds, the multiplier. Amounts
 * are scaled by it before being added to an instant, and differences are divided by it.
 */
package common;

public final class MultipliedAmount extends DurationFieldBase {
    private final long multiplier;

    @Override
    public final boolean isPrecise() {
        return true;
    }

    public MultipliedAmount(PeriodFieldType fieldType, long multiplier) {
        super(fieldType);
        this.multiplier = multiplier;
    }

    @Override
    public final long getUnitMillis() {
        return this.multiplier;
    }

    @Override
    public final long add(long instant, int value) {
        return SafeMath.safeAdd(
                instant, ((long) value) * this.multiplier);
    }

    @Override
    public final long add(long instant, long value) {
        // Scales the value by the multiplier with overflow detection. For example, value 3 with
        // multiplier 1000 adds 3000 ms. A multiplier of 1, or a value of 1, skips the
        // multiplication entirely.
        long multiplier = this.multiplier;
        if (multiplier != 1) {
            if (value == 1) {
                value = multiplier;
            } else if (value == 0 || multiplier == 0) {
                value = 0;
            } else {
                long product = value * multiplier;
                // Dividing back catches most overflow. However, Long.MIN_VALUE times -1 wraps back
                // to Long.MIN_VALUE, which division by -1 cannot detect, so that pair is tested
                // directly.
                if (product / multiplier != value
                        || (value == Long.MIN_VALUE && multiplier == -1)
                        || (multiplier == Long.MIN_VALUE && value == -1)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Multiplication overflows a long: ");
                    sb.append(value);
                    sb.append(" * ");
                    sb.append(multiplier);
                    throw new ArithmeticException(sb.toString());
                }
                value = product;
            }
        }
        return SafeMath.safeAdd(instant, value);
    }

    @Override
    public final long getDifference(long minuendInstant, long subtrahendInstant) {
        // Integer division truncates toward zero: a 2500 ms span with multiplier 1000 gives 2, and
        // -2500 gives -2.
        return SafeMath.safeSubtract(minuendInstant, subtrahendInstant) / this.multiplier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MultipliedAmount) {
            MultipliedAmount multipliedAmount = (MultipliedAmount) obj;
            // Types are compared by reference, matching hashCode, which adds the type's hash to
            // the multiplier folded to an int.
            if (getType() != multipliedAmount.getType()
                    || this.multiplier != multipliedAmount.multiplier) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long multiplier = this.multiplier;
        return getType().hashCode() + ((int) (multiplier ^ (multiplier >>> 32)));
    }
}
