/*
 * Result listener for the campaign enrollment card selection screen. Whatever result arrives, it
 * calls that activity's no-argument startActivityForResult().
 */
package app;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentCardSelectionActivity;

public final class CardSelectionResultCallback implements BaseBonusActivity.ResultListener {

    public final CampaignEnrollmentCardSelectionActivity activity;

    public CardSelectionResultCallback(CampaignEnrollmentCardSelectionActivity campaignEnrollmentCardSelectionActivity) {
        this.activity = campaignEnrollmentCardSelectionActivity;
    }

    @Override
    public final void onResult(BaseBonusActivity.Result resultReceiver) {
        this.activity.startActivityForResult();
    }
}
