/*
 * Shows the result of a cardless payment and sends analytics for it. onCreate takes the card id
 * and instance id from saved state or intent extras, binds the views and sets their fonts, and
 * marks a service call as in progress. onContentReady asks ParameterCache for the card list with a
 * listener bound to this activity. showResult is static and reads the shared fields
 * transactionDetail, header, selectedCard and canRetry, so they must be set before it runs. It
 * builds a success screen for code "00" and a failure screen otherwise, with a limit-increase
 * variant for "51". The two button listeners branch on the same code.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.trx.TransactionDetailOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;

import common.VisilabsBridge;
import o.CardlessPayResultListener;
import misc.LimitIncrementLauncher;
import o.ActivityStarter;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CardlessPayResultActivity extends BaseBonusActivity {

    /**
     * Read by showResult and both button listeners but never written in this class. The button
     * bundles check it for null, while the analytics and ParamStore steps read it directly.
     */
    public CardItem selectedCard;
    /**
     * Trimmed, and an empty string when the intent extra is missing. It stays null when the intent
     * has no extras at all. onSaveInstanceState stores it so it survives recreation.
     */
    public String cardId;
    public String instanceId;
    /**
     * CardlessPayResultCallback.onReceived fills this and transactionDetail and then calls
     * showResult. Both are null until that happens.
     */
    HeaderOutput header;
    /**
     * Its transaction code decides which screen showResult builds and what the first button does:
     * "00" is success, "51" is the limit case, and any other code is a plain failure.
     */
    TransactionDetailOutput transactionDetail;
    /**
     * Only matters for code "51". When true, the second button stays visible as a retry button.
     * When false, it is hidden and disabled.
     */
    public boolean canRetry;
    public boolean hasDebitCard;

    Views views;
    /**
     * The login level that card details expects, the one its other openers pass.
     */
    static int getMenuState() {
        return 2;
    }

    @Override
    public final String getScreenCode() {
        // The same code is passed to ParameterCache.load in onContentReady.
        return "CLPE";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is in place while the base class's onCreate runs.
        requiredLoginLevel = 1;
        super.onCreate(savedInstanceState);

        setContentLayout(getLayoutInflater().inflate(R.layout.activity_cardlesspay_result, null));

        setHeaderTitle(this.getResources().getString(R.string.clp_menu_title));
        configureHeader(toolbar -> toolbar.setMode(4));

        // Saved state takes priority over the intent. The values stored there were already trimmed
        // when they were first read.
        if (savedInstanceState != null) {
            cardId = savedInstanceState.getString("cardlesspay_result_card_id");
            instanceId = savedInstanceState.getString("cardlesspay_result_instance_id");
        } else {
            final Bundle intentBundle = getIntent().getExtras();
            if (intentBundle != null) {
                final String cardIdTemp = intentBundle.getString("cardlesspay_result_card_id");
                // For example, " 1234 " becomes "1234", and a missing key gives "" instead of
                // null.
                cardId = cardIdTemp == null ? "" : cardIdTemp.trim();
                final String instanceIdTemp = intentBundle.getString("cardlesspay_result_instance_id");
                instanceId = instanceIdTemp == null ? "" : instanceIdTemp.trim();
            }
        }

        // Caches each view lookup once, so showResult and the listeners never call findViewById
        // again.
        views = new Views();
        views.statusImage = (ImageView) this.findViewById(R.id.activity_cardlesspay_result_status_image);
        views.headerText = (GBTextView) this.findViewById(R.id.activity_cardlesspay_header_text);
        views.explanationText = (GBTextView) this.findViewById(R.id.activity_cardlesspay_explanation_text);
        views.merchantHeader = (GBTextView) this.findViewById(R.id.activity_cardlesspay_result_merchant_header);
        views.amountHeader = (GBTextView) this.findViewById(R.id.activity_cardlesspay_result_amount_header);
        views.dateHeader = (GBTextView) this.findViewById(R.id.activity_cardlesspay_result_date_header);
        views.merchantValue = (GBTextView) this.findViewById(R.id.activity_cardlesspay_result_merchant_value);
        views.amountValue = (GBTextView) this.findViewById(R.id.activity_cardlesspay_result_amount_value);
        views.dateValue = (GBTextView) this.findViewById(R.id.activity_cardlesspay_result_date_value);
        views.firstButton = (ButtonWithRightArrowView) this.findViewById(R.id.first_button);
        views.secondButton = (ButtonWithRightArrowView) this.findViewById(R.id.second_button);

        // Every text view and both button labels get the same Roboto-Regular typeface, each loaded
        // through FontUtils.
        views.headerText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.explanationText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.merchantHeader.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.amountHeader.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.dateHeader.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.merchantValue.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.amountValue.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.dateValue.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.firstButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.secondButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));

        // Both listeners start with the isClickAllowed guard before any work.
        views.firstButton.setmOnClickListener(new FirstButtonListener());
        views.secondButton.setmOnClickListener(new SecondButtonListener());

        // Stays true until CardlessPayResultCallback clears it in onReceived, onErrorOccured or
        // onCanceled.
        BonusApplication.setServiceInProgress(true);
        BonusApplication.setRefreshPending(false);
        BonusApplication.setRedirectPending(false);

        // onContentReady clears this again as its first step.
        loadOnResume = true;
    }

    @Override
    public final void onContentReady() {
        loadOnResume = false;
        // The listener gets this activity, so its results go back to this instance.
        ParameterCache.load("cardList", "CLPE", new CardlessPayResultListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Writes under the same keys that onCreate reads back, so recreation follows the
        // saved-state branch.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("cardlesspay_result_card_id", cardId);
        savedInstanceState.putString("cardlesspay_result_instance_id", instanceId);
    }

    @Override
    public void onBackPressed() {
        // Cleared before navigateBack, matching what both button listeners do before leaving the
        // screen.
        BonusApplication.setRefreshPending(Boolean.FALSE);
        navigateBack();
    }

    /**
     * Preconditions: views were bound in onCreate, and transactionDetail and header are non-null.
     * It fills every visible field and sets the button labels, then sends one analytics load
     * event, which is "mobile_KodlaOdemeTebrikler" on success and
     * "mobile_KodlaOdemeBasarisizSonuc" otherwise.
     */
    static void showResult(CardlessPayResultActivity activity) {
        String remainAmountText = null;

        if ("00".equals(activity.transactionDetail.getTransactionCode())) {
            //success

            activity.views.statusImage.setImageResource(R.drawable.check_yesil);
            // The trimmed transaction value, a space, then the currency string. For example, "
            // 150.00 " becomes "150.00" followed by that label. The same text fills the #PARAM1
            // placeholder and the amount field.
            remainAmountText = activity.transactionDetail.getTransactionValue().trim() + " " + activity.getResources().getString(R.string.currency_949);
            String explanationText = activity.getResources().getString(R.string.clp_res_exp_text);
            explanationText = explanationText.replace("#PARAM1", remainAmountText);
            activity.views.headerText.setText(activity.getResources().getString(R.string.big_label_success));
            activity.views.explanationText.setText(explanationText);
            activity.views.amountValue.setText(remainAmountText);
            activity.views.merchantValue.setText(activity.transactionDetail.getExplanationText());
            activity.views.dateValue.setText(activity.transactionDetail.getDueDate());
            activity.views.firstButton.btnText.setText(activity.getResources().getString(R.string.card_activities_title));
            activity.views.firstButton.setEnabled(true);
            // On success only the first button remains, and FirstButtonListener sends it to card
            // details.
            activity.views.secondButton.setVisibility(View.GONE);
            activity.views.secondButton.setEnabled(false);

            //Analytics
            try {
                HashMap<String, String> dataMap = new HashMap<String, String>();
                dataMap.put("OM.urun_action", "KartsizOdemeSonuc");
                dataMap.put("OM.urun_KartsizOdeme_transactioncode", activity.transactionDetail.getTransactionCode());
                dataMap.put("OM.urun_KartsizOdeme_returncode", activity.header.getReturnCode());
                dataMap.put("OM.urun_KartsizOdeme_reasoncode", activity.header.getReasonCode());
                dataMap.put("OM.urun_KartsizOdeme_responsemsg", activity.header.getResponseMsg());
                dataMap.put("OM.urun", "URN_" + activity.selectedCard.getProductNumber().toPlainString());
                VisilabsBridge.getInstance(activity).sendOnLoad("mobile_KodlaOdemeTebrikler", dataMap);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            //Analytics
            HashMap<String, String> dataMap = new HashMap<String, String>();
            dataMap.put("OM.urun_action", "KartsizOdemeSonuc");
            dataMap.put("OM.urun_KartsizOdeme_transactioncode", activity.transactionDetail.getTransactionCode());
            dataMap.put("OM.urun_KartsizOdeme_returncode", activity.header.getReturnCode());
            dataMap.put("OM.urun_KartsizOdeme_reasoncode", activity.header.getReasonCode());
            dataMap.put("OM.urun_KartsizOdeme_responsemsg", activity.header.getResponseMsg());


            activity.views.statusImage.setImageResource(R.drawable.uyari_kirmizi);
            remainAmountText = activity.transactionDetail.getTransactionValue().trim() + " " + activity.getResources().getString(R.string.currency_949);
            String explanationText = activity.getResources().getString(R.string.clp_res_fail_text);
            explanationText = explanationText.replace("#PARAM1", remainAmountText);
            activity.views.headerText.setText(activity.getResources().getString(R.string.clp_payment_fail));
            activity.views.explanationText.setText(explanationText);
            activity.views.amountValue.setText(remainAmountText);
            activity.views.merchantValue.setText(activity.transactionDetail.getExplanationText());
            activity.views.dateValue.setText(activity.transactionDetail.getDueDate());

            // Same failure header and image, but the explanation switches to the limit text and
            // the first button becomes the limit-increase action.
            if ("51".equals(activity.transactionDetail.getTransactionCode())) {
                //limit artirma durumu

                dataMap.put("OM.urun_action", "KodlaOdemeLimitArtir");
                // A null product number is sent as "URN_0".
                dataMap.put("OM.urun", "URN_" + (activity.selectedCard.getProductNumber() == null ? BigDecimal.ZERO : activity.selectedCard.getProductNumber()).toPlainString());

                explanationText = activity.getResources().getString(R.string.clp_res_limit_text);
                explanationText = explanationText.replace("#PARAM1", remainAmountText);
                activity.views.explanationText.setText(explanationText);
                activity.views.firstButton.btnText.setText(activity.getResources().getString(R.string.increase_limit_button));
                activity.views.firstButton.setEnabled(true);

                // Overwrites the action again. For example, code "51" with canRetry true sends
                // "KodlaOdemeTekrarDene", while canRetry false keeps "KodlaOdemeLimitArtir".
                if (activity.canRetry) {
                    dataMap.put("OM.urun_action", "KodlaOdemeTekrarDene");
                    dataMap.put("OM.urun", "URN_" + (activity.selectedCard.getProductNumber() == null ? BigDecimal.ZERO : activity.selectedCard.getProductNumber()).toPlainString());

                    activity.views.secondButton.btnText.setText(activity.getResources().getString(R.string.clp_try_again));
                    activity.views.secondButton.setEnabled(true);
                } else {
                    activity.views.secondButton.setVisibility(View.GONE);
                    activity.views.secondButton.setEnabled(false);
                }
            } else {
                //different transaction code
                dataMap.put("OM.urun_action", "KodlaOdemeTekrarDene");
                dataMap.put("OM.urun", "URN_" + (activity.selectedCard.getProductNumber() == null ? BigDecimal.ZERO : activity.selectedCard.getProductNumber()).toPlainString());

                activity.views.firstButton.btnText.setText(activity.getResources().getString(R.string.clp_try_again));
                activity.views.firstButton.setEnabled(true);
                activity.views.secondButton.setVisibility(View.GONE);
                activity.views.secondButton.setEnabled(false);
            }

            try {
                // Sent once after the branches, so it carries whichever action and product values
                // the last put left in the map.
                VisilabsBridge.getInstance(activity).sendOnLoad("mobile_KodlaOdemeBasarisizSonuc", dataMap);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

    }

    /**
     * Holds view references that onCreate fills. The constructor is private, but the outer class
     * can still create it.
     */
    static final class Views {
        ImageView statusImage;
        GBTextView headerText;
        GBTextView explanationText;
        GBTextView merchantHeader;
        GBTextView amountHeader;
        GBTextView dateHeader;
        GBTextView merchantValue;
        GBTextView amountValue;
        GBTextView dateValue;
        ButtonWithRightArrowView firstButton;
        ButtonWithRightArrowView secondButton;

        private Views() {
        }

    }

    /**
     * Picks its action from the transaction code. "00" opens card details for the selected card,
     * "51" opens the limit-increase flow, and any other code returns to CardlessPayMenuActivity
     * with the card bundle. Each branch first sends two analytics events: one with the product and
     * action, one with the button action.
     */
    final class FirstButtonListener implements ButtonWithRightArrowView.OnClickCallback {


        @Override
        public final void onClick(View v) {
            if (!isClickAllowed()) {
                return;
            }

            BonusApplication.setRefreshPending(Boolean.FALSE);

            // Only the final else branch uses this bundle. When selectedCard is null it stays
            // empty.
            final Bundle bundle = new Bundle();
            if (selectedCard != null) {
                bundle.putString("settings_carousel_selected_card_holder_name", selectedCard.getCardHolderName());
                // A null product number is stored as "0".
                bundle.putString("settings_carousel_selected_card_product_number", (selectedCard.getProductNumber() == null ? BigDecimal.ZERO : selectedCard.getProductNumber()).toPlainString());
                bundle.putString("settings_carousel_selected_card_number_masked", selectedCard.getCardMaskedNumber());
                bundle.putString("settings_carousel_selected_card_reference_number", selectedCard.getCardId());
            }

            if ("00".equals(transactionDetail.getTransactionCode())) {

                //Analytics
                try {
                    HashMap<String, String> dataMap = new HashMap<String, String>();
                    HashMap<String, String> dataMap2 = new HashMap<String, String>();
                    dataMap2.put("OM.urun_action", "KodlaOdemeKartBilgilerim");
                    dataMap2.put("OM.urun", "URN_" + selectedCard.getProductNumber().toPlainString());
                    VisilabsBridge.getInstance(CardlessPayResultActivity.this).sendEvent("mobile_KodlaOdemeTebrikler", dataMap2);
                    dataMap.put("OM.ButtonAction", "KodlaOdemeKartBilgilerim");
                    VisilabsBridge.getInstance(CardlessPayResultActivity.this).sendEvent("mobile_KodlaOdemeTebrikler", dataMap);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Sets the ParamStore values under these keys before card details is started.
                ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", Boolean.TRUE);
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", selectedCard.getCardMaskedNumber());
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", selectedCard.getCardId());
                // Creates the shared starter on first use and clears its static extras, so nothing
                // left from an earlier start is passed on.
                if (ActivityStarter.instance == null) {
                    ActivityStarter.instance = new ActivityStarter();
                }
                ActivityStarter.extras = null;
                // Passes the login level from getMenuState with request code 901 and no extra
                // bundle.
                ActivityStarter.instance.start(CardlessPayResultActivity.this, CardlessPayResultActivity.getMenuState(), CardDetailsMainActivity.class.getName(), 901, null);
            } else if ("51".equals(transactionDetail.getTransactionCode())) {

                //Analytics
                try {
                    HashMap<String, String> dataMap = new HashMap<String, String>();
                    HashMap<String, String> dataMap2 = new HashMap<String, String>();
                    dataMap2.put("OM.urun_action", "KodlaOdemeLimitArtir");
                    dataMap2.put("OM.urun", "URN_" + selectedCard.getProductNumber().toPlainString());
                    VisilabsBridge.getInstance(CardlessPayResultActivity.this).sendEvent("mobile_KodlaOdemeBasarisizSonuc", dataMap2);
                    dataMap.put("OM.ButtonAction", "KodlaOdemeLimitArtir");
                    VisilabsBridge.getInstance(CardlessPayResultActivity.this).sendEvent("mobile_KodlaOdemeBasarisizSonuc", dataMap);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Passes the masked number and card id of the selected card.
                LimitIncrementLauncher.openForBonusCard(CardlessPayResultActivity.this, selectedCard.getCardMaskedNumber(), selectedCard.getCardId());
            } else {

                //Analytics
                try {
                    HashMap<String, String> dataMap = new HashMap<String, String>();
                    HashMap<String, String> dataMap2 = new HashMap<String, String>();
                    dataMap2.put("OM.urun_action", "KodlaOdemeTekrarDene");
                    dataMap2.put("OM.urun", "URN_" + selectedCard.getProductNumber().toPlainString());
                    VisilabsBridge.getInstance(CardlessPayResultActivity.this).sendEvent("mobile_KodlaOdemeBasarisizSonuc", dataMap2);
                    dataMap.put("OM.ButtonAction", "KodlaOdemeTekrarDene");
                    VisilabsBridge.getInstance(CardlessPayResultActivity.this).sendEvent("mobile_KodlaOdemeBasarisizSonuc", dataMap);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Retry path: goes back to the cardless pay menu with the card details in the
                // bundle.
                Intent intent = new Intent(CardlessPayResultActivity.this, CardlessPayMenuActivity.class);
                intent.putExtras(bundle);
                CardlessPayResultActivity.this.startActivity(intent);
            }

        }

    }

    /**
     * Always returns to CardlessPayMenuActivity with the card bundle. showResult makes this button
     * visible only for code "51" with canRetry true.
     */
    final class SecondButtonListener implements ButtonWithRightArrowView.OnClickCallback {

        @Override
        public final void onClick(View v) {
            if (!isClickAllowed()) {
                return;
            }

            //Analytics

            try {
                HashMap<String, String> dataMap = new HashMap<String, String>();
                dataMap.put("OM.urun_action", "KodlaOdemeTekrarDene");
                dataMap.put("OM.urun", "URN_" + selectedCard.getProductNumber().toPlainString());
                VisilabsBridge.getInstance(CardlessPayResultActivity.this).sendEvent("mobile_KodlaOdemeBasarisizSonuc", dataMap);
                HashMap<String, String> dataMap2 = new HashMap<String, String>();
                dataMap2.put("OM.ButtonAction", "KodlaOdemeTekrarDene");
                String analyticsName = "mobile_KodlaOdemeBasarisizSonuc";
                // The event name follows the screen's outcome, so the button event is logged under
                // the same name that showResult used for its load event.
                if ("00".equals(transactionDetail.getTransactionCode())) {
                    analyticsName = "mobile_KodlaOdemeTebrikler";
                }
                VisilabsBridge.getInstance(CardlessPayResultActivity.this).sendEvent(analyticsName, dataMap2);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            BonusApplication.setRefreshPending(Boolean.FALSE);

            final Bundle bundle = new Bundle();
            if (selectedCard != null) {
                bundle.putString("settings_carousel_selected_card_holder_name", selectedCard.getCardHolderName());
                bundle.putString("settings_carousel_selected_card_product_number", (selectedCard.getProductNumber() == null ? BigDecimal.ZERO : selectedCard.getProductNumber()).toPlainString());
                bundle.putString("settings_carousel_selected_card_number_masked", selectedCard.getCardMaskedNumber());
                bundle.putString("settings_carousel_selected_card_reference_number", selectedCard.getCardId());
            }

            Intent intent = new Intent(CardlessPayResultActivity.this, CardlessPayMenuActivity.class);
            intent.putExtras(bundle);
            CardlessPayResultActivity.this.startActivity(intent);
        }

    }

}
