/*
 * Overlay graphic that paints one bitmap over the whole canvas.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;

public final class BitmapGraphic extends GraphicOverlay.Graphic {
    private final Bitmap bitmap;

    public BitmapGraphic(final GraphicOverlay graphicOverlay, final Bitmap bitmap) {
        super(graphicOverlay);
        this.bitmap = bitmap;
    }

    @Override
    public final void draw(final Canvas canvas) {
        // A null source rect takes the whole bitmap, so it is stretched to the canvas size
        // whatever its aspect ratio.
        canvas.drawBitmap(this.bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
    }
}
