/*
 * Handles carousel selections on the cancellation card selection screen. Picking an item stores
 * its data as the activity's selectedCard and then loads the "branchList" parameter with a
 * callback that holds the activity and that card. Any exception from the load is caught, so the
 * selection stays stored even if the load fails. Drag starts are ignored.
 */
package com.solrotro.bonusapp.activity.campaigns;

import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;

import common.CarouselCardItem;
import common.CarouselSelectionListener;
import o.CancelCardSelectionCallback;
import o.ParameterCache;

import com.solrotro.bonusapp.base.application.GBApplication;

public final class CampaignCancelCardSelectionActivity$1 implements CarouselSelectionListener {
    final CampaignCancelCardSelectionActivity activity;

    public CampaignCancelCardSelectionActivity$1( CampaignCancelCardSelectionActivity activity ) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(CarouselCardItem item, int position) {
        // Each carousel item's data must be a CampaignCardOutput, or the cast throws before
        // anything is stored.
        this.activity.selectedCard = (CampaignCardOutput)item.data;

        try {
            ParameterCache.load("branchList", "KIP1", new CancelCardSelectionCallback(this.activity, this.activity.selectedCard));
        } catch (Exception e) {
            // The exception message is read and discarded; only the log-enabled check follows, so
            // the failure has no other effect.
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }

    }

    @Override
    public final void onDragStarted() {
    }
}
