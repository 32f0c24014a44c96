package o;

/**
 * Forwards every result to the login activity it was built with.
 */
public final class CampaignEnrollmentActivity implements com.solrotro.bonusapp.activity.base.BaseBonusActivity.ResultListener {
    public final com.solrotro.bonusapp.activity.login.LoginActivity loginActivity;

    public CampaignEnrollmentActivity(com.solrotro.bonusapp.activity.login.LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onResult(com.solrotro.bonusapp.activity.base.BaseBonusActivity.ResultReceiver resultReceiver) {
        // The receiver's contents are never read; any result triggers handleResult.
        this.loginActivity.handleResult();
    }
}
