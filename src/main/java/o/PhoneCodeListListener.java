/*
 * Handles the phone code list response. The bean is cached in ParameterCache.phoneCodeList,
 * serialized with the given Gson through setPhoneCodeListJson, saved under "PhoneCodeList" and
 * handed to the writer. Start events are logged, and errors are forwarded to
 * ParameterCache.pendingSink when it is set.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class PhoneCodeListListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback writer;

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onStarted() {
        GBApplication.isLogEnabled();
    }

    PhoneCodeListListener(Gson gson, ParameterCache.BeanCallback writer) {
        this.gson = gson;
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        ParameterCache.phoneCodeList = baseOutputBean;
        // Exceptions from conversion, saving or the writer are caught and dropped; phoneCodeList
        // was already assigned and keeps the new bean.
        try {
            ParameterCache.setPhoneCodeListJson(this.gson.toJson(ParameterCache.castToOwnClass(baseOutputBean)));
            // Reads phoneCodeListJson back from the cache, relying on the setter on the previous
            // line having stored it.
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "PhoneCodeList", ParameterCache.phoneCodeListJson);
            this.writer.accept(baseOutputBean);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.isLogEnabled();
        if (ParameterCache.pendingSink != null) {
            ParameterCache.pendingSink.accept(errorOutput);
        }
    }
}
