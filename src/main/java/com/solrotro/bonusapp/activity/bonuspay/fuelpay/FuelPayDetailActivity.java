/*
 * Drives an in-vehicle fuel payment form: the user picks a card in a carousel, a station by
 * number, from a history list or as the nearest one, a pump, either a full tank or a typed amount,
 * and optional bonus and firm-bonus deductions. Remote calls fetch the station list, the card
 * detail and the transaction options, and each is handed a callback object built with this
 * activity. The static helpers at the end take the activity as a parameter and work only through
 * its fields. The station list must be loaded before findStation, filterStationHistory or
 * loadTransactionOptions run, since each reads it without a null check. On continue the form is
 * checked in a fixed order, and a FuelPayment is published through ParamStore before the confirm
 * route is launched.
 */
package com.solrotro.bonusapp.activity.bonuspay.fuelpay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.input.bonuspay.MerchantStationListInput;
import com.solrotro.bonusapp.data.input.bonuspay.MerchantStationListInputData;
import com.solrotro.bonusapp.data.input.bonuspay.TransactionOptionsInput;
import com.solrotro.bonusapp.data.input.bonuspay.TransactionOptionsInputData;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceListItem;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.MerchantStationListOutput;
import com.solrotro.bonusapp.data.output.bonuspay.MerchantStationOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.Reward;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.CustomEditText;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GeneralStationText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import o.AmountFocusChangeListener;
import common.VisilabsBridge;
import o.ParameterCache;
import o.CardListResponseHandler;
import common.CarouselCardItem;
import common.CarouselSelectionListener;
import agent.Callback;
import o.FuelPayCardListRetryRunnable;
import common.FuelPayConfirmRoute;
import common.FuelPayment;
import o.RangeValidator;
import common.HeaderClickRetryRunnable;
import o.LocationFinder;
import o.ActivityStarter;
import o.FuelPayPumpTrackingTask;
import o.PumpSelectedListener;
import core.ServiceClient;
import o.FuelPayOnboardingLauncher;
import o.StationFocusChangeListener;
import common.InputValidator;
import o.FontUtils;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import o.BaseActivityLauncher;
import o.VMMoreMenu;

public class FuelPayDetailActivity extends BaseBonusActivity {

    /**
     * Set when the login button starts the login flow; while true, a result code of 120789 skips
     * the base class handling. It is restored from saved state and then forced back to false.
     */
    private boolean isReturnFromLogin = false;
    /**
     * Options for the selected card at the first station's merchant. loadTransactionOptions nulls
     * it first, and updateBonusVisibility dereferences it, so that method needs it filled in.
     */
    public TransactionOptionsOutput transactionOptions;
    /**
     * Recomputed on each updateBonusVisibility call. hasBonus needs login level 2 and a reward of
     * type "B"; hasFirmBonus needs login level 2 and a firm bonus amount above zero.
     */
    private boolean hasBonus;
    private boolean hasFirmBonus;
    /**
     * Amount of the last "B" reward found. It is the upper bound of the bonus range validator and
     * starts at zero.
     */
    private BigDecimal bonusRewardAmount = BigDecimal.ZERO;
    /**
     * Range validators rebuilt by updateBonusVisibility and installed as the only validator of the
     * bonus and firm-bonus fields.
     */
    private RangeValidator bonusWarning = null,
            firmBonusWarning = null;
    /**
     * Read from the launch intent extra, set true again on result code 104, and cleared when the
     * header opens the first onboarding screen.
     */
    public boolean fromPushNotification;

    @Override
    public final String getScreenCode() {
        // The same code is passed to every ServiceClient and to ParameterCache.load in this class.
        return "BPP1";
    }

    /**
     * Fills the station field from entry i of selectedStationNums; the three history rows call it
     * with 0, 1 and 2, so the array must hold more than i entries. A number that is no longer in
     * the station list shows the server error dialog instead.
     */
    private void selectHistoryStation(int i) {
        MerchantStationOutput station = findStation(selectedStationNums[i]);
        if (station != null) {
            views.stationText.setStationNum(station.getStationNum().toString());
            views.stationText.setStationName(VMMoreMenu.formatName(station.getStationName(), ' '));
            updateStationUnits(station.getUnitCount());
        } else
            showMessageDialog(getResources().getString(R.string.server_err),
                    getResources().getString(R.string.ok), true);
    }

    /**
     * Blanks the limit and both bonus values, then empties every input through resetForm;
     * loadCardDetail and the cached-card path call it before new card data arrives.
     */
    final void clearAvailableValues() {
        views.availableLimitValue.setText("");
        views.bonusValueText.setText("");
        views.firmBonusValue.setText("");
        resetForm();
    }

