package o;

import android.graphics.Paint;

/**
 * Adds no behaviour; all drawing comes from PaintRenderer.
 */
public final class SecondaryIndicatorDrawer extends PaintRenderer {
    public SecondaryIndicatorDrawer(Paint paint, RenderModule indicatorOptions) {
        super(paint, indicatorOptions);
    }
}
