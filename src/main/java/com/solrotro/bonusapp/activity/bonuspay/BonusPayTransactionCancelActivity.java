/*
 * Shows the result screen reached after a payment transaction is cancelled, with a message and a
 * button that leads back to the payment list for the same card. onCreate reads the card passed
 * under "payments_selected_card_detail" and then wires the header and the views. The button's
 * listener copies that card's holder name, product number, masked number and card id into extras,
 * which BonusPaymentListActivity reads back in its own onCreate. The back key is routed to
 * navigateBack.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;

import o.FontUtils;
import o.IPurchaseVerificationHandler;
import common.BonusPaymentListRoute;
import o.BaseActivityLauncher;

public class BonusPayTransactionCancelActivity extends BaseBonusActivity {
    private Views views;
    private CardItem cardItem;

    @Override
    public void onCreate(Bundle bundle) {
        // This screen asks for login level 0, whereas the payment list screen asks for level 2.
        this.requiredLoginLevel = 0;
        super.onCreate(bundle);
        View inflatedView = LayoutInflater.from(this).inflate(R.layout.activity_bonus_pay_transaction_cancel, null);
        this.setContentLayout(inflatedView);
        Bundle extras = this.getIntent().getExtras();
        // Without extras cardItem stays null, and the button then opens the list with an empty
        // bundle.
        if (extras != null) {
            this.cardItem = (CardItem) extras.getSerializable("payments_selected_card_detail");
        }
        this.setHeaderTitle(this.getResources().getString(R.string.bonus_pay_title));
        this.setHeaderActionListener(new IPurchaseVerificationHandler(this));
        this.views = new Views();
        this.views.messageText = (GBTextView) this.findViewById(R.id.bonuspay_cancel_result_result_text_view_message);
        this.views.otherTransactionsButton = (ButtonWithRightArrowView) this.findViewById(R.id.bonuspay_cancel_result_other_transactions);
        this.views.messageText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.views.otherTransactionsButton.setmOnClickListener(new OtherTransactionsClickListener());
    }

    @Override
    public final String getScreenCode() {
        return "BNP1";
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is the platform back key; it is consumed here so that back goes through
        // navigateBack instead of the base handling.
        if (keyCode == 4) {
            this.navigateBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Holds the two views looked up once in onCreate.
     */
    static final class Views {
        GBTextView messageText;
        ButtonWithRightArrowView otherTransactionsButton;

        private Views() {
        }
    }

    /**
     * Opens the payment list for the card this screen was started with, using extra keys that the
     * list screen reads back.
     */
    final class OtherTransactionsClickListener implements ButtonWithRightArrowView.OnClickCallback {
        private OtherTransactionsClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // When isClickAllowed returns false, the tap is ignored and nothing is launched.
            if (!BonusPayTransactionCancelActivity.this.isClickAllowed()) {
                return;
            }
            BaseActivityLauncher navigation = BonusPaymentListRoute.create();
            Bundle bundle = new Bundle();
            if (BonusPayTransactionCancelActivity.this.cardItem != null) {
                bundle.putString("settings_carousel_selected_card_holder_name", BonusPayTransactionCancelActivity.this.cardItem.getCardHolderName());
                // A null product number is sent as zero. toPlainString avoids exponent notation,
                // so 1E+3 is sent as "1000", and new BigDecimal on the list side parses back the
                // same value.
                bundle.putString("settings_carousel_selected_card_product_number", (BonusPayTransactionCancelActivity.this.cardItem.getProductNumber() == null ? BigDecimal.ZERO : BonusPayTransactionCancelActivity.this.cardItem.getProductNumber()).toPlainString());
                bundle.putString("settings_carousel_selected_card_number_masked", BonusPayTransactionCancelActivity.this.cardItem.getCardMaskedNumber());
                bundle.putString("settings_carousel_selected_card_reference_number", BonusPayTransactionCancelActivity.this.cardItem.getCardId());
            }
            navigation.extras = bundle;
            navigation.useFlags = false;
            navigation.launch(BonusPayTransactionCancelActivity.this, null);
        }
    }
}
