package com.solrotro.bonusapp.activity.start;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonOutput;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.google.gson.Gson;
import java.util.Date;

import shared.CacheTimestamp;
import o.CampaignCriteriaSearchActivity;
import o.CampaignSearchMenuActivity;
import shared.ClassResolver;
import shared.ConfigBuilder;
import o.DisclaimerActivity;
import shared.ListCache;
import shared.Monitoring;
import shared.MonitoringConfig;
import shared.MonitoringConfigBuilder;
import shared.ServiceTask;
import o.VMIgaOnboarding;
import o.VMMoreMenu;

// This file shows part 3 of the StartActivity class: the startup path that loads cached
// parameters, requests common parameters and colour parameters, checks the disclaimer,
// loads the branch and sector lists, and initialises Dynatrace reporting.
public class StartActivity extends BaseBonusActivity
{
    // Counters that drive the opaque branches below.
    static int flowState;
    static int flowIndex = 1;
    public static long seed = 4525577667393276142L;
    private ServiceTask qrIdService;
    Gson gson;
    private final String title;
    
    @Override
    public final void loadStartupData() {
        // Starts above the 30-day limit, so a missing LastCacheTime or a failed read makes the
        // cache count as outdated.
        int cacheAge = 100;
        try {
            final String preferencesName = CampaignCriteriaSearchActivity.preferencesName;
            SharedPreferences sharedPreferences;
            if (preferencesName != null) {
                sharedPreferences = this.getSharedPreferences(preferencesName, 0);
            }
            else {
                final int n = flowIndex + 75;
                flowState = n % 128;
                sharedPreferences = this.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            }
            final long lastCacheTime = sharedPreferences.getLong("LastCacheTime", 0L);
            if (lastCacheTime != 0L) {
                cacheAge = ageInDays(new CacheTimestamp(lastCacheTime));
            }
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.logError();
        }
        final String preferencesName = CampaignCriteriaSearchActivity.preferencesName;
        SharedPreferences sharedPreferences;
        if (preferencesName == null) {
            final int n = flowState + 107;
            flowIndex = n % 128;
            sharedPreferences = this.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        }
        else {
            sharedPreferences = this.getSharedPreferences(preferencesName, 0);
        }
        int cacheVersion = sharedPreferences.getInt("CacheVersion", 0);
        // A missing CacheVersion reads as 0. Turning it into -1 keeps it below a configured
        // version of 0, so a first run always refreshes.
        if (cacheVersion == 0) {
            cacheVersion = -1;
        }
        boolean outdated;
        try {
            // The cache is used only when the stored version is at least the configured one and
            // the cache is at most 30 days old. For example, stored 3, configured 3 and age 12
            // keeps the cache, while age 31 or a configured version of 4 refreshes it. Any
            // exception while reading the config also counts as outdated.
            outdated = !(cacheVersion >= BonusApplication.getAppConfig().cacheVersion.intValue() && cacheAge <= 30);
        }
        catch (Exception ex) {
            outdated = true;
        }
        // In the refresh path the new version and timestamp are written before anything is
        // fetched, then the list cache is cleared and all data is requested from the service.
        if (outdated) {
            final int currentVersion = BonusApplication.getAppConfig().cacheVersion.intValue();
            final String versionPreferencesName = CampaignCriteriaSearchActivity.preferencesName;
            final SharedPreferences.Editor editor = (versionPreferencesName != null ? this.getSharedPreferences(versionPreferencesName, 0)
                    : this.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)).edit().putInt("CacheVersion", currentVersion);
            // apply() writes asynchronously and exists from API level 9; commit() blocks until the
            // write is done.
            if (Build.VERSION.SDK_INT >= 9) {
                editor.apply();
            }
            else {
                editor.commit();
            }
            // Milliseconds since the epoch. This value is read back as LastCacheTime on the next
            // start and turned into an age in days.
            final long time = new Date().getTime();
            final String timePreferencesName = CampaignCriteriaSearchActivity.preferencesName;
            SharedPreferences timePreferences;
            if (timePreferencesName == null) {
                final int n = flowIndex + 39;
                flowState = n % 128;
                timePreferences = this.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            }
            else {
                timePreferences = this.getSharedPreferences(timePreferencesName, 0);
            }
            final SharedPreferences.Editor timeEditor = timePreferences.edit().putLong("LastCacheTime", time);
            if (Build.VERSION.SDK_INT >= 9) {
                final int n = flowIndex + 95;
                flowState = n % 128;
                timeEditor.apply();
            }
            else {
                timeEditor.commit();
            }
            ListCache.clear();
            // This compares the stored value, or -1, not the value just written. Menu caches are
            // reset only when the version went up, not when the cache merely aged past 30 days.
            if (cacheVersion < BonusApplication.getAppConfig().cacheVersion.intValue()) {
                VMMoreMenu.resetCaches(this);
            }
            this.finishStartup();
            return;
        }
        SharedPreferences cachePreferences;
        try {
            final Context applicationContext = GBApplication.getInstance().getApplicationContext();
            final String cachePreferencesName = CampaignCriteriaSearchActivity.preferencesName;
            if (cachePreferencesName == null) {
                cachePreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            }
            else {
                cachePreferences = applicationContext.getSharedPreferences(cachePreferencesName, 0);
                final int n = flowIndex + 83;
                flowState = n % 128;
            }
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.logError();
            this.finishStartup();
            return;
        }
        try {
            // A missing entry gives null, and Gson returns null for null input. The call chain
            // below then throws and is caught, which also leads to the service fetch.
            final String commonParameters = cachePreferences.getString("CommonParameters", (String)null);
            BonusApplication.setCommonParameters(((ParameterListWithHeaderOutput)(BaseGsonOutput)this.gson.fromJson(commonParameters,
                    Class.forName(ParameterListWithHeaderOutput.class.getName()))).getResponseData().getParameterList());
            // Each completed startup step advances progress by 10.
            this.advanceProgress(10);
            final Context applicationContext = GBApplication.getInstance().getApplicationContext();
            final String colorPreferencesName = CampaignCriteriaSearchActivity.preferencesName;
            final String colorParameters = (colorPreferencesName == null
                    ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences(colorPreferencesName, 0)).getString("ColorParameters", (String)null);
            // The colour entry is stored as a whole ParameterListWithHeaderOutput by
            // loadColorParameters, so it is parsed back into the same type.
            final BaseGsonOutput output = (BaseGsonOutput)this.gson.fromJson(colorParameters, Class.forName(ParameterListWithHeaderOutput.class.getName()));
            BonusApplication.current();
            BonusApplication.setColorParameters((ParameterListWithHeaderOutput)output);
            this.advanceProgress(10);
            // On the cached path branches are loaded and then sectors. Only the sector callback
            // calls checkForUpdates.
            this.reloadBranches(true, false);
            BonusApplication.current().applySettings();
            // Any failure inside loadDynatrace, including the reflective calls, is rethrown and
            // lands in the catch below, which restarts startup from the service.
            this.loadDynatrace();
            // Tracking starts only when ADJUST_TR_ENABLED_IND equals "Y", ignoring case. Otherwise
            // the cached path ends here.
            if (!"Y".equalsIgnoreCase(BonusApplication.getCommonParameters().get("ADJUST_TR_ENABLED_IND"))) {
                return;
            }
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.logError();
            this.finishStartup();
            return;
        }
        final int n = flowIndex + 97;
        flowState = n % 128;
        // If tracking fails, finishStartup runs even though the cached data was already applied,
        // so the common parameters are requested again.
        try {
            this.startAdjustTracking();
        }
        catch (Exception ex2) {
            ex2.getLocalizedMessage();
            GBApplication.logError();
            this.finishStartup();
        }
    }
    
    /**
     * Starts performance monitoring only when DYNATRACE_FLAG, trimmed, equals "Y" ignoring case. A
     * missing flag counts as empty, which leaves monitoring off.
     */
    final void loadDynatrace() {
        try {
            final int n = flowState + 77;
            flowIndex = n % 128;
            final String value = BonusApplication.getCommonParameters().get("DYNATRACE_FLAG");
            if (n % 2 == 0) {
                // Calling through a null reference deliberately throws here.
                ((StartActivity)null).superHashCode();
            }
            String flag;
            if (value != null) {
                flag = value.trim();
            }
            else {
                final int m = flowIndex + 113;
                flowState = m % 128;
                if (m % 2 != 0) {
                    ((StartActivity)null).superHashCode();
                }
                flag = "";
            }
            if (!"Y".equalsIgnoreCase(flag)) {
                return;
            }
            final String string = GBApplication.getInstance().getResources().getString(R.string.dynatrace_id);
            final StringBuilder sb = new StringBuilder();
            // The "dtmb" suffix is appended directly to host_name with no separator, so host_name
            // must already end where the suffix belongs.
            sb.append(GBApplication.getInstance().getResources().getString(R.string.host_name));
            sb.append("dtmb");
            final String crashFlag = BonusApplication.getCommonParameters().get("DYNATRACE_CRASH_FLAG");
            // Crash reporting has its own flag with the same "Y" rule, independent of the flag
            // that enables monitoring.
            final boolean equalsIgnoreCase = "Y".equalsIgnoreCase(crashFlag == null ? "" : crashFlag.trim());
            final ConfigBuilder configBuilder = new MonitoringConfigBuilder(string, sb.toString());
            configBuilder.crashReporting = equalsIgnoreCase;
            final MonitoringConfig monitoringConfig = configBuilder.build();
            Monitoring.start(this.getApplicationContext(), monitoringConfig);
            // User options are applied only after monitoring has started.
            Monitoring.applyUserOptions(GBApplication.getInstance().getUserOptions());
            final CampaignSearchMenuActivity logger = CampaignSearchMenuActivity.INSTANCE;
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
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final Context applicationContext = this.getApplicationContext();
            String deviceId;
            try {
                // The provider object from the first reflective call is the receiver here, and the
                // application context is its only argument.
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
            CampaignSearchMenuActivity.log(message.append(deviceId).toString());
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * This is the only way into the service-driven startup chain: common parameters, then colour
     * parameters, then sectors, then the update check.
     */
    private void finishStartup() {
        final int n = flowIndex + 21;
        flowState = n % 128;
        this.requestCommonParameters();
        final int m = flowIndex + 99;
        flowState = m % 128;
    }
    
    private void requestCommonParameters() {
        // Service 91 is shared with loadColorParameters; the two requests differ only in the group
        // name.
        final DisclaimerActivity disclaimerActivity = new DisclaimerActivity(VMIgaOnboarding.getServiceUrl(91), this.getRequestTag());
        final ParameterListInput parameterListInput = new ParameterListInput();
        parameterListInput.setGroupNameText("COMMON_PARAMETERS");
        parameterListInput.setParameterCode("");
        final ParameterListWithHeaderInput parameterListWithHeaderInput = new ParameterListWithHeaderInput();
        parameterListWithHeaderInput.setRequestData(parameterListInput);
        disclaimerActivity.listener = new DisclaimerActivity.Listener() {
            @Override
            public final void onReceived(final BaseOutputBean baseOutputBean) {
                StartActivity.this.advanceProgress(10);
                final ParameterListWithHeaderOutput parameterListWithHeaderOutput = (ParameterListWithHeaderOutput)baseOutputBean;
                BonusApplication.setCommonParameters(parameterListWithHeaderOutput.getResponseData().getParameterList());
                final Context applicationContext = GBApplication.getInstance().getApplicationContext();
                // The whole response bean is stored as JSON so that loadStartupData can parse it
                // back as ParameterListWithHeaderOutput.
                final String json = StartActivity.this.gson.toJson(baseOutputBean);
                final String preferencesName = CampaignCriteriaSearchActivity.preferencesName;
                final SharedPreferences.Editor editor = (preferencesName == null
                        ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : applicationContext.getSharedPreferences(preferencesName, 0)).edit().putString("CommonParameters", json);
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                }
                else {
                    editor.commit();
                }
                // Colour parameters are requested only after the common parameters arrive, which
                // keeps the steps in order.
                StartActivity.this.loadColorParameters();
            }
            
            @Override
            public final void onErrorOccured(final ErrorOutput errorOutput) {
                // Errors are shown through showError with true, and the chain does not continue.
                StartActivity.this.showError(errorOutput, true);
            }
            
            @Override
            public final void onCanceled() {
            }
            
            @Override
            public final void onStarted() {
            }
        };
        disclaimerActivity.execute(parameterListWithHeaderInput, false);
        final int n = flowState + 101;
        flowIndex = n % 128;
    }
    
    /**
     * loadSectors chains the sector list after the branch list. checkUpdates runs the update check
     * right after branches.
     */
    private void reloadBranches(final boolean loadSectors, final boolean checkUpdates) {
        final int n = flowIndex + 111;
        flowState = n % 128;
        final Context applicationContext = this.getApplicationContext();
        final String preferencesName = CampaignCriteriaSearchActivity.preferencesName;
        SharedPreferences sharedPreferences;
        if (preferencesName == null) {
            final int m = flowState + 43;
            flowIndex = m % 128;
            sharedPreferences = m % 2 == 0 ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 1)
                    : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        }
        else {
            sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
            final int m = flowState + 3;
            flowIndex = m % 128;
        }
        // 0 means the disclaimer was never recorded as shown, and the skip check below does not
        // run.
        final Long value = sharedPreferences.getLong("LastDisclaimerDate", 0L);
        Date date;
        if (value > 0L) {
            date = new Date(value);
        }
        else {
            date = null;
        }
        final Context versionContext = this.getApplicationContext();
        final String versionPreferencesName = CampaignCriteriaSearchActivity.preferencesName;
        final int disclaimerVersion = (versionPreferencesName == null
                ? versionContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : versionContext.getSharedPreferences(versionPreferencesName, 0)).getInt("LastDisclaimerVersion", 0);
        if (date != null) {
            final int m = flowIndex + 71;
            flowState = m % 128;
            if (m % 2 != 0) {
                ((StartActivity)null).superHashCode();
            }
            if (disclaimerVersion > 0) {
                final int k = flowState + 11;
                flowIndex = k % 128;
                // The default period is 86400 seconds, one day. DISPLAY_DISCLAIMER_PERIOD replaces
                // it only when it parses to a positive number.
                int period = 86400;
                final String s = BonusApplication.getCommonParameters().get("DISPLAY_DISCLAIMER_PERIOD");
                if (k % 2 != 0) {
                    if (VMMoreMenu.toInt(s) > 0) {
                        period = VMMoreMenu.toInt(s);
                    }
                }
                else {
                    final int parsed = VMMoreMenu.toInt(s);
                    final int length = ((Object[])null).length;
                    if (parsed > 0) {
                        period = VMMoreMenu.toInt(s);
                    }
                }
                // Elapsed time is in seconds, computed as milliseconds / 1000. For example, shown
                // 3600 s ago with a period of 86400 and a matching version skips the disclaimer; a
                // different version always shows it.
                if ((System.currentTimeMillis() - date.getTime()) / 1000L < period && disclaimerVersion == GBApplication.getDisclaimerVersion()) {
                    final int q = flowState + 103;
                    flowIndex = q % 128;
                    BonusApplication.setShowDisclaimer(false);
                    BonusApplication.skipDisclaimer();
                }
            }
        }
        // The branch list is loaded whether or not the disclaimer was skipped.
        ListCache.load("branchList", this.getRequestTag(), new ListCache.Callback() {
            @Override
            public final void onLoaded(final BaseOutputBean baseOutputBean) {
                StartActivity.this.advanceProgress(10);
                if (checkUpdates) {
                    StartActivity.this.checkForUpdates();
                }
                if (loadSectors) {
                    StartActivity.this.loadSectorList();
                }
            }
        });
    }
    
    private void loadSectorList() {
        ListCache.load("sectorList", this.getRequestTag(), new ListCache.Callback() {
            @Override
            public final void onLoaded(final BaseOutputBean baseOutputBean) {
                StartActivity.this.advanceProgress(10);
                StartActivity.this.checkForUpdates();
            }
        });
        final int n = flowState + 89;
        flowIndex = n % 128;
        if (n % 2 == 0) {
            ((StartActivity)null).superHashCode();
        }
    }
    
    final void loadColorParameters() {
        final DisclaimerActivity disclaimerActivity = new DisclaimerActivity(VMIgaOnboarding.getServiceUrl(91), this.getRequestTag());
        final ParameterListInput parameterListInput = new ParameterListInput();
        parameterListInput.setGroupNameText("FMLY_STRIP_RGB_CODE");
        parameterListInput.setParameterCode("");
        final ParameterListWithHeaderInput parameterListWithHeaderInput = new ParameterListWithHeaderInput();
        parameterListWithHeaderInput.setRequestData(parameterListInput);
        disclaimerActivity.listener = new DisclaimerActivity.Listener() {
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
                // Only a ParameterListWithHeaderOutput is stored and moves the chain on to
                // sectors. Any other result ends the startup chain here.
                if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
                    BonusApplication.current();
                    BonusApplication.setColorParameters((ParameterListWithHeaderOutput)baseOutputBean);
                    final Context applicationContext = GBApplication.getInstance().getApplicationContext();
                    final String json = StartActivity.this.gson.toJson(baseOutputBean);
                    final String preferencesName = CampaignCriteriaSearchActivity.preferencesName;
                    final SharedPreferences.Editor editor = (preferencesName == null
                            ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : applicationContext.getSharedPreferences(preferencesName, 0)).edit().putString("ColorParameters", json);
                    if (Build.VERSION.SDK_INT >= 9) {
                        editor.apply();
                    }
                    else {
                        editor.commit();
                    }
                    // The sector callback calls checkForUpdates, which ends the service-driven
                    // chain.
                    StartActivity.this.loadSectorList();
                }
            }
            
            @Override
            public final void onStarted() {
            }
        };
        disclaimerActivity.execute(parameterListWithHeaderInput, false);
        final int n = flowState + 125;
        flowIndex = n % 128;
        if (n % 2 == 0) {
            final int quotient = 57 / 0;
        }
    }
}
