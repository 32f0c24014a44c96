package com.solrotro.bonusapp.activity.start;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsInput;
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.registration.RegistrationWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsOutput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.registration.RegistrationWithHeaderOutput;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import common.AnalyticsTracker;
import common.NotificationSettingsPopup;
import common.PreferenceConfig;
import common.RegistrationData;
import common.ServiceEndpoint;
import common.ServiceRequest;
import common.SessionData;
import common.WarningDialogListener;

public class StartActivity extends BaseBonusActivity {
    // Counters that drive the opaque branch checks in this class.
    static int controlCounter = 0;
    private final String screenTag;
    private SessionData qrIdTask;
    Gson gson;
    private boolean pendingFlag;
    static int controlState = 1;
    public static long seedValue = 4525577667393276142L;

    /**
     * Startup continues only when session data, registration data and the application's
     * initialized state are all present; if any is missing, a registration request is sent
     * instead.
     */
    @Override
    public final void checkStartup() {
        int i = controlCounter + 117;
        controlState = i % 128;
        if (i % 2 == 0) {
            SessionData sessionData = BonusApplication.getSessionData();
            int i1 = 41 / 0;
            if (sessionData == null) {
                requestRegistration();
                return;
            }
        } else if (BonusApplication.getSessionData() == null) {
            requestRegistration();
            return;
        }
        int i2 = controlState + 47;
        controlCounter = i2 % 128;
        if (i2 % 2 != 0) {
            RegistrationData registrationData = BonusApplication.getRegistrationData();
            ((StartActivity) null).getHashValue();
            if (registrationData == null) {
                requestRegistration();
                return;
            }
        } else if (BonusApplication.getRegistrationData() == null) {
            requestRegistration();
            return;
        }
        if (GBApplication.isInitialized()) {
            continueStartup();
            int i3 = controlState + 115;
            controlCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        requestRegistration();
    }

    private void requestRegistration() {
        ServiceRequest serviceRequest = new ServiceRequest(ServiceEndpoint.of(92), getRequestTag());
        RegistrationWithHeaderInput registrationWithHeaderInput = new RegistrationWithHeaderInput();
        registrationWithHeaderInput.setRequestData(createRegistrationInput("O"));
        // The flag is cleared before the request is sent, so it is already false while the
        // response is pending.
        BonusApplication.setRegistrationFlag(false);
        // The listener is attached before execute so the response reaches RegistrationListener.
        serviceRequest.listener = new RegistrationListener();
        serviceRequest.execute(registrationWithHeaderInput);
        int i = controlCounter + 61;
        controlState = i % 128;
        if (i % 2 == 0) {
            int i2 = 84 / 0;
        }
    }

    /**
     * Returns false when the Play services status is 0. For any other status, it logs the warning
     * page, shows the exit dialog and returns true.
     */
    private boolean checkGooglePlayServices() {
        int i = controlState + 99;
        controlCounter = i % 128;
        if (i % 2 == 0) {
            if (BonusApplication.getAppState().playServicesStatus != 0) {
                return false;
            }
        } else {
            int playServicesStatus = BonusApplication.getAppState().playServicesStatus;
            int i1 = 32 / 0;
            if (playServicesStatus != 0) {
                return false;
            }
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OM.page", "GooglePlayServices_Warning");
        AnalyticsTracker.getInstance(this).trackPage("GooglePlayServices_Warning", hashMap);
        GTDialog dialog = GTDialog.newInstance("", getString(R.string.google_play_not_exist), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.exit), true);
        // The dialog cannot be dismissed by back or an outside tap, so only its exit button closes
        // it.
        dialog.setCancelable(false);
        dialog.buttonListener = new WarningDialogListener(this);
        dialog.show(getFragmentManager(), "GOOGLE_PLAY_WARNING");
        int i2 = controlCounter + 107;
        controlState = i2 % 128;
        if (i2 % 2 != 0) {
            return true;
        }
        int i3 = 30 / 0;
        return true;
    }

    /**
     * finishAffinity closes this activity and every activity below it in the same task. With
     * false, nothing is closed.
     */
    public final void exitIfRequired(boolean shouldExit) {
        int i = controlCounter + 85;
        controlState = i % 128;
        if (shouldExit) {
            int i3 = controlCounter + 93;
            controlState = i3 % 128;
            finishAffinity();
        }
        int i5 = controlState + 115;
        controlCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 65 / 0;
        }
    }

