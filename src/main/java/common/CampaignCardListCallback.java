/*
 * Handles the customer card list response during campaign enrollment. It keeps only the customer
 * cards whose id also appears in the campaign's card list, pairs each one with its campaign card,
 * and loads the result into the enrollment screen's carousel. The campaign cards and the
 * CardSelectionHandler are captured at construction, and accept uses them once the bean arrives.
 */
package common;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentActivity$write$2;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import o.ParameterCache;

public final class CampaignCardListCallback implements ParameterCache.BeanCallback {
    public final List campaignCards;
    public final CampaignEnrollmentActivity.CardSelectionHandler listener;

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        CampaignEnrollmentActivity.CardSelectionHandler handler = this.listener;
        List list = this.campaignCards;
        final HashMap hashMap = new HashMap();
        // The bean is cast directly, so any other output type fails here with a
        // ClassCastException.
        final CustomerCardListWithHeaderOutput cardListOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
        // A nested scan compares every campaign card with every customer card by id. Matches are
        // keyed by card id, so a card listed twice keeps only its last pairing. Example: campaign
        // cards A and B against customer cards B and C give a single item, B.
        for (final CampaignCardOutput campaignCardOutput : (List<CampaignCardOutput>) list) {
            for (final CardItem cardItem : cardListOutput.getResponseData().getCardList()) {
                if (campaignCardOutput.getCardId().equals(cardItem.getCardId())) {
                    final CampaignCardItem campaignCardItem = new CampaignCardItem(cardItem);
                    campaignCardItem.campaignCard = campaignCardOutput;
                    hashMap.put(cardItem.getCardId(), campaignCardItem);
                }
            }
        }
        // Built from the map's values, so the carousel order follows HashMap iteration and not
        // either input list.
        final ArrayList<CampaignCardItem> badgeList = new ArrayList<>(hashMap.values());
        final CarouselComponent carouselComponent = CampaignEnrollmentActivity.getBinding(handler.enrollmentActivity).carousel;
        final FragmentActivity activity = handler.enrollmentActivity;
        final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        final CampaignEnrollmentActivity enrollmentActivity = handler.enrollmentActivity;
        // The carousel receives the activity, its fragment manager, the matched items, the string
        // KEN1, a callback wrapping the handler, and the indicator from the same binding.
        carouselComponent.setup(activity, supportFragmentManager, "", badgeList, "KEN1", new CampaignEnrollmentActivity$write$2(handler), CampaignEnrollmentActivity.getBinding(handler.enrollmentActivity).carouselIndicator);
    }

    public CampaignCardListCallback(CampaignEnrollmentActivity.CardSelectionHandler handler, List list) {
        this.listener = handler;
        this.campaignCards = list;
    }
}
