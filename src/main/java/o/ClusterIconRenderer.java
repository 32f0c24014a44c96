/*
 * Draws round map cluster icons that show how many markers a cluster holds. The constructor reads
 * colors and dimensions from resources once and prepares the circle, shadow and text paints.
 * getIcon sizes a square bitmap around the count's text and draws an optional shadow circle, a
 * colored circle and the count. It caches the resulting descriptor per count. Every call returns
 * the same options object, anchored at its center, with only its icon replaced.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.LruCache;

import com.androidmapsextensions.Marker;
import com.androidmapsextensions.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.List;

public final class ClusterIconRenderer implements ClusterIconProvider {
    private float blurRadius;
    private final int[] clusterColors;
    private final Paint circlePaint;
    /**
     * Descriptors keyed by marker count; at most 128 are kept, and least recently used counts are
     * evicted and redrawn when needed again.
     */
    private final LruCache<Integer, BitmapDescriptor> iconCache;
    /**
     * Shared return value: callers receive the same instance each time, so its icon changes on the
     * next getIcon call.
     */
    private final ClusterIconOptions result;
    private final Paint shadowPaint;
    private final Rect textBounds;
    private final Paint textPaint;
    private float textPadding;
    private float textShadowBlur;
    private float textShadowDx;
    private float textShadowDy;

    public ClusterIconRenderer(Resources resources) {
        this.iconCache = new LruCache<>(128);
        ClusterIconOptions options = new ClusterIconOptions();
        options.anchorX = 0.5f;
        options.anchorY = 0.5f;
        this.result = options;
        this.textBounds = new Rect();
        this.clusterColors = new int[]{resources.getColor(R.color.ame_default_cluster_circle_color_small), resources.getColor(R.color.ame_default_cluster_circle_color_medium), resources.getColor(R.color.ame_default_cluster_circle_color_large), resources.getColor(R.color.ame_default_cluster_circle_color_extra_large)};
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, giving smooth circle edges.
        Paint paint = new Paint(1);
        this.blurRadius = resources.getDimension(R.dimen.ame_default_cluster_circle_blur_radius);
        if (this.blurRadius > 0.0f) {
            // SOLID blur keeps the circle opaque and adds a blurred halo outside it, which is why
            // getIcon shrinks the circle radius by blurRadius.
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(this.blurRadius, BlurMaskFilter.Blur.SOLID);
            paint.setMaskFilter(blurMaskFilter);
        }
        this.circlePaint = paint;
        Paint shadow = null;
        float f = resources.getDimension(R.dimen.ame_default_cluster_circle_shadow_blur_radius);
        // With no shadow blur, shadowPaint stays null and getIcon skips the shadow circle.
        if (f > 0.0f) {
            shadow = new Paint(1);
            float f2 = resources.getDimension(R.dimen.ame_default_cluster_circle_shadow_offset_x);
            float f3 = resources.getDimension(R.dimen.ame_default_cluster_circle_shadow_offset_y);
            int n = resources.getColor(R.color.ame_default_cluster_circle_shadow_color);
            shadow.setShadowLayer(f, f2, f3, n);
        }
        this.shadowPaint = shadow;
        Paint text = new Paint(1);
        text.setColor(resources.getColor(R.color.ame_default_cluster_text_color));
        this.textShadowBlur = resources.getDimension(R.dimen.ame_default_cluster_text_shadow_blur_radius);
        // Without a text shadow the offsets stay 0, so drawText applies no shadow correction.
        if (this.textShadowBlur > 0.0f) {
            this.textShadowDx = resources.getDimension(R.dimen.ame_default_cluster_text_shadow_offset_x);
            this.textShadowDy = resources.getDimension(R.dimen.ame_default_cluster_text_shadow_offset_y);
            int n = resources.getColor(R.color.ame_default_cluster_text_shadow_color);
            text.setShadowLayer(this.textShadowBlur, this.textShadowDx, this.textShadowDy, n);
        }
        text.setTextSize(resources.getDimension(R.dimen.ame_default_cluster_text_size));
        text.setTypeface(Typeface.DEFAULT_BOLD);
        this.textPaint = text;
        this.textPadding = resources.getDimension(R.dimen.ame_default_cluster_text_padding);
    }

    @Override
    public final ClusterIconOptions getIcon(List<Marker> list) {
        int n = list.size();
        // Icons are cached by count, so every cluster of, say, 12 markers reuses one bitmap.
        BitmapDescriptor bitmapDescriptor = this.iconCache.get(n);
        if (bitmapDescriptor == null) {
            String string2 = String.valueOf(n);
            this.textPaint.getTextBounds(string2, 0, string2.length(), this.textBounds);
            int n2 = this.textBounds.width();
            int n3 = this.textBounds.height();
            // The circle must fit the text's diagonal plus padding and blur on both sides.
            int n4 = (int)Math.ceil((this.textPadding + this.blurRadius) * 2.0f + Math.sqrt(n2 * n2 + n3 * n3));
            // For text bounds of 20 by 14 pixels, padding 4 and blur 2: 12 plus a diagonal of
            // about 24.4 gives 36.4, rounded up to a 37-pixel square.
            Bitmap bitmap = Bitmap.createBitmap(n4, n4, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // With a 37-pixel bitmap the center is 18.5, and both circles use radius 18.5 minus
            // blurRadius, leaving room for the halo.
            float center = n4 / 2.0f;
            if (this.shadowPaint != null) {
                canvas.drawCircle(center, center, center - this.blurRadius, this.shadowPaint);
            }
            // Pick the color by the number of digits in the marker count.
            for (int i = this.clusterColors.length - 1; i >= 0; --i) {
                // Scanning from the largest bound down: 1 to 9 markers use the first color, 10 to
                // 99 the second, 100 to 999 the third, and 1000 or more the fourth.
                if (n >= Math.pow(10.0, i)) {
                    this.circlePaint.setColor(this.clusterColors[i]);
                    break;
                }
            }
            canvas.drawCircle(center, center, center - this.blurRadius, this.circlePaint);
            // Centers the text by its measured bounds. Subtracting left and top is needed because
            // they are offsets from the drawing origin, with top negative above the baseline. Half
            // the shadow offset is taken off so text and shadow sit centered together. The width
            // and height halves use integer division.
            canvas.drawText(string2, Math.round((n4 - this.textBounds.width()) / 2 - this.textBounds.left - this.textShadowDx / 2.0f),
                    Math.round((n4 - this.textBounds.height()) / 2 - this.textBounds.top - this.textShadowDy / 2.0f),
                    this.textPaint);
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            this.iconCache.put(n, bitmapDescriptor);
        }
        this.result.icon = bitmapDescriptor;
        return this.result;
    }
}
