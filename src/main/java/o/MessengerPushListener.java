/*
 * Push-screen handler that, for any notification it receives, starts SubscriptionActivity from the
 * application instance rather than from an activity.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.solrotro.bonusapp.activity.cards.subscription.SubscriptionActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class MessengerPushListener implements PushScreenRouter.ScreenHandler
{
    /**
     * The router passed to the constructor is kept only as this field.
     */
    public final PushScreenRouter activity;
    
    @Override
    public final void handle(final MessengerPushNotificationOutput messengerPushNotificationOutput) {
        final Intent intent = new Intent((Context)BonusApplication.getInstance(), (Class)SubscriptionActivity.class);
        BonusApplication.getInstance().startActivity(intent);
    }

    public MessengerPushListener(final PushScreenRouter activity) {
        this.activity = activity;
    }
}
