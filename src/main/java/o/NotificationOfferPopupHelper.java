/*
 * Decides when to offer the user the campaign or financial notification settings, and shows that
 * offer. Each IfNeeded method runs only if the app may post notifications and parameters are
 * loaded; it compares the stored date of the last offer with a day cycle from the parameters and,
 * once the cycle has passed, asks the customer-settings service for the one matching setting. If
 * index 0 of the shared settingValues list is declined, showDialog posts a delayed dialog whose
 * settings button opens the notification settings screen for the card given at construction. The
 * stored date is set on the first check and rewritten after each reply that leaves settingValues
 * non-empty, restarting the cycle.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.notifications.NotificationSettingsMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsInput;
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsOutput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsWithHeaderOutput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.core.app.NotificationManagerCompat;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import common.VisilabsBridge;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Alarm bildirim teklifi dialogları ve uygulama içi durumların alarm bildirim teklifi için yeterli olup olmadığını test etmeye yarar.
 *
 */
public final class NotificationOfferPopupHelper {
    /**
     * The activity whose resources, loading indicator and error display are used; it also launches
     * the settings screen.
     */
    public BaseBonusActivity activity;
    /**
     * Masked card number, passed on unchanged as an extra to the settings screen.
     */
    String cardNumberMasked = "";
    /**
     * Alarm bildirim tekliflerinin kabul edilme durumu
     */
    ArrayList<Boolean> settingValues = new ArrayList<>();

    String cardReferenceNumber = "";
    /**
     * Used only to ask whether the app may post notifications at all; both IfNeeded checks stop
     * when it may not.
     */
    public NotificationManagerCompat notificationManager;
    FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();

    /**
     * Verilen activity ve kart bilgileri ile yardımcıyı oluşturur
     *
     * @param baseBonusActivity   kendisine ait activity
     * @param cardReferenceNumber referans numarası
     * @param cardNumberMasked    kart numarası
     */
    public NotificationOfferPopupHelper(BaseBonusActivity baseBonusActivity, String cardReferenceNumber, String cardNumberMasked) {
        activity = baseBonusActivity;
        this.cardReferenceNumber = cardReferenceNumber;
        this.cardNumberMasked = cardNumberMasked;
        notificationManager = NotificationManagerCompat.from(baseBonusActivity);
    }

