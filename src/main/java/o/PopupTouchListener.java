/*
 * Forwards each touch on a view to CampaignDetailActivity.handlePopupTouch with the held
 * PopupWindow. That method's boolean result decides whether the touch is consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.solrotro.bonusapp.activity.campaigns.CampaignDetailActivity;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupWindow popupWindow;

    public PopupTouchListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return CampaignDetailActivity.handlePopupTouch(this.popupWindow, motionEvent);
    }
}
