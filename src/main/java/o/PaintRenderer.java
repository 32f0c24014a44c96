package o;

import android.graphics.Paint;

/**
 * The page indicator's drawer base, written for the drawers that extend it (no file held it): ModuleUniquePaint,
 * PaintTextWidth, StrokedPaint, common.PaintedTextStyle, common.SimplePaintedItem, StrokeCircleDrawer, SecondaryIndicatorDrawer and
 * RangeIndicatorDrawer, which draws with its paint and options.
 */
public class PaintRenderer {
    protected final Paint paint;
    protected final RenderModule indicator;

    public PaintRenderer(Paint paint, RenderModule module) {
        this.paint = paint;
        this.indicator = module;
    }
}
