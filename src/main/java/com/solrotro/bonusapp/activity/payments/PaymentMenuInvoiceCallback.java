/*
 * Handles the result of the inclined-invoice list request made by PaymentMenuActivity's
 * InvoiceListLoader. A success response of the expected type with return code "1" stores the list
 * on the activity and then notifies the loader. The progress indicator is hidden on every outcome.
 * On error, a dialog appears only for reason codes in ServiceErrorConstants' list, but the
 * activity's invoice-list error handler runs for every error.
 */
package com.solrotro.bonusapp.activity.payments;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.invoice.InclinedInvoiceListWithHeaderOutput;

import o.ServiceErrorConstants;
import core.ServiceClient;

final class PaymentMenuInvoiceCallback implements ServiceClient.Listener {
    final PaymentMenuActivity.InvoiceListLoader executor;

    PaymentMenuInvoiceCallback(PaymentMenuActivity.InvoiceListLoader outer) {
        this.executor = outer;
    }

    @Override
    public final void onStarted() {
        this.executor.activity.showProgress();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        if (baseOutputBean instanceof InclinedInvoiceListWithHeaderOutput) {
            HeaderOutput header2 = baseOutputBean.getResponseHeader();
            if (header2 != null && "1".equals(header2.getReturnCode())) {
                PaymentMenuActivity paymentMenuActivity = this.executor.activity;
                // The list is assigned before onInvoiceListLoaded, so the loader sees the new data
                // when it is called.
                paymentMenuActivity.inclinedInvoiceList = ((InclinedInvoiceListWithHeaderOutput) baseOutputBean).getResponseData().getInclinedInvoiceList();
                this.executor.onInvoiceListLoaded();
            }
        }
        this.executor.activity.hideProgress();
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        String reasonCode = errorOutput.getReasonCode();
        // Reason codes outside that list show no dialog.
        if (ServiceErrorConstants.getErrorCodes().contains(reasonCode)) {
            PaymentMenuActivity paymentMenuActivity = this.executor.activity;
            paymentMenuActivity.showError(errorOutput, false);
        }
        this.executor.activity.hideProgress();
        // Runs whatever the reason code, after progress is hidden.
        this.executor.activity.handleInvoiceListError();
    }

    @Override
    public final void onCanceled() {
        // Cancellation only hides progress and does not call handleInvoiceListError.
        this.executor.activity.hideProgress();
    }
}
