/*
 * Handles a bean result for the cardless payment result screen. When the bean is a non-empty
 * customer card list, it stores on the activity the card whose id matches the activity's cardId,
 * and notes whether any card has type "D". If a card matched, it sends a transaction detail
 * request for that card through ServiceClient and hands the response to CardlessPayResultCallback.
 * Other bean types do nothing, and empty results only query the log flag.
 */
package o;

import com.solrotro.bonusapp.activity.payments.CardlessPayResultActivity;
import com.solrotro.bonusapp.activity.payments.CardlessPayResultCallback;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.input.card.trx.TransactionDetailInput;
import com.solrotro.bonusapp.data.input.card.trx.TransactionDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.ArrayList;
import java.util.List;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import core.ServiceClient;

public final class CardlessPayResultListener implements ParameterCache.BeanCallback {
    public final CardlessPayResultActivity activity;

    public CardlessPayResultListener(CardlessPayResultActivity cardlessPayResultActivity) {
        this.activity = cardlessPayResultActivity;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        CardlessPayResultActivity cardlessPayResultActivity = this.activity;
        ArrayList arrayList = new ArrayList();
        if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
            arrayList.clear();
            CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
            // A null response body, a null card list and an empty list all take this branch, which
            // leaves the activity's fields unchanged.
            if (customerCardListWithHeaderOutput.getResponseData() == null || customerCardListWithHeaderOutput.getResponseData().getCardList() == null || customerCardListWithHeaderOutput.getResponseData().getCardList().isEmpty()) {
                GBApplication.isLogEnabled();
            } else {
                List<CardItem> cardList = customerCardListWithHeaderOutput.getResponseData().getCardList();
                // The flag is reset before the scan so it reflects only the cards in this
                // response.
                cardlessPayResultActivity.hasDebitCard = false;
                for (CardItem cardItem : cardList) {
                    // The loop does not stop at a match, because every card's type still has to be
                    // checked; if ids repeat, the last matching card wins.
                    if (cardItem.getCardId().equals(cardlessPayResultActivity.cardId)) {
                        cardlessPayResultActivity.selectedCard = cardItem;
                    }
                    if ("D".equals(cardItem.getCardType())) {
                        cardlessPayResultActivity.hasDebitCard = true;
                    }
                }
                // Only a match assigns selectedCard here, so no request is sent when nothing
                // matched and selectedCard was still null.
                if (cardlessPayResultActivity.selectedCard != null) {
                    ResponseSpec service = ResponseSpecRegistry.getSpec(71);
                    ServiceClient serviceCall = new ServiceClient(service, "CLPE");
                    TransactionDetailWithHeaderInput transactionDetailWithHeaderInput = new TransactionDetailWithHeaderInput();
                    TransactionDetailInput transactionDetailInput = new TransactionDetailInput();
                    // The request carries the selected card's id and masked number, the activity's
                    // instanceId and request type "4".
                    transactionDetailInput.setCardId(cardlessPayResultActivity.selectedCard.getCardId());
                    transactionDetailInput.setCardMaskedNumber(cardlessPayResultActivity.selectedCard.getCardMaskedNumber());
                    transactionDetailInput.setInstanceId(cardlessPayResultActivity.instanceId);
                    transactionDetailInput.setRequestType("4");
                    transactionDetailWithHeaderInput.setRequestData(transactionDetailInput);
                    serviceCall.listener = new CardlessPayResultCallback(cardlessPayResultActivity);
                    serviceCall.execute(transactionDetailWithHeaderInput);
                }
            }
        }
    }
}
