package common;

import android.graphics.Paint;

import o.PaintRenderer;
import o.RenderModule;

/**
 * Adds nothing to PaintRenderer. The paint and spec pass straight through.
 */
public final class SimplePaintedItem extends PaintRenderer {

    public SimplePaintedItem(Paint paint, RenderModule spec) {
        super(paint, spec);
    }
}
