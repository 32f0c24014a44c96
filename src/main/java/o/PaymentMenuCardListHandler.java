/*
 * Callback for the payment menu's card-list request. A card-list result is appended to the
 * activity's cards, which also sets the eligibility flag. The cards are then sorted and turned
 * into carousel items for the card picker. finishCardListRequest runs last on every path,
 * including other bean types and empty lists.
 */
package o;

import com.solrotro.bonusapp.activity.payments.PaymentMenuActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import common.CarouselCardItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PaymentMenuCardListHandler implements ParameterCache.BeanCallback {
    public final PaymentMenuActivity paymentMenuActivity;

    public PaymentMenuCardListHandler(PaymentMenuActivity activity) {
        this.paymentMenuActivity = activity;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        PaymentMenuActivity activity = this.paymentMenuActivity;
        // Other bean types only trigger the log-enabled check before the request is finished.
        if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
            CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
            // A null response, a null list or an empty list skips straight to finishing the
            // request.
            if (!(customerCardListWithHeaderOutput.getResponseData() == null || customerCardListWithHeaderOutput.getResponseData().getCardList() == null || customerCardListWithHeaderOutput.getResponseData().getCardList().isEmpty())) {
                List<CardItem> cardList = customerCardListWithHeaderOutput.getResponseData().getCardList();
                // The flag is reset and then set if any card has type "C", a main/supp code other
                // than "S" and a status other than "K"; a card of type "C" with code "S" does not
                // count.
                activity.hasEligibleCreditCard = false;
                for (CardItem card : cardList) {
                    // Cards are appended, not replaced, so a second response adds its cards to
                    // those already held.
                    activity.cards.add(card);
                    if ("C".equals(card.getCardType()) && !"S".equals(card.getMainSuppVirtualCode()) && !"K".equals(card.getCardStatus())) {
                        activity.hasEligibleCreditCard = true;
                    }
                }
                if (activity.cards != null && !activity.cards.isEmpty()) {
                    // Sorting happens before the carousel items are built, so the picker shows
                    // cards in comparator order.
                    Collections.sort(activity.cards, activity.new CardComparator((byte) 0));
                    List<CarouselCardItem> arrayList = new ArrayList<>();
                    for (CardItem card2 : activity.cards) {
                        arrayList.add(new CarouselCardItem(card2.getCardId(), card2.getCardMaskedNumber(), card2.getCardHolderName(), card2, card2.getProductNumber()));
                    }
                    // The picker gets the activity, its fragment manager, the sorted items and a
                    // selection listener.
                    activity.binding.cardPicker.setItems(activity, activity.getSupportFragmentManager(), "", arrayList, "BNP1", activity.new CardSelectionListener((byte) 0), null);
                    activity.binding.cardPicker.setAdapterDelayTime(10);
                }
            }
        } else {
            GBApplication.isLogEnabled();
        }
        // Finishing runs whether or not any cards were shown.
        activity.finishCardListRequest();
    }
}
