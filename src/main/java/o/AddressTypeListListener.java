/*
 * Handles the address type list response. The bean is stored through
 * ParameterCache.setAddressTypeList. It is then converted with castToOwnClass, serialized with the
 * supplied Gson, kept in ParameterCache.addressTypeListJson, saved to preferences under
 * "AddressTypeList" and handed to the writer. Errors go to the shared ParameterCache.pendingSink
 * when one is set.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class AddressTypeListListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback writer;

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCanceled() {
    }

    AddressTypeListListener(Gson gson, ParameterCache.BeanCallback writer) {
        this.gson = gson;
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        ParameterCache.setAddressTypeList(baseOutputBean);
        // The cache was updated before this try, so an exception in conversion, saving or the
        // writer is swallowed and leaves the new bean cached but possibly not persisted or
        // delivered.
        try {
            ParameterCache.addressTypeListJson = this.gson.toJson(ParameterCache.castToOwnClass(baseOutputBean));
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "AddressTypeList", ParameterCache.addressTypeListJson);
            this.writer.accept(baseOutputBean);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.isLogEnabled();
        // pendingSink is a shared static that may be unset; with no sink the error is dropped.
        if (ParameterCache.pendingSink != null) {
            ParameterCache.pendingSink.accept(errorOutput);
        }
    }
}
