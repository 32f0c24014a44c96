package o;

import android.graphics.Paint;

public final class StrokedPaint extends PaintBase {
    public Paint strokePaint;

    public StrokedPaint(Paint paint, PaintUpdateListener paintUpdateListener) {
        super(paint, paintUpdateListener);
        // This is a separate Paint, so setting the stroke style leaves the paint passed to super
        // unchanged.
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
    }

}
