/*
 * Turns any header action from a bonus activity into a back navigation on the wrapped login
 * checker.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.favourites.CampaignMessengerLoginChecker;

public final class CampaignResultListener implements BaseBonusActivity.HeaderActionListener {
    /**
     * Set once by the constructor; the same checker receives every back navigation.
     */
    public final CampaignMessengerLoginChecker checker;

    public CampaignResultListener(CampaignMessengerLoginChecker campaignMessengerLoginChecker) {
        this.checker = campaignMessengerLoginChecker;
    }

    /**
     * The action's contents are ignored; every header action takes the checker back.
     */
    @Override
    public final void onHeaderAction(BaseBonusActivity.HeaderAction result) {
        this.checker.navigateBack();
    }
}
