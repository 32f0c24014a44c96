/*
 * Caches a parameter list response as ParameterCache.offerType and passes it to the writer,
 * without serializing or saving it. Errors are forwarded to ParameterCache.pendingSink when set.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import core.ServiceClient;

final class ParameterListCacheListener implements ServiceClient.Listener {
    final ParameterCache.BeanCallback writer;

    @Override
    public final void onStarted() {
        GBApplication.isLogEnabled();
    }

    @Override
    public final void onCanceled() {
    }

    ParameterListCacheListener(ParameterCache.BeanCallback writer) {
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        // Beans of any other type, or null, are ignored: offerType keeps its previous value and
        // the writer is not called.
        if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
            ParameterCache.offerType = baseOutputBean;
            // The cached field and the parameter refer to the same bean at this point.
            this.writer.accept(ParameterCache.offerType);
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
