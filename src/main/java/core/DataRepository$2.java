package core;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import o.PreferenceConfig;

/**
 * Callback for the district list. It keeps the output and saves its JSON under "DistrictList"
 * before notifying the listener.
 */
final class DataRepository$2 implements ServiceClient.Listener {
    final Gson gson;
    final DataRepository.OutputListener callback;

    DataRepository$2(Gson gson, DataRepository.OutputListener callback) {
        this.gson = gson;
        this.callback = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // This is assigned before the try, so it survives a failure in serialising or saving.
        DataRepository.districtListOutput = baseOutputBean;
        // On any exception the listener is never called and only a trace is left.
        try {
            Object object = DataRepository.access$5200(baseOutputBean);
            DataRepository.districtListJson = this.gson.toJson(object);
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "DistrictList", DataRepository.districtListJson);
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
        // Errors go only to the shared error listener, when one is set.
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
