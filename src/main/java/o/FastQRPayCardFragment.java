package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.qrpay.fast.VMFastQRPayDetail;

/**
 * Card tab of the QR payment screen (FastQRPayDetailActivity). Like the account tab it is one
 * shared instance, and the QR's payment mode is pushed into the class before the instance is
 * fetched. The cards are looked up once, through the detail view model the tabs share with the
 * activity: the first card that suits the QR (findPreferredCard), when the QR takes cards at all.
 */
public final class FastQRPayCardFragment extends Fragment {
    public static final Companion Companion = new Companion();
    private static PaymentMode qrType = PaymentMode.NONE;
    private static FastQRPayCardFragment instance;
    private FragmentFastQrPaymentWithCardBinding binding;
    private boolean cardsRequested;

    public static void setQrType(PaymentMode paymentMode) {
        qrType = paymentMode;
    }

    public static FastQRPayCardFragment getInstance() {
        return instance;
    }

    public static void setInstance(FastQRPayCardFragment fragment) {
        instance = fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fast_qr_payment_with_card, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The card tab is the one that opens first when the QR takes cards.
        onTabSelected();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The tab came to the front: the cards are looked up the first time, if the QR takes cards.
     */
    public void onTabSelected() {
        if (cardsRequested || getActivity() == null) {
            return;
        }
        VMFastQRPayDetail viewModel = new ViewModelProvider(requireActivity()).get(VMFastQRPayDetail.class);
        if (viewModel.checkQrSupportsCreditCard(qrType) && !viewModel.getCustomerCardList().isEmpty()) {
            cardsRequested = true;
            viewModel.findPreferredCard();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
