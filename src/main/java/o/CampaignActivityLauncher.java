package o;

/**
 * Launcher tied to one detailed-search activity. launch starts that activity's own no-argument
 * startActivityForResult and does not pass the receiver on.
 */
public final class CampaignActivityLauncher implements BaseBonusActivity.ResultListener {
    public final com.solrotro.bonusapp.activity.filter.CampaignCriteriaDetailedSearchActivity activity;

    public CampaignActivityLauncher(com.solrotro.bonusapp.activity.filter.CampaignCriteriaDetailedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final BaseBonusActivity.Result resultReceiver) {
        activity.startActivityForResult();
    }
}
