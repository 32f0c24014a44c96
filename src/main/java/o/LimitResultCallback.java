/*
 * A result listener that finishes the supplementary card limit increase result activity when any
 * result arrives, whatever the result data contains.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.limit.SupplementaryCardLimitIncreaseResultActivity;

public final class LimitResultCallback implements BaseBonusActivity.ResultListener {
    public final SupplementaryCardLimitIncreaseResultActivity activity;

    public LimitResultCallback(SupplementaryCardLimitIncreaseResultActivity supplementaryCardLimitIncreaseResultActivity) {
        this.activity = supplementaryCardLimitIncreaseResultActivity;
    }

    @Override
    public final void onResult(BaseBonusActivity.Result resultData) {
        this.activity.finish();
    }
}
