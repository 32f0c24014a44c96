/*
 * Builds the round badge icon shown for a map cluster, with the number of markers drawn in its
 * middle. The constructor decodes one bitmap per count band and sets up a centred, anti-aliased
 * white text paint. getClusterOptions then picks the band for the cluster size, draws the count on
 * a copy of that band's bitmap and caches the resulting descriptor by count. The same
 * ClusterOptions instance is updated and returned on every call, so a caller must use it before
 * asking again.
 */
package o;

import com.androidmapsextensions.ClusterOptions;
import com.androidmapsextensions.ClusterOptionsProvider;
import com.androidmapsextensions.Marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.List;

public final class BadgeIconRenderer implements ClusterOptionsProvider {
    /**
     * Parallel to thresholds: entry i is the badge used for counts below thresholds[i].
     */
    private static final int[] drawableIds = {com.solrotro.bonusapp.R.drawable.kampanya_noktasi_ikon, com.solrotro.bonusapp.R.drawable.kampanya_noktasi_ikon, com.solrotro.bonusapp.R.drawable.kampanya_noktasi_ikon, com.solrotro.bonusapp.R.drawable.kampanya_noktasi_ikon, com.solrotro.bonusapp.R.drawable.kampanya_noktasi_ikon};
    private static final int[] thresholds = {10, 100, 1000, 10000, Integer.MAX_VALUE};
    private Bitmap baseBitmap;
    private Bitmap[] bitmaps;
    /**
     * Keyed by marker count, so each distinct count is drawn once until it is evicted beyond 128
     * entries.
     */
    private LruCache<Integer, BitmapDescriptor> cache = new LruCache<>(128);
    private Rect textBounds = new Rect();
    private Paint textPaint = new Paint(1);
    private ClusterOptions icon;

    public BadgeIconRenderer(Context context2) {
        ClusterOptions clusterIcon = new ClusterOptions();
        // A centre anchor puts the middle of the badge on the cluster position.
        clusterIcon.anchor(0.5F, 0.5F);
        this.icon = clusterIcon;
        this.bitmaps = new Bitmap[drawableIds.length];
        int length = drawableIds.length;
        for (int i = 0; i < length; i++) {
            this.bitmaps[i] = BitmapFactory.decodeResource(context2.getResources(), drawableIds[i]);
        }
        this.textPaint.setColor(-1);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(context2.getResources().getDimension(com.solrotro.bonusapp.R.dimen.text_size));
        this.textPaint.setTypeface(FontUtils.loadTypeface(context2, "Roboto-Light.ttf"));
        this.baseBitmap = BitmapFactory.decodeResource(context2.getResources(), com.solrotro.bonusapp.R.drawable.kampanya_noktasi_ikon);
    }

    @Override
    public final ClusterOptions getClusterOptions(List<Marker> list) {
        int size = list.size();
        // A cache hit skips copying and drawing entirely.
        BitmapDescriptor bitmapDescriptor = this.cache.get(size);
        if (bitmapDescriptor != null) {
            this.icon.icon(bitmapDescriptor);
            return this.icon;
        }
        int i = 0;
        // Scans the bands in ascending order. For example, 57 markers fail 10 and pass 100, so
        // bitmaps[1] is used. The final Integer.MAX_VALUE ends the scan for any smaller count.
        while (true) {
            Bitmap bitmap = this.bitmaps[i];
            if (size < thresholds[i]) {
                // A mutable ARGB_8888 copy lets the Canvas draw on it while the decoded band
                // bitmap stays blank for later counts.
                Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                String str = String.valueOf(size);
                // Draws the item count centered on the badge
                this.textPaint.getTextBounds(str, 0, str.length(), this.textBounds);
                float width = copy.getWidth() / 2.0f;
                // textBounds.top is negative (the height above the baseline), so height - top
                // turns the top of the centred text box into a baseline. For a 60px bitmap with
                // bounds top -20 and bottom 0, height is 20 and the baseline lands at 40, so the
                // text spans 20 to 40.
                float height = (copy.getHeight() - this.textBounds.height()) / 2.0f;
                float top = this.textBounds.top;
                Canvas canvas = new Canvas(copy);
                canvas.drawText(str, width, height - top, this.textPaint);
                BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(copy);
                this.cache.put(size, fromBitmap);
                this.icon.icon(fromBitmap);
                return this.icon;
            }
            i++;
        }
    }
}
