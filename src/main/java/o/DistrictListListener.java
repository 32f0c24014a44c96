/*
 * Keeps a district list response in ParameterCache.districtList and its JSON in
 * ParameterCache.districtListJson and in preferences under "DistrictList". It then passes the bean
 * to callback; errors go only to the shared ParameterCache.pendingSink.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class DistrictListListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback callback;

    DistrictListListener(Gson gson, ParameterCache.BeanCallback callback) {
        this.gson = gson;
        this.callback = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // The static field is assigned directly rather than through a setter. It is set before the
        // try, so it stays set when the steps below fail.
        ParameterCache.districtList = baseOutputBean;
        try {
            Object object = ParameterCache.castToOwnClass(baseOutputBean);
            ParameterCache.districtListJson = this.gson.toJson(object);
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "DistrictList", ParameterCache.districtListJson);
            // callback runs only if serialization and saving both succeed; otherwise the catch
            // ends the call silently.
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
