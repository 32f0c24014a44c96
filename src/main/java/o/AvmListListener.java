/*
 * Handles the AVM list response. The bean is cached through ParameterCache.setAvmList and
 * serialized with the shared ParameterCache.gson rather than an injected one. The JSON is saved in
 * preferences under "AvmList", and then the writer runs. Unlike most sibling list listeners,
 * errors go to the errorListener given to the constructor instead of ParameterCache.pendingSink.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import core.ServiceClient;

final class AvmListListener implements ServiceClient.Listener {
    final ParameterCache.BeanSink errorListener;
    final ParameterCache.BeanCallback writer;

    @Override
    public final void onStarted() {
        GBApplication.isLogEnabled();
    }

    @Override
    public final void onCanceled() {
    }

    AvmListListener(ParameterCache.BeanCallback writer, ParameterCache.BeanSink errorListener) {
        this.writer = writer;
        this.errorListener = errorListener;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        ParameterCache.setAvmList(baseOutputBean);
        try {
            ParameterCache.setAvmListJson(ParameterCache.gson.toJson(ParameterCache.castToOwnClass(baseOutputBean)));
            // Reads avmListJson back from the cache, so it depends on setAvmListJson on the
            // previous line having stored the string.
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "AvmList", ParameterCache.avmListJson);
            this.writer.accept(baseOutputBean);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.isLogEnabled();
        // The field is copied to a local before the null check; a null errorListener means errors
        // are silently ignored.
        ParameterCache.BeanSink errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.accept(errorOutput);
        }
    }
}
