/*
 * Fetches the cards that can be closed and opens the one-day card-close screen with that list. The
 * constructor gives the callback field a ServiceClient built from response spec 154.
 * buildCardListRequest builds the request body to send through it. The lifecycle methods drive the
 * host activity's loading indicator: onStarted shows it, and onReceived, onErrorOccured and
 * onCanceled each hide it. onReceived also reads the card list and navigates.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.List;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import kotlin.jvm.internal.Intrinsics;

public final class CardCloseCallback implements ServiceClient.Listener {
    private final ClickTracker clickTracker;
    private final com.solrotro.bonusapp.activity.base.BaseBonusActivity activity;

    /**
     * Public and assigned once in the constructor. The constructor does not register this object
     * as the client's listener.
     */
    public ServiceClient callback;

    public CardCloseCallback(com.solrotro.bonusapp.activity.base.BaseBonusActivity baseBonusActivity) {
        Intrinsics.checkNotNullParameter(baseBonusActivity, "");
        this.activity = baseBonusActivity;
        this.clickTracker = new ClickTracker(baseBonusActivity);
        // Spec 154 and the "NDTL" code configure the client. A null result fails the check on the
        // next line, before the field is set.
        ServiceClient collector = ServiceClient.of(ResponseSpecRegistry.getSpec(154), "NDTL");
        Intrinsics.checkNotNullExpressionValue(collector, "");
        Intrinsics.checkNotNullParameter(collector, "");
        this.callback = collector;
    }

    /**
     * Static and stateless: each call returns a new wrapper holding a new inner input whose
     * dispute flag is "N".
     */
    public static com.solrotro.bonusapp.data.input.card.cardloststolen.CardListForCloseWithHeaderInput buildCardListRequest() {
        com.solrotro.bonusapp.data.input.card.cardloststolen.CardListForCloseInput cardListForCloseInputBean = new com.solrotro.bonusapp.data.input.card.cardloststolen.CardListForCloseInput();
        cardListForCloseInputBean.setDisputeFlag("N");
        com.solrotro.bonusapp.data.input.card.cardloststolen.CardListForCloseWithHeaderInput cardListForCloseWithHeaderInput = new com.solrotro.bonusapp.data.input.card.cardloststolen.CardListForCloseWithHeaderInput();
        cardListForCloseWithHeaderInput.setRequestData(cardListForCloseInputBean);
        return cardListForCloseWithHeaderInput;
    }

    @Override
    public final void onStarted() {
        this.activity.showLoading();
    }

    @Override
    public final void onReceived(com.solrotro.bonusapp.base.bean.BaseOutputBean baseOutputBean) {
        this.activity.hideLoading();
        // Any other output type, including null, is ignored once the spinner is hidden.
        if (baseOutputBean instanceof com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseWithHeaderOutput) {
            com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseWithHeaderOutput cardListForCloseOutputBean = (com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseWithHeaderOutput) baseOutputBean;
            Intrinsics.checkNotNullParameter(cardListForCloseOutputBean, "");
            // The screen is started from the application instance, not from the host activity.
            Context context = com.solrotro.bonusapp.application.BonusApplication.getInstance();
            Intent intent = new Intent(context, com.solrotro.bonusapp.activity.cardapplytrace.CardCloseOneDayActivity.class);
            List<com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseListItem> cardList = cardListForCloseOutputBean.getResponseData().getCardList();
            // A null card list throws here, so no screen is opened without a list.
            Intrinsics.checkNotNull(cardList);
            // The list travels as a Serializable extra under "customerCardList". The cast throws
            // ClassCastException if the concrete list type is not Serializable.
            intent.putExtra("customerCardList", (Serializable) cardList);
            com.solrotro.bonusapp.application.BonusApplication.getInstance().startActivity(intent);
        }
    }

    @Override
    public final void onErrorOccured(com.solrotro.bonusapp.base.output.ErrorOutput errorOutput) {
        this.activity.hideLoading();
    }

    @Override
    public final void onCanceled() {
        this.activity.hideLoading();
    }
}
