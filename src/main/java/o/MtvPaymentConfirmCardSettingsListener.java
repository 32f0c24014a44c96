/*
 * Handles the answer to a dialog that offers to change the selected card's settings before an MTV
 * payment. On -1 it copies the selected card's holder name, product number, masked number, id and
 * available limit into a bundle. It also puts the payment input, the card and a flag in
 * `ParamStore`, then starts `VirtualCardSettingsUpdateActivity` for a result. Any other value goes
 * to the activity's decline handler.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.payments.MtvPaymentConfirmActivity;
import com.solrotro.bonusapp.activity.settings.VirtualCardSettingsUpdateActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;

import java.math.BigDecimal;

public final class MtvPaymentConfirmCardSettingsListener implements GTDialog.OnDialogResultListener {
    public final MtvPaymentConfirmActivity activity;

    @Override
    public final void onResult(int which, boolean checked) {
        MtvPaymentConfirmActivity mtvPaymentConfirmActivity = this.activity;
        // Only -1 opens the settings screen; every other button value counts as a refusal.
        if (-1 == which) {
            Bundle bundle = new Bundle();
            CardItem cardItem = mtvPaymentConfirmActivity.selectedCard;
            // With no selected card the bundle stays empty, but the screen is still started and a
            // null card is still stored.
            if (cardItem != null) {
                bundle.putString("settings_carousel_selected_card_holder_name", cardItem.getCardHolderName());
                BigDecimal productNumber = mtvPaymentConfirmActivity.selectedCard.getProductNumber();
                // A missing product number is sent as "0"; `toPlainString` avoids exponent form,
                // so 1E+3 becomes "1000".
                bundle.putString("settings_carousel_selected_card_product_number", (productNumber == null ? BigDecimal.ZERO : productNumber).toPlainString());
                bundle.putString("settings_carousel_selected_card_number_masked", mtvPaymentConfirmActivity.selectedCard.getCardMaskedNumber());
                bundle.putString("settings_carousel_selected_card_reference_number", mtvPaymentConfirmActivity.selectedCard.getCardId());
                bundle.putString("settings_virtual_card_limit", mtvPaymentConfirmActivity.selectedCard.getAvailableLimitAmount().toPlainString());
            }
            Intent intent = new Intent(mtvPaymentConfirmActivity, VirtualCardSettingsUpdateActivity.class);
            intent.putExtras(bundle);
            // These objects go through `ParamStore` under fixed keys instead of the bundle.
            ParamStore.put("selected_payment", mtvPaymentConfirmActivity.paymentInput);
            ParamStore.put("selected_card_inc_limit", mtvPaymentConfirmActivity.selectedCard);
            ParamStore.put("isFrommtv_payment", Boolean.TRUE);
            // The result comes back to the activity's `onActivityResult` with request code 122.
            mtvPaymentConfirmActivity.startActivityForResult(intent, 122);
            return;
        }
        mtvPaymentConfirmActivity.onCardSettingsDeclined();
    }

    public MtvPaymentConfirmCardSettingsListener(MtvPaymentConfirmActivity mtvPaymentConfirmActivity) {
        this.activity = mtvPaymentConfirmActivity;
    }
}
