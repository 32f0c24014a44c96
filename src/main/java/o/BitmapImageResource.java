/*
 * Wraps a bitmap as an ImageResource: release recycles the held bitmap, and info returns the
 * stored ImageResourceInfo.
 */
package o;

import android.graphics.Bitmap;

public final class BitmapImageResource implements ImageResource {
    public Bitmap bitmap;
    private ImageResourceInfo info;

    @Override // o.ImageResource
    public final void release() {
        this.bitmap.recycle();
    }

    @Override // o.ImageResource
    public final ImageResourceInfo info() {
        return this.info;
    }
}
