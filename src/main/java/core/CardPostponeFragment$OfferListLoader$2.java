package core;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferListOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferListWithHeaderOutput;

/**
 * Stores the offer list on success. Unlike the other callbacks, it reports through
 * writer.progressView rather than presenter.progressView.
 */
final class CardPostponeFragment$OfferListLoader$2 implements ServiceClient.Listener {
    final CardPostponeFragment.OfferListLoader writer;

    CardPostponeFragment$OfferListLoader$2(CardPostponeFragment.OfferListLoader writer) {
        this.writer = writer;
    }

    public final void onStarted() {
        this.writer.progressView.showLoading();
    }

    public final void onReceived(BaseOutputBean bean) {
        Object outputBean = null;
        if (bean instanceof OfferListWithHeaderOutput) {
            outputBean = ((OfferListWithHeaderOutput) bean).getResponseHeader();
            if (outputBean != null && "1".equals(((HeaderOutput) outputBean).getReturnCode())) {
                OfferListOutput offerListOutput = ((OfferListWithHeaderOutput) bean).getResponseData();
                // The list may be empty. Later steps read only its first entry and check for
                // emptiness first.
                this.writer.presenter.offerList = offerListOutput.getOfferList();
                this.writer.progressView.hideLoading();
            }
        }
    }

    public final void onErrorOccured(ErrorOutput errorOutput) {
        this.writer.progressView.showError(errorOutput, true);
        this.writer.progressView.hideLoading();
    }

    public final void onCanceled() {
        this.writer.progressView.hideLoading();
    }
}
