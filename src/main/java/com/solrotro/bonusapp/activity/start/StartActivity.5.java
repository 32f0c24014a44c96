package com.solrotro.bonusapp.activity.start;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.activity.disclaimer.sso.SsoDisclaimerActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.generic.registration.RegistrationWithHeaderOutput;
import com.google.gson.Gson;
import java.util.AbstractMap;
import java.util.Date;
import java.util.HashMap;

import o.CampaignCriteriaSearchActivity;
import o.CampaignMessengerFirmChooserResultActivity;
import o.CrashReporter;
import o.CrashReporterController;
import o.CrashReporterController$4;
import o.CrashReporterCore;
import o.DeferredClassLoader;
import o.EncodedClassLoader;
import o.EventTracker;
import o.QrIdService;
import o.SuspiciousCardTransactionResultActivity;
import o.UserSession;

/**
 * Entry screen: persists the user profile, checks the session age, and routes either to the SSO
 * disclaimer (for the SSO app link) or to the campaigns screen. It also handles the first
 * location/notification permission result.
 */
public class StartActivity extends BaseBonusActivity {
    static int flowIndex;
    static int flowCounter = 1;
    public static long decodeSeed = 4525577667393276142L;
    private QrIdService qrIdService;
    Gson gson;
    private UserSession userSession;
    private final String label;
    private boolean permissionsRequested;

