/*
 * Takes the customer card list response and keeps only the cards that appear in the activity's
 * campaign card list, matching them by card id. Each match becomes a CarouselCardItem that carries
 * both cards, and the results fill the activity's card carousel. The carousel follows the order of
 * activity.cardList, not the order of the response.
 */
package o;

import com.solrotro.bonusapp.activity.campaigns.CampaignCancelCardSelectionActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignCancelCardSelectionActivity$1;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import common.CarouselCardItem;

public final class CampaignCardSelectionCallback implements ParameterCache.BeanCallback {
    public final CampaignCancelCardSelectionActivity activity;

    public CampaignCardSelectionCallback(CampaignCancelCardSelectionActivity campaignCancelCardSelectionActivity) {
        this.activity = campaignCancelCardSelectionActivity;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        // Any other response type throws ClassCastException here.
        CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) baseOutputBean;
        List<CarouselCardItem> arrayList = new ArrayList<>();
        // Pair every campaign card with the matching customer card.
        Iterator<CampaignCardOutput> it = this.activity.cardList.iterator();
        while (it.hasNext()) {
            CampaignCardOutput next = it.next();
            // The response list is scanned again for each campaign card, so the work grows with
            // the product of the two list sizes.
            Iterator<CardItem> it2 = output.getResponseData().getCardList().iterator();
            while (true) {
                if (it2.hasNext()) {
                    CardItem next2 = it2.next();
                    // Only the first customer card with an equal id is used. A campaign card with
                    // no match is left out, so the carousel gets an empty list when nothing
                    // matches. A null customer card id throws NullPointerException.
                    if (next2.getCardId().equals(next.getCardId())) {
                        CarouselCardItem selectableCard = new CarouselCardItem(next2);
                        // The item wraps the customer card and also keeps the campaign card in
                        // data, so the selection callback can reach both.
                        selectableCard.data = next;
                        arrayList.add(selectableCard);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        this.activity.views.cardCarousel.setItems(this.activity, this.activity.getSupportFragmentManager(), "", arrayList, "KIP1", new CampaignCancelCardSelectionActivity$1(this.activity), null);
    }
}
