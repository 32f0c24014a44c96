/*
 * Draws one indicator dot at a given position, taking radius, color and paint from the
 * RenderModule's current state. The selected dot, and every dot when the animation is not FILL,
 * use the paint given to PaintRenderer. Unselected dots under FILL use a separate stroke paint
 * instead.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class StrokeCircleDrawer extends PaintRenderer {
    private Paint strokePaint = new Paint();

    public StrokeCircleDrawer(Paint paint, RenderModule indicator) {
        super(paint, indicator);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(indicator.stroke);
    }

    public final void drawCircle(Canvas canvas, int position, boolean inSelectionMode, int cx, int cy) {
        Paint paint;
        int stroke = this.indicator.stroke;
        float radius = this.indicator.radius;
        float dotScaleFactor = this.indicator.scaleFactor;
        int defaultColor = this.indicator.selectedColor;
        int unselectedColor = this.indicator.unselectedColor;
        int selectedPosition = this.indicator.selectedPosition;
        RenderModule indicator = this.indicator;
        // A null animation type is replaced by NONE on the shared indicator itself, so later draws
        // also skip the null check.
        if (indicator.animationType == null) {
            indicator.animationType = AnimationType.NONE;
        }
        AnimationType animationType = indicator.animationType;
        // SCALE shrinks dots outside selection mode and SCALE_DOWN shrinks them inside it. For
        // example, a radius of 6 with a scaleFactor of 0.7 draws at 4.2.
        if ((animationType == AnimationType.SCALE && !inSelectionMode) || (animationType == AnimationType.SCALE_DOWN && inSelectionMode)) {
            radius *= dotScaleFactor;
        }
        if (position != selectedPosition) {
            defaultColor = unselectedColor;
        }
        if (animationType != AnimationType.FILL || position == selectedPosition) {
            paint = this.paint;
        } else {
            paint = this.strokePaint;
            // The width is reread on each draw, so a change to indicator.stroke made after
            // construction still takes effect.
            paint.setStrokeWidth(stroke);
        }
        paint.setColor(defaultColor);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
