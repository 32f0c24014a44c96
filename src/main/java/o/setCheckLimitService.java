package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class setCheckLimitService implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public setCheckLimitService(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override // o.OtherBankCardsOnboardingActivity.RemoteActionCompatParcelizer
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        BaseBonusActivity currentActivity = this.activity.read;
        // When onConfigurationChanged() returns 2, nothing happens.
        if (BaseBonusActivity.onConfigurationChanged() != 2) {
            // The shared setProductNames instance is created lazily on first use, and its write
            // field is cleared before each call.
            if (setProductNames.read == null) {
                setProductNames.read = new setProductNames();
            }
            setProductNames.write = null;
            setProductNames.read.write(BonusApplication.addOnMultiWindowModeChangedListener(), 2, BaseBonusActivity.class.getName(), 700, null);
        }
    }
}
