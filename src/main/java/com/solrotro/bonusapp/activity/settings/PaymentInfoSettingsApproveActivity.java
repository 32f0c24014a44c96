/*
 * Shows a confirmation screen for a changed payment week and day on one card, then submits the
 * change and opens the result screen. onCreate reads the card and the chosen schedule from intent
 * extras into fields, binds the views and sends a tracking event. onContentReady later puts those
 * card fields into a one-card carousel and keeps that card in cardInfo. The confirm button builds
 * a payment plan request from cardInfo, paymentWeek and paymentDay, and on a response carrying
 * data it forwards the card fields, a service code and the week to
 * PaymentInfoSettingsResultActivity. Back sends a tracking event and closes the screen.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.paymentplan.PaymentPlanCalculationInput;
import com.solrotro.bonusapp.data.input.card.paymentplan.PaymentPlanCalculationWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.paymentplan.PaymentPlanCalculationOutput;
import com.solrotro.bonusapp.data.output.card.paymentplan.PaymentPlanCalculationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import common.CarouselCardItem;
import agent.Callback;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import core.ServiceClient;
import o.FontUtils;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PaymentInfoSettingsApproveActivity extends BaseBonusActivity {

    private Views views;

    /**
     * Holds the single card shown in the carousel; it is cleared and refilled on each
     * onContentReady.
     */
    private List<CarouselCardItem> cardList = new ArrayList<>();
    /**
     * Stays null until onContentReady runs, and the confirm handler ignores clicks while it is
     * null.
     */
    private CarouselCardItem cardInfo;

    /**
     * Filled from intent extras in onCreate; each stays null when the activity is started without
     * extras.
     */
    private String maskedNumber;
    private BigDecimal paymentWeek;
    private BigDecimal paymentDay;
    private String cutoffDate;
    private String dueDate;
    private String referenceNumber;
    private String holderName;
    private BigDecimal productNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the base class runs its
        // own setup.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);

        setContentLayout(LayoutInflater.from(PaymentInfoSettingsApproveActivity.this).inflate(R.layout.activity_settings_payment_info_approve, null));
        setHeaderTitle(getResources().getString(R.string.settings_menu_changepayment));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions toolbarOptions) {
                toolbarOptions.setMode(1);
            }
        });

        Bundle incomingExtras = getIntent().getExtras();
        if (incomingExtras != null) {
            String tempHolderName = incomingExtras.getString("settings_carousel_selected_card_holder_name");
            // Missing text extras become "" and present ones are trimmed, so later setText and
            // extras never get null from here.
            tempHolderName = tempHolderName == null ? "" : tempHolderName.trim();
            holderName = tempHolderName;

            tempHolderName = incomingExtras.getString("settings_carousel_selected_card_product_number");
            // A missing product number becomes zero; a value that is not a plain decimal such as
            // "105" makes the BigDecimal constructor throw NumberFormatException.
            BigDecimal tempDecimalValue = tempHolderName == null ? BigDecimal.ZERO : new BigDecimal(tempHolderName);
            productNumber = tempDecimalValue;

            tempHolderName = incomingExtras.getString("settings_carousel_selected_card_number_masked");
            tempHolderName = tempHolderName == null ? "" : tempHolderName.trim();
            maskedNumber = tempHolderName;

            tempHolderName = incomingExtras.getString("settings_carousel_selected_card_reference_number");
            tempHolderName = tempHolderName == null ? "" : tempHolderName.trim();
            referenceNumber = tempHolderName;

            tempHolderName = incomingExtras.getString("settings_payment_info_payment_week");
            // The week is not trimmed, so it must already be a bare number: "2" gives 2, a missing
            // extra gives 0, and "2 " would throw NumberFormatException.
            tempHolderName = tempHolderName == null ? "0" : tempHolderName;
            tempDecimalValue = new BigDecimal(tempHolderName);
            paymentWeek = tempDecimalValue;

            tempHolderName = incomingExtras.getString("settings_payment_info_payment_day");
            // Same rule as the week: a missing day becomes 0 and any non-numeric text throws.
            tempHolderName = tempHolderName == null ? "0" : tempHolderName;
            tempDecimalValue = new BigDecimal(tempHolderName);
            paymentDay = tempDecimalValue;

            tempHolderName = incomingExtras.getString("settings_payment_info_statement_cutoff_date");
            tempHolderName = tempHolderName == null ? "" : tempHolderName.trim();
            cutoffDate = tempHolderName;

            // This extra is read under an upper-case key, unlike the others, so the sender must
            // use exactly this spelling.
            tempHolderName = incomingExtras.getString("SETTINGS_PAYMENT_INFO_PAYMENT_DUE_DATE");
            tempHolderName = tempHolderName == null ? "" : tempHolderName.trim();
            dueDate = tempHolderName;
        }

        // The view holder is filled once here and read later by onContentReady and the click
        // listener.
        views = new Views();
        views.carousel = (CarouselComponent) findViewById(R.id.activity_settings_payment_info_approve_card_carousel);
        views.infoView = (GBTextView) findViewById(R.id.activity_settings_payment_info_approve_text_view_info);
        views.cutoffDateView = (GBTextView) findViewById(R.id.activity_settings_payment_info_approve_text_view_statement_cutoff_date_details);
        views.dueDateView = (GBTextView) findViewById(R.id.activity_settings_payment_info_approve_text_view_payment_due_date_details);
        views.confirmButton = (GBButton) findViewById(R.id.activity_settings_payment_info_approve_button_confirm);

        views.infoView.setText(getResources().getString(R.string.settings_checkchanges));
        views.infoView.setTypeface(FontUtils.loadTypeface(getApplicationContext(),
                "Roboto-Light.ttf"));

        views.cutoffDateView.setTypeface(FontUtils.loadTypeface(getApplicationContext(),
                "Roboto-Regular.ttf"));
        views.cutoffDateView.setText(cutoffDate);

        views.dueDateView.setTypeface(FontUtils.loadTypeface(getApplicationContext(),
                "Roboto-Regular.ttf"));
        views.dueDateView.setText(dueDate);

        // The listener reads cardInfo, which is set only in onContentReady, so a tap before
        // content is ready does nothing.
        views.confirmButton.setOnClickListener(new ApproveClickListener());

        // Tracking runs inside try so any failure is only recorded to Crashlytics and cannot stop
        // the screen from opening.
        try {
            HashMap<String, String> post = new HashMap<>();

            VisilabsBridge tracker = VisilabsBridge.getInstance(this);
            String write = "mobile_odeme degisiklik_onay";

            tracker.sendEvent(write, post);

        } catch (Exception e) {
            // The message and the log flag are read but their results are not used; only the
            // Crashlytics record has an effect.
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final String getScreenCode() {
        // The same code is passed as the carousel menu item id and as the service request's menu
        // id.
        return "AOD1";
    }

    @Override
    public final void onContentReady() {
        // Clearing first keeps the carousel to exactly one card if content becomes ready more than
        // once.
        if (cardList != null) {
            cardList.clear();
        }

        cardInfo = new CarouselCardItem();
        // The reference number serves as the card id; the click listener later sends it to the
        // service as setCardId.
        cardInfo.cardId = referenceNumber;
        cardInfo.cardNumber = maskedNumber;
        cardInfo.cardHolderName = holderName;
        cardInfo.productNumber = productNumber;
        cardList.add(cardInfo);

        CarouselComponent carouselComponent = views.carousel;
        PaymentInfoSettingsApproveActivity activity = this;
        FragmentManager fragmentManager = getSupportFragmentManager();
        String str = referenceNumber;
        // Trimmed again so a null reference number reaches the carousel as "" rather than null.
        String refNumber = str == null ? "" : str.trim();
        String menuItemId = "AOD1";
        carouselComponent.setItems(activity, fragmentManager, refNumber, cardList, menuItemId, null, null);
    }

    @Override
    public void onBackPressed() {
        try {
            HashMap<String, String> post = new HashMap<>();

            // The product is prefixed for tracking, so a product number of 105 is sent as
            // "URN_105".
            post.put("OM.urun_odemehaftasecimi_iptal_urun", "URN_"+productNumber.toString());
            post.put("OM.urun_odemehaftasecimi_iptal_hafta", paymentWeek.toString());

            VisilabsBridge tracker = VisilabsBridge.getInstance(this);
            String write = "mobile_odeme_degisiklik_onay";

            tracker.sendEvent(write, post);

        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // finish runs after the try block, so the screen closes even when building or sending the
        // tracking event fails.
        finish();
    }

    /**
     * Sends the payment plan change for the shown card and, on a response with data, moves on to
     * the result screen.
     */
    final class ApproveClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            // The click tracker is closed on every exit path.
            Callback.onClick(view);
            try {
                // isClickAllowed is checked before cardInfo, so both the click guard and a ready
                // card are needed before anything is sent.
                if (isClickAllowed() && cardInfo != null) {
                    HashMap<String, String> post = new HashMap<String, String>();
                    String tagName = "OM.ButtonAction";
                    String buttonAction = "OdemeBilgileriDegisiklikOnay";
                    post.put(tagName, buttonAction);
                    VisilabsBridge tracker = VisilabsBridge.getInstance(PaymentInfoSettingsApproveActivity.this);
                    String method = "mobile_odeme_hafta_sec";
                    tracker.sendEvent(method, post);
                    String menuId = "AOD1";
                    // Response spec 64 selects how the reply is parsed; onReceived expects it to
                    // arrive as PaymentPlanCalculationWithHeaderOutput.
                    ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(64), menuId);

                    PaymentPlanCalculationInput input = new PaymentPlanCalculationInput();
                    // Card number and id come from cardInfo, which onContentReady copied from
                    // maskedNumber and referenceNumber.
                    String str = cardInfo.cardNumber;
                    input.setCardMaskedNumber(str);
                    String str2 = cardInfo.cardId;
                    input.setCardId(str2);
                    BigDecimal bigDecimal = paymentWeek;
                    input.setPaymentWeek(bigDecimal);
                    BigDecimal bigDecimal2 = paymentDay;
                    input.setPaymentDay(bigDecimal2);
                    // The action type is always "T" for this request.
                    String actionType = "T";
                    input.setActionType(actionType);

                    // The plain input is wrapped in the header input, and only the wrapper is
                    // passed to execute.
                    PaymentPlanCalculationWithHeaderInput wrappedInput = new PaymentPlanCalculationWithHeaderInput();
                    wrappedInput.setRequestData(input);

                    // The listener is assigned before execute so the callbacks are already in
                    // place when the request starts.
                    request.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onStarted() {
                            showLoading();
                        }

                        @Override
                        public final void onReceived(BaseOutputBean response) {
                            // A response of any other type, or one with null data, skips
                            // navigation but still reaches hideLoading below.
                            if (response instanceof PaymentPlanCalculationWithHeaderOutput) {
                                PaymentPlanCalculationWithHeaderOutput result = (PaymentPlanCalculationWithHeaderOutput) response;
                                PaymentPlanCalculationOutput resultData = result.getResponseData();

                                if (resultData != null) {
                                    String str = resultData.getOnlineStatementServiceCode();
                                    // A missing service code is forwarded as "" so the result
                                    // screen never receives null for it.
                                    str = str == null ? "" : str.trim();
                                    // Card details reload on resume before the result screen is started.
                                    CardDetailsMainActivity.setRefreshOnResume();
                                    Bundle extras = new Bundle();
                                    String key = "settings_carousel_selected_card_holder_name";
                                    String extraValue = holderName;
                                    extras.putString(key, extraValue);
                                    key = "settings_carousel_selected_card_product_number";
                                    BigDecimal bigDecimal = productNumber;
                                    // toPlainString avoids exponent notation, so a product number
                                    // parsed from "1E+2" is forwarded as "100"; null is sent as
                                    // "0".
                                    bigDecimal = bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
                                    String plainStringValue = bigDecimal.toPlainString();
                                    extras.putString(key, plainStringValue);
                                    key = "settings_carousel_selected_card_number_masked";
                                    extraValue = maskedNumber;
                                    extras.putString(key, extraValue);
                                    // These card keys match the ones onCreate reads, so the result
                                    // screen can read the card the same way this screen did.
                                    key = "settings_carousel_selected_card_reference_number";
                                    extraValue = referenceNumber;
                                    extras.putString(key, extraValue);
                                    key = "settings_online_statement_service_definition_code";
                                    extraValue = str;
                                    extras.putString(key, extraValue);
                                    key = "settings_payment_info_result_selected_week";
                                    BigDecimal selectedWeek = paymentWeek;
                                    // The week is forwarded as plain text, for example 2 becomes
                                    // "2".
                                    String weekStr = selectedWeek.toPlainString();
                                    extras.putString(key, weekStr);
                                    Intent intent = new Intent(PaymentInfoSettingsApproveActivity.this, PaymentInfoSettingsResultActivity.class);
                                    intent.putExtras(extras);
                                    startActivity(intent);
                                }
                            }
                            // The loading indicator is hidden whether or not navigation happened.
                            hideLoading();
                        }

                        @Override
                        public final void onErrorOccured(ErrorOutput error) {
                            // These getter results are discarded; only showError and hideLoading
                            // change what the user sees.
                            error.getReturnCode();
                            error.getReasonCode();
                            error.getResponseMsg();
                            error.getReasonMsg();
                            GBApplication.isLogEnabled();
                            // The error is shown with false as the second argument and the user
                            // stays on this screen.
                            showError(error, false);
                            hideLoading();
                        }

                        @Override
                        public final void onCanceled() {
                            // A cancelled request only hides the loading indicator; nothing is
                            // sent to the next screen.
                            hideLoading();
                        }
                    };
                    request.execute(wrappedInput);
                    Callback.onClick();
                } else {
                    Callback.onClick();
                }
            } catch (Throwable throwable) {
                Callback.onClick();
                throw throwable;
            }
        }

    }

    /**
     * Holds references to the screen's widgets so they are looked up once in onCreate and reused.
     */
    static final class Views {
        CarouselComponent carousel;
        GBTextView infoView;
        GBTextView cutoffDateView;
        GBTextView dueDateView;
        GBButton confirmButton;
    }

}
