/*
 * Immutable snapshot of screen width, height, density factor and density dpi, copied once from a
 * mutable Builder whose public fields the caller fills first. equals and hashCode cover all four
 * fields, so two snapshots with the same numbers are interchangeable as map keys.
 */
package internal;

public final class ActivityMetrics {
    public final int screenWidth;
    public final int screenHeight;
    public final float screenDensityFactor;
    public final int screenDensityDpi;

    private ActivityMetrics(Builder builder) {
        this.screenWidth = builder.screenWidth;
        this.screenHeight = builder.screenHeight;
        this.screenDensityFactor = builder.screenDensityFactor;
        this.screenDensityDpi = builder.screenDensityDpi;
    }

    /**
     * The byte argument is ignored; this only exposes the private constructor.
     */
    public ActivityMetrics(Builder builder, byte b) {
        this(builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivityMetrics activityMetrics = (ActivityMetrics) obj;
        if (this.screenWidth != activityMetrics.screenWidth) {
            return false;
        }
        if (this.screenHeight != activityMetrics.screenHeight) {
            return false;
        }
        if (this.screenDensityDpi != activityMetrics.screenDensityDpi) {
            return false;
        }
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f apart.
        return Float.compare(activityMetrics.screenDensityFactor, this.screenDensityFactor) == 0;
    }

    @Override
    public final int hashCode() {
        int i = ((this.screenWidth * 31) + this.screenHeight) * 31;
        int dpi = this.screenDensityDpi;
        float f = this.screenDensityFactor;
        // Example: width 2, height 3, dpi 4, factor 0 gives ((2*31+3)*31+4)*31 = 62589. A zero
        // factor, or -0.0f, which also compares equal to 0.0f, adds 0.
        return ((i + dpi) * 31) + (f != 0.0f ? Float.floatToIntBits(f) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActivityMetrics{screenWidth=").append(this.screenWidth);
        sb.append(", screenHeight=").append(this.screenHeight);
        sb.append(", screenDensityDpi=").append(this.screenDensityDpi);
        sb.append(", screenDensityFactor=").append(this.screenDensityFactor);
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder {
        public int screenHeight;
        public float screenDensityFactor;
        public int screenDensityDpi;
        public int screenWidth;
    }
}
