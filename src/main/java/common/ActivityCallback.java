package common;

/**
 * Ignores the delivered result and always asks the held activity to start its next activity.
 */
public final class ActivityCallback
        implements BaseBonusActivity.ResultListener {
    public final com.solrotro.bonusapp.activity.payments.MtvPaymentsActivity activity;

    @Override
    public final void onResult(
            BaseBonusActivity.Result
                    result) {
        this.activity.startActivityForResult();
    }

    public ActivityCallback(
            com.solrotro.bonusapp.activity.payments.MtvPaymentsActivity activity) {
        this.activity = activity;
    }
}
