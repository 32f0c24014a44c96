/*
 * Handles a messenger push notification by splitting its screen parameter string and opening a
 * screen from the first two parts. If fewer than two parts come out, it launches the VMMoneysend
 * flow with the application instance instead.
 */
package o;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class NotificationRouter implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        final PushScreenRouter otherBankCardsOnboardingActivity = this.activity;
        // The value is used with no null check, so contains below needs a non-null string.
        final String screenParameters = messengerPushNotificationOutput.getScreenParameters();
        // Screen parameters are separated by ';' or '_'
        String[] array = new String[0];
        // ';' wins over '_', so "a;b_c" splits into "a" and "b_c".
        if (screenParameters.contains(";")) {
            array = screenParameters.split(";");
        }
        else if (screenParameters.contains("_")) {
            array = screenParameters.split("_");
        }
        // "abc" has neither separator and leaves the array empty. "a;" loses its trailing empty
        // part and gives length 1. Both cases take this fallback.
        if (array.length <= 1) {
            VMMoneysend.newInstance().launch(BonusApplication.getInstance(), null);
            return;
        }
        // Only the first two parts are used, and any further parts are ignored.
        final String firstParameter = array[0];
        final String secondParameter = array[1];
        final ProductListPresenter screenRedirector = new ProductListPresenter(messengerPushNotificationOutput.getActionScreenCode(), otherBankCardsOnboardingActivity.baseActivity);
        screenRedirector.execute(screenRedirector.buildGroupRequest(firstParameter, secondParameter));
    }

    public NotificationRouter(final PushScreenRouter activity) {
        this.activity = activity;
    }
}
