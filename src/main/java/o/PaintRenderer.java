package o;

import android.graphics.Paint;

/**
 * Written for the drawers that extend it (no file held it): ModuleUniquePaint, PaintTextWidth,
 * common.PaintedTextStyle, common.SimplePaintedItem; they use none of its members.
 */
public class PaintRenderer {
    public PaintRenderer(Paint paint, RenderModule module) {
    }
}
