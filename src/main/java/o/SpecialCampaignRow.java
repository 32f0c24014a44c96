package o;

import android.app.Activity;

import com.solrotro.bonusapp.models.VMItemOpportunityCampaign;

/**
 * The campaign row that o.SpecialCampaignActionCallback answers the "specialCampaign" parameter list for: the
 * row's campaign and the screen that hosts it. Nothing creates it: the first commit's campaign row
 * holder (common.OpportunityCampaignViewHolder, which names the answer SpecialCampaignListener) keeps
 * both private.
 */
public final class SpecialCampaignRow {
    public VMItemOpportunityCampaign campaign;
    public Activity hostActivity;
}
