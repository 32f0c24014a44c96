package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import core.ServiceClient;

/**
 * Unlike its siblings, this listener reports errors to the listener given at construction, not the
 * shared one.
 */
final class AvmListListener implements ServiceClient.Listener {
    final ReferenceDataManager.ErrorListener errorListener;
    final ReferenceDataManager.LoadListener writer;

    @Override
    public final void onStarted() {
        GBApplication.logDebug();
    }

    @Override
    public final void onCanceled() {
    }

    /**
     * errorListener may be null, in which case errors are dropped.
     */
    AvmListListener(ReferenceDataManager.LoadListener writer, ReferenceDataManager.ErrorListener errorListener) {
        this.writer = writer;
        this.errorListener = errorListener;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.logDebug();
        ReferenceDataManager.setAvmListOutput(baseOutputBean);
        try {
            // Uses the manager's shared Gson rather than an injected one.
            ReferenceDataManager.setAvmListJson(ReferenceDataManager.gson.toJson(ReferenceDataManager.unwrapOutput(baseOutputBean)));
            // Persisted under "AvmList"; the output is stored before this even if this step
            // throws.
            PreferenceStore.putString(GBApplication.getInstance().getApplicationContext(), "AvmList", ReferenceDataManager.avmListJson);
            // Not reached when serialization or saving fails.
            this.writer.onLoaded(baseOutputBean);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.logDebug();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.logDebug();
        ReferenceDataManager.ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onError(errorOutput);
        }
    }
}
