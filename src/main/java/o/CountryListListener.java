/*
 * Handles the country list response. The bean is assigned directly to ParameterCache.countryList,
 * converted with castToOwnClass, serialized with the given Gson and kept in countryListJson. It is
 * saved under "CountryList" in preferences and then given to the writer. Errors reach
 * ParameterCache.pendingSink when set.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class CountryListListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback writer;

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCanceled() {
    }

    CountryListListener(Gson gson, ParameterCache.BeanCallback writer) {
        this.gson = gson;
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        ParameterCache.countryList = baseOutputBean;
        // Failures in conversion, saving or the writer are caught and dropped; countryList keeps
        // the new bean regardless.
        try {
            ParameterCache.countryListJson = this.gson.toJson(ParameterCache.castToOwnClass(baseOutputBean));
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "CountryList", ParameterCache.countryListJson);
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
