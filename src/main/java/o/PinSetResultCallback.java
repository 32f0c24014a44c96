/*
 * Calls onResultConfirmed on its PIN result activity whenever a result arrives; the Result value
 * itself is not inspected.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.pinset.PinSetResultActivity;

public final class PinSetResultCallback implements BaseBonusActivity.ResultListener {
    public final PinSetResultActivity activity;

    public PinSetResultCallback(PinSetResultActivity pinSetResultActivity) {
        this.activity = pinSetResultActivity;
    }

    @Override
    public final void onResult(BaseBonusActivity.Result result) {
        this.activity.onResultConfirmed();
    }
}