    /**
     * Kampanya bildirimi ayarları pop-up'ını görüntüler
     *
     * @param message dialog mesajı
     * @param delay   sleep süresi
     */
    public final void showDialog(final String message, int delay) {
        //Event Log Start
        final String str;
        // The message text picks the analytics event name by comparing it, ignoring case, against
        // the two popup strings; any other text counts as the financial popup.
        if (activity.getResources().getString(R.string.campaign_financial_setting_popup).equalsIgnoreCase(message)) {
            str = "mobile_kampanyavefinansalbildirimteklifi_popup";
        } else if (activity.getResources().getString(R.string.campaign_setting_popup).equalsIgnoreCase(message)) {
            str = "mobile_kampanyabildirimteklifi_popup";
        } else {
            str = "mobile_finansalbildirimteklifi_popup";
        }
        // Analytics failures are only recorded to Crashlytics, so an exception from the analytics
        // call does not stop the dialog from being shown.
        try {
            HashMap<String, String> logMap = new HashMap<String, String>();
            VisilabsBridge.getInstance(activity).sendOnLoad(str, logMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);

        }
        //Event Log End
        GTDialog gtDialog = GTDialog.newInstance("",
                message,
                1,
                GTDialog.DialogType.DEFAULT,
                activity.getResources().getString(R.string.menu_settings),
                activity.getResources().getString(R.string.cancel));
        // Back press and outside touches do not dismiss it, so the user has to pick settings or
        // cancel.
        gtDialog.setCancelable(false);

        // The listener must be set before the delayed show below runs; it repeats the message
        // check to pick the event name and the button label.
        gtDialog.resultListener = new GTDialog.OnDialogResultListener() {

            @Override
            public void onResult(int which, boolean arg1) {
                //Event Log Start
                String string;
                final String str;
                if (activity.getResources().getString(R.string.campaign_financial_setting_popup).equalsIgnoreCase(message)) {
                    string = "KampanyaveFinansalBildirimTeklifiAyarlar";
                    str = "mobile_kampanyavefinansalbildirimteklifi_popup";
                } else if (activity.getResources().getString(R.string.campaign_setting_popup).equalsIgnoreCase(message)) {
                    string = "KampanyaBildirimTeklifiAyarlar";
                    str = "mobile_kampanyabildirimteklifi_popup";
                } else {
                    string = "FinansalBildirimTeklifiAyarlar";
                    str = "mobile_finansalbildirimteklifi_popup";
                }
                // -1 is treated as the settings button; every other value is handled as cancel.
                if (-1 == which) {
                    try {
                        HashMap<String, String> logMap = new HashMap<String, String>();
                        logMap.put("OM.ButtonAction", string);
                        VisilabsBridge.getInstance(activity).sendEvent(str, logMap);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    BaseBonusActivity baseBonusActivity = activity;
                    Intent intent = new Intent(activity, NotificationSettingsMenuActivity.class);
                    Bundle bundle = new Bundle();
                    // Both card values given to the constructor are handed to the settings screen
                    // under these two keys.
                    bundle.putString("settings_carousel_selected_card_reference_number", cardReferenceNumber);

                    bundle.putString("settings_carousel_selected_card_number_masked", cardNumberMasked);

                    intent.putExtras(bundle);
                    baseBonusActivity.startActivity(intent);
                } else {
                    try {
                        HashMap<String, String> logMap = new HashMap<String, String>();
                        // Cancel reuses the label with its suffix swapped, e.g.
                        // KampanyaBildirimTeklifiAyarlar becomes KampanyaBildirimTeklifiVazgec.
                        logMap.put("OM.ButtonAction", string.replace("Ayarlar", "Vazgec"));
                        VisilabsBridge.getInstance(activity).sendEvent(str, logMap);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);

                    }
                }
                //Event Log End
            }
        };
        // A Handler created without a Looper binds to the calling thread's looper, so showDialog
        // must be called on a thread that has one, such as the main thread.
        Handler handler = new Handler();

        // runnable kullanılarak fragment dialogu sleep süresi ile birlikte gösterilmesini sağlıyoruz
        Runnable runnable = new Runnable() {
            public void run() {
                // The dialog is shown on whatever activity is current when the delay ends, which
                // may differ from the helper's activity.
                gtDialog.show(BonusApplication.getCurrentActivity().getFragmentManager(), "CRACK_DIALOG");
            }
        };

        // delay is in milliseconds; the service callbacks pass 2000, showing the dialog two
        // seconds later.
        handler.postDelayed(runnable, delay);
    }

    /**
     * Checks whether the campaign offer is due and, if so, starts the service lookup; nothing
     * happens when notifications are blocked for the app or parameters have not been loaded.
     */
    public final void showCampaignPopupIfNeeded() {
        if (notificationManager.areNotificationsEnabled() && BonusApplication.getParameters() != null) {
            Context applicationContext = activity.getApplicationContext();
            // The preferences file is PreferenceConfig.preferencesName when set, otherwise the
            // default name, in private mode (0); every read and write of the popup dates uses the
            // same choice.
            String preferencesName = PreferenceConfig.preferencesName;
            Date lastShown = BaseBonusActivity.parseDate((preferencesName == null
                    ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences(preferencesName, 0)).getString("lastCampaignPopupShow", null));
            // Integer.parseInt throws NumberFormatException if the cycle parameter is missing or
            // not a whole number, and nothing here catches it.
            int cycle = Integer.parseInt(BonusApplication.getParameters().get("CAMPAIGNNOTIF_POPUP_CYCLE"));

            if (lastShown != null) {
                // Example: if daysBetween yields 10 and the cycle is 7, then 10 >= 7 and the
                // service is asked; at 6 nothing happens. A cycle of 0 or less asks on every call.
                int elapsed = BaseBonusActivity.daysBetween(lastShown, BaseBonusActivity.parseDate(BaseBonusActivity.currentDateString()));
                if (elapsed >= cycle) {
                    // The stored date is not updated here; the service callback rewrites it once a
                    // reply leaves values in the list.
                    showCampaignDisclaimer();
                }
            } else {
                // When lastShown is null, today is saved as the start of the first cycle and no
                // offer is made, so the first offer waits a full cycle.
                String currentDate = BaseBonusActivity.currentDateString();
                String currentPreferencesName = PreferenceConfig.preferencesName;
                SharedPreferences.Editor editor = (currentPreferencesName == null
                        ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : applicationContext.getSharedPreferences(currentPreferencesName, 0)).edit()
                        .putString("lastCampaignPopupShow", currentDate);
                // apply writes asynchronously and exists from API 9; commit is the synchronous
                // fallback for older versions.
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
            }
        }
    }

