/*
 * Shows a confirmation screen for a fuel payment and sends that payment to the service when the
 * user confirms. The screen fills in the amounts, station, pump and chosen card from values held
 * in ParamStore. The payment, card and station text travel under the keys selected_fuel_payment,
 * selected_card and station_text. onCreate copies them from the saved-instance bundle into
 * ParamStore, onContentReady reads them into fields, and the edit button and back press write them
 * back with keepScreenState set. A successful send moves the station to the front of the stored
 * station history, clears the cached card list and opens FuelPayResultActivity. A failed send
 * shows the error and may set an activity result code.
 */
package com.solrotro.bonusapp.activity.bonuspay.fuelpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.SendPaymentInput;
import com.solrotro.bonusapp.data.input.bonuspay.SendPaymentInputData;
import com.solrotro.bonusapp.data.output.bonuspay.SendPaymentWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import common.FuelPayment;
import o.ParameterCache;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import o.VMMoreMenu;
import common.CarouselCardItem;

public class FuelPayConfirmActivity extends BaseBonusActivity {

    /**
     * Used as the screen code, as the ServiceClient tag and as the carousel fragment tag, so all
     * three share one value.
     */
    private static final String FRAGMENT_TAG = "BPP2";
    /**
     * Bundle keys used by onSaveInstanceState and read back in onCreate; each key must match on
     * both sides or the restored value is null.
     */
    private static final String INPUT_KEY = "serviceInput";
    private static final String CARD_KEY = "cardItem";
    private static final String STATION_TEXT_KEY = "stationText";

    /**
     * Holds only the selected card, because the carousel on this screen shows just that one card.
     */
    private List<CardItem> cardItems = new ArrayList<>();
    private CardItem selectedCard;

    /**
     * Payment being confirmed, taken from ParamStore in onContentReady and read by every later
     * step, including the request body and the analytics flags.
     */
    private FuelPayment payment;
    private String stationText;

