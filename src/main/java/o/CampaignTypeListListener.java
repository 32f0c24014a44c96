/*
 * Caches a campaign type list response in ParameterCache, stores its JSON in
 * ParameterCache.campaignTypeListJson and in preferences under "CampaignTypeList", and then passes
 * the bean to callback. Errors are passed only to the shared ParameterCache.pendingSink, because
 * there is no second listener to notify.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class CampaignTypeListListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback callback;

    CampaignTypeListListener(Gson gson, ParameterCache.BeanCallback callback) {
        this.gson = gson;
        this.callback = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        // Caching happens outside the try, so a failure in serialization or saving leaves the bean
        // cached while callback is never called.
        ParameterCache.setCampaignTypeList(baseOutputBean);
        try {
            Object object = ParameterCache.castToOwnClass(baseOutputBean);
            ParameterCache.campaignTypeListJson = this.gson.toJson(object);
            // The saved value is read back through getCampaignTypeListJson() rather than taken
            // from the field assigned on the line above.
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "CampaignTypeList", ParameterCache.getCampaignTypeListJson());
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
    public final void onStarted() {
        GBApplication.isLogEnabled();
    }

    @Override
    public final void onCanceled() {
    }
}
