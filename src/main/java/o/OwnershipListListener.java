/*
 * Handles the ownership list response. The bean is stored in ParameterCache.ownershipList,
 * serialized with the given Gson through setOwnershipListJson, saved under "OwnershipList" and
 * passed to the writer. Errors are forwarded to ParameterCache.pendingSink when set.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class OwnershipListListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback writer;

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCanceled() {
    }

    OwnershipListListener(Gson gson, ParameterCache.BeanCallback writer) {
        this.gson = gson;
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        ParameterCache.ownershipList = baseOutputBean;
        try {
            ParameterCache.setOwnershipListJson(this.gson.toJson(ParameterCache.castToOwnClass(baseOutputBean)));
            // Reads ownershipListJson back, relying on the setter on the previous line having
            // stored it.
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "OwnershipList", ParameterCache.ownershipListJson);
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
