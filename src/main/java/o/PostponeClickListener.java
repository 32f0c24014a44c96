/*
 * Handles taps on the postpone button of TransactionPostponeFragment. It reads the chosen
 * instalment count from the fragment's combobox and, if that text parses as a number, opens
 * PcmOfferApprovementActivity with the offer's transaction details in intent extras. It reads the
 * fragment's views, offerDetail and offerId fields directly, so loadContent must have filled them
 * before a tap.
 */
package o;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.PcmOfferApprovementActivity;

import java.math.BigDecimal;
import agent.Callback;

final class PostponeClickListener implements View.OnClickListener {

    final TransactionPostponeFragment fragment;

    PostponeClickListener(TransactionPostponeFragment postponeFragment) {
        this.fragment = postponeFragment;
    }

    @Override
    public final void onClick(View view) {
        // This call is paired with Callback.onClick() in the finally block, so the closing call
        // runs even when the body returns early or throws.
        Callback.onClick(view);
        try {
            FragmentActivity activity = this.fragment.getActivity();
            // The cast requires the host to be a BaseBonusActivity. A detached fragment (null
            // activity) or a refused isClickAllowed makes the tap do nothing.
            if (activity != null && ((BaseBonusActivity) activity).isClickAllowed()) {
                BigDecimal instalmentCount;
                try {
                    // Empty or non-numeric text makes the BigDecimal constructor throw. The catch
                    // then shows the please-choose error on the combobox and stops before any
                    // intent is built; for example, empty text gives the error, while "3" passes.
                    instalmentCount = new BigDecimal(fragment.views.installmentCombobox.inputText.getText().toString());
                } catch (Exception e) {
                    fragment.views.installmentCombobox.showError(fragment.getString(R.string.please_choose));
                    return;
                }

                Intent intent = new Intent(fragment.getActivity(), PcmOfferApprovementActivity.class);
                intent.putExtra("pcm_amount", fragment.offerDetail.getResponseData().getTransactionAmount());
                intent.putExtra("pcm_auth_id", fragment.offerDetail.getResponseData().getAuthorisationNumber());
                intent.putExtra("pcm_card_num_masked", fragment.offerDetail.getResponseData().getCardMaskedNumber());
                intent.putExtra("pcm_card_ref_num", fragment.offerDetail.getResponseData().getCardId());
                intent.putExtra("pcm_installment_count", instalmentCount);
                intent.putExtra("pcm_offer_id", fragment.offerId);
                // The offer type is fixed to "PPA", the same value the fragment sends in its
                // service requests.
                intent.putExtra("pcm_offer_type", "PPA");
                intent.putExtra("pcm_ret_ref_num", fragment.offerDetail.getResponseData().getRetReferenceNumber());
                intent.putExtra("pcm_fee_interest_view_ind", fragment.offerDetail.getResponseData().getFeeInterestViewIndicator());
                this.fragment.startActivity(intent);
            }
        } finally {
            Callback.onClick();
        }

    }
}
