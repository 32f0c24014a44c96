/*
 * Result listener that ignores the result it gets and calls the map screen's onBackPressed, so any
 * result leaves that screen just as a back press would.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.map.MapActivity;

public final class VMAccountSummary implements BaseBonusActivity.ResultListener {
    public final MapActivity activity;

    public VMAccountSummary(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onResult(BaseBonusActivity.Result result) {
        this.activity.onBackPressed();
    }
}
