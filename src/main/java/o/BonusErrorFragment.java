/*
 * Turns a failed request's ErrorOutput into user-facing effects: an optional Crashlytics
 * breadcrumb, then a possible login-level downgrade that restarts the campaigns screen, then a
 * notification carrying the response message. A downgrade writes the new level to three places in
 * the same order (the settings object, the LoginLevel preference and LoginLevelStore), so all
 * three stay in step.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class BonusErrorFragment extends BaseBonusFragment {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final void showCommonErrorDialog(ErrorOutput errorOutput) {
        // Nothing happens while the fragment is detached, not even the notification, since the
        // casts to BaseBonusActivity below need an activity.
        if (getActivity() == null) {
            return;
        }
        // Level 0 turns the breadcrumb off; any other level logs the title, the reason and the
        // fragment's class name.
        if (TelemetrySettings.getLevel() != 0) {
            String message = "BonusActivity.showCommonErrorDialog: [title=" + errorOutput.getResponseMsg() + "] [message=" + errorOutput.getReasonMsg() + "] [class=" + getClass().getName() + "]";
            FirebaseCrashlytics.getInstance().log(message);
        }
        // Reason code 99001 skips every login change; the reason code must be non-null, or equals
        // throws a NullPointerException.
        if (!errorOutput.getReasonCode().equals("99001")) {
            if (errorOutput.getReasonCode().equals("88997")) {
                // 88997 resets level 2 to 0; at any other level nothing changes.
                if (((BaseBonusActivity) getActivity()).getLoginLevel() == 2) {
                    BonusApplication.getSettings().loginLevel = 0;
                    PreferenceConfig.saveInt(GBApplication.getInstance().getApplicationContext(), "LoginLevel", 0);
                    LoginLevelStore.setLoginLevel(0);
                    startCampaignsActivity();
                }
            } else if (errorOutput.getReasonCode().equals("88998")) {
                if (((BaseBonusActivity) getActivity()).getLoginLevel() == 1) {
                    BonusApplication.getSettings().loginLevel = 0;
                    PreferenceConfig.saveInt(GBApplication.getInstance().getApplicationContext(), "LoginLevel", 0);
                    LoginLevelStore.setLoginLevel(0);
                    startCampaignsActivity();
                }
            } else if (errorOutput.getReasonCode().equals("88999") && ((BaseBonusActivity) getActivity()).getLoginLevel() == 2) {
                BonusApplication.getSettings().loginLevel = 1;
                PreferenceConfig.saveInt(GBApplication.getInstance().getApplicationContext(), "LoginLevel", 1);
                LoginLevelStore.setLoginLevel(1);
                BonusApplication.clearSession(true);
                startCampaignsActivity();
            }
        }
        // Reached for every reason code, whether or not a downgrade happened.
        Bundle bundle = new Bundle();
        bundle.putString("message", errorOutput.getResponseMsg());
        NotificationRequest request = NotificationFactory.create();
        request.extras = bundle;
        request.send(BonusApplication.getAppContext(), null);
    }

    /**
     * CLEAR_TOP finishes any activities above an existing CampaignsActivity, and start type 2
     * travels as an extra.
     */
    private void startCampaignsActivity() {
        Intent intent = new Intent(getActivity(), CampaignsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mainActivityStartType", 2);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
