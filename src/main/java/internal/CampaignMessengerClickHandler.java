/*
 * Turns any header action from the base bonus activity into a back navigation on the firm chooser
 * activity. The event itself is never inspected, so every header action navigates back.
 */
package internal;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.favourites.CampaignMessengerFirmChooserActivity;

public final class CampaignMessengerClickHandler implements BaseBonusActivity.HeaderActionListener
{
    public final CampaignMessengerFirmChooserActivity activity;
    
    public CampaignMessengerClickHandler(final CampaignMessengerFirmChooserActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onHeaderAction(final BaseBonusActivity.HeaderAction event) {
        this.activity.navigateBack();
    }
}
