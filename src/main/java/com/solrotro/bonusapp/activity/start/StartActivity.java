package com.solrotro.bonusapp.activity.start;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.adjust.sdk.Adjust;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.Date;

import common.AppCache;
import common.LoginSettings;
import common.ParameterStore;
import common.PreferenceSettings;
import common.ProtectedLoader;
import common.QrIdService;
import common.SessionStore;
import common.TransactionService;

/**
 * Launch screen. It decides whether to stay open, starts the startup task, shows load progress,
 * and keeps the first-open date and app version in preferences. When the version changes it clears
 * cached wall and campaign state.
 */
public class StartActivity extends BaseBonusActivity {

    private final String TAG = "StartActivity";
    private int pendingState = 0;
    private ProgressBar loadingBar;
    private QrIdService qrIdService;
    private TransactionService transactionService;
    private boolean stopped = false;
    private boolean restartPending = false;
    Gson gson;
    static int slot = 1;
    static int counter = 0;
    public static long seed = 4525577667393276142L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareWindow();
        prepareIntent();
        Uri data2 = getIntent().getData();
        // Apart from a notification launch, a start with no deep-link data finishes at once when
        // this activity is not the task root. A nonblank garantiPayId extra keeps it open anyway.
        if (!getIntent().getBooleanExtra("notification_start_activity", false)) {
            int i = counter + 19;
            slot = i % 128;
            int i2 = i % 2;
            if (data2 == null) {
                boolean hasPayId = false;
                if (getIntent().getExtras() != null) {
                    String garantiPayId = getIntent().getExtras().getString("garantiPayId");
                    // A null, empty or whitespace-only garantiPayId counts as absent.
                    if (garantiPayId != null && garantiPayId.trim().length() > 0) {
                        int i3 = counter + 81;
                        slot = i3 % 128;
                        int i4 = i3 % 2;
                        hasPayId = true;
                    }
                }
                if (!hasPayId && !isTaskRoot()) {
                    finish();
                    return;
                }
            }
        }
        View root = LayoutInflater.from(this).inflate(R.layout.activity_start, (ViewGroup) null);
        setRootView(root);
        initViews();
        // The values 128 and 8 are java.lang.reflect.Modifier.TRANSIENT and STATIC, so transient
        // and static fields are left out of Gson serialization and deserialization.
        Gson build = new GsonBuilder().excludeFieldsWithModifiers(128, 8).create();
        this.gson = build;
        // This runs before the startup task is created, so SessionStore already holds the
        // configuration, login level and ids when the task starts.
        checkLoginLevel();
        // Creates and starts the startup task through reflection
        AsyncTask task;
        // Any failure while loading or constructing the startup task is rethrown unchecked, using
        // its cause when one exists. onCreate then stops here, before the progress bar or start
        // data are set up.
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            task = (AsyncTask) ((Class) ProtectedLoader.loadClass(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), TextUtils.indexOf("", "") + 31, (char) (10553 - (Process.getThreadPriority(0) + 20 >> 6)))).getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
        } catch (Throwable localThrowable) {
            Throwable cause = localThrowable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(localThrowable);
        }
        task.execute(new Void[0]);
        this.loadingBar = (ProgressBar) findViewById(R.id.loading_bar);
        // With a maximum of 80, the initial value of 10 fills one eighth of the bar.
        this.loadingBar.setMax(80);
        updateProgress(10);
        loadStartData();
        // Unlike the task creation above, a failure of the write call is swallowed. It goes to
        // GBApplication.handleInitError, and startup goes on to the preference bookkeeping.
        try {
            Application application = getApplication();
            try {
                Object[] args = {application};
                ((Class) ProtectedLoader.loadClass(60 - Color.red(0), 31 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (-1 - MotionEvent.axisFromString(""))))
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
            GBApplication.handleInitError();
        }
        // A null preferencesName falls back to the package preferences file. Every read and write
        // below repeats this choice, so all of them must resolve to the same file or the values
        // split across two files.
        String prefsName = PreferenceSettings.preferencesName;
        long appOpenTime = prefsName != null ? getApplicationContext().getSharedPreferences(prefsName, 0).getLong("AppOpenDate", 0) : getApplicationContext().getSharedPreferences("com.solrotro.bonusapp.preferences", 0).getLong("AppOpenDate", 0);
        // The default of 0 stands for "never opened", so only a missing or zero AppOpenDate gets
        // the current time.
        Date date = appOpenTime > 0 ? new Date(appOpenTime) : null;
        if (date == null) {
            Context applicationContext = getApplicationContext();
            long time = new Date().getTime();
            String openDatePrefsName = PreferenceSettings.preferencesName;
            SharedPreferences.Editor openDateEditor = (openDatePrefsName == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(openDatePrefsName, 0)).edit().putLong("AppOpenDate", time);
            // apply writes to disk in the background, while commit blocks until the write
            // finishes.
            if (Build.VERSION.SDK_INT >= 9) {
                openDateEditor.apply();
            } else {
                openDateEditor.commit();
            }
        }
        Context versionContext = getApplicationContext();
        String versionPrefsName = PreferenceSettings.preferencesName;
        int versionNumber = (versionPrefsName == null ? versionContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : versionContext.getSharedPreferences(versionPrefsName, 0)).getInt("AppVersionNumber", 0);
        // A stored version of 0 means the key is missing, as on a first run. AppOpenDate may
        // already have been written above, and it is overwritten here with a slightly later time.
        if (versionNumber == 0) {
            Context applicationContext2 = getApplicationContext();
            Integer valueOf2 = Integer.valueOf(GBApplication.getAppVersionCode());
            String newVersionPrefsName = PreferenceSettings.preferencesName;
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
            String resetDatePrefsName = PreferenceSettings.preferencesName;
            SharedPreferences.Editor resetDateEditor = (resetDatePrefsName == null ? applicationContext3.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext3.getSharedPreferences(resetDatePrefsName, 0)).edit().putLong("AppOpenDate", time2);
            if (Build.VERSION.SDK_INT >= 9) {
                resetDateEditor.apply();
            } else {
                resetDateEditor.commit();
            }
        } else if (versionNumber != GBApplication.getAppVersionCode()) {
            Context applicationContext4 = getApplicationContext();
            Integer valueOf3 = Integer.valueOf(GBApplication.getAppVersionCode());
            String updatedVersionPrefsName = PreferenceSettings.preferencesName;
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
            String updatedDatePrefsName = PreferenceSettings.preferencesName;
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
            BonusApplication.setVersionUpdated(true);
            BonusApplication.setCacheOutdated(true);
            BonusApplication.setReloadRequired(true);
            AppCache.reset();
            // Zero call times and null map keys make the wall and campaign data look never
            // fetched. Passing null to putString removes the key.
            Context applicationContext6 = getApplicationContext();
            Long valueOf4 = Long.valueOf(0);
            String wallTimePrefsName = PreferenceSettings.preferencesName;
            SharedPreferences.Editor wallTimeEditor = (wallTimePrefsName == null ? applicationContext6.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext6.getSharedPreferences(wallTimePrefsName, 0)).edit().putLong("LastWallCallTime", valueOf4.longValue());
            if (Build.VERSION.SDK_INT >= 9) {
                wallTimeEditor.apply();
            } else {
                wallTimeEditor.commit();
            }
            Context applicationContext7 = getApplicationContext();
            String campaignMapPrefsName = PreferenceSettings.preferencesName;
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
            String campaignTimePrefsName = PreferenceSettings.preferencesName;
            SharedPreferences.Editor campaignTimeEditor = (campaignTimePrefsName == null ? applicationContext8.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext8.getSharedPreferences(campaignTimePrefsName, 0)).edit().putLong("LastCampaignCallTime", valueOf5.longValue());
            if (Build.VERSION.SDK_INT >= 9) {
                campaignTimeEditor.apply();
            } else {
                campaignTimeEditor.commit();
            }
            Context applicationContext9 = getApplicationContext();
            String wallMapPrefsName = PreferenceSettings.preferencesName;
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
        // Adjust.onResume and Adjust.onPause must stay paired so the SDK sees session start and
        // end.
        Adjust.onResume();
        if (i2 != 0) {
            ((StartActivity) null).superHashCode();
        }
        // The startup check runs again only when one was requested or the activity was stopped
        // since the last resume. Both flags are cleared afterwards, so a resume without a stop
        // does not repeat it.
        if (this.pendingStartupCheck) {
            checkStartup();
        } else if (this.stopped) {
            checkStartup();
        }
        this.pendingStartupCheck = false;
        this.stopped = false;
        // A remote timeout value that is not a plain integer string makes parseInt throw
        // NumberFormatException out of onResume. Readers must use the stored keys as written,
        // "nbsm_timeout" and "nbsm_usage_timeout_sec".
        if (BonusApplication.getRemoteParameters() != null) {
            int i15 = counter + 35;
            slot = i15 % 128;
            int i16 = i15 % 2;
            if (BonusApplication.getRemoteParameters().get("NBSM_TIMEOUT_SEC") != null) {
                Integer valueOf = Integer.valueOf(Integer.parseInt((String) BonusApplication.getRemoteParameters().get("NBSM_TIMEOUT_SEC")));
                ParameterStore.put("nbsm_timeout", valueOf);
            }
            if (BonusApplication.getRemoteParameters().get("NBSM_USAGE_TIMEOUT_SEC") != null) {
                Integer valueOf2 = Integer.valueOf(Integer.parseInt((String) BonusApplication.getRemoteParameters().get("NBSM_USAGE_TIMEOUT_SEC")));
                ParameterStore.put("nbsm_usage_timeout_sec", valueOf2);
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

    /**
     * Loads the configuration and the stored login level (0 when absent) into SessionStore. A null
     * or blank user token forces level 0. The primary and secondary ids are copied in last.
     */
    private void checkLoginLevel() {
        SessionStore.setConfiguration(BonusApplication.getInstance().getConfiguration());
        Context applicationContext = getApplicationContext();
        String prefsName = PreferenceSettings.preferencesName;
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
        SessionStore.setLoginLevel(sharedPreferences.getInt("LoginLevel", 0));
        String userToken = SessionStore.getUserToken();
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
            updateLoginLevel(0);
        }
        SessionStore.setPrimaryId(LoginSettings.getPrimaryId());
        GBApplication.setSecondaryId(LoginSettings.getSecondaryId());
    }

    @Override
    public void onStop() {
        int i = counter + 7;
        slot = i % 128;
        int i2 = i % 2;
        // Marks the stop so the next onResume repeats the startup check.
        this.stopped = true;
        super.onStop();
        int i3 = slot + 109;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 64 / 0;
        }
    }
}
