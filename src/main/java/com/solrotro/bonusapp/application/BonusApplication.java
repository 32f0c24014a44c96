package com.solrotro.bonusapp.application;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.util.Log;
import com.solrotro.bonusapp.activity.start.StartActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import common.AppStatus;
import o.CellsActivityHandler;
import o.CustomerDebitCardListWithHeaderOutput;
import common.ObservableValue;
import common.ServiceItem;
import common.ServiceState;
import common.ServiceTask;
import common.StatusInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps app-wide state in static fields, so every value lives exactly as long as the process.
 */
public class BonusApplication extends GBApplication {
    private static String sessionTokenId;
    private static int counterSeed = 1;
    public static int counter;
    private static CardItem cardItemToVer;
    private static String userTCNCacheKey;
    private static String userTCNCachePassword;
    private static CustomerDebitCardListWithHeaderOutput DcCardListOutput;
    private static String systemFormat;
    private static boolean isUpdateVersion;
    private static List<CardItem> cardItemList;
    private static boolean isAnalyticsEnabled = true;
    private static boolean locationPermissionGranted;
    private static boolean cameraPermissionGranted;
    private static Activity currentActivity;
    private static boolean contactPermissionGranted;
    private static List<ParameterOutput> listParameterOutput;
    private static boolean smsPermissionGranted;
    private static boolean isFirstDcForCntSelect;
    private static boolean isFreshStart = true;
    private static BonusApplication instance;
    private static boolean isFullyLogged;
    private static String firebaseTValue = "";
    private static boolean isDebugMode;
    private static boolean isRestored;
    private static boolean isNotificationEnabled = true;
    private static boolean isNetworkAvailable;
    private static boolean isInForeground;
    private static boolean tracked;
    private static boolean isSessionActive;
    private static boolean isCardListLoaded;
    private static String appUrlPath = "";
    private static boolean isParameterListLoaded;
    private static boolean isLocationRequested;
    private static boolean isLoginPending;
    private static boolean isPermissionRequested;
    private static String ssoCountry = "";
    private static String ssoSystemName = "";
    private static HashMap<String, String> stringValueMap;
    private static boolean isCampaignShown;
    private static boolean isPopupShown;
    private static LinkedHashMap<String, NotificationListLineMobileOutput> notificationMap;
    private static boolean isNotificationMapLoaded;
    private static Location lastLocation;
    private static boolean isLocationUpdated;
    private static boolean isDeepLinkHandled;
    private static final UUID app_uuid;
    private static int counterState;
    private CellsActivityHandler handler;
    private AppStatus appStatus;
    private ServiceTask serviceTask = null;
    private ServiceState serviceState = null;
    private Map<String, String> mPushMap = null;
    private List<ServiceItem> serviceList = new ArrayList<>();
    private boolean isServiceLoaded = false;
    private ObservableValue<Boolean> isOnForegroundProperty = new ObservableValue<>(Boolean.FALSE);
    public int serviceRequestCount = 0;

    // Reports the crash, schedules a restart of StartActivity and terminates the process.
    private Thread.UncaughtExceptionHandler crashHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public final void uncaughtException(Thread thread, Throwable th) {
            AppStatus appStatus = BonusApplication.this.appStatus;
            if (th == null) {
                StatusInfo statusInfo = StatusInfo.getInstance();
                if (statusInfo.logLevel <= 5 || Log.isLoggable(statusInfo.tag, 5)) {
                    String str = statusInfo.tag;
                }
            } else {
                appStatus.core.controller.handleUncaughtException(Thread.currentThread(), th);
            }
            // Flag 1073741824 is PendingIntent.FLAG_ONE_SHOT, so the restart intent can be sent
            // only once.
            PendingIntent activity = PendingIntent.getActivity(BonusApplication.this.getApplicationContext(), 192837, new Intent(BonusApplication.this.getApplicationContext(), StartActivity.class), 1073741824);
            ((AlarmManager) BonusApplication.this.getSystemService("alarm")).set(2, 15000L, activity);
            // Exit status 2 ends the process here; the scheduled alarm then relaunches
            // StartActivity in a new process.
            System.exit(2);
            BonusApplication.this.defaultUEH.uncaughtException(thread, th);
        }
    };
    /**
     * Read when the instance is constructed, so it holds whichever default handler was set at that
     * point.
     */
    private Thread.UncaughtExceptionHandler defaultUEH = Thread.getDefaultUncaughtExceptionHandler();

    static {
        initStaticState();
        // A LinkedHashMap keeps notifications in the order they were inserted.
        notificationMap = new LinkedHashMap<>();
        isNotificationMapLoaded = false;
        // A Location with provider "none" gives lastLocation a non-null starting value before any
        // real fix arrives.
        lastLocation = new Location("none");
        isLocationUpdated = false;
        isDeepLinkHandled = false;
        app_uuid = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
        // Counter-driven guard around a call that always fails when reached.
        int i = counterSeed + 41;
        counterState = i % 128;
        if ((i % 2 != 0 ? 91 : 27) == 91) {
            try {
                ((BonusApplication) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static BonusApplication getInstance() {
        int i;
        try {
            // With counterSeed at 1, i1 is 116 and counterState becomes 116; 116 is even, so i is
            // 0 and the plain return path runs.
            int i1 = counterSeed + 115;
            counterState = i1 % 128;
            i = i1 % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        BonusApplication application;
        if (i != 1) {
            application = instance;
        } else {
            application = instance;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return application;
    }
}
