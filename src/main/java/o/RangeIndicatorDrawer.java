/*
 * Draws a range indicator value in two steps. It first draws the dot in the unselected colour,
 * then draws a rounded bar in the selected colour from start to end along the indicator's
 * orientation.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.Orientation;

public class RangeIndicatorDrawer extends PaintRenderer {
    public RangeIndicatorDrawer(Paint paint, RenderModule indicator) {
        super(paint, indicator);
    }

    /**
     * The same rect is reused on every draw call rather than allocated for each frame.
     */
    public RectF rect = new RectF();

    public void draw(Canvas canvas, IndicatorValue value, int x, int y) {
        // Any other value type draws nothing.
        if (value instanceof RangeValue) {
            RangeValue rangeValue = (RangeValue) value;
            int start = rangeValue.start;
            int end = rangeValue.end;
            int radius = this.indicator.radius;
            int unselectedColor = this.indicator.unselectedColor;
            int selectedColor = this.indicator.selectedColor;
            RenderModule indicator = this.indicator;
            // A null orientation is treated as horizontal, and that choice is written back into
            // the shared module.
            if (indicator.orientation == null) {
                indicator.orientation = Orientation.HORIZONTAL;
            }
            // For a horizontal bar, x runs from start to end and the height is 2 * radius centred
            // on y. For example, start 10, end 40, y 20 and radius 5 give left 10, top 15, right
            // 40, bottom 25.
            if (indicator.orientation == Orientation.HORIZONTAL) {
                rect.left = start;
                rect.right = end;
                rect.top = y - radius;
                rect.bottom = y + radius;
            } else {
                rect.left = x - radius;
                rect.right = x + radius;
                rect.top = start;
                rect.bottom = end;
            }
            // The unselected dot is drawn first so the selected bar paints over it.
            paint.setColor(unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            paint.setColor(selectedColor);
            canvas.drawRoundRect(rect, radius, radius, this.paint);
        }
    }
}
