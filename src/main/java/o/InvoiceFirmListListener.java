/*
 * Caches an invoice firm list response in ParameterCache.invoiceFirmListS and passes it to the
 * writer, with no JSON or preference copy. Errors go to ParameterCache.pendingSink when it is set.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceFirmListWithHeaderOutput;
import core.ServiceClient;

final class InvoiceFirmListListener implements ServiceClient.Listener {
    final ParameterCache.BeanCallback writer;

    @Override
    public final void onCanceled() {
    }

    InvoiceFirmListListener(ParameterCache.BeanCallback writer) {
        this.writer = writer;
    }

    @Override
    public final void onStarted() {
        GBApplication.isLogEnabled();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        // Any other bean type, including null, is ignored: nothing is cached and the writer is not
        // called.
        if (baseOutputBean instanceof InvoiceFirmListWithHeaderOutput) {
            ParameterCache.invoiceFirmListS = baseOutputBean;
            // Passes the cached field, which holds the same bean just assigned from the parameter.
            this.writer.accept(ParameterCache.invoiceFirmListS);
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
