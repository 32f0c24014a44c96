/*
 * A PaintRenderer that also has its own anti-aliased stroke-style Paint, created anew for each
 * instance and replaceable through the public field.
 */
package o;

import android.graphics.Paint;

public final class StrokedPaint extends PaintRenderer {
    public Paint strokePaint;

    public StrokedPaint(Paint paint, RenderModule paintUpdateListener) {
        super(paint, paintUpdateListener);
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
    }

}
