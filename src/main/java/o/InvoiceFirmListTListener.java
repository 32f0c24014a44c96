/*
 * Accepts an invoice firm list response only when it is an InvoiceFirmListWithHeaderOutput; it
 * keeps that response in ParameterCache.invoiceFirmListT and then passes it to callback. Errors go
 * only to the shared ParameterCache.pendingSink.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceFirmListWithHeaderOutput;
import core.ServiceClient;

final class InvoiceFirmListTListener implements ServiceClient.Listener {
    final ParameterCache.BeanCallback callback;

    InvoiceFirmListTListener(ParameterCache.BeanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        // Any other bean type is dropped: nothing is cached and callback is not called, so the
        // caller gets neither a result nor an error.
        if(baseOutputBean instanceof InvoiceFirmListWithHeaderOutput) {
            ParameterCache.invoiceFirmListT = baseOutputBean;
            // callback receives the cached field, which is the same object that was just
            // type-checked.
            this.callback.accept(ParameterCache.invoiceFirmListT);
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