    // A locked customer gets an error; the codes 88998 and 88997 only reset the app state.
    private void handleRegistrationResponse(RegistrationWithHeaderOutput registrationWithHeaderOutput) {
        int i = controlCounter + 53;
        controlState = i % 128;
        boolean customerLocked;
        if (i % 2 != 0) {
            // equals is called on the literal, so a null reason code counts as not locked instead
            // of throwing.
            customerLocked = "99001".equals(registrationWithHeaderOutput.getResponseHeader().getReasonCode());
        } else {
            customerLocked = "99001".equals(registrationWithHeaderOutput.getResponseHeader().getReasonCode());
            int i1 = 60 / 0;
        }
        if (customerLocked) {
            // App state is reset before the error is shown, so the locked customer starts over on
            // the next attempt.
            BonusApplication.getAppState().reset();
            String string = getString(R.string.login_customer_locked);
            showError(new ErrorOutput(registrationWithHeaderOutput.getResponseHeader().getReturnCode(), string, registrationWithHeaderOutput.getResponseHeader().getReasonCode(), string), false);
            return;
        }
        // Any reason code other than 88998 or 88997 returns here with app state left as it was.
        if (!"88998".equals(registrationWithHeaderOutput.getResponseHeader().getReasonCode())) {
            int i4 = controlCounter + 95;
            controlState = i4 % 128;
            if (!"88997".equals(registrationWithHeaderOutput.getResponseHeader().getReasonCode())) {
                return;
            }
        }
        BonusApplication.getAppState().reset();
        int i5 = controlState + 25;
        controlCounter = i5 % 128;
    }

