/*
 * Handles the result of the service call that turns on e-commerce for the card shown in
 * MtvPaymentsDetailActivity, reaching that activity through the DialogHandler it is built with.
 * The progress indicator is shown when the call starts and hidden on every outcome. Only a
 * response with return code "1" clears the cached card list and marks e-commerce active. Errors
 * are passed to the activity's error display.
 */
package com.solrotro.bonusapp.activity.payments;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.moto.MotoEcommerceSettingsWithHeaderOutput;

import java.util.HashMap;

import core.ServiceClient;
import o.ParameterCache;

public final class MtvEcommerceSettingsCallback implements ServiceClient.Listener {
    final MtvPaymentsDetailActivity.DialogHandler readListener;

    public MtvEcommerceSettingsCallback(MtvPaymentsDetailActivity.DialogHandler outer) {
        this.readListener = outer;
    }

    @Override
    public final void onStarted() {
        this.readListener.outerActivity.showProgress();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Any other bean type, or a header whose return code is not "1", changes nothing and only
        // falls through to hiding the progress indicator.
        if (baseOutputBean instanceof MotoEcommerceSettingsWithHeaderOutput) {
            HeaderOutput header2 = baseOutputBean.getResponseHeader();
            if (header2 != null && "1".equals(header2.getReturnCode())) {
                // The cached card list is dropped before the activity is told e-commerce is now
                // active.
                ParameterCache.clearCardList();
                this.readListener.outerActivity.setEcommerceActive(true);
            }
        }
        this.readListener.outerActivity.hideProgress();
        // Any exception from reading the card or its product number is caught here, so it cannot
        // escape the listener after progress has been hidden.
        try {
            HashMap<String, String> lHashMap = new HashMap<>();
            lHashMap.put("OM.urun_bonuspay_mobileodeme_ecommaktif", ("URN_" + MtvPaymentsDetailActivity.getCard(this.readListener.outerActivity).getProductNumber().toString()));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        // Progress is hidden before the error is shown.
        this.readListener.outerActivity.hideProgress();
        MtvPaymentsDetailActivity mtvPaymentsDetailActivity = this.readListener.outerActivity;
        mtvPaymentsDetailActivity.showError(errorOutput, false);
    }

    @Override
    public final void onCanceled() {
        this.readListener.outerActivity.hideProgress();
    }
}
