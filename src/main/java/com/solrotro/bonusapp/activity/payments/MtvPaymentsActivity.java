/*
 * Collects a vehicle plate and a year for an MTV payment and then opens MtvPaymentsDetailActivity.
 * onCreate reads the selected card from intent extras, binds the views and attaches the listeners.
 * onContentReady fills the year combo, counting back from the server date. It then resets the
 * flags and starts a card list load with a CardPresenceListener. The confirm listener checks the
 * plate and the year flag. It then stores an MtvPayment and the card in ParamStore under
 * "selected_mtv_payment" and "selected_card" before starting the detail screen.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.PlateInputView;
import com.solrotro.bonusapp.ui.widgetgb.YearSelectCombobox;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import common.CardPresenceListener;
import common.MtvPayment;
import common.ActivityCallback;
import common.MtvBorrowYearListener;
import o.MtvYearListener;
import o.VMMoreMenu;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;

public class MtvPaymentsActivity extends BaseBonusActivity {

    /**
     * Filled in onCreate; onContentReady and the confirm listener both read it, so they rely on
     * onCreate having run first.
     */
    public ViewHolder views;
    /**
     * Stays null when the intent carries no extras, and in that case the confirm step passes null
     * to ParamStore under "selected_card".
     */
    private CardItem selectedCard;

    /**
     * Rebuilt on every onContentReady call, newest year first.
     */
    private ArrayList<String> yearOptions;
    /**
     * Cleared in onContentReady, and nothing in this class sets it to true; the confirm listener
     * will not continue while it is false.
     */
    public boolean yearSelected;
    /**
     * Cleared before each card list load; nothing in this class reads it.
     */
    public boolean hasEligibleCard = false;

    @Override
    public final String getScreenCode() {
        // The same code is used as the key for the card list load in onContentReady.
        return "MTV1";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        requiredLoginLevel = 1;
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(this);
        setContentLayout(inflater.inflate(R.layout.activity_payments_mtv, null));

        setHeaderTitle(getResources().getString(R.string.payments_mtv));

        setScreenListener(new ActivityCallback(this));

        Bundle extras = getIntent().getExtras();
        // Each missing extra falls back to an empty string or BigDecimal.ZERO. A product number
        // such as "12345" becomes BigDecimal 12345, while a non-numeric one makes the BigDecimal
        // constructor throw NumberFormatException.
        if (extras != null) {
            selectedCard = new CardItem();
            String cardholderName = extras.getString("settings_carousel_selected_card_holder_name");
            selectedCard.setCardHolderName(cardholderName == null ? "" : cardholderName.trim());

            String productNumber = extras.getString("settings_carousel_selected_card_product_number");
            selectedCard.setProductNumber(productNumber == null ? BigDecimal.ZERO : new BigDecimal(productNumber));

            String cardMaskedNumber = extras.getString("settings_carousel_selected_card_number_masked");
            selectedCard.setCardMaskedNumber(cardMaskedNumber == null ? "" : cardMaskedNumber.trim());

            String cardId = extras.getString("settings_carousel_selected_card_reference_number");
            selectedCard.setCardId(cardId == null ? "" : cardId.trim());
        }

        views = new ViewHolder();
        views.rootLayout = findViewById(R.id.ll_activity_payment_mtv_root_layout);
        views.plateInput = (PlateInputView) findViewById(R.id.activity_payments_mtv_plate);
        views.yearError = (GBTextView) findViewById(R.id.activity_payments_mtv_year_error);
        views.confirmButton = (GBButton) findViewById(R.id.activity_payments_mtv_button_confirm);
        views.scrollView = (ScrollView) findViewById(R.id.activity_payments_mtv_scroll_view);
        views.yearSelect = (YearSelectCombobox) findViewById(R.id.activity_payments_mtv_year_select_combo);

        // These settings restyle the plate label after it is bound, giving a bold asset font at
        // 14dip.
        views.plateInput.label.setTextColor(-11117988);
        views.plateInput.setHeader(getString(R.string.payments_plate));
        views.plateInput.label.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.plateInput.label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        views.confirmButton.setOnClickListener(new ConfirmClickListener());

        // The combo gets separate listeners for opening the combo and for choosing an item, both
        // bound to this activity.
        views.yearSelect.setmOnComboCliked(new MtvYearListener(this));
        views.yearSelect.setmOnItemSelected(new MtvBorrowYearListener(this));

        // The analytics load event is sent inside a try, so a tracking failure cannot stop the
        // screen from being built.
        try {
            HashMap<String, String> bankMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_mtv_borcodeme", bankMap);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public final void onContentReady() {
        yearOptions = new ArrayList<>();

        String effectiveTimeForMTV = BonusApplication.getParameters().get("MTV_PAST_DATE");
        // A missing or blank MTV_PAST_DATE falls back to "50".
        int pastMonths = VMMoreMenu.parseIntSafe(effectiveTimeForMTV == null || effectiveTimeForMTV.trim().length() <= 0 ? "50" : effectiveTimeForMTV);

        // Current year first, then the configured number of past years
        int extractedYear = VMMoreMenu.getYear(BaseBonusActivity.serverDate);
        // The bounds are inclusive, so a count of N yields N+1 years, from the current year Y down
        // to Y-N. With the default of 50 that is 51 entries, and a negative count leaves the list
        // empty.
        for (int i = extractedYear; i >= (extractedYear - pastMonths); i--) {
            yearOptions.add(String.valueOf(i));
        }

        yearSelected = false;


        // The combo takes a String array, so the list is copied into one of matching size.
        String[] yearArray = new String[yearOptions.size()];
        yearOptions.toArray(yearArray);
        views.yearSelect.setComboboxDialogContent(yearArray);

        // Both flags are cleared before the card list fetch starts, under the same "MTV1" code
        // that getScreenCode returns.
        loadOnResume = false;
        hasEligibleCard = false;
        ParameterCache.load("cardList", "MTV1", new CardPresenceListener(this));
    }

    /**
     * Inner, not static, because it reads views, yearSelected and selectedCard from the enclosing
     * activity.
     */
    final class ConfirmClickListener implements View.OnClickListener {
        private ConfirmClickListener() {
        }

        @Override
        public final void onClick(View clickedView) {
            // Paired with the no-argument Callback.onClick in the finally block, so the pair
            // closes even on the early return or an exception.
            Callback.onClick(clickedView);
            try {
                // A disallowed click returns before any analytics event is sent or the keyboard is
                // hidden.
                if (!isClickAllowed()) {
                    return;
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.ButtonAction", "MTVDevam");
                VisilabsBridge.getInstance(MtvPaymentsActivity.this).sendEvent("mobile_mtv_borcodeme", hashMap);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden using the city field's window token before validation
                // runs.
                inputManager.hideSoftInputFromWindow(views.plateInput.cityInput.getWindowToken(), 0);
                // If validation fails, nothing else happens in this listener.
                if (views.plateInput.validate()) {
                    // The three parts are joined with no separators and the letters are
                    // upper-cased, so "34", "abc", "123" become "34ABC123".
                    String plateNumber = views.plateInput.cityInput.getText().toString() + views.plateInput.letterInput.getText().toString().toUpperCase() + views.plateInput.numberInput.getText().toString();
                    if (plateNumber == null) {
                        plateNumber = "";
                    } else {
                        plateNumber = plateNumber.trim();
                    }

                    // With no year chosen, the combo is marked erroneous and the error text is
                    // shown, and the listener does not go on.
                    if (!yearSelected) {
                        views.yearSelect.setErroneous(true);
                        views.yearError.setVisibility(View.VISIBLE);
                    } else {
                        // The year is taken from the combo's displayed text, not from yearOptions.
                        String paymentYear = views.yearSelect.valueText.getText().toString();


                        MtvPayment mtvPayment = new MtvPayment();

                        // The display form of the same plate keeps spaces between the parts, for
                        // example "34 ABC 123".
                        mtvPayment.displayPlate = views.plateInput.cityInput.getText().toString() + " " +  views.plateInput.letterInput.getText().toString().toUpperCase() + " " + views.plateInput.numberInput.getText().toString();
                        mtvPayment.plateNumber = plateNumber;
                        mtvPayment.year = paymentYear;

                        // Both values are stored before startActivity, so they are already in
                        // ParamStore when the detail screen is launched.
                        ParamStore.put("selected_mtv_payment", mtvPayment);
                        ParamStore.put("selected_card", selectedCard);

                        Intent detailsIntent = new Intent(MtvPaymentsActivity.this, MtvPaymentsDetailActivity.class);
                        startActivity(detailsIntent);
                    }
                }               
                
            } finally {
                Callback.onClick();
            }
        }
    }

    public static final class ViewHolder {
        View rootLayout;
        PlateInputView plateInput;
        public GBTextView yearError;
        public YearSelectCombobox yearSelect;
        GBButton confirmButton;
        ScrollView scrollView;

        /**
         * The private constructor means only MtvPaymentsActivity creates the holder.
         */
        private ViewHolder() {
        }
    }
}
