package com.solrotro.bonusapp.application;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.input.webroot.ScnInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import o.CampaignCriteriaSearchActivity;
import o.CampaignMessengerLoginChecker;
import o.DisclaimerActivity;
import o.ErrorDisplayActivity;
import core.ErrorReporter;
import o.FavouritesActivity;
import o.SuspiciousCardTransactionResultActivity;
import o.VMIgaOnboarding;

/**
 * Process-wide application object holding static UI state flags, plus helpers for store links and
 * root detection.
 */
public class BonusApplication extends GBApplication {

    private static boolean flag;
    // Call counters shared by the static accessors; their parity selects the throwing branches.
    private static int sequence = 1;
    private static Location location;
    private static String appName;
    public static int iconIndex;
    public int remoteIndex = 0;
    private static boolean backPressedFlag;
    private static boolean lastFlag;
    private static BonusApplication instance;
    private static boolean enabled = true;
    private static boolean feedMarked;
    private static boolean removeMenu;
    private static boolean menuFlag;
    /**
     * Starts as an empty string, so getSavedName returns null only after setSavedName(null).
     */
    private static String savedName = "";
    private static List<CardItem> cardItems;
    private static boolean mifirYenile;
    private static boolean menuItemSelected;
    private static boolean viewModelFlag = true;
    private static int counter;
    private static LinkedHashMap<String, NotificationListLineMobileOutput> notifications;

    public static void setViewModelFlag(boolean viewModelFlag) {
        counter = (sequence + 37) % 128;
        BonusApplication.viewModelFlag = viewModelFlag;
        sequence = (counter + 11) % 128;
    }

    public static boolean getMenuFlag() {
        sequence = (counter + 23) % 128;
        boolean z = menuFlag;
        if (sequence % 2 == 0) {
            int i = 48 / 0;
        }
        return z;
    }

    public static void resetMenuFlag() {
        sequence = (counter + 111) % 128;
        if (sequence % 2 == 0) {
            menuFlag = false;
        } else {
            menuFlag = true;
        }
        sequence = (counter + 7) % 128;
    }

