/*
 * Handles the instalment button. It checks that the combo box holds a numeric instalment count and
 * then opens PcmOfferApprovementActivity, passing the transaction fields from the fragment's
 * stored output, the count and the offer id. Callback.onClick(view) is called on entry and matched
 * by a no-argument Callback.onClick() on every exit path, including a thrown exception.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.PcmOfferApprovementActivity;

import java.math.BigDecimal;
import agent.Callback;

final class InstallmentClickListener implements View.OnClickListener {

    final TransactionInstallmentFragment fragment;

    InstallmentClickListener(TransactionInstallmentFragment paramCardTrxInstallmentActivity) {
        this.fragment = paramCardTrxInstallmentActivity;
    }

    @Override
    public final void onClick(View paramView) {
        Callback.onClick(paramView);
        try {
            Context context = fragment.getActivity();
            // The click is dropped when the fragment has no activity or the activity does not
            // currently allow clicks.
            if (context != null && ((BaseBonusActivity) context).isClickAllowed()) {
                BigDecimal number;

                try {
                    // Text that does not parse as a number, such as an unselected combo, shows a
                    // "please choose" error on the combo and opens nothing.
                    number = new BigDecimal(this.fragment.views.installmentCombo.inputText.getText().toString());
                } catch (Exception e) {
                    this.fragment.views.installmentCombo.showError(this.fragment.getString(R.string.please_choose));
                    Callback.onClick();
                    return;
                }

                Intent intent = new Intent(this.fragment.getActivity(), PcmOfferApprovementActivity.class);
                intent.putExtra("pcm_amount",
                        this.fragment.output.getResponseData().getTransactionAmount());
                intent.putExtra("pcm_auth_id",
                        this.fragment.output.getResponseData().getAuthorisationNumber());
                intent.putExtra("pcm_card_num_masked",
                        this.fragment.output.getResponseData().getCardMaskedNumber());
                intent.putExtra("pcm_card_ref_num",
                        this.fragment.output.getResponseData().getCardId());
                // The count is passed as a BigDecimal, and the amount fields are passed as
                // returned by the stored output.
                intent.putExtra("pcm_installment_count", number);
                intent.putExtra("pcm_offer_id", this.fragment.offerId);
                // "PPT" is the same offer type the fragment uses in its service requests.
                intent.putExtra("pcm_offer_type", "PPT");
                intent.putExtra("pcm_ret_ref_num",
                        this.fragment.output.getResponseData().getRetReferenceNumber());
                intent.putExtra("pcm_trx_installment_product_class_code",
                        this.fragment.output.getResponseData().getProductClassCode());
                intent.putExtra("pcm_fee_interest_view_ind",
                        this.fragment.output.getResponseData().getFeeInterestViewIndicator());
                this.fragment.startActivity(intent);
                Callback.onClick();
                return;
            }
            Callback.onClick();
            return;
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
    }
}
