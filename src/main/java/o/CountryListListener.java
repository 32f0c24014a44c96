package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

/**
 * Saves the country list as JSON under "CountryList", then notifies the writer.
 */
final class CountryListListener implements ServiceClient.Listener {
    final Gson gson;
    final ReferenceDataManager.LoadListener writer;

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCanceled() {
    }

    CountryListListener(Gson gson, ReferenceDataManager.LoadListener writer) {
        this.gson = gson;
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Any output type is accepted, and it is stored before the try, so it stays set even if
        // serialization fails.
        ReferenceDataManager.countryListOutput = baseOutputBean;
        try {
            ReferenceDataManager.countryListJson = this.gson.toJson(ReferenceDataManager.unwrapOutput(baseOutputBean));
            PreferenceStore.putString(GBApplication.getInstance().getApplicationContext(), "CountryList", ReferenceDataManager.countryListJson);
            // Skipped on any exception from serializing or saving.
            this.writer.onLoaded(baseOutputBean);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.logDebug();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.logDebug();
        if (ReferenceDataManager.errorListener != null) {
            ReferenceDataManager.errorListener.onError(errorOutput);
        }
    }
}
