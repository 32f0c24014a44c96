package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

/**
 * Saves the phone code list as JSON under "PhoneCodeList", then notifies the writer.
 */
final class PhoneCodeListListener implements ServiceClient.Listener {
    final Gson gson;
    final ReferenceDataManager.LoadListener writer;

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onStarted() {
        GBApplication.logDebug();
    }

    PhoneCodeListListener(Gson gson, ReferenceDataManager.LoadListener writer) {
        this.gson = gson;
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.logDebug();
        // Stored before the try, so the raw output survives a failed serialization or save.
        ReferenceDataManager.phoneCodeListOutput = baseOutputBean;
        try {
            ReferenceDataManager.setPhoneCodeListJson(this.gson.toJson(ReferenceDataManager.unwrapOutput(baseOutputBean)));
            PreferenceStore.putString(GBApplication.getInstance().getApplicationContext(), "PhoneCodeList", ReferenceDataManager.phoneCodeListJson);
            // Called only after the JSON is saved; on an exception only a debug log follows.
            this.writer.onLoaded(baseOutputBean);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.logDebug();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        // A null shared error listener means the error is dropped.
        GBApplication.logDebug();
        if (ReferenceDataManager.errorListener != null) {
            ReferenceDataManager.errorListener.onError(errorOutput);
        }
    }
}
