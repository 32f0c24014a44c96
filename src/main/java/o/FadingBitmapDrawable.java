/*
 * Draws a loaded bitmap that can fade in over the drawable it replaces, and can overlay a corner
 * triangle colored by the image's load source. setWithTransition installs it on an ImageView,
 * keeping the old drawable as the placeholder. draw computes fade progress from startTime on each
 * call and drops the placeholder when the fade is done. Until then, alpha, color filter and bounds
 * changes are forwarded to the placeholder as well.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

final class FadingBitmapDrawable extends BitmapDrawable {
    private static final Paint cornerPaint = new Paint();
    private final boolean drawCorner;
    private final float density;
    /**
     * True while the fade runs. draw clears it once 200 ms have passed since startTime.
     */
    boolean isTransitioning;
    /**
     * The alpha requested by callers. draw scales it during the fade and then restores it.
     */
    int alpha = 255;
    Drawable placeholder;
    private final ImageLoader.LoadSource dataSource;
    long startTime;
    
    /**
     * Stops any animation running on the current drawable, then installs a fading drawable over
     * it. The first flag skips the fade, and the second enables the corner marker.
     */
    static void setWithTransition(final ImageView imageView, final Context context, final Bitmap bitmap, final ImageLoader.LoadSource read, final boolean b, final boolean b2) {
        final Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable)drawable).stop();
        }
        imageView.setImageDrawable((Drawable)new FadingBitmapDrawable(context, bitmap, drawable, read, b, b2));
    }
    
    /**
     * Sets a drawable with no fade and starts it if it animates. getDrawable is read back so that
     * the object started is the one the view holds.
     */
    static void setDrawable(final ImageView imageView, final Drawable imageDrawable) {
        imageView.setImageDrawable(imageDrawable);
        if (imageView.getDrawable() instanceof Animatable) {
            ((Animatable)imageView.getDrawable()).start();
        }
    }
    
    private FadingBitmapDrawable(final Context context, final Bitmap bitmap, final Drawable placeholder, final ImageLoader.LoadSource dataSource, final boolean b, final boolean drawCorner) {
        super(context.getResources(), bitmap);
        this.drawCorner = drawCorner;
        this.density = context.getResources().getDisplayMetrics().density;
        this.dataSource = dataSource;
        // Only images not served from memory fade in over the previous drawable.
        if (!(this.isTransitioning = (dataSource != ImageLoader.LoadSource.MEMORY && !b))) {
            return;
        }
        // The placeholder is kept only when fading, so a drawable that does not fade draws just
        // the bitmap.
        this.placeholder = placeholder;
        this.startTime = SystemClock.uptimeMillis();
    }
    
    public final void draw(final Canvas canvas) {
        if (!this.isTransitioning) {
            super.draw(canvas);
        }
        else {
            // Fade progress runs from 0 to 1 over 200 ms. After 50 ms n is 0.25, so with alpha 255
            // the bitmap is drawn at 63 over the placeholder.
            final float n = (SystemClock.uptimeMillis() - this.startTime) / 200.0f;
            // When the fade is complete, the placeholder is dropped, so it is no longer drawn and
            // no longer receives alpha, filter or bounds updates.
            if (n >= 1.0f) {
                this.isTransitioning = false;
                this.placeholder = null;
                super.draw(canvas);
            }
            else {
                if (this.placeholder != null) {
                    this.placeholder.draw(canvas);
                }
                // Alpha is lowered for this one draw and put back at once, so fade progress never
                // overwrites the stored alpha.
                super.setAlpha((int)(this.alpha * n));
                super.draw(canvas);
                super.setAlpha(this.alpha);
            }
        }
        if (this.drawCorner) {
            // White triangle in the top-left corner, overlaid with one in the load source's color.
            final Paint cornerPaint = FadingBitmapDrawable.cornerPaint;
            cornerPaint.setColor(-1);
            // The white triangle is 1 dp larger than the colored one, which leaves a thin white
            // edge. At density 2 the legs are 32 and 30 pixels.
            canvas.drawPath(cornerPath((int)(this.density * 16.0f)), cornerPaint);
            cornerPaint.setColor(this.dataSource.indicatorColor);
            canvas.drawPath(cornerPath((int)(this.density * 15.0f)), cornerPaint);
        }
    }
    
    /**
     * Stores the alpha for draw to scale, and passes it to the placeholder so both layers change
     * together.
     */
    public final void setAlpha(final int alpha) {
        this.alpha = alpha;
        if (this.placeholder != null) {
            this.placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }
    
    public final void setColorFilter(final ColorFilter colorFilter) {
        if (this.placeholder != null) {
            this.placeholder.setColorFilter(colorFilter);
        }
        super.setColorFilter(colorFilter);
    }
    
    /**
     * Keeps the placeholder the same size as the bitmap so that both fill the same area while
     * fading.
     */
    protected final void onBoundsChange(final Rect bounds) {
        if (this.placeholder != null) {
            this.placeholder.setBounds(bounds);
        }
        super.onBoundsChange(bounds);
    }
    
    /**
     * Builds a right triangle with legs of n pixels running along the top and left edges from the
     * origin.
     */
    private static Path cornerPath(final int n) {
        final Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.lineTo((float)(n + 0), 0.0f);
        path.lineTo(0.0f, (float)(n + 0));
        return path;
    }
}
