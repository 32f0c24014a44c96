package core;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceFirmListWithHeaderOutput;

/**
 * Callback for the invoice firm list request. It caches a matching output in DataRepository and
 * then passes it to the listener.
 */
final class DataRepository$1 implements ServiceClient.Listener {
    final DataRepository.OutputListener callback;

    DataRepository$1(DataRepository.OutputListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.trace();
        // Outputs of any other type are dropped: nothing is cached and the listener is not called.
        if(baseOutputBean instanceof InvoiceFirmListWithHeaderOutput) {
            DataRepository.invoiceFirmListOutput = baseOutputBean;
            this.callback.onOutput(DataRepository.invoiceFirmListOutput);
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.trace();
        // Errors go only to the shared repository error listener, never to this callback. They are
        // ignored when none is set.
        if(DataRepository.errorListener != null) {
            DataRepository.errorListener.onError(errorOutput);
        }
    }

    @Override
    public final void onStarted() {
        GBApplication.trace();
    }

    @Override
    public final void onCanceled() {
    }
}
