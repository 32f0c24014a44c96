/*
 * Keeps a special campaigns response in ParameterCache.specialCampaigns and its JSON in
 * ParameterCache.specialCampaignsJson and in preferences under "SpecialCampaigns", and then passes
 * the bean to callback. Errors are not passed to callback or to ParameterCache.pendingSink.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class SpecialCampaignsListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback callback;

    SpecialCampaignsListener(Gson gson, ParameterCache.BeanCallback callback) {
        this.gson = gson;
        this.callback = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        // Assigned before the try, so the in-memory value stays set when the JSON or preference
        // step throws.
        ParameterCache.specialCampaigns = baseOutputBean;
        try {
            Object object = ParameterCache.castToOwnClass(baseOutputBean);
            ParameterCache.setSpecialCampaignsJson(this.gson.toJson(object));
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "SpecialCampaigns", ParameterCache.specialCampaignsJson);
            // callback is reached only after serialization and saving succeed; otherwise the catch
            // ends the call with no notice to the caller.
            this.callback.accept(baseOutputBean);
        }
        catch(Exception exception) {
            exception.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        // Nothing else runs on error, so callback is reached only on success.
        GBApplication.isLogEnabled();
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onStarted() {
    }
}
