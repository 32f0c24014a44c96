package common;

import com.solrotro.bonusapp.activity.payments.MtvPaymentConfirmActivity$1;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;

public final class ConfirmOutputListener implements ServiceRequest.ResponseListener {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final ConfirmOutputListener INSTANCE = new ConfirmOutputListener();

    private ConfirmOutputListener() {
    }

    @Override
    public final void onResponse(BaseOutputBean baseOutputBean) {
        // The response itself is ignored; only its arrival triggers this.
        MtvPaymentConfirmActivity$1.handleResponse();
    }
}
