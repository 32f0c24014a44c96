package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.favourites.CampaignMessengerFirmChooserResultActivity;

/**
 * Result listener that calls startActivityForResult() on the activity for every result; the
 * ActionResult value is never read.
 */
public final class ChannelStore implements BaseBonusActivity.ResultListener {
    public final CampaignMessengerFirmChooserResultActivity activity;

    public ChannelStore(CampaignMessengerFirmChooserResultActivity campaignMessengerFirmChooserResultActivity) {
        this.activity = campaignMessengerFirmChooserResultActivity;
    }

    @Override
    public final void onResult(BaseBonusActivity.Result actionResult) {
        this.activity.startActivityForResult();
    }
}
