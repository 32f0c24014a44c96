package common;

/**
 * Ignores the delivered result and always asks the held activity to start its next activity.
 */
public final class ActivityCallback
        implements com.solrotro.bonusapp.activity.base.BaseBonusActivity.ResultListener {
    public final com.solrotro.bonusapp.activity.payments.MtvPaymentsActivity activity;

    @Override
    public final void onResult(
            com.solrotro.bonusapp.activity.base.BaseBonusActivity.ActivityResult
                    result) {
        this.activity.startActivityForResult();
    }

    public ActivityCallback(
            com.solrotro.bonusapp.activity.payments.MtvPaymentsActivity activity) {
        this.activity = activity;
    }
}
