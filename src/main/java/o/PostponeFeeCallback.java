/*
 * Listens to the fee-accounting request that TransactionPostponeFragment sends once an instalment
 * count is known. It shows the loading indicator on start and writes the returned fee, monthly
 * rate, total payment and first due date into the fragment's views. The offer's fee/interest view
 * indicator decides which of the fee and rate rows appear. Success, error and cancellation each
 * end by hiding the loading indicator.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanOutput;
import core.ServiceClient;

final class PostponeFeeCallback implements ServiceClient.Listener {

    final TransactionPostponeFragment fragment;
    /**
     * The activity is captured once at construction, so the callback must be created while the
     * fragment is attached. With a null activity, every callback would throw on its first use of
     * this field.
     */
    BaseBonusActivity activity;

    PostponeFeeCallback(TransactionPostponeFragment postponeFragment) {
        this.fragment = postponeFragment;
        this.activity = (BaseBonusActivity) fragment.getActivity();
    }

    @Override
    public final void onStarted() {
        if (!activity.onPanelClosed) {
            activity.showLoading();
        }
    }

    @Override
    public final void onReceived(BaseOutputBean responseBean) {
        PaymentPlanFeeAccountingWithHeaderOutput feeOutput = (PaymentPlanFeeAccountingWithHeaderOutput) responseBean;

        // Indicator "U" shows only the total fee row, "H" shows both the fee row and the rate row,
        // and "F" shows only the rate row. Any other value leaves both rows as they were, but the
        // total payment and due date below are still written.
        if ("U".equals(fragment.offerDetail.getResponseData().getFeeInterestViewIndicator())) {
            fragment.views.totalFeeText.setText(VMMoreMenu.formatAmount(feeOutput.getResponseData().getFeeAmount(), "TL"));
            fragment.views.amountWrapper.setVisibility(View.VISIBLE);
            fragment.views.rateWrapper.setVisibility(View.GONE);
        } else if ("H".equals(fragment.offerDetail.getResponseData().getFeeInterestViewIndicator())) {
            fragment.views.totalFeeText.setText(VMMoreMenu.formatAmount(feeOutput.getResponseData().getFeeAmount(), "TL"));
            fragment.views.amountWrapper.setVisibility(View.VISIBLE);
            // The formatted rate is written after a percent sign, so a formatted rate X appears as
            // "%X".
            fragment.views.monthlyRateText.setText("%" + VMMoreMenu.formatDecimal(feeOutput.getResponseData().getInterestRate()));
            fragment.views.rateWrapper.setVisibility(View.VISIBLE);
        } else if ("F".equals(fragment.offerDetail.getResponseData().getFeeInterestViewIndicator())) {
            fragment.views.monthlyRateText.setText("%" + VMMoreMenu.formatDecimal(feeOutput.getResponseData().getInterestRate()));
            fragment.views.rateWrapper.setVisibility(View.VISIBLE);
            fragment.views.amountWrapper.setVisibility(View.GONE);
        }

        this.fragment.views.totalPaymentText.setText(VMMoreMenu.formatAmount(feeOutput.getResponseData().getTotalPaymentAmount(), "TL"));
        // The due date is taken from the first payment plan entry only, so the list needs at least
        // one entry; get(0) throws on an empty list.
        this.fragment.views.dueDateText.setText(feeOutput.getResponseData().getPaymentPlanList().get(0).getInstalmentDate());
        this.activity.hideLoading();
    }


    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        this.activity.showError(errorOutput, true);
        this.activity.hideLoading();
    }

    /**
     * Cancellation writes nothing to the views and only removes the indicator that onStarted may
     * have shown.
     */
    @Override
    public final void onCanceled() {
        this.activity.hideLoading();
    }
}
