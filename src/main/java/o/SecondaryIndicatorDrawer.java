package o;

import android.graphics.Paint;

/**
 * Adds no behaviour; all drawing comes from ShapeIndicatorDrawer.
 */
public final class SecondaryIndicatorDrawer extends ShapeIndicatorDrawer {
    public SecondaryIndicatorDrawer(Paint paint, IndicatorOptions indicatorOptions) {
        super(paint, indicatorOptions);
    }
}
