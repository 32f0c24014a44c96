/*
 * Result listener that closes a campaign enrollment activity through closeWithResult whenever any
 * result arrives; the result object itself is never read.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentActivity;

public final class StartActivityCallback implements BaseBonusActivity.ResultListener
{
    public final CampaignEnrollmentActivity activity;

    public StartActivityCallback(final CampaignEnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final BaseBonusActivity.Result extraDialogCallBack) {
        this.activity.closeWithResult();
    }
}
