package o;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class OtherBankCardsActionListener implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public OtherBankCardsActionListener(PushScreenRouter activity) {
        this.activity = activity;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput output) {
        // The push payload is ignored; every push opens the suggestions screen with code "40",
        // from the activity's context.
        new SuggestionsLauncher(this.activity.context).openSuggestions("40");
    }
}
