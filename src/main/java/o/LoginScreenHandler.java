package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class LoginScreenHandler implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public LoginScreenHandler(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override // o.OtherBankCardsOnboardingActivity.RemoteActionCompatParcelizer
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        BaseBonusActivity currentActivity = this.activity.baseActivity;
        // When getLoginLevel() returns 2, nothing happens.
        if (BaseBonusActivity.getLoginLevel() != 2) {
            // The shared ActivityStarter instance is created lazily on first use, and its extras
            // field is cleared before each call.
            if (ActivityStarter.instance == null) {
                ActivityStarter.instance = new ActivityStarter();
            }
            ActivityStarter.extras = null;
            ActivityStarter.instance.start(BonusApplication.getCurrentActivity(), 2, BaseBonusActivity.class.getName(), 700, null);
        }
    }
}
