package com.solrotro.bonusapp.activity.start;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;

import o.CampaignCriteriaSearchActivity;
import o.DisclaimerActivity;

/**
 * Handles the parameter list response during startup. Errors go to handleError with true, and
 * cancel and start events are ignored.
 */
final class StartActivity$5 implements DisclaimerActivity.ResponseListener
{
    final StartActivity activity;
    final boolean       proceedOnSuccess;

    StartActivity$5(final StartActivity activity) {
        this.activity = activity;
        this.proceedOnSuccess = true;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onErrorOccured(final ErrorOutput output) {
        this.activity.handleError(output, true);
    }

    @Override
    public final void onReceived(final BaseOutputBean bean) {
        StartActivity.setProgress(this.activity, 10);
        // Any other bean type only reports progress, so startup does not go on from here.
        if (bean instanceof ParameterListWithHeaderOutput) {
            // The list is stored before the later steps in this branch run.
            BonusApplication.setParameterList(((ParameterListWithHeaderOutput)bean).getResponseData().getParameterList());
            final Context applicationContext = GBApplication.getInstance().getApplicationContext();
            final String json = StartActivity.getGson(this.activity).toJson(bean);
            // Cache the received parameters as JSON in the app preferences.
            final String preferencesName = CampaignCriteriaSearchActivity.preferencesName;
            SharedPreferences sharedPreferences;
            // Falls back to the fixed preferences name when none is set. Mode 0 is MODE_PRIVATE.
            if (preferencesName == null) {
                sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            }
            else {
                sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
            }
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("CommonParameters", json);
            // apply() exists from API 9 and writes in the background, while commit() blocks until
            // written.
            if (Build.VERSION.SDK_INT >= 9) {
                edit.apply();
            }
            else {
                edit.commit();
            }
            if (this.proceedOnSuccess) {
                StartActivity.onParametersSaved(this.activity);
            }
            BonusApplication.getAppController().refresh();
            StartActivity.proceedStartup(this.activity);
            // Only a value of "Y", in any case, turns tracking on. A missing entry gives null, and
            // equalsIgnoreCase(null) returns false.
            if ("Y".equalsIgnoreCase((String)BonusApplication.getParameterMap().get("ADJUST_TR_ENABLED_IND"))) {
                StartActivity.startAdjustTracking(this.activity);
            }
        }
    }

    @Override
    public final void onStarted() {
    }
}
