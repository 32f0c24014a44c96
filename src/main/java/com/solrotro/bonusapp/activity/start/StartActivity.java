/*
 * Runs the launch screen's start flow. onCreate may finish the activity at once, then starts a
 * task created by reflection and the progress bar. It reads cached parameters through
 * loadStartupData and records the open date and app version in shared preferences. Later steps are
 * chained through network listeners: the common parameters response leads to colour parameters,
 * the sector list and the first-launch check. The registration response builds the session data,
 * saves the user profile, sets the login level and calls handleLaunchIntent, which ends in
 * openNextScreen. The static slot and counter fields are read and stepped by nearly every method
 * and pick branches by their parity.
 */
package com.solrotro.bonusapp.activity.start;

import agent.ConfigurationBuilder;
import agent.Core;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.oaid.AdjustOaid;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.activity.disclaimer.sso.SsoDisclaimerActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonOutput;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsInput;
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.registration.RegistrationInput;
import com.solrotro.bonusapp.data.input.generic.registration.RegistrationWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.sessionoperation.SessionOperationInput;
import com.solrotro.bonusapp.data.input.generic.sessionoperation.SessionOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsOutput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.registration.RegistrationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.sessionoperation.SessionOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import com.solrotro.bonusapp.utils.NotificationDetailObject;
import common.BonusPayPayment;
import common.ClassResolver;
import common.DecoderState;
import common.HsmKeyStore;
import common.LoginSettings;
import common.NotificationSettingsPopup;
import common.SessionInfo;
import common.UserSession;
import common.VisilabsBridge;
import core.ServiceClient;
import java.net.URLDecoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import o.DeviceInfoUtils;
import o.InfoLogger;
import o.Configuration;
import o.ConfigurationBackoffStrategy;
import o.DialogCallback;
import o.VisilabsTracker;
import o.IgaQrIdServiceTask;
import o.ParamStore;
import o.ParameterCache;
import o.PreferenceConfig;
import o.StartActivityDialogListener;
import o.StartDialogListener;
import o.StaticSessionValues;
import o.VMMoreMenu;
import responses.ResponseSpec;
import responses.ResponseSpecRegistry;

/**
 * Launch screen. It decides whether to stay open, starts the startup task, shows load progress,
 * and keeps the first-open date and app version in preferences. When the version changes it clears
 * cached wall and campaign state.
 * Uygulama acilisinda gosterilen sayfayi gosteren Activity'dir.
 * Entry screen: persists the user profile, checks the session age, and routes either to the SSO
 * disclaimer (for the SSO app link) or to the campaigns screen. It also handles the first
 * location/notification permission result.
 */
public class StartActivity extends BaseBonusActivity {

