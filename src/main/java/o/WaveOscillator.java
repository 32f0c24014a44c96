/*
 * Keeps parallel arrays of positions and periods, with positions sorted ascending, and inserts
 * each new point at its sorted place.
 */
package o;

import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

import java.util.Arrays;

public final class WaveOscillator {
    String label;
    MonotonicCurveFit backgroundHolder;
    double[] pos = new double[0];
    float[] period = new float[0];
    int size;
    double[] tempPositions;
    double twoPi = 6.283185307179586d;
    boolean dirty = false;

    public final String toString() {
        return "pos =" + Arrays.toString(this.pos) + " period=" + Arrays.toString(this.period);
    }

    public final void addPoint(double d, float f) {
        int length = this.period.length + 1;
        int binarySearch = Arrays.binarySearch(this.pos, d);
        if (binarySearch < 0) {
            // A miss encodes the insertion point as -(point)-1. Example: for pos [0.2, 0.8] and
            // d=0.5 the search returns -2, giving index 1. Equal values insert before the existing
            // one.
            binarySearch = (-binarySearch) - 1;
        }
        this.pos = Arrays.copyOf(this.pos, length);
        this.period = Arrays.copyOf(this.period, length);
        this.tempPositions = new double[length];
        double[] dArr = this.pos;
        // This shifts the tail right by one, so pos becomes [0.2, 0.5, 0.8].
        System.arraycopy(dArr, binarySearch, dArr, binarySearch + 1, (length - binarySearch) - 1);
        System.arraycopy(this.period, binarySearch, this.period, binarySearch + 1, (length - binarySearch) - 1);
        this.pos[binarySearch] = d;
        this.period[binarySearch] = f;
        this.dirty = false;
    }
}
