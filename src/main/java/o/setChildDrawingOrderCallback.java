/*
 * Declares two methods for implementers, each of which receives a Drawable.
 */
package o;

import android.graphics.drawable.Drawable;

public interface setChildDrawingOrderCallback {
    void IconCompatParcelizer(Drawable drawable);

    void read(Drawable drawable);
}
