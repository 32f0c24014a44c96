/*
 * Shows the outcome of a statement installment request and offers two follow-up actions. onCreate
 * reads the due date, minimum amount and card identifiers from the launching intent, and reads the
 * installment usage result from ParamStore. It then fills the subtitle and success texts from
 * these values. The send-payment-plan button loads the card list, finds the card by reference
 * number and opens the email receipt screen with the barcode id and product number. The pay button
 * starts the card payment flow for the same card, and both the header action and the back key call
 * navigateBack.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offeropportunityusage.OfferOpportunityUsageWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;

import agent.Callback;
import common.PaymentNavigation;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;
import o.VMMoreMenu;

public class CardStatementInstallmentSimpleResultActivity extends BaseBonusActivity {
    /**
     * Set once in onCreate from ParamStore and read twice: its header message fills the success
     * text, and its barcode id is sent with the payment-plan email request.
     */
    OfferOpportunityUsageWithHeaderOutput demandUsageResult;
    String cardNumberMasked;
    /**
     * Comes from the intent extras with a default of "" when the key is missing, but stays null
     * when the intent has no extras at all; it is used to find the card and is passed to the
     * payment route.
     */
    String cardRefNum;
    String installmentProductClassCode;
    private Views views;
    private String dueDate;
    private BigDecimal minAmount;

    /**
     * Holds the view references looked up in onCreate so the click listeners can reach them
     * without calling findViewById again.
     */
    static final class Views {
        ButtonWithRightArrowView sendPaymentPlanButton;
        GBTextView subTitleText;
        GBTextView successText;
        GBTextView thanksText;
        GBButton payButton;

        private Views() {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because those lookups search
        // this content.
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_statement_installment_result_simple, null));
        setHeaderButton(false, 0);
        setHeaderTitle(getString(R.string.statement_installment));
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction headerButton) {
                CardStatementInstallmentSimpleResultActivity.this.navigateBack();
            }
        });

        // When there are no extras, dueDate and minAmount stay null and are still passed to the
        // subtitle formatting below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dueDate = extras.getString("pcm_due_date");
            minAmount = (BigDecimal) extras.getSerializable("pcm_min_amount");
            cardRefNum = extras.getString("pcm_card_ref_num", "");
            cardNumberMasked = extras.getString("pcm_card_num_masked", "");
            installmentProductClassCode = extras.getString("pcm_trx_installment_product_class_code", "");
        }

        // The usage result must already be stored under this key before this screen opens, because
        // its header and data are read without a null check.
        demandUsageResult = (OfferOpportunityUsageWithHeaderOutput) ParamStore.get("PCM_DEMAND_USAGE_SERVICE_RESULT");

        if (views == null) {
            views = new Views();
        }

        views.sendPaymentPlanButton = (ButtonWithRightArrowView) findViewById(R.id.stmnt_btn_send_payment_plan);

        views.subTitleText = (GBTextView) findViewById(R.id.tvstmnt_result_sub_title);
        views.successText = (GBTextView) findViewById(R.id.gbtvstatement_result_success);
        views.thanksText = (GBTextView) findViewById(R.id.gbtvstatement_result_thanks);

        views.payButton = (GBButton) findViewById(R.id.payments_paybutton);

        views.subTitleText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.sendPaymentPlanButton.btnText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.sendPaymentPlanButton.btnText.setTextColor(Color.parseColor("#787B7D"));
        views.successText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.thanksText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));


        // The placeholders are filled with the due date and with the formatted minimum amount
        // followed by the literal " TL" suffix.
        views.subTitleText.setText(VMMoreMenu.fillPlaceholders(getString(R.string.statement_postpone_script2), dueDate, String.valueOf(VMMoreMenu.formatDecimal(minAmount)) + " TL"));
        views.successText.setText(demandUsageResult.getResponseHeader().getResponseMsg());

        views.sendPaymentPlanButton.setmOnClickListener(new ButtonWithRightArrowView.OnClickCallback() {
            @Override
            public final void onClick(View view) {
                // The card list is loaded under this screen's code, and the callback casts the
                // bean to the customer card list so the card with the matching reference number
                // can be found.
                ParameterCache.load("cardList", "PET1", new ParameterCache.BeanCallback() {
                    @Override
                    public final void accept(BaseOutputBean baseOutputBean) {
                        CardItem cardItem = ParameterCache.findCardItem(CardStatementInstallmentSimpleResultActivity.this.cardRefNum, (CustomerCardListWithHeaderOutput) baseOutputBean);
                        Intent intent = new Intent(CardStatementInstallmentSimpleResultActivity.this, PaymentReceiptSendWithEmailActivity.class);
                        intent.putExtra("barcode_id", CardStatementInstallmentSimpleResultActivity.this.demandUsageResult.getResponseData().getBarcodeId());
                        intent.putExtra("product_family", CardStatementInstallmentSimpleResultActivity.this.installmentProductClassCode);
                        // The product number comes from the matched card, which ties the emailed
                        // plan to the card whose reference number was passed in.
                        intent.putExtra("product_num", cardItem.getProductNumber());
                        intent.putExtra("send_email_request_type", "3");
                        intent.putExtra("pcm_offer_type", "LET");
                        // The request code is 500, and the request type "3" and offer type "LET"
                        // are passed to the email screen unchanged.
                        CardStatementInstallmentSimpleResultActivity.this.startActivityForResult(intent, 500);
                    }
                });
            }
        });

        views.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This call is paired with the no-argument call in the finally block, so the
                // closing call runs even when the navigation below throws.
                Callback.onClick(view);
                try {
                    // isClickAllowed gates the handler, so a click it rejects does nothing but the
                    // paired Callback calls.
                    if (CardStatementInstallmentSimpleResultActivity.this.isClickAllowed()) {
                        PaymentNavigation route = PaymentNavigation.createCardPaymentRoute();
                        Bundle bundle = new Bundle();
                        bundle.putString("settings_carousel_selected_card_number_masked", CardStatementInstallmentSimpleResultActivity.this.cardNumberMasked);
                        bundle.putString("settings_carousel_selected_card_reference_number", CardStatementInstallmentSimpleResultActivity.this.cardRefNum);
                        // The masked card number and reference number are passed as route extras
                        // so the payment screen opens with this card selected.
                        route.extras = bundle;
                        route.useFlags = false;
                        route.launch(CardStatementInstallmentSimpleResultActivity.this, null);
                    }
                } finally {
                    Callback.onClick();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK, so only the back key is handled here and every
        // other key goes to the base class.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        navigateBack();
        // The back key is routed through navigateBack, the same path as the header action, and the
        // method then returns false.
        return false;
    }

    @Override
    public final String getScreenCode() {
        // This is the same code used when the card list is loaded for the payment-plan button.
        return "PET1";
    }

    @Override
    public final void onContentReady() {
    }

}
