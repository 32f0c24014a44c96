/*
 * Handles the gift mile list response. The bean is cached in ParameterCache.giftMileList,
 * serialized with the given Gson, saved under "GiftMileList" and given to the writer. It is then
 * passed on to a delegate listener. Errors reach both ParameterCache.pendingSink, if set, and the
 * delegate.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class GiftMileListListener implements ServiceClient.Listener {
    final ServiceClient.Listener delegate;
    final Gson gson;
    final ParameterCache.BeanCallback writer;

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCanceled() {
    }

    GiftMileListListener(Gson gson, ParameterCache.BeanCallback writer, ServiceClient.Listener callback) {
        this.gson = gson;
        this.writer = writer;
        this.delegate = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        ParameterCache.giftMileList = baseOutputBean;
        try {
            ParameterCache.giftMileListJson = this.gson.toJson(ParameterCache.castToOwnClass(baseOutputBean));
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "GiftMileList", ParameterCache.giftMileListJson);
            this.writer.accept(baseOutputBean);
            // Inside the try, so the delegate hears nothing if conversion, saving or the writer
            // throws; an exception from the delegate itself is swallowed too.
            this.delegate.onReceived(baseOutputBean);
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
        // Called whether or not pendingSink is set; there is no null check, so a null delegate
        // throws NullPointerException here.
        this.delegate.onErrorOccured(errorOutput);
    }
}
