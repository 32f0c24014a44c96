package o;

import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.TransactionInstallmentPaymentPlan;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

import java.math.BigDecimal;

public final class InstallmentPlanClickListener implements ButtonWithRightArrowView.OnClickCallback {
    public final PcmInstallmentFragment fragment;

    public InstallmentPlanClickListener(PcmInstallmentFragment installmentFragment) {
        this.fragment = installmentFragment;
    }

    @Override
    public final void onClick(View view) {
        PcmInstallmentFragment installmentFragment = this.fragment;
        // Does nothing unless the fragment is attached and the activity accepts the click.
        if (installmentFragment.getActivity() != null && ((BaseBonusActivity) installmentFragment.getActivity()).canHandleClick()) {
            BigDecimal bigDecimal = null;
            try {
                // The selector text must parse as a number. Empty or non-numeric text shows
                // "please choose" and starts nothing.
                bigDecimal = new BigDecimal(installmentFragment.binding.installmentSelector.valueView.getText().toString());
            } catch (Exception e) {
                installmentFragment.binding.installmentSelector.showError(installmentFragment.getString(R.string.please_choose));
            }
            if (bigDecimal != null) {
                Intent intent = new Intent(installmentFragment.getActivity(), TransactionInstallmentPaymentPlan.class);
                intent.putExtra("pcm_amount", installmentFragment.offerResponse.getResponseData().getTransactionAmount());
                intent.putExtra("pcm_card_num_masked", installmentFragment.offerResponse.getResponseData().getCardMaskedNumber());
                intent.putExtra("pcm_card_ref_num", installmentFragment.offerResponse.getResponseData().getCardId());
                // The installment count is sent as a BigDecimal, so the receiving screen must read
                // it as one.
                intent.putExtra("pcm_installment_count", bigDecimal);
                intent.putExtra("pcm_offer_id", installmentFragment.offerId);
                // This screen always sends the offer type "PPT".
                intent.putExtra("pcm_offer_type", "PPT");
                intent.putExtra("pcm_auth_id", installmentFragment.offerResponse.getResponseData().getAuthorisationNumber());
                intent.putExtra("pcm_ret_ref_num", installmentFragment.offerResponse.getResponseData().getRetReferenceNumber());
                intent.putExtra("pcm_fee_interest_view_ind", installmentFragment.offerResponse.getResponseData().getFeeInterestViewIndicator());
                intent.putExtra("pcm_original_amount", installmentFragment.offerResponse.getResponseData().getOriginalAmount());
                intent.putExtra("pcm_currency_code", installmentFragment.offerResponse.getResponseData().getCurrencyCode());
                installmentFragment.startActivity(intent);
                // After the plan screen starts, the card list is requested again for this card.
                final String cardId = installmentFragment.offerResponse.getResponseData().getCardId();
                // A null, empty or whitespace-only card id skips the refresh.
                boolean blank = cardId == null || cardId.trim().length() <= 0;
                if (blank) {
                    return;
                }
                ParameterCache.load("cardList", PcmInstallmentFragment.cardListRequest(), new CardListRefreshCallback(installmentFragment, cardId));
            }
        }
    }
}
