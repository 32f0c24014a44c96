package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.favourites.CampaignMessengerFirmChooserResultActivity;

/**
 * Header action listener that takes the activity back on every action; the action value is never
 * read.
 */
public final class ChannelStore implements BaseBonusActivity.HeaderActionListener {
    public final CampaignMessengerFirmChooserResultActivity activity;

    public ChannelStore(CampaignMessengerFirmChooserResultActivity campaignMessengerFirmChooserResultActivity) {
        this.activity = campaignMessengerFirmChooserResultActivity;
    }

    @Override
    public final void onHeaderAction(BaseBonusActivity.HeaderAction actionResult) {
        this.activity.navigateBack();
    }
}
