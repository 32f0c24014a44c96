/*
 * Handles a card chosen in CampaignEnrollmentActivity's card list: the card is stored on the outer
 * activity, then the "branchList" parameters are loaded under screen code "KEN1" with this
 * listener passed to the callback.
 */
package com.solrotro.bonusapp.activity.campaigns;

import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;

import common.EnrollmentBranchListCallback;
import common.ItemSelectionEvent;
import common.ItemSelectionListener;
import o.ParameterCache;

// Stores the selected card on the activity, then loads the branch list.
public
final class CampaignEnrollmentActivity$CardListHandler$2 extends ItemSelectionListener {
    public final CampaignEnrollmentActivity.CardListHandler wrapper;

    public CampaignEnrollmentActivity$CardListHandler$2(CampaignEnrollmentActivity.CardListHandler handler) {
      this.wrapper = handler;
    }

    @Override
    public
    final void onItemSelected(ItemSelectionEvent it, int position) {
      // The selected item must be a CampaignCardOutput, and it is stored before the load starts.
      wrapper.this$0.selectedCard = (CampaignCardOutput) it.item;
      final CampaignEnrollmentActivity activity = wrapper.this$0;
        ParameterCache.load("branchList", "KEN1", new EnrollmentBranchListCallback(this));
    }
}
