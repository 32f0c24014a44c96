/*
 * Closes a popup when the view this listener is attached to is clicked, with the dismissal wrapped
 * by a pair of Callback.onClick calls.
 */
package common;

import android.view.View;
import android.widget.PopupWindow;
import agent.Callback;

final class CampaignListAdapter$DismissClickListener implements android.view.View.OnClickListener {
    final CampaignListAdapter message;
    final PopupWindow popupWindow;

    CampaignListAdapter$DismissClickListener(CampaignListAdapter message, PopupWindow popupWindow) {
        this.message = message;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        // The finally block makes sure the closing Callback.onClick() runs even if dismiss throws.
        Callback.onClick(v);
        try {
            this.popupWindow.dismiss();
        } finally {
            Callback.onClick();
        }
    }
}
