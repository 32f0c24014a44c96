package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

/**
 * Saves the address type list as JSON under "AddressTypeList", then notifies the writer.
 */
final class AddressTypeListListener implements ServiceClient.Listener {
    final Gson gson;
    final ReferenceDataManager.LoadListener writer;

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCanceled() {
    }

    AddressTypeListListener(Gson gson, ReferenceDataManager.LoadListener writer) {
        this.gson = gson;
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Set before the try, so it stays set even when the following steps throw.
        ReferenceDataManager.setAddressTypeListOutput(baseOutputBean);
        try {
            ReferenceDataManager.addressTypeListJson = this.gson.toJson(ReferenceDataManager.unwrapOutput(baseOutputBean));
            PreferenceStore.putString(GBApplication.getInstance().getApplicationContext(), "AddressTypeList", ReferenceDataManager.addressTypeListJson);
            // Reached only when serialization and saving both succeed.
            this.writer.onLoaded(baseOutputBean);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.logDebug();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        // Errors go only to the shared listener; a null listener drops them.
        GBApplication.logDebug();
        if (ReferenceDataManager.errorListener != null) {
            ReferenceDataManager.errorListener.onError(errorOutput);
        }
    }
}
