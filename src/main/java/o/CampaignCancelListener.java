/*
 * Result listener that resumes the cancellation flow on its CampaignCancelActivity whenever a
 * result arrives.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignCancelActivity;

public final class CampaignCancelListener implements BaseBonusActivity.ResultListener {

    public final CampaignCancelActivity activity;

    public CampaignCancelListener(CampaignCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBonusActivity.Result result) {
        activity.continueCancellation();
    }
}
