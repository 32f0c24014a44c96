package o;

/**
 * The color science constants and the L* to Y conversion that ViewingConditions reads (the CAM16
 * model's D65 white point and its XYZ to cone-response matrix).
 */
final class ColorMath {
    /** The D65 white point in XYZ, with Y = 100. */
    static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};

    /** Converts XYZ to the CAM16 RGB cone responses. */
    static final float[][] ADAPTATION_MATRIX = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    private ColorMath() {
    }

    /** The constants above are set when the class loads; callers call this before reading them. */
    static void ensureInitialized() {
    }

    /** Y (0..100) of a mid-gray background: CIE L* = 50 converted to relative luminance. */
    static float backgroundLuminance() {
        return (float) Math.pow((50.0 + 16.0) / 116.0, 3.0) * 100.0f;
    }
}
