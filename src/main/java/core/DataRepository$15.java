package core;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import o.PreferenceConfig;

/**
 * Callback for new reward names. It keeps the output, saves its JSON under "RewardNameNewListKey",
 * logs the outcome to the crash reporter, then notifies the listener and readCallback.
 */
final class DataRepository$15 implements ServiceClient.Listener {
    final ServiceClient.Listener readCallback;
    final Gson gson;
    final DataRepository.OutputListener callback;

    DataRepository$15(ServiceClient.Listener readCallback, Gson gson, DataRepository.OutputListener callback) {
        this.readCallback = readCallback;
        this.gson = gson;
        this.callback = callback;
    }

    @Override
    public final void onStarted() {
        // Start is forwarded to readCallback, so its caller sees the whole request lifecycle.
        this.readCallback.onStarted();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // This is assigned before the try, so the raw output stays cached even if serialising or
        // saving fails.
        DataRepository.rewardNameNewOutput = baseOutputBean;
        try {
            Object object = DataRepository.access$5200(baseOutputBean);
            DataRepository.setRewardNameNewJson(this.gson.toJson(object));
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "RewardNameNewListKey", DataRepository.rewardNameNewJson);
            // Crash log entry stamped with the time elapsed since the reporter started
            CrashReportCore core = DataRepository.crashReporter.core;
            long currentTimeMillis = System.currentTimeMillis();
            long startTime = core.startTime;
            CrashReportController controller = core.controller;
            // With startTime 1000 and now 4500, the entry carries 3500 ms. It is queued on the
            // reporter's worker rather than written here.
            controller.worker.submit(new CrashReportController$4(controller, currentTimeMillis - startTime, "PARAMETER_REWARD_NAME_NEW is successfully setted."));
            // Listeners run after the success log, so an exception thrown inside them lands in the
            // catch and also logs a failure.
            this.callback.onOutput(baseOutputBean);
            this.readCallback.onReceived(baseOutputBean);
        }
        catch(Exception exception) {
            exception.getLocalizedMessage();
            GBApplication.trace();
            CrashReportCore core = DataRepository.crashReporter.core;
            long currentTimeMillis = System.currentTimeMillis();
            long startTime = core.startTime;
            CrashReportController controller = core.controller;
            controller.worker.submit(new CrashReportController$4(controller, currentTimeMillis - startTime, "Exception while setting PARAMETER_REWARD_NAME_NEW"));
            // The exception is recorded as well as logged, but neither callback is notified on
            // this path.
            DataRepository.crashReporter.core.controller.recordException(Thread.currentThread(), exception);
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.trace();
        // readCallback is told first; the shared error listener is told only if set.
        this.readCallback.onErrorOccured(errorOutput);
        if(DataRepository.errorListener != null) {
            DataRepository.errorListener.onError(errorOutput);
        }
    }

    @Override
    public final void onCanceled() {
    }
}
