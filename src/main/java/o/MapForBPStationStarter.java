/*
 * Adapts the activity result callback to MapForBPStationActivity, calling its handleResult for
 * every result while ignoring the Result value itself.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

public final class MapForBPStationStarter implements BaseBonusActivity.ResultListener {
    public final com.solrotro.bonusapp.activity.map.MapForBPStationActivity activity;

    @Override
    public final void onResult(BaseBonusActivity.Result result) {
        activity.handleResult();
    }

    public MapForBPStationStarter(com.solrotro.bonusapp.activity.map.MapForBPStationActivity mapForBPStationActivity) {
        activity = mapForBPStationActivity;
    }
}
