package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceFirmListWithHeaderOutput;
import core.ServiceClient;

/**
 * Keeps the invoice firm list in memory and hands it to the writer; nothing is persisted.
 */
final class InvoiceFirmListListener implements ServiceClient.Listener {
    final ReferenceDataManager.LoadListener writer;

    @Override
    public final void onCanceled() {
    }

    InvoiceFirmListListener(ReferenceDataManager.LoadListener writer) {
        this.writer = writer;
    }

    @Override
    public final void onStarted() {
        GBApplication.logDebug();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.logDebug();
        // Any other output type is ignored, leaving the stored value unchanged.
        if (baseOutputBean instanceof InvoiceFirmListWithHeaderOutput) {
            ReferenceDataManager.invoiceFirmListOutput = baseOutputBean;
            this.writer.onLoaded(ReferenceDataManager.invoiceFirmListOutput);
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        // A null shared error listener means the error is dropped.
        GBApplication.logDebug();
        if (ReferenceDataManager.errorListener != null) {
            ReferenceDataManager.errorListener.onError(errorOutput);
        }
    }
}
