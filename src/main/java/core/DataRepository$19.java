package core;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import o.PreferenceConfig;

/**
 * Callback for the campaign type list. It keeps the output and saves its JSON under
 * "CampaignTypeList" before notifying the listener.
 */
final class DataRepository$19 implements ServiceClient.Listener {
    final Gson gson;
    final DataRepository.OutputListener callback;

    DataRepository$19(Gson gson, DataRepository.OutputListener callback) {
        this.gson = gson;
        this.callback = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.trace();
        // This is set before the try, so the output stays stored even if serialising or saving
        // fails.
        DataRepository.setCampaignTypeListOutput(baseOutputBean);
        try {
            Object object = DataRepository.access$5200(baseOutputBean);
            DataRepository.campaignTypeListJson = this.gson.toJson(object);
            // The saved value is read back through the getter rather than taken from the string
            // just built.
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "CampaignTypeList", DataRepository.getCampaignTypeListJson());
            // On any exception this call is skipped and only a trace is left.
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
    public final void onStarted() {
        GBApplication.trace();
    }

    @Override
    public final void onCanceled() {
    }
}