    /**
     * Same flow as showCampaignPopupIfNeeded, but with the financial date key, the
     * FINANCIALNOTIF_POPUP_CYCLE parameter and the financial service lookup.
     */
    public final void showFinancialPopupIfNeeded() {
        if (notificationManager.areNotificationsEnabled() && BonusApplication.getParameters() != null) {
            Context applicationContext = activity.getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            Date lastShown = BaseBonusActivity.parseDate((preferencesName == null
                    ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences(preferencesName, 0)).getString("lastFinancialPopupShow", null));

            // Throws NumberFormatException when this parameter is absent or not an integer.
            int cycle = Integer.parseInt(BonusApplication.getParameters().get("FINANCIALNOTIF_POPUP_CYCLE"));

            if (lastShown != null) {
                int elapsed = BaseBonusActivity.daysBetween(lastShown, BaseBonusActivity.parseDate(BaseBonusActivity.currentDateString()));
                if (elapsed >= cycle) {
                    showFinancialDisclaimer();
                }
            } else {
                // A first call with no stored financial date only starts the cycle.
                String currentDate = BaseBonusActivity.currentDateString();
                String currentPreferencesName = PreferenceConfig.preferencesName;
                SharedPreferences.Editor editor = (currentPreferencesName == null
                        ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : applicationContext.getSharedPreferences(currentPreferencesName, 0)).edit()
                        .putString("lastFinancialPopupShow", currentDate);
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
            }
        }
    }

