/*
 * Shows one loan offer whose demand detail or demand error the caller supplies, and lets the user
 * continue to the offer approval. onCreateView and loadContent both go through inflateRoot, which
 * builds the view once, so either may run first. loadContent either reports the failed demand or
 * fills the amount field, its range check and the fee text, then signals that loading is done. The
 * continue button runs openApproval, which validates the amount and starts the approval screen
 * with the offer's figures. getOfferType is the one hook a subclass overrides to label the offer
 * kind.
 */
package shared;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.PcmOfferApprovementActivity;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.pcm.offerdemanddetail.OfferDemandDetailOutput;
import com.solrotro.bonusapp.data.output.pcm.offerdemanddetail.OfferDemandDetailWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

import java.math.BigDecimal;
import java.util.ArrayList;

import o.PageContent;
import o.RangeValidator;
import o.VMMoreMenu;

/**
 * The cash advance (NKA) tab of the cash advance screen, and the page of the instalment money (LHA)
 * screen: the offer's demand detail that the login checker fetched, an amount within the offer's
 * range, and the way on to the offer approval. A demand that failed is handed to the listener when
 * the tab is shown.
 */
public class NaOfferFragment extends Fragment implements PageContent {

    /**
     * What the tab tells the cash advance screen.
     */
    public interface Listener {
        void onExplanationReceived(String content);

        void onError(ErrorOutput error);

        void onDemandFailed(ErrorOutput error);

        void onLoadingFinished();
    }

    /**
     * Both the result and its response data may be null; every method checks them before reading
     * the offer.
     */
    final OfferDemandDetailWithHeaderOutput demandResult;
    final String offerId;
    final Listener listener;
    final String cardFamilyName;
    /**
     * Reported only when loadContent finds no demand result; it may be null.
     */
    final ErrorOutput demandError;
    private View rootView;
    /**
     * Set by inflateRoot; null until the view has been inflated.
     */
    GeneralAmountText amountInput;

    public NaOfferFragment(OfferDemandDetailWithHeaderOutput demandResult, String offerId, Listener listener, String cardFamilyName, ErrorOutput demandError) {
        this.demandResult = demandResult;
        this.offerId = offerId;
        this.listener = listener;
        this.cardFamilyName = cardFamilyName;
        this.demandError = demandError;
    }

    /**
     * Sent as pcm_offer_type; a subclass returns its own code.
     */
    protected String getOfferType() {
        return "NKA";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateRoot(inflater);
    }

    /**
     * The cached view makes repeated calls return the same view and amountInput rather than
     * inflating again.
     */
    private View inflateRoot(LayoutInflater inflater) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_cash_advance_offer, null);
            amountInput = (GeneralAmountText) rootView.findViewById(R.id.gat_cash_advance_amount);
            ((GBButton) rootView.findViewById(R.id.btn_cash_advance_continue)).setOnClickListener(view -> openApproval());
        }
        return rootView;
    }

    /**
     * Shows the offer when its tab is selected; a tab without a demand result reports the demand's
     * error instead.
     */
    @Override
    public void loadContent() {
        // A missing result still ends loading, so the listener never waits when the demand failed
        // or is absent.
        if (demandResult == null || demandResult.getResponseData() == null) {
            if (demandError != null) {
                listener.onDemandFailed(demandError);
            }
            listener.onLoadingFinished();
            return;
        }
        // Without an activity nothing is shown and onLoadingFinished is not called.
        if (getActivity() == null) {
            return;
        }
        inflateRoot(LayoutInflater.from(getActivity()));
        OfferDemandDetailOutput offer = demandResult.getResponseData();
        // A null slogan is sent as an empty string.
        listener.onExplanationReceived(offer.getOfferSloganText() == null ? "" : offer.getOfferSloganText());
        amountInput.setHeaderAndDetails(getString(R.string.amount), "(" + getString(R.string.min) + " " + VMMoreMenu.formatDecimal(offer.getMinAmount())
                + " - " + getString(R.string.max) + " " + VMMoreMenu.formatDecimal(offer.getMaxAmount()) + ")");
        // A fresh list replaces any earlier validators, so loading the tab again adds no second
        // range check.
        amountInput.validators = new ArrayList<>();
        amountInput.validators.add(new RangeValidator(offer.getMinAmount(), offer.getMaxAmount(), getString(R.string.error_range_min_max)));
        ((GBTextView) rootView.findViewById(R.id.tv_cash_advance_details)).setText(VMMoreMenu.formatAmount(offer.getCalculatedFeeAmount(), "TL"));
        listener.onLoadingFinished();
    }

    /**
     * Opens the offer approval with the entered amount and the offer's rate, instalment and fee
     * figures, under the names the approval reads.
     */
    void openApproval() {
        BaseBonusActivity activity = (BaseBonusActivity) getActivity();
        // Any failed check, including an amount outside the offer's range, leaves the screen as it
        // is.
        if (activity == null || demandResult == null || demandResult.getResponseData() == null || !activity.isClickAllowed() || !amountInput.validate()) {
            return;
        }
        OfferDemandDetailOutput offer = demandResult.getResponseData();
        Intent intent = new Intent(activity, PcmOfferApprovementActivity.class);
        intent.putExtra("pcm_offer_type", getOfferType());
        intent.putExtra("pcm_offer_id", offerId);
        intent.putExtra("pcm_card_num_masked", offer.getCardMaskedNumber());
        intent.putExtra("pcm_card_ref_num", offer.getCardId());
        intent.putExtra("pcm_amount", amountInput.getAmount());
        // A missing instalment count is sent as one instalment.
        intent.putExtra("pcm_installment_count", offer.getInstalmentCount() == null ? BigDecimal.ONE : offer.getInstalmentCount());
        intent.putExtra("pcm_tp_rate", VMMoreMenu.formatDecimal(offer.getCalculatedInterestRate()));
        intent.putExtra("pcm_tp_monthly_amount", VMMoreMenu.formatDecimal(offer.getMonthlyInstalmentAmount()));
        intent.putExtra("pcm_tp_total_amount", VMMoreMenu.formatDecimal(offer.getTotalPaymentAmount()));
        // With no fee amount, the approval receives no pcm_tp_fee extra.
        if (offer.getCalculatedFeeAmount() != null) {
            intent.putExtra("pcm_tp_fee", VMMoreMenu.formatDecimal(offer.getCalculatedFeeAmount()));
        }
        intent.putExtra("pcm_fee_interest_view_ind", offer.getFeeInterestViewIndicator());
        startActivity(intent);
    }
}
