package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

/**
 * Saves the payment menu order as JSON under "PaymentMenuOrder" before notifying the writer.
 */
final class PaymentMenuOrderListener implements ServiceClient.Listener {
    final Gson gson;
    final ReferenceDataManager.LoadListener writer;

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCanceled() {
    }

    PaymentMenuOrderListener(Gson gson, ReferenceDataManager.LoadListener writer) {
        this.gson = gson;
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Any output type is accepted, and it is stored before the try, so it stays set even when
        // serializing fails.
        ReferenceDataManager.paymentMenuOrderOutput = baseOutputBean;
        try {
            ReferenceDataManager.setPaymentMenuOrderJson(this.gson.toJson(ReferenceDataManager.unwrapOutput(baseOutputBean)));
            PreferenceStore.putString(GBApplication.getInstance().getApplicationContext(), "PaymentMenuOrder", ReferenceDataManager.paymentMenuOrderJson);
            // Reached only when serialization and saving succeed; on an exception the writer is
            // not called.
            this.writer.onLoaded(baseOutputBean);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.logDebug();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.logDebug();
        if (ReferenceDataManager.errorListener != null) {
            ReferenceDataManager.errorListener.onError(errorOutput);
        }
    }
}
