/*
 * Handles the Turkish city list response. The bean is stored through ParameterCache.setCityTrList,
 * converted with castToOwnClass, serialized with the given Gson and kept in cityTrListJson. It is
 * saved in preferences under "CityTrList" and then passed to the writer. Errors are forwarded to
 * ParameterCache.pendingSink if it is set.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class CityTrListListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback writer;

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCanceled() {
    }

    CityTrListListener(Gson gson, ParameterCache.BeanCallback writer) {
        this.gson = gson;
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        ParameterCache.setCityTrList(baseOutputBean);
        try {
            // The static JSON field is assigned before the save, so the in-memory string is
            // updated even when the preference write or the writer then throws.
            ParameterCache.cityTrListJson = this.gson.toJson(ParameterCache.castToOwnClass(baseOutputBean));
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "CityTrList", ParameterCache.cityTrListJson);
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
