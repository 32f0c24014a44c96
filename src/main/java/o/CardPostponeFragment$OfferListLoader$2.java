/*
 * Handles the offer list response. For an OfferListWithHeaderOutput whose header return code is
 * "1", it stores the list on writer.presenter and hides the loading indicator held by
 * writer.bonusActivity. onStarted shows that indicator. An error is shown and then hides it, and
 * cancellation hides it. Other beans, a null header or other return codes change nothing.
 */
package o;

import core.ServiceClient;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferListOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferListWithHeaderOutput;

/**
 * Stores the offer list on success. Unlike the other callbacks, it reports through
 * writer.progressView rather than presenter.bonusActivity.
 */
final class CardPostponeFragment$OfferListLoader$2 implements ServiceClient.Listener {
    final SingleCardPaymentFragment.PaymentCallback writer;

    CardPostponeFragment$OfferListLoader$2(SingleCardPaymentFragment.PaymentCallback writer) {
        this.writer = writer;
    }

    public final void onStarted() {
        this.writer.bonusActivity.showLoading();
    }

    public final void onReceived(BaseOutputBean bean) {
        Object outputBean = null;
        if (bean instanceof OfferListWithHeaderOutput) {
            outputBean = ((OfferListWithHeaderOutput) bean).getResponseHeader();
            if (outputBean != null && "1".equals(((HeaderOutput) outputBean).getReturnCode())) {
                OfferListOutput offerListOutput = ((OfferListWithHeaderOutput) bean).getResponseData();
                // Replaces any earlier list. CardPostponeFragment$PaymentTypeCheckListener$1 and
                // CardPostponeFragment$FeeCalculationTask$5 take the offer id from its first
                // element.
                this.writer.presenter.offers = offerListOutput.getOfferList();
                this.writer.bonusActivity.hideLoading();
            }
        }
    }

    public final void onErrorOccured(ErrorOutput errorOutput) {
        this.writer.bonusActivity.showError(errorOutput, true);
        this.writer.bonusActivity.hideLoading();
    }

    public final void onCanceled() {
        this.writer.bonusActivity.hideLoading();
    }
}
