package o;

import android.content.Intent;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class setSwitchData implements OtherBankCardsOnboardingActivity.RemoteActionCompatParcelizer {
    public final OtherBankCardsOnboardingActivity ResultReceiver;

    public setSwitchData(OtherBankCardsOnboardingActivity otherBankCardsOnboardingActivity) {
        this.ResultReceiver = otherBankCardsOnboardingActivity;
    }

    @Override
    public final void ResultReceiver(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        new VMUpdateOtherBankCard(this.ResultReceiver.write);
        // The notification is handed on together with an intent that opens
        // StatementAmountNotifActivity, using the activity's write field as the context.
        VMUpdateOtherBankCard.IconCompatParcelizer(messengerPushNotificationOutput, new Intent(this.ResultReceiver.write, com.solrotro.bonusapp.activity.settings.notifications.StatementAmountNotifActivity.class));
    }
}
