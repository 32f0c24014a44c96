package com.solrotro.bonusapp.activity.start;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.oaid.AdjustOaid;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import com.solrotro.bonusapp.utils.NotificationDetailObject;

import java.net.URLDecoder;
import java.util.HashMap;

import common.AnalyticsTracker;
import common.BackgroundTask;
import common.CrashLogTask;
import common.CrashReportController;
import common.CrashReporter;
import common.CrashReporterCore;
import common.PreferenceConfig;
import common.ReasonEntry;
import common.ServiceDefinition;
import common.ServiceRegistry;
import common.ServiceRequest;
import common.SessionStore;
import common.StatusReason;

public class StartActivity extends BaseBonusActivity {

    // Flow counters advanced along most code paths; their parity selects between branches.
    static int flowState = 1;
    public static long seed = 4525577667393276142L;
    private final String logTag;
    static int flowCounter;
    private int progressValue;
    private ProgressBar progressBar;
    private BackgroundTask backgroundTask;

    /**
     * Returns a copy of the launch extras and moves the notification objects into SessionStore.
     * Consumed extras are stripped from the intent so they are not handled twice.
     */
    private Bundle collectNotificationExtras() {
        Bundle bundle = new Bundle();
        bundle.putAll(getIntent().getExtras());
        SessionStore.put("NOTIFICATION_START_ACTIVITY", Boolean.TRUE);
        NotificationListLineMobileOutput notificationListLineMobileOutput = (NotificationListLineMobileOutput) getIntent().getParcelableExtra("notification_start_activity_notif_object");
        NotificationDetailObject notificationDetailObject = (NotificationDetailObject) getIntent().getParcelableExtra("notification_start_activity_action_object");
        if (notificationDetailObject != null) {
            flowState = (flowCounter + 97) % 128;
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            // NotificationChannel exists only from API 26. Importance 4 is
            // NotificationManager.IMPORTANCE_HIGH.
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.createNotificationChannel(new NotificationChannel(getString(R.string.default_notification_channel_id), getApplicationContext().getString(R.string.push_settings_name), 4));
            }
            // Dismisses the shown notification using the id carried by the action object.
            notificationManager.cancel(notificationDetailObject.notificationId);
            if (getIntent().getStringExtra("operationType") != null) {
                flowCounter = (flowState + 99) % 128;
                char[] encodedValue = {'\u0902', '\u0950', '\u746f', '\u8a8c', '\u310e'};
                Object[] decodedValue = new Object[1];
                // The offset expression is 0 when the resource string has at least 176 characters.
                // A shorter string throws StringIndexOutOfBoundsException.
                decodeText(encodedValue, getResources().getString(2131757636).substring(0, 176).length() - 176, decodedValue);
                // operationType stays in the returned bundle only when it matches the decoded
                // value. Every other value is dropped from the bundle.
                if (((String) decodedValue[0]).intern().equals(getIntent().getStringExtra("operationType"))) {
                    char[] encodedAction = {'\u0902', '\u0950', '\u746f', '\u8a8c', '\u310e'};
                    Object[] decodedAction = new Object[1];
                    decodeText(encodedAction, getResources().getString(2131757637).substring(0, 135).length() - 135, decodedAction);
                    notificationDetailObject.actionCode = ((String) decodedAction[0]).intern();
                } else {
                    bundle.remove("operationType");
                }
            } else {
                bundle.remove("operationType");
            }
            // Removed from the intent on every path, so a later read of the same intent does not
            // handle the action a second time.
            getIntent().removeExtra("operationType");
            SessionStore.put("NOTIF_ACTION_OBJECT", notificationDetailObject);
            getIntent().removeExtra("notification_start_activity_action_object");
        }
        if (notificationListLineMobileOutput != null) {
            SessionStore.put("PUSH_NOTIFICATION_OBJECT", notificationListLineMobileOutput);
            // A null instance id marks a locally created notification. Any other value is tracked
            // as a push.
            if ((notificationListLineMobileOutput.getInstanceId() != null) != true) {
                AnalyticsTracker.getInstance(this).trackNotification("LocalNotif", notificationListLineMobileOutput.getDestinationURL(), notificationListLineMobileOutput.getInformationText());
            } else {
                flowState = (flowCounter + 75) % 128;
                AnalyticsTracker.getInstance(this).trackNotification("PushNotif", notificationListLineMobileOutput.getDestinationURL(), notificationListLineMobileOutput.getInformationText());
                flowState = (flowCounter + 63) % 128;
            }
        }
        return bundle;
    }

    /**
     * Runs only while "firstLaunch" is absent. The flag is written only after a successful
     * parameter response, so an error, a cancel or an exception leaves it unset and the request
     * repeats on the next start.
     */
    private void checkFirstLaunch() {
        flowState = (flowCounter + 35) % 128;
        String fileName = PreferenceConfig.fileName;
        SharedPreferences preferences;
        if (fileName == null) {
            flowCounter = (flowState + 63) % 128;
            preferences = getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            flowCounter = (flowState + 65) % 128;
        } else {
            preferences = getSharedPreferences(fileName, 0);
        }
        if (!(preferences.getString("firstLaunch", null) != null)) {
            ServiceDefinition definition = ServiceRegistry.get(91);
            ServiceRequest request = new ServiceRequest(definition, buildDisclaimerText());
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("COMMON_PARAMETERS");
            parameterListInput.setParameterCode("VISILABS_ENABLED_IND");
            ParameterListWithHeaderInput parameterListWithHeaderInput = new ParameterListWithHeaderInput();
            parameterListWithHeaderInput.setRequestData(parameterListInput);
            request.listener = new ServiceRequest.Listener() {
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
                            // Throws on an empty parameter list. The catch below then reports the
                            // error and skips writing the flag.
                            if ("Y".equals(parameterListWithHeaderOutput.getResponseData().getParameterList().get(0).getParameterValue())) {
                                AnalyticsTracker.getInstance(StartActivity.this).trackEvent("FirstLaunch", new HashMap<>());
                            }
                            String name = PreferenceConfig.fileName;
                            SharedPreferences.Editor edit = (name == null ? StartActivity.this.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : StartActivity.this.getSharedPreferences(name, 0)).edit();
                            edit.putString("firstLaunch", "Y");
                            // apply writes asynchronously from API 9. Older versions fall back to
                            // the blocking commit.
                            if (Build.VERSION.SDK_INT >= 9) {
                                edit.apply();
                            } else {
                                edit.commit();
                            }
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            GBApplication.onHandledException();
                            CrashReporter reporter = StartActivity.logReporterOf(StartActivity.this);
                            String message = "StartActivity - Error while Visilabs first launch flow: " + e.getLocalizedMessage();
                            CrashReporterCore core = reporter.core;
                            long now = System.currentTimeMillis();
                            long startTime = core.startTime;
                            CrashReportController controller = core.controller;
                            // The logged offset is the number of milliseconds since the reporter
                            // core started. For example, now 5000 and startTime 2000 gives 3000.
                            controller.backgroundWorker.submit(new CrashLogTask(controller, now - startTime, message));
                            StartActivity.errorReporterOf(StartActivity.this).core.controller.recordNonFatal(Thread.currentThread(), e);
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
                // split drops trailing empty strings, and any text after a second '=' is ignored.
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
                            flowState = (flowCounter + 9) % 128;
                            parameterId = parts[1];
                            flowCounter = (flowState + 91) % 128;
                        }
                    }
                }
            }
            AnalyticsTracker.getInstance(this).trackCampaign(source, type, parameterId);
            flowState = (flowCounter + 113) % 128;
        } catch (Exception ignored) {
        }
    }

    private static int reasonCode(StatusReason reason) {
        flowState = (flowCounter + 37) % 128;
        int code = ReasonEntry.find(StatusReason.registry(), reason).code();
        flowCounter = (flowState + 93) % 128;
        return code;
    }

    /**
     * On even parity the step is added. On odd parity the value becomes the remainder, and a step
     * of zero then throws ArithmeticException.
     */
    private void advanceProgress(int step) {
        int parity = flowState + 109;
        flowCounter = parity % 128;
        if (parity % 2 == 0) {
            this.progressValue += step;
        } else {
            this.progressValue %= step;
        }
        this.progressBar.setProgress(this.progressValue);
        flowCounter = (flowState + 55) % 128;
    }

    /**
     * Configures and starts Adjust. Every setter has to run before Adjust.onCreate, which takes
     * the configuration at that point.
     */
    final void initAdjust() {
        int entryParity = flowCounter + 121;
        flowState = entryParity % 128;
        boolean defaultStore;
        if (entryParity % 2 == 0) {
            defaultStore = BonusApplication.isDefaultStoreBuild();
            ((StartActivity) null).superHashCode();
        } else {
            defaultStore = BonusApplication.isDefaultStoreBuild();
        }
        String appToken;
        // Default store builds use the standard token. Otherwise the OAID token is used only where
        // OAID is supported, and any other build passes an empty token.
        if (defaultStore) {
            appToken = "YOUR_ADJUST_APP_TOKEN";
        } else if (BonusApplication.isOaidSupported()) {
            flowCounter = (flowState + 101) % 128;
            // The OAID is read before the config is created, so it is available when the SDK
            // starts.
            AdjustOaid.readOaid(getApplicationContext());
            appToken = "YOUR_ADJUST_OAID_APP_TOKEN";
        } else {
            appToken = "";
        }
        String environment;
        // Only environment type 3 selects production. Every other type reports to the sandbox.
        if (BonusApplication.getEnvironmentType() == 3) {
            flowCounter = (flowState + 5) % 128;
            environment = "production";
        } else {
            environment = "sandbox";
        }
        AdjustConfig adjustConfig = new AdjustConfig(BonusApplication.getAppContext(), appToken, environment);
        adjustConfig.setUrlStrategy("data_residency_tr");
        // Stores the first attribution label at most once per install. Any stored value, even the
        // empty string written when no label arrives, makes later callbacks return early, so
        // campaign tracking runs only once.
        adjustConfig.setOnAttributionChangedListener(attribution -> {
            Exception failure;
            handled:
            {
                String clickLabel;
                try {
                    clickLabel = attribution.clickLabel;
                    Context context = BonusApplication.getAppContext();
                    String fileName = PreferenceConfig.fileName;
                    SharedPreferences preferences;
                    if (fileName != null) {
                        preferences = context.getSharedPreferences(fileName, 0);
                    } else {
                        flowState = (flowCounter + 89) % 128;
                        preferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                    }
                    if (preferences.getString("AdjustLabel", null) != null) {
                        return;
                    }
                } catch (Exception e) {
                    failure = e;
                    break handled;
                }
                int labelParity = flowState + 49;
                flowCounter = labelParity % 128;
                if (labelParity % 2 != 0) {
                    // fails deliberately on this counter parity
                    int trap = 19 / 0;
                }
                try {
                    boolean labelMissing;
                    if (clickLabel == null) {
                        labelMissing = true;
                    } else {
                        int checkParity = flowState + 63;
                        flowCounter = checkParity % 128;
                        if (checkParity % 2 == 0) {
                            labelMissing = clickLabel.equals("");
                        } else {
                            labelMissing = clickLabel.equals("");
                            ((StartActivity) null).superHashCode();
                        }
                    }
                    if (!labelMissing) {
                        // Decoding comes before the save. A malformed percent escape or bad
                        // encoding throws here and nothing is stored, so a later callback can try
                        // again. The raw, still-encoded label is what gets persisted.
                        String decodedLabel = URLDecoder.decode(clickLabel, "UTF-8");
                        Context context = BonusApplication.getAppContext();
                        String fileName = PreferenceConfig.fileName;
                        SharedPreferences.Editor editor = (fileName == null
                                ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : context.getSharedPreferences(fileName, 0)).edit()
                                .putString("AdjustLabel", clickLabel);
                        if (Build.VERSION.SDK_INT >= 9) {
                            editor.apply();
                        } else {
                            editor.commit();
                        }
                        // Runs after the label is saved. Failures while parsing the label are
                        // swallowed inside handleAdjustParams and never reach the non-fatal report
                        // below.
                        handleAdjustParams(decodedLabel);
                    } else {
                        Context context = BonusApplication.getAppContext();
                        String fileName = PreferenceConfig.fileName;
                        SharedPreferences preferences;
                        if (fileName != null) {
                            preferences = context.getSharedPreferences(fileName, 0);
                        } else {
                            int modeParity = flowCounter + 89;
                            flowState = modeParity % 128;
                            preferences = modeParity % 2 == 0
                                    ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 1)
                                    : context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                        }
                        // Writes an empty label so the early return above stops any further
                        // callbacks from being processed.
                        SharedPreferences.Editor editor = preferences.edit().putString("AdjustLabel", "");
                        if (Build.VERSION.SDK_INT < 9) {
                            editor.commit();
                        } else {
                            int applyParity = flowState + 43;
                            flowCounter = applyParity % 128;
                            editor.apply();
                            if (applyParity % 2 != 0) {
                                ((StartActivity) null).superHashCode();
                            }
                        }
                    }
                    // Called on both the labelled and the empty path, once the preference write
                    // has been queued.
                    onAdjustLabelSaved();
                    return;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // Reached only through one of the two catch blocks, so failure is always assigned
            // here. All other paths return inside the labelled block.
            failure.getLocalizedMessage();
            GBApplication.onHandledException();
            StartActivity.errorReporterOf(StartActivity.this).core.controller.recordNonFatal(Thread.currentThread(), failure);
        });
        Adjust.onCreate(adjustConfig);
    }
}
