package o;

import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.cards.pcm.TransactionInstallmentPaymentPlan;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

import java.math.BigDecimal;

/**
 * Opens the payment plan of the transaction's instalment offer for the chosen instalment count,
 * with the extras TransactionInstallmentPaymentPlan reads, then loads the card list for the payment-plan page view.
 */
final class PaymentPlanClickListener implements ButtonWithRightArrowView.OnClickCallback {
    final TransactionInstallmentFragment fragment;

    PaymentPlanClickListener(TransactionInstallmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BigDecimal count;
        try {
            count = new BigDecimal(this.fragment.views.installmentCombo.inputText.getText().toString());
        } catch (Exception e) {
            this.fragment.views.installmentCombo.showError(this.fragment.getString(R.string.please_choose));
            return;
        }
        Intent intent = new Intent(this.fragment.getActivity(), TransactionInstallmentPaymentPlan.class);
        intent.putExtra("pcm_card_num_masked", this.fragment.output.getResponseData().getCardMaskedNumber());
        intent.putExtra("pcm_card_ref_num", this.fragment.output.getResponseData().getCardId());
        intent.putExtra("pcm_offer_id", this.fragment.offerId);
        intent.putExtra("pcm_amount", this.fragment.output.getResponseData().getTransactionAmount());
        intent.putExtra("pcm_installment_count", count);
        intent.putExtra("pcm_offer_type", "PPT");
        intent.putExtra("pcm_auth_id", this.fragment.output.getResponseData().getAuthorisationNumber());
        intent.putExtra("pcm_ret_ref_num", this.fragment.output.getResponseData().getRetReferenceNumber());
        intent.putExtra("pcm_fee_interest_view_ind", this.fragment.output.getResponseData().getFeeInterestViewIndicator());
        intent.putExtra("pcm_original_amount", this.fragment.output.getResponseData().getOriginalAmount());
        intent.putExtra("pcm_currency_code", this.fragment.output.getResponseData().getCurrencyCode());
        this.fragment.startActivity(intent);
        // As on the additional instalment screen: the card list gives the payment-plan page view its product data.
        ParameterCache.load("cardList", TransactionInstallmentFragment.getPageCode(), new CardListCallback(this.fragment, this.fragment.output.getResponseData().getCardId()));
    }
}
