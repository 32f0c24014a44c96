/*
 * Runs the login flow of the bonus app: it builds and sends login and one-time-password requests
 * through ServiceClient, stores what the answers return in shared preferences and in
 * BonusApplication, and moves to follow-up screens or returns a result to the caller. A login
 * starts with loginWith or loginWithCsm, which build a LoginInput and pass it to sendLogin. When
 * the answer leaves the user at level 1, sendLogin calls verifyOtp, whose success runs
 * finishWithResult, then requestCustomerInfo, and finally loads customer information. The static
 * counters and decodeShift are shared by every instance, and onActivityResult picks up the
 * security pop-up (110) and password change (117) screens those steps start. Analytics events go
 * to VisilabsBridge, and any failure there is swallowed so it never stops a login.
 */
package com.solrotro.bonusapp.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.notification.send.SendLoginNotificationActivity;
import com.solrotro.bonusapp.activity.pinset.PinSetFirstStepActivity;
import com.solrotro.bonusapp.activity.securitypopup.SecurityPopUpActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.base.tokenization.GTTokenDataContainer;
import com.solrotro.bonusapp.data.input.generic.login.LoginInput;
import com.solrotro.bonusapp.data.input.generic.login.LoginWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.otp.VerifyOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.VerifyOtpWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutput;
import com.solrotro.bonusapp.data.output.generic.login.LoginWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.otp.VerifyWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.CookieStore;
import common.DecoderState;
import common.VisilabsBridge;
import core.ServiceClient;
import common.TokenActivation;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import o.PreferenceConfig;
import common.ClassResolver;
import o.BaseActivityLauncher;
import kotlin.jvm.internal.Intrinsics;
import o.ParameterCache;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import common.LoginRoute;
import o.CachedValues;
import o.CampaignMessengerLoginChecker;
import o.CompanionAppInfo;
import o.RootStatus;
import o.AdjustEventSender;
import o.SifrematikStateReader;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class BaseLoginActivity extends BaseBonusActivity implements GeneralEditText.InfoButtonListener,
        GeneralEditText.ErroneousListener, GeneralEditText.RememberButtonListener, GeneralEditText.GetPasswordButtonListener {
    // Branch counters: evenCounter always holds an even value and oddCounter an odd one.
    private static int evenCounter;
    /**
     * Subtracted from every character in decodeString, so a change here changes every string that
     * method builds.
     */
    public static int decodeShift = 7;
    private static int oddCounter = 1;
    /**
     * Read from the "is_for_card_apply" extra in onCreate; when true, a completed login ends with
     * result 118 instead of loading customer information.
     */
    protected boolean isForCardApply;
    /**
     * Info text under the password field; it may stay null, and every method that touches it
     * checks for that first.
     */
    protected TextView messageView;
    /**
     * Holds the login answer, set after a successful startLogin and after a failed sendLogin.
     */
    protected LoginOutput loginOutput;
    /**
     * Passed on as "is_cardless_customer" when sendLogin opens the login route again after a
     * refused login.
     */
    protected boolean isCardless = false;
    /**
     * Set when the last login answer or call failed.
     */
    protected boolean loginFailed;

    @Override
    public void onCreate(Bundle bundle) {
        // Each counter update adds an odd constant to the other counter, so the parity rule above
        // holds after every write. Here oddCounter is odd, so i is even and the else branch runs;
        // for example 1 + 99 = 100 makes evenCounter 100, and then 100 + 77 = 177 gives oddCounter
        // 177 % 128 = 49.
        int i = oddCounter + 99;
        evenCounter = i % 128;
        Bundle extras;
        if (i % 2 != 0) {
            super.onCreate(bundle);
            extras = getIntent().getExtras();
            int length = ((Object[]) null).length;
        } else {
            super.onCreate(bundle);
            extras = getIntent().getExtras();
        }
        // Without extras the flag keeps its default of false, and the later getExtras call is
        // reached only when extras exist.
        if (extras != null) {
            this.isForCardApply = getIntent().getExtras().getBoolean("is_for_card_apply", false);
        }
        int i2 = evenCounter + 77;
        oddCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Builds the captcha address from the host_name resource, a fixed path and the current session
     * id. No separator is added between host_name and the path, so the resource supplies it; a
     * session id "abc" gives host_name followed by "generic/generateCaptcha/abc/A.json".
     */
    public static String getCaptchaUrl() {
        String str = BonusApplication.getUserSession().sessionId;
        StringBuilder sb = new StringBuilder();
        sb.append(GBApplication.getInstance().getResources().getString(R.string.host_name));
        sb.append("generic/generateCaptcha/");
        sb.append(str);
        sb.append("/A.json");
        String obj = sb.toString();
        // evenCounter is even, so i is odd and the division below is not reached.
        int i = evenCounter + 21;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 43 / 0;
        }
        return obj;
    }

    /**
     * Sends the second-factor check for a soft login. str is the challenge value and str2 is the
     * screen code, which is sent with the request and passed to finishWithResult on success.
     */
    public final void verifyOtp(String str, final String str2) {
        // Spec 100 selects the OTP verification answer type, which onReceived casts to
        // VerifyWithHeaderOutput.
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(100), str2);
        VerifyOtpInput verifyOtpInput = new VerifyOtpInput();
        verifyOtpInput.setOtpType("V");
        // The key index tells the server which RSA key encrypted the OTP code set below.
        verifyOtpInput.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
        verifyOtpInput.setLoginType("1");
        verifyOtpInput.setPhoneNumText("");
        Context applicationContext = getApplicationContext();
        String encryptedOtpCode;
        try {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Encrypts the challenge by calling a static method found by reflection with the
            // application context and str. Any failure is unwrapped to its cause and rethrown
            // unchecked, so the request is never sent with a missing code.
            encryptedOtpCode = (String) ((Class<?>) ClassResolver.resolve((currentThreadTimeMillis < -1L
                    ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18,
                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33335),
                    232 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                    .getMethod("ResultReceiver", Context.class, String.class).invoke(null, applicationContext, str);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        verifyOtpInput.setEncryptedOtpCodeText(encryptedOtpCode);
        VerifyOtpWithHeaderInput verifyOtpWithHeaderInput = new VerifyOtpWithHeaderInput();
        verifyOtpWithHeaderInput.setRequestData(verifyOtpInput);
        serviceRequest.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // Level 0 is reported as the login-level case for 2FA analytics; verifyOtp itself
                // is called from sendLogin when the level is 1.
                if (BaseLoginActivity.getLoginLevel() == 0) {
                    BaseLoginActivity.this.report2ndFactor(baseOutputBean.getResponseHeader(), "token");
                }
                VerifyWithHeaderOutput verifyWithHeaderOutput = (VerifyWithHeaderOutput) baseOutputBean;
                BonusApplication.setKvkkInd(verifyWithHeaderOutput.getResponseData().getKvkkInd());
                Context applicationContext = BaseLoginActivity.this.getApplicationContext();
                String numericPassword = verifyWithHeaderOutput.getResponseData().getNumericPassword();
                String str3 = PreferenceConfig.preferencesName;
                // A null preferencesName falls back to the app's default preference file; the same
                // choice recurs for every preference read and write in this class.
                SharedPreferences sharedPreferences = str3 == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(str3, 0);
                SharedPreferences.Editor putString = sharedPreferences.edit().putString("loginNumericPassword", numericPassword);
                // apply writes in the background and commit writes at once; on every current API
                // level the apply branch is taken.
                if (Build.VERSION.SDK_INT >= 9) {
                    putString.apply();
                } else {
                    putString.commit();
                }
                // An expired password stops the flow here: the change-password screen opens with
                // request 117, and its OK result resumes the flow in onActivityResult. The cookies
                // are not rebuilt on this path.
                if (verifyWithHeaderOutput.getResponseData().getPasswordExpired().equalsIgnoreCase("Y")) {
                    BaseLoginActivity.this.hideLoading();
                    Intent intent = new Intent(BaseLoginActivity.this, ChangePasswordActivity.class);
                    intent.putExtra("CallCustomerInfoAfter", true);
                    BaseLoginActivity.this.startActivityForResult(intent, 117);
                    return;
                }
                try {
                    // Creating a WebView only to clear the shared web cache; a failure is ignored
                    // so the login still completes.
                    new WebView(GBApplication.getInstance()).clearCache(true);
                } catch (Exception e) {
                }
                // Rebuild the web cookies for the host, leaving out the excluded cookie names.
                try {
                    // Nothing is rebuilt when the WebView holds no cookies at all.
                    if (CookieManager.getInstance().hasCookies()) {
                        HttpUrl[] urls = new HttpUrl[2];
                        String hostName = GBApplication.getInstance().getResources().getString(R.string.host_name);
                        Intrinsics.checkNotNullExpressionValue(hostName, "");
                        HttpUrl.Builder builder = new HttpUrl.Builder().scheme("https");
                        String host = Uri.parse(new StringBuilder().append("https://").append(hostName).toString()).getHost();
                        Intrinsics.checkNotNull(host);
                        HttpUrl.Builder hostBuilder = builder.host(host);
                        String lastPathSegment = Uri.parse(hostName).getLastPathSegment();
                        Intrinsics.checkNotNull(lastPathSegment);
                        Intrinsics.checkNotNullParameter(lastPathSegment, "");
                        hostBuilder.addPathSegment(lastPathSegment);
                        urls[0] = hostBuilder.build();
                        String hostName2 = GBApplication.getInstance().getResources().getString(R.string.host_name);
                        Intrinsics.checkNotNullExpressionValue(hostName2, "");
                        HttpUrl.Builder builder2 = new HttpUrl.Builder().scheme("https");
                        String host2 = Uri.parse(new StringBuilder().append("https://").append(hostName2).toString()).getHost();
                        Intrinsics.checkNotNull(host2);
                        HttpUrl.Builder hostBuilder2 = builder2.host(host2);
                        String lastPathSegment2 = Uri.parse(hostName2).getLastPathSegment();
                        Intrinsics.checkNotNull(lastPathSegment2);
                        Intrinsics.checkNotNullParameter(lastPathSegment2, "");
                        hostBuilder2.addPathSegment(lastPathSegment2);
                        urls[1] = hostBuilder2.build();
                        List<HttpUrl> urlList = Arrays.asList(urls);
                        // Maps a URL string to its kept cookies joined by line breaks; putAll at
                        // the end of each pass replaces any earlier value for the same URL.
                        Map<String, String> cookiesByUrl = new HashMap<>();
                        for (HttpUrl url : urlList) {
                            Intrinsics.checkNotNullExpressionValue(url, "");
                            Intrinsics.checkNotNullParameter(url, "");
                            Map<String, String> urlCookies = new HashMap<>();
                            for (Cookie cookie : CookieStore.parse(CookieManager.getInstance()
                                    .getCookie(url.toString()), url)) {
                                if (!CookieStore.getExcludedNames().contains(cookie.name())) {
                                    // Kept cookies for one URL are joined with a line break. For
                                    // example, "a=1" and then "b=2" give "a=1\nb=2".
                                    if (urlCookies.containsKey(url.toString())) {
                                        urlCookies.put(url.toString(), new StringBuilder().append(urlCookies.get(url.toString()))
                                                .append("\n").append(cookie).toString());
                                    } else {
                                        urlCookies.put(url.toString(), cookie.toString());
                                    }
                                }
                            }
                            cookiesByUrl.putAll(urlCookies);
                        }
                        // All cookies are removed before the kept ones are set again, so excluded
                        // names disappear and every other cookie is restored for the same URL.
                        CookieManager.getInstance().removeAllCookies(null);
                        Intrinsics.checkNotNullParameter(cookiesByUrl, "");
                        if (!cookiesByUrl.isEmpty()) {
                            for (Map.Entry<String, String> entry : cookiesByUrl.entrySet()) {
                                String url = entry.getKey();
                                // Splitting on the same line break used when joining gives back
                                // one cookie string per setCookie call.
                                for (String cookieString : cookiesByUrl.get(url).split("\n")) {
                                    CookieManager.getInstance().setCookie(url, cookieString, null);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                // Reached after a valid answer whose password has not expired, whether or not the
                // cookie rebuild succeeded.
                BaseLoginActivity.this.finishWithResult(str2);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // Return code 50 with reason 88996 starts a hard login: the session is cleared and
                // loginWithCsm resends the stored encrypted PIN with screen code HRD1. The PIN
                // must be read before the clearing below, which is why this call comes first.
                if (errorOutput != null && "50".equals(errorOutput.getReturnCode()) && "88996".equals(errorOutput.getReasonCode())) {
                    BonusApplication.setHardLoginRequested(true);
                    BonusApplication.getInstance().clearSession();
                    BaseLoginActivity.this.loginWithCsm(BonusApplication.getEncryptedCardPin(), "HRD1");
                } else {
                    BaseLoginActivity.this.hideLoading();
                    BaseLoginActivity.this.showError(errorOutput, false);
                    if (BaseLoginActivity.getLoginLevel() == 0 && errorOutput != null) {
                        BaseLoginActivity.this.report2ndFactor(errorOutput.getResponseHeader(), "token");
                    }
                }
                // The stored PIN is cleared on every error path, so a later retry needs a fresh
                // PIN from sendLogin.
                BonusApplication.setEncryptedCardPin("");
            }

            @Override
            public final void onCanceled() {
                BaseLoginActivity.this.hideLoading();
            }
        };
        // The listener must be set before execute, since the request reports to it.
        serviceRequest.execute(verifyOtpWithHeaderInput);
        int i = oddCounter + 87;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Ends a verified login. For a card application it sets level 2, returns 118 and closes;
     * otherwise it goes on to requestCustomerInfo with the same screen code.
     */
    private void finishWithResult(String str) {
        // oddCounter is odd, so i is even and the else-if branch decides the flow.
        int i = oddCounter + 55;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            boolean forCardApply = this.isForCardApply;
            ((Object) null).hashCode();
            if (!forCardApply) {
                requestCustomerInfo(str);
                return;
            }
        } else if (!this.isForCardApply) {
            requestCustomerInfo(str);
            return;
        }
        int i2 = oddCounter + 29;
        evenCounter = i2 % 128;
        // Level 2 marks the login as complete before the caller sees result 118.
        BonusApplication.getInstance().setLoginLevel(2);
        setResult(118);
        finish();
        int i3 = evenCounter + 5;
        oddCounter = i3 % 128;
    }

    /**
     * Finishes a login by loading customer information, unless a security pop-up has to be shown
     * first.
     */
    private void requestCustomerInfo(String str) {
        int i = oddCounter + 69;
        evenCounter = i % 128;
        boolean securityPopUpRequired;
        if (i % 2 != 0) {
            securityPopUpRequired = BonusApplication.isSecurityPopUpRequired();
            ((Object) null).hashCode();
        } else {
            securityPopUpRequired = BonusApplication.isSecurityPopUpRequired();
        }
        // The pop-up runs with request 110, and onActivityResult resumes once it returns.
        if (securityPopUpRequired) {
            Intent intent = new Intent(this, SecurityPopUpActivity.class);
            intent.putExtra("CallCustomerInfoAfter", true);
            intent.putExtra("ScreenCode", str);
            startActivityForResult(intent, 110);
            return;
        }
        BonusApplication.getInstance().setLoginLevel(2);
        // The cached customer information is dropped first so the load below fetches a fresh copy.
        ParameterCache.clearCustomerInformation();
        // Passes two fixed tokens to AdjustEventSender.read, once per verified login that reaches
        // this point.
        AdjustEventSender.read("r0wysa", null, null);
        AdjustEventSender.read("lb2pn9", null, null);
        initTokenContainer();
        // The callback closes the screen with RESULT_OK only when the answer is customer
        // information; any other answer leaves the screen open, and the loading indicator is
        // hidden in both cases.
        ParameterCache.load("customerInfo", str, baseOutputBean -> {
            int i5 = evenCounter + 123;
            oddCounter = i5 % 128;
            if (baseOutputBean instanceof CustomerInformationWithHeaderOutput) {
                setResult(Activity.RESULT_OK, new Intent());
                ParamStore.get("forceClose");
                finish();
                int i6 = oddCounter + 41;
                evenCounter = i6 % 128;
            }
            hideLoading();
        });
        // A hard login that reaches this point is marked completed and its request flag is
        // cleared, so a later OTP error can request one again.
        if (BonusApplication.isHardLoginRequested()) {
            int i2 = oddCounter + 83;
            evenCounter = i2 % 128;
            BonusApplication.setHardLoginRequested(false);
            BonusApplication.setHardLoginCompleted(true);
        }
        // The PIN is cleared as soon as the customer-information request has started, not when it
        // answers.
        BonusApplication.setEncryptedCardPin("");
        int i3 = evenCounter + 89;
        oddCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 2 / 0;
        }
    }

    /**
     * Sends the password-renewal action as a mobile_login_1FA event; if the send throws, the
     * counter step below is skipped.
     */
    private void reportPasswordAction() {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.event_action", "PAROLA_AL");
            VisilabsBridge.getInstance(this).sendEvent("mobile_login_1FA", hashMap);
        } catch (Exception unused) {
            return;
        }
        int i = evenCounter + 123;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Sends the result of the second factor with the return code, reason code and message of the
     * given header. Only a type other than "token" adds the smsotp key, and both calls in this
     * class pass "token".
     */
    private void report2ndFactor(HeaderOutput headerOutput, String str) {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.event_action", "2nd_FA_Result");
            if (!str.equals("token")) {
                int i = oddCounter + 89;
                evenCounter = i % 128;
                hashMap.put("OM.event_action_2ndfatype_sonuc", "smsotp");
                if (i % 2 != 0) {
                    int i2 = 49 / 0;
                }
            }
            // headerOutput must not be null; otherwise the exception is caught and no event is
            // sent.
            hashMap.put("OM.event_2FA_returncode", headerOutput.getReturnCode());
            hashMap.put("OM.event_2FA_reasoncode", headerOutput.getReasonCode());
            hashMap.put("OM.event_2FA_responsemsg", headerOutput.getResponseMsg());
            VisilabsBridge.getInstance(this).sendEvent("mobile_2FA_opsiyon_giris", hashMap);
        } catch (Exception unused) {
        }
    }

    /**
     * Reports a level-1 login answer as a soft-to-hard login event carrying the header's codes and
     * message.
     */
    private void reportSoftToHardLogin(HeaderOutput headerOutput) {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.event_action ", "SoftLoginToHardLogin");
            hashMap.put("OM.event_action_sth_type", "CONFIRM");
            hashMap.put("OM.event_login_returncode", headerOutput.getReturnCode());
            hashMap.put("OM.event_login_reasoncode", headerOutput.getReasonCode());
            hashMap.put("OM.event_login_responsemsg", headerOutput.getResponseMsg());
            VisilabsBridge.getInstance(this).sendEvent("mobile_softtan_harda_gecis", hashMap);
        } catch (Exception unused) {
            return;
        }
        int i = oddCounter + 61;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Reports a level-0 login answer as a mobile_login_1FA event carrying the header's codes and
     * message.
     */
    private void reportLogin(HeaderOutput headerOutput) {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.event_action ", "Login");
            hashMap.put("OM.event_action_logintype", "CONFIRM");
            hashMap.put("OM.event_login_returncode", headerOutput.getReturnCode());
            hashMap.put("OM.event_login_reasoncode", headerOutput.getReasonCode());
            hashMap.put("OM.event_login_responsemsg", headerOutput.getResponseMsg());
            VisilabsBridge.getInstance(this).sendEvent("mobile_login_1FA", hashMap);
        } catch (Exception unused) {
            return;
        }
        int i = oddCounter + 103;
        evenCounter = i % 128;
    }

    /**
     * Logs in with the encrypted PIN in str and no captcha, adding the companion app's state
     * before sending with screen code str2.
     */
    public final void loginWithCsm(String str, String str2) {
        int i = oddCounter + 1;
        evenCounter = i % 128;
        sendLogin(applyCsmStatus(buildLoginInput(str, null)), str2);
        int i2 = evenCounter + 95;
        oddCounter = i2 % 128;
    }

    /**
     * Sets the companion-app indicator and token serial on the given input and returns the same
     * object. "N" means the app is not installed as a single launcher activity; locked gives "L"
     * and zero gives "I". The active state uses a value built by decodeString. Any other status
     * leaves the indicator unset but still copies the serial.
     */
    public final LoginInput applyCsmStatus(LoginInput loginInput) {
        CompanionAppInfo csmApp = CompanionAppInfo.forPackage("biz.mobinex.android.apps.cep_sifrematik",
                "biz.mobinex.android.apps.cep_sifrematik");
        try {
            // When this check fails, the state reader is never asked, so no serial is set.
            if (!CampaignMessengerLoginChecker.isSingleLauncherActivity(this, csmApp)) {
                loginInput.setCsmInstalledInd("N");
                return loginInput;
            }
            SifrematikStateReader.SifrematikState csmResult = SifrematikStateReader.readState(this);
            SifrematikStateReader.Status status = csmResult.status;
            int code = csmResult.fatalCounter;
            GBApplication.isLogEnabled();
            if (csmResult.status == SifrematikStateReader.Status.AKTIF) {
                int i = oddCounter + 71;
                evenCounter = i % 128;
                // The arguments to decodeString are derived from a resource string's characters
                // and length.
                int length = getResources().getString(2131757637).substring(0, 135).codePointAt(65) - 106;
                char[] chars = {'\0'};
                int rotation = getResources().getString(2131757637).substring(0, 135).length() - 134;
                int offset = TextUtils.lastIndexOf("", '0') + 73;
                Object[] out = new Object[1];
                decodeString(length, chars, false, rotation, offset, out);
                loginInput.setCsmInstalledInd(((String) out[0]).intern());
            } else if (csmResult.status == SifrematikStateReader.Status.KILITLI) {
                int i = evenCounter + 113;
                oddCounter = i % 128;
                loginInput.setCsmInstalledInd("L");
                if (i % 2 == 0) {
                    ((Object) null).hashCode();
                }
            } else if (csmResult.status == SifrematikStateReader.Status.SIFIR) {
                int i = evenCounter + 85;
                oddCounter = i % 128;
                loginInput.setCsmInstalledInd("I");
                if (i % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
            loginInput.setTokenSerialId(csmResult.cepSerial);
        } catch (Exception unused) {
            return loginInput;
        }
        return loginInput;
    }

    /**
     * Plain login with the encrypted PIN in str and screen code str2, without captcha or
     * companion-app data.
     */
    protected final void loginWith(String str, String str2) {
        int i = evenCounter + 63;
        oddCounter = i % 128;
        sendLogin(buildLoginInput(str, null), str2);
        int i2 = evenCounter + 65;
        oddCounter = i2 % 128;
    }

    /**
     * Builds the login request from the encrypted PIN in str and the captcha text in str2. The
     * national id comes from preferences, where sendLogin stores it after a successful login, so
     * it is null before the first such login.
     */
    protected final LoginInput buildLoginInput(String str, String str2) {
        LoginInput loginInput = new LoginInput();
        loginInput.setEncryptedCardPinNum(str);
        boolean hasCaptcha;
        // The captcha is added only when it is non-null and not blank after trimming; "  " counts
        // as no captcha, while " 7a " is sent untrimmed.
        if (str2 != null) {
            // oddCounter is odd, so i is even and the else branch computes hasCaptcha.
            int i = oddCounter + 125;
            evenCounter = i % 128;
            if (i % 2 != 0) {
                int length = str2.trim().length();
                ((Object) null).hashCode();
                hasCaptcha = length > 0;
            } else {
                hasCaptcha = str2.trim().length() > 0;
            }
        } else {
            hasCaptcha = false;
        }
        if (hasCaptcha) {
            loginInput.setCaptchaText(str2);
        }
        loginInput.setPinKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
        Context applicationContext = getApplicationContext();
        String str3 = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences = str3 == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(str3, 0);
        int i3 = evenCounter + 49;
        oddCounter = i3 % 128;
        loginInput.setEncryptedNationalId(sharedPreferences.getString("EncryptedNationalId", null));
        // The PIN and the national id share one RSA key index.
        loginInput.setNationalIdKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
        String approvalInd;
        if (BonusApplication.isDisclaimerApproved()) {
            int i4 = evenCounter + 71;
            oddCounter = i4 % 128;
            approvalInd = "Y";
        } else {
            int i4 = evenCounter + 123;
            oddCounter = i4 % 128;
            approvalInd = "N";
        }
        loginInput.setDisclaimerApprovalInd(approvalInd);
        return loginInput;
    }

    /**
     * Sends a login request whose only field is a login type built by decodeString. On success it
     * keeps the answer in loginOutput and runs afterLoginCompleted; on error it shows the error.
     */
    public final void startLogin() {
        ResponseSpec service = ResponseSpecRegistry.getSpec(99);
        ServiceClient serviceRequest = new ServiceClient(service, getScreenCode());
        LoginWithHeaderInput loginWithHeaderInput = new LoginWithHeaderInput();
        LoginInput loginInput = new LoginInput();
        int length = -16777215 - Color.rgb(0, 0, 0);
        char[] chars = {'\0'};
        int rotation = getApplicationInfo().targetSdkVersion - 32;
        int offset = getApplicationInfo().targetSdkVersion + 43;
        Object[] out = new Object[1];
        decodeString(length, chars, false, rotation, offset, out);
        loginInput.setLoginType(((String) out[0]).intern());
        loginWithHeaderInput.setRequestData(loginInput);
        serviceRequest.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                BaseLoginActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // The cast holds because spec 99 describes the login answer; sendLogin relies on
                // the same spec.
                LoginOutput responseData = ((LoginWithHeaderOutput) baseOutputBean).getResponseData();
                BaseLoginActivity.this.loginOutput = responseData;
                BaseLoginActivity.this.afterLoginCompleted();
                BaseLoginActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                BaseLoginActivity.this.showError(errorOutput, true);
                BaseLoginActivity.this.hideLoading();
            }

            @Override
            public final void onCanceled() {
                BaseLoginActivity.this.hideLoading();
            }
        };
        serviceRequest.execute(loginWithHeaderInput);
        int i = oddCounter + 97;
        evenCounter = i % 128;
    }

    /**
     * Sends a login request and applies its answer. A success stores session data and either asks
     * for the OTP, opens the notification screen or opens the after-login screen; a refusal shows
     * the error and may reopen the login route.
     */
    public final void sendLogin(LoginInput loginInput, String str) {
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(99), str);
        // Final so the listener can read the encrypted PIN and national id of this same request
        // after the answer arrives.
        final LoginWithHeaderInput loginWithHeaderInput = new LoginWithHeaderInput();
        loginWithHeaderInput.setRequestData(loginInput);
        serviceRequest.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                BaseLoginActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                LoginWithHeaderOutput loginWithHeaderOutput = (LoginWithHeaderOutput) baseOutputBean;
                String garantiSessionId = loginWithHeaderOutput.getResponseData().getGarantiSessionId();
                boolean hasNotificationOtp = false;
                // A missing or blank session id in the answer keeps the current one.
                if (garantiSessionId != null && garantiSessionId.trim().length() > 0) {
                    BonusApplication.getInstance().setSessionId(loginWithHeaderOutput.getResponseData().getGarantiSessionId());
                }
                // Captured before setLoginLevel stores the answer's level, and the checks that
                // follow use this captured value, so they see the level from before this answer.
                int loginMode = BaseLoginActivity.getLoginLevel();
                Context applicationContext = BaseLoginActivity.this.getApplicationContext();
                String stokenExpiredPass = loginWithHeaderOutput.getResponseData().getStokenExpiredPass();
                String str2 = PreferenceConfig.preferencesName;
                SharedPreferences sharedPreferences = str2 == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(str2, 0);
                SharedPreferences.Editor putString = sharedPreferences.edit().putString("stokenExpiredPass", stokenExpiredPass);
                if (Build.VERSION.SDK_INT >= 9) {
                    putString.apply();
                } else {
                    putString.commit();
                }
                BonusApplication.setSecurityPopUpRequired("Y".equals(loginWithHeaderOutput.getResponseData().getSecurityPopUpShowInd()));
                GBApplication.setContentView(loginWithHeaderOutput.getResponseData().getLoginErrorLevel());
                // intValue throws if the answer has no login level.
                BonusApplication.getInstance().setLoginLevel(loginWithHeaderOutput.getResponseData().getLoginLevel().intValue());
                if (loginWithHeaderOutput.getResponseData().getLoginSuccessInd().equals("Y")) {
                    if (loginMode == 0) {
                        Context applicationContext2 = BaseLoginActivity.this.getApplicationContext();
                        String str3 = PreferenceConfig.preferencesName;
                        SharedPreferences sharedPreferences2 = str3 == null ? applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext2.getSharedPreferences(str3, 0);
                        // A null value removes the key from preferences, and this happens only for
                        // a level-0 login.
                        SharedPreferences.Editor putString2 = sharedPreferences2.edit().putString("FAST_FALCON_FLAGS", null);
                        if (Build.VERSION.SDK_INT >= 9) {
                            putString2.apply();
                        } else {
                            putString2.commit();
                        }
                    }
                    BaseLoginActivity.this.saveOpaqueId(loginWithHeaderOutput.getResponseData().getOpaqueId());
                    BonusApplication.setLoginCompleted(true);
                    BonusApplication.setLoggedIn(true);
                    BaseLoginActivity.this.saveLegalPopupShowed();
                    BaseLoginActivity.this.saveLegalPopupCard();
                    // The HCE flag is written to the session label and passed on to
                    // GBApplication.setResultValue in a single step.
                    GBApplication.setResultValue(BonusApplication.getSessionData().label = loginWithHeaderOutput.getResponseData().getHcecompatibleFlag());
                    BonusApplication.getSessionData().token = loginWithHeaderOutput.getResponseData().getHceMinOsVersion();
                    // The PIN is kept so that a hard-login error in verifyOtp can resend it;
                    // verifyOtp and requestCustomerInfo clear it again.
                    BonusApplication.setEncryptedCardPin(loginWithHeaderInput.getRequestData().getEncryptedCardPinNum());
                    String json = new Gson().toJson(loginWithHeaderOutput.getResponseData().getPhoneFieldsList());
                    Context applicationContext3 = BaseLoginActivity.this.getApplicationContext();
                    String str4 = PreferenceConfig.preferencesName;
                    SharedPreferences sharedPreferences3 = str4 == null ? applicationContext3.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext3.getSharedPreferences(str4, 0);
                    SharedPreferences.Editor putString3 = sharedPreferences3.edit().putString("phoneFieldList", json);
                    if (Build.VERSION.SDK_INT >= 9) {
                        putString3.apply();
                    } else {
                        putString3.commit();
                    }
                    // This call reads the level again, so it sees the value just stored from the
                    // answer, unlike loginMode.
                    if (BaseLoginActivity.getLoginLevel() == 1) {
                        BaseLoginActivity.this.verifyOtp(loginWithHeaderOutput.getResponseData().getChallengeValue(), "SFT1");
                    } else {
                        // Kept for screens opened after this point; the encrypted national id is
                        // saved next so buildLoginInput can send it on the next login.
                        ParamStore.put("loginOutputData", loginWithHeaderOutput.getResponseData());
                        Context applicationContext4 = BaseLoginActivity.this.getApplicationContext();
                        String encryptedNationalId = loginWithHeaderInput.getRequestData().getEncryptedNationalId();
                        String str5 = PreferenceConfig.preferencesName;
                        SharedPreferences sharedPreferences4 = str5 == null ? applicationContext4.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext4.getSharedPreferences(str5, 0);
                        SharedPreferences.Editor putString4 = sharedPreferences4.edit().putString("EncryptedNationalId", encryptedNationalId);
                        if (Build.VERSION.SDK_INT >= 9) {
                            putString4.apply();
                        } else {
                            putString4.commit();
                        }
                        BaseLoginActivity.this.hideLoading();
                        // An "M" anywhere in the OTP type list selects the notification screen;
                        // every other list leads to AfterLoginActivity.
                        for (String str6 : loginWithHeaderOutput.getResponseData().getOtpTypeList()) {
                            if (TextUtils.equals(str6, "M")) {
                                hasNotificationOtp = true;
                            }
                        }
                        if (hasNotificationOtp) {
                            Intent intent = new Intent(BaseLoginActivity.this, SendLoginNotificationActivity.class);
                            intent.putExtra("login.extra.name", loginWithHeaderOutput.getResponseData());
                            BaseLoginActivity.this.startActivityForResult(intent, 1);
                        } else {
                            Intent intent2 = new Intent(BaseLoginActivity.this, AfterLoginActivity.class);
                            // Request 118 marks a card application so that its result can be told
                            // apart from an ordinary login, which uses 1.
                            if (BaseLoginActivity.this.isForCardApply) {
                                intent2.putExtra("is_for_card_apply", BaseLoginActivity.this.isForCardApply);
                                BaseLoginActivity.this.startActivityForResult(intent2, 118);
                            } else {
                                BaseLoginActivity.this.startActivityForResult(intent2, 1);
                            }
                        }
                    }
                } else {
                    BonusApplication.setLoggedIn(false);
                    BaseLoginActivity.this.loginFailed = true;
                    ErrorOutput errorOutput = new ErrorOutput();
                    errorOutput.setReasonMsg(loginWithHeaderOutput.getResponseHeader().getReasonMsg());
                    errorOutput.setResponseMsg(loginWithHeaderOutput.getResponseHeader().getResponseMsg());
                    errorOutput.setReasonCode(loginWithHeaderOutput.getResponseHeader().getReasonCode());
                    // Only a stored true value keeps the user on this screen with the error shown;
                    // null or false reopens the login route for result 1 before the error appears.
                    Object fromSoftCardDetail = ParamStore.get("LOGIN_FROM_SOFT_CARD_DETAIL");
                    if (fromSoftCardDetail != null && (Boolean) fromSoftCardDetail) {
                        BaseLoginActivity.this.showError(errorOutput, true);
                    } else {
                        BaseActivityLauncher navigationRequest = LoginRoute.create();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_cardless_customer", BaseLoginActivity.this.isCardless);
                        navigationRequest.extras = bundle;
                        navigationRequest.forResult = true;
                        navigationRequest.requestCode = 1;
                        navigationRequest.launch(BaseLoginActivity.this, null);
                        BaseLoginActivity.this.showError(errorOutput, false);
                    }
                    BaseLoginActivity.this.hideLoading();
                    BaseLoginActivity.this.loginOutput = loginWithHeaderOutput.getResponseData();
                    BaseLoginActivity.this.setLoginErrorLevel(loginWithHeaderOutput.getResponseData().getLoginErrorLevel());
                }
                // Level 0 reports a login and level 1 a soft-to-hard login; any other level
                // reports nothing.
                if (loginMode == 0) {
                    BaseLoginActivity.this.reportLogin(baseOutputBean.getResponseHeader());
                    return;
                }
                if (loginMode == 1) {
                    BaseLoginActivity.this.reportSoftToHardLogin(baseOutputBean.getResponseHeader());
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // A failed call logs the user out and cancels the result before the error shows,
                // so a caller that closes this screen sees RESULT_CANCELED.
                BonusApplication.setLoggedIn(false);
                int loginMode = BaseLoginActivity.getLoginLevel();
                BaseLoginActivity.this.setResult(Activity.RESULT_CANCELED);
                BaseLoginActivity.this.showError(errorOutput, true);
                BaseLoginActivity.this.loginFailed = true;
                BaseLoginActivity.this.hideLoading();
                if (loginMode == 0) {
                    BaseLoginActivity.this.reportLogin(errorOutput.getResponseHeader());
                    return;
                }
                if (loginMode == 1) {
                    BaseLoginActivity.this.reportSoftToHardLogin(errorOutput.getResponseHeader());
                }
            }

            @Override
            public final void onCanceled() {
                BaseLoginActivity.this.hideLoading();
            }
        };
        serviceRequest.execute(loginWithHeaderInput);
        int i = evenCounter + 95;
        oddCounter = i % 128;
    }

    /**
     * Stores the opaque customer id in preferences, in the user session and in CachedValues.
     * Outside environment 0 it also tags crash reports with the id.
     */
    private void saveOpaqueId(String str) {
        // evenCounter is even, so i is odd and the check below does not fire.
        int i = evenCounter + 115;
        oddCounter = i % 128;
        Context applicationContext = getApplicationContext();
        String str2 = PreferenceConfig.preferencesName;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        SharedPreferences sharedPreferences = str2 != null ? applicationContext.getSharedPreferences(str2, 0) : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        SharedPreferences.Editor putString = sharedPreferences.edit().putString("CustomerOpaqueId", str);
        if (Build.VERSION.SDK_INT >= 9) {
            putString.apply();
        } else {
            putString.commit();
        }
        BonusApplication.getUserSession().customerOpaqueId = str;
        CachedValues.setCustomerOpaqueId(str);
        if (GBApplication.getEnvironment() != 0) {
            int i2 = oddCounter + 125;
            evenCounter = i2 % 128;
            FirebaseCrashlytics client = FirebaseCrashlytics.getInstance();
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // Crash reports get the trimmed id, and an empty string when the id is null; " 42 "
            // becomes "42".
            String trimmedId = str == null ? "" : str.trim();
            client.setCustomKey("OPAQUE_ID", trimmedId);
            FirebaseCrashlytics client2 = FirebaseCrashlytics.getInstance();
            String userId = "";
            if (str == null) {
                int i3 = oddCounter + 67;
                evenCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                }
            } else {
                userId = str.trim();
            }
            client2.setUserId(userId);
        }
    }

    /**
     * oddCounter is odd, so i is even and the renewal always opens with false, which gives "false"
     * for rememberMeInd at level 0.
     */
    protected void openRenewPasswordFlow() {
        int i = oddCounter + 73;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            openRenewPassword("", true);
        } else {
            openRenewPassword("", false);
        }
        int i2 = oddCounter + 11;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Opens the password-renewal screen. rememberMeInd is "true" at any login level other than 0;
     * at level 0 it is "true" only when the session's remember-me flag and z are both true. For
     * example, level 0 with remember-me set and z false gives "false".
     */
    protected final void openRenewPassword(String str, boolean z) {
        reportPasswordAction();
        boolean sessionRememberMe = BonusApplication.getUserSession().rememberMe;
        boolean requested = false;
        if (sessionRememberMe) {
            int i = oddCounter + 125;
            evenCounter = i % 128;
            requested = z;
        }
        String requestedInd;
        if (requested) {
            requestedInd = "true";
        } else {
            int i = evenCounter + 47;
            oddCounter = i % 128;
            requestedInd = "false";
        }
        String rememberMeInd = "true";
        if (getLoginLevel() != 0) {
            int i = evenCounter + 41;
            oddCounter = i % 128;
        } else {
            rememberMeInd = requestedInd;
        }
        Intent intent = new Intent(this, RenewPasswordActivity.class);
        // The masked value of eleven asterisks is not passed on as a national id, while any other
        // value, including an empty one, is.
        if (!"***********".equals(str)) {
            intent.putExtra("nationalId", str);
            int i = evenCounter + 19;
            oddCounter = i % 128;
        }
        intent.putExtra("rememberMeInd", rememberMeInd);
        startActivity(intent);
    }

    public final boolean isLegalPopupShowed() {
        Context applicationContext = getApplicationContext();
        String str = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences;
        if (str == null) {
            int i = evenCounter + 103;
            oddCounter = i % 128;
            sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        } else {
            sharedPreferences = applicationContext.getSharedPreferences(str, 0);
        }
        // A key that has never been written reads as false.
        boolean z = sharedPreferences.getBoolean("LegalPopupShowed", false);
        int i2 = oddCounter + 7;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    /**
     * Marks the legal pop-up as shown; sendLogin calls this after each successful login.
     */
    public final void saveLegalPopupShowed() {
        int i = evenCounter + 67;
        oddCounter = i % 128;
        Context applicationContext = getApplicationContext();
        String str = PreferenceConfig.preferencesName;
        if (i % 2 == 0) {
            int i2 = 51 / 0;
        }
        SharedPreferences sharedPreferences;
        if (str == null) {
            int i3 = oddCounter + 123;
            evenCounter = i3 % 128;
            sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            int i4 = oddCounter + 87;
            evenCounter = i4 % 128;
        } else {
            sharedPreferences = applicationContext.getSharedPreferences(str, 0);
        }
        SharedPreferences.Editor putBoolean = sharedPreferences.edit().putBoolean("LegalPopupShowed", true);
        if (Build.VERSION.SDK_INT >= 9) {
            putBoolean.apply();
            return;
        }
        putBoolean.commit();
    }

    /**
     * Marks the card legal pop-up as shown; sendLogin calls this after each successful login.
     */
    public final void saveLegalPopupCard() {
        int i = oddCounter + 65;
        evenCounter = i % 128;
        Context applicationContext = getApplicationContext();
        String str = PreferenceConfig.preferencesName;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        SharedPreferences sharedPreferences = str != null ? applicationContext.getSharedPreferences(str, 0) : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        SharedPreferences.Editor putBoolean = sharedPreferences.edit().putBoolean("LegalPopupShowedCard", true);
        if (Build.VERSION.SDK_INT < 9) {
            putBoolean.commit();
            return;
        }
        int i2 = oddCounter + 29;
        evenCounter = i2 % 128;
        putBoolean.apply();
    }

    /**
     * Opens again the screen that asked for the login (BaseActivityLauncher keeps its class name
     * under startActivityClassAfterLogin) and closes the login. Only the closing happens when no
     * such screen is kept.
     */
    protected final void returnToCaller() {
        // Any value other than a String, null included, skips the restart and only closes the
        // login.
        Object className = ParamStore.get("startActivityClassAfterLogin");
        if (className instanceof String) {
            try {
                Intent intent = new Intent(this, Class.forName((String) className));
                // CLEAR_TOP brings an existing copy of the caller to the front and removes screens
                // above it, so the login does not stay on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
            }
        }
        finish();
    }

    /**
     * Keeps the remember-me choice of the login form; the national id itself is kept only in
     * encrypted form after a successful login.
     */
    protected final void saveNationalId(String nationalId, boolean rememberMe) {
        PreferenceConfig.saveBoolean(getApplicationContext(), "RememberMeCheck", rememberMe);
    }

    /**
     * Called when the remember-me toggle is confirmed; screens store the choice here.
     */
    protected void onRememberMeConfirmed() {
    }

    /**
     * Opens the first step of PIN setup with no extras and no result expected.
     */
    public final void openPinSet() {
        startActivity(new Intent(this, PinSetFirstStepActivity.class));
        int i = oddCounter + 125;
        evenCounter = i % 128;
    }

    /**
     * Toggles the info text under the password and sends an analytics event for the tap; nothing
     * happens while messageView is null.
     */
    @Override
    public void onInfoClick() {
        if (this.messageView != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "SofttanHardaGecisSoruIsareti");
            VisilabsBridge.getInstance(this).sendEvent("mobile_softtan_harda_gecis", hashMap);
            if (this.messageView.getVisibility() == View.VISIBLE) {
                // oddCounter is odd, so i is even and the text is hidden here.
                int i = oddCounter + 119;
                evenCounter = i % 128;
                if (i % 2 == 0) {
                    setMessageVisibility(true);
                    return;
                }
                setMessageVisibility(false);
                return;
            }
            // Shows the text when it is gone; an INVISIBLE view is left unchanged.
            if (this.messageView.getVisibility() == View.GONE) {
                setMessageVisibility(false);
            }
        }
        int i = evenCounter + 45;
        oddCounter = i % 128;
    }

    /**
     * hide only acts on a VISIBLE view and a show only acts on a GONE view, so calling this twice
     * with the same value has the same effect as calling it once.
     */
    protected final void setMessageVisibility(boolean hide) {
        if (this.messageView != null) {
            if (this.messageView.getVisibility() == View.VISIBLE && hide) {
                this.messageView.setVisibility(View.GONE);
                return;
            }
            if (this.messageView.getVisibility() == View.GONE && !hide) {
                // evenCounter is even, so i is odd and the view is set to View.VISIBLE.
                int i = evenCounter + 25;
                oddCounter = i % 128;
                if (i % 2 == 0) {
                    this.messageView.setVisibility(1);
                } else {
                    this.messageView.setVisibility(View.VISIBLE);
                }
            }
        }
        int i = oddCounter + 67;
        evenCounter = i % 128;
    }

    /**
     * Entry point for the "get password" button; it opens renewal through openRenewPasswordFlow.
     */
    public void onRenewPasswordRequested() {
        int i = evenCounter + 113;
        oddCounter = i % 128;
        openRenewPasswordFlow();
        int i2 = evenCounter + 109;
        oddCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Handles only the security pop-up (110) and the password change (117); every other request
     * code returns at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 110) {
            int i = evenCounter + 47;
            oddCounter = i % 128;
            if (requestCode != 117) {
                return;
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            int i = evenCounter + 35;
            oddCounter = i % 128;
            // The pop-up opens again with request 110 for as long as the session still requires
            // it, so each OK result comes back here.
            if (BonusApplication.isSecurityPopUpRequired()) {
                Intent intent = new Intent(this, SecurityPopUpActivity.class);
                intent.putExtra("CallCustomerInfoAfter", true);
                intent.putExtra("ScreenCode", getScreenCode());
                startActivityForResult(intent, 110);
                return;
            }
            // Token setup must run before RESULT_OK, since finish ends this activity.
            initTokenContainer();
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            return;
        }
        // Any result other than OK from either screen closes the login and passes 120789 to the
        // caller.
        setResult(120789, new Intent());
        finish();
    }

    /**
     * Sets up the token container. It looks the container up by reflection, and when it holds no
     * encryption token and the device is not reported as rooted, it starts an activation in
     * REMOVEANDACTIVATION mode with this activity.
     */
    private void initTokenContainer() {
        GTTokenDataContainer container = null;
        try {
            Context applicationContext = GBApplication.getInstance().getApplicationContext();
            try {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int index = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 29;
                char key = (char) (8728 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                long uptimeMillis = SystemClock.uptimeMillis();
                // Calls a static factory found by reflection with the application context; any
                // Exception from the lookup or the call is caught below and leaves container null.
                container = (GTTokenDataContainer) ((Class<?>) ClassResolver.resolve(index, key,
                        110 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, applicationContext);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        } catch (Exception e) {
        }
        if (container != null) {
            int i = evenCounter + 93;
            oddCounter = i % 128;
            if (container.getEncryptionToken() == null && GBApplication.getFavouritesState() != RootStatus.ROOTED) {
                Object activation;
                try {
                    // Builds the activation object by reflection with a null callback and this
                    // activity. Errors here are not caught by the outer handler, so they reach the
                    // caller.
                    activation = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31,
                            (char) (Color.rgb(0, 0, 0) + 16777216), 344 - View.MeasureSpec.getSize(0)))
                            .getDeclaredConstructor(TokenActivation.Callback.class, BaseFragmentActivity.class)
                            .newInstance(new Object[]{null, this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                TokenActivation.Mode mode = TokenActivation.Mode.REMOVEANDACTIVATION;
                try {
                    int index = ImageFormat.getBitsPerPixel(0) + 32;
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ClassResolver.resolve(index, key,
                            345 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("ResultReceiver", BaseFragmentActivity.class, TokenActivation.Mode.class)
                            .invoke(activation, this, mode);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }
        // evenCounter is even, so i is odd and the division below is not reached.
        int i = evenCounter + 9;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 81 / 0;
        }
    }

    // Builds a string from shifted, optionally rotated and reversed characters.
    private static void decodeString(int length, char[] chars, boolean reverse, int rotation, int offset, Object[] out) {
        // Takes the first length characters of chars, adds offset and then subtracts decodeShift
        // from each. A positive rotation moves the first rotation characters to the end, and
        // reverse turns the result around; the string is handed back through out[0].
        String decoded;
        // DecoderState's fields are shared, so the lock keeps concurrent calls from overwriting
        // each other's index.
        synchronized (DecoderState.lock) {
            char[] result = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.current = chars[DecoderState.index];
                // With offset 10 and decodeShift 7, each character moves up by 3, so 'a' becomes
                // 'd'.
                result[DecoderState.index] = (char) (DecoderState.current + offset);
                result[DecoderState.index] -= decodeShift;
                DecoderState.index++;
            }
            // The rotation needs 0 < rotation <= length, or arraycopy throws. For "abcd" with
            // rotation 1, the copies give "bcd" then "a", making "bcda".
            if (rotation > 0) {
                DecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - DecoderState.rotation, DecoderState.rotation);
                System.arraycopy(copy, DecoderState.rotation, result, 0, length - DecoderState.rotation);
            }
            // Reversal runs after the rotation, so "bcda" reversed gives "adcb".
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = result[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                result = reversed;
            }
            decoded = new String(result);
        }
        out[0] = decoded;
    }

    /**
     * Only advances the counter; oddCounter is odd, so i is even and the check below does not
     * fire.
     */
    @Override
    public void onErroneousChanged(boolean z) {
        int i = oddCounter + 91;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * The login screens report here when the soft keyboard opens or closes (from their layout
     * listener); the base keeps nothing of it.
     */
    protected void onKeyboardShown() {
    }

    /**
     * Hook for the keyboard closing; the base keeps nothing of it.
     */
    protected void onKeyboardHidden() {
    }

    /**
     * Called when a soft-logged-in user's form has been reset; the base has nothing more to reset.
     */
    protected void onInputsReset() {
    }

    /**
     * Whether the password's info text shows; a focus on the password opens it only while it is
     * hidden.
     */
    protected final boolean isSecureKeyboardVisible() {
        return this.messageView != null && this.messageView.getVisibility() == View.VISIBLE;
    }

    /**
     * Called before the password's info text opens on focus; the base has nothing to prepare.
     */
    protected void prepareSecureKeyboard() {
    }

    /**
     * Set when the login button found the password invalid.
     */
    protected boolean passwordError;

    /**
     * Records whether the login button found the password invalid, for subclasses to read through
     * passwordError.
     */
    protected final void setPasswordError(boolean error) {
        this.passwordError = error;
    }

    /**
     * Called after a successful startLogin, before the loading indicator is hidden; the base only
     * advances the counter.
     */
    protected void afterLoginCompleted() {
        int i = evenCounter + 75;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void onRememberClicked() {
        int i = evenCounter + 81;
        oddCounter = i % 128;
        onRememberMeConfirmed();
    }

    @Override
    public String getScreenCode() {
        int i = evenCounter + 71;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = evenCounter + 83;
        oddCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return "BLGN";
    }

    /**
     * Receives the error level of a refused login from sendLogin; the base keeps nothing of it.
     */
    public void setLoginErrorLevel(String str) {
        int i = evenCounter + 23;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Hook for retrying the login notification; the base only advances the counter.
     */
    public void onRetryNotification() {
        int i = oddCounter + 83;
        evenCounter = i % 128;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the
        // compiler knows the path ends there.
        throw (T) thrown;
    }
}