    /**
     * At login level 2 the available limit is shown as an amount. Otherwise debit cards ("D") hide
     * the row, and other cards show the share that is left as a percentage. Example: 1500
     * available of 2000 gives 0.75 at scale 2, which times 100 is 75, shown as "%75" plus the left
     * string. 2000 of 2000 gives 100, shown as "%100" with no suffix.
     */
    public final void updateAvailableLimit() {
        if (getLoginLevel() == 2) {
            views.availableLimitValue.setText(
                    VMMoreMenu.formatAmount(selectedCard.getAvailableLimitAmount(), "TL"));
            return;
        }
        if ("D".equalsIgnoreCase(selectedCard.getCardType())) {
            views.availableLimitRow.setVisibility(View.GONE);
        } else {
            // Both amounts must be above zero for a percent; otherwise 0 is shown with the left
            // suffix.
            BigDecimal availableLimit = selectedCard.getAvailableLimitAmount();
            BigDecimal totalLimit = selectedCard.getTotalLimitAmount();
            int percent = 0;
            if (availableLimit.compareTo(BigDecimal.ZERO) > 0
                    && totalLimit.compareTo(BigDecimal.ZERO) > 0) {
                // The division rounds to two decimals first, so the result is a whole percent: 1
                // of 3 gives 0.33 and then 33.
                percent = availableLimit.divide(totalLimit, 2, BigDecimal.ROUND_HALF_UP)
                        .multiply(BigDecimal.valueOf(100)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
            }
            // Only 100 and above drop the left suffix.
            if (percent > 99) {
                views.availableLimitValue.setText("%" + percent);
            } else {
                String text = getString(R.string.left);
                views.availableLimitValue.setText("%" + percent + " " + text);
            }
        }
    }

    /**
     * Returns every input to its empty state: bonus fields hidden and zeroed, amount field enabled
     * and focusable, pump and station cleared, ecommerce toggle off and neither fill type chosen.
     */
    private void resetForm() {
        views.bonusAmount.setVisibility(View.GONE);
        views.firmBonusAmount.setVisibility(View.GONE);
        views.chkUseBonus.setChecked(false);
        views.chkUseFirmBonus.setChecked(false);
        views.bonusAmount.setAmount(BigDecimal.ZERO);
        views.firmBonusAmount.setAmount(BigDecimal.ZERO);
        views.amountText.setEnabled(true);
        views.amountText.getMajorInput().setText("");
        views.amountText.getMinorInput().setText("");
        views.amountText.hideError();
        views.pumpCombo.setSelectedText("");
        views.pumpCombo.hideError();
        views.ecommerceToggle.setChecked(false);
        views.stationText.editText.setText("");
        views.stationText.setStationName("");
        // The fill type listener is detached while both radios are unchecked, so FillTypeListener
        // does not react to these programmatic changes, and it is reattached afterwards.
        views.fillTypeGroup.setOnCheckedChangeListener(null);
        views.fullRadio.setChecked(false);
        views.partialRadio.setChecked(false);
        views.amountText.setDisabled(false);
        views.amountText.getMajorInput().setFocusable(true);
        views.amountText.getMinorInput().setFocusable(true);
        views.amountText.getMajorInput().setFocusableInTouchMode(true);
        views.amountText.getMinorInput().setFocusableInTouchMode(true);
        views.fillTypeGroup.setOnCheckedChangeListener(fillTypeListener);
        // A null unit count empties and disables the pump combo.
        updateStationUnits((BigDecimal) null);
        updateEcommercePadding();
    }

    /**
     * Linear scan that compares with compareTo, so 12 and 12.0 match. It returns null when no
     * station has the number, and stationList must already be loaded.
     */
    public final MerchantStationOutput findStation(BigDecimal stationNum) {
        for (MerchantStationOutput station : stationList.getStationList())
            if (station.getStationNum().compareTo(stationNum) == 0)
                return station;
        return null;
    }

    /**
     * Resolves a typed station number: a found station fills the name, the text and the pump
     * units, and an unknown number clears them. silent suppresses the required-station error.
     * Example: "" or "0" clears the station and shows the error only when not silent and
     * stationPromptShown is set. An unknown "57" shows the error whenever the call is not silent
     * and the name view is empty. Text that is not numeric makes new BigDecimal throw
     * NumberFormatException.
     */
    public final void selectStation(String stationNum, boolean silent) {
        if (!stationNum.equals("") && !stationNum.equals("0")) {
            MerchantStationOutput station = findStation(new BigDecimal(stationNum));
            if (station == null) {
                views.stationText.setStationName("");
                updateStationUnits((BigDecimal) null);
                if (views.stationText.stationNameView.getText().toString().equals("") && !silent) {
                    views.stationText.showError(getString(R.string.station_num_required));
                    return;
                }
                views.stationText.hideError();
                return;
            }
            views.stationText.setStationName(VMMoreMenu.formatName(station.getStationName(), ' '));
            // Writes the number back, so the field text matches the resolved station.
            views.stationText.editText.setText(stationNum);
            updateStationUnits(station.getUnitCount());
        } else {
            views.stationText.setStationName("");
            updateStationUnits((BigDecimal) null);
            if (views.stationText.stationNameView.getText().toString().equals("") && !silent && stationPromptShown) {
                views.stationText.showError(getString(R.string.station_num_required));
                return;
            }
        }
        // Reached when a station was found, or when the empty case did not show an error.
        views.stationText.hideError();
    }

    /**
     * When the amount field gains focus, it switches the fill type to partial without running
     * FillTypeListener, hides the station history and logs an analytics event. Losing focus does
     * nothing.
     */
    final class AmountFocusListener implements View.OnFocusChangeListener {
        private AmountFocusListener() {
        }

        @Override
        public final void onFocusChange(View view, boolean focus) {
            if (focus) {
                views.paymentHistoryLayout.setVisibility(View.GONE);
                views.fillTypeGroup.setOnCheckedChangeListener(null);
                views.partialRadio.setChecked(true);
                views.fullRadio.setChecked(false);
                views.fillTypeGroup.setOnCheckedChangeListener(fillTypeListener);

                // Analytics failures are caught and ignored, so they cannot stop the focus
                // handling; the same pattern wraps every analytics call in this class.
                try {
                    HashMap<String, String> parameters = new HashMap<>();
                    parameters.put("OM.ButtonAction", "BPdeAractaOdemeOdenecekTutar");
                    VisilabsBridge.getInstance(FuelPayDetailActivity.this).sendEvent("mobile_BPde_Aractaodeme", parameters);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Pulls the history list up with a negative top margin: 38dp while the station field shows an
     * error, 24dp otherwise. On a screen density of 2 these are -76 px and -48 px.
     */
    public final void adjustHistoryMargin() {
        ViewGroup.MarginLayoutParams marginParams;

        if (views.stationText.erroneous) {
            marginParams = (ViewGroup.MarginLayoutParams) views.paymentHistoryLayout.getLayoutParams();
            marginParams.topMargin = Math.round(-(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38, getResources().getDisplayMetrics()));
            views.paymentHistoryLayout.setLayoutParams(marginParams);
        } else {
            marginParams = (ViewGroup.MarginLayoutParams) views.paymentHistoryLayout.getLayoutParams();
            marginParams.topMargin = Math.round(-(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
            views.paymentHistoryLayout.setLayoutParams(marginParams);
        }
    }

    /**
     * Set on the station field: when the keyboard is closed with back, focus moves to the
     * dummy_focus view if the layout has one.
     */
    public final class AmountFieldCallback implements CustomEditText.ImeBackListener {
        @Override
        public final void onBackPressed() {
            if (findViewById(R.id.dummy_focus) != null) {
                findViewById(R.id.dummy_focus).requestFocus();
            }
        }
    }

    /**
     * Reacts to a card chosen in the carousel. It stores the card as selectedCard, closes the
     * keyboard and logs analytics. Then it either loads the card detail or, when a cached detail
     * exists, resets the form and loads transaction options.
     */
    public final class CardSelectListener implements CarouselSelectionListener {
        public CardSelectListener() {
        }

        @Override
        public final void onDragStarted() {
        }

        @Override
        public final void onItemSelected(CarouselCardItem guiCardListSelectionEvent, int eventType) {
            selectedCard = (CardItem) guiCardListSelectionEvent.data;

            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(views.bonusAmount.getWindowToken(), 0);
            if (findViewById(R.id.dummy_focus) != null) {
                findViewById(R.id.dummy_focus).requestFocus();
            }

            try {
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("OM.urun", "URN_" + selectedCard.getProductNumber().toString());
                parameters.put("OM.urun_action", "BPdeAractaOdemeKartSecimi");
                VisilabsBridge.getInstance(FuelPayDetailActivity.this).sendEvent("mobile_BPde_Aractaodeme", parameters);

                HashMap<String, String> parameters2 = new HashMap<>();
                parameters2.put("OM.ButtonAction", "BPdeAractaOdemeKartSecim");
                VisilabsBridge.getInstance(FuelPayDetailActivity.this).sendEvent("mobile_BPde_Aractaodeme", parameters2);

            } catch (Exception e) {
            }

            // The cache key is the hash of "maskedNumber#cardId", and a missing entry sets
            // cardDetail to null. If the cache itself is null, cardDetail keeps its previous
            // value.
            if (cardDetailCache != null) {
                int key = (selectedCard.getCardMaskedNumber() + "#" + selectedCard.getCardId()).hashCode();
                cardDetail = cardDetailCache.get(key);
            }
            views.paymentHistoryLayout.setVisibility(View.GONE);

            // loadCardDetail clears the form itself, so only the cached path calls
            // clearAvailableValues here.
            if (cardDetail == null) {
                loadCardDetail(FuelPayDetailActivity.this);
                return;
            }
            clearAvailableValues();
            loadTransactionOptions(FuelPayDetailActivity.this);
        }
    }

    /**
     * Switches between a full tank and a typed amount. Full tank resets and disables the amount
     * field; partial re-enables the field and focuses it. Both paths log analytics and then update
     * the keyboard actions.
     */
    public final class FillTypeListener implements RadioGroup.OnCheckedChangeListener {

        /**
         * Guards against re-entry: the setChecked calls below fire this listener again, and the
         * flag makes those nested calls return at once.
         */
        boolean isUpdating;

        @Override
        public final void onCheckedChanged(RadioGroup group, int checkedId) {
            if (isUpdating) return;
            int i = 0;
            if (R.id.radio_fill_type_full == checkedId) {
                // The amount focus listener is removed while the field is reset and made
                // unfocusable, and reinstalled afterwards, so it does not run during the reset.
                views.amountText.getMajorInput().setOnFocusChangeListener(null);
                i = 1;
            } else
                i = 0;
            if (i == 1) {
                isUpdating = true;
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                        hideSoftInputFromWindow(views.amountText.getWindowToken(), 0);
                views.stationText.clearFocus();
                views.amountText.reset();
                views.amountText.getMajorInput().setFocusable(false);
                views.amountText.getMinorInput().setFocusable(false);
                views.amountText.setDisabled(true);

                views.amountText.getMajorInput().setOnFocusChangeListener(amountFocusListener);
                views.partialRadio.setChecked(false);
                views.fullRadio.setChecked(true);

                if (findViewById(R.id.dummy_focus) != null) {
                    findViewById(R.id.dummy_focus).requestFocus();
                }

                isUpdating = false;

                try {
                    HashMap<String, String> parameters = new HashMap<>();
                    parameters.put("OM.urun", "URN_" + selectedCard.getProductNumber().toString());
                    parameters.put("OM.urun_action", "BPdeAractaOdemeDepoTamDolum");
                    VisilabsBridge.getInstance(FuelPayDetailActivity.this).sendEvent("mobile_BPde_Aractaodeme", parameters);

                    HashMap<String, String> parameters2 = new HashMap<>();
                    parameters2.put("OM.ButtonAction", "BPdeAractaOdemeDepoTamDolum");
                    VisilabsBridge.getInstance(FuelPayDetailActivity.this).sendEvent("mobile_BPde_Aractaodeme", parameters2);

                } catch (Exception e) {
                }
            } else {
                isUpdating = true;
                views.fullRadio.setChecked(false);
                views.partialRadio.setChecked(true);
                views.amountText.setDisabled(false);
                views.amountText.getMajorInput().setFocusable(true);
                views.amountText.getMinorInput().setFocusable(true);
                views.amountText.getMajorInput().setFocusableInTouchMode(true);
                views.amountText.getMinorInput().setFocusableInTouchMode(true);
                isUpdating = false;

                // Focusing the amount field lets the user type at once; the radios are already set
                // to partial when its focus listener runs.
                findViewById(R.id.amountText).requestFocus();

                try {
                    HashMap<String, String> parameters = new HashMap<String, String>();
                    parameters.put("OM.urun", "URN_" + selectedCard.getProductNumber().toString());
                    parameters.put("OM.urun_action", "BPdeAractaOdemeTutarGirerekDolum");
                    VisilabsBridge.getInstance(FuelPayDetailActivity.this).sendEvent("mobile_BPde_Aractaodeme", parameters);

                    HashMap<String, String> parameters2 = new HashMap<String, String>();
                    parameters2.put("OM.ButtonAction", "BPdeAractaOdemeTutarGirerekDolum");
                    VisilabsBridge.getInstance(FuelPayDetailActivity.this).sendEvent("mobile_BPde_Aractaodeme", parameters2);
                } catch (Exception e) {
                }
            }

            // Runs for both branches after the amount field's enabled state is final, because
            // updateImeOptions reads amountText.disabled.
            updateImeOptions();
        }
    }

    /**
     * Attached to the station number field: Enter or the Done action hides the keyboard and moves
     * focus to dummy_focus. Returning false lets the default editor handling run as well.
     */
    final class AmountEditorActionListener implements TextView.OnEditorActionListener {
        private AmountEditorActionListener() {
        }

        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                if (findViewById(R.id.dummy_focus) != null) {
                    findViewById(R.id.dummy_focus).requestFocus();
                }
            }

            return false;
        }
    }

    /**
     * Requests the station list. stationList is nulled first, so the header button waits for the
     * new response. Without location permission both geo headers are empty. With permission and
     * useLocation, coordinates are sent only when neither is 0, and they pass through
     * filterByConsent. The response goes to FuelPayDetailStationListCallback, which is also given
     * useLocation.
     */
    private void loadStationList(boolean useLocation) {
        stationList = null;

        ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(255), "BPP1");
        MerchantStationListInputData stationListInputData = new MerchantStationListInputData();
        MerchantStationListInput input = new MerchantStationListInput();
        input.setRequestData(stationListInputData);
        if (!VMMoreMenu.hasLocationPermission(getApplicationContext())) {
            input.getRequestHeader().setGeoCodeLat("");
            input.getRequestHeader().setGeoCodeLong("");
        } else {
            if (useLocation) {
                // A coordinate of exactly 0 on either axis counts as no fix. Example: latitude
                // 41.0 with longitude 0.0 sends two empty values.
                boolean add = !(BonusApplication.getLocation().getLongitude() == 0 || BonusApplication.getLocation().getLatitude() == 0);
                if (add) {
                    input.getRequestHeader().setGeoCodeLat(filterByConsent(
                            String.valueOf(BonusApplication.getLocation().getLatitude())));
                    input.getRequestHeader().setGeoCodeLong(filterByConsent(
                            String.valueOf(BonusApplication.getLocation().getLongitude())));
                } else {
                    input.getRequestHeader().setGeoCodeLat("");
                    input.getRequestHeader().setGeoCodeLong("");
                }
            } else {
                // Without useLocation, coordinates are written only if both header values are
                // empty; filterByConsent still blanks them when consent is not "Y".
                boolean isEmpty = input.getRequestHeader().getGeoCodeLat().equals("") && input.getRequestHeader().getGeoCodeLong().equals("");
                if (isEmpty) {
                    input.getRequestHeader().setGeoCodeLat(filterByConsent(
                            String.valueOf(BonusApplication.getLocation().getLatitude())));
                    input.getRequestHeader().setGeoCodeLong(filterByConsent(
                            String.valueOf(BonusApplication.getLocation().getLongitude())));
                }
            }
        }
        service.listener = new FuelPayDetailStationListCallback(this, useLocation);
        service.execute(input);
    }

    // Location values are only sent when the user has given consent ("Y").
    private static String filterByConsent(String value) {
        // Example: a stored consent of " y " passes after trimming and case folding, and null
        // counts as no consent.
        String consent = BonusApplication.getKvkkCheckControl();
        return !"Y".equalsIgnoreCase(consent == null ? "" : consent.trim()) ? "" : value;
    }

    /**
     * Handles the ecommerce toggle. It updates the toggle's padding; when a card is selected it
     * also logs analytics and sends a settings request for that one card, with internet action "Y"
     * and an empty moto action. Without a selected card only the padding changes.
     */
    public void onInternetToggleClicked(View ClickedView) {
        updateEcommercePadding();
        if (selectedCard != null) {
            try {
                HashMap<String, String> parameters = new HashMap<String, String>();
                parameters.put("OM.ButtonAction", "BPdeAractaOdemeIntenetUzerindenAlisveris");
                VisilabsBridge.getInstance(this).sendEvent("mobile_BPde_Aractaodeme", parameters);
            } catch (Exception e) {
            }

            ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(67), "BPP1");
            MotoEcommerceSettingsInput input = new MotoEcommerceSettingsInput();
            List<MotoEcommerceListItem> list = new ArrayList<MotoEcommerceListItem>();
            MotoEcommerceListItem item = new MotoEcommerceListItem();
            item.setCardMaskedNumber(selectedCard.getCardMaskedNumber());
            item.setCardId(selectedCard.getCardId());
            item.setCardType(selectedCard.getCardType());
            item.setMotoActionType("");
            item.setInternetActionType("Y");
            list.add(item);
            input.setMotoEcommerceList(list);
            MotoEcommerceSettingsWithHeaderInput readInput = new MotoEcommerceSettingsWithHeaderInput();
            readInput.setRequestData(input);
            service.execute(readInput);
            service.listener = new MotoEcommerceSettingsCallback(this);
        }
    }

    /**
     * Station numbers parsed from selectedStationNumsRaw by filterStationHistory, in history row
     * order; the array is empty when there is no history.
     */
    public BigDecimal[] selectedStationNums;
    public List<CardItem> cardList = new ArrayList<CardItem>();
    /**
     * False until the first onResume finishes, so the limit and bonus refresh in onResume runs
     * only on later resumes.
     */
    public boolean resumed = false;
    /**
     * Set by initializeScreen just before the first consent popup and reset at the start of each
     * call; loadCardDetail skips its loading indicator while it is set.
     */
    boolean kvkkPopupPending = false;
    public CardItem selectedCard;
    /**
     * Card to preselect. onContentReady takes it from ParamStore "selected_card", it is saved
     * across recreation, and the login button sets it to the current card.
     */
    public CardItem initialSelectedCard;
    /**
     * Station numbers joined with "&", for example "12&7"; filterStationHistory drops those that
     * are not in the station list.
     */
    String selectedStationNumsRaw;
    public CardDetailOutput cardDetail;
    /**
     * While false, an empty or "0" station number clears the field without the required-station
     * error.
     */
    public boolean stationPromptShown = false;
    /**
     * Set when location permission or consent is missing; onResume then requests location again
     * once permission is granted. A received location or access$5900 clears it.
     */
    private boolean needsLoginRefresh = false;
    /**
     * True on creation and in onContentReady, cleared through access$5600, and saved and restored
     * with instance state.
     */
    boolean isActivityInitialization = true;
    public FillTypeListener fillTypeListener;
    private AmountFocusListener amountFocusListener;

    /**
     * Attached to the minor input of the amount field and of both bonus fields: Enter or Done
     * hides the keyboard and moves focus to dummy_focus_2, which must exist in the layout.
     */
    final class StationEditorActionListener implements TextView.OnEditorActionListener {
        private StationEditorActionListener() {
        }

        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                findViewById(R.id.dummy_focus_2).requestFocus();
            }

            return false;
        }
    }

    /**
     * Validates the form and starts the payment. The checks run in this order: station name
     * resolved, pump chosen, amount valid unless full tank, bonus valid, bonus sums, firm bonus
     * valid, firm bonus sum. The first failure shows its error and returns.
     */
    final class ContinueClickListener implements View.OnClickListener {
        private ContinueClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // Paired with Callback.onClick() in the finally block, so the closing call also runs
            // on every early return.
            Callback.onClick(view);
            try {
                if (!isClickAllowed()) {
                    return;
                }

                try {
                    HashMap<String, String> parameters = new HashMap<>();
                    parameters.put("OM.ButtonAction", "BPdeAractaOdemeDevam");
                    VisilabsBridge.getInstance(FuelPayDetailActivity.this).sendEvent("mobile_BPde_Aractaodeme", parameters);
                } catch (Exception e) {
                }

                if (findViewById(R.id.dummy_focus) != null) {
                    findViewById(R.id.dummy_focus).requestFocus();
                }

                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                        hideSoftInputFromWindow(views.amountText.getWindowToken(), 0);

                // A station counts as chosen only when a name was resolved, not merely when a
                // number was typed.
                if (views.stationText.stationNameView.getText().toString().equals("")) {
                    views.stationText.showError(getString(R.string.station_num_required));
                    adjustHistoryMargin();
                    return;
                }

                views.stationText.hideError();

                if (views.pumpCombo.inputText.getText().toString().toString().equals("")) {
                    views.pumpCombo.showError(getString(R.string.pump_number_required));
                    return;
                }

                views.pumpCombo.hideError();

                if (!views.amountText.disabled) {
                    if (!views.amountText.validate())
                        return;
                }

                views.amountText.getMajorInput().setOnFocusChangeListener(null);

                if (views.chkUseBonus.isChecked()) {
                    if (!views.bonusAmount.validate())
                        return;
                }

                // For a full tank the amount comes from the FUEL_PAY_DEF_AMOUNT parameter, and 300
                // is used when that value is zero. BigDecimal.equals also compares scale, so only
                // a zero of scale 0 matches here.
                BigDecimal paymentAmount = views.amountText.getAmount();
                final BigDecimal paymentAmountTemp;
                if (views.amountText.disabled) {
                    paymentAmount = VMMoreMenu.toBigDecimal(BonusApplication.getParameters().get("FUEL_PAY_DEF_AMOUNT"));
                    if (paymentAmount.equals(BigDecimal.ZERO)) {
                        paymentAmount = BigDecimal.valueOf(300L);
                    }
                }

                // Captured before the bonus checks; this total, not the amount left after the
                // bonuses, is what startPayment receives.
                paymentAmountTemp = paymentAmount;

                // With only the bonus, the payment minus the bonus must not be negative. With both
                // bonuses, the error goes to the field that takes the sum below zero. Example:
                // payment 200, bonus 150 and firm 80 leave 50 after the bonus and -30 after both,
                // so the firm field shows the error. Payment 100 with bonus 120 and firm 0 leaves
                // -20 after the bonus, so the bonus field shows it.
                if (views.chkUseBonus.isChecked()) {
                    if (!views.chkUseFirmBonus.isChecked()) {
                        BigDecimal sub = paymentAmount.subtract(views.bonusAmount.getAmount());
                        if (sub.compareTo(BigDecimal.ZERO) < 0) {
                            views.bonusAmount.showError(getString(R.string.bonus_amount_higher_than_payment_amount));
                            return;
                        } else {
                            views.bonusAmount.hideError();
                        }
                    } else {
                        BigDecimal sub = paymentAmount.subtract(views.bonusAmount.getAmount()).subtract(views.firmBonusAmount.getAmount());
                        BigDecimal sub2 = paymentAmount.subtract(views.bonusAmount.getAmount());

                        if (sub2.compareTo(BigDecimal.ZERO) < 0) {
                            if (sub.compareTo(BigDecimal.ZERO) < 0) {
                                views.bonusAmount.showError(getString(R.string.bonus_amount_higher_than_payment_amount));
                                return;
                            } else {
                                views.bonusAmount.hideError();
                            }
                        } else {
                            if (sub.compareTo(BigDecimal.ZERO) < 0) {
                                views.firmBonusAmount.showError(getString(R.string.bonus_amount_higher_than_payment_amount));
                                return;
                            } else {
                                views.firmBonusAmount.hideError();
                            }
                        }
                    }
                }

                // The firm bonus range check runs after the sum checks above, and then the
                // remaining amount is computed again whether or not the bonus is used. Example:
                // payment 300 and firm 50 with no bonus leave 250, which passes.
                if (views.chkUseFirmBonus.isChecked()) {
                    if (!views.firmBonusAmount.validate())
                        return;
                }

                if (views.chkUseFirmBonus.isChecked()) {
                    BigDecimal paymentAmountLeft = views.chkUseBonus.isChecked() ?
                            paymentAmount.subtract(views.bonusAmount.getAmount()).subtract(views.firmBonusAmount.getAmount()) :
                            paymentAmount.subtract(views.firmBonusAmount.getAmount());
                    if (paymentAmountLeft.compareTo(BigDecimal.ZERO) < 0) {
                        views.firmBonusAmount.showError(getString(R.string.bonus_amount_higher_than_payment_amount));
                        return;
                    } else {
                        views.firmBonusAmount.hideError();
                    }
                }

                // The amount focus listener, removed before the checks, is reinstalled here before
                // the payment screen opens.
                views.amountText.getMajorInput().setOnFocusChangeListener(amountFocusListener);

                startPayment(FuelPayDetailActivity.this, paymentAmountTemp);

            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Sets up the screen: starts a location request, restores saved state, reads the push extra,
     * binds the views, applies fonts, padding and listeners, and shows the loading indicator. No
     * service request is made here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Runs before super.onCreate. A SecurityException from a missing permission is
            // swallowed, and the request is skipped.
            loginHelper.requestLocation(this, locationListener);
        } catch (SecurityException e) {
        }

        // Assigned before super.onCreate runs.
        requiredLoginLevel = 1;
        super.onCreate(savedInstanceState);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.activity_bp_pay_detail, null);
        setContentLayout(layoutView);

        // The restored values use the keys written in onSaveInstanceState. The selected card is
        // also republished to ParamStore, where onContentReady reads it as initialSelectedCard.
        // isReturnFromLogin is read and then forced to false.
        if (savedInstanceState != null) {
            initialSelectedCard = (CardItem) savedInstanceState.getSerializable("initialSelectedCardItem");
            isReturnFromLogin = savedInstanceState.getBoolean("isReturnFromLogin", false);
            isActivityInitialization = savedInstanceState.getBoolean("isActivityInitialization", true);
            cardDetailCache = (HashMap<Integer, CardDetailOutput>) savedInstanceState.getSerializable("hashMapCardDetailCache");
            selectedCard = (CardItem) savedInstanceState.getSerializable("selectedCardItem");
            ParamStore.put("selected_card", selectedCard);
            cardDetail = (CardDetailOutput) savedInstanceState.getSerializable("selectedCardDetailItem");
            isReturnFromLogin = false;
        }

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            this.fromPushNotification = bundle.getBoolean("payment_menu_is_triggered_from_push_notification");

        }