    private final String TAG = "StartActivity";
    /**
     * Running total shown on progressBar; advanceProgress changes it and pushes it to the bar,
     * whose maximum onCreate sets to 80, so five steps of 10 plus the 30 added when registration
     * starts fill it.
     */
    private int progressValue = 0;
    private ProgressBar progressBar;
    /**
     * Built by RegistrationCallback from the registration response and later handed to
     * BonusApplication.setSessionData; checkWallCallTime reads its index field (the soft login
     * timeout), so the field must be filled before that call runs.
     */
    private IgaQrIdServiceTask qrIdService;
    private Object transactionService;
    /**
     * Set by onStop and cleared by onResume; a resume that follows a stop reruns checkStartup.
     */
    private boolean stopped = false;
    /**
     * Set by setReady; the next onResume runs checkStartup once and clears the flag again.
     */
    private boolean pendingStartupCheck = false;
    /**
     * Created in onCreate before loadStartupData, which needs it at once to parse the cached
     * CommonParameters and ColorParameters JSON; the listeners use it to write responses back as
     * JSON.
     */
    Gson gson;
    // Counters stepped along most code paths; their parity picks branches, some of which fail on
    // purpose.
    static int slot = 1;
    static int counter = 0;
    // Key for the character decoding in decodeString.
    public static long seed = 4525577667393276142L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareWindow();
        prepareIntent();
        // Deep-link data from the launching intent; when it is null the start may be a plain
        // launcher start, checked next against the task root.
        Uri data2 = getIntent().getData();
        // A notification start, a start with URI data, or a start carrying a non-blank
        // garantiPayId always goes on; any other start goes on only when this activity is the root
        // of its task.
        if (!getIntent().getBooleanExtra("notification_start_activity", false)) {
            int i = counter + 19;
            slot = i % 128;
            int i2 = i % 2;
            if (data2 == null) {
                boolean hasPayId = false;
                if (getIntent().getExtras() != null) {
                    String garantiPayId = getIntent().getExtras().getString("garantiPayId");
                    if (garantiPayId != null && garantiPayId.trim().length() > 0) {
                        int i3 = counter + 81;
                        slot = i3 % 128;
                        int i4 = i3 % 2;
                        hasPayId = true;
                    }
                }
                // Finishing here returns before setContentLayout, so none of the later steps
                // (startup task, progress bar, preference updates) run for such a launch.
                if (!hasPayId && !isTaskRoot()) {
                    finish();
                    return;
                }
            }
        }
        View root = LayoutInflater.from(this).inflate(R.layout.activity_start, (ViewGroup) null);
        setContentLayout(root);
        initViews();
        // Modifier flags 128 and 8 are transient and static, so Gson leaves those fields out of
        // the JSON strings cached in preferences and ignores them when reading those strings back.
        Gson build = new GsonBuilder().excludeFieldsWithModifiers(128, 8).create();
        this.gson = build;
        // Loads the stored LoginLevel and the login ids into SessionInfo before the startup task
        // and the cached-data path run.
        checkLoginLevel();
        // Creates and starts the startup task through reflection
        AsyncTask task;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The task class is found at runtime and built through its no-argument constructor;
            // any failure is rethrown unchecked, which ends onCreate before the layout work that
            // follows.
            task = (AsyncTask) ((Class) ClassResolver.resolve(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), TextUtils.indexOf("", "") + 31, (char) (10553 - (Process.getThreadPriority(0) + 20 >> 6)))).getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
        } catch (Throwable localThrowable) {
            // Reflection wraps a constructor's own exception in InvocationTargetException, so the
            // cause is thrown when there is one and the wrapper only when there is none.
            Throwable cause = localThrowable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(localThrowable);
        }
        task.execute(new Void[0]);
        this.progressBar = (ProgressBar) findViewById(R.id.loading_bar);
        this.progressBar.setMax(80);
        // Progress starts at 10 of 80; loadStartupData and the listeners it starts add further
        // steps of 10.
        advanceProgress(10);
        loadStartupData();
        // The reflective static write(Application) call is allowed to fail: the outer catch only
        // reads the message and checks the log flag, so onCreate goes on to the preference updates
        // either way.
        try {
            Application application = getApplication();
            try {
                Object[] args = {application};
                ((Class) ClassResolver.resolve(60 - Color.red(0), 31 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (-1 - MotionEvent.axisFromString(""))))
                        .getMethod("write", new Class[]{Application.class}).invoke((Object) null, args);
            } catch (Throwable localThrowable) {
                Throwable cause = localThrowable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw localThrowable;
            }
        } catch (Throwable th) {
            th.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        String prefsName = PreferenceConfig.preferencesName;
        // An AppOpenDate of 0 (nothing stored) gives a null date, and only then is the current
        // time stored; the version branches below overwrite it again on a first install or an
        // update.
        long appOpenTime = prefsName != null ? getApplicationContext().getSharedPreferences(prefsName, 0).getLong("AppOpenDate", 0) : getApplicationContext().getSharedPreferences("com.solrotro.bonusapp.preferences", 0).getLong("AppOpenDate", 0);
        Date date = appOpenTime > 0 ? new Date(appOpenTime) : null;
        if (date == null) {
            Context applicationContext = getApplicationContext();
            long time = new Date().getTime();
            String openDatePrefsName = PreferenceConfig.preferencesName;
            SharedPreferences.Editor openDateEditor = (openDatePrefsName == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(openDatePrefsName, 0)).edit().putLong("AppOpenDate", time);
            // apply writes in the background while commit, used below SDK 9, writes at once; the
            // same choice is made for the editors throughout this class.
            if (Build.VERSION.SDK_INT >= 9) {
                openDateEditor.apply();
            } else {
                openDateEditor.commit();
            }
        }
        Context versionContext = getApplicationContext();
        String versionPrefsName = PreferenceConfig.preferencesName;
        // A stored version of 0 means none was saved: the current version code and a fresh
        // AppOpenDate are stored. A different non-zero value, for example 41 stored while the
        // build reports 42, counts as an update: both values are rewritten and the cached wall and
        // campaign state is cleared. An equal value changes nothing.
        int versionNumber = (versionPrefsName == null ? versionContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : versionContext.getSharedPreferences(versionPrefsName, 0)).getInt("AppVersionNumber", 0);
        if (versionNumber == 0) {
            Context applicationContext2 = getApplicationContext();
            Integer valueOf2 = Integer.valueOf(GBApplication.getVersionCode());
            String newVersionPrefsName = PreferenceConfig.preferencesName;
            SharedPreferences newVersionPrefs;
            if (newVersionPrefsName == null) {
                int i22 = slot + 55;
                counter = i22 % 128;
                int i23 = i22 % 2;
                newVersionPrefs = applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            } else {
                newVersionPrefs = applicationContext2.getSharedPreferences(newVersionPrefsName, 0);
            }
            SharedPreferences.Editor newVersionEditor = newVersionPrefs.edit().putInt("AppVersionNumber", valueOf2.intValue());
            if (Build.VERSION.SDK_INT >= 9) {
                newVersionEditor.apply();
            } else {
                newVersionEditor.commit();
                int i24 = slot + 57;
                counter = i24 % 128;
                int i25 = i24 % 2;
            }
            Context applicationContext3 = getApplicationContext();
            long time2 = new Date().getTime();
            String resetDatePrefsName = PreferenceConfig.preferencesName;
            SharedPreferences.Editor resetDateEditor = (resetDatePrefsName == null ? applicationContext3.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext3.getSharedPreferences(resetDatePrefsName, 0)).edit().putLong("AppOpenDate", time2);
            if (Build.VERSION.SDK_INT >= 9) {
                resetDateEditor.apply();
            } else {
                resetDateEditor.commit();
            }
        } else if (versionNumber != GBApplication.getVersionCode()) {
            Context applicationContext4 = getApplicationContext();
            Integer valueOf3 = Integer.valueOf(GBApplication.getVersionCode());
            String updatedVersionPrefsName = PreferenceConfig.preferencesName;
            SharedPreferences.Editor updatedVersionEditor = (updatedVersionPrefsName == null ? applicationContext4.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext4.getSharedPreferences(updatedVersionPrefsName, 0)).edit().putInt("AppVersionNumber", valueOf3.intValue());
            if (Build.VERSION.SDK_INT >= 9) {
                int i26 = counter + 113;
                slot = i26 % 128;
                updatedVersionEditor.apply();
                if (i26 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                updatedVersionEditor.commit();
            }
            Context applicationContext5 = getApplicationContext();
            long time3 = new Date().getTime();
            String updatedDatePrefsName = PreferenceConfig.preferencesName;
            SharedPreferences updatedDatePrefs;
            if (updatedDatePrefsName == null) {
                updatedDatePrefs = applicationContext5.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                int i27 = counter + 35;
                slot = i27 % 128;
                int i28 = i27 % 2;
            } else {
                updatedDatePrefs = applicationContext5.getSharedPreferences(updatedDatePrefsName, 0);
            }
            SharedPreferences.Editor updatedDateEditor = updatedDatePrefs.edit().putLong("AppOpenDate", time3);
            if (Build.VERSION.SDK_INT >= 9) {
                updatedDateEditor.apply();
            } else {
                updatedDateEditor.commit();
            }
            // The three application flags mark the version change and a required reload for later
            // screens, and ParamStore is emptied so no value put there by the previous version is
            // read on.
            BonusApplication.setVersionUpdated(true);
            BonusApplication.setCacheOutdated(true);
            BonusApplication.setReloadRequired(true);
            ParamStore.clear();
            Context applicationContext6 = getApplicationContext();
            // Resets LastWallCallTime and LastCampaignCallTime to 0 and removes CampaignMapKeyName
            // and WallMapKeyName; putString with a null value removes the key from the preferences
            // file.
            Long valueOf4 = Long.valueOf(0);
            String wallTimePrefsName = PreferenceConfig.preferencesName;
            SharedPreferences.Editor wallTimeEditor = (wallTimePrefsName == null ? applicationContext6.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext6.getSharedPreferences(wallTimePrefsName, 0)).edit().putLong("LastWallCallTime", valueOf4.longValue());
            if (Build.VERSION.SDK_INT >= 9) {
                wallTimeEditor.apply();
            } else {
                wallTimeEditor.commit();
            }
            Context applicationContext7 = getApplicationContext();
            String campaignMapPrefsName = PreferenceConfig.preferencesName;
            SharedPreferences campaignMapPrefs;
            if (campaignMapPrefsName == null) {
                int i29 = slot + 91;
                counter = i29 % 128;
                campaignMapPrefs = i29 % 2 != 0
                        ? applicationContext7.getSharedPreferences("com.solrotro.bonusapp.preferences", 1)
                        : applicationContext7.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            } else {
                campaignMapPrefs = applicationContext7.getSharedPreferences(campaignMapPrefsName, 0);
            }
            SharedPreferences.Editor campaignMapEditor = campaignMapPrefs.edit().putString("CampaignMapKeyName", null);
            if (Build.VERSION.SDK_INT >= 9) {
                campaignMapEditor.apply();
            } else {
                campaignMapEditor.commit();
            }
            Context applicationContext8 = getApplicationContext();
            Long valueOf5 = Long.valueOf(0);
            String campaignTimePrefsName = PreferenceConfig.preferencesName;
            SharedPreferences.Editor campaignTimeEditor = (campaignTimePrefsName == null ? applicationContext8.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext8.getSharedPreferences(campaignTimePrefsName, 0)).edit().putLong("LastCampaignCallTime", valueOf5.longValue());
            if (Build.VERSION.SDK_INT >= 9) {
                campaignTimeEditor.apply();
            } else {
                campaignTimeEditor.commit();
            }
            Context applicationContext9 = getApplicationContext();
            String wallMapPrefsName = PreferenceConfig.preferencesName;
            SharedPreferences.Editor wallMapEditor = (wallMapPrefsName == null ? applicationContext9.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext9.getSharedPreferences(wallMapPrefsName, 0)).edit().putString("WallMapKeyName", null);
            if (Build.VERSION.SDK_INT >= 9) {
                wallMapEditor.apply();
            } else {
                wallMapEditor.commit();
            }
        }
    }

    @Override
    public void onResume() {
        int i = slot + 113;
        counter = i % 128;
        int i2 = i % 2;
        super.onResume();
        // Adjust resumes after the superclass; onPause pauses Adjust before the superclass, the
        // reverse order.
        Adjust.onResume();
        if (i2 != 0) {
            ((StartActivity) null).superHashCode();
        }
        // checkStartup runs at most once per resume, when setReady asked for it or the activity
        // comes back from onStop; both flags are cleared afterwards so a plain resume does not
        // repeat it.
        if (this.pendingStartupCheck) {
            checkStartup();
        } else if (this.stopped) {
            checkStartup();
        }
        this.pendingStartupCheck = false;
        this.stopped = false;
        // Copies the two timeout parameters into ParamStore as Integers when present;
        // Integer.parseInt throws NumberFormatException for a non-numeric value, and nothing here
        // catches it.
        if (BonusApplication.getParameters() != null) {
            int i15 = counter + 35;
            slot = i15 % 128;
            int i16 = i15 % 2;
            if (BonusApplication.getParameters().get("NBSM_TIMEOUT_SEC") != null) {
                Integer valueOf = Integer.valueOf(Integer.parseInt(BonusApplication.getParameters().get("NBSM_TIMEOUT_SEC")));
                ParamStore.put("nbsm_timeout", valueOf);
            }
            if (BonusApplication.getParameters().get("NBSM_USAGE_TIMEOUT_SEC") != null) {
                Integer valueOf2 = Integer.valueOf(Integer.parseInt(BonusApplication.getParameters().get("NBSM_USAGE_TIMEOUT_SEC")));
                ParamStore.put("nbsm_usage_timeout_sec", valueOf2);
            }
        }
    }

    @Override
    public void onPause() {
        int i = slot + 55;
        counter = i % 128;
        if (i % 2 != 0) {
            Adjust.onPause();
            super.onPause();
            int i1 = 38 / 0;
        } else {
            Adjust.onPause();
            super.onPause();
        }
        int i2 = slot + 57;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    private void checkLoginLevel() {
        // SessionInfo is configured from the application's resource Configuration before any login
        // value is read.
        SessionInfo.configure(BonusApplication.getInstance().getResources().getConfiguration());
        Context applicationContext = getApplicationContext();
        String prefsName = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences;
        if (prefsName == null) {
            int i = slot + 95;
            counter = i % 128;
            sharedPreferences = i % 2 == 0
                    ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 1);
        } else {
            sharedPreferences = applicationContext.getSharedPreferences(prefsName, 0);
        }
        // LoginLevel defaults to 0 when no value is stored.
        SessionInfo.setLoginLevel(sharedPreferences.getInt("LoginLevel", 0));
        String userToken = SessionInfo.getUserToken();
        // With a non-blank user token the level read above stands; without one the application's
        // own login level is set to 0.
        if (userToken != null && userToken.trim().length() > 0) {
            int i1 = slot + 47;
            counter = i1 % 128;
        } else {
            int i1 = counter + 95;
            slot = i1 % 128;
            int i2 = i1 % 2;
            int i3 = counter + 125;
            slot = i3 % 128;
            int i4 = i3 % 2;
            // No stored user token: fall back to login level 0
            BonusApplication.getInstance().setLoginLevel(0);
        }
        // Copies the primary and secondary login ids from LoginSettings into SessionInfo and
        // GBApplication.
        SessionInfo.setPrimaryId(LoginSettings.getPrimaryId());
        GBApplication.setStoredValue(LoginSettings.getSecondaryId());
    }

    @Override
    public void onStop() {
        int i = counter + 7;
        slot = i % 128;
        int i2 = i % 2;
        // Marks the stop so that the next onResume reruns checkStartup.
        this.stopped = true;
        super.onStop();
        int i3 = slot + 109;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 64 / 0;
        }
    }

    /**
     * Registration is requested when there is no session data, no user session, or the application
     * is not yet initialized; only when all three exist does the flow go straight to
     * handleLaunchIntent.
     */
    @Override
    public final void checkStartup() {
        int i = counter + 117;
        slot = i % 128;
        if (i % 2 == 0) {
            IgaQrIdServiceTask sessionData = BonusApplication.getSessionData();
            int i1 = 41 / 0;
            if (sessionData == null) {
                requestRegistration();
                return;
            }
        } else if (BonusApplication.getSessionData() == null) {
            requestRegistration();
            return;
        }
        int i2 = slot + 47;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            UserSession registrationData = BonusApplication.getUserSession();
            ((StartActivity) null).superHashCode();
            if (registrationData == null) {
                requestRegistration();
                return;
            }
        } else if (BonusApplication.getUserSession() == null) {
            requestRegistration();
            return;
        }
        if (GBApplication.isInitialized()) {
            handleLaunchIntent();
            int i3 = slot + 115;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        requestRegistration();
    }

    private void requestRegistration() {
        // Sends the registration call (spec 92) with request type "O"; the registration flag is
        // cleared first, and RegistrationCallback carries the flow on from the response.
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(92), getScreenCode());
        RegistrationWithHeaderInput registrationWithHeaderInput = new RegistrationWithHeaderInput();
        registrationWithHeaderInput.setRequestData(createRegistrationInput("O"));
        BonusApplication.setRegistrationFlag(false);
        serviceRequest.listener = new RegistrationCallback();
        serviceRequest.execute(registrationWithHeaderInput);
        int i = counter + 61;
        slot = i % 128;
        if (i % 2 == 0) {
            int i2 = 84 / 0;
        }
    }

    /**
     * Returns false when mobileServiceType is not 0. Otherwise it reports a
     * GooglePlayServices_Warning page view, shows a non-cancelable error dialog with an exit
     * button whose result goes to StartActivityDialogListener, and returns true.
     */
    private boolean checkGooglePlayServices() {
        int i = slot + 99;
        counter = i % 128;
        if (i % 2 == 0) {
            if (BonusApplication.getInstance().mobileServiceType != 0) {
                return false;
            }
        } else {
            int playServicesStatus = BonusApplication.getInstance().mobileServiceType;
            int i1 = 32 / 0;
            if (playServicesStatus != 0) {
                return false;
            }
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OM.page", "GooglePlayServices_Warning");
        VisilabsBridge.getInstance(this).sendPage("GooglePlayServices_Warning", hashMap);
        GTDialog dialog = GTDialog.newInstance("", getString(R.string.google_play_not_exist), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.exit), true);
        dialog.setCancelable(false);
        dialog.resultListener = new StartActivityDialogListener(this);
        dialog.show(getFragmentManager(), "GOOGLE_PLAY_WARNING");
        int i2 = counter + 107;
        slot = i2 % 128;
        if (i2 % 2 != 0) {
            return true;
        }
        int i3 = 30 / 0;
        return true;
    }

    /**
     * With shouldExit set, finishAffinity closes this activity and the activities below it in the
     * task that share its affinity.
     */
    public final void exitIfRequired(boolean shouldExit) {
        int i = counter + 85;
        slot = i % 128;
        if (shouldExit) {
            int i3 = counter + 93;
            slot = i3 % 128;
            finishAffinity();
        }
        int i5 = slot + 115;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 65 / 0;
        }
    }

    // A locked customer gets an error; the codes 88998 and 88997 only reset the app state.
    private void handleRegistrationResponse(RegistrationWithHeaderOutput registrationWithHeaderOutput) {
        int i = counter + 53;
        slot = i % 128;
        boolean customerLocked;
        if (i % 2 != 0) {
            customerLocked = "99001".equals(registrationWithHeaderOutput.getResponseHeader().getReasonCode());
        } else {
            customerLocked = "99001".equals(registrationWithHeaderOutput.getResponseHeader().getReasonCode());
            int i1 = 60 / 0;
        }
        // For reason code 99001 the session is cleared and an error is built from the header's
        // return and reason codes, with the locked-customer text as both messages; showError gets
        // false.
        if (customerLocked) {
            BonusApplication.getInstance().clearSession();
            String string = getString(R.string.login_customer_locked);
            showError(new ErrorOutput(registrationWithHeaderOutput.getResponseHeader().getReturnCode(), string, registrationWithHeaderOutput.getResponseHeader().getReasonCode(), string), false);
            return;
        }
        // Any reason code other than 88998 and 88997 leaves the session untouched; those two clear
        // it without showing anything.
        if (!"88998".equals(registrationWithHeaderOutput.getResponseHeader().getReasonCode())) {
            int i4 = counter + 95;
            slot = i4 % 128;
            if (!"88997".equals(registrationWithHeaderOutput.getResponseHeader().getReasonCode())) {
                return;
            }
        }
        BonusApplication.getInstance().clearSession();
        int i5 = slot + 25;
        counter = i5 % 128;
    }

    private void loadCustomerSettings() {
        // Requests three customer settings (spec 96, type "C"); the handler pairs each returned
        // value with the requested name at the same index, so the order of this list must match
        // the order of the values in the response.
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(96), getScreenCode());
        CustomerSettingsWithHeaderInput customerSettingsWithHeaderInput = new CustomerSettingsWithHeaderInput();
        final CustomerSettingsInput customerSettingsInput = new CustomerSettingsInput();
        customerSettingsInput.setSettingNameList(new ArrayList<>(Arrays.asList("SOFTLOGIN_EXTRA_INFO_SHOW_IND", "CAMPAIGN_NOTIF_IND", "FINANCIAL_NOTIF_IND")));
        customerSettingsInput.setRequestType("C");
        customerSettingsWithHeaderInput.setRequestData(customerSettingsInput);
        serviceRequest.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
            }

            @Override
            public final void onCanceled() {
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (!(baseOutputBean instanceof CustomerSettingsWithHeaderOutput)) {
                    return;
                }
                // A null or empty value list ends the handler without changing any setting or
                // showing a popup.
                CustomerSettingsOutput responseData = ((CustomerSettingsWithHeaderOutput) baseOutputBean).getResponseData();
                if (responseData.getSettingValueList() == null || responseData.getSettingValueList().size() <= 0) {
                    return;
                }
                String campaignSetting = "";
                String financialSetting = "";
                // SOFTLOGIN_EXTRA_INFO_SHOW_IND is applied at once; the two notification
                // indicators are only kept for the popup decision below.
                for (int i = 0; i < responseData.getSettingValueList().size(); i++) {
                    if (!customerSettingsInput.getSettingNameList().get(i).equalsIgnoreCase("CAMPAIGN_NOTIF_IND")
                            && !customerSettingsInput.getSettingNameList().get(i).equalsIgnoreCase("FINANCIAL_NOTIF_IND")) {
                        if (customerSettingsInput.getSettingNameList().get(i).equalsIgnoreCase("SOFTLOGIN_EXTRA_INFO_SHOW_IND")) {
                            BonusApplication.getInstance();
                            String softLoginSetting = responseData.getSettingValueList().get(i);
                            // Only "Y" in any case, after trimming, turns the extra info on; null
                            // and any other value turn it off.
                            BonusApplication.setSoftLoginExtraInfoShow("Y".equalsIgnoreCase(softLoginSetting == null ? "" : softLoginSetting.trim()));
                        }
                    } else {
                        if (customerSettingsInput.getSettingNameList().get(i).equalsIgnoreCase("CAMPAIGN_NOTIF_IND")) {
                            campaignSetting = responseData.getSettingValueList().get(i);
                        }
                        if (customerSettingsInput.getSettingNameList().get(i).equalsIgnoreCase("FINANCIAL_NOTIF_IND")) {
                            financialSetting = responseData.getSettingValueList().get(i);
                        }
                    }
                }
                NotificationSettingsPopup settingsPopup = new NotificationSettingsPopup(StartActivity.this, "", "");
                // An empty setting counts as enabled.
                boolean campaignEnabled = (campaignSetting != null && campaignSetting.equalsIgnoreCase(""))
                        || "Y".equalsIgnoreCase(campaignSetting == null ? "" : campaignSetting.trim());
                boolean financialEnabled = (financialSetting != null && financialSetting.equalsIgnoreCase(""))
                        || "Y".equalsIgnoreCase(financialSetting != null ? financialSetting.trim() : "");
                // Nothing is shown or stored when the popup's config is disabled or no parameters
                // have been loaded.
                if (!settingsPopup.config.isEnabled() || BonusApplication.getParameters() == null) {
                    return;
                }
                Context campaignReadContext = settingsPopup.activity.getApplicationContext();
                String campaignReadPrefsName = PreferenceConfig.preferencesName;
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
                // CAMPFINANCIALNOTIF_POPUP_CYCLE is the number of days that must pass between
                // popups; a missing or non-numeric value makes parseInt throw
                // NumberFormatException.
                int popupCycle = Integer.parseInt(BonusApplication.getParameters().get("CAMPFINANCIALNOTIF_POPUP_CYCLE"));
                boolean firstShow = false;
                // A missing last-show date is set to today and counts as a first show; if either
                // date was missing the handler returns without a popup, so the first popup can
                // only come after a full cycle.
                if (lastCampaignPopup == null) {
                    Context context = settingsPopup.activity.getApplicationContext();
                    String now = BaseBonusActivity.currentDateString();
                    String prefsName = PreferenceConfig.preferencesName;
                    SharedPreferences.Editor editor = (prefsName == null
                            ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : context.getSharedPreferences(prefsName, 0)).edit()
                            .putString("lastCampaignPopupShow", now);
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
                if (firstShow) {
                    return;
                }
                long cycle = popupCycle;
                // When both cycles have passed, one popup is chosen: the combined text when both
                // indicators are off, the campaign text when only campaign is off, the financial
                // text when only financial is off. Each branch restamps the date or dates it
                // covers, and with both on both dates are restamped without a popup. Example:
                // cycle 30, both last shown 31 days ago, campaign "N", financial "Y": the campaign
                // popup shows and only lastCampaignPopupShow changes.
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
                // Only the campaign cycle has passed: its date is restamped whether or not the
                // popup shows, so an enabled indicator is checked again only after another full
                // cycle.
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
                // Only the financial cycle has passed; it is handled like the campaign case above.
                // When neither cycle has passed, nothing is shown or written.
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

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
            }
        };
        serviceRequest.execute(customerSettingsWithHeaderInput);
        int i = counter + 7;
        slot = i % 128;
    }

    
    // The startup path that loads cached parameters, requests common parameters and colour
    // parameters, checks the disclaimer, loads the branch and sector lists, and initialises
    // Dynatrace reporting.
    @Override
    public final void loadStartupData() {
        // 100 stands for a missing or unreadable LastCacheTime; it is above the 30-day limit
        // below, so such a cache counts as outdated.
        int cacheAge = 100;
        try {
            final String preferencesName = PreferenceConfig.preferencesName;
            SharedPreferences sharedPreferences;
            if (preferencesName != null) {
                sharedPreferences = this.getSharedPreferences(preferencesName, 0);
            }
            else {
                final int n = slot + 75;
                counter = n % 128;
                sharedPreferences = this.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            }
            final long lastCacheTime = sharedPreferences.getLong("LastCacheTime", 0L);
            if (lastCacheTime != 0L) {
                cacheAge = daysBetween(new Date(lastCacheTime), new Date());
            }
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        final String preferencesName = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences;
        if (preferencesName == null) {
            final int n = counter + 107;
            slot = n % 128;
            sharedPreferences = this.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        }
        else {
            sharedPreferences = this.getSharedPreferences(preferencesName, 0);
        }
        // A stored CacheVersion of 0 (nothing stored) becomes -1 so that it is below any
        // non-negative version in the session data.
        int cacheVersion = sharedPreferences.getInt("CacheVersion", 0);
        if (cacheVersion == 0) {
            cacheVersion = -1;
        }
        int configuredVersion = -1;
        boolean outdated;
        try {
            // The cache is current only when its version is at least the session data's amount and
            // it is at most 30 days old. Example: stored 5, session 5, age 12 days gives current;
            // stored 5, session 6 gives outdated. Any exception, such as missing session data,
            // also counts as outdated, and then -1 is the version stored below.
            configuredVersion = BonusApplication.getSessionData().amount.intValue();
            outdated = !(cacheVersion >= configuredVersion && cacheAge <= 30);
        }
        catch (Exception ex) {
            outdated = true;
        }
        // An outdated cache gets the session version and the current time stored, is cleared
        // through ParameterCache, and finishStartup then fetches the common parameters from the
        // network.
        if (outdated) {
            final int currentVersion = configuredVersion;
            final String versionPreferencesName = PreferenceConfig.preferencesName;
            final SharedPreferences.Editor editor = (versionPreferencesName != null ? this.getSharedPreferences(versionPreferencesName, 0)
                    : this.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)).edit().putInt("CacheVersion", currentVersion);
            if (Build.VERSION.SDK_INT >= 9) {
                editor.apply();
            }
            else {
                editor.commit();
            }
            final long time = new Date().getTime();
            final String timePreferencesName = PreferenceConfig.preferencesName;
            SharedPreferences timePreferences;
            if (timePreferencesName == null) {
                final int n = slot + 39;
                counter = n % 128;
                timePreferences = this.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            }
            else {
                timePreferences = this.getSharedPreferences(timePreferencesName, 0);
            }
            final SharedPreferences.Editor timeEditor = timePreferences.edit().putLong("LastCacheTime", time);
            if (Build.VERSION.SDK_INT >= 9) {
                final int n = slot + 95;
                counter = n % 128;
                timeEditor.apply();
            }
            else {
                timeEditor.commit();
            }
            ParameterCache.clearCardListAndAll();
            // The image cache is cleared only when the version rose, not when the cache was merely
            // older than 30 days.
            if (cacheVersion < configuredVersion) {
                VMMoreMenu.clearImageCache(this);
            }
            this.finishStartup();
            return;
        }
        // A current cache is used instead of the network: the common and colour parameters are
        // parsed back from their JSON strings, each step adding 10 to the progress.
        SharedPreferences cachePreferences;
        try {
            final Context applicationContext = GBApplication.getInstance().getApplicationContext();
            final String cachePreferencesName = PreferenceConfig.preferencesName;
            if (cachePreferencesName == null) {
                cachePreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            }
            else {
                cachePreferences = applicationContext.getSharedPreferences(cachePreferencesName, 0);
                final int n = slot + 83;
                counter = n % 128;
            }
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
            this.finishStartup();
            return;
        }
        try {
            final String commonParameters = cachePreferences.getString("CommonParameters", (String)null);
            // Gson returns null for a null string, so a missing CommonParameters entry makes
            // getResponseData throw and the catch below falls back to finishStartup.
            BonusApplication.setCommonParameters(((ParameterListWithHeaderOutput)(BaseGsonOutput)this.gson.fromJson(commonParameters,
                    Class.forName(ParameterListWithHeaderOutput.class.getName()))).getResponseData().getParameterList());
            this.advanceProgress(10);
            final Context applicationContext = GBApplication.getInstance().getApplicationContext();
            final String colorPreferencesName = PreferenceConfig.preferencesName;
            final String colorParameters = (colorPreferencesName == null
                    ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences(colorPreferencesName, 0)).getString("ColorParameters", (String)null);
            final BaseGsonOutput output = (BaseGsonOutput)this.gson.fromJson(colorParameters, Class.forName(ParameterListWithHeaderOutput.class.getName()));
            BonusApplication.getInstance();
            BonusApplication.setColorParameters((ParameterListWithHeaderOutput)output);
            this.advanceProgress(10);
            // reloadBranches(true, false) loads the branch list and then the sector list; the
            // sector callback runs checkFirstLaunch.
            this.reloadBranches(true, false);
            BonusApplication.getInstance().checkZimperium();
            this.loadDynatrace();
            // Adjust starts only when ADJUST_TR_ENABLED_IND is "Y" in any case; a missing
            // parameter map throws here and the catch falls back to finishStartup.
            if (!"Y".equalsIgnoreCase(BonusApplication.getParameters().get("ADJUST_TR_ENABLED_IND"))) {
                return;
            }
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
            this.finishStartup();
            return;
        }
        final int n = slot + 97;
        counter = n % 128;
        try {
            // A failure while setting up Adjust also ends in finishStartup, which fetches the
            // common parameters from the network.
            this.initAdjust();
        }
        catch (Exception ex2) {
            ex2.getLocalizedMessage();
            GBApplication.isLogEnabled();
            this.finishStartup();
        }
    }
    
    final void loadDynatrace() {
        try {
            final int n = counter + 77;
            slot = n % 128;
            // DYNATRACE_FLAG must be "Y" (trimmed, any case) for monitoring to start; a missing
            // flag is treated as an empty string and ends the method.
            final String value = BonusApplication.getParameters().get("DYNATRACE_FLAG");
            if (n % 2 == 0) {
                // Calling through a null reference deliberately throws here.
                ((StartActivity)null).superHashCode();
            }
            String flag;
            if (value != null) {
                flag = value.trim();
            }
            else {
                final int m = slot + 113;
                counter = m % 128;
                if (m % 2 != 0) {
                    ((StartActivity)null).superHashCode();
                }
                flag = "";
            }
            if (!"Y".equalsIgnoreCase(flag)) {
                return;
            }
            final String string = GBApplication.getInstance().getResources().getString(R.string.dynatrace_id);
            // The monitoring endpoint is the host_name resource followed by "dtmb", and a
            // DYNATRACE_CRASH_FLAG of "Y" sets trackInstalls on the builder.
            final StringBuilder sb = new StringBuilder();
            sb.append(GBApplication.getInstance().getResources().getString(R.string.host_name));
            sb.append("dtmb");
            final String crashFlag = BonusApplication.getParameters().get("DYNATRACE_CRASH_FLAG");
            final boolean equalsIgnoreCase = "Y".equalsIgnoreCase(crashFlag == null ? "" : crashFlag.trim());
            final ConfigurationBuilder configBuilder = new ConfigurationBackoffStrategy(string, sb.toString());
            configBuilder.trackInstalls = equalsIgnoreCase;
            final Configuration monitoringConfig = configBuilder.build();
            // Core.startup receives the Application and the built configuration before the device
            // id is read and logged below.
            Core.startup(this.getApplication(), monitoringConfig);
            // User options are applied only after monitoring has started. The first commit applies
            // GBApplication's user privacy options here, which neither it nor the agent holds:
            // Monitoring.applyUserOptions(GBApplication.getInstance().getUserOptions());
            final InfoLogger logger = InfoLogger.INSTANCE;
            final StringBuilder message = new StringBuilder().append("Device ID Created: ");
            // The device id provider class is resolved at runtime and called by reflection.
            Object deviceIdProvider;
            try {
                final int first = android.os.Process.getGidForName("") + 20;
                final float complexToFloat = TypedValue.complexToFloat(0);
                deviceIdProvider = ((Class)ClassResolver.resolve(first,
                        (char)(33336 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        ExpandableListView.getPackedPositionChild(0L) + 233)).getMethod("ResultReceiver", null)
                        .invoke(null, null);
            }
            catch (Throwable e) {
                // As with the other resolved calls, an InvocationTargetException's cause is thrown
                // in place of the wrapper.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final Context applicationContext = this.getApplicationContext();
            String deviceId;
            try {
                final Object[] arguments = { applicationContext };
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                final long uptimeMillis = SystemClock.uptimeMillis();
                deviceId = (String)((Class)ClassResolver.resolve(20
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char)((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 33335),
                        View.getDefaultSize(0, 0) + 232)).getMethod("ResultReceiver", Context.class).invoke(deviceIdProvider, arguments);
            }
            catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The provider's result is appended to the fixed text and shown through InfoLogger.
            InfoLogger.show(message.append(deviceId).toString());
        }
        catch (Throwable thrown) {
            // Any failure is rethrown unchecked; when loadStartupData made the call, an Exception
            // lands in its catch and leads to finishStartup.
            throw sneakyThrow(thrown);
        }
    }
    
    private void finishStartup() {
        final int n = slot + 21;
        counter = n % 128;
        // Only the common parameter request is sent here; CommonParametersListener carries the
        // flow on from its response.
        this.requestCommonParameters();
        final int m = slot + 99;
        counter = m % 128;
    }
    
    private void requestCommonParameters() {
        // Asks (spec 91) for the COMMON_PARAMETERS group with an empty parameter code, unlike
        // checkFirstLaunch, which names a single parameter in the same group.
        final ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(91), this.getScreenCode());
        final ParameterListInput parameterListInput = new ParameterListInput();
        parameterListInput.setGroupNameText("COMMON_PARAMETERS");
        parameterListInput.setParameterCode("");
        final ParameterListWithHeaderInput parameterListWithHeaderInput = new ParameterListWithHeaderInput();
        parameterListWithHeaderInput.setRequestData(parameterListInput);
        disclaimerActivity.listener = new CommonParametersListener();
        disclaimerActivity.execute(parameterListWithHeaderInput, false);
        final int n = counter + 101;
        slot = n % 128;
    }
    
    private void reloadBranches(final boolean loadSectors, final boolean checkUpdates) {
        final int n = slot + 111;
        counter = n % 128;
        final Context applicationContext = this.getApplicationContext();
        final String preferencesName = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences;
        if (preferencesName == null) {
            final int m = counter + 43;
            slot = m % 128;
            sharedPreferences = m % 2 == 0 ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 1)
                    : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        }
        else {
            sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
            final int m = counter + 3;
            slot = m % 128;
        }
        // A LastDisclaimerDate of 0 counts as never shown and leaves the disclaimer flags as they
        // are.
        final Long value = sharedPreferences.getLong("LastDisclaimerDate", 0L);
        Date date;
        if (value > 0L) {
            date = new Date(value);
        }
        else {
            date = null;
        }
        final Context versionContext = this.getApplicationContext();
        final String versionPreferencesName = PreferenceConfig.preferencesName;
        final int disclaimerVersion = (versionPreferencesName == null
                ? versionContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : versionContext.getSharedPreferences(versionPreferencesName, 0)).getInt("LastDisclaimerVersion", 0);
        if (date != null) {
            final int m = slot + 71;
            counter = m % 128;
            if (m % 2 != 0) {
                ((StartActivity)null).superHashCode();
            }
            // The disclaimer is skipped only when it was shown before, a version was stored, fewer
            // seconds than the period have passed, and that version equals the current build. The
            // period defaults to 86400 seconds and DISPLAY_DISCLAIMER_PERIOD replaces it when it
            // parses above 0. Example: shown 3600 s ago with period 86400 and a matching version,
            // skipped; a newer build shows it again.
            if (disclaimerVersion > 0) {
                final int k = counter + 11;
                slot = k % 128;
                int period = 86400;
                final String s = BonusApplication.getParameters().get("DISPLAY_DISCLAIMER_PERIOD");
                if (k % 2 != 0) {
                    if (VMMoreMenu.parseIntSafe(s) > 0) {
                        period = VMMoreMenu.parseIntSafe(s);
                    }
                }
                else {
                    final int parsed = VMMoreMenu.parseIntSafe(s);
                    final int length = ((Object[])null).length;
                    if (parsed > 0) {
                        period = VMMoreMenu.parseIntSafe(s);
                    }
                }
                if ((System.currentTimeMillis() - date.getTime()) / 1000L < period && disclaimerVersion == GBApplication.getVersionCode()) {
                    final int q = counter + 103;
                    slot = q % 128;
                    BonusApplication.setShowDisclaimer(false);
                    BonusApplication.skipDisclaimer();
                }
            }
        }
        // The branch list callback adds 10 to the progress, then runs checkFirstLaunch and
        // loadSectorList in that order when their flags are set.
        ParameterCache.load("branchList", this.getScreenCode(), new ParameterCache.BeanCallback() {
            @Override
            public final void accept(final BaseOutputBean baseOutputBean) {
                StartActivity.this.advanceProgress(10);
                if (checkUpdates) {
                    StartActivity.this.checkFirstLaunch();
                }
                if (loadSectors) {
                    StartActivity.this.loadSectorList();
                }
            }
        });
    }
    
    private void loadSectorList() {
        // ListLoadedCallback(true) makes the sector list callback run checkFirstLaunch after its
        // progress step.
        ParameterCache.load("sectorList", this.getScreenCode(), new ListLoadedCallback(true));
        final int n = counter + 89;
        slot = n % 128;
        if (n % 2 == 0) {
            ((StartActivity)null).superHashCode();
        }
    }
    
    final void loadColorParameters() {
        // Requests the FMLY_STRIP_RGB_CODE group through the same spec 91 as the common
        // parameters; errors go to showError with true.
        final ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(91), this.getScreenCode());
        final ParameterListInput parameterListInput = new ParameterListInput();
        parameterListInput.setGroupNameText("FMLY_STRIP_RGB_CODE");
        parameterListInput.setParameterCode("");
        final ParameterListWithHeaderInput parameterListWithHeaderInput = new ParameterListWithHeaderInput();
        parameterListWithHeaderInput.setRequestData(parameterListInput);
        disclaimerActivity.listener = new ServiceClient.Listener() {
            @Override
            public final void onCanceled() {
            }
            
            @Override
            public final void onErrorOccured(final ErrorOutput errorOutput) {
                StartActivity.this.showError(errorOutput, true);
            }
            
            @Override
            public final void onReceived(final BaseOutputBean baseOutputBean) {
                StartActivity.this.advanceProgress(10);
                // Progress grows before the type check, so any output advances it; only a
                // parameter list is stored in BonusApplication, cached as the ColorParameters JSON
                // that loadStartupData reads, and followed by the sector list.
                if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
                    BonusApplication.getInstance();
                    BonusApplication.setColorParameters((ParameterListWithHeaderOutput)baseOutputBean);
                    final Context applicationContext = GBApplication.getInstance().getApplicationContext();
                    final String json = StartActivity.this.gson.toJson(baseOutputBean);
                    final String preferencesName = PreferenceConfig.preferencesName;
                    final SharedPreferences.Editor editor = (preferencesName == null
                            ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : applicationContext.getSharedPreferences(preferencesName, 0)).edit().putString("ColorParameters", json);
                    if (Build.VERSION.SDK_INT >= 9) {
                        editor.apply();
                    }
                    else {
                        editor.commit();
                    }
                    StartActivity.this.loadSectorList();
                }
            }
            
            @Override
            public final void onStarted() {
            }
        };
        disclaimerActivity.execute(parameterListWithHeaderInput, false);
        final int n = counter + 125;
        slot = n % 128;
        if (n % 2 == 0) {
            final int quotient = 57 / 0;
        }
    }

    // Requests the missing runtime permissions, or continues the start flow when none are needed.
    private void checkPermissionsAndContinue() {
        try {
            Context applicationContext = getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            int i = 1;
            SharedPreferences preferences;
            if (preferencesName == null) {
                int next = counter + 3;
                slot = next % 128;
                preferences = (next % 2 == 0 ? 0 : 1) != 1
                        ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 1)
                        : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            } else {
                preferences = applicationContext.getSharedPreferences(preferencesName, 0);
            }
            // locTime and notiTime are stamped by onRequestPermissionsResult; once both exist, or
            // below SDK 23 where permissions are granted at install, no request is made and the
            // flow continues.
            Date locationTime = parseDate(preferences.getString("locTime", null));
            Context appContext = getApplicationContext();
            String notificationPreferencesName = PreferenceConfig.preferencesName;
            SharedPreferences notificationPreferences = (notificationPreferencesName == null ? 1 : 0) != 0
                    ? appContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : appContext.getSharedPreferences(notificationPreferencesName, 0);
            String notificationTimeText;
            try {
                notificationTimeText = notificationPreferences.getString("notiTime", null);
            } catch (Exception e) {
                throw e;
            }
            permissionCheck: {
                Exception e;
                try {
                    Date notificationTime = parseDate(notificationTimeText);
                    if (locationTime != null && notificationTime != null) {
                        break permissionCheck;
                    }
                    if (Build.VERSION.SDK_INT < 23) {
                        break permissionCheck;
                    }
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                // permissionsToRequest only decides whether a request is needed; the array handed
                // to requestPermissions is missingPermissions, which isPermissionGranted fills
                // with the same names.
                List permissionsToRequest = new ArrayList<>();
                List missingPermissions = new ArrayList<>();
                if (!isPermissionGranted(missingPermissions, "android.permission.ACCESS_FINE_LOCATION")) {
                    try {
                        permissionsToRequest.add("android.permission.ACCESS_FINE_LOCATION");
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int next = counter + 47;
                    slot = next % 128;
                    int parity = next % 2;
                }
                // POST_NOTIFICATIONS is a runtime permission only from SDK 33, so older versions
                // ask for location alone.
                if (Build.VERSION.SDK_INT >= 33
                        && (!isPermissionGranted(missingPermissions, "android.permission.POST_NOTIFICATIONS") ? 80 : 33) == 80) {
                    int next = slot + 55;
                    counter = next % 128;
                    if (next % 2 != 0) {
                        permissionsToRequest.add("android.permission.POST_NOTIFICATIONS");
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    } else {
                        permissionsToRequest.add("android.permission.POST_NOTIFICATIONS");
                    }
                }
                if ((!permissionsToRequest.isEmpty() ? 0 : 1) != 1) {
                    // 1009 is the request code onRequestPermissionsResult looks for; returning
                    // here leaves opening the next screen to that callback.
                    ActivityCompat.requestPermissions(this, (String[]) missingPermissions.toArray(new String[missingPermissions.size()]), 1009);
                    return;
                }
            }
            // hasPendingNavigation returns false, so this line calls onStartupReady, which opens
            // the next screen.
            if ((hasPendingNavigation() ? 0 : i) != 0) {
                onStartupReady();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Adds the permission to the list when it has not been granted yet.
    private boolean isPermissionGranted(List<String> missingPermissions, String permission) {
        try {
            int state;
            Exception e;
            try {
                state = StartActivity.slot;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int next = state + 61;
            int nextState = next % 128;
            try {
                counter = nextState;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int parity = next % 2;
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission; only a
            // denied one is added to the list and gives false.
            if ((ContextCompat.checkSelfPermission(this, permission) == 0 ? 66 : 13) != 13) {
                return true;
            }
            missingPermissions.add(permission);
            int next1 = counter + 49;
            StartActivity.slot = next1 % 128;
            int parity1 = next1 % 2;
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void handleLaunchIntent() {
        int next = counter + 125;
        slot = next % 128;
        int parity = next % 2;
        Uri data;
        int dataMarker;
        try {
            data = getIntent().getData();
            GBApplication.isLogEnabled();
            dataMarker = data == null ? 7 : 31;
        } catch (Exception e) {
            throw e;
        }
        // Intent data means a link start, handled by handleUrlScheme; without data the start is a
        // plain or merchant start.
        if (dataMarker != 7) {
            handleUrlScheme(data);
            int next1 = counter + 75;
            slot = next1 % 128;
            if ((next1 % 2 == 0 ? 81 : 49) != 81) {
                return;
            }
            try {
                ((StartActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        handleMerchantStart();
    }

    // Handles a start from a merchant app that passes a GarantiPay payment in the extras.
    private void handleMerchantStart() {
        Bundle extras = getIntent().getExtras();
        Boolean yes = Boolean.TRUE;
        // A non-blank garantiPayId extra marks a payment started from another app; a missing
        // bundle or a blank id falls through to the plain start at the end.
        if ((extras != null ? 0 : 1) != 1) {
            String paymentIdExtra = getIntent().getExtras().getString("garantiPayId");
            if ((paymentIdExtra != null && paymentIdExtra.trim().length() > 0 ? 0 : 1) == 0) {
                int next = slot + 1;
                counter = next % 128;
                int parity = next % 2;
                String otherAppStartParam = BonusApplication.getParameters().get("APP_START_FROM_OTHER_APP_IND");
                String otherAppStartFlag;
                if ((otherAppStartParam == null ? 84 : 14) != 14) {
                    int next1 = counter + 81;
                    slot = next1 % 128;
                    if (next1 % 2 == 0) {
                        try {
                            ((StartActivity) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    otherAppStartFlag = "";
                } else {
                    otherAppStartFlag = otherAppStartParam.trim();
                }
                // APP_START_FROM_OTHER_APP_IND must be "Y"; otherwise a non-cancelable exit dialog
                // with StartDialogListener is shown and the flow stops here without checking
                // permissions.
                if (!"Y".equalsIgnoreCase(otherAppStartFlag)) {
                    GTDialog dialog = GTDialog.newInstance("",
                            getString(R.string.app_start_from_other_app_not_available), 0, GTDialog.DialogType.ERROR_DIALOG,
                            getString(R.string.exit), true);
                    dialog.setCancelable(false);
                    dialog.resultListener = new StartDialogListener(this);
                    dialog.show(getFragmentManager(), "MUST_AND_CANNOT_UPDATE_DIALOG");
                    return;
                }
                // Each payment extra is trimmed, and a missing one becomes an empty string.
                String paymentIdValue = getIntent().getExtras().getString("garantiPayId");
                String paymentId = paymentIdValue == null ? "" : paymentIdValue.trim();
                String merchantIdValue = getIntent().getExtras().getString("merchantId");
                String merchantId;
                if (merchantIdValue == null) {
                    int next1 = counter + 47;
                    slot = next1 % 128;
                    int parity1 = next1 % 2;
                    merchantId = "";
                } else {
                    merchantId = merchantIdValue.trim();
                }
                String terminalIdValue = getIntent().getExtras().getString("terminalId");
                String terminalId = terminalIdValue == null ? "" : terminalIdValue.trim();
                String paymentTypeValue = getIntent().getExtras().getString("garantiPayType");
                String paymentType;
                if (paymentTypeValue == null) {
                    int next1 = counter + 3;
                    slot = next1 % 128;
                    int parity1 = next1 % 2;
                    paymentType = "";
                } else {
                    paymentType = paymentTypeValue.trim();
                }
                String signatureValue = getIntent().getExtras().getString("signature");
                String signature;
                if ((signatureValue == null ? 0 : 1) != 1) {
                    int next1 = counter + 125;
                    slot = next1 % 128;
                    int parity1 = next1 % 2;
                    signature = "";
                } else {
                    signature = signatureValue.trim();
                }
                // The payment id extra is blanked so this intent no longer carries a payment id
                // once it has been taken.
                getIntent().putExtra("garantiPayId", "");
                GBApplication.setFlag(true);
                // merchantId and terminalId go through VMMoreMenu.toBigDecimal, and the type is
                // normalised to "1", "2" or null; both flags mark the payment as coming from
                // another app.
                BonusPayPayment payment = new BonusPayPayment();
                payment.paymentId = paymentId;
                payment.merchantId = VMMoreMenu.toBigDecimal(merchantId);
                payment.terminalId = VMMoreMenu.toBigDecimal(terminalId);
                payment.paymentType = normalizePaymentType(paymentType);
                payment.fromMerchant = true;
                payment.appToApp = true;
                payment.signature = signature;
                Context applicationContext = getApplicationContext();
                String preferencesName = PreferenceConfig.preferencesName;
                SharedPreferences sharedPreferences;
                if ((preferencesName == null ? 1 : 0) != 1) {
                    sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
                } else {
                    int next1 = slot + 21;
                    counter = next1 % 128;
                    int parity1 = next1 % 2;
                    sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                }
                // isFromMerchant is stored, and the payment and two TRUE markers go into
                // ParamStore before permissions are checked, so the next screen finds them.
                SharedPreferences.Editor editor = sharedPreferences.edit().putBoolean("isFromMerchant", true);
                if ((Build.VERSION.SDK_INT >= 9 ? 23 : 60) != 60) {
                    editor.apply();
                } else {
                    editor.commit();
                }
                ParamStore.put("selected_payment", payment);
                ParamStore.put("NOTIFICATION_START_ACTIVITY", yes);
                ParamStore.put("fromAppToApp", yes);
                VisilabsBridge.getInstance(this).trackStart("FromAppForBonusPay", "", merchantId);
                checkPermissionsAndContinue();
                return;
            }
        }
        // Plain start: the same GBApplication flag is set as for a merchant start before
        // permissions are checked.
        GBApplication.setFlag(true);
        int next = counter + 107;
        slot = next % 128;
        int parity = next % 2;
        checkPermissionsAndContinue();
    }

    public final void finishIfConfirmed(boolean finish) {
        int next = slot + 65;
        counter = next % 128;
        int parity = next % 2;
        // With finish set, finishAffinity closes this activity and the ones below it in the task
        // that share its affinity.
        if ((finish ? 1 : 0) != 0) {
            try {
                finishAffinity();
            } catch (Exception e) {
                throw e;
            }
        }
        int next1 = counter + 7;
        slot = next1 % 128;
        int parity1 = next1 % 2;
    }

    // Maps the payment type passed by the merchant app; an empty value means type "1".
    private static String normalizePaymentType(String paymentType) {
        int next = counter + 37;
        slot = next % 128;
        if (next % 2 == 0) {
            boolean empty = paymentType.equals("");
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (empty) {
                return "1";
            }
        } else if ((!paymentType.equals("") ? 93 : 81) != 93) {
            return "1";
        }
        int next1 = counter + 61;
        slot = next1 % 128;
        int parity1 = next1 % 2;
        // "1" stays "1", "2" stays "2", and any other non-empty value, such as "3", maps to null.
        // A null argument throws NullPointerException on equals; handleMerchantStart never passes
        // one because it substitutes an empty string.
        if ((!paymentType.equals("1") ? 18 : 33) != 33) {
            if (paymentType.equals("2")) {
                int next2 = counter + 109;
                slot = next2 % 128;
                if ((next2 % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int quotient = 68 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next3 = counter + 67;
                slot = next3 % 128;
                int parity3 = next3 % 2;
                return "2";
            }
            return null;
        }
        return "1";
    }

    // Handles a start from a URL scheme link carrying source, type and parameter id.
    private void handleUrlScheme(Uri uri) {
        GBApplication.isLogEnabled();
        String urlSchemeParam = BonusApplication.getParameters().get("APP_START_FROM_URL_SCHEME_IND");
        String fallbackParameterId = "";
        String urlSchemeFlag;
        if (urlSchemeParam == null) {
            int next = slot + 13;
            counter = next % 128;
            int parity = next % 2;
            urlSchemeFlag = "";
        } else {
            urlSchemeFlag = urlSchemeParam.trim();
        }
        // A URL scheme start is allowed only when APP_START_FROM_URL_SCHEME_IND is "Y"; otherwise
        // an exit dialog with DialogCallback is shown and no request is sent, so the flow never
        // reaches checkPermissionsAndContinue.
        boolean enabled = "Y".equalsIgnoreCase(urlSchemeFlag);
        int typeMissing = 1;
        if (!enabled) {
            GTDialog dialog = GTDialog.newInstance("",
                    getString(R.string.app_start_from_url_not_available), 0, GTDialog.DialogType.ERROR_DIALOG,
                    getString(R.string.exit), true);
            dialog.setCancelable(false);
            dialog.resultListener = new DialogCallback(this);
            dialog.show(getFragmentManager(), "MUST_AND_CANNOT_UPDATE_DIALOG");
            int next = counter + 19;
            slot = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 66 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Missing query parameters become empty strings; present ones are trimmed.
        String sourceParam = uri.getQueryParameter("source");
        String source;
        if ((sourceParam == null ? 3 : 23) != 3) {
            source = sourceParam.trim();
        } else {
            source = "";
        }
        String typeParam = uri.getQueryParameter("type");
        String type;
        if (typeParam == null) {
            type = "";
        } else {
            type = typeParam.trim();
        }
        String parameterIdParam = uri.getQueryParameter("parameterId");
        String parameterId;
        if (parameterIdParam == null) {
            int next = slot + 95;
            counter = next % 128;
            int parity = next % 2;
            parameterId = "";
        } else {
            parameterId = parameterIdParam.trim();
        }
        int parameterIdMissing;
        if (parameterId != null && parameterId.trim().length() > 0) {
            int next = counter + 37;
            slot = next % 128;
            int parity = next % 2;
            parameterIdMissing = 0;
        } else {
            parameterIdMissing = 1;
        }
        // Only when the lowercase parameterId is missing or blank is the capitalised form read; if
        // that is absent too, parameterId ends as an empty string.
        if (parameterIdMissing != 0) {
            // Some links spell the parameter with a capital letter.
            String capitalParameterIdParam = uri.getQueryParameter("ParameterId");
            if (capitalParameterIdParam == null) {
                int next = slot + 65;
                counter = next % 128;
                int parity = next % 2;
            } else {
                fallbackParameterId = capitalParameterIdParam.trim();
                int next = counter + 115;
                slot = next % 128;
                int parity = next % 2;
            }
            parameterId = fallbackParameterId;
        }
        GBApplication.isLogEnabled();
        // The three values are joined with '#', so source sms, type promo and parameterId 42 give
        // "sms#promo#42", sent as the UTM parameter in the request header.
        String utmParameter = new StringBuilder().append(source).append("#").append(type).append("#").append(parameterId).toString();
        if (type != null) {
            int next = slot + 107;
            counter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                if (type.trim().length() > 0) {
                    typeMissing = 0;
                }
            } else {
                int length = type.trim().length();
                int emptyMarker;
                try {
                    int nullLength = ((Object[]) null).length;
                    emptyMarker = length > 0 ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (emptyMarker != 1) {
                    typeMissing = 0;
                }
            }
        }
        // A non-blank type marks the start as a notification start: an object carrying type as its
        // destination URL and parameterId as its message key goes into ParamStore for the next
        // screen.
        if (typeMissing == 0) {
            ParamStore.put("NOTIFICATION_START_ACTIVITY", Boolean.TRUE);
            NotificationListLineMobileOutput output = new NotificationListLineMobileOutput();
            output.setDestinationURL(type);
            output.setMessageKeyText(parameterId);
            ParamStore.put("PUSH_NOTIFICATION_OBJECT", output);
        }
        // Sends a session operation of type "U" (spec 105); SessionOperationListener marks the
        // application initialized and continues with checkPermissionsAndContinue whatever return
        // code comes back.
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(105),
                getScreenCode());
        SessionOperationInput input = new SessionOperationInput();
        input.setRequestType("U");
        SessionOperationWithHeaderInput headerInput = new SessionOperationWithHeaderInput();
        headerInput.setRequestData(input);
        headerInput.getRequestHeader().setUtmParameter(utmParameter);
        request.listener = new SessionOperationListener(source, parameterId);
        request.execute(headerInput);
        // SSO links are not reported here; openNextScreen reports them with its own SSO UTM call.
        if (!getString(R.string.app_link_sso_path).equalsIgnoreCase(uri.getPath())) {
            VisilabsBridge.getInstance(this).trackStart(source, type, parameterId);
        }
    }

    public final void finishIfAccepted(boolean finish) {
        // With finish set, finishAffinity closes this activity and the ones below it in the task
        // that share its affinity; without it nothing closes.
        if ((finish ? 0 : 1) != 1) {
            try {
                int next = counter + 11;
                slot = next % 128;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            try {
                finishAffinity();
            } catch (Exception e) {
                throw e;
            }
        }
        int next = counter + 119;
        slot = next % 128;
        if ((next % 2 == 0 ? 99 : 21) != 99) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Profile rebuilt by saveUserProfile on each registration response, then handed to
     * BonusApplication and stored as userProfile JSON.
     */
    private UserSession userSession;
    /**
     * Lets onRequestPermissionsResult handle request 1009 only once per activity instance; later
     * results go straight to the superclass.
     */
    private boolean permissionsRequested;

    private void saveUserProfile(RegistrationWithHeaderOutput output) {
        this.userSession = new UserSession();
        // A non-blank session id from the response becomes the application's session id and the
        // profile's; otherwise a non-blank id already in SessionInfo is put on the profile.
        String garantiSessionId = output.getResponseData().getGarantiSessionId();
        int i = 1;
        if ((garantiSessionId != null && (garantiSessionId.trim().length() > 0 ? 1 : 0) != 0 ? 0 : 1) == 0) {
            BonusApplication.getInstance()
                    .setSessionId(output.getResponseData().getGarantiSessionId());
            this.userSession.sessionId = output.getResponseData().getGarantiSessionId();
        } else {
            String s = SessionInfo.getGarantiSessionId();
            if (((s != null && s.trim().length() > 0 ? 0 : 1) == 0 ? 1 : 0) == 1) {
                int i1 = slot + 57;
                counter = i1 % 128;
                int i2 = i1 % 2;
                this.userSession.sessionId = SessionInfo.getGarantiSessionId();
            }
        }
        // Every preferences lookup uses PreferenceConfig.preferencesName when it is
        // set, and the default file name when it is null.
        Context applicationContext = getApplicationContext();
        String preferencesName1 = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences;
        if (preferencesName1 == null) {
            int i1 = slot + 123;
            counter = i1 % 128;
            sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        } else {
            sharedPreferences = applicationContext.getSharedPreferences(preferencesName1, 0);
        }
        // CustomerOpaqueId becomes the profile's id and the crash reporter's user id when
        // non-blank; a missing or blank value stores an empty id and leaves the crash reporter
        // unchanged.
        String string = sharedPreferences.getString("CustomerOpaqueId", null);
        UserSession session = this.userSession;
        Context applicationContext1 = getApplicationContext();
        String preferencesName2 = PreferenceConfig.preferencesName;
        session.loginLevel = (preferencesName2 == null
                ? applicationContext1.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : applicationContext1.getSharedPreferences(preferencesName2, 0)).getInt("LoginLevel", 0);
        int i1;
        if (string != null) {
            int i2 = counter + 83;
            slot = i2 % 128;
            if (i2 % 2 == 0) {
                int length = string.trim().length();
                try {
                    int length1 = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (length <= 0) {
                    i1 = 1;
                } else {
                    i1 = 0;
                }
            } else if (string.trim().length() <= 0) {
                i1 = 1;
            } else {
                i1 = 0;
            }
        } else {
            i1 = 1;
        }
        if (i1 != 0) {
            this.userSession.customerOpaqueId = "";
        } else {
            this.userSession.customerOpaqueId = string;
            crashReporter.setUserId(string);
        }
        UserSession session1 = this.userSession;
        Context applicationContext2 = getApplicationContext();
        String preferencesName3 = PreferenceConfig.preferencesName;
        session1.rememberMe = (preferencesName3 == null
                ? applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : applicationContext2.getSharedPreferences(preferencesName3, 0)).getBoolean("RememberMe", false);
        this.userSession.deviceId = DeviceInfoUtils.getDeviceIdReflective(getApplicationContext());
        // Whatever was set above, sessionId ends as BonusApplication's session id, which the first
        // branch updated when the response carried one.
        this.userSession.sessionId = BonusApplication.getInstance()
                .getSessionId();
        UserSession session2 = this.userSession;
        Context applicationContext3 = getApplicationContext();
        String preferencesName4 = PreferenceConfig.preferencesName;
        SharedPreferences preferences = (preferencesName4 == null ? 0 : i) != 0
                ? applicationContext3.getSharedPreferences(preferencesName4, 0)
                : applicationContext3.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        try {
            session2.encryptedNationalId = preferences.getString("EncryptedNationalId", null);
        } catch (Exception e) {
            throw e;
        }
        Context applicationContext4;
        String s;
        String preferencesName5;
        try {
            // The profile is handed to BonusApplication first, then serialised with gson and
            // stored under userProfile.
            BonusApplication.setUserSession(this.userSession);
            applicationContext4 = GBApplication.getInstance().getApplicationContext();
            s = gson.toJson(this.userSession);
            preferencesName5 = PreferenceConfig.preferencesName;
        } catch (Exception e) {
            throw e;
        }
        SharedPreferences sharedPreferences1;
        if (preferencesName5 == null) {
            int i2 = counter + 33;
            slot = i2 % 128;
            int i3 = i2 % 2;
            sharedPreferences1 = applicationContext4.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        } else {
            sharedPreferences1 = applicationContext4.getSharedPreferences(preferencesName5, 0);
        }
        SharedPreferences.Editor editor = sharedPreferences1.edit().putString("userProfile", s);
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
            return;
        }
        editor.commit();
    }

    private void checkWallCallTime(Date date) {
        try {
            int i = counter + 123;
            slot = i % 128;
            if (i % 2 == 0) {
                try {
                    ((StartActivity) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                // A null date (no LastActivityTime stored) returns before any login level is
                // written.
                if (date == null) {
                    return;
                }
            } else if (date == null) {
                return;
            }
            Date date1 = new Date();
            long l;
            long l1;
            Context applicationContext;
            String preferencesName1;
            int i1;
            try {
                // seconds since the given time, checked against the session timeout
                l = (date1.getTime() - date.getTime()) / 1000L;
                l1 = qrIdService.index;
                applicationContext = getApplicationContext();
                preferencesName1 = PreferenceConfig.preferencesName;
                i1 = preferencesName1 == null ? 68 : 78;
            } catch (Exception e1) {
                throw e1;
            }
            int i2 = (i1 != 78 ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences(preferencesName1, 0)).getInt("LoginLevel", 0);
            Context applicationContext1 = getApplicationContext();
            String preferencesName2 = PreferenceConfig.preferencesName;
            SharedPreferences sharedPreferences;
            if (preferencesName2 == null) {
                int i3 = counter + 29;
                slot = i3 % 128;
                int i4 = i3 % 2;
                sharedPreferences = applicationContext1.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            } else {
                sharedPreferences = applicationContext1.getSharedPreferences(preferencesName2, 0);
            }
            int i3 = sharedPreferences.getInt("LoginLevel", 0);
            // Level choice: more idle seconds than the soft login timeout gives 0; otherwise a
            // stored level 2 becomes 1 and the session is marked expired with re-login required,
            // and other levels stay. Example: timeout 300, idle 120, level 2 gives 1; idle 400
            // gives 0.
            if ((l > l1 ? 48 : 64) != 64) {
                i2 = 0;
            } else if ((i2 == 2 ? 56 : 19) != 19) {
                BonusApplication.setReloginRequired(true);
                BonusApplication.setSessionExpired(true);
                i2 = 1;
            }
            Object o1;
            try {
                o1 = ((Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                        + 20 >> 6) + 19, (char) (Color.green(0) + 33336), 232 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("ResultReceiver", null).invoke(null, null);
            } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            Context applicationContext2 = getApplicationContext();
            int i4;
            try {
                Object[] os = {applicationContext2};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                i4 = !((Boolean) ((Class) ClassResolver.resolve(20
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) (View.combineMeasuredStates(0, 0) + 33336), 232 - Color.alpha(0)))
                        .getMethod("read", Context.class).invoke(o1, os)).booleanValue() ? 1 : 0;
            } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // A false result from the resolved read(Context) call also forces level 0.
            if (i4 == 1) {
                i2 = 0;
            }
            // When a stored non-zero level drops to 0, the wall and campaign call times are reset
            // to 0 as well.
            if (i3 != 0 && i2 == 0) {
                Context applicationContext3 = getApplicationContext();
                String preferencesName3 = PreferenceConfig.preferencesName;
                SharedPreferences sharedPreferences1;
                if (preferencesName3 == null) {
                    sharedPreferences1 = applicationContext3.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                    int i5 = counter + 75;
                    slot = i5 % 128;
                    int i6 = i5 % 2;
                } else {
                    sharedPreferences1 = applicationContext3.getSharedPreferences(preferencesName3, 0);
                }
                SharedPreferences.Editor editor = sharedPreferences1.edit().putLong("LastWallCallTime", 0L);
                if ((Build.VERSION.SDK_INT >= 9 ? 92 : 62) != 62) {
                    int i5 = counter + 79;
                    slot = i5 % 128;
                    if ((i5 % 2 == 0 ? 1 : 0) != 1) {
                        editor.apply();
                    } else {
                        editor.apply();
                        try {
                            int i6 = 98 / 0;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                } else {
                    editor.commit();
                }
                Context applicationContext4 = getApplicationContext();
                String preferencesName4 = PreferenceConfig.preferencesName;
                SharedPreferences.Editor editor1 = (preferencesName4 == null
                        ? applicationContext4.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : applicationContext4.getSharedPreferences(preferencesName4, 0)).edit().putLong("LastCampaignCallTime", 0L);
                if (Build.VERSION.SDK_INT >= 9) {
                    int i5 = counter + 77;
                    slot = i5 % 128;
                    if (i5 % 2 == 0) {
                        editor1.apply();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    } else {
                        try {
                            editor1.apply();
                        } catch (Exception e1) {
                            throw e1;
                        }
                    }
                } else {
                    editor1.commit();
                }
            }
            // The chosen level is written to the application at the end.
            BonusApplication.getInstance().setLoginLevel(i2);
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    @Override
    public final void onStartupReady() {
        int i = slot + 63;
        counter = i % 128;
        int i1 = i % 2;
        super.onStartupReady();
        // The next screen opens after the superclass's own startup-ready step.
        openNextScreen();
        int i2 = counter + 49;
        slot = i2 % 128;
        if ((i2 % 2 == 0 ? 48 : 24) != 24) {
            try {
                ((StartActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void openNextScreen() {
        try {
            try {
                // A resolved class's createFullyDrawnExecutor is called before anything else; its
                // failure is rethrown unchecked and no screen opens.
                int i1 = 60 - ExpandableListView.getPackedPositionType(0L);
                ((Class) ClassResolver.resolve(i1,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("createFullyDrawnExecutor", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Bundle bundle = new Bundle();
            // For a notification start the extras go through collectNotificationExtras, which also
            // puts the notification objects into ParamStore; other starts pass an empty bundle.
            boolean booleanExtra = getIntent().getBooleanExtra("notification_start_activity", false);
            if (booleanExtra) {
                int i1 = counter + 35;
                slot = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                    bundle = collectNotificationExtras();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    bundle = collectNotificationExtras();
                }
            }
            FirebaseCrashlytics status = crashReporter;
            String s = new StringBuilder().append("StartActivity - isInitialized from PushNotification: ")
                    .append(booleanExtra).toString();
            // Logged on the crash reporter.
            status.log(s);
            Uri data = getIntent().getData();
            if (data != null && data.getPath() != null) {
                int i1 = counter + 19;
                slot = i1 % 128;
                int i2 = i1 % 2;
                // An SSO link, matched by host and path resources, opens SsoDisclaimerActivity for
                // result 1001 with the hash taken from hash, else HASH, else an empty string; this
                // activity stays open until onActivityResult.
                if (getString(R.string.app_link_host).equalsIgnoreCase(data.getHost())
                        && getString(R.string.app_link_sso_path).equalsIgnoreCase(data.getPath())) {
                    VisilabsBridge tracker = VisilabsBridge.getInstance(this);
                    String s1 = "";
                    tracker.trackUtm("SSO", "", "");
                    // the hash may come in lower or upper case
                    String queryParameter = data.getQueryParameter("hash");
                    String queryParameter1 = data.getQueryParameter("HASH");
                    l1: {
                        if ((queryParameter != null ? 30 : 23) != 23) {
                            int i3 = counter + 103;
                            slot = i3 % 128;
                            int i4 = i3 % 2;
                            if (!queryParameter.isEmpty()) {
                                s1 = queryParameter;
                                break l1;
                            }
                        }
                        if (queryParameter1 != null && !queryParameter1.isEmpty()) {
                            s1 = queryParameter1;
                        }
                    }
                    Intent intent = new Intent(this, SsoDisclaimerActivity.class);
                    intent.putExtra("hash", s1);
                    startActivityForResult(intent, 1001);
                    return;
                }
            }
            // Any other start opens CampaignsActivity with the bundle and the same flags
            // onActivityResult uses, then this activity finishes.
            Intent intent = new Intent(this, CampaignsActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(67141632);
            startActivity(intent);
            finish();
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        int i2 = counter + 93;
        slot = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            super.onActivityResult(i, i1, intent);
            if (i != 2753) {
                return;
            }
        } else {
            super.onActivityResult(i, i1, intent);
            if (i != 1001) {
                return;
            }
        }
        // On the SSO result, CampaignsActivity opens with isFromSso true and, when result data
        // came back, its ssoHasError and productFamilyNum values; this activity then finishes.
        Intent intent1 = new Intent(this, CampaignsActivity.class);
        if ((intent != null ? 1 : 0) != 0) {
            int i3 = slot + 61;
            counter = i3 % 128;
            int i4 = i3 % 2;
            intent1.putExtra("ssoHasError", intent.getBooleanExtra("ssoHasError", false));
            intent1.putExtra("productFamilyNum", intent.getStringExtra("productFamilyNum"));
            int i5 = counter + 57;
            slot = i5 % 128;
            int i6 = i5 % 2;
        }
        intent1.putExtra("isFromSso", true);
        intent1.addFlags(67141632);
        startActivity(intent1);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] ss, int[] is) {
        try {
            boolean permissionsRequested = this.permissionsRequested;
            int i1 = 0;
            // Request 1009 is handled once. Each expected permission defaults to 0 (granted)
            // before the real results are copied in, so a permission missing from the result
            // arrays counts as granted.
            if ((!permissionsRequested ? 1 : 0) == 1 && i == 1009) {
                this.permissionsRequested = true;
                AbstractMap map = new HashMap<>();
                map.put("android.permission.ACCESS_FINE_LOCATION", 0);
                if (Build.VERSION.SDK_INT >= 33) {
                    map.put("android.permission.POST_NOTIFICATIONS", 0);
                }
                int i2 = 0;
                while ((i2 < ss.length ? 34 : 69) != 69) {
                    int i3 = slot + 25;
                    counter = i3 % 128;
                    if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                        map.put(ss[i2], is[i2]);
                        i2 += 58;
                        continue;
                    }
                    map.put(ss[i2], is[i2]);
                    i2++;
                }
                // locTime is stamped whatever the location result, and notiTime only on SDK 33 and
                // later; once both exist, checkPermissionsAndContinue makes no request on later
                // starts.
                int i3 = ((Integer) map.get("android.permission.ACCESS_FINE_LOCATION")).intValue() == 0 ? 1 : 0;
                Context applicationContext = getApplicationContext();
                String s = currentDateString();
                String preferencesName1 = PreferenceConfig.preferencesName;
                SharedPreferences preferences = preferencesName1 == null
                        ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : applicationContext.getSharedPreferences(preferencesName1, 0);
                SharedPreferences.Editor editor;
                int i4;
                try {
                    editor = preferences.edit().putString("locTime", s);
                    i4 = Build.VERSION.SDK_INT;
                } catch (Exception e1) {
                    throw e1;
                }
                if (i4 >= 9) {
                    int i5 = counter + 103;
                    slot = i5 % 128;
                    int i6 = i5 % 2;
                    editor.apply();
                } else {
                    editor.commit();
                }
                int i5;
                if (Build.VERSION.SDK_INT >= 33) {
                    i5 = (((Integer) map.get("android.permission.POST_NOTIFICATIONS")).intValue() == 0 ? 0 : 1) != 0 ? 0
                            : 1;
                    Context applicationContext1 = getApplicationContext();
                    String s1 = currentDateString();
                    String preferencesName2 = PreferenceConfig.preferencesName;
                    SharedPreferences sharedPreferences;
                    if (preferencesName2 == null) {
                        int i6 = counter + 37;
                        slot = i6 % 128;
                        int i7 = i6 % 2;
                        sharedPreferences = applicationContext1.getSharedPreferences("com.solrotro.bonusapp.preferences",
                                0);
                    } else {
                        sharedPreferences = applicationContext1.getSharedPreferences(preferencesName2, 0);
                    }
                    SharedPreferences.Editor editor1;
                    try {
                        editor1 = sharedPreferences.edit();
                    } catch (Exception e1) {
                        throw e1;
                    }
                    SharedPreferences.Editor editor2;
                    int i6;
                    try {
                        editor2 = editor1.putString("notiTime", s1);
                        i6 = Build.VERSION.SDK_INT >= 9 ? 7 : 81;
                    } catch (Exception e1) {
                        throw e1;
                    }
                    if (i6 != 7) {
                        editor2.commit();
                    } else {
                        editor2.apply();
                    }
                } else {
                    i5 = 1;
                }
                // a denied permission may first be explained to the user before moving on
                if (((i3 != 0 ? 1 : i1) != 1 || (i5 == 0 ? 46 : 84) == 46) && showPermissionRationale()) {
                    super.onRequestPermissionsResult(i, ss, is);
                    return;
                }
                // If either permission is denied and the location rationale should be shown,
                // nothing opens here; otherwise openNextScreen runs. Example: location granted,
                // notifications denied, rationale false, the next screen opens.
                openNextScreen();
                super.onRequestPermissionsResult(i, ss, is);
                return;
            }
            super.onRequestPermissionsResult(i, ss, is);
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    private Bundle collectNotificationExtras() {
        Bundle bundle = new Bundle();
        // The bundle starts as a copy of the intent extras; it is only built when
        // notification_start_activity is true, so the extras exist.
        bundle.putAll(getIntent().getExtras());
        ParamStore.put("NOTIFICATION_START_ACTIVITY", Boolean.TRUE);
        NotificationListLineMobileOutput notificationListLineMobileOutput = (NotificationListLineMobileOutput) getIntent().getParcelableExtra("notification_start_activity_notif_object");
        NotificationDetailObject notificationDetailObject = (NotificationDetailObject) getIntent().getParcelableExtra("notification_start_activity_action_object");
        // An action object dismisses its notification by the id in count, creating the default
        // channel first on SDK 26 and later.
        if (notificationDetailObject != null) {
            slot = (counter + 97) % 128;
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.createNotificationChannel(new NotificationChannel(getString(R.string.default_notification_channel_id), getApplicationContext().getString(R.string.push_settings_name), 4));
            }
            notificationManager.cancel(notificationDetailObject.count);
            // operationType stays in the bundle only when it equals the first decoded constant,
            // and then the action object's category becomes the second decoded value; in every
            // other case it is removed from the bundle, and it is always removed from the intent.
            if (getIntent().getStringExtra("operationType") != null) {
                counter = (slot + 99) % 128;
                char[] encodedValue = {'\u0902', '\u0950', '\u746f', '\u8a8c', '\u310e'};
                Object[] decodedValue = new Object[1];
                decodeString(encodedValue, getResources().getString(2131757636).substring(0, 176).length() - 176, decodedValue);
                if (((String) decodedValue[0]).intern().equals(getIntent().getStringExtra("operationType"))) {
                    char[] encodedAction = {'\u0902', '\u0950', '\u746f', '\u8a8c', '\u310e'};
                    Object[] decodedAction = new Object[1];
                    decodeString(encodedAction, getResources().getString(2131757637).substring(0, 135).length() - 135, decodedAction);
                    notificationDetailObject.category = ((String) decodedAction[0]).intern();
                } else {
                    bundle.remove("operationType");
                }
            } else {
                bundle.remove("operationType");
            }
            getIntent().removeExtra("operationType");
            ParamStore.put("NOTIF_ACTION_OBJECT", notificationDetailObject);
            getIntent().removeExtra("notification_start_activity_action_object");
        }
        // The list object is stored for the next screen and reported as PushNotif when it has an
        // instance id, as LocalNotif otherwise, with its destination URL and information text.
        if (notificationListLineMobileOutput != null) {
            ParamStore.put("PUSH_NOTIFICATION_OBJECT", notificationListLineMobileOutput);
            if ((notificationListLineMobileOutput.getInstanceId() != null) != true) {
                VisilabsBridge.getInstance(this).trackUtm("LocalNotif", notificationListLineMobileOutput.getDestinationURL(), notificationListLineMobileOutput.getInformationText());
            } else {
                slot = (counter + 75) % 128;
                VisilabsBridge.getInstance(this).trackUtm("PushNotif", notificationListLineMobileOutput.getDestinationURL(), notificationListLineMobileOutput.getInformationText());
                slot = (counter + 63) % 128;
            }
        }
        return bundle;
    }

    private void checkFirstLaunch() {
        slot = (counter + 35) % 128;
        String fileName = PreferenceConfig.preferencesName;
        SharedPreferences preferences;
        if (fileName == null) {
            counter = (slot + 63) % 128;
            preferences = getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            counter = (slot + 65) % 128;
        } else {
            preferences = getSharedPreferences(fileName, 0);
        }
        // Runs only while firstLaunch is unset. It asks for the single VISILABS_ENABLED_IND
        // parameter; a "Y" first entry sends a FirstLaunch event, and firstLaunch is set to "Y"
        // either way, so the request is made once. An exception, such as an empty list, is logged
        // and recorded and leaves the key unset, so the next start tries again.
        if (!(preferences.getString("firstLaunch", null) != null)) {
            ResponseSpec definition = ResponseSpecRegistry.getSpec(91);
            ServiceClient request = new ServiceClient(definition, getScreenCode());
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("COMMON_PARAMETERS");
            parameterListInput.setParameterCode("VISILABS_ENABLED_IND");
            ParameterListWithHeaderInput parameterListWithHeaderInput = new ParameterListWithHeaderInput();
            parameterListWithHeaderInput.setRequestData(parameterListInput);
            request.listener = new ServiceClient.Listener() {
                public final void onStarted() {
                }

                public final void onCanceled() {
                }

                public final void onErrorOccured(ErrorOutput errorOutput) {
                }

                public final void onReceived(BaseOutputBean baseOutputBean) {
                    if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
                        try {
                            ParameterListWithHeaderOutput parameterListWithHeaderOutput = (ParameterListWithHeaderOutput) baseOutputBean;
                            if ("Y".equals(parameterListWithHeaderOutput.getResponseData().getParameterList().get(0).getParameterValue())) {
                                VisilabsBridge.getInstance(StartActivity.this).sendEvent("FirstLaunch", new HashMap<>());
                            }
                            String name = PreferenceConfig.preferencesName;
                            SharedPreferences.Editor edit = (name == null ? StartActivity.this.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : StartActivity.this.getSharedPreferences(name, 0)).edit();
                            edit.putString("firstLaunch", "Y");
                            if (Build.VERSION.SDK_INT >= 9) {
                                edit.apply();
                            } else {
                                edit.commit();
                            }
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            GBApplication.isLogEnabled();
                            FirebaseCrashlytics reporter = StartActivity.this.crashReporter;
                            String message = "StartActivity - Error while Visilabs first launch flow: " + e.getLocalizedMessage();
                            reporter.log(message);
                            StartActivity.this.crashReporter.recordException(e);
                        }
                    }
                }
            };
            request.execute(parameterListWithHeaderInput, false);
        }
    }

    // Reads source, type and parameterId from a "key=value&key=value" string and reports them.
    private void handleAdjustParams(String params) {
        // Input like "source=sms&type=promo&parameterId=42" gives trackCampaign("sms", "promo",
        // "42"). Keys it doesn't recognise are skipped, and a repeated key keeps its last value. A
        // pair with no value, such as "source" or "source=", throws on parts[1], so nothing is
        // tracked at all.
        try {
            String[] pairs = params.split("&");
            String source = "";
            String type = "";
            String parameterId = "";
            for (String pair : pairs) {
                String[] parts = pair.split("=");
                if (parts[0].equals("source")) {
                    source = parts[1];
                } else {
                    if (!(parts[0].equals("type") ? false : true)) {
                        type = parts[1];
                    } else {
                        if ((parts[0].equals("parameterId") ? (char) 1 : 0) != 1) {
                            continue;
                        } else {
                            slot = (counter + 9) % 128;
                            parameterId = parts[1];
                            counter = (slot + 91) % 128;
                        }
                    }
                }
            }
            VisilabsBridge.getInstance(this).trackUtm(source, type, parameterId);
            slot = (counter + 113) % 128;
        } catch (Exception ignored) {
        }
    }

    // The first commit also has a reasonCode(StatusReason) helper that nothing calls; its reason
    // registry (StatusReason, ReasonEntry) is not in the first commit:
    // private static int reasonCode(StatusReason reason) {
    //     slot = (counter + 37) % 128;
    //     int code = ReasonEntry.find(StatusReason.registry(), reason).code();
    //     counter = (slot + 93) % 128;
    //     return code;
    // }

    private void advanceProgress(int step) {
        // Depending on slot's parity the step is either added to the running value or the value is
        // replaced by its remainder modulo the step; then the bar is updated. Example: 30 with
        // step 10 becomes 40 or 0.
        int parity = slot + 109;
        counter = parity % 128;
        if (parity % 2 == 0) {
            this.progressValue += step;
        } else {
            this.progressValue %= step;
        }
        this.progressBar.setProgress(this.progressValue);
        counter = (slot + 55) % 128;
    }

    final void initAdjust() {
        int entryParity = counter + 121;
        slot = entryParity % 128;
        boolean defaultStore;
        if (entryParity % 2 == 0) {
            defaultStore = BonusApplication.isGmsAvailable();
            ((StartActivity) null).superHashCode();
        } else {
            defaultStore = BonusApplication.isGmsAvailable();
        }
        String appToken;
        // The app token follows the store services: the GMS token when Google services are
        // available, the OAID token after reading OAID when only HMS is, and an empty token
        // otherwise.
        if (defaultStore) {
            appToken = "YOUR_ADJUST_APP_TOKEN";
        } else if (BonusApplication.isHmsAvailable()) {
            counter = (slot + 101) % 128;
            AdjustOaid.readOaid(getApplicationContext());
            appToken = "YOUR_ADJUST_OAID_APP_TOKEN";
        } else {
            appToken = "";
        }
        String environment;
        // Environment 3 selects production; any other value selects sandbox.
        if (GBApplication.getEnvironment() == 3) {
            counter = (slot + 5) % 128;
            environment = "production";
        } else {
            environment = "sandbox";
        }
        AdjustConfig adjustConfig = new AdjustConfig(BonusApplication.getInstance().getApplicationContext(), appToken, environment);
        adjustConfig.setUrlStrategy("data_residency_tr");
        // The click label is handled once: a stored AdjustLabel, even an empty one, returns at
        // once. A non-empty label is stored raw and its URL-decoded form goes to
        // handleAdjustParams; a null or empty label stores an empty one. Either way
        // trackAppOpenEvent follows, and an exception is recorded on the crash reporter.
        adjustConfig.setOnAttributionChangedListener(attribution -> {
            Exception failure;
            handled:
            {
                String clickLabel;
                try {
                    clickLabel = attribution.clickLabel;
                    Context context = BonusApplication.getInstance().getApplicationContext();
                    String fileName = PreferenceConfig.preferencesName;
                    SharedPreferences preferences;
                    if (fileName != null) {
                        preferences = context.getSharedPreferences(fileName, 0);
                    } else {
                        slot = (counter + 89) % 128;
                        preferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                    }
                    if (preferences.getString("AdjustLabel", null) != null) {
                        return;
                    }
                } catch (Exception e) {
                    failure = e;
                    break handled;
                }
                int labelParity = slot + 49;
                counter = labelParity % 128;
                if (labelParity % 2 != 0) {
                    // fails deliberately on this counter parity
                    int trap = 19 / 0;
                }
                try {
                    boolean labelMissing;
                    if (clickLabel == null) {
                        labelMissing = true;
                    } else {
                        int checkParity = slot + 63;
                        counter = checkParity % 128;
                        if (checkParity % 2 == 0) {
                            labelMissing = clickLabel.equals("");
                        } else {
                            labelMissing = clickLabel.equals("");
                            ((StartActivity) null).superHashCode();
                        }
                    }
                    if (!labelMissing) {
                        // URL decoding turns "source%3Dsms%26type%3Dpromo" into
                        // "source=sms&type=promo", the form handleAdjustParams splits.
                        String decodedLabel = URLDecoder.decode(clickLabel, "UTF-8");
                        Context context = BonusApplication.getInstance().getApplicationContext();
                        String fileName = PreferenceConfig.preferencesName;
                        SharedPreferences.Editor editor = (fileName == null
                                ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : context.getSharedPreferences(fileName, 0)).edit()
                                .putString("AdjustLabel", clickLabel);
                        if (Build.VERSION.SDK_INT >= 9) {
                            editor.apply();
                        } else {
                            editor.commit();
                        }
                        handleAdjustParams(decodedLabel);
                    } else {
                        Context context = BonusApplication.getInstance().getApplicationContext();
                        String fileName = PreferenceConfig.preferencesName;
                        SharedPreferences preferences;
                        if (fileName != null) {
                            preferences = context.getSharedPreferences(fileName, 0);
                        } else {
                            int modeParity = counter + 89;
                            slot = modeParity % 128;
                            preferences = modeParity % 2 == 0
                                    ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 1)
                                    : context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                        }
                        SharedPreferences.Editor editor = preferences.edit().putString("AdjustLabel", "");
                        if (Build.VERSION.SDK_INT < 9) {
                            editor.commit();
                        } else {
                            int applyParity = slot + 43;
                            counter = applyParity % 128;
                            editor.apply();
                            if (applyParity % 2 != 0) {
                                ((StartActivity) null).superHashCode();
                            }
                        }
                    }
                    trackAppOpenEvent();
                    return;
                } catch (Exception e) {
                    failure = e;
                }
            }
            failure.getLocalizedMessage();
            GBApplication.isLogEnabled();
            StartActivity.this.crashReporter.recordException(failure);
        });
        // Adjust.onCreate starts the SDK with the finished configuration, so the URL strategy and
        // the attribution listener must be set before it.
        Adjust.onCreate(adjustConfig);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
	int step = counter + 55;
	slot = step % 128;
	boolean failAfterSave = step % 2 == 0;
	super.onSaveInstanceState(bundle);
	if (failAfterSave) {
	    int unused = 81 / 0;
	}
	int next = counter + 15;
	slot = next % 128;
    }

    public final void setReady() {
	int step = counter + 27;
	slot = step % 128;
	// Asks for a checkStartup on the next onResume.
	pendingStartupCheck = true;
	int next = counter + 95;
	slot = next % 128;
    }

    /**
     * SPLS identifies this screen in each ServiceClient request and ParameterCache load made here.
     */
    @Override
    public final String getScreenCode() {
	int step = slot + 43;
	counter = step % 128;
	int next = slot + 25;
	counter = next % 128;
	if (next % 2 != 0) {
	    int unused = 79 / 0;
	}
	return "SPLS";
    }

    private static void trackAppOpenEvent() {
	AdjustEvent event = new AdjustEvent("EVENT_TOKEN");

	// The app-open event carries the tracker's cookie id, the external visitor id when it is not
	// the empty string, and the current time in milliseconds under dat.
	event.addCallbackParameter("OM.cookieID", VisilabsTracker.peekInstance().getCookieId());
	if (!"".equals(VisilabsTracker.peekInstance().getExVisitorId())) {
	    int step = counter + 67;
	    slot = step % 128;
	    event.addCallbackParameter("OM.exVisitorID", VisilabsTracker.peekInstance().getExVisitorId());
	    if (step % 2 == 0) {
		int length = ((Object[]) null).length;
	    }
	}

	event.addCallbackParameter("dat", String.valueOf(System.currentTimeMillis()));

	Adjust.trackEvent(event);
    }

    /**
     * Decodes the given characters; the first four decoded characters are the mask,
     * the rest is the text, which is stored in result[0].
     */
    private static void decodeString(char[] encoded, int length, Object[] result) {
	String decoded;
	synchronized (DecoderState.lock) {
	    char[] chars = DecoderState.prepare(seed, encoded, length);
	    DecoderState.index = 4;
	    // The first four characters are the mask and stay as they are. Each later character is
	    // XORed with mask character index % 4 and with position times seed. For example,
	    // index 6 uses mask character 2 and position 2.
	    while (DecoderState.index < chars.length) {
		DecoderState.position = DecoderState.index - 4;
		chars[DecoderState.index] = (char) (chars[DecoderState.index]
			^ chars[DecoderState.index % 4] ^ DecoderState.position * seed);
		DecoderState.index++;
	    }
	    decoded = new String(chars, 4, chars.length - 4);
	}
	// The result is handed back through result[0]; the loop runs under DecoderState.lock because
	// index and position are shared static fields of DecoderState.
	result[0] = decoded;
    }

    /**
     * Listener for the session operation sent by handleUrlScheme; it stores the source and
     * parameter id but its handlers do not read them.
     */
    final class SessionOperationListener implements ServiceClient.Listener {
	String operationCode;
	String operationValue;

	SessionOperationListener(String operationCode, String operationValue) {
	    this.operationCode = operationCode;
	    this.operationValue = operationValue;
	}

	@Override
	public final void onReceived(BaseOutputBean bean) {
	    // Only a session operation output continues the flow; both the "1" and any other return
	    // code lead to markInitialized and checkPermissionsAndContinue.
	    if (bean instanceof SessionOperationWithHeaderOutput) {
		if (!"1".equals(bean.getResponseHeader().getReturnCode())) {
		    bean.getResponseHeader().getReturnCode();
		    bean.getResponseHeader().getResponseMsg();
		    bean.getResponseHeader().getReasonCode();
		    bean.getResponseHeader().getReasonMsg();
		    GBApplication.isLogEnabled();
		} else {
		    GBApplication.isLogEnabled();
		}
		GBApplication.markInitialized();
		StartActivity.this.checkPermissionsAndContinue();
	    }
	}

	@Override
	public final void onErrorOccured(ErrorOutput output) {
	    output.getReturnCode();
	    output.getResponseMsg();
	    output.getReasonCode();
	    output.getReasonMsg();
	    GBApplication.isLogEnabled();
	    // A failed session operation shows the error with true and does not continue the start
	    // flow.
	    StartActivity.this.showError(output, true);
	}

	@Override
	public final void onCanceled() {}

	@Override
	public final void onStarted() {}
    }

    /**
     * Listener for the registration call sent by requestRegistration; its onReceived fills the
     * session data and user profile and then calls handleLaunchIntent or shows the device mismatch
     * dialog.
     */
    final class RegistrationCallback implements ServiceClient.Listener {

        private RegistrationCallback() {
        }

        RegistrationCallback(byte b) {
            this();
        }

        @Override
        public void onReceived(final BaseOutputBean result) {
            try {
                // Progress grows by 10 for each result, before the type check.
                StartActivity.this.advanceProgress(10);

                if (result instanceof RegistrationWithHeaderOutput) {

                    RegistrationWithHeaderOutput regOutput = (RegistrationWithHeaderOutput) result;

                    // Reason code 15 clears the session and stops, so neither the session data nor
                    // the launch intent is handled.
                    if ("15".equals(regOutput.getResponseHeader().getReasonCode())) {
                        BonusApplication.getInstance().clearSession();
                    } else {

                        GBApplication.markInitialized();

                        // A new IgaQrIdServiceTask collects the timeouts, indicators and key
                        // values; it becomes the session data only near the end, after
                        // checkWallCallTime has read its soft login timeout.
                        qrIdService = new IgaQrIdServiceTask();
                        qrIdService.code = regOutput
                                .getResponseData().getServerTimestamp();
                        qrIdService.sessionToken = regOutput
                                .getResponseData().getAppVersionActionCode();
                        String hsmKeyLabelIndex = regOutput.getResponseData().getHsmKeyLabelIndex();
                        // A non-blank key index stores the key label value under RsaKeyValue and
                        // on the task; the block further down writes the same value again when the
                        // value itself is non-blank.
                        if (hsmKeyLabelIndex != null && hsmKeyLabelIndex.trim().length() > 0) {
                            qrIdService.setRsaKeyIndex(regOutput
                                    .getResponseData().getHsmKeyLabelIndex());
                            // Persist the RSA key value and keep it on the session
                            String hsmKeyLabelValue = regOutput.getResponseData().getHsmKeyLabelValue();
                            Context appContext = GBApplication.getInstance().getApplicationContext();
                            String prefsName = PreferenceConfig.preferencesName;
                            SharedPreferences.Editor editor = (prefsName == null
                                    ? appContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                    : appContext.getSharedPreferences(prefsName, 0)).edit()
                                    .putString("RsaKeyValue", hsmKeyLabelValue);
                            if (Build.VERSION.SDK_INT >= 9) {
                                editor.apply();
                            } else {
                                editor.commit();
                            }
                            qrIdService.title = hsmKeyLabelValue;
                        }

                        // intValueExact throws ArithmeticException for a timeout with a fraction
                        // or outside the int range, and the outer catch rethrows it unchecked.
                        qrIdService.index = regOutput
                                .getResponseData().getSoftLoginTimeout()
                                .intValueExact();
                        qrIdService.count = regOutput
                                .getResponseData().getHardLoginTimeout()
                                .intValueExact();
                        qrIdService.type = regOutput
                                .getResponseData().getTimeoutPopUpPeriod()
                                .intValueExact();

                        qrIdService.description = regOutput
                                .getResponseData().getLoginCardInd();
                        qrIdService.currency = regOutput
                                .getResponseData().getUpdatePropFileInd();
                        qrIdService.message = regOutput
                                .getResponseData().getMsisdnForwardInd();
                        // The device's local IP address is stored on the task along with the
                        // response values.
                        qrIdService.reference = DeviceInfoUtils.getLocalIpAddress();

                        GBApplication.setResultValue(qrIdService.label = regOutput
                                .getResponseData().getHceCompatibleFlag());

                        qrIdService.token = regOutput.getResponseData().getHceMinOsVersion();

                        String keyLabelValue = regOutput.getResponseData().getHsmKeyLabelValue();
                        if (keyLabelValue != null && keyLabelValue.trim().length() > 0) {
                            HsmKeyStore.setHsmKeyLabelValue(regOutput.getResponseData().getHsmKeyLabelValue());
                            String hsmKeyLabelValue = regOutput.getResponseData().getHsmKeyLabelValue();
                            Context appContext = GBApplication.getInstance().getApplicationContext();
                            String prefsName = PreferenceConfig.preferencesName;
                            SharedPreferences.Editor editor = (prefsName == null
                                    ? appContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                    : appContext.getSharedPreferences(prefsName, 0)).edit()
                                    .putString("RsaKeyValue", hsmKeyLabelValue);
                            if (Build.VERSION.SDK_INT >= 9) {
                                editor.apply();
                            } else {
                                editor.commit();
                            }
                            qrIdService.title = hsmKeyLabelValue;
                        }

                        GBApplication.setContentView(regOutput
                                .getResponseData().getLoginErrorLevel());
                        GBApplication.setAuthMode(VMMoreMenu.parseIntSafe(regOutput
                                .getResponseData().getJailBreakActionCode()));
                        GBApplication.setDimenValue(regOutput
                                .getResponseData().getUnreadNotificationCount()
                                .intValue());
                        SessionInfo.setPreviewInd(regOutput
                                .getResponseData().getPreviewInd());

                        BonusApplication.setShowDisclaimer("Y".equals(regOutput.getResponseData()
                                .getDisplayDisclaimerInd()));

                        setServerDate(regOutput.getResponseHeader().getServerTimestamp());

                        // For a locked customer this clears the session and shows an error, but
                        // the handler still goes on with the steps below.
                        handleRegistrationResponse(regOutput);

                        BonusApplication.setPasswordInd(regOutput.getResponseData()
                                .getPasswordInd());

                        BonusApplication.setKvkkInd(regOutput.getResponseData()
                                .getKvkkInd());

                        // Report the coordinates of each more accurate last known location
                        Location bestLocation = null;
                        LocationManager locationManager = (LocationManager) StartActivity.this
                                .getSystemService(Context.LOCATION_SERVICE);
                        List<String> providers = locationManager.getProviders(true);
                        for (String provider : providers) {
                            Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                            // Providers are walked in order and each fix more accurate than the
                            // best so far overwrites SessionInfo's coordinates; without a "Y" flag
                            // empty strings are written instead. Example: network at 50 m then gps
                            // at 10 m, the gps coordinates end in SessionInfo. Without location
                            // permission getLastKnownLocation throws SecurityException, which the
                            // outer catch rethrows.
                            if ((lastKnownLocation != null)
                                    && ((bestLocation == null) || (lastKnownLocation
                                    .getAccuracy() < bestLocation.getAccuracy()))) {
                                GBApplication.isLogEnabled();
                                String locationInd = GBApplication.getYesNoFlag();
                                boolean equalsIgnoreCase = "Y".equalsIgnoreCase(null == locationInd
                                        ? "" : locationInd.trim());

                                String value = !equalsIgnoreCase
                                        ? ""
                                        : String.valueOf(lastKnownLocation
                                        .getLatitude());
                                String value2 = !equalsIgnoreCase
                                        ? ""
                                        : String
                                        .valueOf(lastKnownLocation
                                                .getLongitude());
                                SessionInfo.setGeoCodeLat(value);
                                SessionInfo.setGeoCodeLong(value2);
                                bestLocation = lastKnownLocation;
                            }
                        }

                        // Token flags are applied through a class resolved at runtime
                        Object tokenUsageTarget;
                        try {
                            tokenUsageTarget = ((Class) ClassResolver.resolve(19
                                    - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 33337),
                                    TextUtils.getOffsetBefore("", 0) + 232)).getMethod("ResultReceiver", null)
                                    .invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The token usage and activation indicators become booleans ("Y" after
                        // trimming, any case) and are passed to the resolved targets' read and
                        // write methods.
                        String tokenUsageInd = regOutput.getResponseData().getTokenUsageInd();
                        boolean tokenUsage = "Y"
                                .equalsIgnoreCase(tokenUsageInd == null ? "" : tokenUsageInd.trim());
                        try {
                            Object[] args = {tokenUsage};
                            ((Class) ClassResolver.resolve(19
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33336),
                                    232 - TextUtils.getOffsetAfter("", 0))).getMethod("read", boolean.class)
                                    .invoke(tokenUsageTarget, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object tokenActivationTarget;
                        try {
                            int classIndex = 19 - ExpandableListView.getPackedPositionGroup(0L);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            tokenActivationTarget = ((Class) ClassResolver.resolve(classIndex,
                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 33336),
                                    AndroidCharacter.getMirror('0') + 184)).getMethod("ResultReceiver", null)
                                    .invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String tokenActivationInd = regOutput.getResponseData().getTokenActivationInd();
                        boolean tokenActivation = "Y"
                                .equalsIgnoreCase(tokenActivationInd == null ? "" : tokenActivationInd.trim());
                        try {
                            Object[] args = {tokenActivation};
                            ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 19, (char) (33336 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    232 - TextUtils.getOffsetBefore("", 0))).getMethod("write", boolean.class)
                                    .invoke(tokenActivationTarget, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // saveUserProfile builds and stores the profile; LastActivityTime (0 when
                        // absent, giving a null date) then decides the login level in
                        // checkWallCallTime.
                        saveUserProfile(regOutput);

                        Context applicationContext2 = StartActivity.this
                                .getApplicationContext();

                        String prefsName = PreferenceConfig.preferencesName;
                        SharedPreferences sharedpreferences2 = prefsName == null
                                ? applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : applicationContext2.getSharedPreferences(prefsName, 0);

                        Long temp = sharedpreferences2.getLong("LastActivityTime", 0L);
                        Date lastActivityDate = null;
                        if (temp > 0) {
                            lastActivityDate = new Date(temp);
                        }
                        checkWallCallTime(lastActivityDate);
                        BonusApplication.setSessionData(qrIdService);

                        // The response's cache version is stored in the session data's amount,
                        // which loadStartupData compares with CacheVersion on later starts.
                        SessionInfo.setCacheVersion(BonusApplication.getSessionData()
                                .amount = regOutput.getResponseData()
                                .getCacheVersion());

                        // The first commit makes two more calls here whose targets it does not hold:
                        // AppDataStore.write() and ServiceRegistry.IconCompatParcelizer().read.ResultReceiver().

                        if (BonusApplication.isSessionExpired()) {
                            return;
                        }

                        // Reached only while the session is not expired; an expired session (set
                        // by checkWallCallTime for level 2) returns before customer settings load
                        // or the launch intent is handled.
                        loadCustomerSettings();
                        Context context = StartActivity.this;

                        String preferencesName = PreferenceConfig.preferencesName;
                        SharedPreferences preferences = preferencesName == null
                                ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : context.getSharedPreferences(preferencesName, 0);

                        boolean isAppDataCleared = preferences.getBoolean("isAppDataCleared", false);
                        // A device marked "N" shows the mismatch dialog unless isAppDataCleared is
                        // set; a null indicator throws NullPointerException here.
                        if (regOutput.getResponseData() != null && regOutput.getResponseData().getIsDeviceMatched()
                                .equalsIgnoreCase("N") && isAppDataCleared == false) {
                            showDeviceMismatch(true);
                        } else {
                            handleLaunchIntent();
                        }

                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onStarted() {
            StartActivity.this.advanceProgress(30);
        }

        @Override
        public void onCanceled() {
        }

        @Override
        public void onErrorOccured(final ErrorOutput error) {
            // Reason and return codes are logged separately when present.
            if (error.getReasonCode() != null) {
                FirebaseCrashlytics status = StartActivity.this.crashReporter;
                String message = "registration reason_code" + error.getReasonCode();
                status.log(message);
            }

            if (error.getReturnCode() != null) {
                FirebaseCrashlytics status = StartActivity.this.crashReporter;
                String message = "registration return_code" + error.getReturnCode();
                status.log(message);
            }

            // A generic exception is always recorded after the codes are logged, then the error is
            // shown with true.
            FirebaseCrashlytics errorStatus = StartActivity.this.crashReporter;
            Exception exception = new Exception("registration error");
            errorStatus.recordException(exception);

            showError(error, true);
        }

        // Rethrows a checked throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Listener for the step that adds 10 to the progress and then, when proceed is set, goes on to
     * checkFirstLaunch.
     */
    final class ListLoadedCallback implements ParameterCache.BeanCallback {
        final boolean proceedOnSuccess;

        ListLoadedCallback(final boolean proceed) {
            this.proceedOnSuccess = proceed;
        }

        @Override
        public final void accept(final BaseOutputBean bean) {
            // Runs for every output, whatever its type.
            StartActivity.this.advanceProgress(10);
            // With proceedOnSuccess false only the progress step runs.
            if (this.proceedOnSuccess) {
                StartActivity.this.checkFirstLaunch();
            }
        }
    }

    /**
     * Handles the common parameter list response during startup. Errors go to showError with
     * true, and cancel and start events are ignored.
     */
    final class CommonParametersListener implements ServiceClient.Listener {
        final boolean proceedOnSuccess;

        CommonParametersListener() {
            this.proceedOnSuccess = true;
        }

        @Override
        public final void onCanceled() {
        }

        @Override
        public final void onErrorOccured(final ErrorOutput output) {
            StartActivity.this.showError(output, true);
        }

        @Override
        public final void onReceived(final BaseOutputBean bean) {
            StartActivity.this.advanceProgress(10);
            if (bean instanceof ParameterListWithHeaderOutput) {
                // The list is stored in BonusApplication both as common parameters and as the
                // parameter list, then cached as the CommonParameters JSON that loadStartupData
                // reads on the next start.
                BonusApplication.setCommonParameters(((ParameterListWithHeaderOutput) bean).getResponseData().getParameterList());
                BonusApplication.setParameterList(((ParameterListWithHeaderOutput) bean).getResponseData().getParameterList());
                final Context applicationContext = GBApplication.getInstance().getApplicationContext();
                final String json = StartActivity.this.gson.toJson(bean);
                final String preferencesName = PreferenceConfig.preferencesName;
                SharedPreferences sharedPreferences;
                if (preferencesName == null) {
                    sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                }
                else {
                    sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
                }
                final SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("CommonParameters", json);
                if (Build.VERSION.SDK_INT >= 9) {
                    edit.apply();
                }
                else {
                    edit.commit();
                }
                // The constructor sets proceedOnSuccess to true, so colour parameters are
                // requested next; checkZimperium, Dynatrace and, with ADJUST_TR_ENABLED_IND "Y",
                // Adjust follow as in the cached path.
                if (this.proceedOnSuccess) {
                    StartActivity.this.loadColorParameters();
                }
                BonusApplication.getInstance().checkZimperium();
                StartActivity.this.loadDynatrace();
                if ("Y".equalsIgnoreCase(BonusApplication.getParameters().get("ADJUST_TR_ENABLED_IND"))) {
                    StartActivity.this.initAdjust();
                }
            }
        }

        @Override
        public final void onStarted() {
        }
    }

    // Nothing in the first commit shows what these launch steps did to the window and the intent.
    private void prepareWindow() {
    }

    private void prepareIntent() {
    }

    // The launch screen has no views to set up beyond its progress bar, which onCreate looks up.
    private void initViews() {
    }

    /**
     * Nothing in the first commit queues a navigation before the start flow ends.
     */
    private boolean hasPendingNavigation() {
        return false;
    }

    /**
     * Whether a denied location permission should first be explained to the user.
     */
    private boolean showPermissionRationale() {
        return shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * The registration request of type requestType, filled from the device and the stored
     * preferences.
     */
    private RegistrationInput createRegistrationInput(String requestType) {
        // The RegistrationInput is built with this activity as its context; only the request type
        // is set here.
        RegistrationInput input = new RegistrationInput(this);
        input.setRequestType(requestType);
        return input;
    }

    /**
     * Tells the user this device is not the one matched to the customer; with finishActivity set,
     * closing the dialog also closes the screen.
     */
    final void showDeviceMismatch(boolean finishActivity) {
        // The dialog's listener finishes this activity only when the result's finish value is
        // true.
        GTDialog dialog = GTDialog.newInstance("", getString(R.string.device_mismatch_start), GTDialog.DialogType.INFO, finishActivity);
        dialog.resultListener = (which, finish) -> {
            if (finish) {
                finish();
            }
        };
        dialog.show(getFragmentManager(), "DEVICE_MISMATCH_DIALOG");
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