    /**
     * Builds a UserSession from the registration response and stored preferences, publishes it to
     * BonusApplication and saves it as JSON under "userProfile".
     */
    private void saveUserProfile(RegistrationWithHeaderOutput output) {
        this.userSession = new UserSession();
        String garantiSessionId = output.getResponseData().getGarantiSessionId();
        int i = 1;
        // True only when the response carries a session id that is non-null and not blank after
        // trimming.
        if ((garantiSessionId != null && (garantiSessionId.trim().length() > 0 ? 1 : 0) != 0 ? 0 : 1) == 0) {
            BonusApplication.getInstance()
                    .setGarantiSessionId(output.getResponseData().getGarantiSessionId());
            this.userSession.sessionId = output.getResponseData().getGarantiSessionId();
        } else {
            String s = SuspiciousCardTransactionResultActivity.getStoredSessionId();
            // The stored id is used only when it is non-blank; otherwise sessionId stays unset
            // here.
            if (((s != null && s.trim().length() > 0 ? 0 : 1) == 0 ? 1 : 0) == 1) {
                int i1 = flowCounter + 57;
                flowIndex = i1 % 128;
                int i2 = i1 % 2;
                this.userSession.sessionId = SuspiciousCardTransactionResultActivity.getStoredSessionId();
            }
        }
        // Every preferences lookup uses CampaignCriteriaSearchActivity.preferencesName when it is
        // set, and the default file name when it is null.
        Context applicationContext = getApplicationContext();
        String preferencesName1 = CampaignCriteriaSearchActivity.preferencesName;
        SharedPreferences sharedPreferences;
        if (preferencesName1 == null) {
            int i1 = flowCounter + 123;
            flowIndex = i1 % 128;
            sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        } else {
            sharedPreferences = applicationContext.getSharedPreferences(preferencesName1, 0);
        }
        String string = sharedPreferences.getString("CustomerOpaqueId", null);
        UserSession session = this.userSession;
        Context applicationContext1 = getApplicationContext();
        String preferencesName2 = CampaignCriteriaSearchActivity.preferencesName;
        session.loginLevel = (preferencesName2 == null
                ? applicationContext1.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : applicationContext1.getSharedPreferences(preferencesName2, 0)).getInt("LoginLevel", 0);
        int i1;
        // A missing or blank CustomerOpaqueId counts as absent.
        if (string != null) {
            int i2 = flowIndex + 83;
            flowCounter = i2 % 128;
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
        // An absent id is stored as "" and the crash reporter user id is left untouched; only a
        // non-blank id is passed to setUserId.
        if (i1 != 0) {
            this.userSession.customerOpaqueId = "";
        } else {
            this.userSession.customerOpaqueId = string;
            appStatus.core.controller.setUserId(string);
        }
        UserSession session1 = this.userSession;
        Context applicationContext2 = getApplicationContext();
        String preferencesName3 = CampaignCriteriaSearchActivity.preferencesName;
        session1.rememberMe = (preferencesName3 == null
                ? applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : applicationContext2.getSharedPreferences(preferencesName3, 0)).getBoolean("RememberMe", false);
        this.userSession.deviceId = CampaignMessengerFirmChooserResultActivity.getDeviceId(getApplicationContext());
        // sessionId is reassigned from the application here whichever branch ran above, so the
        // application value is the one saved.
        this.userSession.sessionId = BonusApplication.getInstance()
                .getGarantiSessionId();
        UserSession session2 = this.userSession;
        Context applicationContext3 = getApplicationContext();
        String preferencesName4 = CampaignCriteriaSearchActivity.preferencesName;
        // Same file choice as elsewhere, with the test written the other way round: a null name
        // still selects the default file.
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
            // The session is published to the application before it is persisted, so readers see
            // it even if the write is still pending.
            BonusApplication.setUserSession(this.userSession);
            applicationContext4 = GBApplication.current().getApplicationContext();
            s = gson.toJson(this.userSession);
            preferencesName5 = CampaignCriteriaSearchActivity.preferencesName;
        } catch (Exception e) {
            throw e;
        }
        SharedPreferences sharedPreferences1;
        if (preferencesName5 == null) {
            int i2 = flowIndex + 33;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            sharedPreferences1 = applicationContext4.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        } else {
            sharedPreferences1 = applicationContext4.getSharedPreferences(preferencesName5, 0);
        }
        // apply() writes asynchronously; commit() is used only below API 9.
        SharedPreferences.Editor editor = sharedPreferences1.edit().putString("userProfile", s);
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
            return;
        }
        editor.commit();
    }

    /**
     * Recomputes the login level from the age of the given time and stores it on the application.
     * A null date leaves everything unchanged.
     */
    private void checkWallCallTime(Date date) {
        try {
            int i = flowIndex + 123;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                try {
                    ((StartActivity) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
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
                // Example: a date 1200 seconds old with a sessionTimeout of 900 drops the level to
                // 0. If the device clock moved back, l is negative and never exceeds the timeout.
                l1 = qrIdService.sessionTimeout;
                applicationContext = getApplicationContext();
                preferencesName1 = CampaignCriteriaSearchActivity.preferencesName;
                i1 = preferencesName1 == null ? 68 : 78;
            } catch (Exception e1) {
                throw e1;
            }
            // i2 is the working level and may be lowered below.
            int i2 = (i1 != 78 ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences(preferencesName1, 0)).getInt("LoginLevel", 0);
            Context applicationContext1 = getApplicationContext();
            String preferencesName2 = CampaignCriteriaSearchActivity.preferencesName;
            SharedPreferences sharedPreferences;
            if (preferencesName2 == null) {
                int i3 = flowIndex + 29;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                sharedPreferences = applicationContext1.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            } else {
                sharedPreferences = applicationContext1.getSharedPreferences(preferencesName2, 0);
            }
            // i3 keeps the stored level unchanged for the comparison before the timestamps are
            // reset.
            int i3 = sharedPreferences.getInt("LoginLevel", 0);
            // Past the timeout the level always becomes 0.
            if ((l > l1 ? 48 : 64) != 64) {
                i2 = 0;
            } else if ((i2 == 2 ? 56 : 19) != 19) {
                BonusApplication.setReloginRequired(true);
                BonusApplication.setSessionExpired(true);
                i2 = 1;
            }
            Object o1;
            try {
                o1 = ((Class) EncodedClassLoader.loadClass((android.os.Process.getThreadPriority(0)
                        + 20 >> 6) + 19, (char) (Color.green(0) + 33336), 232 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("ResultReceiver", null).invoke(null, null);
            } catch (Throwable e1) {
                // Reflective calls wrap failures; the underlying cause is rethrown when there is
                // one, so callers see the real exception.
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
                i4 = !((Boolean) ((Class) EncodedClassLoader.loadClass(20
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
            // A false result from read(Context) forces level 0 whether or not the timeout passed.
            if (i4 == 1) {
                i2 = 0;
            }
            // The wall and campaign call times are zeroed only when a previously non-zero level
            // has fallen to 0.
            if (i3 != 0 && i2 == 0) {
                Context applicationContext3 = getApplicationContext();
                String preferencesName3 = CampaignCriteriaSearchActivity.preferencesName;
                SharedPreferences sharedPreferences1;
                if (preferencesName3 == null) {
                    sharedPreferences1 = applicationContext3.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                    int i5 = flowIndex + 75;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                } else {
                    sharedPreferences1 = applicationContext3.getSharedPreferences(preferencesName3, 0);
                }
                SharedPreferences.Editor editor = sharedPreferences1.edit().putLong("LastWallCallTime", 0L);
                if ((Build.VERSION.SDK_INT >= 9 ? 92 : 62) != 62) {
                    int i5 = flowIndex + 79;
                    flowCounter = i5 % 128;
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
                String preferencesName4 = CampaignCriteriaSearchActivity.preferencesName;
                SharedPreferences.Editor editor1 = (preferencesName4 == null
                        ? applicationContext4.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : applicationContext4.getSharedPreferences(preferencesName4, 0)).edit().putLong("LastCampaignCallTime", 0L);
                if (Build.VERSION.SDK_INT >= 9) {
                    int i5 = flowIndex + 77;
                    flowCounter = i5 % 128;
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
            // The level is always written back, even when it is unchanged.
            BonusApplication.getInstance().setLoginLevel(i2);
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    @Override
    public final void onStartupReady() {
        int i = flowCounter + 63;
        flowIndex = i % 128;
        int i1 = i % 2;
        // The next screen opens only after the base class has finished its startup handling.
        super.onStartupReady();
        openNextScreen();
        int i2 = flowIndex + 49;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 48 : 24) != 24) {
            try {
                ((StartActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Chooses and starts the next screen. Only the campaigns route finishes this activity; the SSO
     * route waits for its result.
     */
    private void openNextScreen() {
        try {
            try {
                // This reflective call runs before any routing. If it throws, no screen is opened.
                int i1 = 60 - ExpandableListView.getPackedPositionType(0L);
                ((Class) DeferredClassLoader.loadClass(i1,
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
            // Notification extras are forwarded only when launched with
            // notification_start_activity; otherwise the campaigns screen gets an empty bundle.
            boolean booleanExtra = getIntent().getBooleanExtra("notification_start_activity", false);
            if (booleanExtra) {
                int i1 = flowIndex + 35;
                flowCounter = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                    bundle = getNotificationExtras();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    bundle = getNotificationExtras();
                }
            }
            CrashReporter status = appStatus;
            String s = new StringBuilder().append("StartActivity - isInitialized from PushNotification: ")
                    .append(booleanExtra).toString();
            CrashReporterCore core = status.core;
            long currentTimeMillis = System.currentTimeMillis();
            long l = core.startTime;
            CrashReporterController controller = core.controller;
            // Logs the milliseconds since core.startTime on the reporter's background worker, so
            // the UI thread does not wait on it.
            controller.backgroundWorker.submit(new CrashReporterController$4(controller, currentTimeMillis - l, s));
            Uri data = getIntent().getData();
            if (data != null && data.getPath() != null) {
                int i1 = flowIndex + 19;
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
                // Host and path must both match the resource values, ignoring case, for the SSO
                // route.
                if (getString(R.string.app_link_host).equalsIgnoreCase(data.getHost())
                        && getString(R.string.app_link_sso_path).equalsIgnoreCase(data.getPath())) {
                    EventTracker tracker = EventTracker.getInstance(this);
                    String s1 = "";
                    tracker.trackEvent("SSO", "", "");
                    // the hash may come in lower or upper case
                    String queryParameter = data.getQueryParameter("hash");
                    String queryParameter1 = data.getQueryParameter("HASH");
                    l1: {
                        // The lowercase parameter wins. An empty value counts as missing, and if
                        // neither is present the disclaimer receives "".
                        if ((queryParameter != null ? 30 : 23) != 23) {
                            int i3 = flowIndex + 103;
                            flowCounter = i3 % 128;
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
                    // Request code 1001 is the one onActivityResult routes on. This activity is
                    // not finished so that it can receive that result.
                    startActivityForResult(intent, 1001);
                    return;
                }
            }
            Intent intent = new Intent(this, CampaignsActivity.class);
            intent.putExtras(bundle);
            // The same flags are used when the SSO result arrives, so both routes start the
            // campaigns screen the same way.
            intent.addFlags(67141632);
            startActivity(intent);
            // Finished so that back navigation does not return to this screen.
            finish();
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        int i2 = flowIndex + 93;
        flowCounter = i2 % 128;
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
        Intent intent1 = new Intent(this, CampaignsActivity.class);
        // Without result data only isFromSso is sent, and ssoHasError and productFamilyNum are
        // absent.
        if ((intent != null ? 1 : 0) != 0) {
            int i3 = flowCounter + 61;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            intent1.putExtra("ssoHasError", intent.getBooleanExtra("ssoHasError", false));
            intent1.putExtra("productFamilyNum", intent.getStringExtra("productFamilyNum"));
            int i5 = flowIndex + 57;
            flowCounter = i5 % 128;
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
            // Only the first result for request 1009 is handled; the flag is set before any work,
            // so later calls go straight to super.
            if ((!permissionsRequested ? 1 : 0) == 1 && i == 1009) {
                this.permissionsRequested = true;
                AbstractMap map = new HashMap<>();
                // Both entries default to 0 (granted), so a permission missing from the result
                // counts as granted. Empty arrays therefore lead straight to openNextScreen.
                map.put("android.permission.ACCESS_FINE_LOCATION", 0);
                if (Build.VERSION.SDK_INT >= 33) {
                    map.put("android.permission.POST_NOTIFICATIONS", 0);
                }
                int i2 = 0;
                while ((i2 < ss.length ? 34 : 69) != 69) {
                    int i3 = flowCounter + 25;
                    flowIndex = i3 % 128;
                    if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                        // Relies on ss and is having the same length, as the platform supplies
                        // them.
                        map.put(ss[i2], is[i2]);
                        i2 += 58;
                        continue;
                    }
                    map.put(ss[i2], is[i2]);
                    i2++;
                }
                // i3 is 1 when location was granted.
                int i3 = ((Integer) map.get("android.permission.ACCESS_FINE_LOCATION")).intValue() == 0 ? 1 : 0;
                Context applicationContext = getApplicationContext();
                String s = getCurrentTimeText();
                String preferencesName1 = CampaignCriteriaSearchActivity.preferencesName;
                SharedPreferences preferences = preferencesName1 == null
                        ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : applicationContext.getSharedPreferences(preferencesName1, 0);
                SharedPreferences.Editor editor;
                int i4;
                try {
                    // locTime is recorded whatever the outcome.
                    editor = preferences.edit().putString("locTime", s);
                    i4 = Build.VERSION.SDK_INT;
                } catch (Exception e1) {
                    throw e1;
                }
                if (i4 >= 9) {
                    int i5 = flowIndex + 103;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    editor.apply();
                } else {
                    editor.commit();
                }
                int i5;
                if (Build.VERSION.SDK_INT >= 33) {
                    // i5 is 1 when notifications were granted. Below API 33 there is no such
                    // permission and it is always 1.
                    i5 = (((Integer) map.get("android.permission.POST_NOTIFICATIONS")).intValue() == 0 ? 0 : 1) != 0 ? 0
                            : 1;
                    Context applicationContext1 = getApplicationContext();
                    String s1 = getCurrentTimeText();
                    String preferencesName2 = CampaignCriteriaSearchActivity.preferencesName;
                    SharedPreferences sharedPreferences;
                    if (preferencesName2 == null) {
                        int i6 = flowIndex + 37;
                        flowCounter = i6 % 128;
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
                // Reached when both permissions are granted, or when showPermissionRationale()
                // returned false for a denial.
                openNextScreen();
                super.onRequestPermissionsResult(i, ss, is);
                return;
            }
            super.onRequestPermissionsResult(i, ss, is);
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }
}
