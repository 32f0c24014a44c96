/*
 * Shows three notification toggles (campaign, financial offers, sound), fills them from a
 * customer-settings service and writes each change back through a second settings call. onCreate
 * binds the views, applies text styling and settles which card this screen is for. onContentReady
 * then wires the listeners and fetches all three values. Each toggle click either reverts at once
 * (click not allowed), saves straight away, or, for turning campaign or financial off, first asks
 * for confirmation; saveSetting moves the toggle to the stored value on reply and back on cancel.
 * The sound value is stored inverted, and most user actions also send a VisilabsBridge analytics
 * event.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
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
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import o.NoOpDialogListener;
import core.ServiceClient;
import o.FontUtils;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.core.content.ContextCompat;

public class NotificationSettingsMenuActivity extends BaseBonusActivity {
    /**
     * Setting names sent to both services; they are also the case labels in setToggleState,
     * saveSetting and updatePadding, so any other string passed there matches no case and changes
     * nothing.
     */
    private static final String FINANCIAL_NOTIF_IND = "FINANCIAL_NOTIF_IND";
    private static final String CAMPAIGN_NOTIF_IND = "CAMPAIGN_NOTIF_IND";
    private static final String SOUND = "BONUS_SOUND";

    /**
     * ON is the map key of every analytics event built below; the constants that follow are its
     * values, one per button or popup action.
     */
    private static final String ON = "OM.ButtonAction";
    private static final String KampanyaBildirimAyarlariAcik = "KampanyaBildirimAyarlariAcik";
    private static final String KampanyaBildirimAyarlariKapali = "KampanyaBildirimAyarlariKapali";
    private static final String FinansalTeklifBildirimleriAcik = "FinansalTeklifBildirimleriAcik";
    private static final String FinansalTeklifBildirimleriKapali = "FinansalTeklifBildirimleriKapali";
    private static final String FinansalTeklifBildirimleriInfo = "FinansalTeklifBildirimleriInfo";
    private static final String AyarlarHarcamaBildirimAyarlari = "AyarlarHarcamaBildirimAyarlari";

    private static final String BildirimSesiAcik = "BildirimSesiAcik";
    private static final String BildirimSesiKapali = "BildirimSesiKapali";

    private static final String KampanyaBildirimPopupOnay = "KampanyaBildirimPopupOnay";
    private static final String KampanyaBildirimPopupVazgec = "KampanyaBildirimPopupVazgec";
    private static final String FinansalTeklifBildirimleriPopupOnay = "FinansalTeklifBildirimleriPopupOnay";
    private static final String FinansalTeklifBildirimleriPopupVazgec = "FinansalTeklifBildirimleriPopupVazgec";

    /**
     * Page names passed to VisilabsBridge: m_PageName for the screen and its toggles, the _C and
     * _F names for the two close popups, m_PageName_Sound for the sound toggle and m_PageName_G
     * for the operations button.
     */
    private static final String m_PageName = "mobile_bildirim_ayarlari";
    private static final String m_PageName_C = "mobile_kampanyabildirim_popup";
    private static final String m_PageName_F = "mobile_finansalteklifbildirim_popup";
    private static final String m_PageName_Sound = "bonus_ses_ac_kapat";
    private static final String m_PageName_G = "mobile_general_settings";

    /**
     * Filled once in onCreate; every handler and listener below reads its widgets through it.
     */
    private ViewHolder views;

    /**
     * Card context for this screen, "" until onCreate fills it; it is kept across recreation by
     * onSaveInstanceState and forwarded by OperationsClickListener.
     */
    private String initialCardId = "";
    private String initialCardNumMasked = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any use of it during the base class's onCreate
        // already sees 2.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);

        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_notification_settings_menu,null));
        setHeaderTitle(getResources().getString(R.string.settings_notification));
        configureHeader(activity -> activity.setMode(1));

        // Saved state takes precedence over the launching intent, so a recreated screen keeps the
        // card it was opened with; the keys here must match those written in onSaveInstanceState.
        if(savedInstanceState!=null){
            initialCardId = savedInstanceState.getString("initialcardId");
            initialCardNumMasked = savedInstanceState.getString("initialCardNumMasked");
        } else {
            Bundle extras = getIntent().getExtras();
            if(extras!= null) {
                String selectedCardReferenceNumber = extras.getString("settings_carousel_selected_card_reference_number");
                // A missing extra becomes "" and a present one is trimmed, so initialCardId is not
                // null on this path; the masked number below follows the same rule.
                initialCardId = selectedCardReferenceNumber!=null? selectedCardReferenceNumber.trim() : "";

                String selectedCardNumberMasked = extras.getString("settings_carousel_selected_card_number_masked");
                initialCardNumMasked = selectedCardNumberMasked!=null? selectedCardNumberMasked.trim() : "";
            }
        }

        // Both service error listeners set this back to false.
        loadOnResume = true;

        views = new ViewHolder();

        views.scrollView = findViewById(R.id.activity_settings_scroll_view);
        views.notificationOperationsButton = (ButtonWithRightArrowViewWithBadge)findViewById(R.id.activity_settings_button_notification_operations);
        views.campaignToggle = (ToggleButton)findViewById(R.id.activity_settings_toggle_campaign_setting);
        views.campaignSettingText = (GBTextView)findViewById(R.id.activity_settings_textview_campaign_setting);
        views.financialToggle = (ToggleButton)findViewById(R.id.activity_settings_toggle_financial_setting);
        views.financialSettingText = (GBTextView)findViewById(R.id.activity_settings_textview_financial_setting);
        views.financialInfoButton = (ImageButton) findViewById(R.id.financial_info_button);
        views.soundToggle = (ToggleButton)findViewById(R.id.activity_settings_toggle_sound_setting);
        views.soundSettingText = (GBTextView)findViewById(R.id.activity_settings_textview_sound_setting);
        views.soundInfoButton = (ImageButton) findViewById(R.id.activity_settings_button_sound_setting_info);

        // The operations row gets a fixed height of 60dp, converted to pixels, with full parent
        // width.
        int heightInPixels = VMMoreMenu.dpToPx(getApplicationContext(), 60);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightInPixels);

        views.notificationOperationsButton.wrapper.setBackground(ContextCompat.getDrawable(this,R.drawable.selector_settings_button_with_right_arrow));
        views.notificationOperationsButton.wrapper.setLayoutParams(relativeParams);


        views.notificationOperationsButton.btnText.setPadding(0, 0, 0, 0);
        views.notificationOperationsButton.btnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        views.notificationOperationsButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.notificationOperationsButton.btnText.setTextColor(0xFF565A5C);

        views.campaignSettingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.campaignSettingText.setTextColor(0xFF565A5C);

        views.financialSettingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.financialSettingText.setTextColor(0xFF565A5C);

        views.soundSettingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.soundSettingText.setTextColor(0xFF565A5C);

        // Each toggle uses the light face and each label and the operations text the regular face.
        views.notificationOperationsButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.campaignToggle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.campaignSettingText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.financialToggle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.financialSettingText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.soundToggle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.soundSettingText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));

        // Analytics failures here are reported to Crashlytics and swallowed, so the screen still
        // opens.
        try{
            HashMap<String, String> xtParams = new HashMap<>();
            VisilabsBridge.getInstance(NotificationSettingsMenuActivity.this).sendOnLoad(m_PageName, xtParams);
        }catch (Exception e){
            e.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // When opened from the messenger flow, back goes through navigateBack instead of the
        // default back handling.
        boolean isTriggeredFromMessengerFlow = getIntent().getBooleanExtra("notification_menu_is_triggered_from_messenger_flow", false);
        if(isTriggeredFromMessengerFlow) {
            navigateBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onContentReady() {
        // Posting the scroll queues it behind the work already on the main thread, so it runs
        // after the layout pass and the page starts at the top.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                views.scrollView.fullScroll(View.FOCUS_UP);
            }
        });
        views.notificationOperationsButton.setmOnClickListener(new NotificationSettingsMenuActivity.OperationsClickListener());
        views.soundInfoButton.setOnClickListener(new NotificationSettingsMenuActivity.SoundInfoClickListener());

        views.financialInfoButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Callback.onClick(view) and Callback.onClick() bracket the handler; the finally
                // makes the closing call even if the analytics or dialog code throws.
                Callback.onClick(view);
                try {
                    HashMap<String, String> xtParams = new HashMap<>();
                    xtParams.put(ON, FinansalTeklifBildirimleriInfo);
                    VisilabsBridge.getInstance(NotificationSettingsMenuActivity.this).sendEvent(m_PageName, xtParams);
                    showMessageWithConfirmationDialog(getResources().getString(R.string.financial_setting_info));
                } finally {
                    Callback.onClick();
                }
            }
        });

        // Loads the three stored values in one request; the reply drives the initial toggle states
        // through setToggleState.
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(96), getScreenCode());
        CustomerSettingsWithHeaderInput customerSettingsWithHeaderInput = new CustomerSettingsWithHeaderInput();
        CustomerSettingsInput customerSettingsInput = new CustomerSettingsInput();
        // The order SOUND, CAMPAIGN, FINANCIAL matters: the reply list is read by index 0, 1 and 2
        // in that order.
        customerSettingsInput.setSettingNameList(new ArrayList<>(Arrays.asList(new String[]{SOUND,CAMPAIGN_NOTIF_IND,FINANCIAL_NOTIF_IND})));
        customerSettingsInput.setRequestType("C");
        customerSettingsWithHeaderInput.setRequestData(customerSettingsInput);

        serviceRequest.listener = new ServiceClient.Listener() {

            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean serviceOutput) {
                hideLoading();
                if (serviceOutput instanceof CustomerSettingsWithHeaderOutput) {
                    CustomerSettingsOutput customerSettingsOutput = ((CustomerSettingsWithHeaderOutput) serviceOutput).getResponseData();
                    // Any reply list that is null or not exactly three items long leaves all
                    // toggles as the layout set them.
                    if (customerSettingsOutput.getSettingValueList() != null && customerSettingsOutput.getSettingValueList().size() == 3) {
                        // Sound is inverted: a stored "Y" (case and spaces ignored) unchecks the
                        // toggle, and anything else, including null or "", checks it.
                        setToggleState(!"Y".equalsIgnoreCase(customerSettingsOutput.getSettingValueList().get(0) != null ? customerSettingsOutput.getSettingValueList().get(0).trim() : ""), SOUND);

                        // An empty campaign value means the toggle starts on. Otherwise only "Y"
                        // turns it on; a null value is not equal to "", so it falls to the else
                        // branch, becomes "" and leaves the toggle off. The financial value below
                        // follows the same rule.
                        if ("".equalsIgnoreCase(customerSettingsOutput.getSettingValueList().get(1)))
                            setToggleState(true, CAMPAIGN_NOTIF_IND);
                        else
                            setToggleState("Y".equalsIgnoreCase(customerSettingsOutput.getSettingValueList().get(1) != null ? customerSettingsOutput.getSettingValueList().get(1).trim() : ""), CAMPAIGN_NOTIF_IND);

                        if ("".equalsIgnoreCase(customerSettingsOutput.getSettingValueList().get(2)))
                            setToggleState(true, FINANCIAL_NOTIF_IND);
                        else
                            setToggleState("Y".equalsIgnoreCase(customerSettingsOutput.getSettingValueList().get(2) != null ? customerSettingsOutput.getSettingValueList().get(2).trim() : ""), FINANCIAL_NOTIF_IND);
                    }
                }
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                // On a failed load the error is shown and the toggles keep their layout state.
                loadOnResume = false;
                showError(errorOutput, true);
                hideLoading();
            }

            @Override
            public void onCanceled() {

            }
        };
        serviceRequest.execute(customerSettingsWithHeaderInput);
    }

    /**
     * Asks before turning campaign or financial notifications off. Any name other than
     * CAMPAIGN_NOTIF_IND is treated as the financial setting, both for the text and for which
     * toggle is saved or reverted.
     */
    private void showCloseConfirmation(final String settingName) {
        String alertBody = "";
        // The toggle handler showed loading before calling here, so it is hidden while the user
        // decides.
        hideLoading();
        if(settingName.equalsIgnoreCase(CAMPAIGN_NOTIF_IND)) {
            alertBody = getResources().getString(R.string.campaign_setting_close_popup);
            try {
                HashMap<String, String> xtParams = new HashMap<>();
                VisilabsBridge.getInstance(this).sendOnLoad(m_PageName_C, xtParams);
            }catch (Exception ignored) {}
        }
        else {
            alertBody = getResources().getString(R.string.financial_setting_close_popup);
            try {
                HashMap<String, String> xtParams = new HashMap<>();
                VisilabsBridge.getInstance(this).sendOnLoad(m_PageName_F, xtParams);
            }catch (Exception ignored) {}
        }
        String pozitive = getResources().getString(R.string.confirm);
        String negative = getResources().getString(R.string.cancel);
        GTDialog  dialog = GTDialog.newInstance("", alertBody, 1, GTDialog.DialogType.DEFAULT, pozitive, negative);
        // Not cancelable, so the dialog only ends through one of its two buttons and the listener
        // always runs.
        dialog.setCancelable(false);
        dialog.resultListener = new GTDialog.OnDialogResultListener() {
            @Override
            public void onResult(int which, boolean isChecked) {
                // -1 is taken as confirm; any other value is treated as cancel.
                if (which == -1) {
                    HashMap<String, String> xtParams = new HashMap<>();
                    try {
                        if (settingName.equalsIgnoreCase(CAMPAIGN_NOTIF_IND)) {
                            xtParams.put(ON, KampanyaBildirimPopupOnay);
                            VisilabsBridge.getInstance(NotificationSettingsMenuActivity.this).sendEvent(m_PageName_C, xtParams);
                        } else {
                            xtParams.put(ON, FinansalTeklifBildirimleriPopupOnay);
                            VisilabsBridge.getInstance(NotificationSettingsMenuActivity.this).sendEvent(m_PageName_F, xtParams);
                        }
                    } catch (Exception ignored) {
                    }
                    // The toggle already shows the off state the user chose, so this saves "N";
                    // saveSetting's reply then confirms it unchecked.
                    if (settingName.equalsIgnoreCase(CAMPAIGN_NOTIF_IND))
                        saveSetting(!views.campaignToggle.isChecked() ? "N" : "Y", CAMPAIGN_NOTIF_IND);
                    else
                        saveSetting(!views.financialToggle.isChecked() ? "N" : "Y", FINANCIAL_NOTIF_IND);
                } else {
                    HashMap<String, String> xtParams = new HashMap<>();
                    try {
                        if (settingName.equalsIgnoreCase(CAMPAIGN_NOTIF_IND)) {
                            xtParams.put(ON, KampanyaBildirimPopupVazgec);
                            VisilabsBridge.getInstance(NotificationSettingsMenuActivity.this).sendEvent(m_PageName_C, xtParams);
                        } else {
                            xtParams.put(ON, FinansalTeklifBildirimleriPopupVazgec);
                            VisilabsBridge.getInstance(NotificationSettingsMenuActivity.this).sendEvent(m_PageName_F, xtParams);
                        }
                    } catch (Exception ignored) {
                    }
                    // Cancel flips the toggle back to on without calling the service, so the
                    // stored value is unchanged.
                    if (settingName.equalsIgnoreCase(CAMPAIGN_NOTIF_IND))
                        setToggleState(!views.campaignToggle.isChecked(), CAMPAIGN_NOTIF_IND);
                    else
                        setToggleState(!views.financialToggle.isChecked(), FINANCIAL_NOTIF_IND);
                }
            }
        };
        // The same tag is used by showMessageWithConfirmationDialog.
        dialog.show(getFragmentManager(), "CRACK_DIALOG");
    }

    /**
     * Central place that moves a toggle; setChecked does not fire click handlers, so this never
     * re-enters the on...Clicked methods. Padding is refreshed afterwards to match the new state.
     */
    private void setToggleState(boolean isChecked, String settingName) {
        switch (settingName) {
            case FINANCIAL_NOTIF_IND: views.financialToggle.setChecked(isChecked); break;
            case SOUND: views.soundToggle.setChecked(isChecked); break;
            case CAMPAIGN_NOTIF_IND: views.campaignToggle.setChecked(isChecked); break;
        }
        updatePadding(settingName);
    }

    /**
     * By the time this runs the ToggleButton has already flipped, so isChecked is the state the
     * user asked for.
     */
    public void onCampaignToggleClicked(View view) {
        if(!isClickAllowed()) {
            // Undoes the flip the user just made, leaving the toggle where it was.
            setToggleState(!views.campaignToggle.isChecked(),CAMPAIGN_NOTIF_IND);
            return;
        }

        // Loading is later hidden by showCloseConfirmation or by saveSetting's reply or error.
        showLoading();

        updatePadding(CAMPAIGN_NOTIF_IND);
        //bu alanda acildi kapandi anlamli
        boolean checked = views.campaignToggle.isChecked();
        // Turning on saves "Y" at once; turning off goes through the confirmation dialog first.
        if(views.campaignToggle.isChecked())
            saveSetting(views.campaignToggle.isChecked() ? "Y" : "N", CAMPAIGN_NOTIF_IND);
        else
            showCloseConfirmation(CAMPAIGN_NOTIF_IND);

        // The event records the tapped state immediately, before a close dialog is answered, so a
        // later cancel is sent only as the popup event.
        try {
            HashMap<String, String> activePageMap = new HashMap<>();
            if (views.campaignToggle.isChecked()) {
                activePageMap.put(ON, KampanyaBildirimAyarlariAcik);
            }
            else {
                activePageMap.put(ON, KampanyaBildirimAyarlariKapali);
            }
            VisilabsBridge.getInstance(NotificationSettingsMenuActivity.this).sendEvent(m_PageName,activePageMap);
        }catch (Exception e){
            e.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Same flow as the campaign toggle, applied to the financial setting and its own analytics
     * values.
     */
    public void onFinancialToggleClicked(View view) {
        if(!isClickAllowed()) {
            setToggleState(!views.financialToggle.isChecked(),FINANCIAL_NOTIF_IND);
            return;
        }

        showLoading();

        updatePadding(FINANCIAL_NOTIF_IND);
        //bu alanda acildi kapandi anlamli
        boolean checked = views.financialToggle.isChecked();
        if(views.financialToggle.isChecked())
            saveSetting(views.financialToggle.isChecked() ? "Y" : "N", FINANCIAL_NOTIF_IND);
        else
            showCloseConfirmation(FINANCIAL_NOTIF_IND);

        try {
            HashMap<String, String> activePageMap = new HashMap<>();
            if (views.financialToggle.isChecked()) {
                activePageMap.put(ON, FinansalTeklifBildirimleriAcik);
            }
            else {
                activePageMap.put(ON, FinansalTeklifBildirimleriKapali);
            }
            VisilabsBridge.getInstance(NotificationSettingsMenuActivity.this).sendEvent(m_PageName, activePageMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Unlike the other two, sound is saved at once with no confirmation in either direction.
     */
    public void onSoundToggleClicked(View view) {
        if(!isClickAllowed()) {
            setToggleState(!views.soundToggle.isChecked(), SOUND);
            return;
        }

        showLoading();

        updatePadding(SOUND);
        //bu alanda acildi kapandi anlamli
        // the sound setting is stored inverted: "Y" while the toggle is off
        saveSetting(!views.soundToggle.isChecked() ? "Y" : "N", SOUND);

        try {
            HashMap<String, String> activePageMap = new HashMap<>();
            if (views.soundToggle.isChecked()) {
                activePageMap.put(ON, BildirimSesiAcik);
            }
            else {
                activePageMap.put(ON, BildirimSesiKapali);
            }
            VisilabsBridge.getInstance(NotificationSettingsMenuActivity.this).sendEvent(m_PageName_Sound, activePageMap);
        }catch (Exception e){
            e.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Writes one setting and keeps its toggle in step with the call. value is the stored form, so
     * for SOUND it is already inverted. A reply sets the toggle to match value, a cancel sets it
     * to the opposite, and an error leaves it unchanged.
     */
    private void saveSetting(final String value, final String settingName) {
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(97), getScreenCode());
        CustomerSettingsOperationWithHeaderInput customerSettingsOperationWithHeaderInput = new CustomerSettingsOperationWithHeaderInput();
        CustomerSettingsOperationInput customerSettingsOperationInput = new CustomerSettingsOperationInput();
        customerSettingsOperationInput.setSettingName(settingName);
        customerSettingsOperationInput.setRequestType("C");
        customerSettingsOperationInput.setSettingValue(value);
        customerSettingsOperationWithHeaderInput.setRequestData(customerSettingsOperationInput);

        serviceRequest.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean baseOutputBean) {
                // The reply content is not read; the toggle follows the value that was sent.
                // Example: sound saved as "N" gives !false, so the toggle ends checked.
                switch(settingName){
                    case CAMPAIGN_NOTIF_IND: setToggleState("Y".equalsIgnoreCase(value != null ? value.trim() : ""),CAMPAIGN_NOTIF_IND);break;
                    case SOUND: setToggleState(!"Y".equalsIgnoreCase(value != null ? value.trim() : ""),SOUND);break;
                    case FINANCIAL_NOTIF_IND: setToggleState("Y".equalsIgnoreCase(value != null ? value.trim() : ""),FINANCIAL_NOTIF_IND);break;
                }
                hideLoading();
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                // Failure shows the error and clears loadOnResume; the toggle keeps whatever state
                // it had.
                loadOnResume = false;
                showError(errorOutput, true);
                hideLoading();
            }

            @Override
            public void onCanceled() {
                // Restores the state before the change: campaign saved as "N" gives !false, so the
                // toggle is checked again; sound saved as "N" gives false, unchecked again.
                switch(settingName){
                    case CAMPAIGN_NOTIF_IND: setToggleState(!"Y".equalsIgnoreCase(value != null ? value.trim() : ""),CAMPAIGN_NOTIF_IND);break;
                    case FINANCIAL_NOTIF_IND: setToggleState(!"Y".equalsIgnoreCase(value != null ? value.trim() : ""),FINANCIAL_NOTIF_IND);break;
                    case SOUND: setToggleState("Y".equalsIgnoreCase(value != null ? value.trim() : ""),SOUND);break;
                }
            }
        };
        serviceRequest.execute(customerSettingsOperationWithHeaderInput);
    }

    /**
     * Checked toggles get 2dp left and 20dp right padding, unchecked ones 20dp left and 2dp right.
     * Any other name hits the empty default and changes nothing.
     */
    private void updatePadding(String settingName) {
        int rightpadding = VMMoreMenu.dpToPx(getApplicationContext(), 2);
        int leftnon = VMMoreMenu.dpToPx(getApplicationContext(), 20);
        switch(settingName){
            case FINANCIAL_NOTIF_IND:
                if (views.financialToggle.isChecked()) views.financialToggle.setPadding(rightpadding, 0, leftnon, 0);
                else views.financialToggle.setPadding(leftnon, 0, rightpadding, 0);
                break;
            case SOUND:
                if (views.soundToggle.isChecked()) views.soundToggle.setPadding(rightpadding, 0, leftnon, 0);
                else views.soundToggle.setPadding(leftnon, 0, rightpadding, 0);
                break;
            case CAMPAIGN_NOTIF_IND:
                if (views.campaignToggle.isChecked())views.campaignToggle.setPadding(rightpadding, 0, leftnon, 0);
                else views.campaignToggle.setPadding(leftnon, 0, rightpadding, 0);
                break;
            default:
        }
    }

    /**
     * Shows the sound explanation in a single-button dialog whose result is ignored.
     */
    final class SoundInfoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Callback.onClick(view);
            try {
                // The return is inside the try, so Callback.onClick() still runs when clicks are
                // not allowed.
                if (!isClickAllowed())
                    return;

                hideLoading();
                String description = getResources().getString(R.string.notif_sound_setting_explanation);
                GTDialog dialog = GTDialog.newInstance("", description, 0, GTDialog.DialogType
                        .ERROR_DIALOG, getString(R.string.ok), false);
                dialog.setCancelable(false);
                dialog.resultListener = NoOpDialogListener.INSTANCE;
                dialog.show(getFragmentManager(), "SOUND_SETTINGS_DIALOG");
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Shows a message with one OK button; loading is hidden first so it is not left behind the
     * dialog.
     */
    private void showMessageWithConfirmationDialog(String errorMessage) {
        hideLoading();
        GTDialog dialog = GTDialog.newInstance("", errorMessage, 0, GTDialog.DialogType
                .ERROR_DIALOG, getString(R.string.ok), false);
        dialog.setCancelable(false);
        // The result is ignored; closing the dialog is all that happens.
        dialog.resultListener = (reason, isInactive) -> {
        };
        dialog.show(getFragmentManager(), "CRACK_DIALOG");
    }

    /**
     * Opens NotificationsMenuActivity for the same card, after sending its analytics event.
     */
    final class OperationsClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {
        @Override
        public void onClick() {
            if (!isClickAllowed())
                return;
            HashMap<String, String> xtParams = new HashMap<>();
            xtParams.put(ON, AyarlarHarcamaBildirimAyarlari);
            VisilabsBridge.getInstance(NotificationSettingsMenuActivity.this).sendEvent(m_PageName_G, xtParams);
            Intent intent = new Intent(NotificationSettingsMenuActivity.this, NotificationsMenuActivity.class);

            Bundle bundle = new Bundle();
            // These keys are the ones onCreate reads from its extras, so the next screen receives
            // the card context the same way.
            bundle.putString("settings_carousel_selected_card_reference_number", initialCardId);
            bundle.putString("settings_carousel_selected_card_number_masked", initialCardNumMasked);
            intent.putExtras(bundle);

            startActivity(intent);
        }

    }
    /**
     * Plain holder for the widgets looked up in onCreate.
     */
    static final class ViewHolder {
        GBScrollView scrollView;
        ButtonWithRightArrowViewWithBadge notificationOperationsButton;
        ToggleButton campaignToggle;
        GBTextView campaignSettingText;
        ToggleButton financialToggle;
        GBTextView financialSettingText;
        ImageButton financialInfoButton;
        ToggleButton soundToggle;
        GBTextView soundSettingText;
        ImageButton soundInfoButton;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read back in onCreate.
        outState.putString("initialcardId", initialCardId);
        outState.putString("initialCardNumMasked", initialCardNumMasked);
    }

    @Override
    public final String getScreenCode() {
        return "AYR1";
    }
}