    public static boolean isFlag() {
        counter = (sequence + 77) % 128;
        boolean z = flag;
        if (counter % 2 != 0) {
            int i = 79 / 0;
        }
        sequence = (counter + 73) % 128;
        if (sequence % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    public static void setLambdaFlag(boolean flag) {
        counter = (sequence + 71) % 128;
        BonusApplication.flag = flag;
        if (counter % 2 != 0) {
            int i = 26 / 0;
        }
        counter = (sequence + 61) % 128;
    }

    public static String getSavedName() {
        sequence = (counter + 121) % 128;
        String name = BonusApplication.savedName;
        counter = (sequence + 41) % 128;
        return name;
    }

    public static void setSavedName(String savedName) {
        sequence = (counter + 57) % 128;
        BonusApplication.savedName = savedName;
        counter = (sequence + 49) % 128;
        if (counter % 2 != 0) {
            ((BonusApplication) null).superHashCode();
        }
    }

    public static boolean isRemoveMenu() {
        counter = (sequence + 23) % 128;
        boolean z = removeMenu;
        counter = (sequence + 81) % 128;
        return z;
    }

    public static void setRemoveMenu(boolean removeMenu) {
        sequence = (counter + 63) % 128;
        BonusApplication.removeMenu = removeMenu;
        counter = (sequence + 107) % 128;
    }

    public static boolean getDispatcherFlag() {
        counter = (sequence + 15) % 128;
        boolean z = enabled;
        sequence = (counter + 21) % 128;
        if (sequence % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    public static void setEnabled(boolean enabled) {
        counter = (sequence + 7) % 128;
        BonusApplication.enabled = enabled;
        if (counter % 2 != 0) {
            ((BonusApplication) null).superHashCode();
        }
        counter = (sequence + 59) % 128;
    }

    public static boolean isGmsAvailable() {
        int i = counter + 81;
        sequence = i % 128;
        // A result of 0 is ConnectionResult.SUCCESS. Any other status, such as missing, disabled
        // or needing an update, counts as unavailable.
        int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getInstance().getApplicationContext());
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (isGooglePlayServicesAvailable == 0) {
            return true;
        }
        sequence = (counter + 35) % 128;
        return false;
    }

    public static boolean isHmsAvailable() {
        boolean z = false;
        // A result of 0 means Huawei Mobile Services are usable. Any other status counts as
        // unavailable.
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(getInstance().getApplicationContext()) == 0) {
            counter = (sequence + 11) % 128;
            z = true;
        }
        sequence = (counter + 47) % 128;
        if (sequence % 2 == 0) {
            int i = 1 / 0;
        }
        return z;
    }

    /**
     * The referenced activity must still be alive, because get() is dereferenced without a null
     * check on every path.
     */
    public static void openStoreLink(Resources resources, WeakReference<Activity> activityWeakReference) {
        sequence = (counter + 61) % 128;
        // With Google Play services present, the Play store flow is used; otherwise the Huawei
        // AppGallery flow runs.
        if (isGmsAvailable()) {
            counter = (sequence + 39) % 128;
            ErrorDisplayActivity errorDisplayActivity = ErrorDisplayActivity.create("com.solrotro.bonusapp", "biz.mobinex.android.apps.cep_sifrematik");
            errorDisplayActivity.appLink = resources.getString(R.string.android_download_link);
            // Only in app mode 3 is an already installed app launched directly. Otherwise the
            // download page opens.
            if (CampaignMessengerLoginChecker.isAppInstalled(activityWeakReference.get()) && getAppMode() == 3) {
                int i = sequence + 93;
                counter = i % 128;
                CampaignMessengerLoginChecker.launchApp(activityWeakReference.get().getApplicationContext(), errorDisplayActivity);
                if (i % 2 != 0) {
                    ((BonusApplication) null).superHashCode();
                }
            } else {
                if (getAppMode() == 3) {
                    CampaignMessengerLoginChecker.openDownloadPage(activityWeakReference.get().getApplicationContext(), errorDisplayActivity);
                } else {
                    // Outside mode 3, storeUrl is cleared before the download page opens.
                    errorDisplayActivity.storeUrl = "";
                    CampaignMessengerLoginChecker.openDownloadPage(activityWeakReference.get().getApplicationContext(), errorDisplayActivity);
                }
            }
        } else {
            ErrorDisplayActivity errorDisplayActivity2 = null;
            // Both operands are the same literal, so this branch is always taken and
            // errorDisplayActivity2 is set before its storeUrl is appended to below.
            if ("com.solrotro.bonusapp".equalsIgnoreCase("com.solrotro.bonusapp".trim())) {
                errorDisplayActivity2 = new ErrorDisplayActivity();
                errorDisplayActivity2.appTitle = "Bonus";
                errorDisplayActivity2.apkName = "bonusapplication_phone_test_app.apk";
                errorDisplayActivity2.appLink = "com.solrotro.bonusapp";
                errorDisplayActivity2.launchActivity = "".concat("com.solrotro.bonusapp").concat(".activity.TestActivity");
                errorDisplayActivity2.storeUrl = "https://appgallery.huawei.com/#/app/";
            } else if ("biz.mobinex.android.apps.cep_sifrematik".equalsIgnoreCase("com.solrotro.bonusapp".trim())) {
                errorDisplayActivity2 = new ErrorDisplayActivity();
                errorDisplayActivity2.appTitle = "Cep Sifrematik";
                errorDisplayActivity2.apkName = "Cep Sifrematik.apk";
                errorDisplayActivity2.appLink = "biz.mobinex.android.apps.cep_sifrematik";
                errorDisplayActivity2.launchActivity = "".concat("biz.mobinex.android.apps.cep_sifrematik").concat(".A");
                errorDisplayActivity2.storeUrl = "http://mobid.bank.example/SWP/?ID=49465";
            }
            // A pending redirect takes precedence over opening the AppGallery page.
            if (CampaignMessengerLoginChecker.shouldRedirect(activityWeakReference.get())) {
                CampaignMessengerLoginChecker.redirect(activityWeakReference.get());
            } else {
                // The Huawei app id from resources is appended to the AppGallery base URL to form
                // this app's page address.
                errorDisplayActivity2.storeUrl += activityWeakReference.get().getResources().getString(R.string.huawei_app_id);
                CampaignMessengerLoginChecker.openDownloadPage(activityWeakReference.get(), errorDisplayActivity2);
            }
        }
    }

    // Rooted when the build has test keys, a known su binary exists, or "which su" finds one.
    private static void checkRootAndReport() {
        int i = counter + 5;
        sequence = i % 128;
        boolean testKeys = hasTestKeys();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (!testKeys) {
            sequence = (counter + 79) % 128;
            if (!hasSuBinaryFile()) {
                int j = counter + 13;
                sequence = j % 128;
                boolean suInPath = hasSuInPath();
                if (j % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // NOT_ROOTED is set only when all three checks come back negative.
                if (!suInPath) {
                    GBApplication.setRootStatus(FavouritesActivity.NOT_ROOTED);
                    return;
                }
            }
        }
        // Reached when any one check is positive. The checks run from cheapest to dearest, so the
        // process launch in hasSuInPath happens only when the first two find nothing.
        GBApplication.setRootStatus(FavouritesActivity.ROOTED);
        ErrorReporter reporter = ErrorReporter.getInstance();
        // This exception is never thrown. It is only handed to the reporter's handler, so
        // execution continues to the report below.
        Exception exception = new Exception("ZDetection rooted");
        reporter.controller.handler.handleException(Thread.currentThread(), exception);
        Context applicationContext = GBApplication.getApplicationInstance().getApplicationContext();
        String preferencesName = CampaignCriteriaSearchActivity.preferencesName;
        SharedPreferences sharedPreferences;
        // The configured preferences name wins when set; otherwise the package default file is
        // used. The read here and the write below must resolve the same way, or the flag is read
        // from one file and written to another.
        if (preferencesName == null) {
            sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            counter = (sequence + 39) % 128;
        } else {
            sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
        }
        // The rooted-device report is sent only once per installation.
        if (sharedPreferences.getBoolean("ZIMPERIUM_FEED", false)) {
            return;
        }
        ScnInput scnInput = new ScnInput();
        scnInput.setDeviceId(SuspiciousCardTransactionResultActivity.getDeviceId());
        scnInput.setOsVersion(Build.VERSION.SDK_INT);
        scnInput.setOsVersionName(Build.VERSION.RELEASE);
        scnInput.setOperatingSystemType("ANDROID");
        scnInput.setThreats(new ArrayList<>());
        // The flag is stored only after send returns, so if send throws, the flag stays unset and
        // the report is tried again on the next check.
        new DisclaimerActivity(VMIgaOnboarding.getServiceUrl(265), "Y").send(scnInput);
        Context applicationContext2 = GBApplication.getApplicationInstance().getApplicationContext();
        String preferencesName2 = CampaignCriteriaSearchActivity.preferencesName;
        // Same file choice as the read above, so the once-only flag lands where it is checked.
        SharedPreferences sharedPreferences2 = (preferencesName2 == null) ? applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext2.getSharedPreferences(preferencesName2, 0);
        SharedPreferences.Editor edit = sharedPreferences2.edit().putBoolean("ZIMPERIUM_FEED", true);
        // apply() writes to disk in the background and exists from API 9; commit() blocks and is
        // the fallback for older releases.
        if (Build.VERSION.SDK_INT >= 9) {
            edit.apply();
        } else {
            edit.commit();
        }
    }

    private static boolean hasTestKeys() {
        String str = Build.TAGS;
        // A null TAGS value counts as no test keys.
        if (str != null) {
            counter = (sequence + 41) % 128;
            boolean contains = str.contains("test-keys");
            if (counter % 2 != 0) {
                int i = 72 / 0;
            }
            if (contains) {
                return true;
            }
        }
        sequence = (counter + 125) % 128;
        return false;
    }

    private static boolean hasSuBinaryFile() {
        sequence = (counter + 19) % 128;
        // Any single existing path is enough; the remaining paths are not checked.
        for (String str : new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"}) {
            if (new File(str).exists()) {
                sequence = (counter + 57) % 128;
                return true;
            }
            sequence = (counter + 5) % 128;
        }
        return false;
    }

    private static boolean hasSuInPath() {
        counter = (sequence + 109) % 128;
        boolean hasSuOutput;
        try {
            // An IOException, for example when the which binary is absent, is treated as not
            // rooted.
            hasSuOutput = hasSuOutput(Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"}));
        } catch (IOException ignored) {
            return false;
        }
        sequence = (counter + 113) % 128;
        return hasSuOutput;
    }

    private static boolean hasSuOutput(Process process) {
        boolean z = false;
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            // which prints a path only when it finds su, so a single line of output is enough.
            // Empty output or a read error gives false.
            if (bufferedReader.readLine() != null) {
                counter = (sequence + 35) % 128;
                z = true;
            }
        } catch (IOException e) {
            e.getLocalizedMessage();
        }
        sequence = (counter + 21) % 128;
        return z;
    }

    public static boolean isMenuItemSelected() {
        sequence = (counter + 95) % 128;
        boolean z = menuItemSelected;
        if (sequence % 2 == 0) {
            ((BonusApplication) null).superHashCode();
        }
        return z;
    }

}
