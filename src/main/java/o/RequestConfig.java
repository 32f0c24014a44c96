/*
 * Immutable request settings: timestamp, count, index, ratio, threshold, level, plus nested
 * three-boolean Flags and Limits.
 */
package o;

public final class RequestConfig {
    public final double ratio;
    public final double threshold;
    public final long timestamp;
    public final int level;
    public final int count;
    public final Flags flags;
    public final int index;
    public final Limits limits;

    public static final class Flags {
        public final boolean tertiaryEnabled;
        public final boolean secondaryEnabled;
        public final boolean primaryEnabled;

        /**
         * Parameters run primary, secondary, tertiary, reversing the field declaration order.
         */
        public Flags(boolean primaryEnabled, boolean secondaryEnabled, boolean tertiaryEnabled) {
            this.primaryEnabled = primaryEnabled;
            this.secondaryEnabled = secondaryEnabled;
            this.tertiaryEnabled = tertiaryEnabled;
        }
    }

    public static final class Limits {
        public final int maxSize;
        public final int retries;

        public Limits(int maxSize) {
            this.maxSize = maxSize;
            // Retries is not a parameter, so every Limits gets 4.
            this.retries = 4;
        }
    }

    /**
     * Argument order differs from the field order: timestamp first, level last.
     */
    public RequestConfig(long timestamp, Limits limits, Flags flags, int count, int index, double ratio, double threshold, int level) {
        this.timestamp = timestamp;
        this.limits = limits;
        this.flags = flags;
        this.count = count;
        this.index = index;
        this.ratio = ratio;
        this.threshold = threshold;
        this.level = level;
    }
}