    /**
     * servisten güncel durumu çeker ve buna göre kampanya ayarları pop-up'ını gösterir
     */
    private void showCampaignDisclaimer() {
        // Builds a customer-settings request for the single CAMPAIGN_NOTIF_IND setting with
        // request type C, and runs it through a ServiceClient tied to the activity's screen code;
        // the reply decides whether the offer is shown.
        ServiceClient disclaimerActivity = new ServiceClient(
                ResponseSpecRegistry.getSpec(96),
                activity.getScreenCode());

        CustomerSettingsWithHeaderInput customerSettingsRequestModel = new CustomerSettingsWithHeaderInput();
        CustomerSettingsInput customerSettingsRequestData = new CustomerSettingsInput();
        ArrayList<String> settingNameList = new ArrayList<String>(Arrays.asList("CAMPAIGN_NOTIF_IND"));
        customerSettingsRequestData.setSettingNameList(settingNameList);
        customerSettingsRequestData.setRequestType("C");
        customerSettingsRequestModel.setRequestData(customerSettingsRequestData);

        // The listener is set before execute so onStarted and the reply reach it.
        disclaimerActivity.listener = new ServiceClient.Listener() {
            @Override
            public final void onCanceled() {
            }

            @Override
            public final void onStarted() {
                // The loading indicator shown here is hidden in both onReceived and
                // onErrorOccured; onCanceled leaves it as is.
                activity.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {

                activity.hideLoading();

                // Replies of any other type only hide the loading indicator; no dialog and no date
                // update follow.
                if (baseOutputBean instanceof CustomerSettingsWithHeaderOutput) {
                    CustomerSettingsOutput customerSettingsDataHolder = ((CustomerSettingsWithHeaderOutput) baseOutputBean).getResponseData();

                    if (customerSettingsDataHolder.getSettingValueList() != null && customerSettingsDataHolder.getSettingValueList().size() > 0) {
                        for (int i = 0; i < customerSettingsDataHolder.getSettingValueList().size(); i++) {
                            String value = customerSettingsDataHolder.getSettingValueList().get(i);
                            // Each value maps to accepted or not: an empty string counts as
                            // accepted, a trimmed Y in any case counts as accepted, and null or
                            // anything else, such as N, does not. Example: "y " gives true, "N"
                            // false, null false.
                            NotificationOfferPopupHelper.this.settingValues.add(value != null && value.equalsIgnoreCase("") ? true : "Y".equalsIgnoreCase(value == null ? "" : value.trim()));
                        }
                    }

                    // The list is shared with the financial lookup and only appended to, so index
                    // 0 is the first value added on this helper, not necessarily one from this
                    // reply.
                    if (NotificationOfferPopupHelper.this.settingValues.size() > 0) {

                        // Only a declined setting triggers the offer; an accepted one just
                        // restarts the cycle below.
                        if (!NotificationOfferPopupHelper.this.settingValues.get(0).booleanValue()) {
                            showDialog(activity.getResources().getString(R.string.campaign_setting_popup), 2000);
                        }

                        // Today's date is saved whether or not the dialog was shown, so the next
                        // check waits a full cycle again; while the list stays empty the date is
                        // kept and the next call asks again.
                        Context applicationContext = activity.getApplicationContext();
                        BaseBonusActivity baseBonusActivity = activity;
                        String currentDate = BaseBonusActivity.currentDateString();
                        String preferencesName = PreferenceConfig.preferencesName;
                        SharedPreferences.Editor editor = (preferencesName == null
                                ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : applicationContext.getSharedPreferences(preferencesName, 0)).edit()
                                .putString("lastCampaignPopupShow", currentDate);
                        if (Build.VERSION.SDK_INT >= 9) {
                            editor.apply();
                        } else {
                            editor.commit();
                        }
                    }
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // The error goes to the activity with the flag true and the date is left
                // unchanged, so a later call still finds the cycle elapsed and asks again.
                activity.showError(errorOutput, true);
                activity.hideLoading();
            }
        };
        // The reply is handled in the listener above.
        disclaimerActivity.execute(customerSettingsRequestModel);
    }

    /**
     * servisten güncel durumu çeker ve buna göre alarm bildirimi ayarları pop-up'ını gösterir
     */
    private void showFinancialDisclaimer() {
        // Mirrors showCampaignDisclaimer for the FINANCIAL_NOTIF_IND setting; a declined value
        // shows the financial popup and the financial date key is rewritten.
        ServiceClient disclaimerActivity = new ServiceClient(
                ResponseSpecRegistry.getSpec(96),
                activity.getScreenCode());

        CustomerSettingsWithHeaderInput customerSettingsRequestModel = new CustomerSettingsWithHeaderInput();
        CustomerSettingsInput customerSettingsRequestData = new CustomerSettingsInput();
        ArrayList<String> settingNameList = new ArrayList<String>(Arrays.asList("FINANCIAL_NOTIF_IND"));
        customerSettingsRequestData.setSettingNameList(settingNameList);
        customerSettingsRequestData.setRequestType("C");
        customerSettingsRequestModel.setRequestData(customerSettingsRequestData);

        disclaimerActivity.listener = new ServiceClient.Listener() {
            @Override
            public final void onCanceled() {
            }

            @Override
            public final void onStarted() {
                activity.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {

                activity.hideLoading();

                if (baseOutputBean instanceof CustomerSettingsWithHeaderOutput) {
                    CustomerSettingsOutput customerSettingsDataHolder = ((CustomerSettingsWithHeaderOutput) baseOutputBean).getResponseData();

                    if (customerSettingsDataHolder.getSettingValueList() != null && customerSettingsDataHolder.getSettingValueList().size() > 0) {
                        for (int i = 0; i < customerSettingsDataHolder.getSettingValueList().size(); i++) {
                            String value = customerSettingsDataHolder.getSettingValueList().get(i);
                            // Same mapping as the campaign lookup: empty counts as accepted,
                            // trimmed Y in any case as accepted, all else declined.
                            NotificationOfferPopupHelper.this.settingValues.add(value != null && value.equalsIgnoreCase("") ? true : "Y".equalsIgnoreCase(value == null ? "" : value.trim()));
                        }
                    }

                    if (NotificationOfferPopupHelper.this.settingValues.size() > 0) {

                        // Reads index 0 of the shared list, which a campaign reply on this same
                        // helper may already have filled.
                        if (!NotificationOfferPopupHelper.this.settingValues.get(0).booleanValue()) {
                            showDialog(activity.getResources().getString(R.string.financial_setting_popup), 2000);
                        }

                        // Rewrites lastFinancialPopupShow to today, restarting the financial
                        // cycle.
                        Context applicationContext = activity.getApplicationContext();
                        BaseBonusActivity baseBonusActivity = activity;
                        String currentDate = BaseBonusActivity.currentDateString();
                        String preferencesName = PreferenceConfig.preferencesName;
                        SharedPreferences.Editor editor = (preferencesName == null
                                ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : applicationContext.getSharedPreferences(preferencesName, 0)).edit()
                                .putString("lastFinancialPopupShow", currentDate);
                        if (Build.VERSION.SDK_INT >= 9) {
                            editor.apply();
                        } else {
                            editor.commit();
                        }
                    }
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // The error is shown and the financial date is kept, so the next due check repeats
                // the request.
                activity.showError(errorOutput, true);
                activity.hideLoading();
            }
        };
        disclaimerActivity.execute(customerSettingsRequestModel);
    }
}
