package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

/**
 * Saves the ownership list as JSON under "OwnershipList" before notifying the writer.
 */
final class OwnershipListListener implements ServiceClient.Listener {
    final Gson gson;
    final ReferenceDataManager.LoadListener writer;

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCanceled() {
    }

    OwnershipListListener(Gson gson, ReferenceDataManager.LoadListener writer) {
        this.gson = gson;
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Stored before the try, so it stays set even if serializing or saving throws.
        ReferenceDataManager.ownershipListOutput = baseOutputBean;
        try {
            ReferenceDataManager.setOwnershipListJson(this.gson.toJson(ReferenceDataManager.unwrapOutput(baseOutputBean)));
            PreferenceStore.putString(GBApplication.getInstance().getApplicationContext(), "OwnershipList", ReferenceDataManager.ownershipListJson);
            // Skipped when any earlier step throws; the exception is only logged.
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