        setHeaderTitle(getString(R.string.bp_payments));
        setHeaderRightIcon(R.drawable.info_icon);

        configureHeader(receiver -> receiver.setMode(4));

        // Cleared again in onContentReady and by the access$40xx helpers.
        loadOnResume = true;

        // The holder is created here on first use, and every field below is then bound by id.
        if (this.views == null) {
            views = new ViewHolder();
        }

        this.views.carousel = (CarouselComponent) findViewById(R.id.activity_bonuspay_detail_card_carousel);
        this.views.closedCardText = (GBTextView) findViewById(R.id.activity_bonuspay_detail_closed_card);
        this.views.mainPart = (LinearLayout) findViewById(R.id.activity_bonuspay_detail_main_part);
        this.views.loginButtonLayout = (LinearLayout) findViewById(R.id.activity_bonuspay_detail_layout_btn_login);
        this.views.loginButton = (GBButton) findViewById(R.id.activity_bonuspay_detail_btn_login);

        this.views.togglePart = (TableLayout) findViewById(R.id.activity_bonuspay_detail_toggle_part);
        this.views.ecommerceToggleText = (GBTextView) findViewById(R.id.activity_bonuspay_detail_textview_ecommerce_toggle);
        this.views.ecommerceToggle = (ToggleButton) findViewById(R.id.activity_bonuspay_detail_toggle_ecommerce);

