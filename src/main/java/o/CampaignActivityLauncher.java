package o;

/**
 * Launcher tied to one detailed-search activity. launch starts that activity's own no-argument
 * startActivityForResult and does not pass the receiver on.
 */
public final class CampaignActivityLauncher implements com.solrotro.bonusapp.activity.base.BaseBonusActivity.Launcher {
    public final com.solrotro.bonusapp.activity.filter.CampaignCriteriaDetailedSearchActivity activity;

    public CampaignActivityLauncher(com.solrotro.bonusapp.activity.filter.CampaignCriteriaDetailedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void launch(final com.solrotro.bonusapp.activity.base.BaseBonusActivity.ResultReceiver resultReceiver) {
        activity.startActivityForResult();
    }
}
