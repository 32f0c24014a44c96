/*
 * Forwards every activity result to MapForWhereActivity.handleResult; the Result argument is not
 * inspected, so all outcomes take the same path.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

public final class MapForWhereStarter implements BaseBonusActivity.ResultListener {
    public final com.solrotro.bonusapp.activity.map.MapForWhereActivity activity;

    @Override
    public final void onResult(BaseBonusActivity.Result result) {
        activity.handleResult();
    }

    public MapForWhereStarter(com.solrotro.bonusapp.activity.map.MapForWhereActivity mapForWhereActivity) {
        activity = mapForWhereActivity;
    }
}
