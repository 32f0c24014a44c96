package o;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class OtherBankCardsActionListener implements PushNotificationPage.PushListener {
    public final PushNotificationPage activity;

    public OtherBankCardsActionListener(PushNotificationPage activity) {
        this.activity = activity;
    }

    @Override
    public final void onPush(MessengerPushNotificationOutput output) {
        // The push payload is ignored; every push opens page "40" from the activity's context.
        new PageNavigator(this.activity.context).open("40");
    }
}
