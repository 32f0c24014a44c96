package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.GpayDetailTabActivity;
import com.solrotro.bonusapp.activity.bonuspay.VMGpayDetailTab;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.TxnDetailInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.TxnDetailInputWithHeader;
import com.solrotro.bonusapp.data.output.bonuspay.TrxDetail20WithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TrxDetailWithHeaderOutput;

import common.PaymentTransactionItem;
import core.ServiceClient;
import responses.ResponseSpecRegistry;

/**
 * The card tab (page 0) of the bonus-pay payment detail. The first commit holds no file for it: it is written from
 * the tab screen's calls. It asks for the payment left under "selected_payment" by the payment list
 * (bonuspay/getTransactionDetail, its v2 for a 2.0 payment), keeps the answer in the tabs' view model, starts the
 * payment window and lets the loan tab open. A failed login on the payment closes the detail on its next resume.
 */
public final class GpayCardFragment extends Fragment {
    public static final Companion Companion = new Companion();

    private boolean detailLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bonuspay_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    private VMGpayDetailTab viewModel() {
        return (VMGpayDetailTab) ((GpayDetailTabActivity) requireActivity()).viewModel$delegate.getValue();
    }

    /** Asks for the selected payment's detail again. */
    public void refresh() {
        Object selected = ParamStore.get("selected_payment");
        if (!(selected instanceof PaymentTransactionItem)) {
            return;
        }
        PaymentTransactionItem payment = (PaymentTransactionItem) selected;
        PaymentTrxObject trx = new PaymentTrxObject();
        trx.trxType = payment.gpayType;
        viewModel().setPaymentTrxObject(trx);
        BaseBonusActivity host = (BaseBonusActivity) requireActivity();
        ServiceClient client = new ServiceClient(ResponseSpecRegistry.getSpec("2".equals(payment.gpayType) ? 355 : 251), "BNP6");
        client.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                host.showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean output) {
                VMGpayDetailTab model = viewModel();
                if (output instanceof TrxDetail20WithHeaderOutput) {
                    model.setTrx20Detail(((TrxDetail20WithHeaderOutput) output).getResponseData());
                } else if (output instanceof TrxDetailWithHeaderOutput) {
                    model.setTrxDetail(((TrxDetailWithHeaderOutput) output).getResponseData());
                }
                detailLoaded = true;
                model.startCountDownTimer();
                model.isTabLoaded().setValue(Boolean.TRUE);
                host.hideLoading();
            }

            @Override
            public void onErrorOccured(ErrorOutput error) {
                host.hideLoading();
                host.showError(error, false);
            }

            @Override
            public void onCanceled() {
                host.hideLoading();
            }
        };
        client.execute(new TxnDetailInputWithHeader(new TxnDetailInput(payment.garantipayId, payment.gpayTokenId,
                payment.merchantId, payment.terminalId, "")));
    }

    /** The login the payment asked for (request 13434) has come back. */
    public void onResultReceived() {
        ((BaseBonusActivity) requireActivity()).hideLoading();
    }

    public void onResultSuccess() {
        refresh();
    }

    public void onResultFailure() {
        ParamStore.put("gpayError", Boolean.TRUE);
    }

    /** A detail that never came is asked for again; one that stands is reloaded. */
    public boolean shouldRetry() {
        return !detailLoaded && BaseBonusActivity.getLoginLevel() >= 1;
    }

    public void retry() {
        refresh();
    }

    public boolean shouldReload() {
        return detailLoaded;
    }

    public void reload() {
        refresh();
    }

    /** Another screen's success (120789): the tab shows the payment anew. */
    public boolean handleResult() {
        refresh();
        return true;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
