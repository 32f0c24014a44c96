package common;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

/**
 * The MTV screen's header back: ignores the delivered result and goes back as the back key does.
 */
public final class ActivityCallback
        implements BaseBonusActivity.ResultListener {
    public final com.solrotro.bonusapp.activity.payments.MtvPaymentsActivity activity;

    @Override
    public final void onResult(
            BaseBonusActivity.Result
                    result) {
        this.activity.onBackPressed();
    }

    public ActivityCallback(
            com.solrotro.bonusapp.activity.payments.MtvPaymentsActivity activity) {
        this.activity = activity;
    }
}
