/*
 * Dismisses its popup when a touch lands outside it and lets every other touch event pass through
 * unhandled.
 */
package common;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

final class CampaignListAdapter$DismissTouchListener implements android.view.View.OnTouchListener {
    final CampaignListAdapter message;
    final PopupWindow popupWindow;

    CampaignListAdapter$DismissTouchListener(CampaignListAdapter message, PopupWindow popupWindow) {
        this.message = message;
        this.popupWindow = popupWindow;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 4 is MotionEvent.ACTION_OUTSIDE
        if (event.getAction() != 4) {
            // Returning false leaves the event to the popup's normal handling.
            return false;
        }
        this.popupWindow.dismiss();
        // True marks the outside touch as consumed.
        return true;
    }
}
