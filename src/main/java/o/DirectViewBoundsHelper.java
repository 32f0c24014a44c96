/*
 * Sets a view's four bounds with a single direct call, and stops trying after the call is found
 * missing.
 */
package o;

import android.view.View;

class DirectViewBoundsHelper extends ViewBoundsHelper {
    private static boolean canSetLeftTopRightBottom = true;

    DirectViewBoundsHelper() {
    }

    @Override
    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        if (canSetLeftTopRightBottom) {
            try {
                v.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // Static flag, so after one NoSuchMethodError every later call on any view does
                // nothing.
                canSetLeftTopRightBottom = false;
            }
        }
    }
}
