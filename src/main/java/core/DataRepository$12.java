package core;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import o.PreferenceConfig;

/**
 * Callback for the claim success code. It keeps the output and saves its JSON under
 * "ClaimSuccessCode" before notifying the listener.
 */
final class DataRepository$12 implements ServiceClient.Listener {
    final Gson gson;
    final DataRepository.OutputListener callback;

    DataRepository$12(Gson gson, DataRepository.OutputListener callback) {
        this.gson = gson;
        this.callback = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // This is set before the try, so the output stays stored even if serialising or saving
        // fails.
        DataRepository.setClaimSuccessCodeOutput(baseOutputBean);
        // On any exception the listener is never called and nothing is reported beyond the trace.
        try {
            Object object = DataRepository.access$5200(baseOutputBean);
            DataRepository.claimSuccessCodeJson = this.gson.toJson(object);
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "ClaimSuccessCode", DataRepository.claimSuccessCodeJson);
            this.callback.onOutput(baseOutputBean);
        }
        catch(Exception exception) {
            exception.getLocalizedMessage();
            GBApplication.trace();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.trace();
        if(DataRepository.errorListener != null) {
            DataRepository.errorListener.onError(errorOutput);
        }
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onStarted() {
    }
}
