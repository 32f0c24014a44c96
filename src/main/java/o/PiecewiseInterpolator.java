/*
 * Interpolator over evenly spaced sample values. An input strictly between 0 and 1 selects a
 * segment and blends linearly between that segment's two endpoints. Inputs at or beyond the bounds
 * return exactly 0 or 1, whatever the first and last samples are.
 */
package o;

import android.view.animation.Interpolator;

abstract class PiecewiseInterpolator implements Interpolator {
    private final float[] v;
    private final float step;

    protected PiecewiseInterpolator(float[] values) {
        this.v = values;
        // Spacing between samples on the input axis; for example, 5 values give 0.25. At least two
        // values are needed.
        this.step = 1.0f / ((float) (values.length - 1));
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.v;
        // Segment index; the min with length-2 keeps min+1 in bounds when rounding pushes the
        // product up to the last sample.
        int min = Math.min((int) (((float) (values.length - 1)) * f), values.length - 2);
        float stepSize = this.step;
        // Example: values {0, 0.5, 0.8, 0.9, 1} and f=0.3 give index (int)(4*0.3)=1, fraction
        // (0.3-0.25)/0.25=0.2, and result 0.5+0.2*(0.8-0.5)=0.56.
        return this.v[min] + (((f - (((float) min) * stepSize)) / stepSize) * (this.v[min + 1] - this.v[min]));
    }
}
