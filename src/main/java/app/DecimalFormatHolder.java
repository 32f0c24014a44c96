/*
 * Holds a static false flag and an array of four per-thread DecimalFormat slots, created once at
 * class load. No slot has an initial value, so get returns null on each thread until it sets one.
 */
package app;

import java.text.DecimalFormat;

public final class DecimalFormatHolder {
    private static final boolean durationAssertionsEnabled;
    private static final ThreadLocal<DecimalFormat>[] decimalFormats;

    public static final boolean getDurationAssertionsEnabled() {
        return durationAssertionsEnabled;
    }

    static {
        durationAssertionsEnabled = false;
        ThreadLocal<DecimalFormat>[] formats = new ThreadLocal[4];
        for (int i = 0; i < formats.length; i++) {
            formats[i] = new ThreadLocal<>();
        }
        decimalFormats = formats;
    }
}
