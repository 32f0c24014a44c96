package common;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * {@link EdgeSize} shifted by a fixed offset, never smaller than zero.
 */
public final class OffsetEdgeSize implements EdgeSize {
    private final EdgeSize wrapped;
    private final float offset;

    /**
     * @param offset Value added to the size of {@code other}.
     * @param other  Another {@link EdgeSize} size to offset.
     */
    public OffsetEdgeSize(float offset, EdgeSize other) {
        EdgeSize wrapped = other;
        // Nested offsets are collapsed into one: offset 4 around OffsetEdgeSize(3, base) stores
        // base with offset 7.
        while (wrapped instanceof OffsetEdgeSize) {
            offset += ((OffsetEdgeSize) wrapped).offset;
            wrapped = ((OffsetEdgeSize) wrapped).wrapped;
        }
        this.wrapped = wrapped;
        this.offset = offset;
    }

    @Override
    public float getSize(RectF bounds) {
        // Clamped at zero: wrapped size 5 with offset -8 gives 0.
        return Math.max(0, wrapped.getSize(bounds) + offset);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetEdgeSize)) {
            return false;
        }

        OffsetEdgeSize that = (OffsetEdgeSize) obj;

        // Since chains are collapsed, the same base with the same total offset compares equal
        // however it was nested.
        return wrapped.equals(that.wrapped) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {wrapped, offset});
    }
}
