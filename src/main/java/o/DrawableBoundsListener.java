/*
 * Callback contract for drawable replacement and bounds changes, plus a readiness check.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableBoundsListener {
    boolean isReady();

    void onBoundsChanged(int left, int top, int right, int bottom);

    void onDrawableChanged(Drawable drawable);
}
