/*
 * First step of a two-request chain: a successful offer demand detail response is stored on the
 * fragment reached through listener.presenter. A financial parameter request is then built from
 * that detail and sent, and CardPostponeFragment$PaymentTypeCheckListener$5 handles the reply.
 * onStarted shows the loading indicator; the error callback, the cancel callback and the success
 * path hide it, and the second request's own onStarted shows it again. A bean of another type, a
 * null header or a return code other than "1" does nothing.
 */
package o;

import core.ServiceClient;

import com.solrotro.bonusapp.activity.payments.PaymentsActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterInput;
import com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterWithHeaderInput;
import com.solrotro.bonusapp.data.output.pcm.offerdemanddetail.OfferDemandDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferOutput;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

final class CardPostponeFragment$PaymentTypeCheckListener$1 implements ServiceClient.Listener {
    final SingleCardPaymentFragment.PaymentTypeCheckListener listener;

    CardPostponeFragment$PaymentTypeCheckListener$1(SingleCardPaymentFragment.PaymentTypeCheckListener listener) {
        this.listener = listener;
    }

    public final void onStarted() {
        this.listener.presenter.bonusActivity.showLoading();
    }

    public final void onReceived(BaseOutputBean bean) {
        Object outputBean = null;
        if (bean instanceof OfferDemandDetailWithHeaderOutput) {
            outputBean = ((OfferDemandDetailWithHeaderOutput) bean).getResponseHeader();
            if (outputBean != null && "1".equals(((HeaderOutput) outputBean).getReturnCode())) {
                // The detail must be stored before the request is built, because the card masked
                // number and card id below are read back from presenter.offerDemandDetail.
                this.listener.presenter.offerDemandDetail = ((OfferDemandDetailWithHeaderOutput) bean).getResponseData();
                this.listener.presenter.bonusActivity.hideLoading();
                SingleCardPaymentFragment.PaymentTypeCheckListener paymentTypeCheckListener = this.listener;
                ResponseSpec configuration = ResponseSpecRegistry.getSpec(15);
                PaymentsActivity paymentsActivity = (PaymentsActivity) paymentTypeCheckListener.presenter.getActivity();
                ServiceClient request = new ServiceClient(configuration, "CBR1");
                FinancialParameterWithHeaderInput financialParameterWithHeaderInput = new FinancialParameterWithHeaderInput();
                FinancialParameterInput financialParameterInput = new FinancialParameterInput();
                // The authorisation number and RetReferenceNumber go out as empty strings, and the
                // offer type is fixed as given.
                financialParameterInput.setAuthorisationNumber("");
                financialParameterInput.setCardMaskedNumber(paymentTypeCheckListener.presenter.offerDemandDetail.getCardMaskedNumber());
                financialParameterInput.setCardId(paymentTypeCheckListener.presenter.offerDemandDetail.getCardId());
                financialParameterInput.setOfferType("PEA");
                financialParameterInput.setRetReferenceNumber("");
                // offers must already be non-null here, since isEmpty is called on it directly.
                // When it is empty no offer id is set; otherwise the first offer's id is sent.
                if (!paymentTypeCheckListener.presenter.offers.isEmpty()) {
                    financialParameterInput.setOfferId(paymentTypeCheckListener.presenter.offers.get(0).getOfferId());
                }
                financialParameterWithHeaderInput.setRequestData(financialParameterInput);
                // The listener is attached before execute so that the response reaches the next
                // step.
                request.listener = new CardPostponeFragment$PaymentTypeCheckListener$5(paymentTypeCheckListener);
                request.execute(financialParameterWithHeaderInput);
            }
        }
    }

    public final void onErrorOccured(ErrorOutput errorOutput) {
        this.listener.presenter.bonusActivity.showError(errorOutput, true);
        this.listener.presenter.bonusActivity.hideLoading();
    }

    public final void onCanceled() {
        this.listener.presenter.bonusActivity.hideLoading();
    }
}
