/*
 * Takes the service response for the advance mile list, keeps the bean in ParameterCache and keeps
 * its JSON both in ParameterCache.avansMilRewardTypeJson and in preferences under
 * "AdvanceMileList". It then tells callback and then readCallback. Errors go to the shared
 * ParameterCache.pendingSink, when it is set, and then to readCallback.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class AdvanceMileListListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback callback;
    final ServiceClient.Listener readCallback;

    AdvanceMileListListener(Gson gson, ParameterCache.BeanCallback callback, ServiceClient.Listener readCallback) {
        this.gson = gson;
        this.callback = callback;
        this.readCallback = readCallback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // The bean is cached before the try block, so it stays cached even when serialization,
        // saving or a callback throws.
        ParameterCache.setAdvanceMileList(baseOutputBean);
        try {
            Object object = ParameterCache.castToOwnClass(baseOutputBean);
            ParameterCache.avansMilRewardTypeJson = this.gson.toJson(object);
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "AdvanceMileList", ParameterCache.avansMilRewardTypeJson);
            // callback runs before readCallback. If callback throws, the catch below swallows it
            // and readCallback never hears of this response.
            this.callback.accept(baseOutputBean);
            this.readCallback.onReceived(baseOutputBean);
        }
        catch(Exception exception) {
            exception.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.isLogEnabled();
        // pendingSink is static state shared by all these listeners and is read when the error
        // arrives; when it is null, only readCallback is told.
        if(ParameterCache.pendingSink != null) {
            ParameterCache.pendingSink.accept(errorOutput);
        }
        this.readCallback.onErrorOccured(errorOutput);
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onStarted() {
    }
}
