/*
 * Dialog show listener that styles a device dialog once it becomes visible. It keeps the dialog
 * and the activity from construction and passes both to the activity's companion styling method.
 */
package o;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.solrotro.bonusapp.activity.login.notification.send.SendLoginNotificationActivity;

public final class SendLoginNotificationOnShowListener implements DialogInterface.OnShowListener
{
    public final AlertDialog dialogHandler;
    public final SendLoginNotificationActivity activity;
    
    public SendLoginNotificationOnShowListener(final AlertDialog dialogHandler, final SendLoginNotificationActivity activity) {
        this.dialogHandler = dialogHandler;
        this.activity = activity;
    }
    
    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        // The DialogInterface argument is not used; styling works on the AlertDialog captured at
        // construction.
        SendLoginNotificationActivity.Companion.styleDeviceDialog(this.dialogHandler, this.activity);
    }
}
