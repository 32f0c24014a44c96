package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

/**
 * Launcher tied to one detailed-search activity: the header's back
 * button closes that activity; the receiver is not passed on.
 */
public final class CampaignActivityLauncher implements BaseBonusActivity.ResultListener {
    public final com.solrotro.bonusapp.activity.filter.CampaignCriteriaDetailedSearchActivity activity;

    public CampaignActivityLauncher(com.solrotro.bonusapp.activity.filter.CampaignCriteriaDetailedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final BaseBonusActivity.Result resultReceiver) {
        activity.finish();
    }
}
