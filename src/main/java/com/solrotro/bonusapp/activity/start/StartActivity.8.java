package com.solrotro.bonusapp.activity.start;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.registration.RegistrationWithHeaderOutput;
import java.util.Date;
import java.util.List;

import common.AppDataStore;
import o.CampaignCriteriaSearchActivity;
import o.CampaignMessengerFirmChooserResultActivity;
import common.ClassResolver;
import o.DisclaimerActivity;
import common.ErrorLogTask;
import common.ErrorReportController;
import common.ErrorReporter;
import common.ErrorReporterCore;
import common.HsmKeyStore;
import common.ServiceRegistry;
import common.SessionCommandTask;
import o.SuspiciousCardTransactionResultActivity;
import o.VMMoreMenu;

public class StartActivity extends BaseBonusActivity {

    public static long seed = 4525577667393276142L;
    private SessionCommandTask sessionTask;
    private final String tag;

    final class RegistrationCallback implements DisclaimerActivity.ServiceCallback {

        private RegistrationCallback() {
        }

        /**
         * The byte argument is ignored; it only selects this constructor.
         */
        RegistrationCallback(byte b) {
            this();
        }

        @Override
        public void onReceived(final BaseOutputBean result) {
            try {
                // The progress is set to 10 here, while onStarted sets it to 30.
                StartActivity.setProgressValue(StartActivity.this, 10);

                if (result instanceof RegistrationWithHeaderOutput) {

                    RegistrationWithHeaderOutput regOutput = (RegistrationWithHeaderOutput) result;

                    // Reason code "15" only clears the session, and none of the session setup
                    // below runs.
                    if ("15".equals(regOutput.getResponseHeader().getReasonCode())) {
                        BonusApplication.addOnConfigurationChangedListener().removeOnConfigurationChangedListener();
                        StartActivity.clearSession(StartActivity.this);
                    } else {

                        BonusApplication.removeOnPictureInPictureModeChangedListener();

                        sessionTask = new SessionCommandTask();
                        sessionTask.addMenuProvider = regOutput
                                .getResponseData().getServerTimestamp();
                        sessionTask.write = regOutput
                                .getResponseData().getAppVersionActionCode();
                        String hsmKeyLabelIndex = regOutput.getResponseData().getHsmKeyLabelIndex();
                        // The key label index and the stored RsaKeyValue are updated only when the
                        // index is non-blank. The key value is written as received, without its
                        // own check.
                        if (hsmKeyLabelIndex != null && hsmKeyLabelIndex.trim().length() > 0) {
                            sessionTask.write(regOutput
                                    .getResponseData().getHsmKeyLabelIndex());
                            // Persist the RSA key value and keep it on the session
                            String hsmKeyLabelValue = regOutput.getResponseData().getHsmKeyLabelValue();
                            Context appContext = GBApplication.IntentSenderRequest().getApplicationContext();
                            String prefsName = CampaignCriteriaSearchActivity.read;
                            // When no preferences name is set, the default file is used. All
                            // preference reads and writes in this callback pick the file the same
                            // way, so they share one store.
                            SharedPreferences.Editor editor = (prefsName == null
                                    ? appContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                    : appContext.getSharedPreferences(prefsName, 0)).edit()
                                    .putString("RsaKeyValue", hsmKeyLabelValue);
                            // apply() writes to disk asynchronously from API 9 on, and older
                            // releases fall back to the synchronous commit().
                            if (Build.VERSION.SDK_INT >= 9) {
                                editor.apply();
                            } else {
                                editor.commit();
                            }
                            sessionTask.addContentView = hsmKeyLabelValue;
                        }

                        // intValueExact throws ArithmeticException when the timeout does not fit
                        // in an int, which aborts the whole callback. A null timeout fails with
                        // NullPointerException.
                        sessionTask.addOnNewIntentListener = regOutput
                                .getResponseData().getSoftLoginTimeout()
                                .intValueExact();
                        sessionTask.ResultReceiver = regOutput
                                .getResponseData().getHardLoginTimeout()
                                .intValueExact();
                        sessionTask.IconCompatParcelizer = regOutput
                                .getResponseData().getTimeoutPopUpPeriod()
                                .intValueExact();

                        sessionTask.createFullyDrawnExecutor = regOutput
                                .getResponseData().getLoginCardInd();
                        sessionTask.addOnConfigurationChangedListener = regOutput
                                .getResponseData().getUpdatePropFileInd();
                        sessionTask.msisdnForwardInd = regOutput
                                .getResponseData().getMsisdnForwardInd();
                        sessionTask.RemoteActionCompatParcelizer = CampaignMessengerFirmChooserResultActivity.RemoteActionCompatParcelizer();

                        GBApplication.addOnContextAvailableListener(sessionTask.ComponentActivity = regOutput
                                .getResponseData().getHceCompatibleFlag());

                        sessionTask.initViewTreeOwners = regOutput.getResponseData().getHceMinOsVersion();

                        String keyLabelValue = regOutput.getResponseData().getHsmKeyLabelValue();
                        // A non-blank key value is passed to HsmKeyStore and persisted as
                        // RsaKeyValue again. A blank or null value leaves the stored key and the
                        // session key as they were.
                        if (keyLabelValue != null && keyLabelValue.trim().length() > 0) {
                            HsmKeyStore.ResultReceiver(regOutput.getResponseData().getHsmKeyLabelValue());
                            String hsmKeyLabelValue = regOutput.getResponseData().getHsmKeyLabelValue();
                            Context appContext = GBApplication.IntentSenderRequest().getApplicationContext();
                            String prefsName = CampaignCriteriaSearchActivity.read;
                            SharedPreferences.Editor editor = (prefsName == null
                                    ? appContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                    : appContext.getSharedPreferences(prefsName, 0)).edit()
                                    .putString("RsaKeyValue", hsmKeyLabelValue);
                            if (Build.VERSION.SDK_INT >= 9) {
                                editor.apply();
                            } else {
                                editor.commit();
                            }
                            sessionTask.addContentView = hsmKeyLabelValue;
                        }

                        GBApplication.addOnNewIntentListener(regOutput
                                .getResponseData().getLoginErrorLevel());
                        GBApplication.RemoteActionCompatParcelizer(VMMoreMenu.addOnNewIntentListener(regOutput
                                .getResponseData().getJailBreakActionCode()));
                        // intValue does not fail on an out-of-range count the way the timeouts
                        // above do.
                        GBApplication.ResultReceiver(regOutput
                                .getResponseData().getUnreadNotificationCount()
                                .intValue());
                        SuspiciousCardTransactionResultActivity.addOnConfigurationChangedListener(regOutput
                                .getResponseData().getPreviewInd());

                        // The disclaimer flag is compared case-sensitively and without trimming,
                        // unlike the token and location flags, so only exactly "Y" enables it.
                        BonusApplication.addOnConfigurationChangedListener("Y".equals(regOutput.getResponseData()
                                .getDisplayDisclaimerInd()));

                        // This is the header timestamp, separate from the response-data timestamp
                        // put on the session earlier.
                        StartActivity.saveServerTimestamp(regOutput.getResponseHeader().getServerTimestamp());

                        StartActivity.handleResponse(StartActivity.this, regOutput);

                        BonusApplication.createFullyDrawnExecutor(regOutput.getResponseData()
                                .getPasswordInd());

                        BonusApplication.addOnConfigurationChangedListener(regOutput.getResponseData()
                                .getKvkkInd());

                        // Report the coordinates of each more accurate last known location
                        Location bestLocation = null;
                        LocationManager locationManager = (LocationManager) StartActivity.this
                                .getSystemService(Context.LOCATION_SERVICE);
                        List<String> providers = locationManager.getProviders(true);
                        // A lower getAccuracy() means a tighter fix. Each improvement overwrites
                        // the stored coordinates, so after the loop they come from the most
                        // accurate provider seen. Without a permission, getLastKnownLocation
                        // throws SecurityException, which aborts the callback.
                        for (String provider : providers) {
                            Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                            if ((lastKnownLocation != null)
                                    && ((bestLocation == null) || (lastKnownLocation
                                    .getAccuracy() < bestLocation.getAccuracy()))) {
                                GBApplication.refreshPreferences();
                                // The location indicator is reread after each refresh. When it is
                                // not "Y", empty strings are stored instead of coordinates.
                                String locationInd = BonusApplication.ActivityResult();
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
                                SuspiciousCardTransactionResultActivity.setLatitude(value);
                                SuspiciousCardTransactionResultActivity.ComponentActivity(value2);
                                bestLocation = lastKnownLocation;
                            }
                        }

                        // Token flags are applied through a class resolved at runtime
                        Object tokenUsageTarget;
                        try {
                            // The static ResultReceiver() returns the instance that the following
                            // read(boolean) call is invoked on. Both lookups must resolve the same
                            // class, or invoke throws IllegalArgumentException for a receiver of
                            // the wrong type.
                            tokenUsageTarget = ((Class) ClassResolver.RemoteActionCompatParcelizer(19
                                    - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 33337),
                                    TextUtils.getOffsetBefore("", 0) + 232)).getMethod("ResultReceiver", null)
                                    .invoke(null, null);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the real
                            // error, and a throwable without a cause is rethrown itself.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String tokenUsageInd = regOutput.getResponseData().getTokenUsageInd();
                        // A null or blank flag gives false, and surrounding spaces and case are
                        // ignored, so " y " gives true.
                        boolean tokenUsage = "Y"
                                .equalsIgnoreCase(tokenUsageInd == null ? "" : tokenUsageInd.trim());
                        try {
                            Object[] args = {tokenUsage};
                            ((Class) ClassResolver.RemoteActionCompatParcelizer(19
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
                            // The static ResultReceiver() returns the instance that receives
                            // write(boolean) below. The same rule applies: both lookups must
                            // resolve the same declaring class.
                            tokenActivationTarget = ((Class) ClassResolver.RemoteActionCompatParcelizer(classIndex,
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
                            ((Class) ClassResolver.RemoteActionCompatParcelizer((ViewConfiguration.getKeyRepeatTimeout()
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

                        StartActivity.handleHeader(StartActivity.this, regOutput);

                        Context applicationContext2 = StartActivity.this
                                .getApplicationContext();

                        String prefsName = CampaignCriteriaSearchActivity.read;
                        SharedPreferences sharedpreferences2 = prefsName == null
                                ? applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : applicationContext2.getSharedPreferences(prefsName, 0);

                        // A missing value or 0 gives a null last-activity date instead of the
                        // epoch.
                        Long temp = sharedpreferences2.getLong("LastActivityTime", 0L);
                        Date lastActivityDate = null;
                        if (temp > 0) {
                            lastActivityDate = new Date(temp);
                        }
                        StartActivity.setLastActivityDate(StartActivity.this, lastActivityDate);
                        BonusApplication.IconCompatParcelizer(sessionTask);

                        SuspiciousCardTransactionResultActivity.write(BonusApplication.ResultReceiver()
                                .read = regOutput.getResponseData()
                                .getCacheVersion());

                        AppDataStore.write();

                        ServiceRegistry.IconCompatParcelizer().read.ResultReceiver();

                        // An expired session stops here, and no further screen is opened.
                        if (StartActivity.isSessionExpired(StartActivity.this)) {
                            return;
                        }

                        StartActivity.openNextScreen(StartActivity.this);
                        Context context = StartActivity.this;

                        String preferencesName = CampaignCriteriaSearchActivity.read;
                        SharedPreferences preferences = preferencesName == null
                                ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : context.getSharedPreferences(preferencesName, 0);

                        boolean isAppDataCleared = preferences.getBoolean("isAppDataCleared", false);
                        // The mismatch dialog appears only for "N" when app data has not been
                        // flagged as cleared. Every other case goes to the main screen.
                        if (regOutput.getResponseData() != null && regOutput.getResponseData().getIsDeviceMatched()
                                .equalsIgnoreCase("N") && isAppDataCleared == false) {
                            showDeviceMismatch(true);
                        } else {
                            StartActivity.showMainScreen(StartActivity.this);
                        }

                    }
                }
            } catch (Throwable thrown) {
                // Any throwable from the steps below, including checked ones rethrown from the
                // reflective calls, leaves onReceived unchanged through sneakyThrow. The rest of
                // the setup is then skipped and no next screen is opened. The returned value is
                // never used because sneakyThrow always throws.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onStarted() {
            StartActivity.setProgressValue(StartActivity.this, 30);
        }

        @Override
        public void onCanceled() {
        }

        @Override
        public void onErrorOccured(final ErrorOutput error) {
            // Reason and return codes are logged separately when present, each tagged with the
            // milliseconds elapsed since the reporter core's start time.
            if (error.getReasonCode() != null) {
                ErrorReporter status = StartActivity.getReasonCodeStatus(StartActivity.this);
                String message = "registration reason_code" + error.getReasonCode();
                ErrorReporterCore core = status.RemoteActionCompatParcelizer;
                long currentTimeMillis = System.currentTimeMillis();
                long startTime = core.RemoteActionCompatParcelizer;
                ErrorReportController controller = core.read;
                controller.worker.ResultReceiver(new ErrorLogTask(controller, currentTimeMillis - startTime,
                        message));
            }

            if (error.getReturnCode() != null) {
                ErrorReporter status = StartActivity.getReturnCodeStatus(StartActivity.this);
                String message = "registration return_code" + error.getReturnCode();
                ErrorReporterCore core = status.RemoteActionCompatParcelizer;
                long currentTimeMillis = System.currentTimeMillis();
                long startTime = core.RemoteActionCompatParcelizer;
                ErrorReportController controller = core.read;
                controller.worker.ResultReceiver(new ErrorLogTask(controller, currentTimeMillis - startTime,
                        message));
            }

            // A generic registration error is always reported on the current thread, whether or
            // not any codes were present.
            ErrorReporter errorStatus = StartActivity.getErrorStatus(StartActivity.this);
            Exception exception = new Exception("registration error");
            errorStatus.RemoteActionCompatParcelizer.read.IconCompatParcelizer(Thread.currentThread(), exception);

            // The error is then handed to read with true after it has been logged.
            read(error, true);
        }

        // Rethrows a checked throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is rethrown as it is.
            // The compiler treats it as unchecked.
            throw (T) thrown;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