    private void loadCustomerSettings() {
        ServiceRequest serviceRequest = new ServiceRequest(ServiceEndpoint.of(96), getRequestTag());
        CustomerSettingsWithHeaderInput customerSettingsWithHeaderInput = new CustomerSettingsWithHeaderInput();
        final CustomerSettingsInput customerSettingsInput = new CustomerSettingsInput();
        // A fresh mutable list is wrapped around Arrays.asList because the fixed-size list from
        // asList cannot grow or shrink.
        customerSettingsInput.setSettingNameList(new ArrayList<>(Arrays.asList("SOFTLOGIN_EXTRA_INFO_SHOW_IND", "CAMPAIGN_NOTIF_IND", "FINANCIAL_NOTIF_IND")));
        customerSettingsInput.setRequestType("C");
        customerSettingsWithHeaderInput.setRequestData(customerSettingsInput);
        // The setting names are read back from the captured input, so the list passed to
        // setSettingNameList fixes the order used in onReceived.
        serviceRequest.listener = new ServiceRequest.Listener() {
            @Override
            public final void onStarted() {
            }

            @Override
            public final void onCanceled() {
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // Any other output type is ignored.
                if (!(baseOutputBean instanceof CustomerSettingsWithHeaderOutput)) {
                    return;
                }
                CustomerSettingsOutput responseData = ((CustomerSettingsWithHeaderOutput) baseOutputBean).getResponseData();
                // A null or empty value list leaves the preferences, the soft-login flag and the
                // popup untouched.
                if (responseData.getSettingValueList() == null || responseData.getSettingValueList().size() <= 0) {
                    return;
                }
                String campaignSetting = "";
                String financialSetting = "";
                for (int i = 0; i < responseData.getSettingValueList().size(); i++) {
                    // Values are matched to names by position, so the response values are expected
                    // in the same order as the three requested names.
                    if (!((String) customerSettingsInput.getSettingNameList().get(i)).equalsIgnoreCase("CAMPAIGN_NOTIF_IND")
                            && !((String) customerSettingsInput.getSettingNameList().get(i)).equalsIgnoreCase("FINANCIAL_NOTIF_IND")) {
                        if (((String) customerSettingsInput.getSettingNameList().get(i)).equalsIgnoreCase("SOFTLOGIN_EXTRA_INFO_SHOW_IND")) {
                            BonusApplication.getAppState();
                            String softLoginSetting = (String) responseData.getSettingValueList().get(i);
                            BonusApplication.setSoftLoginExtraInfoShow("Y".equalsIgnoreCase(softLoginSetting == null ? "" : softLoginSetting.trim()));
                        }
                    } else {
                        if (((String) customerSettingsInput.getSettingNameList().get(i)).equalsIgnoreCase("CAMPAIGN_NOTIF_IND")) {
                            campaignSetting = (String) responseData.getSettingValueList().get(i);
                        }
                        if (((String) customerSettingsInput.getSettingNameList().get(i)).equalsIgnoreCase("FINANCIAL_NOTIF_IND")) {
                            financialSetting = (String) responseData.getSettingValueList().get(i);
                        }
                    }
                }
                // The popup is built once per response and only shown in the branches below. Its
                // activity supplies the context for every preference read and write.
                NotificationSettingsPopup settingsPopup = new NotificationSettingsPopup(StartActivity.this, "", "");
                // An empty setting counts as enabled.
                boolean campaignEnabled = (campaignSetting != null && campaignSetting.equalsIgnoreCase(""))
                        || "Y".equalsIgnoreCase(campaignSetting == null ? "" : campaignSetting.trim());
                // A null value, unlike an empty one, counts as disabled.
                boolean financialEnabled = (financialSetting != null && financialSetting.equalsIgnoreCase(""))
                        || "Y".equalsIgnoreCase(financialSetting != null ? financialSetting.trim() : "");
                // With the popup config off or no parameters loaded, nothing is shown and no date
                // stamp is written.
                if (!settingsPopup.config.isEnabled() || BonusApplication.getParameters() == null) {
                    return;
                }
                Context campaignReadContext = settingsPopup.activity.getApplicationContext();
                String campaignReadPrefsName = PreferenceConfig.preferencesName;
                // Dates are stored as strings from currentDateString and read back with parseDate.
                // The default file name is used when PreferenceConfig.preferencesName is null, and
                // every read and write here repeats that same fallback.
                Date lastCampaignPopup = BaseBonusActivity.parseDate((campaignReadPrefsName == null
                        ? campaignReadContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : campaignReadContext.getSharedPreferences(campaignReadPrefsName, 0))
                        .getString("lastCampaignPopupShow", null));
                Context financialReadContext = settingsPopup.activity.getApplicationContext();
                String financialReadPrefsName = PreferenceConfig.preferencesName;
                Date lastFinancialPopup = BaseBonusActivity.parseDate((financialReadPrefsName == null
                        ? financialReadContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : financialReadContext.getSharedPreferences(financialReadPrefsName, 0))
                        .getString("lastFinancialPopupShow", null));
                // The cycle is a whole number of days compared with daysBetween below. It is
                // parsed after the stamps are read but before any are written.
                int popupCycle = Integer.parseInt((String) BonusApplication.getParameters().get("CAMPFINANCIALNOTIF_POPUP_CYCLE"));
                boolean firstShow = false;
                // On the first run nothing is shown. Today's date is stamped so that the cycle
                // counts from now.
                if (lastCampaignPopup == null) {
                    Context context = settingsPopup.activity.getApplicationContext();
                    String now = BaseBonusActivity.currentDateString();
                    String prefsName = PreferenceConfig.preferencesName;
                    SharedPreferences.Editor editor = (prefsName == null
                            ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : context.getSharedPreferences(prefsName, 0)).edit()
                            .putString("lastCampaignPopupShow", now);
                    // apply writes to disk asynchronously and exists from API 9; commit is the
                    // blocking call for older releases.
                    if (Build.VERSION.SDK_INT >= 9) {
                        editor.apply();
                    } else {
                        editor.commit();
                    }
                    firstShow = true;
                }
                if (lastFinancialPopup == null) {
                    Context context = settingsPopup.activity.getApplicationContext();
                    String now = BaseBonusActivity.currentDateString();
                    String prefsName = PreferenceConfig.preferencesName;
                    SharedPreferences.Editor editor = (prefsName == null
                            ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : context.getSharedPreferences(prefsName, 0)).edit()
                            .putString("lastFinancialPopupShow", now);
                    if (Build.VERSION.SDK_INT >= 9) {
                        editor.apply();
                    } else {
                        editor.commit();
                    }
                    firstShow = true;
                }
                // If either stamp was just created, this launch ends here, even when the other
                // type is already due.
                if (firstShow) {
                    return;
                }
                long cycle = popupCycle;
                // Both types are due. For example, with a cycle of 30 and both stamps 30 or more
                // days old, this branch runs. Both disabled gives one combined popup and renews
                // both stamps.
                if (BaseBonusActivity.daysBetween(lastCampaignPopup, BaseBonusActivity.parseDate(BaseBonusActivity.currentDateString())) >= cycle
                        && BaseBonusActivity.daysBetween(lastFinancialPopup, BaseBonusActivity.parseDate(BaseBonusActivity.currentDateString())) >= cycle) {
                    if (!campaignEnabled && !financialEnabled) {
                        settingsPopup.show(settingsPopup.activity.getResources().getString(R.string.campaign_financial_setting_popup), 8000);
                        Context campaignContext = settingsPopup.activity.getApplicationContext();
                        String campaignNow = BaseBonusActivity.currentDateString();
                        String campaignPrefsName = PreferenceConfig.preferencesName;
                        SharedPreferences.Editor campaignEditor = (campaignPrefsName == null
                                ? campaignContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : campaignContext.getSharedPreferences(campaignPrefsName, 0)).edit()
                                .putString("lastCampaignPopupShow", campaignNow);
                        if (Build.VERSION.SDK_INT >= 9) {
                            campaignEditor.apply();
                        } else {
                            campaignEditor.commit();
                        }
                        Context financialContext = settingsPopup.activity.getApplicationContext();
                        String financialNow = BaseBonusActivity.currentDateString();
                        String financialPrefsName = PreferenceConfig.preferencesName;
                        SharedPreferences.Editor financialEditor = (financialPrefsName == null
                                ? financialContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : financialContext.getSharedPreferences(financialPrefsName, 0)).edit()
                                .putString("lastFinancialPopupShow", financialNow);
                        if (Build.VERSION.SDK_INT >= 9) {
                            financialEditor.apply();
                            return;
                        }
                        financialEditor.commit();
                        return;
                    }
                    // Only the campaign stamp is renewed here. The financial stamp stays old, so
                    // that type is still due on the next run.
                    if (!campaignEnabled) {
                        settingsPopup.show(settingsPopup.activity.getResources().getString(R.string.campaign_setting_popup), 8000);
                        Context context = settingsPopup.activity.getApplicationContext();
                        String now = BaseBonusActivity.currentDateString();
                        String prefsName = PreferenceConfig.preferencesName;
                        SharedPreferences.Editor editor = (prefsName == null
                                ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : context.getSharedPreferences(prefsName, 0)).edit()
                                .putString("lastCampaignPopupShow", now);
                        if (Build.VERSION.SDK_INT >= 9) {
                            editor.apply();
                            return;
                        }
                        editor.commit();
                        return;
                    }
                    // Only the financial stamp is renewed here, so the campaign type is still due
                    // on the next run.
                    if (!financialEnabled) {
                        settingsPopup.show(settingsPopup.activity.getResources().getString(R.string.financial_setting_popup), 8000);
                        Context context = settingsPopup.activity.getApplicationContext();
                        String now = BaseBonusActivity.currentDateString();
                        String prefsName = PreferenceConfig.preferencesName;
                        SharedPreferences.Editor editor = (prefsName == null
                                ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : context.getSharedPreferences(prefsName, 0)).edit()
                                .putString("lastFinancialPopupShow", now);
                        if (Build.VERSION.SDK_INT >= 9) {
                            editor.apply();
                            return;
                        }
                        editor.commit();
                        return;
                    }
                    // Both types are enabled. Both cycles restart with no popup.
                    Context campaignContext = settingsPopup.activity.getApplicationContext();
                    String campaignNow = BaseBonusActivity.currentDateString();
                    String campaignPrefsName = PreferenceConfig.preferencesName;
                    SharedPreferences.Editor campaignEditor = (campaignPrefsName == null
                            ? campaignContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : campaignContext.getSharedPreferences(campaignPrefsName, 0)).edit()
                            .putString("lastCampaignPopupShow", campaignNow);
                    if (Build.VERSION.SDK_INT >= 9) {
                        campaignEditor.apply();
                    } else {
                        campaignEditor.commit();
                    }
                    Context financialContext = settingsPopup.activity.getApplicationContext();
                    String financialNow = BaseBonusActivity.currentDateString();
                    String financialPrefsName = PreferenceConfig.preferencesName;
                    SharedPreferences.Editor financialEditor = (financialPrefsName == null
                            ? financialContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : financialContext.getSharedPreferences(financialPrefsName, 0)).edit()
                            .putString("lastFinancialPopupShow", financialNow);
                    if (Build.VERSION.SDK_INT >= 9) {
                        financialEditor.apply();
                        return;
                    }
                    financialEditor.commit();
                    return;
                }
                // Only the campaign type is due. Its stamp is renewed whether or not the popup was
                // shown, so an enabled setting waits another full cycle before it is checked
                // again.
                if (BaseBonusActivity.daysBetween(lastCampaignPopup, BaseBonusActivity.parseDate(BaseBonusActivity.currentDateString())) >= cycle) {
                    if (!campaignEnabled) {
                        settingsPopup.show(settingsPopup.activity.getResources().getString(R.string.campaign_setting_popup), 8000);
                    }
                    Context context = settingsPopup.activity.getApplicationContext();
                    String now = BaseBonusActivity.currentDateString();
                    String prefsName = PreferenceConfig.preferencesName;
                    SharedPreferences.Editor editor = (prefsName == null
                            ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : context.getSharedPreferences(prefsName, 0)).edit()
                            .putString("lastCampaignPopupShow", now);
                    if (Build.VERSION.SDK_INT >= 9) {
                        editor.apply();
                        return;
                    }
                    editor.commit();
                    return;
                }
                // Only the financial type is due. The same rule applies as for the campaign branch
                // above.
                if (BaseBonusActivity.daysBetween(lastFinancialPopup, BaseBonusActivity.parseDate(BaseBonusActivity.currentDateString())) >= cycle) {
                    if (!financialEnabled) {
                        settingsPopup.show(settingsPopup.activity.getResources().getString(R.string.financial_setting_popup), 8000);
                    }
                    Context context = settingsPopup.activity.getApplicationContext();
                    String now = BaseBonusActivity.currentDateString();
                    String prefsName = PreferenceConfig.preferencesName;
                    SharedPreferences.Editor editor = (prefsName == null
                            ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : context.getSharedPreferences(prefsName, 0)).edit()
                            .putString("lastFinancialPopupShow", now);
                    if (Build.VERSION.SDK_INT >= 9) {
                        editor.apply();
                        return;
                    }
                    editor.commit();
                }
            }

            // Errors, like start and cancel, are silently dropped. A failed settings call leaves
            // every stored value as it was.
            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
            }
        };
        serviceRequest.execute(customerSettingsWithHeaderInput);
        int i = controlCounter + 7;
        controlState = i % 128;
    }
}
