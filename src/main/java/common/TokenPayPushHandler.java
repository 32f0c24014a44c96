/*
 * Opens the token pay approval screen for a push notification. It builds an explicit intent from
 * the router's context and trims the push's screen parameter. When anything is left, it adds that
 * value together with a flag marking the push origin. The activity is then started through the
 * application instance, with or without those extras.
 */
package common;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.tokenpay.TokenPayApproveActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import kotlin.jvm.internal.Intrinsics;
import o.ContextRef;
import o.PushScreenRouter;

public final class TokenPayPushHandler implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public TokenPayPushHandler(PushScreenRouter router) {
        this.activity = router;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        ContextRef navigator = new ContextRef(this.activity.context);
        // The empty string serves both as the null-check message and as the default, so a null
        // parameter counts as blank.
        String str = "";
        Intrinsics.checkNotNullParameter(messengerPushNotificationOutput, str);
        Intent intent = new Intent(navigator.context, TokenPayApproveActivity.class);
        try {
            String screenParameters = messengerPushNotificationOutput.getScreenParameters();
            if (screenParameters != null) {
                str = screenParameters.trim();
            }
            boolean z = true;
            // For " 7781 " the trimmed 7781 is stored; for "   " nothing is added.
            if (str == null || str.trim().length() <= 0) {
                z = false;
            }
            // A non-blank screen parameter is passed on as the payment id.
            if (z) {
                Bundle bundle = new Bundle();
                bundle.putString("garantiPayId", str);
                bundle.putBoolean("payment_menu_is_triggered_from_push_notification", true);
                intent.putExtras(bundle);
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        BonusApplication.getInstance().startActivity(intent);
    }
}
