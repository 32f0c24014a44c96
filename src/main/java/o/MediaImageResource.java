/*
 * Wraps an android.media.Image as an ImageResource: info returns the stored info, and release
 * closes the image.
 */
package o;

import android.media.Image;

public final class MediaImageResource implements ImageResource {
    private ImageResourceInfo info;
    public Image image;

    @Override // o.ImageResource
    public final void release() {
        // The image field must be set before release is called, or this throws
        // NullPointerException.
        this.image.close();
    }

    @Override // o.ImageResource
    public final ImageResourceInfo info() {
        return this.info;
    }
}
