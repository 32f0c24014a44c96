/*
 * A push-notification screen handler that sends the user toward the IGA menu; it does not read the
 * notification's contents. Depending on the login level reported by BaseBonusActivity, it either
 * starts an IGA_PARAMETERS parameter load and hands control to a CardListResponseCallback bound to
 * the same router, or opens IgaMenuActivity directly.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.iga.IgaMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class IgaMenuNavigationListener implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public IgaMenuNavigationListener(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        PushScreenRouter otherBankCardsOnboardingActivity = this.activity;
        BaseBonusActivity bonusActivity = otherBankCardsOnboardingActivity.baseActivity;
        // A nonzero state flag means the IGA_PARAMETERS request runs first and
        // CardListResponseCallback handles what follows, so the menu is not opened here.
        if (BaseBonusActivity.getLoginLevel() != 0) {
            // The router is passed on so that the callback can continue the navigation once the
            // parameters arrive; this method returns without opening anything.
            ParameterCache.load("IGA_PARAMETERS", "", new CardListResponseCallback(otherBankCardsOnboardingActivity));
            return;
        }
        // Reached only when the login level is 0; the intent carries no extras and is started from
        // the application context rather than from an activity.
        Intent intent = new Intent(BonusApplication.getAppContext(), IgaMenuActivity.class);
        BonusApplication.getAppContext().startActivity(intent);
    }
}
