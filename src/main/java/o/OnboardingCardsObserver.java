/*
 * Reacts to a push notification by requesting the card list. It builds a request handler around
 * the router's host, wraps an empty list input in the header-carrying input type, registers the
 * handler as the service client's listener, and then sends the request. This handler does not read
 * the notification's content.
 */
package o;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import core.ServiceClient;

public final class OnboardingCardsObserver implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public OnboardingCardsObserver(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        PushScreenRouter onboardingActivity = this.activity;
        CardListRequestHandler handler = new CardListRequestHandler(onboardingActivity.host);
        com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.list.IstanbulCardListInputWithHeaderInput input = new com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.list.IstanbulCardListInputWithHeaderInput();
        // The request data is a freshly constructed list input with nothing set on it.
        input.setRequestData(new com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.list.IstanbulCardListInput());
        // Register the handler for the response, then send the card list request
        ServiceClient disclaimerActivity = handler.disclaimerActivity;
        // This assignment replaces any listener already on this client, so only this handler
        // receives the response.
        disclaimerActivity.listener = (ServiceClient.Listener) handler;
        handler.disclaimerActivity.sendRequest((com.solrotro.bonusapp.base.bean.BaseInputBean) input);
    }
}
