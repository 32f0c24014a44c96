/*
 * Answers a push notification by opening FuelPayDetailActivity from the application context, with
 * no data taken from the notification.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayDetailActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class Cancel3DSecureCallback implements PushScreenRouter.ScreenHandler
{
    
    public final PushScreenRouter activity;
    
    public Cancel3DSecureCallback(final PushScreenRouter activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handle(final MessengerPushNotificationOutput messengerPushNotificationOutput) {
        // The Intent carries no extras, so the opened screen gets nothing from the notification or
        // from the stored router.
        final Intent intent = new Intent(BonusApplication.getInstance(), FuelPayDetailActivity.class);
        BonusApplication.getInstance().startActivity(intent);
    }
}
