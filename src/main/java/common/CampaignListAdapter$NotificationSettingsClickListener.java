/*
 * Handles a click on the popup's notification settings entry: it closes the popup, then opens
 * NotificationSettingsMenuActivity if the activity allows the click.
 */
package common;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.solrotro.bonusapp.activity.settings.notifications.NotificationSettingsMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import agent.Callback;

final class CampaignListAdapter$NotificationSettingsClickListener implements android.view.View.OnClickListener {
    final CampaignListAdapter message;
    final PopupWindow popupWindow;

    CampaignListAdapter$NotificationSettingsClickListener(CampaignListAdapter message, PopupWindow popupWindow) {
        this.message = message;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        Callback.onClick(v);
        try {
            // The popup is dismissed before the click check, so it closes even when the click is
            // refused.
            this.popupWindow.dismiss();
            if (!this.message.activity.isClickAllowed()) {
                return;
            }
            this.message.activity.startActivity(new Intent(BonusApplication.getAppContext(), NotificationSettingsMenuActivity.class));
        } finally {
            // Runs on the early return as well, keeping the two Callback.onClick calls paired.
            Callback.onClick();
        }
    }
}
