/*
 * Callbacks for when a view of type T is hidden or shown.
 */
package o;

import android.view.View;

public interface ViewVisibilityListener<T extends View> {
    void onHide(T t);

    void onShow(T t);
}
