/*
 * Receives the transaction options for FuelPayDetailActivity, stores them on the activity, passes
 * the nearest station's number to access$5500 and then opens the payment form.
 */
package com.solrotro.bonusapp.activity.bonuspay.fuelpay;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsWithHeaderOutput;

import core.ServiceClient;

final class TransactionOptionsCallback implements ServiceClient.Listener {

    final FuelPayDetailActivity detailActivity;

    TransactionOptionsCallback(FuelPayDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onStarted() {
        // Progress is suppressed while kvkkPopupPending is set.
        if (!detailActivity.kvkkPopupPending)
            detailActivity.showProgress();
    }

    @Override
    public void onReceived(BaseOutputBean baseOutputBean) {
        if (baseOutputBean instanceof TransactionOptionsWithHeaderOutput) {
            detailActivity.transactionOptions = ((TransactionOptionsWithHeaderOutput) baseOutputBean).getResponseData();
            // stationList and its nearest station must be loaded before this response arrives;
            // the station number is passed as a string.
            FuelPayDetailActivity.access$5500(detailActivity, detailActivity.stationList.getNearestStation().getStationNum().toString());
            FuelPayDetailActivity.showPaymentForm(detailActivity);
        }
        // Progress is hidden whether or not the response had the expected type.
        detailActivity.hideProgress();
    }

    @Override
    public void onErrorOccured(ErrorOutput errorOutput) {
        // On failure access$4200 runs first, then the error is shown with the true flag and
        // progress is hidden; the payment form is not opened.
        FuelPayDetailActivity.access$4200(detailActivity);
        detailActivity.showError(errorOutput, true);
        detailActivity.hideProgress();
    }

    @Override
    public void onCanceled() {
        detailActivity.hideProgress();
    }
}
