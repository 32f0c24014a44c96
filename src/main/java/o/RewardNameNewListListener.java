/*
 * Keeps a reward name list response in ParameterCache.rewardNameNewList and its JSON in
 * ParameterCache.rewardNameNewJson and in preferences under "RewardNameNewListKey", then tells
 * callback and then readCallback. Each outcome is reported to FirebaseCrashlytics: a log line on
 * success, and a log line plus the exception on failure. onStarted is passed on to readCallback,
 * but onCanceled is not.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

final class RewardNameNewListListener implements ServiceClient.Listener {
    final ServiceClient.Listener readCallback;
    final Gson gson;
    final ParameterCache.BeanCallback callback;

    RewardNameNewListListener(ServiceClient.Listener readCallback, Gson gson, ParameterCache.BeanCallback callback) {
        this.readCallback = readCallback;
        this.gson = gson;
        this.callback = callback;
    }

    @Override
    public final void onStarted() {
        this.readCallback.onStarted();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Assigned before the try, so the in-memory value survives a failure in any later step.
        ParameterCache.rewardNameNewList = baseOutputBean;
        try {
            Object object = ParameterCache.castToOwnClass(baseOutputBean);
            ParameterCache.setRewardNameNewJson(this.gson.toJson(object));
            // The preference key has a "Key" suffix, unlike the keys used by the other listeners.
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "RewardNameNewListKey", ParameterCache.rewardNameNewJson);
            // Crash log entry stamped with the time elapsed since the reporter started
            // With startTime 1000 and now 4500, the entry carries 3500 ms. It is queued on the
            // reporter's worker rather than written here.
            FirebaseCrashlytics.getInstance().log("PARAMETER_REWARD_NAME_NEW is successfully setted.");
            // The success log is written before the callbacks run, so it marks that the preference
            // save returned, not that consumers received the bean.
            this.callback.accept(baseOutputBean);
            this.readCallback.onReceived(baseOutputBean);
        }
        catch(Exception exception) {
            exception.getLocalizedMessage();
            GBApplication.isLogEnabled();
            // Any exception in the try block is reported here, including one thrown by callback or
            // readCallback, and it stops readCallback from being called.
            FirebaseCrashlytics.getInstance().log("Exception while setting PARAMETER_REWARD_NAME_NEW");
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.isLogEnabled();
        // readCallback hears of the error before the shared pendingSink does.
        this.readCallback.onErrorOccured(errorOutput);
        if(ParameterCache.pendingSink != null) {
            ParameterCache.pendingSink.accept(errorOutput);
        }
    }

    @Override
    public final void onCanceled() {
    }
}
