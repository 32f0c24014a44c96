/*
 * Handles the response to the registration request that the activity sends when it finds no user
 * session id. On success it clears the session and copies the server's session id, flags, cache
 * version and key label data into application-wide session state and preferences. It then applies
 * the token usage and activation flags through reflectively resolved methods, stores the server
 * timestamp and finally loads a fresh captcha image. onStarted shows the loading indicator, and
 * the other callbacks hide it unless onReceived throws. Errors are logged to Crashlytics and then
 * shown by the activity.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.registration.RegistrationWithHeaderOutput;

import com.squareup.picasso.MemoryPolicy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import common.HsmKeyStore;
import core.ServiceClient;
import common.SessionInfo;
import o.IgaQrIdServiceTask;
import o.PreferenceConfig;
import common.ClassResolver;

/**
 * Handles the registration response and then loads the captcha image.
 */
final class CardApplyTraceLoginActivity$5 implements ServiceClient.Listener {

    final CardApplyTraceLoginActivity activity;

    CardApplyTraceLoginActivity$5(CardApplyTraceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStarted() {
        activity.showLoading();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // The whole body sits in a try so that checked throwables rethrown by the reflective steps
        // can leave a method that declares none. When that happens, hideLoading is not reached.
        try {
            GBApplication.isLogEnabled();

            if (baseOutputBean instanceof RegistrationWithHeaderOutput) {
                final RegistrationWithHeaderOutput registrationWithHeaderOutput = (RegistrationWithHeaderOutput) baseOutputBean;

                // Nothing is copied unless both the response data and the application's session
                // data exist; otherwise only hideLoading runs.
                if (registrationWithHeaderOutput.getResponseData() != null && BonusApplication.getSessionData() != null) {
                    // The session is cleared before any server value is copied in.
                    BonusApplication.getInstance().clearSession();
                    String garantiSessionId = registrationWithHeaderOutput.getResponseData().getGarantiSessionId();
                    if (garantiSessionId != null && garantiSessionId.trim().length() > 0) {
                        SessionInfo
                                .setSessionId(registrationWithHeaderOutput.getResponseData().getGarantiSessionId());
                    }

                    GBApplication.setContentView(registrationWithHeaderOutput.getResponseData().getLoginErrorLevel());
                    SessionInfo.setPreviewInd(registrationWithHeaderOutput.getResponseData().getPreviewInd());
                    // The cache version is written to the session data's amount field, and the
                    // same value is passed to SessionInfo.
                    SessionInfo.setCacheVersion(BonusApplication.getSessionData().amount = registrationWithHeaderOutput.getResponseData().getCacheVersion());
                    BonusApplication.getSessionData().currency = registrationWithHeaderOutput.getResponseData().getUpdatePropFileInd();
                    BonusApplication.getSessionData().sessionToken = registrationWithHeaderOutput.getResponseData().getAppVersionActionCode();
                    // The disclaimer is turned on only for an exact uppercase "Y". Any other
                    // value, including null, turns it off.
                    BonusApplication.setShowDisclaimer("Y".equals(registrationWithHeaderOutput.getResponseData().getDisplayDisclaimerInd()));

                    String passwordInd = registrationWithHeaderOutput.getResponseData().getPasswordInd();
                    if (passwordInd != null && passwordInd.trim().length() > 0) {
                        BonusApplication.setPasswordInd(registrationWithHeaderOutput.getResponseData().getPasswordInd());
                    }

                    String hsmKeyLabelValue = registrationWithHeaderOutput.getResponseData().getHsmKeyLabelValue();
                    // A non-blank key label is stored in three places: HsmKeyStore, the
                    // RsaKeyValue preference and the session's title field.
                    if (hsmKeyLabelValue != null && hsmKeyLabelValue.trim().length() > 0) {
                        HsmKeyStore.setHsmKeyLabelValue(registrationWithHeaderOutput.getResponseData().getHsmKeyLabelValue());
                        IgaQrIdServiceTask session = BonusApplication.getSessionData();
                        String keyLabelValue = registrationWithHeaderOutput.getResponseData().getHsmKeyLabelValue();
                        Context applicationContext = GBApplication.getInstance().getApplicationContext();
                        String preferencesName = PreferenceConfig.preferencesName;
                        // Uses the configured preference file name, or the package-named file when
                        // none is set, opened in private mode (0).
                        SharedPreferences.Editor editor = (preferencesName == null
                                ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : applicationContext.getSharedPreferences(preferencesName, 0)).edit()
                                .putString("RsaKeyValue", keyLabelValue);
                        // apply writes asynchronously and is used from API 9 on; older releases
                        // use the blocking commit.
                        if (Build.VERSION.SDK_INT >= 9) {
                            editor.apply();
                        } else {
                            editor.commit();
                        }
                        session.title = keyLabelValue;
                    }

                    String hsmKeyLabelIndex = registrationWithHeaderOutput.getResponseData().getHsmKeyLabelIndex();
                    if (hsmKeyLabelIndex != null && hsmKeyLabelIndex.trim().length() > 0) {
                        // The login click later reads this index back through getRsaKeyIndex when
                        // it builds the trace request.
                        BonusApplication.getSessionData().setRsaKeyIndex(registrationWithHeaderOutput.getResponseData().getHsmKeyLabelIndex());
                    }

                    // The token flags are applied through classes resolved at runtime.
                    Object tokenUsageTarget;
                    // Resolves a class and calls its static no-argument ResultReceiver method. The
                    // returned object becomes the target of the read call below.
                    try {
                        float length = PointF.length(0.0F, 0.0F);
                        tokenUsageTarget = ((Class) ClassResolver.resolve((length > 0.0F ? 1
                                : length == 0.0F ? 0 : -1) + 19,
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 33336),
                                232 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("ResultReceiver", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        // Reflection wraps a throwable from the called method, so its cause is
                        // rethrown when present and the throwable itself otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    final String tokenUsageInd = registrationWithHeaderOutput.getResponseData().getTokenUsageInd();
                    // Null becomes an empty string, and the trimmed value must equal "Y" ignoring
                    // case. So " y " gives true, and null or "N" gives false.
                    boolean isTokenUsed = "Y".equalsIgnoreCase(tokenUsageInd == null ? "" : tokenUsageInd.trim());
                    try {
                        // The flag is boxed into the argument array and passed to the resolved
                        // class's read(boolean) on the target obtained above.
                        Object[] args = {isTokenUsed};
                        int i = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ClassResolver.resolve(i,
                                (char) (33336 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                TextUtils.indexOf("", "", 0, 0) + 232)).getMethod("read", boolean.class).invoke(tokenUsageTarget, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    Object tokenActivationTarget;
                    try {
                        // Same lookup as above; a second static ResultReceiver call supplies the
                        // target for write.
                        tokenActivationTarget = ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 19, (char) (33336 - Color.argb(0, 0, 0, 0)),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 232))
                                .getMethod("ResultReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    final String tokenActivationInd = registrationWithHeaderOutput.getResponseData().getTokenActivationInd();
                    // Parsed the same way as the usage flag, then passed to write(boolean) on the
                    // second target.
                    boolean isTokenActivated = "Y".equalsIgnoreCase(tokenActivationInd == null ? "" : tokenActivationInd.trim());
                    try {
                        Object[] args = {isTokenActivated};
                        int i = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char c = (char) (TextUtils.indexOf("", '0') + 33337);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve(i, c,
                                232 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("write", boolean.class).invoke(tokenActivationTarget, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Stored in a static field of the activity, so it outlives this listener and
                    // is shared by every instance of the activity.
                    CardApplyTraceLoginActivity.serverDate = registrationWithHeaderOutput.getResponseHeader().getServerTimestamp();

                    // On this path the captcha loads last, after all session values are in place.
                    // NO_CACHE and NO_STORE make Picasso skip the memory cache and not fill it, so
                    // each load requests a new image.
                    BonusApplication.getImageLoader().load(CardApplyTraceLoginActivity.getTraceKey())
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .into(activity.views.captchaImage, null);

                }
            }

            activity.hideLoading();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onCanceled() {
        // A cancelled registration only hides the loading indicator; no captcha is loaded.
        activity.hideLoading();
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        activity.hideLoading();

        // The reason and return codes are logged as Crashlytics breadcrumbs before a generic
        // exception is recorded, so they travel with that report.
        String reasonMessage = "registration reason_code" + errorOutput.getReasonCode();
        FirebaseCrashlytics.getInstance().log(reasonMessage);

        String returnMessage = "registration return_code" + errorOutput.getReturnCode();
        FirebaseCrashlytics.getInstance().log(returnMessage);

        FirebaseCrashlytics errorReporter = FirebaseCrashlytics.getInstance();
        Exception exception = new Exception("registration error");
        FirebaseCrashlytics.getInstance().recordException(exception);

        // This error is shown with the flag set to true, while the trace listener passes false.
        activity.showError(errorOutput, true);
    }

    /**
     * Throws any throwable without declaring it. The unchecked cast to T lets checked exceptions
     * leave a method with no throws clause, and the RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
