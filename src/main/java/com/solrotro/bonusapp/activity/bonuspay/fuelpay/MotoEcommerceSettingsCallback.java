/*
 * Handles the mobile e-commerce settings response for FuelPayDetailActivity: a successful return
 * code opens the payment form, progress is hidden afterwards, and a page-load event tagged with
 * the selected card's product number is sent. A failure unchecks the e-commerce toggle and
 * recomputes its padding before showing the error.
 */
package com.solrotro.bonusapp.activity.bonuspay.fuelpay;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.moto.MotoEcommerceSettingsWithHeaderOutput;

import java.util.HashMap;

import common.VisilabsBridge;
import core.ServiceClient;

final class MotoEcommerceSettingsCallback implements ServiceClient.Listener {
    final FuelPayDetailActivity detailActivity;
    MotoEcommerceSettingsCallback(FuelPayDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onStarted() {
        // No progress is shown while kvkkPopupPending is set.
        if (!detailActivity.kvkkPopupPending)
            detailActivity.showProgress();
    }

    @Override
    public void onReceived(BaseOutputBean baseOutputBean) {
        if (baseOutputBean instanceof MotoEcommerceSettingsWithHeaderOutput) {
            HeaderOutput headerOutput = baseOutputBean.getResponseHeader();
            if (headerOutput != null) {
                // Only return code "1" triggers showPaymentForm; any other code, or a missing header,
                // still hides the progress and sends the event.
                if ("1".equals(headerOutput.getReturnCode()))
                    FuelPayDetailActivity.showPaymentForm(detailActivity);
            }
        }
        detailActivity.hideProgress();
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // The value is "URN_" followed by the product number; for example, product 42 gives
            // "URN_42". Any exception here, including one from a null selectedCard, is swallowed
            // and the event is dropped.
            hashMap.put("OM.urun_BPdeAractaOdeme_mobileodeme_ecommaktif", new StringBuilder("URN_").append(detailActivity.selectedCard.getProductNumber().toString()).toString());
            VisilabsBridge.getInstance(detailActivity).sendOnLoad("mobile_BPde_Aractaodeme", hashMap);
        } catch (Exception ex) {}
    }

    @Override
    public void onErrorOccured(ErrorOutput errorOutput) {
        detailActivity.hideProgress();
        // The toggle is unchecked and the padding updated before the error appears, so the error
        // is shown over the reverted state.
        detailActivity.views.ecommerceToggle.setChecked(false);
        detailActivity.updateEcommercePadding();
        detailActivity.showError(errorOutput, false);
    }

    @Override
    public void onCanceled() {
        detailActivity.hideProgress();
    }

}
