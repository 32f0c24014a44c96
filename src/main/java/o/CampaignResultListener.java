package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.favourites.CampaignMessengerLoginChecker;

public final class CampaignResultListener implements BaseBonusActivity.ResultListener {
    public final CampaignMessengerLoginChecker checker;

    public CampaignResultListener(CampaignMessengerLoginChecker campaignMessengerLoginChecker) {
        this.checker = campaignMessengerLoginChecker;
    }

    /**
     * The result's contents are ignored; every result makes the checker call
     * startActivityForResult.
     */
    @Override
    public final void onResult(BaseBonusActivity.Result result) {
        this.checker.startActivityForResult();
    }
}
