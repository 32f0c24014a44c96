/*
 * Runs with the customer's card list and looks for the first card that has a matching entry in
 * cards. An entry matches when its card id equals the card's id, its enrollment type is not "00"
 * and its enrollment indicator is "Y". For that card it stores the masked number and card id on
 * CampaignTraceActivity. It then asks the activity to reload its card list.
 */
package o;

import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.Iterator;
import java.util.List;

public final class SelectedCardResolver implements ParameterCache.BeanCallback
{
    public final CampaignTraceActivity.CardListCallback info;
    public final List cards;
    
    public SelectedCardResolver(final CampaignTraceActivity.CardListCallback info, final List cards) {
        this.info = info;
        this.cards = cards;
    }
    
    @Override
    public final void accept(final BaseOutputBean baseOutputBean) {
        final CampaignTraceActivity.CardListCallback info = this.info;
        final List cards = this.cards;
        final Iterator<CardItem> iterator = ((CustomerCardListWithHeaderOutput)baseOutputBean).getResponseData().getCardList().iterator();
        boolean b = false;
    cardLoop:
        while (iterator.hasNext()) {
            // b ends the outer loop after the first match, so the earliest qualifying card in the
            // customer list wins.
            if (b) {
                break;
            }
            final CardItem cardItem = iterator.next();
            final Iterator<CampaignCardOutput> iterator2 = cards.iterator();
        campaignLoop:
            while (true) {
                while (iterator2.hasNext()) {
                    final CampaignCardOutput campaignCardOutput = iterator2.next();
                    if (cardItem.getCardId().equals(campaignCardOutput.getCardId()) && !"00".equals(campaignCardOutput.getEnrollmentType()) && "Y".equals(campaignCardOutput.getCardEnrollmentInd())) {
                        CampaignTraceActivity.setCardNumMasked(info.activity, cardItem.getCardMaskedNumber());
                        CampaignTraceActivity.setCardRefNum(info.activity, cardItem.getCardId());
                        b = true;
                        continue cardLoop;
                    }
                    // This only re-enters the inner while, so every campaign entry is tried for
                    // the current card before the next card is taken.
                    continue campaignLoop;
                }
                continue cardLoop;
            }
        }
        // Runs whether or not a match was found. With no match, the stored masked number and card
        // reference keep their previous values.
        CampaignTraceActivity.reloadCardList(info.activity);
    }
}
