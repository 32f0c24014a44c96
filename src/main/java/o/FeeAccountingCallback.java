/*
 * Listens to the fee accounting service call that the fragment starts for a chosen instalment
 * count, and writes the returned fee, rate, monthly instalment and total payment into the
 * fragment's views. Which rows are shown depends on the fee/interest indicator, which is read from
 * the fragment's stored transaction output and not from this response. Every path that ends the
 * call hides the loading state on the activity that was captured when the callback was built.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import core.ServiceClient;

final class FeeAccountingCallback implements ServiceClient.Listener {

    /**
     * Read once from the fragment in the constructor, so every callback uses the activity the
     * fragment had when the request was made.
     */
    com.solrotro.bonusapp.activity.base.BaseBonusActivity bonusActivity;
    final TransactionInstallmentFragment fragment ;

    FeeAccountingCallback(TransactionInstallmentFragment paramCardTrxInstallmentActivity) {
        this.fragment = paramCardTrxInstallmentActivity;
        this.bonusActivity = (com.solrotro.bonusapp.activity.base.BaseBonusActivity) this.fragment.getActivity();
    }
    public final void onStarted() {
        // A progress dialog appears only while the activity's onPanelClosed flag is false.
        if (!bonusActivity.onPanelClosed) {
            BaseFragmentActivity baseFragmentActivity = bonusActivity;
            if (baseFragmentActivity != null)
                baseFragmentActivity.showProgressDialog();
        }
    }
    public final void onReceived(com.solrotro.bonusapp.base.bean.BaseOutputBean baseOutputBean) {
        // The cast is unchecked, so a response of another type throws ClassCastException here.
        com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderOutput output = (com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderOutput) baseOutputBean;
        // "U" shows the total fee and hides the payment plan button, the divider and the rate row.
        // "H" shows both the fee and the rate. "F" shows the rate and hides the fee row. Any other
        // indicator leaves visibility as it was.
        if ("U".equals(this.fragment.output.getResponseData().getFeeInterestViewIndicator())) {
            this.fragment.views.totalAmountWrapper.setVisibility(View.VISIBLE);
            this.fragment.views.totalAmountView.setText(VMMoreMenu.formatAmount(output.getResponseData().getFeeAmount(), "TL"));
            this.fragment.views.paymentPlanButton.setVisibility(View.GONE);
            this.fragment.views.dividerView.setVisibility(View.GONE);
            this.fragment.views.monthlyRateWrapper.setVisibility(View.GONE);
            this.fragment.views.monthlyInstalmentView.setText(VMMoreMenu.formatAmount(output.getResponseData().getMonthlyInstalmentAmount(), "TL"));
        } else if ("H".equals(this.fragment.output.getResponseData().getFeeInterestViewIndicator())) {
            this.fragment.views.totalAmountWrapper.setVisibility(View.VISIBLE);
            this.fragment.views.totalAmountView.setText(VMMoreMenu.formatAmount(output.getResponseData().getFeeAmount(), "TL"));
            // The rate is shown with a leading "%" before the formatted decimal.
            this.fragment.views.monthlyRateView.setText(new StringBuilder().append("%").append(VMMoreMenu.formatDecimal(output.getResponseData().getInterestRate())).toString());
            this.fragment.views.monthlyRateWrapper.setVisibility(View.VISIBLE);
            this.fragment.views.monthlyInstalmentView.setText(VMMoreMenu.formatAmount(output.getResponseData().getMonthlyInstalmentAmount(), "TL"));
        } else if ("F".equals(this.fragment.output.getResponseData().getFeeInterestViewIndicator())) {
            this.fragment.views.monthlyRateView.setText(new StringBuilder().append("%").append(VMMoreMenu.formatDecimal(output.getResponseData().getInterestRate())).toString());
            this.fragment.views.monthlyRateWrapper.setVisibility(View.VISIBLE);
            this.fragment.views.monthlyInstalmentView.setText(VMMoreMenu.formatAmount(output.getResponseData().getMonthlyInstalmentAmount(), "TL"));
            this.fragment.views.totalAmountWrapper.setVisibility(View.GONE);
        }
        // The total payment is written whatever the indicator is, even when no branch matched.
        this.fragment.views.totalPaymentView.setText(VMMoreMenu.formatAmount(output.getResponseData().getTotalPaymentAmount(), "TL"));
        this.bonusActivity.hideLoading();
    }

    /**
     * The error is shown first, then the loading state is cleared.
     */
    public final void onErrorOccured(ErrorOutput errorOutput) {
        this.bonusActivity.showError(errorOutput, true);
        this.bonusActivity.hideLoading();
    }

    public final void onCanceled() {
        this.bonusActivity.hideLoading();
    }
}
