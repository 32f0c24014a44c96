/*
 * Paint renderer subclass that only passes its paint and options up to its parent.
 */
package o;

import android.graphics.Paint;

public final class PaintTextWidth extends PaintRenderer {
    public PaintTextWidth(Paint paint, RenderModule options) {
        super(paint, options);
    }
}
