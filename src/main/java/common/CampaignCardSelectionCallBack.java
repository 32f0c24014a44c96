/*
 * Receives the customer's card list response and sorts it by each card's preferred ordering
 * number. It then keeps only the cards whose ID appears among the campaign cards passed in at
 * construction. Each kept card is wrapped in a carousel item that carries its matching campaign
 * card as data. The list goes to the activity's carousel with a selection listener bound to the
 * same activity.
 */
package common;

import com.solrotro.bonusapp.activity.campaigns.CampaignCardSelectionListener;
import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentCardSelectionActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import o.ParameterCache;

public final class CampaignCardSelectionCallBack implements ParameterCache.BeanCallback {
    public final CampaignEnrollmentCardSelectionActivity activity;
    /**
     * Campaign cards that the customer's cards are matched against by card ID; accept casts each
     * element to CampaignCardOutput.
     */
    public final List cardOutputs;

    public CampaignCardSelectionCallBack(CampaignEnrollmentCardSelectionActivity campaignEnrollmentCardSelectionActivity, List list) {
        this.activity = campaignEnrollmentCardSelectionActivity;
        this.cardOutputs = list;
    }

    @Override
    public final void accept(BaseOutputBean bean) {
        CampaignEnrollmentCardSelectionActivity activity = this.activity;
        List cardOutputs = this.cardOutputs;
        // The bean must be a CustomerCardListWithHeaderOutput; any other response type fails this
        // cast.
        List cardList = ((CustomerCardListWithHeaderOutput) bean).getResponseData().getCardList();
        // Sorts the response's list in place, so the carousel order follows the preferred ordering
        // number: a card numbered 1 comes before one numbered 3.
        Collections.sort(cardList, new CardItemComparator());
        List<CarouselCardItem> selectableCards = new ArrayList<>();
        // Keep only the customer's cards that take part in the campaign.
        for (CardItem cardItem : (List<CardItem>) cardList) {
            for (CampaignCardOutput campaignCardOutput : (List<CampaignCardOutput>) cardOutputs) {
                if (campaignCardOutput.getCardId().equals(cardItem.getCardId())) {
                    CarouselCardItem selectableCard = new CarouselCardItem(cardItem);
                    selectableCard.data = campaignCardOutput;
                    selectableCards.add(selectableCard);
                    // Stops at the first matching campaign card, so a card ID listed twice among
                    // the campaign cards still yields only one carousel item.
                    break;
                }
            }
        }
        activity.views.carousel.setItems(activity, activity.getSupportFragmentManager(), "",
                selectableCards, "KEN1", new CampaignCardSelectionListener(activity), null);
    }

    /**
     * Orders the customer's cards by their preferred ordering number, lowest first.
     */
    static final class CardItemComparator implements Comparator<CardItem> {
        @Override
        public final int compare(CardItem first, CardItem second) {
            return first.getOrderingPreferedNumber().compareTo(second.getOrderingPreferedNumber());
        }
    }
}
