/*
 * Handles a messenger push by opening HceMenuActivity from the current activity, always flagging
 * the launch as coming from a push notification. When the push carries non-blank screen
 * parameters, their trimmed value is passed as the selected card reference, and the masked card
 * number is left empty.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.payments.HceMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationListener implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        PushScreenRouter host = this.activity;
        ContextRef holder = new ContextRef(host.context);
        Intrinsics.checkNotNullParameter(messengerPushNotificationOutput, "");
        Intent intent = new Intent(holder.context, HceMenuActivity.class);
        Bundle bundle = new Bundle();
        String screenParameters = messengerPushNotificationOutput.getScreenParameters();
        // Blank or null parameters add no card extras. For example, "  " is skipped, while " 12AB
        // " is passed as "12AB".
        if (screenParameters != null && screenParameters.trim().length() > 0) {
            String currentParameters = messengerPushNotificationOutput.getScreenParameters();
            String cardReference = currentParameters == null ? "" : currentParameters.trim();
            bundle.putString("settings_carousel_selected_card_number_masked", "");
            bundle.putString("settings_carousel_selected_card_reference_number", cardReference);
        }
        bundle.putBoolean("payment_menu_is_triggered_from_push_notification", true);
        intent.putExtras(bundle);
        // The intent is built with the router's context but started from BonusApplication's
        // current activity.
        BonusApplication.getCurrentActivity().startActivity(intent);
    }

    public PushNotificationListener(PushScreenRouter pushNotificationHost) {
        this.activity = pushNotificationHost;
    }
}
