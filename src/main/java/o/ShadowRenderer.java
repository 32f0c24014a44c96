/*
 * Holds the paints, path and gradient stops used to draw a shadow in one base color. setColor
 * derives three alpha levels of that color and puts the strongest one on colorPaint. The
 * constructor starts with opaque black, a fully transparent shadowPaint, a dithered fill paint and
 * a copy of it.
 */
package o;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {

    /**
     * Static arrays, so every instance shares and overwrites the same color and stop arrays.
     */
    public static final int[] colors3 = new int[3];
    public static final float[] positions3 = {0.0F, 0.5F, 1.0F};

    public static final int[] colors4 = new int[4];
    /**
     * The first two stops are both at 0.0, so the first two colors start at the same point.
     */
    public static final float[] positions4 = {0.0F, 0.0F, 0.5F, 1.0F};

    public final Paint fillPaint, copyPaint;

    public final Path path = new Path();

    public Paint shadowPaint = new Paint();

    public final Paint colorPaint = new Paint();

    public int colorA;

    public int colorB;

    public int colorC;

    public ShadowRenderer() {
        super();

        setColor(0xFF000000);
        shadowPaint.setColor(0x00000000);

        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // Built from fillPaint, so it starts with the same dither flag and fill style.
        copyPaint = new Paint(fillPaint);
    }

    // Derives three alpha variants of the given color.
    public final void setColor(final int color) {
        // Alphas 68, 20 and 0 out of 255 give about 27%, 8% and 0% opacity; black 0xFF000000 gives
        // 0x44000000, 0x14000000 and 0x00000000.
        colorA = ColorUtils.setAlphaComponent(color, 68);
        colorB = ColorUtils.setAlphaComponent(color, 20);
        colorC = ColorUtils.setAlphaComponent(color, 0);
        colorPaint.setColor(colorA);
    }
}
