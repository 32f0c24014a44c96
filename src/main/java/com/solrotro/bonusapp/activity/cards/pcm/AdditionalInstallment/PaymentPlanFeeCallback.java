/*
 * Receives the fee and payment figures for the chosen extra instalment count and writes them into
 * the summary views of AdditionalInstallmentActivity. It shows the loading indicator when the
 * request starts and hides it on success, error or cancel. PcmOfferClickListener and
 * PaymentPlanClickListener later read the texts written here.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import android.view.View;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderOutput;

import java.math.BigDecimal;

import core.ServiceClient;
import o.VMMoreMenu;

final class PaymentPlanFeeCallback implements ServiceClient.Listener {
    final AdditionalInstallmentActivity activity;

    PaymentPlanFeeCallback(AdditionalInstallmentActivity additionalInstallmentActivity) {
        this.activity = additionalInstallmentActivity;
    }

    @Override
    public final void onStarted() {
        this.activity.showLoading();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        PaymentPlanFeeAccountingWithHeaderOutput paymentPlanFeeAccountingWithHeaderOutput = (PaymentPlanFeeAccountingWithHeaderOutput) baseOutputBean;
        try {
            String obj = this.activity.views.installmentCountBox.inputText.getText().toString();
            // The total number of instalments is the chosen extra count plus the current count.
            // For example, "+3" with a current count of 6 shows 9.
            this.activity.views.totalInstallmentCountText.setText(new BigDecimal(obj.substring(1, obj.length())).add(this.activity.response.getResponseData().getCurrentInstCount()).toString());
        } catch (Exception unused) {
            // If the combobox text cannot be parsed, only the current count is shown.
            this.activity.views.totalInstallmentCountText.setText(this.activity.response.getResponseData().getCurrentInstCount().toString());
        }
        // The rate gets a leading "%" sign, and the three amounts are formatted with the "TL"
        // suffix whatever the transaction's currency code was.
        this.activity.views.monthlyRateText.setText(new StringBuilder("%").append(VMMoreMenu.formatDecimal(paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getInterestRate())).toString());
        this.activity.views.totalFeeText.setText(VMMoreMenu.formatAmount(paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getFeeAmount(), "TL"));
        this.activity.views.monthlyAmountText.setText(VMMoreMenu.formatAmount(paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getMonthlyInstalmentAmount(), "TL"));
        this.activity.views.totalPaymentText.setText(VMMoreMenu.formatAmount(paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getTotalPaymentAmount(), "TL"));
        // The "U" indicator hides the payment plan button and its divider, and any other value
        // shows them.
        if ("U".equals(this.activity.response.getResponseData().getFeeInterestViewIndicator())) {
            this.activity.views.paymentPlanButton.setVisibility(View.GONE);
            this.activity.views.divider.setVisibility(View.GONE);
        } else {
            this.activity.views.paymentPlanButton.setVisibility(View.VISIBLE);
            this.activity.views.divider.setVisibility(View.VISIBLE);
        }
        this.activity.hideLoading();
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        // The summary views keep their previous texts on error.
        this.activity.showError(errorOutput, true);
        this.activity.hideLoading();
    }

    @Override
    public final void onCanceled() {
        this.activity.hideLoading();
    }
}
