/*
 * Reacts to any result by calling the custom location search activity's handleResult, without
 * passing on or inspecting the result object.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.filter.CustomLocationSearchActivity;

public final class CustomLocationSearchResultListener implements BaseBonusActivity.ResultListener {

    public final CustomLocationSearchActivity activity;

    @Override
    public final void onResult(BaseBonusActivity.Result result) {
        // Every result, whatever its outcome, triggers this same call.
        this.activity.handleResult();
    }

    public CustomLocationSearchResultListener(CustomLocationSearchActivity customLocationSearchActivity) {
        this.activity = customLocationSearchActivity;
    }
}
