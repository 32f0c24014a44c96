package o;

import android.graphics.RectF;

import common.EdgeSize;

import java.util.Arrays;

/**
 * Constant value returned by {@link #read(RectF)}
 */
public final class ConstantFloat implements EdgeSize {
	private final float value;
	/**
	 * Create new instance with constant value
	 * @param v Size
	 */
	public ConstantFloat(float v) {
		value = v;
	}

	@Override
	public final float getSize(RectF rect) {
		return value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ConstantFloat)) {
			return false;
		}
		ConstantFloat other = (ConstantFloat) obj;
		// Primitive comparison, so a NaN value is never equal to another instance.
		if (value != other.value) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Boxes the float so the hash comes from Float.hashCode.
		return Arrays.hashCode(new Object[] { value == 0f ? 0f : value });
	}
}
