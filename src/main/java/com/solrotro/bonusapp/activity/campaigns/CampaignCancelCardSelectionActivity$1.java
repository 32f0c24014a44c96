package com.solrotro.bonusapp.activity.campaigns;

import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;

import o.component3;
import o.getOpportunityListResponseListener;
import o.handleApplicationTraceNewBadge;
import o.sendNextI;

import com.solrotro.bonusapp.base.application.GBApplication;

/**
 * Carousel listener that records the chosen card on the activity.
 */
public final class CampaignCancelCardSelectionActivity$1 extends getOpportunityListResponseListener {
    final CampaignCancelCardSelectionActivity activity;

    public CampaignCancelCardSelectionActivity$1( CampaignCancelCardSelectionActivity activity ) {
        this.activity = activity;
    }

    @Override
    public final void read(handleApplicationTraceNewBadge item, int position) {
        // Carousel items must carry a CampaignCardOutput; this replaces the card later used by
        // launchCancelResult.
        this.activity.selectedCard = (CampaignCardOutput)item.IconCompatParcelizer;

        // Failures in the follow-up call are caught, so the selection is still kept.
        try {
            component3.IconCompatParcelizer("branchList", "KIP1", new sendNextI(this.activity, this.activity.selectedCard));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.R$color();
        }

    }
}
