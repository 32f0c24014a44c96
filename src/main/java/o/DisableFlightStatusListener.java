/*
 * Caches a disable flight status response in ParameterCache and keeps its JSON in
 * ParameterCache.disableFlightStatusJson and in preferences under "DisableFlightStatus". It then
 * passes the bean to callback; errors go only to the shared ParameterCache.pendingSink.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class DisableFlightStatusListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback callback;

    DisableFlightStatusListener(Gson gson, ParameterCache.BeanCallback callback) {
        this.gson = gson;
        this.callback = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // The bean is cached ahead of the try, so it survives a failure in serialization or
        // saving.
        ParameterCache.setDisableFlightStatus(baseOutputBean);
        try {
            Object object = ParameterCache.castToOwnClass(baseOutputBean);
            ParameterCache.disableFlightStatusJson = this.gson.toJson(object);
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "DisableFlightStatus", ParameterCache.disableFlightStatusJson);
            // callback comes last; an exception on an earlier step is swallowed and callback is
            // then never called.
            this.callback.accept(baseOutputBean);
        }
        catch(Exception exception) {
            exception.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.isLogEnabled();
        if(ParameterCache.pendingSink != null) {
            ParameterCache.pendingSink.accept(errorOutput);
        }
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onStarted() {
    }
}