    private Views views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_fuel_pay_confirm, null));
        setHeaderTitle(getString(R.string.bp_payments));
        configureHeader(appBarLayout -> appBarLayout.setMode(4));

        // After a process or configuration restart, the bundle values are put back under the
        // ParamStore keys, so onContentReady reads them the same way as on a first launch.
        if (savedInstanceState != null) {
            ParamStore.put("selected_fuel_payment", (FuelPayment) savedInstanceState.getSerializable(INPUT_KEY));
            ParamStore.put("selected_card", (CardItem) savedInstanceState.getSerializable(CARD_KEY));
            ParamStore.put("station_text", (String) savedInstanceState.getSerializable(STATION_TEXT_KEY));
        }

        views = new Views();
        views.carousel = findViewById(R.id.activity_bonuspay_approve_card_carousel);
        views.fuelAmountLabel = findViewById(R.id.activity_fuel_pay_fuel_amount_label);
        views.fuelAmountValue = findViewById(R.id.activity_fuel_pay_fuel_amount_value);
        views.totalAmountLabel = findViewById(R.id.activity_fuel_pay_total_amount_label);
        views.totalAmountValue = findViewById(R.id.activity_fuel_pay_total_amount_value);
        views.bonusAmountLabel = findViewById(R.id.activity_fuel_pay_bonus_amount_label);
        views.bonusAmountValue = findViewById(R.id.activity_fuel_pay_bonus_amount_value);
        views.firmAmountLabel = findViewById(R.id.activity_fuel_pay_firm_amount_label);
        views.firmAmountValue = findViewById(R.id.activity_fuel_pay_firm_amount_value);
        views.stationNumLabel = findViewById(R.id.activity_fuel_pay_station_num_label);
        views.stationNumValue = findViewById(R.id.activity_fuel_pay_station_num_value);
        views.pumpNumLabel = findViewById(R.id.activity_fuel_pay_pump_num_label);
        views.pumpNumValue = findViewById(R.id.activity_fuel_pay_pump_num_value);
        views.totalAmountRow = findViewById(R.id.total_amount_row);
        views.bonusAmountRow = findViewById(R.id.bonus_amount_row);
        views.firmAmountRow = findViewById(R.id.firm_amount_row);
        views.editButton = findViewById(R.id.activity_bonuspay_approve_button_edit);
        views.confirmButton = findViewById(R.id.activity_bonuspay_approve_button_confirm);
        views.linearLayout = findViewById(R.id.activity_bonuspay_approve_linear_layout);

        // Value fields get the Regular face and labels the Light face; the font file is loaded
        // once per view.
        views.fuelAmountValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.totalAmountValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.bonusAmountValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.firmAmountValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.stationNumValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.pumpNumValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.fuelAmountLabel.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.totalAmountLabel.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.bonusAmountLabel.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.firmAmountLabel.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.stationNumLabel.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.pumpNumLabel.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

        views.editButton.setOnClickListener(new EditClickListener());
        views.confirmButton.setOnClickListener(new ConfirmClickListener());
        // The on-load event is sent only at login level 2; any exception from it is caught so that
        // analytics cannot stop the screen from opening.
        if (getLoginLevel() == 2) {
            try {
                HashMap<String, String> properties = new HashMap<>();
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_BPde_Aractaodeme_onay", properties);
            } catch (Exception exception) {
                exception.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current fields so that onCreate can restore them into ParamStore if the
        // activity is recreated.
        outState.putSerializable(INPUT_KEY, payment);
        outState.putSerializable(CARD_KEY, selectedCard);
        outState.putSerializable(STATION_TEXT_KEY, stationText);
    }

    @Override
    public final void onContentReady() {
        // Reads the shared state; a null value here leaves the matching field unchanged, so
        // earlier values survive a repeated call.
        FuelPayment fuelPayment = (FuelPayment) ParamStore.get("selected_fuel_payment");
        CardItem cardItem = (CardItem) ParamStore.get("selected_card");
        String stationTextValue = (String) ParamStore.get("station_text");

        if (fuelPayment != null) {
            payment = fuelPayment;
        }
        if (cardItem != null) {
            selectedCard = cardItem;
        }
        if (stationTextValue != null) {
            stationText = stationTextValue;
        }
        // Coming back from the transaction confirmation: send the payment without showing this screen.
        Object isSend = ParamStore.get("fromTxnConfirmActivity");
        // The stored flag must be a Boolean for the cast; when it is true, the payment is sent at
        // once with the screen hidden, and the views below are still filled in.
        if (isSend != null) {
            if ((boolean) ((Boolean) isSend)) {
                this.sendPayment(true);
            }
        }
        // With a full tank, the formatted amount is replaced by the full-tank text on the next
        // lines.
        views.fuelAmountValue.setText(VMMoreMenu.formatAmount(payment.amount, "TL"));
        if (payment.fullTank) {
            views.fuelAmountValue.setText(getString(R.string.bp_fill_type_full_text));
        }
        // Amount paid after bonuses, for example 200 minus bonus 30 minus firm bonus 20 gives 150.
        BigDecimal allSpentMoney = payment.amount.subtract(payment.bonusAmount).subtract(payment.firmBonusAmount);
        views.totalAmountValue.setText(VMMoreMenu.formatAmount(allSpentMoney, "TL"));
        views.bonusAmountValue.setText(VMMoreMenu.formatAmount(payment.bonusAmount, "TL"));
        views.firmAmountValue.setText(VMMoreMenu.formatAmount(payment.firmBonusAmount, "TL"));
        // When neither bonus is used, all three breakdown rows are hidden. Otherwise the total row
        // shows only for a fixed amount, and each bonus row shows only when its value is non-zero.
        if (payment.bonusAmount.compareTo(BigDecimal.ZERO) == 0 && payment.firmBonusAmount.compareTo(BigDecimal.ZERO) == 0) {
            views.totalAmountRow.setVisibility(View.GONE);
            views.bonusAmountRow.setVisibility(View.GONE);
            views.firmAmountRow.setVisibility(View.GONE);
        } else {
            if (payment.fullTank) {
                views.totalAmountRow.setVisibility(View.GONE);
            } else {
                views.totalAmountRow.setVisibility(View.VISIBLE);
            }
            if (payment.bonusAmount.compareTo(BigDecimal.ZERO) == 0) {
                views.bonusAmountRow.setVisibility(View.GONE);
            } else {
                views.bonusAmountRow.setVisibility(View.VISIBLE);
            }
            if (payment.firmBonusAmount.compareTo(BigDecimal.ZERO) == 0) {
                views.firmAmountRow.setVisibility(View.GONE);
            } else {
                views.firmAmountRow.setVisibility(View.VISIBLE);
            }
        }
        views.stationNumValue.setText(stationText);
        views.pumpNumValue.setText(payment.pumpNum);
        // Clearing before adding keeps the list at exactly one card when this method runs more
        // than once.
        if (cardItems != null) {
            cardItems.clear();
        }
        cardItems.add(selectedCard);
        List<CarouselCardItem> carouselItems = new ArrayList<>();
        for (CardItem cardItem1 : cardItems) {
            carouselItems.add(new CarouselCardItem(cardItem1));
        }
        selectedCard.getCardMaskedNumber();
        // The selected card's id marks which carousel item is shown as current.
        views.carousel.setItems(this, getSupportFragmentManager(), selectedCard.getCardId(), carouselItems, FRAGMENT_TAG, null, null);
    }

    @Override
    public void onBackPressed() {
        // Marks the payment so the state written below can be picked up again after this screen
        // closes, in the same way as the edit button does.
        payment.keepScreenState = true;
        ParamStore.put("selected_fuel_payment", payment);
        ParamStore.put("selected_card", selectedCard);
        ParamStore.put("station_text", stationText);
        super.onBackPressed();
    }

    /**
     * When test is true, the content is hidden and a no-display theme is set, so the payment goes
     * out without this screen being shown; the confirm button passes false.
     */
    private void sendPayment(boolean test) {
        if (test) {
            setTheme(android.R.style.Theme_NoDisplay);
            views.linearLayout.setVisibility(View.GONE);
        }
        // Builds the request from the payment fields; the listener below handles loading, success
        // and error.
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(256), FRAGMENT_TAG);
        SendPaymentInput input = new SendPaymentInput();
        SendPaymentInputData inputData = new SendPaymentInputData();
        inputData.setCardNumMasked(payment.cardMaskedNumber);
        inputData.setCardId(payment.cardId);
        inputData.setMerchantId(payment.merchantNum);
        inputData.setPreAuthAmount(payment.amount);
        inputData.setStationId(payment.stationNum);
        inputData.setCardId(payment.cardId);
        inputData.setBonusAmount(payment.bonusAmount);
        inputData.setFirmAmount(payment.firmBonusAmount);
        inputData.setPumpId(payment.pumpNum);
        inputData.setTerminalId(payment.terminalNum);
        input.setRequestData(inputData);
        request.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean result) {
                hideLoading();
                // Success handling runs only for a SendPaymentWithHeaderOutput whose header return
                // code is "1"; any other result just hides the loading indicator.
                if(result instanceof SendPaymentWithHeaderOutput == false){
                    return;
                }
                HeaderOutput headerOutput = result.getResponseHeader();
                if(headerOutput == null){
                    return;
                }
                String resultCode = headerOutput.getReturnCode();
                if(!"1".equals(resultCode)){
                    return;
                }

                // Uses the configured preferences file name when one is set, and the default
                // application file otherwise.
                Context applicationContext = getApplicationContext();
                String preferencesName = PreferenceConfig.preferencesName;
                SharedPreferences prefs = preferencesName == null
                        ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                        : applicationContext.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
                String stationHistory = prefs.getString("StationHistory", null);
                String[] stationHistoryArray;

                // Put the used station first in the saved station history.
                String stationHistoryTMP;
                // History is an ampersand-joined list with the latest station first. For example,
                // history 12&34&56 and station 34 give 34&12&56, because the matching entry is
                // skipped and the rest keep their order.
                if (stationHistory != null) {
                    stationHistoryArray = stationHistory.split("&");
                    stationHistoryTMP = "" + payment.stationNum;
                    for(int j = 0; j < stationHistoryArray.length; ++j) {
                        if (!stationHistoryArray[j].equals(payment.stationNum)) {
                            stationHistoryTMP = stationHistoryTMP + "&" + stationHistoryArray[j];
                        }
                    }
                } else {
                    stationHistoryTMP = "" + payment.stationNum;
                }

                Context applicationContext1 = getApplicationContext();
                String preferencesName1 = PreferenceConfig.preferencesName;
                // Writes to the same preferences file chosen for the read above.
                SharedPreferences.Editor spEditor = (preferencesName1 == null
                        ? applicationContext1.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                        : applicationContext1.getSharedPreferences(preferencesName1, Context.MODE_PRIVATE)).edit()
                        .putString("StationHistory", stationHistoryTMP);
                // apply writes asynchronously and exists from API 9; commit writes synchronously
                // on older versions.
                if (Build.VERSION.SDK_INT >= 9) {
                    spEditor.apply();
                } else {
                    spEditor.commit();
                }
                // After a successful payment, the cached card list is cleared and the cache is
                // marked outdated, so card data is fetched again later.
                ParameterCache.clearCardList();
                Intent intent = new Intent(FuelPayConfirmActivity.this, FuelPayResultActivity.class);
                startActivity(intent);
                BonusApplication.setCacheOutdated(true);
                try {
                    // Y or N shows whether a bonus or firm bonus was used, derived from whether
                    // each amount is non-zero.
                    String bonusUsage = payment.bonusAmount.compareTo(BigDecimal.ZERO) == 0 ? "N" : "Y";
                    String bonusFirma = payment.firmBonusAmount.compareTo(BigDecimal.ZERO) == 0 ? "N" : "Y";
                    HashMap<String, String> properties = new HashMap<>();
                    properties.put("OM.urun_action", "BPdeAractaOdemeSonuc");
                    properties.put("OM.urun_BPdeAractaOdeme_reasoncode", result.getResponseHeader().getReasonCode());
                    properties.put("OM.urun_BPdeAractaOdeme_returncode", result.getResponseHeader().getReturnCode());
                    properties.put("OM.urun_BPdeAractaOdeme_responsemsg", result.getResponseHeader().getResponseMsg());
                    properties.put("OM.urun_BPdeAractaOdemeBonusKullanma", bonusUsage);
                    properties.put("OM.urun_BPdeAractaOdemeFirmaBonusKullanma", bonusFirma);
                    VisilabsBridge.getInstance(FuelPayConfirmActivity.this).sendOnLoad("mobile_BPde_Aractaodeme_sonuc", properties);
                } catch (Exception exception) {
                }
            }

            @Override
            public void onCanceled() {
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                hideLoading();
                int resultCode = 0;

                // Return code 2 with reason codes 1 to 5 gets a local message, and reasons 3, 4
                // and 5 also pick 4423, 4424 or 4425. Return code 4 picks 4430. For example,
                // return 2 with reason 4 shows error text 4 and sets result 4424.
                if (errorOutput.getReturnCode().equals("2") && errorOutput.getReasonCode().equals("1")) {
                    errorOutput.setResponseMsg(getString(R.string.bp_send_payment_error_1));
                } else if (errorOutput.getReturnCode().equals("2") && errorOutput.getReasonCode().equals("2")) {
                    errorOutput.setResponseMsg(getString(R.string.bp_send_payment_error_2));
                } else if (errorOutput.getReturnCode().equals("2") && errorOutput.getReasonCode().equals("3")) {
                    errorOutput.setResponseMsg(getString(R.string.bp_send_payment_error_3));
                    resultCode = 4423;
                } else if (errorOutput.getReturnCode().equals("2") && errorOutput.getReasonCode().equals("4")) {
                    errorOutput.setResponseMsg(getString(R.string.bp_send_payment_error_4));
                    resultCode = 4424;
                } else if (errorOutput.getReturnCode().equals("2") && errorOutput.getReasonCode().equals("5")) {
                    errorOutput.setResponseMsg(getString(R.string.bp_send_payment_error_5));
                    resultCode = 4425;
                } else if (!errorOutput.getReturnCode().equals("3") && errorOutput.getReturnCode().equals("4")) {
                    resultCode = 4430;
                }


                showError(errorOutput, true);
                // RESULT_CANCELED is 0, so setResult is called only when one of the cases above
                // chose a code.
                if (resultCode != Activity.RESULT_CANCELED) {
                    setResult(resultCode);
                }
                // Reports the failed result with the same properties as the success path, using
                // the error's codes and message.
                try {
                    String bonusUsage = payment.bonusAmount.compareTo(BigDecimal.ZERO) == 0 ? "N" : "Y";
                    String bonusFirma = payment.firmBonusAmount.compareTo(BigDecimal.ZERO) == 0 ? "N" : "Y";
                    HashMap<String, String> properties = new HashMap<>();
                    properties.put("OM.urun_action", "BPdeAractaOdemeSonuc");
                    properties.put("OM.urun_BPdeAractaOdeme_reasoncode", errorOutput.getReasonCode());
                    properties.put("OM.urun_BPdeAractaOdeme_returncode", errorOutput.getReturnCode());
                    properties.put("OM.urun_BPdeAractaOdeme_responsemsg", errorOutput.getResponseMsg());
                    properties.put("OM.urun_BPdeAractaOdemeBonusKullanma", bonusUsage);
                    properties.put("OM.urun_BPdeAractaOdemeFirmaBonusKullanma", bonusFirma);
                    VisilabsBridge.getInstance(FuelPayConfirmActivity.this).sendOnLoad("mobile_BPde_Aractaodeme_sonuc", properties);
                } catch (Exception exception) {
                }
            }
        };
        request.execute(input);
    }

    @Override
    public final String getScreenCode() {
        return FRAGMENT_TAG;
    }

    /**
     * Holds the view references looked up in onCreate; the private constructor limits creation to
     * the enclosing activity.
     */
    static final class Views {
        GBTextView fuelAmountLabel;
        GBTextView fuelAmountValue;
        GBTextView totalAmountLabel;
        GBTextView totalAmountValue;
        GBTextView bonusAmountLabel;
        GBTextView bonusAmountValue;
        GBTextView firmAmountLabel;
        GBTextView firmAmountValue;
        GBTextView stationNumLabel;
        GBTextView stationNumValue;
        GBTextView pumpNumLabel;
        GBTextView pumpNumValue;
        TableRow totalAmountRow;
        TableRow bonusAmountRow;
        TableRow firmAmountRow;
        CarouselComponent carousel;
        GBButton editButton;
        GBButton confirmButton;
        LinearLayout linearLayout;

        private Views() {
        }
    }

    /**
     * Returns to editing: it stores the current state with keepScreenState set, sends the edit
     * events, then finishes this screen.
     */
    final class EditClickListener implements View.OnClickListener {
        private EditClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Paired with the call in finally, so the closing call runs even when the click is
            // refused early.
            Callback.onClick(v);
            try {
                // isClickAllowed can reject a click, and then nothing after it runs.
                if (!isClickAllowed()) {
                    return;
                }

                GBApplication.isLogEnabled();
                payment.keepScreenState = true;
                ParamStore.put("selected_fuel_payment", payment);
                ParamStore.put("selected_card", selectedCard);
                ParamStore.put("station_text", stationText);

                try {
                    HashMap<String, String> properties = new HashMap<>();
                    properties.put("OM.urun_action", "BPdeAractaOdemeOnay");
                    properties.put("OM.urun_BPdeAractaOdeme_duzenle", "Duzenle");
                    VisilabsBridge.getInstance(FuelPayConfirmActivity.this).sendEvent("mobile_BPde_Aractaodeme_onay", properties);
                    HashMap<String, String> eventProperties = new HashMap<>();
                    eventProperties.put("OM.ButtonAction", "BPdeAractaOdemeDuzenle");
                    VisilabsBridge.getInstance(FuelPayConfirmActivity.this).sendEvent("mobile_BPde_Aractaodeme_onay", eventProperties);
                } catch (Exception exception) {
                }
                // Runs after the ParamStore writes, so the state is already stored when this
                // screen closes.
                finish();
            } finally {
                Callback.onClick();
            }

        }
    }

    /**
     * Sends the confirm event, then sends the payment with the screen kept visible.
     */
    final class ConfirmClickListener implements View.OnClickListener {

        private ConfirmClickListener() {
        }

        @Override
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                if (!isClickAllowed()) {
                    return;
                }

                try {
                    HashMap<String, String> properties = new HashMap<>();
                    properties.put("OM.ButtonAction", "BPdeAractaOdemeOnay");
                    VisilabsBridge.getInstance(FuelPayConfirmActivity.this).sendEvent("mobile_BPde_Aractaodeme_onay", properties);
                } catch (Exception exception) {
                }

                // The loading indicator and the handling of the result come from the listener set
                // up in sendPayment.
                sendPayment(false);
            } finally {
                Callback.onClick();
            }

        }
    }
}
