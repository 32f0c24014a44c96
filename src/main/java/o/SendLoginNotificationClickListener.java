/*
 * Dialog click listener that holds an activity and a number picker and, on a click, forwards both
 * to SendLoginNotificationActivity.Companion.onDeviceSelected.
 */
package o;

import android.content.DialogInterface;

import com.solrotro.bonusapp.activity.login.notification.send.SendLoginNotificationActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBNumberPicker;

public final class SendLoginNotificationClickListener implements DialogInterface.OnClickListener {
    public final SendLoginNotificationActivity activity;
    public final GBNumberPicker picker;

    public SendLoginNotificationClickListener(SendLoginNotificationActivity sendLoginNotificationActivity, GBNumberPicker gBNumberPicker) {
        this.activity = sendLoginNotificationActivity;
        this.picker = gBNumberPicker;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Neither the dialog nor the clicked button index is used; each click this listener
        // receives calls the same method with the captured activity and picker.
        SendLoginNotificationActivity.Companion.onDeviceSelected(this.activity, this.picker);
    }
}
