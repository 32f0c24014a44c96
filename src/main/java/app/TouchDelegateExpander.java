/*
 * Runnable that enlarges the touch target of a row's check box by installing a TouchDelegate on
 * the given view.
 */
package app;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class TouchDelegateExpander implements Runnable {
    public final CheckableListAdapter.ViewHolder holder;
    public final View parentView;

    public TouchDelegateExpander(CheckableListAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        this.parentView = view;
    }

    // Widens the check box's touch area inside the parent view.
    @Override
    public final void run() {
        CheckableListAdapter.ViewHolder holder = this.holder;
        View view = this.parentView;
        Rect rect = new Rect();
        // The hit rect is only meaningful after the check box has been laid out. For example, a
        // rect of (10,10,60,60) becomes (-90,-90,560,360).
        holder.checkBox.getHitRect(rect);
        rect.left -= 100;
        rect.top -= 100;
        rect.bottom += 300;
        rect.right += 500;
        view.setTouchDelegate(new TouchDelegate(rect, holder.checkBox));
    }
}
