/*
 * Result listener that closes the given campaign criteria search activity as soon as any result
 * arrives.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.filter.CampaignCriteriaSearchActivity;

public final class TemplateDefinition implements BaseBonusActivity.ResultListener {
    public final CampaignCriteriaSearchActivity activity;

    public TemplateDefinition(CampaignCriteriaSearchActivity campaignCriteriaSearchActivity) {
        this.activity = campaignCriteriaSearchActivity;
    }

    @Override // com.solrotro.bonusapp.activity.base.BaseBonusActivity.ResultCallback
    public final void onResult(BaseBonusActivity.Result resultReceiver) {
        // The result argument is never read, so every result finishes the activity whatever it
        // carries.
        activity.finish();
    }
}
