/*
 * Draws the child views, then covers them with a cached semi-transparent layer that has a
 * transparent square cut out of it. The layer is built once per layout: onLayout drops the bitmap,
 * and the next dispatchDraw rebuilds it at the current size.
 */
package com.solrotro.bonusapp.activity.qrpay.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import misc.DisplayUtils;


public class CircleOverlayView extends LinearLayout {
    private Bitmap overlayBitmap;

    @Override
    public boolean isInEditMode() {
        return true;
    }

    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleOverlayView(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.overlayBitmap == null) {
            this.overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(this.overlayBitmap);
            RectF rectangle = new RectF(0.0f, 0.0f, getWidth(), getHeight());
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            Paint paint = new Paint(1);
            paint.setColor(-13421773);
            paint.setAlpha(99);
            c.drawRect(rectangle, paint);
            // cut a horizontally centered square out of the dimmed layer
            paint.setColor(0);
            // With SRC_OUT and a fully transparent color, the square clears the dimmed pixels
            // beneath it instead of painting over them.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            // The square's side is half the view width, so a 1080-wide view gives 540 and
            // squareLeft 270. Its top centres it within the height minus the value
            // DisplayUtils.dpToPx(60) returns, which puts it above true vertical centre by half
            // that value.
            float circleSize = (float) (getWidth() * 0.5d);
            float squareLeft = (getWidth() - circleSize) / 2.0f;
            float squareTop = (getHeight() - (DisplayUtils.dpToPx(60) + circleSize)) / 2.0f;
            c.drawRect(squareLeft, squareTop, squareLeft + circleSize, squareTop + circleSize, paint);
        }
        canvas.drawBitmap(this.overlayBitmap, 0.0f, 0.0f, (Paint) null);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Forces the overlay to be rebuilt at the new size on the next draw.
        this.overlayBitmap = null;
    }
}
