/*
 * Handles the fee calculation response for a postponed card payment, reading state from the
 * fragment reached through executor.presenter. onStarted shows the loading indicator. The cancel
 * callback hides it, and the error callback hides it after showing the error. On a successful
 * response the listener opens SingleCardPaymentConfirmActivity with an intent that bundles the
 * calculated fee and the fragment's offer, amounts, offer detail, selected card, account, payment
 * type and card detail.
 */
package o;

import core.ServiceClient;

import android.content.Intent;

import com.solrotro.bonusapp.activity.payments.SingleCardPaymentConfirmActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferOutput;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingOutput;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderOutput;

final class CardPostponeFragment$FeeCalculationTask$5 implements ServiceClient.Listener {
    final SingleCardPaymentFragment.PayButtonListener executor;

    CardPostponeFragment$FeeCalculationTask$5(SingleCardPaymentFragment.PayButtonListener executor) {
        this.executor = executor;
    }

    public final void onStarted() {
        this.executor.presenter.bonusActivity.showLoading();
    }

    public final void onReceived(BaseOutputBean bean) {
        Object outputBean = null;
        if (bean instanceof PaymentPlanFeeAccountingWithHeaderOutput) {
            outputBean = ((PaymentPlanFeeAccountingWithHeaderOutput) bean).getResponseHeader();
            // Only a PaymentPlanFeeAccountingWithHeaderOutput whose header return code is "1" goes
            // on. Any other bean, a null header or another code does nothing at all, so the
            // loading indicator is not hidden on those paths.
            if (outputBean != null && "1".equals(((HeaderOutput) outputBean).getReturnCode())) {
                PaymentPlanFeeAccountingOutput paymentPlanFeeAccountingOutput = ((PaymentPlanFeeAccountingWithHeaderOutput) bean).getResponseData();
                Intent intent = new Intent(this.executor.presenter.getActivity(), SingleCardPaymentConfirmActivity.class);
                // The offer id extra is set only when offers is non-null and non-empty, and it
                // then comes from the first offer only.
                if (!(this.executor.presenter.offers == null || this.executor.presenter.offers.isEmpty())) {
                    intent.putExtra("payments_postpone_offer_id", this.executor.presenter.offers.get(0).getOfferId());
                }
                intent.putExtra("payments_postpone_statement", true);
                intent.putExtra("payments_postpone_amount", this.executor.presenter.views.postponeAmountInput.getAmount());
                intent.putExtra("payments_offer_detail_item", this.executor.presenter.offerDemandDetail);
                intent.putExtra("payments_payment_amount", this.executor.presenter.views.postponePaymentAmountInput.getAmount());
                intent.putExtra("payments_calculated_fee", paymentPlanFeeAccountingOutput);
                intent.putExtra("payments_selected_card_item", this.executor.presenter.selectedCard);
                // selectedAccount and selectedPaymentType must be non-null here, since their data
                // fields are read directly.
                intent.putExtra("payments_account_number", this.executor.presenter.selectedAccount.data);
                intent.putExtra("payments_payment_type", this.executor.presenter.selectedPaymentType.data);
                intent.putExtra("payments_selected_card_detail", this.executor.presenter.cardDetail);
                this.executor.presenter.startActivity(intent);
                this.executor.presenter.bonusActivity.hideLoading();
            }
        }
    }

    public final void onErrorOccured(ErrorOutput errorOutput) {
        this.executor.presenter.bonusActivity.showError(errorOutput, true);
        this.executor.presenter.bonusActivity.hideLoading();
    }

    public final void onCanceled() {
        this.executor.presenter.bonusActivity.hideLoading();
    }
}
