/*
 * Answers a push notification by building a launch request whose extras hold requestType "I". The
 * request is then started from the application context with a null second argument.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class CancelConfirmCallback implements PushScreenRouter.ScreenHandler
{
    
    public final PushScreenRouter activity;
    
    public CancelConfirmCallback(final PushScreenRouter activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handle(final MessengerPushNotificationOutput messengerPushNotificationOutput) {
        // The OnboardingOperation built from the router's operationInput is not kept, so any
        // effect it has comes from its constructor alone.
        new OnboardingOperation(this.activity.operationInput);
        final BaseActivityLauncher request = RequestFactory.newRequest();
        final Bundle bundle = new Bundle();
        bundle.putString("requestType", "I");
        // The new bundle replaces whatever extras the request had.
        request.extras = bundle;
        request.start((Context)BonusApplication.getInstance(), null);
    }
}
