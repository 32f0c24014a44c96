/*
 * Handles a tap on the installment button of a transaction installment screen. It reads the chosen
 * installment count from the fragment's combo input and opens the payment plan screen with
 * transaction details from the fragment's output response. Then, if the card id is not blank, it
 * loads the card list parameter through ParameterCache with a CardListCallback.
 */
package o;

import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.TransactionInstallmentPaymentPlan;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

import java.math.BigDecimal;

public final class InstallmentPlanClickListener implements ButtonWithRightArrowView.OnClickCallback {
    public final TransactionInstallmentFragment fragment;

    public InstallmentPlanClickListener(TransactionInstallmentFragment installmentFragment) {
        this.fragment = installmentFragment;
    }

    @Override
    public final void onClick(View view) {
        TransactionInstallmentFragment installmentFragment = this.fragment;
        // Does nothing when the fragment is detached or the activity is currently refusing clicks.
        if (installmentFragment.getActivity() != null && ((BaseBonusActivity) installmentFragment.getActivity()).isClickAllowed()) {
            BigDecimal bigDecimal = null;
            try {
                // The combo text must parse as a number, for example "6". Empty or non-numeric
                // text throws, shows the please-choose error and leaves bigDecimal null, so no
                // screen opens.
                bigDecimal = new BigDecimal(installmentFragment.views.installmentCombo.inputText.getText().toString());
            } catch (Exception e) {
                installmentFragment.views.installmentCombo.showError(installmentFragment.getString(R.string.please_choose));
            }
            if (bigDecimal != null) {
                Intent intent = new Intent(installmentFragment.getActivity(), TransactionInstallmentPaymentPlan.class);
                intent.putExtra("pcm_amount", installmentFragment.output.getResponseData().getTransactionAmount());
                intent.putExtra("pcm_card_num_masked", installmentFragment.output.getResponseData().getCardMaskedNumber());
                intent.putExtra("pcm_card_ref_num", installmentFragment.output.getResponseData().getCardId());
                intent.putExtra("pcm_installment_count", bigDecimal);
                intent.putExtra("pcm_offer_id", installmentFragment.offerId);
                // The offer type is always the fixed value "PPT" in this flow.
                intent.putExtra("pcm_offer_type", "PPT");
                intent.putExtra("pcm_auth_id", installmentFragment.output.getResponseData().getAuthorisationNumber());
                intent.putExtra("pcm_ret_ref_num", installmentFragment.output.getResponseData().getRetReferenceNumber());
                intent.putExtra("pcm_fee_interest_view_ind", installmentFragment.output.getResponseData().getFeeInterestViewIndicator());
                intent.putExtra("pcm_original_amount", installmentFragment.output.getResponseData().getOriginalAmount());
                intent.putExtra("pcm_currency_code", installmentFragment.output.getResponseData().getCurrencyCode());
                installmentFragment.startActivity(intent);
                final String cardId = installmentFragment.output.getResponseData().getCardId();
                // A null, empty or whitespace-only card id skips the card list load; the plan
                // screen has already been started either way.
                boolean blank = cardId == null || cardId.trim().length() <= 0;
                if (blank) {
                    return;
                }
                ParameterCache.load("cardList", TransactionInstallmentFragment.getPageCode(), new CardListCallback(installmentFragment, cardId));
            }
        }
    }
}
