/*
 * Draws an indicator for SegmentItem values: a circle in the unselected colour centred at the
 * given point, then a rounded bar in the selected colour spanning the item's start and end.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import app.Orientation;

public final class CircleIndicatorDrawer extends RangeIndicatorDrawer {
    public CircleIndicatorDrawer(Paint paint, RenderModule indicatorOptions) {
        super(paint, indicatorOptions);
    }

    @Override
    public final void draw(Canvas canvas, IndicatorValue dot, int undoA, int undoB) {
        // Other indicator values draw nothing.
        if (!(dot instanceof SegmentItem)) {
            return;
        }
        SegmentItem msg = (SegmentItem) dot;
        int clipLeft = msg.start;
        int msgRight = msg.end;
        int sideOffset = msg.thickness / 2;
        int cornerRadius = this.indicator.radius;
        int strokeColor = this.indicator.unselectedColor;
        int fillColor = this.indicator.selectedColor;
        // A missing orientation is written back to the shared options as HORIZONTAL.
        if (this.indicator.orientation == null) {
            this.indicator.orientation = Orientation.HORIZONTAL;
        }

        // Horizontal bars span start to end in x and the thickness around y; with thickness 10 and
        // y at 40, the bar runs from 35 to 45. Vertical bars swap the axes, centred on x.
        if (this.indicator.orientation == Orientation.HORIZONTAL) {
            this.rect.left = clipLeft;
            this.rect.right = msgRight;
            this.rect.top = undoB - sideOffset;
            this.rect.bottom = undoB + sideOffset;
        } else {
            this.rect.left = undoA - sideOffset;
            this.rect.right = undoA + sideOffset;
            this.rect.top = clipLeft;
            this.rect.bottom = msgRight;
        }

        Paint paint = this.paint;
        paint.setColor(strokeColor);
        canvas.drawCircle((float) undoA, (float) undoB, (float) cornerRadius, this.paint);
        paint = this.paint;
        paint.setColor(fillColor);
        canvas.drawRoundRect(this.rect, (float) cornerRadius, (float) cornerRadius, this.paint);
    }
}
