package common;

import android.graphics.Paint;

/**
 * Adds nothing to PaintedItem. The paint and spec pass straight through.
 */
public final class SimplePaintedItem extends PaintedItem {

    public SimplePaintedItem(Paint paint, PaintSpec spec) {
        super(paint, spec);
    }
}
