/*
 * Opens the payment plan screen for the chosen number of extra instalments, then triggers the
 * payment-plan analytics lookup. The selected option text is parsed the same way as in
 * requestPaymentPlanFee. Without a valid choice, the combobox shows the please-choose error and
 * nothing starts. The extras combine the skip-transaction response fields, the activity's offer
 * id, the parsed count and the total count text currently on screen.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

import java.math.BigDecimal;

final class PaymentPlanClickListener implements ButtonWithRightArrowView.OnClickCallback {
    final AdditionalInstallmentActivity activity;

    PaymentPlanClickListener(AdditionalInstallmentActivity additionalInstallmentActivity) {
        this.activity = additionalInstallmentActivity;
    }

    @Override
    public final void onClick(View view) {
        BigDecimal bigDecimal;
        try {
            String obj = this.activity.views.installmentCountBox.inputText.getText().toString();
            // For example, "+3" gives 3, while empty or non-numeric text throws and lands in the
            // catch.
            bigDecimal = new BigDecimal(obj.substring(1, obj.length()));
        } catch (Exception unused) {
            this.activity.views.installmentCountBox.showError(this.activity.getString(R.string.please_choose));
            return;
        }
        Intent intent = new Intent(this.activity, AdditionalInstallmentPaymentPlan.class);
        intent.putExtra("pcm_amount", this.activity.response.getResponseData().getTransactionAmount());
        intent.putExtra("pcm_card_num_masked", this.activity.response.getResponseData().getCardMaskedNumber());
        intent.putExtra("pcm_card_ref_num", this.activity.response.getResponseData().getCardId());
        intent.putExtra("pcm_installment_count", bigDecimal);
        intent.putExtra("pcm_offer_id", this.activity.offerId);
        intent.putExtra("pcm_offer_type", "PTT");
        intent.putExtra("pcm_auth_id", this.activity.response.getResponseData().getAuthorisationNumber());
        intent.putExtra("pcm_ret_ref_num", this.activity.response.getResponseData().getRetReferenceNumber());
        // This is the displayed text, so it is the placeholder "0" until a fee answer has set the
        // real total.
        intent.putExtra("pcm_count", this.activity.views.totalInstallmentCountText.getText());
        intent.putExtra("pcm_original_amount", this.activity.response.getResponseData().getOriginalAmount());
        intent.putExtra("pcm_currency_code", this.activity.response.getResponseData().getCurrencyCode());
        this.activity.startActivity(intent);
        // Runs after startActivity has been called. requestCardDetails skips the card lookup when
        // either identifier is blank.
        AdditionalInstallmentActivity.requestCardDetails(this.activity, this.activity.response.getResponseData().getCardMaskedNumber(), this.activity.response.getResponseData().getCardId());
    }
}
