/*
 * Caches a claim success code response in ParameterCache and keeps its JSON in
 * ParameterCache.claimSuccessCodeJson and in preferences under "ClaimSuccessCode". It then passes
 * the bean to callback; errors go only to the shared ParameterCache.pendingSink.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class ClaimSuccessCodeListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback callback;

    ClaimSuccessCodeListener(Gson gson, ParameterCache.BeanCallback callback) {
        this.gson = gson;
        this.callback = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // The bean is cached before the try, so it stays set even if serialization, saving or
        // callback throws.
        ParameterCache.setClaimSuccessCode(baseOutputBean);
        try {
            Object object = ParameterCache.castToOwnClass(baseOutputBean);
            ParameterCache.claimSuccessCodeJson = this.gson.toJson(object);
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "ClaimSuccessCode", ParameterCache.claimSuccessCodeJson);
            // callback is reached only after the save. Any exception stops the sequence before
            // this line, and callback then gets neither the bean nor an error.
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
