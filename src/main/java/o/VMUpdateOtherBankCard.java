package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

/**
 * Opens a notification-setting screen for a messenger push: the push's screen parameters name the
 * card (its reference number), which the setting screens read from the carousel extras.
 */
public final class VMUpdateOtherBankCard {
    public final Context context;

    public VMUpdateOtherBankCard(Context context) {
        this.context = context;
    }

    public static void handlePushNotification(MessengerPushNotificationOutput output, Intent intent) {
        Bundle bundle = new Bundle();
        String screenParameters = output.getScreenParameters();
        if (screenParameters != null && screenParameters.trim().length() > 0) {
            bundle.putString("settings_carousel_selected_card_number_masked", "");
            bundle.putString("settings_carousel_selected_card_reference_number", screenParameters.trim());
        }
        intent.putExtras(bundle);
        BonusApplication.getCurrentActivity().startActivity(intent);
    }
}
