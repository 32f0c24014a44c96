/*
 * Decides how a campaign cancel continues once the customer's card list arrives. accept matches
 * the customer's cards against the campaign card list stored under "CAMPAIGN_CARD_LIST" and keeps
 * the entries that pass the enrollment and menu checks. With more than one match it hands the list
 * to a card picker screen. Otherwise it records the single match on the detail activity and either
 * opens a confirm screen or cancels directly. The activity's progress indicator is dismissed after
 * whichever branch runs.
 */
package o;

import android.os.Bundle;

import com.solrotro.bonusapp.activity.campaigns.CampaignDetailActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignDetailActivity$CancelMenuAction$1;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.ArrayList;
import java.util.List;

public final class CampaignCancelCardCallback implements ParameterCache.BeanCallback {
    /**
     * Its enclosing detail activity supplies the campaign detail, the campaign id and the
     * selected-card state that accept reads and writes.
     */
    public final CampaignDetailActivity$CancelMenuAction$1 listener;

    public CampaignCancelCardCallback(CampaignDetailActivity$CancelMenuAction$1 cancelMenuAction$1) {
        this.listener = cancelMenuAction$1;
    }

    @Override
    public final void accept(com.solrotro.bonusapp.base.bean.BaseOutputBean baseOutputBean) {
        ConfirmDialog.Listener clickListener = this.listener;
        List arrayList = new ArrayList();
        CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
        // Read from the shared parameter store, so the campaign card list must be put there before
        // this callback fires; if it is absent, nothing is collected.
        com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardListWithHeaderOutput campaignCardListWithHeaderOutput = (com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardListWithHeaderOutput) ParamStore.get("CAMPAIGN_CARD_LIST");
        if (customerCardListWithHeaderOutput != null && campaignCardListWithHeaderOutput != null && customerCardListWithHeaderOutput.getResponseData().getCardList() != null) {
            if (campaignCardListWithHeaderOutput.getResponseData() != null) {
                // Collect the customer's cards that are enrolled in the campaign and whose menu may be cancelled.
                for (CardItem cardItem : customerCardListWithHeaderOutput.getResponseData().getCardList()) {
                    for (CampaignCardOutput campaignCardOutput : campaignCardListWithHeaderOutput.getResponseData().getCampaignCardList()) {
                        // A campaign card counts only when its id matches a customer card, its
                        // enrollment indicator is "Y" and its enrollment type is "02".
                        if (cardItem.getCardId().equals(campaignCardOutput.getCardId()) && "Y".equals(campaignCardOutput.getCardEnrollmentInd()) && "02".equals(campaignCardOutput.getEnrollmentType())) {
                            // The WoMenuCancelInd flag takes precedence: when it is "Y", only menu
                            // type "01" cards are kept and MenuCancelInd is never consulted.
                            if ("Y".equals(CampaignDetailActivity.getCampaignDetail(clickListener.this$1.this$0).getWoMenuCancelInd())) {
                                if ("01".equals(campaignCardOutput.getMenuType())) {
                                    arrayList.add(campaignCardOutput);
                                }
                            } else if ("Y".equals(CampaignDetailActivity.getCampaignDetail(clickListener.this$1.this$0).getMenuCancelInd()) && "02".equals(campaignCardOutput.getMenuType())) {
                                arrayList.add(campaignCardOutput);
                            }
                        }
                    }
                }
            }
        }
        if (arrayList.size() > 1) {
            // Several cards qualify: let the user pick the card to cancel.
            ScreenLauncher launcher = CancelCardListScreen.newLauncher();
            // The picker screen reads its candidates from this store key, so the key must be
            // written before launch; the choice comes back under request code 104.
            ParamStore.put("CAMPAIGN_CANCEL_CARD_LIST", arrayList);
            Bundle bundle = new Bundle();
            bundle.putString("campaign_id", CampaignDetailActivity.getCampaignId(clickListener.this$1.this$0));
            launcher.extras = bundle;
            launcher.forResult = true;
            launcher.requestCode = 104;
            launcher.launch(clickListener.this$1.this$0, null);
        } else {
            // Zero or one match: with one, its masked number, id, product number and fee indicator
            // become the selection; with none, previously selected values stay as they were.
            if (!arrayList.isEmpty()) {
                CampaignDetailActivity.setSelectedCardNumMasked(clickListener.this$1.this$0, ((CampaignCardOutput) arrayList.get(0)).getCardNumMasked());
                CampaignDetailActivity.setSelectedCardId(clickListener.this$1.this$0, ((CampaignCardOutput) arrayList.get(0)).getCardId());
                CampaignDetailActivity.setSelectedProductNum(clickListener.this$1.this$0, ((CampaignCardOutput) arrayList.get(0)).getProductNum().toPlainString());
                CampaignDetailActivity.setSelectedMenuFeeInd(clickListener.this$1.this$0, ((CampaignCardOutput) arrayList.get(0)).getMenuFeeInd());
            }
            // With fewer than two cancelable cards the user confirms first (request code 106);
            // otherwise the cancel request is sent at once with the stored selection.
            if (CampaignDetailActivity.getCancelableCardCount() < 2) {
                ScreenLauncher launcher2 = CancelConfirmScreen.newLauncher();
                launcher2.forResult = true;
                launcher2.requestCode = 106;
                launcher2.launch(clickListener.this$1.this$0, null);
            } else {
                CampaignDetailActivity.cancelCampaign(clickListener.this$1.this$0, CampaignDetailActivity.getSelectedCardId(clickListener.this$1.this$0), CampaignDetailActivity.getSelectedProductNum(clickListener.this$1.this$0), CampaignDetailActivity.access$001(clickListener.this$1.this$0), CampaignDetailActivity.getSelectedCardNumMasked(clickListener.this$1.this$0));
            }
        }
        clickListener.this$1.this$0.dismissProgress();
    }
}
