package o;

import android.content.DialogInterface;

import com.solrotro.bonusapp.activity.login.notification.send.SendLoginNotificationActivity;

/**
 * Forwards the dialog's show event to the activity along with the handler that showed it.
 */
public final class SendLoginNotificationOnShowListener implements DialogInterface.OnShowListener
{
    public final ActivityDialogHandler dialogHandler;
    public final SendLoginNotificationActivity activity;
    
    public SendLoginNotificationOnShowListener(final ActivityDialogHandler dialogHandler, final SendLoginNotificationActivity activity) {
        this.dialogHandler = dialogHandler;
        this.activity = activity;
    }
    
    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        SendLoginNotificationActivity.onDialogShown(this.dialogHandler, this.activity);
    }
}