        this.views.availableLimitRow = (TableRow) findViewById(R.id.bonuspay_detail_row_available_limit);
        this.views.availableLimitLabel = (GBTextView) findViewById(R.id.bonuspay_detail_lbl_available_limit);
        this.views.availableLimitValue = (GBTextView) findViewById(R.id.bonuspay_detail_value_available_limit);

        this.views.paymentPart = (LinearLayout) findViewById(R.id.bonuspay_detail_payment_part);
        this.views.bonusRow = (TableRow) findViewById(R.id.bonuspay_detail_row_bonus);
        this.views.bonusLabel = (GBTextView) findViewById(R.id.bonuspay_detail_lbl_available_bonus);
        this.views.bonusValueText = (GBTextView) findViewById(R.id.bonuspay_detail_value_available_bonus);

        this.views.firmBonusRow = (TableRow) findViewById(R.id.bonuspay_detail_row_firmbonus);
        this.views.firmBonusLabel = (GBTextView) findViewById(R.id.bonuspay_detail_lbl_available_firmbonus);
        this.views.firmBonusValue = (GBTextView) findViewById(R.id.bonuspay_detail_value_available_firmbonus);

        this.views.useBonusPart = (LinearLayout) findViewById(R.id.bonuspay_detail_use_bonus_part);
        this.views.chkUseBonus = (GBCheckbox) findViewById(R.id.bonuspay_detail_chk_use_bonus);
        this.views.bonusAmount = (GeneralAmountText) findViewById(R.id.bonuspay_detail_amount_bonus);

        this.views.useFirmBonusPart = (LinearLayout) findViewById(R.id.bonuspay_detail_use_firmbonus_part);
        this.views.chkUseFirmBonus = (GBCheckbox) findViewById(R.id.bonuspay_detail_chk_use_firmbonus);
        this.views.firmBonusAmount = (GeneralAmountText) findViewById(R.id.bonuspay_detail_amount_firmbonus);

        this.views.continueButton = (GBButton) findViewById(R.id.bonuspay_detail_button_continue);
        this.views.scrollView = (ScrollView) findViewById(R.id.activity_bonus_pay_detail_scroll_view);
        this.views.rootLayout = findViewById(R.id.ll_activity_root_layout);
        this.views.carWarningText = (GBTextView) findViewById(R.id.car_warning_text);
        this.views.stationText = (GeneralStationText) findViewById(R.id.bonuspay_bp_station_text);
        // The station field accepts numbers only; startPayment later parses its text as a
        // BigDecimal.
        this.views.stationText.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        this.views.stationText.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.views.stationText.stationNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        this.views.paymentHistoryLayout = (LinearLayout) findViewById(R.id.bp_payment_history_linear);
        this.views.historyLinear1 = (LinearLayout) findViewById(R.id.history_linear1);
        this.views.historyLinear2 = (LinearLayout) findViewById(R.id.history_linear2);
        this.views.historyLinear3 = (LinearLayout) findViewById(R.id.history_linear3);
        this.views.historyNumber1 = (GBTextView) findViewById(R.id.history_number_1);
        this.views.historyName1 = (GBTextView) findViewById(R.id.history_name_1);
        this.views.historyNumber2 = (GBTextView) findViewById(R.id.history_number_2);
        this.views.historyName2 = (GBTextView) findViewById(R.id.history_name_2);
        this.views.historyNumber3 = (GBTextView) findViewById(R.id.history_number_3);
        this.views.historyName3 = (GBTextView) findViewById(R.id.history_name_3);
        this.views.pumpCombo = (GeneralCombobox) findViewById(R.id.pump_combo_box);
        this.views.amountText = (GeneralAmountText) findViewById(R.id.amountText);

        this.views.headerRightLayout = (LinearLayout) findViewById(R.id.activityHeaderRightLayout);

        this.views.fullRadio = (RadioButton) findViewById(R.id.radio_fill_type_full);
        this.views.partialRadio = (RadioButton) findViewById(R.id.radio_fill_type_partial);

        this.views.fillTypeGroup = (RadioGroup) findViewById(R.id.radio_fill_type);
        // Kept in a field because resetForm, AmountFocusListener and FillTypeListener detach and
        // reattach this same instance.
        fillTypeListener = new FillTypeListener();
        this.views.fillTypeGroup.setOnCheckedChangeListener(fillTypeListener);
        this.views.fillTypeLabel = (GBTextView) findViewById(R.id.labels_bp_fill_type);

        this.views.carousel.setClipToPadding(false);

        this.views.closedCardText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        this.views.closedCardText.setTextColor(0xFF787878);

        final float scale = getResources().getDisplayMetrics().density;
        // Adds 10dp to the left padding: a density of 3 gives 10*3+0.5 = 30.5, cut to 30 px.
        this.views.chkUseBonus.setPadding(this.views.chkUseBonus.getPaddingLeft() + (int) (10 * scale + 0.5f), this.views.chkUseBonus.getPaddingTop(), this.views.chkUseBonus.getPaddingRight(), this.views.chkUseBonus.getPaddingBottom());
        this.views.chkUseFirmBonus.setPadding(this.views.chkUseFirmBonus.getPaddingLeft() + (int) (10 * scale + 0.5f), this.views.chkUseFirmBonus.getPaddingTop(), this.views.chkUseFirmBonus.getPaddingRight(), this.views.chkUseFirmBonus.getPaddingBottom());

        this.views.bonusAmount.headerText.setVisibility(View.GONE);
        this.views.bonusAmount.detailsText.setVisibility(View.GONE);

        this.views.firmBonusAmount.headerText.setVisibility(View.GONE);
        this.views.firmBonusAmount.detailsText.setVisibility(View.GONE);

        // Sets the toggle padding to match its current checked state.
        updateEcommercePadding();

