package o;

/**
 * The Viewing Conditions represent the conditions in which a color is being
 * seen. They aren't limited in strictly defining the temperature of the
 * illuminent against which the color is being viewed.
 * The creation of a Viewing Conditions spec is a complex problem and can
 * massively affect the output colors congruity to the original set of colors.
 */
final class ViewingConditions {
    /**
     * aw is the achromatic response of the white point, computed as nbb * (2R + G + 0.05B) from
     * the adapted white.
     */
    final float aw;
    final float fl;
    final float c;
    final float n;
    final float nbb;
    final float ncb;
    final float flRoot;
    final float z;
    final float[] rgbD;
    final float discountingFactor;

    private ViewingConditions(float n, float aw, float nbb, float ncb, float c,
                              float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        // discountingFactor is always 1.0, whatever the other arguments are.
        discountingFactor = 1.0f;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    static {
        /*
         * In traditional color spaces, a color can be identified solely by the
         * observer's measurement of the color. Color appearance models such as
         * CAM16 also use information about the environment where the color was
         * observed.
         */
        /*
         * White point, or the whitest white the observer has seen.
         */
        float[] whitePoint = ColorMath.WHITE_POINT;
        /*
         * Luminance in a white background, or, the ambient luminace.
         */
        float adaptingLuminance = (float) ((ColorMath.backgroundLuminance() * 63.66197723675813) / 100.0);
        /*
         * The white point converted to RGB with the adaptation matrix.
         */
        float[][] matrix = ColorMath.ADAPTATION_MATRIX;
        float rW = whitePoint[0] * matrix[0][0] + whitePoint[1] * matrix[0][1]
                + whitePoint[2] * matrix[0][2];
        float gW = whitePoint[0] * matrix[1][0] + whitePoint[1] * matrix[1][1]
                + whitePoint[2] * matrix[1][2];
        float bW = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1]
                + whitePoint[2] * matrix[2][2];
        ColorMath.ensureInitialized();
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        // Degree of adaptation, clamped to [0, 1].
        float degreeOfAdaptation = 1.0f - ((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)) * 0.2777778f;
        // Clamping keeps each rgbD entry a blend between 1 (no adaptation, D = 0) and 100 / white
        // channel (full adaptation, D = 1).
        if (degreeOfAdaptation > 1.0f) {
            degreeOfAdaptation = 1.0f;
        } else if (degreeOfAdaptation < 0.0f) {
            degreeOfAdaptation = 0.0f;
        }
        // A white channel of exactly 100 gives a factor of 1 for any degree of adaptation.
        float[] rgbD = {
                degreeOfAdaptation * (100.0f / rW) + 1.0f - degreeOfAdaptation,
                degreeOfAdaptation * (100.0f / gW) + 1.0f - degreeOfAdaptation,
                degreeOfAdaptation * (100.0f / bW) + 1.0f - degreeOfAdaptation
        };
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // k4 blends linear luminance with a cube-root term; as adaptingLuminance grows, k shrinks
        // and the cube-root term dominates.
        float fl = (k4 * adaptingLuminance)
                + (0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance));
        // whitePoint[1] must be nonzero, or n and every value derived from it become infinite or
        // NaN.
        float n = ColorMath.backgroundLuminance() / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        // The background and chromatic induction factors are kept equal.
        float ncb = nbb;
        float[] rgbAFactors = {
                (float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42),
        };
        float[] rgbA = {
                (400.0f * rgbAFactors[0]) / (rgbAFactors[0] + 27.13f),
                (400.0f * rgbAFactors[1]) / (rgbAFactors[1] + 27.13f),
                (400.0f * rgbAFactors[2]) / (rgbAFactors[2] + 27.13f),
        };
        float aw = nbb * (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]);
        // The surround factor c is fixed at 0.69, and flRoot caches fl^0.25 so callers need not
        // recompute it.
        DEFAULT = new ViewingConditions(n, aw, nbb, ncb, 0.69f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    /**
     * A set of default viewing conditions, a convenience method for picking good defaults,
     * if necessary.
     */
    static final ViewingConditions DEFAULT;
}
