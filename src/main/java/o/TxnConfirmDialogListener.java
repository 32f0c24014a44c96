/*
 * Reacts to the result of a dialog shown for TxnConfirmActivity. On -1 it puts the selected card's
 * details into the intent as string extras, stores the payment, the card and a bonus-pay flag in
 * ParamStore, then starts VirtualCardSettingsUpdateActivity with request code 122. Any other
 * result calls onLimitIncreaseDeclined on the activity. The boolean argument is not read.
 */
package o;

public final class TxnConfirmDialogListener implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {
    public final com.solrotro.bonusapp.activity.bonuspay.TxnConfirmActivity activity;

    @Override
    public final void onResult(int n2, boolean z) {
        android.content.Intent intent;

        com.solrotro.bonusapp.activity.bonuspay.TxnConfirmActivity txnConfirmActivity =
                this.activity;
        if (n2 == -1) {
            android.os.Bundle bundle = new android.os.Bundle();

            // Without a card the activity is still started, with an empty bundle, and the card
            // stored in ParamStore below is null.
            if (txnConfirmActivity.cardItem != null) {
                bundle.putString(
                    "settings_carousel_selected_card_holder_name",
                    txnConfirmActivity.cardItem.getCardHolderName());

                java.math.BigDecimal prodNum = txnConfirmActivity.cardItem.getProductNumber();
                // A missing product number is sent as "0" instead of failing in toPlainString.
                if ( prodNum == null ) prodNum = java.math.BigDecimal.ZERO;
                bundle.putString(
                    "settings_carousel_selected_card_product_number",
                    prodNum.toPlainString());

                bundle.putString(
                    "settings_carousel_selected_card_number_masked",
                    txnConfirmActivity.cardItem.getCardMaskedNumber());

                bundle.putString(
                    "settings_carousel_selected_card_reference_number",
                    txnConfirmActivity.cardItem.getCardId());

                // toPlainString avoids exponent notation, so a limit of 1.5E+3 is sent as "1500".
                bundle.putString(
                    "settings_virtual_card_limit",
                    txnConfirmActivity.cardItem.getAvailableLimitAmount()
                        .toPlainString());
            }

            intent = new android.content.Intent(
                txnConfirmActivity,
                com.solrotro.bonusapp.activity.settings.
                    VirtualCardSettingsUpdateActivity.class);

            intent.putExtras(bundle);
            // These ParamStore entries are set before startActivityForResult, so they are in place
            // when the new activity launches. They travel outside the intent.
            ParamStore.put(
                "selected_payment",
                txnConfirmActivity.paymentData);

            ParamStore.put(
                "selected_card_inc_limit",
                txnConfirmActivity.cardItem);

            ParamStore.put(
                "isFromBonusPay",
                java.lang.Boolean.TRUE);

            // The activity receives the outcome with request code 122.
            txnConfirmActivity.startActivityForResult(intent, 122);
        } else {
            txnConfirmActivity.onLimitIncreaseDeclined();
        }
    }

    public TxnConfirmDialogListener(com.solrotro.bonusapp.activity.bonuspay.TxnConfirmActivity txnConfirmActivity) {
        this.activity = txnConfirmActivity;
    }
}
