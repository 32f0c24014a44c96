/*
 * Turns a card-list response into the card carousel of the payment detail activity. A customer
 * card list response with at least one card refills the activity's cardList, drops the skipped
 * cards, sorts the rest with the activity's CardComparator, wraps each one in a CarouselCardItem
 * and hands them to the carousel with a preselected card id and a CardSelectListener. Any other
 * bean, null included, only hides the progress indicator. A matching response with no data or an
 * empty list changes nothing.
 */
package o;

import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayDetailActivity;
import common.CarouselCardItem;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CardListResponseHandler implements ParameterCache.BeanCallback {
    public final FuelPayDetailActivity activity;

    public CardListResponseHandler(FuelPayDetailActivity fuelPayDetailActivity) {
        this.activity = fuelPayDetailActivity;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        FuelPayDetailActivity fuelPayDetailActivity = this.activity;
        if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
            CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
            if (customerCardListWithHeaderOutput.getResponseData() != null && customerCardListWithHeaderOutput.getResponseData().getCardList() != null && customerCardListWithHeaderOutput.getResponseData().getCardList().size() > 0) {
                // The list is emptied before it is refilled, so a repeated response replaces the
                // cards instead of appending duplicates. Because this happens before filtering, a
                // response whose cards are all skipped still leaves the list empty.
                fuelPayDetailActivity.cardList.clear();
                // Skip cards of type "D" and cards with status "K".
                for (CardItem cardItem : customerCardListWithHeaderOutput.getResponseData().getCardList()) {
                    if (!"D".equals(cardItem.getCardType()) && !"K".equals(cardItem.getCardStatus())) {
                        fuelPayDetailActivity.cardList.add(cardItem);
                    }
                }
                // If every card was skipped, return here and leave the carousel as it was.
                if (fuelPayDetailActivity.cardList == null || fuelPayDetailActivity.cardList.size() <= 0) {
                    return;
                }
                // Sorting before wrapping makes the carousel order follow the comparator.
                Collections.sort(fuelPayDetailActivity.cardList, fuelPayDetailActivity.new CardComparator());
                List<CarouselCardItem> arrayList = new ArrayList<>();
                for (CardItem cardItem : fuelPayDetailActivity.cardList) {
                    arrayList.add(new CarouselCardItem(cardItem));
                }
                String str;
                // The preselected id comes from initialSelectedCard, and selectedCard overrides it
                // when set; with neither, an empty id is passed. For example, an initial card with
                // id A and a selected card with id B give B.
                if (fuelPayDetailActivity.initialSelectedCard != null) {
                    str = fuelPayDetailActivity.initialSelectedCard.getCardId();
                    fuelPayDetailActivity.initialSelectedCard.getCardMaskedNumber();
                } else {
                    str = "";
                }
                if (fuelPayDetailActivity.selectedCard != null) {
                    str = fuelPayDetailActivity.selectedCard.getCardId();
                    fuelPayDetailActivity.selectedCard.getCardMaskedNumber();
                }
                fuelPayDetailActivity.views.carousel.setItems(fuelPayDetailActivity, fuelPayDetailActivity.getSupportFragmentManager(), str, arrayList, "BPP1", fuelPayDetailActivity.new CardSelectListener(), null);
                return;
            }
            return;
        }
        fuelPayDetailActivity.hideProgress();
    }
}
