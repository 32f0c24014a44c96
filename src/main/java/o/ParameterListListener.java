/*
 * Caches a parameter list response as ParameterCache.igaParameters and hands it to the writer;
 * nothing is persisted. Cancellation is logged, and errors are forwarded to
 * ParameterCache.pendingSink when set.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import core.ServiceClient;

final class ParameterListListener implements ServiceClient.Listener {
    final ParameterCache.BeanCallback writer;

    @Override
    public final void onStarted() {
        GBApplication.isLogEnabled();
    }

    @Override
    public final void onCanceled() {
        GBApplication.isLogEnabled();
    }

    ParameterListListener(ParameterCache.BeanCallback writer) {
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        // Any other bean type, or null, is skipped: igaParameters is left unchanged and the writer
        // is not invoked.
        if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
            ParameterCache.igaParameters = baseOutputBean;
            // Passes the field just assigned, the same bean as the parameter.
            this.writer.accept(ParameterCache.igaParameters);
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
