/*
 * Shape drawable whose stroke leaves out a rectangular cutout. setCutout stores the rectangle and
 * redraws only when a coordinate changes. drawStrokeShape clips that rectangle out before drawing
 * the inherited stroke, and draws the stroke normally while the rectangle is empty.
 */
package common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

public final class CutoutShapeDrawable extends OutlineShapeDrawable {
    private final Paint cutoutPaint;
    public final RectF cutoutBounds;

    CutoutShapeDrawable() {
        // A null appearance is replaced by a default ShapeAppearance.
        this((ShapeAppearance) null);
    }

    public CutoutShapeDrawable(ShapeAppearance shapeAppearance) {
        super(shapeAppearance == null ? new ShapeAppearance() : shapeAppearance);
        this.cutoutPaint = new Paint(1);
        this.cutoutPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.cutoutPaint.setColor(-1);
        this.cutoutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.cutoutBounds = new RectF();
    }

    public final void setCutout(float f, float f2, float f3, float f4) {
        // The arguments are left, top, right and bottom; unchanged values skip invalidateSelf.
        if (f != this.cutoutBounds.left || f2 != this.cutoutBounds.top || f3 != this.cutoutBounds.right || f4 != this.cutoutBounds.bottom) {
            this.cutoutBounds.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }

    @Override
    public final void drawStrokeShape(Canvas canvas) {
        if (this.cutoutBounds.isEmpty()) {
            super.drawStrokeShape(canvas);
            return;
        }
        // save and restore keep the clip from affecting anything drawn after the stroke.
        canvas.save();
        // leave the cutout area out of the stroke
        if (Build.VERSION.SDK_INT >= 26) {
            // clipOutRect exists from API 26; older versions get the same effect with a DIFFERENCE
            // clip.
            canvas.clipOutRect(this.cutoutBounds);
        } else {
            canvas.clipRect(this.cutoutBounds, Region.Op.DIFFERENCE);
        }
        super.drawStrokeShape(canvas);
        canvas.restore();
    }
}
