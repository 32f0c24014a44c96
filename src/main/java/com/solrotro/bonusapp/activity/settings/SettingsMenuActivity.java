/*
 * Shows the settings menu. Its rows open card, notification, application, address, device tokenize
 * and digital consent screens, and a toggle controls extra financial info on soft login. onCreate
 * takes the selected card's reference and masked number from the intent or from saved state, then
 * styles the rows. onContentReady wires the click handlers, loads the toggle's stored value
 * through a settings service call, and decides which "new" badges to show from server parameters,
 * a stored first-open date and tap flags in shared preferences. onResume recomputes the card row
 * badge. A toggle change goes through onFinancialInfoClicked, which either asks for confirmation
 * in a dialog or saves "N" through saveSetting; the response updates both the toggle and the
 * application-wide cached value.
 */
package com.solrotro.bonusapp.activity.settings;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.addresses.AddressesActivity;
import com.solrotro.bonusapp.activity.settings.application.ApplicationSettingsActivity;
import com.solrotro.bonusapp.activity.settings.devicetokenize.DeviceTokenizeActivity;
import com.solrotro.bonusapp.activity.settings.digitalconsents.DigitalConsentSettingsActivity;
import com.solrotro.bonusapp.activity.settings.notifications.NotificationSettingsMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsInput;
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsOperationInput;
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsOperationWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsOutput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import com.solrotro.bonusapp.ui.widgetgb.GBScrollView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import common.VisilabsBridge;
import o.FontUtils;
import agent.Callback;
import core.ServiceClient;
import o.DisplayFormatUtils;
import o.SettingsCheckListener;
import common.InfoDialogListener;
import common.SettingsMenuPostTask;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SettingsMenuActivity extends BaseBonusActivity {

    /**
     * Reference number of the card selected before this screen opened, or "" when the intent had
     * none. It is trimmed on intake, kept across recreation by onSaveInstanceState, and passed
     * unchanged to the card and notification screens.
     */
    private String cardReferenceNumber = "";
    /**
     * Masked card number kept alongside cardReferenceNumber. It follows the same intake rules
     * (missing becomes "", present is trimmed) and is forwarded under the matching extra key.
     */
    private String cardNumberMasked = "";
    /**
     * Filled once in onCreate. Every later method and listener reaches its views only through this
     * holder, so code that uses it assumes onCreate has already run.
     */
    public SettingsViews views;
    /** Set while the menu loads its settings; an error of a settings call clears it. */
    boolean menuLocked;

    /**
     * Plain holder for the views found by id in onCreate. Only scrollView and showFinancialToggle
     * are public, so code outside this package can reach just those two.
     */
    public static final class SettingsViews {
        public GBScrollView scrollView;
        ButtonWithRightArrowViewWithBadge cardOperationsButton;
        ButtonWithRightArrowViewWithBadge notificationSettingsButton;
        ButtonWithRightArrowViewWithBadge applicationButton;
        ButtonWithRightArrowViewWithBadge addressesButton;
        ButtonWithRightArrowViewWithBadge tokenizeDevicesButton;
        ConstraintLayout showFinancialTable;
        public ToggleButton showFinancialToggle;
        GBTextView financialInfoText;
        ImageView financialInfoNewBadge;
        View bottomSeparator;
        View bottomSeparator3;
        ImageButton showFinancialInfoButton;
        ButtonWithRightArrowViewWithBadge digitalSettingsButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the inherited field already holds 2 when the base
        // class onCreate runs.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);

        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_main_settings, null));
        setTitle(getResources().getString(R.string.menu_settings));

        configureHeader(header -> header.setMode(1));

        // Saved state takes priority over the intent. After recreation the values stored by
        // onSaveInstanceState come back as they are; they were already trimmed on first intake.
        // With no saved state and no extras, both fields stay "".
        if (savedInstanceState != null) {
            cardReferenceNumber = savedInstanceState.getString("initialcardId");
            cardNumberMasked = savedInstanceState.getString("initialCardNumMasked");
        } else {
            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A missing extra becomes "" and a present one is trimmed; for example " 1234 "
                // becomes "1234". Later code can then forward it without null checks.
                cardReferenceNumber = extras.getString("settings_carousel_selected_card_reference_number");
                if (cardReferenceNumber == null) {
                    cardReferenceNumber = "";
                } else {
                    cardReferenceNumber = cardReferenceNumber.trim();
                }
                cardNumberMasked = extras.getString("settings_carousel_selected_card_number_masked");
                if (cardNumberMasked == null) {
                    cardNumberMasked = "";
                } else {
                    cardNumberMasked = cardNumberMasked.trim();
                }
            }
        }

        menuLocked = true;
        views = new SettingsViews();

        views.scrollView = (GBScrollView) findViewById(R.id.activity_settings_scroll_view);

        views.cardOperationsButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_settings_button_card_operations);
        views.notificationSettingsButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_settings_button_notification_settings_menu);
        views.applicationButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_settings_button_application);

        views.addressesButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_settings_button_addresses);

        views.tokenizeDevicesButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_settings_button_tokenize_devices);

        views.showFinancialToggle = (ToggleButton) findViewById(R.id.activity_settings_toggle_show_financial);
        views.showFinancialTable = (ConstraintLayout) findViewById(R.id.activity_settings_table_show_financial);
        views.financialInfoText = (GBTextView) findViewById(R.id.activity_settings_textView_financial_info);
        views.financialInfoNewBadge = (ImageView) findViewById(R.id.financial_info_layout_newBadge);
        views.bottomSeparator = findViewById(R.id.activity_settings_bottom_seperator);
        views.bottomSeparator3 = findViewById(R.id.activity_settings_bottom_seperator3);
        views.showFinancialInfoButton = (ImageButton) findViewById(R.id.show_financial_info_button);

        views.digitalSettingsButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_settings_button_digital_settings);


        // One LayoutParams instance, with full width and a height from VMMoreMenu.dpToPx(…, 60),
        // is handed to all six row wrappers. They share it, so changing its fields later would
        // change every row at once.
        int dipwidth = VMMoreMenu.dpToPx(getApplicationContext(), 60);
        RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dipwidth);

        // Each row gets the same treatment: selector background, zero text padding, the shared
        // params, the same gravity, 15 dip text and the dark gray color. The financial text gets
        // only size and color. A new row needs the same block to match the others.
        views.cardOperationsButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.cardOperationsButton.btnText.setPadding(0, 0, 0, 0);
        views.cardOperationsButton.wrapper.setLayoutParams(newParams);
        views.cardOperationsButton.btnText.setGravity(8388627);
        views.cardOperationsButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        int intDarkGray = -11117988;

        views.cardOperationsButton.btnText.setTextColor(intDarkGray);

        views.notificationSettingsButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.notificationSettingsButton.wrapper.setLayoutParams(newParams);
        views.notificationSettingsButton.btnText.setPadding(0, 0, 0, 0);
        views.notificationSettingsButton.btnText.setGravity(8388627);
        views.notificationSettingsButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        views.notificationSettingsButton.btnText.setTextColor(intDarkGray);

        views.applicationButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));

        views.applicationButton.wrapper.setLayoutParams(newParams);
        views.applicationButton.btnText.setPadding(0, 0, 0, 0);
        views.applicationButton.btnText.setGravity(8388627);
        views.applicationButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        views.applicationButton.btnText.setTextColor(intDarkGray);

        views.addressesButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.addressesButton.wrapper.setLayoutParams(newParams);

        views.addressesButton.btnText.setPadding(0, 0, 0, 0);
        views.addressesButton.btnText.setGravity(8388627);
        views.addressesButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        views.addressesButton.btnText.setTextColor(intDarkGray);

        views.tokenizeDevicesButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.tokenizeDevicesButton.wrapper.setLayoutParams(newParams);
        views.tokenizeDevicesButton.btnText.setPadding(0, 0, 0, 0);
        views.tokenizeDevicesButton.btnText.setGravity(8388627);
        views.tokenizeDevicesButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        views.tokenizeDevicesButton.btnText.setTextColor(intDarkGray);

        views.financialInfoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        views.financialInfoText.setTextColor(intDarkGray);

        // The financial table stays only when SOFT_FINANCIAL_IND is "Y" after trimming, in any
        // case. For example " y " keeps it, while null, "" or "N" hide the whole table with GONE.
        // Most other flags in this file need an exact "Y".
        String softloginIndicatorValue = BonusApplication.getParameters().get("SOFT_FINANCIAL_IND");

        if (!"Y".equalsIgnoreCase(softloginIndicatorValue != null ? softloginIndicatorValue.trim() : "")) {
                views.showFinancialTable.setVisibility(View.GONE);
        }

        views.digitalSettingsButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.digitalSettingsButton.btnText.setPadding(0, 0, 0, 0);
        views.digitalSettingsButton.wrapper.setLayoutParams(newParams);
        views.digitalSettingsButton.btnText.setGravity(8388627);
        views.digitalSettingsButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        views.digitalSettingsButton.btnText.setTextColor(intDarkGray);

        // Each view calls FontUtils.loadTypeface on its own. The toggle alone uses the light face;
        // all text rows use the regular one.
        views.cardOperationsButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.notificationSettingsButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.applicationButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.addressesButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.tokenizeDevicesButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.financialInfoText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        views.showFinancialToggle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.digitalSettingsButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));

    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // The load event carries no attributes, only the page name "mobile_general_settings".
            HashMap<String, String> attrs = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_general_settings", attrs);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // new badge
        final boolean isTrxNewBadgeVisible = "Y".equals(BonusApplication.getParameters().get("MASTERPASS_NEW_BADGE_IND")) && !"Y".equals(getPreferences(getApplicationContext()).getString("MasterpassTransactionsTapped", null));
        // The foreign rule compares daysBetween(open date, now) with the parsed day limit. For
        // example, 3 days and "5" gives 3 < 5 and shows the badge; 7 days hides it. A missing
        // limit defaults to 5 through parseBadgeDays. The first call of getApplicationOpenDate
        // stores the current time.
        final boolean isForeignBadgeVisible = "Y".equals(BonusApplication.getParameters().get("FOREIGN_NEW_BADGE_IND"))
                && DisplayFormatUtils.daysBetween(getApplicationOpenDate(), new Date()) < parseBadgeDays(BonusApplication.getParameters().get("SETTINGS_FOREIGN_NEW_BADGE_DAY"));

        // Passes false as well as true, so this replaces whatever badge state the button had. The
        // server flag must be exactly "Y" (case-sensitive). The transactions rule stops showing
        // the badge once MasterpassTransactionsTapped is stored as "Y"; the foreign rule still
        // shows it within its day count.
        views.cardOperationsButton.setBadgeVisibility(isTrxNewBadgeVisible || isForeignBadgeVisible);
    }

    @Override
    public final void onContentReady() {
        // SettingsMenuPostTask receives this activity and runs on a later pass of the message
        // queue, after this method has wired the listeners and started the request. Handler()
        // binds to the looper of the calling thread.
        new Handler().post(new SettingsMenuPostTask(this));

        // Row clicks go through each button's own callback, while the info button uses a plain
        // View.OnClickListener.
        views.cardOperationsButton.setmOnClickListener(new CardOperationsClickListener());

        views.notificationSettingsButton.setmOnClickListener(new NotificationsClickListener());

        views.applicationButton.setmOnClickListener(new ApplicationClickListener());

        views.addressesButton.setmOnClickListener(new AddressesClickListener());

        views.tokenizeDevicesButton.setmOnClickListener(new TokenizeDevicesClickListener());

        views.showFinancialInfoButton.setOnClickListener(new ShowFinancialInfoClickListener());

        views.digitalSettingsButton.setmOnClickListener(new DigitalConsentsClickListener());

        BonusApplication.getInstance();
        // The toggle first shows the app-wide cached value, so it has a state before the server
        // answers; onReceived below may override it.
        views.showFinancialToggle.setChecked(BonusApplication.isSoftLoginExtraInfoShow());

        // Reads SOFTLOGIN_EXTRA_INFO_SHOW_IND with spec 96 and request type "C". saveSetting
        // writes the same name with spec 97.
        ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(96), getScreenCode());
        CustomerSettingsWithHeaderInput settingsInput = new CustomerSettingsWithHeaderInput();
        CustomerSettingsInput requestData = new CustomerSettingsInput();
        requestData.setSettingNameList(new ArrayList<String>(Arrays.asList("SOFTLOGIN_EXTRA_INFO_SHOW_IND")));
        requestData.setRequestType("C");
        settingsInput.setRequestData(requestData);
        ServiceClient.Listener listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                // The loading indicator shown here is hidden again in onReceived or
                // onErrorOccured.
                showLoading();
            }

            @Override
            public void onCanceled() {
                // ignored
            }

            @Override
            public void onReceived(BaseOutputBean outputBean) {
                hideLoading();
                // Only a CustomerSettingsWithHeaderOutput with exactly one value changes the
                // toggle. A null list, zero or several values, or another output type leave the
                // cached state. A value of " y " checks the toggle; "N" or null unchecks it.
                if (outputBean instanceof CustomerSettingsWithHeaderOutput) {
                    CustomerSettingsWithHeaderOutput ts = (CustomerSettingsWithHeaderOutput) outputBean;
                    CustomerSettingsOutput customerSettingsOutput = ts.getResponseData();
                    if (customerSettingsOutput.getSettingValueList() != null
                            && customerSettingsOutput.getSettingValueList().size() == 1) {
                        String settingValue = customerSettingsOutput.getSettingValueList().get(0);
                            boolean newValUnchecked = "Y".equalsIgnoreCase(settingValue != null ? settingValue.trim() : "");
                            if ("SOFTLOGIN_EXTRA_INFO_SHOW_IND".equals("SOFTLOGIN_EXTRA_INFO_SHOW_IND")) {
                                views.showFinancialToggle.setChecked(newValUnchecked);
                            }
                            // Padding is recomputed after setChecked, so it follows the toggle's
                            // new state.
                            updateFinancialInfoPadding("SOFTLOGIN_EXTRA_INFO_SHOW_IND");
                    }
                }
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                // An error clears menuLocked and shows the error. The toggle keeps the cached
                // value it got before the call.
                menuLocked = false;
                SettingsMenuActivity.this.showError(errorOutput, true);
                hideLoading();
            }

        };
        service.listener = listener;
        service.execute(settingsInput);

        // The address badge needs ADDRESSES_NEW_BADGE_IND to be exactly "Y" and fewer days since
        // the open date than SETTINGS_ADDR_NEW_BADGE_DAY (default 5). No tap flag is kept for this
        // row, so only elapsed time ends it, and this code only ever sets it to true.
        final boolean isAddressTabNew = "Y".equals(BonusApplication.getParameters().get("ADDRESSES_NEW_BADGE_IND"));
        final long days = parseBadgeDays(BonusApplication.getParameters().get("SETTINGS_ADDR_NEW_BADGE_DAY"));
        if (isAddressTabNew) {
            Date openDate = getApplicationOpenDate();
            long remainingDays = DisplayFormatUtils.daysBetween(openDate, new Date());
            if (remainingDays < days) {
                views.addressesButton.setBadgeVisibility(true);
            }
        }

        // new badge
        final boolean isCardOperationsTabNew = "Y".equals(BonusApplication.getParameters().get("FOREIGN_NEW_BADGE_IND"));
        // These are the same two rules onResume uses for the card row. Here either rule can only
        // turn the badge on; onResume is the one that also turns it off.
        boolean isForeignTrxNewBadgeVisible = "Y".equals(BonusApplication.getParameters().get("MASTERPASS_NEW_BADGE_IND")) && !"Y".equals(getPreferences(getApplicationContext()).getString("MasterpassTransactionsTapped", null));
        if (isCardOperationsTabNew) {
            final long updateDays2 = parseBadgeDays(BonusApplication.getParameters().get("SETTINGS_FOREIGN_NEW_BADGE_DAY"));
            Date openDate2 = getApplicationOpenDate();
            long remainingDays2 = DisplayFormatUtils.daysBetween(openDate2, new Date());
            if (remainingDays2 < updateDays2) {
                views.cardOperationsButton.setBadgeVisibility(true);
            }
        }

        if (isForeignTrxNewBadgeVisible) {
            views.cardOperationsButton.setBadgeVisibility(true);
        }

        // new badge
        String softloginIndicatorValue = BonusApplication.getParameters().get("SOFT_FINANCIAL_IND");

        // The financial badge is decided only when the financial table is shown; otherwise its
        // visibility is left untouched. It is visible when FINANCIAL_INFO_NEW_BADGE_IND is exactly
        // "Y" and NewBadgeFinancialTapped is not "Y".
        if ("Y".equalsIgnoreCase(softloginIndicatorValue != null ? softloginIndicatorValue.trim() : "")) {
            String softloginExtraInfoNewBadge = BonusApplication.getParameters().get("FINANCIAL_INFO_NEW_BADGE_IND");
            if ("Y".equals(softloginExtraInfoNewBadge) && !"Y".equals(getPreferences(getApplicationContext()).getString("NewBadgeFinancialTapped", null))) {
                views.financialInfoNewBadge.setVisibility(View.VISIBLE);
            } else {
                views.financialInfoNewBadge.setVisibility(View.GONE);
            }
        }
        // The digital consents badge needs all three: the flag exactly "Y", no stored tap, and
        // fewer days since the open date than DIGITAL_SLIP_NEW_BADGE_DAY (default 5).
        String isDigitalSettingsMenuNewBadgeEnabled = BonusApplication.getParameters().get("SETTINGS_NEW_BADGE_IND_DIG_SLIP");
        if ("Y".equals(isDigitalSettingsMenuNewBadgeEnabled) && !"Y".equals(getPreferences(getApplicationContext()).getString("NewBadgeDigitalConsentsTapped", null))) {
            final long updateDays = parseBadgeDays(BonusApplication.getParameters().get("DIGITAL_SLIP_NEW_BADGE_DAY"));
            Date openDate = getApplicationOpenDate();
            long remainingDays = DisplayFormatUtils.daysBetween(openDate, new Date());
            if (remainingDays < updateDays) {
                views.digitalSettingsButton.setBadgeVisibility(true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // These keys differ from the intent extra keys. onCreate reads them back only when
        // savedInstanceState is non-null.
        savedInstanceState.putString("initialcardId", cardReferenceNumber);
        savedInstanceState.putString("initialCardNumMasked", cardNumberMasked);
    }

    @Override
    public final String getScreenCode() {
        // The same screen code goes to both ServiceClient calls in this file.
        return "AYR1";
    }

    /**
     * Logs the tap, then opens SettingsActivity with the card extras under the same keys onCreate
     * reads. The next screen therefore receives the already trimmed values.
     */
    final class CardOperationsClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {

        @Override
        public void onClick() {
            SettingsMenuActivity settings = SettingsMenuActivity.this;
                // Every row handler checks the base class gate first. When it refuses, nothing is
                // logged or started.
                if (settings.isClickAllowed()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("OM.ButtonAction", "AyarlarKartAyarlari");
                    VisilabsBridge.getInstance(SettingsMenuActivity.this).sendEvent("mobile_general_settings", map);
                    Intent intent = new Intent(SettingsMenuActivity.this, SettingsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("settings_carousel_selected_card_reference_number", cardReferenceNumber);
                    bundle.putString("settings_carousel_selected_card_number_masked", cardNumberMasked);
                    intent.putExtras(bundle);

                    startActivity(intent);
                }
        }
    }

    /**
     * Passes the same two card extras as the card operations row.
     */
    final class NotificationsClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {

        @Override
        public void onClick() {
            if (isClickAllowed()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("OM.ButtonAction", "AyarlarBildirimAyarlari");
                VisilabsBridge.getInstance(SettingsMenuActivity.this).sendEvent("mobile_general_settings", map);
                Intent intent = new Intent(SettingsMenuActivity.this, NotificationSettingsMenuActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("settings_carousel_selected_card_reference_number", cardReferenceNumber);
                bundle.putString("settings_carousel_selected_card_number_masked", cardNumberMasked);
                intent.putExtras(bundle);

                startActivity(intent);
            }
        }
    }

    /**
     * Opens the application settings without any extras.
     */
    final class ApplicationClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {

        @Override
        public void onClick() {
            if (isClickAllowed()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("OM.ButtonAction", "AyarlarUygulamaAyarlari");
                VisilabsBridge.getInstance(SettingsMenuActivity.this).sendEvent("mobile_general_settings", map);
                Intent intent = new Intent(SettingsMenuActivity.this, ApplicationSettingsActivity.class);

                startActivity(intent);
            }
        }
    }

    /**
     * Unlike the other rows, this event is sent under the page name "mobile_odemeler" rather than
     * "mobile_general_settings".
     */
    final class AddressesClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {

        @Override
        public void onClick() {
            if (isClickAllowed()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("OM.ButtonAction", "AyarlarAdresler");
                VisilabsBridge.getInstance(SettingsMenuActivity.this).sendEvent("mobile_odemeler", map);
                Intent intent = new Intent(SettingsMenuActivity.this, AddressesActivity.class);

                startActivity(intent);
            }
        }
    }

    /**
     * Only explains the setting in a dialog; it never changes the toggle or the stored value.
     */
    final class ShowFinancialInfoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // click tracking wraps the whole handler
            Callback.onClick(v);
            // The try/finally makes the closing Callback.onClick() run on the early return when
            // clicks are refused, and also if building or showing the dialog throws.
            try {
            if (!isClickAllowed()) {
                return;
            }

            // Clears any loading indicator so it does not sit over the dialog.
            hideLoading();
            String bodyText = getResources().getString(R.string.settings_menu_softlogin_info_subtext);
            // A non-cancelable dialog with a single OK button; its result goes to the shared
            // InfoDialogListener.INSTANCE rather than to this activity.
            final GTDialog popup = GTDialog.newInstance("", bodyText, 0, GTDialog.DialogType.ERROR_DIALOG,
                        getResources().getString(R.string.ok), false);
            popup.setCancelable(false);

            popup.resultListener = InfoDialogListener.INSTANCE;
            popup.show(SettingsMenuActivity.this.getFragmentManager(), "FinancialInfoDialog");
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Marks tokenizing as started in BonusApplication before launching, so the flag is already
     * true when DeviceTokenizeActivity starts.
     */
    final class TokenizeDevicesClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {
        @Override
        public void onClick() {
            if (isClickAllowed()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("OM.ButtonAction", "AyarlarCihazEslesmesiKaldir");
                VisilabsBridge.getInstance(SettingsMenuActivity.this).sendEvent("mobile_general_settings", map);
                BonusApplication.setDeviceTokenizeStarted(true);
                Intent intent = new Intent(SettingsMenuActivity.this, DeviceTokenizeActivity.class);

                startActivity(intent);
            }
        }
    }

    final class DigitalConsentsClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {
        @Override
        public void onClick() {
            if (isClickAllowed()) {
                // Hides the badge at once, stores the tap so onContentReady will not show it
                // again, then refreshMenuBadges also hides the financial badge if its own tap was
                // stored.
                views.digitalSettingsButton.setBadgeVisibility(false);
                applyChanges(getPreferences(getApplicationContext()).edit().putString("NewBadgeDigitalConsentsTapped", "Y"));
                refreshMenuBadges();
                HashMap<String, String> map = new HashMap<>();
                map.put("OM.ButtonAction", "AyarlarSlipIzinler");
                VisilabsBridge.getInstance(SettingsMenuActivity.this).sendEvent("mobile_digitalslip_settings", map);
                Intent intent = new Intent(SettingsMenuActivity.this, DigitalConsentSettingsActivity.class);

                startActivity(intent);
            }
        }
    }

    /**
     * Reads the toggle's current state. Checked leads to a confirmation dialog, unchecked saves
     * "N" straight away, and when clicks are refused the toggle is flipped back. Turning the
     * option on thus needs confirmation, while turning it off does not.
     */
    public void onFinancialInfoClicked(View view) {
        boolean newValChecked;
        if (isClickAllowed()) {
            // Loading is shown up front. The checked path hides it before the dialog; the
            // unchecked path leaves it to saveSetting, whose onReceived or onErrorOccured hide it.
            showLoading();
            views.financialInfoNewBadge.setVisibility(View.GONE);
            // Using the toggle counts as seeing the financial badge, so the badge stays gone on
            // later visits.
            applyChanges(getPreferences(getApplicationContext()).edit().putString("NewBadgeFinancialTapped", "Y"));
            refreshMenuBadges();

            updateFinancialInfoPadding("SOFTLOGIN_EXTRA_INFO_SHOW_IND");
            views.showFinancialToggle.isChecked();
            newValChecked = views.showFinancialToggle.isChecked();
            if (newValChecked) {
                hideLoading();
                BonusApplication app = (BonusApplication) getApplication();
                // Each capture goes to showBitmap only when it is non-null, with true for the
                // content view capture and false for the screen capture.
                Bitmap screenshot = app.captureContentView();
                if (screenshot != null) {
                    app.showBitmap(screenshot, true);
                }
                Bitmap frontalScreenshot = app.captureScreen();
                if (frontalScreenshot != null) {
                    app.showBitmap(frontalScreenshot, false);
                }

                String str_subText1 = getText(R.string.settings_menu_softlogin_info_popup_prt1).toString();
                String str_subText2 = getText(R.string.settings_menu_softlogin_info_popup_prt2).toString();
                String bodyText = str_subText1 + str_subText2;

                String positive = getResources().getString(R.string.confirm);
                String negative = getResources().getString(R.string.cancel);
                // A confirm/cancel dialog that cannot be dismissed by back or outside touch, so
                // the user must pick one of the two buttons.
                final GTDialog popup = GTDialog.newInstance("", bodyText, 1, GTDialog.DialogType.DEFAULT,
                        positive, negative);
                popup.setCancelable(false);

                // The answer to the dialog is handled by o.SettingsCheckListener, not by this
                // method.
                popup.resultListener = new SettingsCheckListener(this);

                popup.show(this.getFragmentManager(), "CRACK_DIALOG");
            } else {
                // In this branch the toggle is unchecked, so prefValue is always "N".
                String prefValue = !views.showFinancialToggle.isChecked() ? "N" : "Y";

                saveSetting(prefValue, "SOFTLOGIN_EXTRA_INFO_SHOW_IND");
            }
        } else {
            // Clicks were refused, so the toggle is reversed: checked becomes unchecked and the
            // other way round. The padding is then fixed to match.
            newValChecked = views.showFinancialToggle.isChecked();
            if ("SOFTLOGIN_EXTRA_INFO_SHOW_IND".equals("SOFTLOGIN_EXTRA_INFO_SHOW_IND")) {
                views.showFinancialToggle.setChecked(!newValChecked);
            }

            updateFinancialInfoPadding("SOFTLOGIN_EXTRA_INFO_SHOW_IND");
            return;
        }
        return;
    }

    /**
     * Writes one setting to the server with spec 97 and request type "C". For
     * SOFTLOGIN_EXTRA_INFO_SHOW_IND it mirrors the outcome on the toggle, comparing value trimmed
     * and case-insensitively.
     */
    public final void saveSetting(final String value, final String settingName) {
        final ServiceClient service = new ServiceClient(
                ResponseSpecRegistry.getSpec(97), getScreenCode());
        CustomerSettingsOperationWithHeaderInput settingsInput = new CustomerSettingsOperationWithHeaderInput();
        CustomerSettingsOperationInput requestData = new CustomerSettingsOperationInput();
        requestData.setSettingName(settingName);
        requestData.setRequestType("C");
        requestData.setSettingValue(value);
        settingsInput.setRequestData(requestData);

        ServiceClient.Listener listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onCanceled() {
                // A canceled request reverts the toggle to the opposite of value: "Y" leaves it
                // unchecked and "N" leaves it checked.
                if ("SOFTLOGIN_EXTRA_INFO_SHOW_IND".equals(settingName)) {
                    boolean newValUnchecked = !"Y".equalsIgnoreCase(value != null ? value.trim() : "");
                        if ("SOFTLOGIN_EXTRA_INFO_SHOW_IND".equals("SOFTLOGIN_EXTRA_INFO_SHOW_IND")) {
                            views.showFinancialToggle.setChecked(newValUnchecked);
                        }
                    updateFinancialInfoPadding("SOFTLOGIN_EXTRA_INFO_SHOW_IND");
                }
            }

            @Override
            public void onReceived(BaseOutputBean outputBean) {
                // Any received output counts as success. The toggle is set to value, and the same
                // value goes into the BonusApplication cache that onContentReady reads first, so
                // the next visit starts from it. Other setting names only hide loading.
                if ("SOFTLOGIN_EXTRA_INFO_SHOW_IND".equals(settingName)) {
                    boolean newValChecked = "Y".equalsIgnoreCase(value != null ? value.trim() : "");
                    if ("SOFTLOGIN_EXTRA_INFO_SHOW_IND".equals("SOFTLOGIN_EXTRA_INFO_SHOW_IND")) {
                        views.showFinancialToggle.setChecked(newValChecked);
                    }
                    updateFinancialInfoPadding("SOFTLOGIN_EXTRA_INFO_SHOW_IND");
                    BonusApplication.getInstance();
                    BonusApplication.setSoftLoginExtraInfoShow("Y"
                            .equalsIgnoreCase(value != null ? value.trim() : ""));
                }
                hideLoading();
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                // Unlike onCanceled, an error does not touch the toggle; it clears menuLocked and
                // shows the error.
                menuLocked = false;
                SettingsMenuActivity.this.showError(errorOutput, true);
                hideLoading();
            }

        };
        service.listener = listener;
        service.execute(settingsInput);
    }

    /**
     * Swaps the toggle's horizontal paddings. When checked, the left is VMMoreMenu.dpToPx(2) and
     * the right dpToPx(20); when unchecked, the reverse. Any other key does nothing. It is called
     * after every change to the toggle's state.
     */
    public final void updateFinancialInfoPadding(String prefKey) {
        int paddingy = VMMoreMenu.dpToPx(this.getApplicationContext(), 2);
        int paddingx = VMMoreMenu.dpToPx(this.getApplicationContext(), 20);

            if ("SOFTLOGIN_EXTRA_INFO_SHOW_IND".equals(prefKey)) {
                if (views.showFinancialToggle.isChecked()) {
                    views.showFinancialToggle.setPadding(paddingy, 0, paddingx, 0);
                } else {
                    views.showFinancialToggle.setPadding(paddingx, 0, paddingy, 0);
                }
            }
    }

    /**
     * Every badge tap flag and the open date live in this file. Its name comes from
     * PreferenceConfig.preferencesName when set, otherwise from the fixed default.
     * Mode 0 is Context.MODE_PRIVATE.
     */
    /**
     * Applies the stored taps to the "new" badges of the rows that keep one: a tapped row shows
     * its badge no more.
     */
    private void refreshMenuBadges() {
        // Only hides badges. A missing or non-"Y" flag leaves a badge as it is, so this method
        // never shows one.
        SharedPreferences preferences = getPreferences(getApplicationContext());
        if ("Y".equals(preferences.getString("NewBadgeDigitalConsentsTapped", null))) {
            views.digitalSettingsButton.setBadgeVisibility(false);
        }
        if ("Y".equals(preferences.getString("NewBadgeFinancialTapped", null))) {
            views.financialInfoNewBadge.setVisibility(View.GONE);
        }
    }

    private static SharedPreferences getPreferences(Context context) {
        // PreferenceConfig.preferencesName is read on every call, so changing it sends later reads
        // and writes to another file.
        String preferencesName = PreferenceConfig.preferencesName;
        return preferencesName == null
                ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : context.getSharedPreferences(preferencesName, 0);
    }

    private static void applyChanges(SharedPreferences.Editor editor) {
        // apply updates memory at once and writes to disk in the background, while commit writes
        // synchronously. apply exists from API 9, so commit runs only on older releases.
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    // stores the current time as the open date when none has been saved yet
    private Date getApplicationOpenDate() {
        // A stored value of 0 or less counts as missing. The first call stores the current time,
        // so on that day daysBetween compares now with itself.
        long openTime = getPreferences(getApplicationContext()).getLong("AppOpenDate", 0L);
        Date openDate = openTime > 0L ? new Date(openTime) : null;
        if (openDate == null) {
            openDate = new Date();
            // Written with apply, so later calls in the same process see the new value right away
            // from memory.
            applyChanges(getPreferences(getApplicationContext()).edit().putLong("AppOpenDate", openDate.getTime()));
        }
        return openDate;
    }

    // falls back to five days when the value is missing or not a number
    private static long parseBadgeDays(String value) {
        // For example "10" gives 10. Null, "", "abc" and " 7" all throw in Long.parseLong, which
        // does not trim, so they keep the default 5.
        long days = 5L;
        try {
            days = Long.parseLong(value);
        } catch (Exception e) {
        }
        return days;
    }

}
