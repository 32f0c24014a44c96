package o;

import android.view.View;

/**
 * Sets a view's bounds in one call; DirectViewBoundsHelper does it through the platform method.
 */
abstract class ViewBoundsHelper {
    public abstract void setLeftTopRightBottom(View v, int left, int top, int right, int bottom);
}
