/*
 * Caches a customer information response in ParameterCache and passes it straight to callback.
 * Nothing is serialized or saved, and errors go only to the shared ParameterCache.pendingSink.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import core.ServiceClient;

final class CustomerInformationListener implements ServiceClient.Listener {
    final ParameterCache.BeanCallback callback;

    CustomerInformationListener(ParameterCache.BeanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        ParameterCache.setCustomerInformation(baseOutputBean);
        // There is no try block here, so callback must not be null and any exception it throws
        // reaches the ServiceClient that delivered the response.
        this.callback.accept(baseOutputBean);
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
