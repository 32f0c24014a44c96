/*
 * Handles the payment menu order response. The bean is stored in ParameterCache.paymentMenuOrder,
 * serialized with the given Gson through setPaymentMenuOrderJson, saved under "PaymentMenuOrder"
 * and passed to the writer. Errors reach ParameterCache.pendingSink if set.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;

final class PaymentMenuOrderListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback writer;

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCanceled() {
    }

    PaymentMenuOrderListener(Gson gson, ParameterCache.BeanCallback writer) {
        this.gson = gson;
        this.writer = writer;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        ParameterCache.paymentMenuOrder = baseOutputBean;
        try {
            ParameterCache.setPaymentMenuOrderJson(this.gson.toJson(ParameterCache.castToOwnClass(baseOutputBean)));
            // Reads paymentMenuOrderJson back, so it depends on the setter on the previous line
            // having stored the string.
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "PaymentMenuOrder", ParameterCache.paymentMenuOrderJson);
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
