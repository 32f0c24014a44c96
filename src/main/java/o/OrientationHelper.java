/*
 * Abstract base that hides whether a RecyclerView lays out horizontally or vertically. Callers ask
 * for start, end, padding and measurements along one axis. The static create picks the subclass: 0
 * gives the horizontal helper, 1 the vertical one, and any other value throws. Subclasses read the
 * shared layoutManager and reuse tmpRect.
 */
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrientationHelper {
    /**
     * Public and mutable, and it starts at Integer.MIN_VALUE. This class never reads or changes it
     * after construction.
     */
    public int lastOffset;
    /**
     * Scratch Rect shared by every call on one helper; results taken from it are only valid until
     * the next decorated-bounds call.
     */
    final Rect tmpRect;
    protected final RecyclerView.LayoutManager layoutManager;

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedEndWithMargin(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedStartWithMargin(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceExcludingPadding();

    public abstract void offsetChildren(int i);

    private OrientationHelper(RecyclerView.LayoutManager init) {
        this.lastOffset = Integer.MIN_VALUE;
        this.tmpRect = new Rect();
        this.layoutManager = init;
    }

    /**
     * Package-private constructor that subclasses in package o use to reach the private one; the
     * byte argument is ignored.
     */
    OrientationHelper(RecyclerView.LayoutManager init, byte b) {
        this(init);
    }

    public static OrientationHelper create(RecyclerView.LayoutManager init, int i) {
        if (i == 0) {
            return new HorizontalOrientationHelper(init);
        }
        if (i == 1) {
            return new VerticalOrientationHelper(init);
        }
        // Any value other than 0 or 1, for example 2 or -1, is rejected with an
        // IllegalArgumentException.
        throw new IllegalArgumentException("invalid orientation");
    }
}
