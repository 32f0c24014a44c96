/*
 * Starts the offer approval screen for the chosen number of extra instalments. It parses the
 * selected option text, and if that fails it shows the please-choose error on the combobox
 * instead. The approval screen gets the identifiers and amounts from the skip-transaction
 * response, together with the summary texts currently shown. It therefore receives whatever the
 * last fee answer wrote, or the placeholders set by showOfferDetails.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.cards.pcm.PcmOfferApprovementActivity;

import java.math.BigDecimal;

import agent.Callback;

final class PcmOfferClickListener implements View.OnClickListener {
    final AdditionalInstallmentActivity activity;

    PcmOfferClickListener(AdditionalInstallmentActivity additionalInstallmentActivity) {
        this.activity = additionalInstallmentActivity;
    }

    @Override
    public final void onClick(View view) {
        // The body sits in try/finally, so the closing Callback.onClick runs even on the early
        // return below.
        Callback.onClick(view);
        try {
            BigDecimal bigDecimal;
            try {
                String obj = this.activity.views.installmentCountBox.inputText.getText().toString();
                // Dropping the first character turns "+6" into 6; empty or non-numeric text
                // throws.
                bigDecimal = new BigDecimal(obj.substring(1, obj.length()));
            } catch (Exception unused) {
                this.activity.views.installmentCountBox.showError(this.activity.getString(R.string.please_choose));
                return;
            }
            Intent intent = new Intent(this.activity, PcmOfferApprovementActivity.class);
            intent.putExtra("pcm_amount", this.activity.response.getResponseData().getTransactionAmount());
            intent.putExtra("pcm_auth_id", this.activity.response.getResponseData().getAuthorisationNumber());
            intent.putExtra("pcm_card_num_masked", this.activity.response.getResponseData().getCardMaskedNumber());
            intent.putExtra("pcm_card_ref_num", this.activity.response.getResponseData().getCardId());
            intent.putExtra("pcm_installment_count", bigDecimal);
            intent.putExtra("pcm_offer_id", this.activity.offerId);
            intent.putExtra("pcm_offer_type", "PTT");
            intent.putExtra("pcm_ret_ref_num", this.activity.response.getResponseData().getRetReferenceNumber());
            intent.putExtra("pcm_trx_installment_product_class_code", this.activity.response.getResponseData().getProductClassCode());
            intent.putExtra("pcm_fee_interest_view_ind", this.activity.response.getResponseData().getFeeInterestViewIndicator());
            // These extras are CharSequence texts taken from the views, not numbers, and the rate
            // keeps its "%" prefix.
            intent.putExtra("pcm_count", this.activity.views.totalInstallmentCountText.getText());
            intent.putExtra("pcm_tp_rate", this.activity.views.monthlyRateText.getText());
            intent.putExtra("pcm_tp_monthly_amount", this.activity.views.monthlyAmountText.getText());
            intent.putExtra("pcm_tp_total_amount", this.activity.views.totalPaymentText.getText());
            intent.putExtra("pcm_fee_text", this.activity.views.totalFeeText.getText());
            this.activity.startActivity(intent);
        } finally {
            Callback.onClick();
        }
    }
}
