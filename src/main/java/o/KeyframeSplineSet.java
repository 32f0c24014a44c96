/*
 * Collects (time, value) keyframe points, sorts them by time and fits an androidx CurveFit spline
 * through them, which read then samples. addPoint appends points to parallel growable arrays.
 * write builds the spline that read uses, so write must run before read.
 */
package o;

import androidx.constraintlayout.core.motion.utils.CurveFit;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

public abstract class KeyframeSplineSet {
    private int count;
    public String label;
    protected int[] times = new int[10];
    protected float[] values = new float[10];
    protected CurveFit spline;

    /**
     * times and values grow together by doubling, so index i always pairs a time with its value.
     */
    public void addPoint(int i, float f) {
        if (this.times.length < this.count + 1) {
            int[] iArr = this.times;
            this.times = Arrays.copyOf(iArr, iArr.length * 2);
            float[] fArr = this.values;
            this.values = Arrays.copyOf(fArr, fArr.length * 2);
        }
        int[] iArr2 = this.times;
        int index = this.count;
        iArr2[index] = i;
        this.values[index] = f;
        this.count = index + 1;
    }

    @Override
    public String toString() {
        String str = this.label;
        NumberFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.count; i++) {
            str = str + "[" + this.times[i] + " , " + decimalFormat.format((double) this.values[i]) + "] ";
        }
        return str;
    }

    /**
     * Returns the spline's position in dimension 0 at f; spline stays null until write has built
     * it.
     */
    public final float read(float f) {
        return (float) this.spline.getPos((double) f, 0);
    }

    /**
     * The argument is the curve type handed to CurveFit.get. With no points the method returns
     * early and leaves spline unchanged.
     */
    public void write(int i) {
        int size = this.count;
        if (size == 0) {
            return;
        }
        int[] iArr = this.times;
        float[] fArr = this.values;
        // Iterative quicksort by time; the stack holds (high, low) pairs
        int[] stack = new int[iArr.length + 10];
        // The whole range is pushed high first, so popping yields low and then high.
        stack[0] = size - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            top--;
            int low = stack[top];
            top--;
            int high = stack[top];
            if (low < high) {
                int pivot = iArr[high];
                int store = low;
                for (int j = low; j < high; j++) {
                    if (iArr[j] <= pivot) {
                        int tmp = iArr[store];
                        iArr[store] = iArr[j];
                        iArr[j] = tmp;
                        float f = fArr[store];
                        fArr[store] = fArr[j];
                        fArr[j] = f;
                        store++;
                    }
                }
                int tmp = iArr[store];
                iArr[store] = iArr[high];
                iArr[high] = tmp;
                float f2 = fArr[store];
                fArr[store] = fArr[high];
                fArr[high] = f2;
                // Both sides of the pivot are pushed; a range with low >= high is dropped when
                // popped.
                stack[top++] = store - 1;
                stack[top++] = low;
                stack[top++] = high;
                stack[top++] = store + 1;
            }
        }
        // After sorting, only the first point of each repeated time is kept; for example, times 0,
        // 50, 50, 100 give three knots.
        int distinct = 1;
        for (int j = 1; j < this.count; j++) {
            int[] sorted = this.times;
            if (sorted[j - 1] != sorted[j]) {
                distinct++;
            }
        }
        double[] dArr = new double[distinct];
        double[][] dArr2 = (double[][]) Array.newInstance(Double.TYPE, distinct, 1);
        int index = 0;
        for (int j = 0; j < this.count; j++) {
            if (j <= 0 || this.times[j] != this.times[j - 1]) {
                // Times are scaled by 0.01, so time 50 becomes knot 0.5; each value becomes a
                // one-element row of a one-dimensional curve.
                dArr[index] = ((double) this.times[j]) * 0.01d;
                dArr2[index][0] = (double) this.values[j];
                index++;
            }
        }
        this.spline = CurveFit.get(i, dArr, dArr2);
    }
}
