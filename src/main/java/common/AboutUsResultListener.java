/*
 * Holds an AboutUsActivity and calls its navigateBack whenever the base activity reports any
 * result, without reading the result's contents.
 */
package common;

import com.solrotro.bonusapp.activity.aboutus.AboutUsActivity;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

public final class AboutUsResultListener implements BaseBonusActivity.ResultListener {
    public final AboutUsActivity activity;

    @Override
    public final void onResult(BaseBonusActivity.Result result) {
        this.activity.navigateBack();
    }

    public AboutUsResultListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }
}
