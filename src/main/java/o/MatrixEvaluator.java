/*
 * Animates between two matrices by interpolating each of their nine values linearly, for use as a
 * TypeEvaluator whose start and end values are Matrix objects.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    /**
     * One Matrix is reused and returned by every call, so a caller that keeps a result must copy
     * it before the next evaluation.
     */
    private final Matrix result = new Matrix();

    @Override // android.animation.TypeEvaluator
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (Matrix) startValue, (Matrix) endValue);
    }

    public Matrix interpolate(float fraction, Matrix startMatrix, Matrix endMatrix) {
        startMatrix.getValues(this.startValues);
        endMatrix.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            float[] end = this.endValues;
            float endValue = end[i];
            float[] start = this.startValues;
            // The result is written back into endValues; for example, start 0, end 10 and fraction
            // 0.25 give 2.5. Both arrays are reloaded from the matrices on each call.
            end[i] = start[i] + ((endValue - start[i]) * fraction);
        }
        this.result.setValues(this.endValues);
        return this.result;
    }
}