        this.views.ecommerceToggle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.availableLimitLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        this.views.availableLimitValue.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        this.views.stationText.headerTextView.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
        this.views.stationText.stationLabelView.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
        this.views.carWarningText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        this.views.pumpCombo.header.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        this.views.pumpCombo.header.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
        this.views.amountText.headerText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
        this.views.bonusLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        this.views.bonusValueText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        this.views.firmBonusLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        this.views.firmBonusValue.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        this.views.closedCardText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        this.views.chkUseBonus.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
        this.views.chkUseFirmBonus.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
        this.views.fillTypeLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));

        this.views.partialRadio.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.fullRadio.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

        final float scale2 = getResources().getDisplayMetrics().density;
        this.views.partialRadio.setPadding(this.views.partialRadio.getPaddingLeft() + (int) (10 * scale2 + 0.5f), this.views.partialRadio.getPaddingTop(), this.views.partialRadio.getPaddingRight(), this.views.partialRadio.getPaddingBottom());
        this.views.fullRadio.setPadding(this.views.fullRadio.getPaddingLeft() + (int) (10 * scale2 + 0.5f), this.views.fullRadio.getPaddingTop(), this.views.fullRadio.getPaddingRight(), this.views.fullRadio.getPaddingBottom());

        this.views.fullRadio.setTextColor(0xFF515151);
        this.views.carWarningText.setTextColor(0xFF515151);
        this.views.partialRadio.setTextColor(0xFF515151);

        this.views.stationText.setStationLabel(getString(R.string.station_name));

        this.views.pumpCombo.setHeader(getString(R.string.pump_number));
        // The pump combo starts empty; updateStationUnits fills it once a station is resolved.
        this.views.pumpCombo.setComboboxDialogContent(new String[]{});
        this.views.pumpCombo.setSelectedText("");
        this.views.pumpCombo.setInterfaceTypeForSmallCombo();

        this.views.pumpCombo.setmOnComboClickListener(new FuelPayPumpTrackingTask(this));
        this.views.pumpCombo.setmOnItemSelected(new PumpSelectedListener(this));

        // The listener names do not follow their fields: the station field gets the back-key
        // helper, a focus listener and the dummy_focus editor action, while the amount minor input
        // gets the dummy_focus_2 editor action.
        this.views.stationText.editText.setHelper(new AmountFieldCallback());
        this.views.stationText.editText.setOnFocusChangeListener(new StationFocusChangeListener(this));
        this.views.stationText.editText.setOnEditorActionListener(new AmountEditorActionListener());

        this.views.chkUseBonus.setOnClickListener(new onChkUseBonusClickListener());
        this.views.chkUseFirmBonus.setOnClickListener(new onChkUseFirmBonusClickListener());

        this.views.continueButton.setOnClickListener(new ContinueClickListener());
        this.views.amountText.getMinorInput().setOnEditorActionListener(new StationEditorActionListener());
        this.views.amountText.getMinorInput().setOnFocusChangeListener(new AmountFocusChangeListener(this));
        // Kept in a field so that FillTypeListener and ContinueClickListener can detach and
        // reattach it on the major input.
        amountFocusListener = new AmountFocusListener();
        this.views.amountText.getMajorInput().setOnFocusChangeListener(amountFocusListener);
        this.views.bonusAmount.getMinorInput().setOnEditorActionListener(new StationEditorActionListener());
        this.views.firmBonusAmount.getMinorInput().setOnEditorActionListener(new StationEditorActionListener());

        this.views.loginButton.setOnClickListener(new loginButtonClickListener());
        this.views.historyLinear1.setOnClickListener(new stationHistoryItem1ClickListener());
        this.views.historyLinear2.setOnClickListener(new stationHistoryItem2ClickListener());
        this.views.historyLinear3.setOnClickListener(new stationHistoryItem3ClickListener());

        this.views.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener());
        this.views.headerRightLayout.setOnClickListener(new headerRightLayoutClickListener());

        // The card list is emptied before any new load on this screen.
        if (cardList != null) {
            cardList.clear();
        }

        if (findViewById(R.id.dummy_focus) != null) {
            findViewById(R.id.dummy_focus).requestFocus();
        }

        showLoading();
    }

    /**
     * Listens to layout passes on the root view.
     */
    final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private GlobalLayoutListener() {
        }

        @Override
        public final void onGlobalLayout() {
            // A height difference above 100px means the soft keyboard is open.
            if (views.rootLayout.getRootView().getHeight() - views.rootLayout.getHeight() > 100) {
                views.scrollView.post(new Runnable() {
                    @Override
                    public final void run() {
                    }
                });
            }
        }
    }

    /**
     * Fills the pump combo with "1" to "n" for n units, using only the integer part of the count.
     * Example: 4 gives 1, 2, 3, 4, and a previously picked pump 6 is cleared because it exceeds 4.
     * A null or zero count disables the combo, switches its background, clears the pick and hides
     * its error.
     */
    private void updateStationUnits(BigDecimal unitCount) {
        String[] units;
        if (unitCount != null) {
            units = new String[unitCount.intValue()];
            for (int i = 0; i < unitCount.intValue(); i++)
                units[i] = String.valueOf(i + 1);
        } else
            units = new String[0];
        views.pumpCombo.setComboboxItems(units);
        if (unitCount == null || unitCount.intValue() == 0) {
            views.pumpCombo.hideError();
            views.pumpCombo.setDisabled(true);
            // Grey rounded background while the combo is disabled, white once units exist.
            views.pumpCombo.comboLayout.setBackgroundDrawable(getResources().
                    getDrawable(R.drawable.general_input_text_rounded));
            views.pumpCombo.setSelectedText("");
        } else {
            views.pumpCombo.setDisabled(false);
            views.pumpCombo.comboLayout.setBackgroundDrawable(getResources().
                    getDrawable(R.drawable.general_input_text_rounded_white));
            // A picked pump above the new unit count is cleared; picks within range are kept.
            if (views.pumpCombo.inputText.getText().toString() != null &&
                    !views.pumpCombo.inputText.getText().toString().equals("") &&
                    new BigDecimal(views.pumpCombo.inputText.getText().toString()).compareTo(unitCount) > 0) {
                views.pumpCombo.setSelectedText("");
            }
        }
    }

    /**
     * Orders cards by ascending preferred ordering number. Both arguments must be CardItem, or the
     * cast throws ClassCastException.
     */
    public final class CardComparator implements Comparator {
        public CardComparator() {
        }

        @Override
        public final int compare(Object o1, Object o2) {
            return (((CardItem) o1)).getOrderingPreferedNumber().compareTo(
                    (((CardItem) o2)).getOrderingPreferedNumber());
        }
    }

    /**
     * Opens the first onboarding screen with request code 651 once the station list has loaded.
     * While the list is still loading, the header is left unclickable and HeaderClickRetryRunnable
     * is posted after 200 ms.
     */
    private final class headerRightLayoutClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!isClickAllowed())
                    return;

                views.headerRightLayout.setClickable(false);
                if (stationList != null) {
                    fromPushNotification = false;
                    startActivityForResult(new Intent(FuelPayDetailActivity.this, FuelPayOnboarding1Activity.class), 651);
                    views.headerRightLayout.setClickable(true);
                } else {
                    new Handler().postDelayed(new HeaderClickRetryRunnable(FuelPayDetailActivity.this), 200L);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * The three history rows differ only in the index they pass to selectHistoryStation: 0, 1 or
     * 2. Each row then closes the keyboard, moves focus to dummy_focus and hides the history list.
     */
    private final class stationHistoryItem1ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!isClickAllowed())
                    return;

                selectHistoryStation(0);
                InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (findViewById(R.id.dummy_focus) != null) {
                    findViewById(R.id.dummy_focus).requestFocus();
                }
                views.paymentHistoryLayout.setVisibility(View.GONE);
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Same as the first history row, for index 1.
     */
    private final class stationHistoryItem2ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View lastActionView) {
            Callback.onClick(lastActionView);
            try {
                if (!isClickAllowed())
                    return;

                selectHistoryStation(1);
                InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(lastActionView.getWindowToken(), 0);
                if (findViewById(R.id.dummy_focus) != null) {
                    findViewById(R.id.dummy_focus).requestFocus();
                }
                views.paymentHistoryLayout.setVisibility(View.GONE);
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Same as the first history row, for index 2.
     */
    private final class stationHistoryItem3ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View lastActionView) {
            Callback.onClick(lastActionView);
            try {
                if (!isClickAllowed())
                    return;

                selectHistoryStation(2);
                InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(lastActionView.getWindowToken(), 0);
                if (findViewById(R.id.dummy_focus) != null) {
                    findViewById(R.id.dummy_focus).requestFocus();
                }
                views.paymentHistoryLayout.setVisibility(View.GONE);
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Swaps the toggle's horizontal padding: checked gives 2dp on the left and 20dp on the right,
     * unchecked the reverse. It runs after each toggle click and form reset.
     */
    final void updateEcommercePadding() {
        int iconSize = VMMoreMenu.dpToPx(getApplicationContext(), 2);
        int textSize = VMMoreMenu.dpToPx(getApplicationContext(), 20);
        if (views.ecommerceToggle.isChecked()) {
            views.ecommerceToggle.setPadding(iconSize, 0, textSize, 0);
        } else {
            views.ecommerceToggle.setPadding(textSize, 0, iconSize, 0);
        }
    }

    /**
     * When the click is refused, toggle() undoes the state change the click already made. Checking
     * shows an empty bonus field. Unchecking hides the field, sets it to zero, clears its error,
     * closes the keyboard and moves focus to dummy_focus_2. updateImeOptions then reorders the
     * keyboard actions.
     */
    private final class onChkUseBonusClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View lastActionView) {
            Callback.onClick(lastActionView);
            try {
                if (!isClickAllowed()) {
                    ((CheckBox) lastActionView).toggle();
                    return;
                }
                boolean checked = ((CheckBox) lastActionView).isChecked();
                if (checked) {
                    views.bonusAmount.setVisibility(View.VISIBLE);
                    views.bonusAmount.getMajorInput().setText("");
                    views.bonusAmount.getMinorInput().setText("");

                    try {
                        HashMap<String, String> parameters = new HashMap<>();
                        parameters.put("OM.ButtonAction", "BPdeAractaOdemeBonusKullanma");
                        VisilabsBridge.getInstance(FuelPayDetailActivity.this).sendEvent("mobile_BPde_Aractaodeme", parameters);
                    } catch (Exception e) {
                    }
                } else {
                    views.bonusAmount.setVisibility(View.GONE);
                    views.bonusAmount.setAmount(BigDecimal.ZERO);
                    views.bonusAmount.hideError();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(views.bonusAmount.getWindowToken(), 0);
                    findViewById(R.id.dummy_focus_2).requestFocus();
                }
                updateImeOptions();
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Same handling as the bonus checkbox, for the firm bonus field.
     */
    private final class onChkUseFirmBonusClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View lastActionView) {
            Callback.onClick(lastActionView);
            try {
                if (!isClickAllowed()) {
                    ((CheckBox) lastActionView).toggle();
                    return;
                }
                boolean checked = ((CheckBox) lastActionView).isChecked();
                if (checked) {
                    views.firmBonusAmount.setVisibility(View.VISIBLE);
                    views.firmBonusAmount.getMajorInput().setText("");
                    views.firmBonusAmount.getMinorInput().setText("");

                    try {
                        HashMap<String, String> parameters = new HashMap<>();
                        parameters.put("OM.ButtonAction", "BPdeAractaOdemeFirmaBonusuKullanma");
                        VisilabsBridge.getInstance(FuelPayDetailActivity.this).sendEvent("mobile_BPde_Aractaodeme", parameters);
                    } catch (Exception e) {
                    }
                } else {
                    views.firmBonusAmount.setVisibility(View.GONE);
                    views.firmBonusAmount.setAmount(BigDecimal.ZERO);
                    views.firmBonusAmount.hideError();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(views.firmBonusAmount.getWindowToken(), 0);
                    findViewById(R.id.dummy_focus_2).requestFocus();
                }
                updateImeOptions();
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Starts the login flow. It remembers the current card as initialSelectedCard, clears the
     * cached card list, and sets isReturnFromLogin so that result code 120789 skips the base
     * handling. The ActivityStarter singleton is created on first use, and its extras are cleared
     * before start.
     */
    private final class loginButtonClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                initialSelectedCard = selectedCard;
                ParameterCache.clearCardList();
                isReturnFromLogin = true;
                loadOnResume = true;
                if (ActivityStarter.instance == null) {
                    ActivityStarter.instance = new ActivityStarter();
                }
                ActivityStarter.extras = null;
                ActivityStarter.instance.start(FuelPayDetailActivity.this, 2, "", 1, null);
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Dispatches on resultCode, not requestCode, through four checks in sequence. 4423, 4424 and
     * 4425 clear the bonus, the firm bonus, or both, and 4430 only refreshes the limit. The last
     * check chooses the onboarding chain, the base handling, or the base handling plus a reload.
     * Example: 4423 clears the bonus, matches none of 4425, 4430, 651, 3 or 120789, and ends in
     * the last branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 104 marks the visit as coming from a push notification, reloads the screen and skips
        // every later check.
        if (resultCode == 104) {
            fromPushNotification = true;
            initializeScreen();
            return;
        }

        if (resultCode == 4423) {
            views.bonusAmount.setAmount(BigDecimal.ZERO);
            views.bonusAmount.setVisibility(View.GONE);
            views.bonusAmount.hideError();
            views.chkUseBonus.setChecked(false);
            updateAvailableLimit();
        } else if (resultCode == 4424) {
            views.firmBonusAmount.setAmount(BigDecimal.ZERO);
            views.firmBonusAmount.setVisibility(View.GONE);
            views.firmBonusAmount.hideError();
            views.chkUseFirmBonus.setChecked(false);
            updateAvailableLimit();
        }

        if (resultCode == 4425) {
            views.bonusAmount.setAmount(BigDecimal.ZERO);
            views.bonusAmount.setVisibility(View.GONE);
            views.bonusAmount.hideError();
            views.chkUseBonus.setChecked(false);
            views.firmBonusAmount.setAmount(BigDecimal.ZERO);
            views.firmBonusAmount.setVisibility(View.GONE);
            views.firmBonusAmount.hideError();
            views.chkUseFirmBonus.setChecked(false);
            updateAvailableLimit();
        } else if (resultCode == 4430) {
            updateAvailableLimit();
        }

        // 651 opens the second onboarding screen with the same request code, so a further 651
        // result repeats this step.
        if (resultCode == 651) {
            startActivityForResult(new Intent(FuelPayDetailActivity.this, FuelPayOnboarding2Activity.class), 651);
        } else if (resultCode == 3) {
            // 3 goes straight to the base handling.
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == 120789) {
            // 120789 reaches the base class only when the login button did not start the visit.
            if (!isReturnFromLogin) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            // After super runs, a stored FuelPayOnboardValue of 2 reloads the screen. The
            // preferences come from PreferenceConfig.preferencesName, or the default file when that is
            // null.
            super.onActivityResult(requestCode, resultCode, data);

            Context context = getApplicationContext();
            String pk = PreferenceConfig.preferencesName;
            SharedPreferences prefs;
            if (pk == null) {
                prefs = context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
            } else {
                prefs = context.getSharedPreferences(pk, Context.MODE_PRIVATE);
            }

            int fuelPayValue = prefs.getInt("FuelPayOnboardValue", 0);
            if(fuelPayValue == 2) {
                initializeScreen();
            }
        }
    }

    /**
     * Chooses keyboard actions so the last visible amount field shows Done and the earlier ones
     * show Next. Example: bonus checked and firm unchecked gives the amount field Next and the
     * bonus field Done. The station field shows Done only for a full tank with neither bonus
     * checked, because no amount field follows it then.
     */
    public final void updateImeOptions() {
        // Null checkboxes count as unchecked.
        boolean isCheckBonusUsed = (this.views.chkUseBonus != null) ? this.views.chkUseBonus.isChecked() : false;
        boolean isCheckFirmBonusUsed = (this.views.chkUseFirmBonus != null) ? this.views.chkUseFirmBonus.isChecked() : false;

        if (this.views.amountText.disabled && (!isCheckBonusUsed && !isCheckFirmBonusUsed)) {
            this.views.stationText.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            this.views.stationText.editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }

        if (isCheckBonusUsed && isCheckFirmBonusUsed) {
            this.views.amountText.getMinorInput().setImeOptions(EditorInfo.IME_ACTION_NEXT);
            this.views.bonusAmount.getMinorInput().setImeOptions(EditorInfo.IME_ACTION_NEXT);
            this.views.firmBonusAmount.getMinorInput().setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else if (isCheckBonusUsed && !isCheckFirmBonusUsed) {
            this.views.amountText.getMinorInput().setImeOptions(EditorInfo.IME_ACTION_NEXT);
            this.views.bonusAmount.getMinorInput().setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.views.firmBonusAmount.getMinorInput().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        } else if (!isCheckBonusUsed && isCheckFirmBonusUsed) {
            this.views.amountText.getMinorInput().setImeOptions(EditorInfo.IME_ACTION_NEXT);
            this.views.bonusAmount.getMinorInput().setImeOptions(EditorInfo.IME_ACTION_NEXT);
            this.views.firmBonusAmount.getMinorInput().setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else if (!isCheckBonusUsed && !isCheckFirmBonusUsed) {
            this.views.amountText.getMinorInput().setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.views.bonusAmount.getMinorInput().setImeOptions(EditorInfo.IME_ACTION_NEXT);
            this.views.firmBonusAmount.getMinorInput().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
    }

    /**
     * Recomputes the bonus flags and visibility and rebuilds the range validators. It needs
     * cardDetail and transactionOptions loaded, since it dereferences both. Below login level 2
     * both flags stay false and the rows are hidden.
     */
    public final void updateBonusVisibility() {
        this.hasBonus = false;

        if (getLoginLevel() == 2) {
            // If several "B" rewards exist, the last one's amount wins. With none,
            // bonusRewardAmount keeps its earlier value.
            for (Reward reward : this.cardDetail.getTotalRewardList()) {
                if ("B".equalsIgnoreCase(reward.getRewardType())) {
                    this.hasBonus = true;
                    this.bonusRewardAmount = reward.getRewardAmount();
                }
            }
        }

        if (this.hasBonus) {
            this.views.bonusRow.setVisibility(View.VISIBLE);
            this.views.bonusValueText.setText(VMMoreMenu.formatAmount(bonusRewardAmount, "TL"));
        } else {
            this.views.bonusRow.setVisibility(View.GONE);
        }

        this.hasFirmBonus = false;

        // The firm bonus row needs both a positive firm-based amount and login level 2.
        if (transactionOptions.getFirmBasedBonusAmount().compareTo(BigDecimal.ZERO) > 0 &&
                getLoginLevel() == 2) {
            this.hasFirmBonus = true;
            this.views.firmBonusRow.setVisibility(View.VISIBLE);
            this.views.firmBonusValue.setText(VMMoreMenu.formatAmount(transactionOptions.getFirmBasedBonusAmount(), "TL"));
        } else {
            this.views.firmBonusRow.setVisibility(View.GONE);
        }

        // The use-bonus part also needs a positive amount, while the bonus row shows for any "B"
        // reward.
        if (this.hasBonus && this.bonusRewardAmount.compareTo(BigDecimal.ZERO) > 0) {
            this.views.useBonusPart.setVisibility(View.VISIBLE);
        } else {
            this.views.useBonusPart.setVisibility(View.GONE);
        }

        if (this.hasFirmBonus) {
            this.views.useFirmBonusPart.setVisibility(View.VISIBLE);
        } else {
            this.views.useFirmBonusPart.setVisibility(View.GONE);
        }

        // limit bonus using amount
        this.bonusWarning = new RangeValidator(BigDecimal.ZERO, this.bonusRewardAmount, getString(R.string.bonus_amount_limit_warning));
        // The existing list is cleared rather than replaced, so repeated calls leave exactly one
        // validator. Example: a reward of 45.50 limits entries to the range 0 to 45.50.
        ViewWithErrorView bonusView = this.views.bonusAmount;
        List<InputValidator> bonusWarnings = bonusView.validators;
        if (bonusWarnings != null && !bonusWarnings.isEmpty()) {
            bonusView.validators.clear();
        }
        if (bonusView.validators == null) {
            bonusView.validators = new ArrayList<>();
        }
        bonusView.validators.add(this.bonusWarning);

        // Same for the firm bonus, bounded by the firm-based bonus amount.
        this.firmBonusWarning = new RangeValidator(BigDecimal.ZERO, this.transactionOptions.getFirmBasedBonusAmount(), getString(R.string.bonus_amount_limit_warning));
        ViewWithErrorView firmBonusView = this.views.firmBonusAmount;
        List<InputValidator> firmBonusWarnings = firmBonusView.validators;
        if (firmBonusWarnings != null && !firmBonusWarnings.isEmpty()) {
            firmBonusView.validators.clear();
        }
        if (firmBonusView.validators == null) {
            firmBonusView.validators = new ArrayList<>();
        }
        firmBonusView.validators.add(this.firmBonusWarning);
    }

    /**
     * Holds the views bound by id in onCreate; its private constructor means only this activity
     * creates it.
     */
    public static final class ViewHolder {
        public LinearLayout headerRightLayout;
        GBTextView ecommerceToggleText;
        GBTextView fillTypeLabel;
        public GBTextView historyName3;
        GBTextView carWarningText;
        public GBTextView historyName1;
        public GBTextView historyName2;
        GeneralAmountText firmBonusAmount;
        GBButton continueButton;
        GBCheckbox chkUseBonus;
        ScrollView scrollView;
        public LinearLayout historyLinear3;
        public TableRow availableLimitRow;
        LinearLayout useFirmBonusPart;
        GBTextView availableLimitValue;
        ToggleButton ecommerceToggle;
        GBTextView firmBonusValue;
        LinearLayout useBonusPart;
        public LinearLayout historyLinear2;
        GBButton loginButton;
        GBTextView bonusValueText;
        public RadioGroup fillTypeGroup;
        public GBTextView historyNumber2;
        public LinearLayout historyLinear1;
        public GeneralStationText stationText;
        LinearLayout loginButtonLayout;
        GBTextView firmBonusLabel;
        public RadioButton fullRadio;
        TableRow firmBonusRow;
        GBCheckbox chkUseFirmBonus;
        TableLayout togglePart;
        LinearLayout mainPart;
        public GeneralAmountText bonusAmount;
        public GeneralCombobox pumpCombo;
        public CarouselComponent carousel;
        GBTextView availableLimitLabel;
        public GBTextView historyNumber1;
        public GBTextView historyNumber3;
        public LinearLayout paymentHistoryLayout;
        TableRow bonusRow;
        public RadioButton partialRadio;
        LinearLayout paymentPart;
        GBTextView closedCardText;
        GBTextView bonusLabel;
        public GeneralAmountText amountText;
        View rootLayout;

        private ViewHolder() {
        }
    }

    public ViewHolder views;
    /**
     * Card details keyed by the hash of "maskedNumber#cardId", the key CardSelectListener looks
     * up; saved and restored with instance state.
     */
    HashMap<Integer, CardDetailOutput> cardDetailCache = new HashMap<>();
    public MerchantStationListOutput stationList;
    /**
     * Location requester started in onCreate and onResume and stopped in onPause.
     */
    private LocationFinder loginHelper = new LocationFinder();
    private LocationListener locationListener = new LocationListener();

    /**
     * Stores each non-null location in BonusApplication, where loadStationList reads it, and
     * clears needsLoginRefresh so that onResume does not ask again. The cache and last flags are
     * not read.
     */
    final class LocationListener extends LocationFinder.Callback {
        private LocationListener() {
        }

        @Override
        public final void onLocationResult(Location location, boolean fromCache, boolean isLast) {

            if (location != null) {
                BonusApplication.setLocation(location);
                needsLoginRefresh = false;
            }
        }
    }

    /**
     * Each key written here is read back in onCreate under the same name.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("initialSelectedCardItem", initialSelectedCard);
        outState.putBoolean("isReturnFromLogin", isReturnFromLogin);
        outState.putBoolean("isActivityInitialization", isActivityInitialization);
        outState.putSerializable("hashMapCardDetailCache", cardDetailCache);
        outState.putSerializable("selectedCardItem", selectedCard);
        outState.putSerializable("selectedCardDetailItem", cardDetail);
    }

    /**
     * Runs once content is ready. It flags a location refresh when permission is missing and picks
     * up a card published in ParamStore. It posts FuelPayOnboardingLauncher after 200 ms unless a
     * stored FuelPayment asks to keep the screen state. onPause clears that request, so it lasts
     * for one return only.
     */
    @Override
    public final void onContentReady() {
        if(!VMMoreMenu.hasLocationPermission(getApplicationContext())) needsLoginRefresh = true;
        CardItem calledCard = (CardItem)ParamStore.get("selected_card");
        if(calledCard != null)
            initialSelectedCard = calledCard;
        isActivityInitialization = true;
        Object obj = ParamStore.get("selected_fuel_payment");
        FuelPayment fuelDet = null;
        if (obj != null) fuelDet = (FuelPayment)obj;
        // The launcher is skipped only when a stored payment has keepScreenState set to true.
        if(fuelDet == null || (fuelDet != null && !fuelDet.keepScreenState)) {
            new Handler().postDelayed(new FuelPayOnboardingLauncher(this), 200L);
        }
        loadOnResume = false;
    }

    /**
     * Requests location again when permission is now granted and a refresh is pending. On resumes
     * after the first, with station list, options, detail and card all present, it refreshes the
     * limit and the bonus display, then sends an analytics page load.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (VMMoreMenu.hasLocationPermission(getApplicationContext()) && needsLoginRefresh) {
            try {
                loginHelper.requestLocation(this, locationListener);
            } catch (SecurityException e) {
                ;
            }
        }

        if (resumed && stationList != null && transactionOptions != null && cardDetail != null && selectedCard != null) {
            updateAvailableLimit();
            updateBonusVisibility();
        }

        resumed = true;
        GBApplication.isLogEnabled();

        try {
            HashMap<String, String> parameters = new HashMap<>();
            VisilabsBridge.getInstance(FuelPayDetailActivity.this).sendOnLoad("mobile_BPde_Aractaodeme", parameters);
        } catch (Exception e) {
        }
    }

    /**
     * Stops location updates and clears keepScreenState on the stored payment, so the next
     * onContentReady posts the onboarding launcher again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (loginHelper != null) {
            loginHelper.stop();
        }

        Object paymentInfoObj = ParamStore.get("selected_fuel_payment");
        if(paymentInfoObj != null) {
            FuelPayment fuelDet = null;
            fuelDet = (FuelPayment)paymentInfoObj;
            fuelDet.keepScreenState = false;

            ParamStore.put("selected_fuel_payment", fuelDet);
        }
    }

    /**
     * Starts data loading and the consent prompts. With location permission, the station list is
     * requested with location only when consent is "Y". Without consent, needsLoginRefresh is set
     * and the consent popup is shown once, with the shown flag saved first. Without permission,
     * the list is requested without location, and with consent a notification popup is shown once
     * instead, tracked by its own flag.
     */
    public final void initializeScreen() {
        Context context = getApplicationContext();
        String pk = PreferenceConfig.preferencesName;
        SharedPreferences prefs;
        if (pk == null) {
            prefs = context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
        } else {
            prefs = context.getSharedPreferences(pk, Context.MODE_PRIVATE);
        }
        // Read once up front, before either branch can write it.
        boolean kvkkPopUpShown = prefs.getBoolean("didKvkkPopUpShown", false);
        kvkkPopupPending = false;

        boolean locationPermitted = VMMoreMenu.hasLocationPermission(GBApplication.getInstance());

        if(locationPermitted) {
            String consent = BonusApplication.getKvkkCheckControl();
            // Consent is read again after the request is sent.
            loadStationList("Y".equalsIgnoreCase(consent == null ? "" : consent.trim()));
            consent = BonusApplication.getKvkkCheckControl();
            if(!"Y".equalsIgnoreCase(consent == null ? "" : consent.trim())) {
                needsLoginRefresh = true;
                if (!kvkkPopUpShown) {
                    kvkkPopupPending = true;
                    context = getApplicationContext();
                    pk = PreferenceConfig.preferencesName;
                    if (pk == null) {
                        prefs = context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
                    } else {
                        prefs = context.getSharedPreferences(pk, Context.MODE_PRIVATE);
                    }
                    SharedPreferences.Editor editor = prefs.edit().putBoolean("didKvkkPopUpShown", true);
                    // apply writes asynchronously and exists from API 9; older versions use the
                    // blocking commit.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        editor.apply();
                    } else {
                        editor.commit();
                    }

                    showKvkkPopup();
                }
            }
        } else {
            loadStationList(false);
            String consent = BonusApplication.getKvkkCheckControl();
            if("Y".equalsIgnoreCase(consent == null ? "" : consent.trim())) {
                context = getApplicationContext();
                pk = PreferenceConfig.preferencesName;
                if (pk == null) {
                    prefs = context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
                } else {
                    prefs = context.getSharedPreferences(pk, Context.MODE_PRIVATE);
                }
                if (!prefs.getBoolean("didBPPopUpShown", false)) {
                    context = getApplicationContext();
                    pk = PreferenceConfig.preferencesName;
                    if (pk == null) {
                        prefs = context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
                    } else {
                        prefs = context.getSharedPreferences(pk, Context.MODE_PRIVATE);
                    }
                    SharedPreferences.Editor editor = prefs.edit().putBoolean("didBPPopUpShown", true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        editor.apply();
                    } else {
                        editor.commit();
                    }

                    showMessage(getResources().getString(R.string.open_bp_notification_popup));
                }
            } else {
                needsLoginRefresh = true;
                if (!kvkkPopUpShown) {
                    kvkkPopupPending = true;
                    context = getApplicationContext();
                    pk = PreferenceConfig.preferencesName;
                    if (pk == null) {
                        prefs = context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
                    } else {
                        prefs = context.getSharedPreferences(pk, Context.MODE_PRIVATE);
                    }
                    SharedPreferences.Editor editor = prefs.edit().putBoolean("didKvkkPopUpShown", true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        editor.apply();
                    } else {
                        editor.commit();
                    }

                    showKvkkPopup();
                }
            }
        }

    }

    /**
     * Clears loadOnResume; always returns false.
     */
    static boolean access$4000(FuelPayDetailActivity activity) {
        activity.loadOnResume = false;
        return false;
    }

    /**
     * Same as access$4000.
     */
    static boolean access$4100(FuelPayDetailActivity activity) {
        activity.loadOnResume = false;
        return false;
    }

    /**
     * Same as access$4000.
     */
    static boolean access$4200(FuelPayDetailActivity activity) {
        activity.loadOnResume = false;
        return false;
    }

    /**
     * Builds the FuelPayment from the form and launches the confirm route for a result. The
     * station is looked up again from the typed number; if it is gone, the server error dialog
     * shows and nothing is launched. fullTank mirrors the disabled amount field, and unchecked
     * bonuses are sent as zero. The card, the payment and the station text go through ParamStore,
     * and the bundle stays empty.
     */
    static void startPayment(FuelPayDetailActivity activity, BigDecimal paymentAmount) {
        FuelPayment payment = new FuelPayment();
        payment.cardId = activity.selectedCard.getCardId();
        payment.cardMaskedNumber = activity.selectedCard.getCardMaskedNumber();
        GeneralStationText stationText = activity.views.stationText;
        // The trimmed field text must parse as a number, or the BigDecimal constructor throws
        // NumberFormatException.
        MerchantStationOutput station = activity.findStation(new BigDecimal(stationText.editText.getText().toString().trim()));
        if (station == null) {
            activity.showMessageDialog(activity.getResources().getString(R.string.server_err),
                    activity.getResources().getString(R.string.ok), true);
            return;
        }
        payment.merchantNum = station.getMerchantNum();
        payment.stationNum = station.getStationNum().toString();
        payment.pumpNum = activity.views.pumpCombo.inputText.getText().toString();
        payment.amount = paymentAmount;
        payment.fullTank = activity.views.amountText.disabled;
        payment.keepScreenState = false;
        // Display text such as "12 - " followed by the formatted station name; the same text is
        // stored as "station_text".
        payment.stationDescription = station.getStationNum() + " - " + VMMoreMenu.formatName(station.getStationName(), ' ');
        payment.terminalNum = station.getTerminalNum();
        if (activity.views.chkUseBonus.isChecked()) {
            payment.bonusAmount = activity.views.bonusAmount.getAmount();
        } else {
            payment.bonusAmount = new BigDecimal(0);
        }
        if (activity.views.chkUseFirmBonus.isChecked()) {
            payment.firmBonusAmount = activity.views.firmBonusAmount.getAmount();
        } else {
            payment.firmBonusAmount = new BigDecimal(0);
        }
        // The route launcher receives the empty bundle as extras and is marked for result, so its
        // answer comes back through onActivityResult.
        BaseActivityLauncher navigator = FuelPayConfirmRoute.create();
        Bundle bundle = new Bundle();
        ParamStore.put("selected_card", activity.selectedCard);
        ParamStore.put("selected_fuel_payment", payment);
        ParamStore.put("station_text",
                station.getStationNum().toString() + " - " + VMMoreMenu.formatName(station.getStationName(), ' '));
        navigator.extras = bundle;
        navigator.forResult = true;
        navigator.launch(activity, null);
    }

    /**
     * Loads the card list through ParameterCache under the key "cardList", handled by
     * CardListResponseHandler.
     */
    static void loadCardList(FuelPayDetailActivity activity) {
        ParameterCache.load("cardList", "BPP1", new CardListResponseHandler(activity));
    }

    /**
     * Does nothing without a selected card. Otherwise it clears the form and shows loading unless
     * a consent popup is pending. It nulls cardDetail so readers see no earlier detail until
     * CardDetailCallback answers, then requests the detail with header indicator "N".
     */
    static void loadCardDetail(FuelPayDetailActivity activity) {
        if (activity.selectedCard != null) {
            activity.clearAvailableValues();
            if (!activity.kvkkPopupPending) {
                activity.showLoading();
            }
            activity.cardDetail = null;
            ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(52), "BPP1");
            CardDetailInput detailInput = new CardDetailInput();
            detailInput.setCardMaskedNumber(activity.selectedCard.getCardMaskedNumber());
            detailInput.setCardId(activity.selectedCard.getCardId());
            detailInput.setHeaderIndicator("N");
            detailInput.setCardType(activity.selectedCard.getCardType());
            CardDetailWithHeaderInput readInput = new CardDetailWithHeaderInput();
            readInput.setRequestData(detailInput);
            service.listener = new CardDetailCallback(activity);
            service.execute(readInput);
        }
    }

    /**
     * Nulls transactionOptions, then requests them for the selected card with request type "P".
     * The merchant id comes from the first station, so the station list must be loaded and
     * non-empty, or get(0) throws.
     */
    static void loadTransactionOptions(FuelPayDetailActivity activity) {
        activity.transactionOptions = null;
        ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(252), "BPP1");
        TransactionOptionsInputData data = new TransactionOptionsInputData();
        data.setCardNumMasked(activity.selectedCard.getCardMaskedNumber());
        data.setCardId(activity.selectedCard.getCardId());
        data.setMerchantId(activity.stationList.getStationList().get(0).getMerchantNum());
        data.setRequestType("P");
        TransactionOptionsInput readInput = new TransactionOptionsInput();
        readInput.setRequestData(data);
        service.listener = new TransactionOptionsCallback(activity);
        service.execute(readInput);
    }

    /**
     * Selects the nearest station with the required-station error allowed, then posts
     * FuelPayCardListRetryRunnable after 200 ms. Without useLocation or a nearest station, nothing
     * happens.
     */
    static void selectNearestStation(FuelPayDetailActivity activity, boolean useLocation) {
        if (useLocation && activity.stationList.getNearestStation() != null) {
            activity.selectStation(activity.stationList.getNearestStation().getStationNum().toString(),
                    false);
            new Handler().postDelayed(new FuelPayCardListRetryRunnable(activity), 200L);
        }
    }

    /**
     * Final state: the main and payment parts are visible, and the toggle part, both bonus parts,
     * the login layout and the closed-card text are hidden. The login layout and the closed-card
     * text are shown and then hidden in the same call, so only the later setting shows. A
     * FuelPayCardListRetryRunnable is then posted after 200 ms.
     */
    static void showPaymentForm(FuelPayDetailActivity activity) {
        activity.views.closedCardText.setVisibility(View.VISIBLE);
        activity.views.loginButtonLayout.setVisibility(View.VISIBLE);
        activity.views.mainPart.setVisibility(View.VISIBLE);
        activity.views.togglePart.setVisibility(View.GONE);
        activity.views.paymentPart.setVisibility(View.VISIBLE);
        activity.views.useBonusPart.setVisibility(View.GONE);
        activity.views.useFirmBonusPart.setVisibility(View.GONE);
        activity.views.loginButtonLayout.setVisibility(View.GONE);
        activity.views.closedCardText.setVisibility(View.GONE);
        new Handler().postDelayed(new FuelPayCardListRetryRunnable(activity), 200L);
    }

    // Keeps only the "&"-separated station numbers that exist in the current station list.
    static void filterStationHistory(FuelPayDetailActivity activity) {
        // Example: "12&99&7" with 99 missing becomes "12&7" and selectedStationNums [12, 7]. A
        // null string gives an empty array. Each piece must parse as a number; an empty string
        // splits into one empty piece, which makes the BigDecimal constructor throw.
        String rawNums = activity.selectedStationNumsRaw;
        if (rawNums != null) {
            String[] nums = rawNums.split("&");
            activity.selectedStationNumsRaw = "";
            int count = 0;
            for (String num : nums) {
                BigDecimal stationNum = new BigDecimal(num);
                Iterator<MerchantStationOutput> iterator = activity.stationList.getStationList().iterator();
                boolean found = false;
                while (iterator.hasNext()) {
                    if (iterator.next().getStationNum().compareTo(stationNum) == 0) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    if (count == 0) {
                        activity.selectedStationNumsRaw = num;
                    } else {
                        activity.selectedStationNumsRaw = activity.selectedStationNumsRaw + "&" + num;
                    }
                    count++;
                }
            }
            if (count > 0) {
                // Splitting the filtered string again keeps the original order, without the
                // missing stations.
                String[] validNums = activity.selectedStationNumsRaw.split("&");
                activity.selectedStationNums = new BigDecimal[validNums.length];
                for (int i = 0; i < validNums.length; i++) {
                    activity.selectedStationNums[i] = new BigDecimal(validNums[i]);
                }
            } else {
                activity.selectedStationNums = new BigDecimal[0];
            }
            return;
        }
        activity.selectedStationNums = new BigDecimal[0];
    }

    /**
     * Resolves a station number without showing the required-station error.
     */
    static void access$5500(FuelPayDetailActivity activity, String stationNum) {
        activity.selectStation(stationNum, true);
    }

    /**
     * Ends the initialisation phase that onContentReady starts.
     */
    static void access$5600(FuelPayDetailActivity activity) {
        activity.isActivityInitialization = false;
    }

    /**
     * Clears the pending location refresh, so onResume does not request location.
     */
    static void access$5900(FuelPayDetailActivity activity) {
        activity.needsLoginRefresh = false;
    }
}
