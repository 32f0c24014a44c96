/*
 * Runs the second login step in which the user types a six-digit code from a separate
 * code-generator app. The code is checked locally, turned into a hash and sent to the server.
 * onCreate builds the views and listeners. The confirm button and the keyboard "done" action both
 * lead to confirmOtp, which calls verifyOtp. The server reply goes to handleVerifyResponse, or to
 * a password-change screen first. Results from the password-change screen (request 117) and the
 * security pop-up (request 110) come back through onActivityResult. Most methods also step the
 * shared static counters flowCounter and flowSeed.
 */
package com.solrotro.bonusapp.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.securitypopup.SecurityPopUpActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.base.tokenization.GTTokenDataContainer;
import com.solrotro.bonusapp.data.input.generic.otp.VerifyOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.VerifyOtpWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.otp.VerifyWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.util.ArrayList;
import java.util.HashMap;

import common.VisilabsBridge;
import o.ScreenshotHeaderMode;
import agent.Callback;
import common.DecoderState;
import common.OtpEditorActionListener;
import core.ServiceClient;
import o.RootStatus;
import o.LengthMatchFilter;
import o.SifrematikStateReader;
import o.AdjustEventSender;
import common.VerificationState;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import common.ClassResolver;
import misc.ScreenshotStorage;

public class VerifyMobilePasswordmaticOtpActivity extends BaseVerifyActivity {
    /**
     * Holds the screen's widgets. It is filled by initViews, so every method that reads a field of
     * it must run after initViews.
     */
    private ViewHolder views;

    /**
     * Each update sets one counter to the other plus a constant, modulo 128, so both stay in
     * 0..127. Their parity picks between branches in several methods, and the fields are static,
     * so every instance of the activity shares them.
     */
    private static int flowCounter = 1;
    private static int flowSeed;
    // Settings of the string decoder: input kind, lookup table and key
    public static boolean decodeFromChars = true;
    /**
     * decodeString uses each input value plus or minus an offset as an index into this table, so
     * callers must pass offsets that land the index inside its three entries.
     */
    public static char[] decodeTable = {'\u012e', '\u013f', '\u0132'};
    public static boolean decodeFromBytes = true;
    /**
     * Subtracted from every table character that decodeString looks up.
     */
    public static int decodeKey = 237;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View activityView = layoutInflater.inflate(R.layout.activity_verify_mobile_passwordmatic_otp, null);
        // The inflated layout must be installed before initViews, because initViews looks up its
        // widgets by id.
        setContentLayout(activityView);
        String string = getString(R.string.login_cepsifrematik_title);
        setHeaderTitle(string);
        initViews();
        // Needs views.screenShotView, which exists only after initViews has run.
        views.screenShotView.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        // setListeners and addValidator both read fields of the view holder, so they stay after
        // initViews.
        setListeners();
        addValidator();
        try {
            HashMap<String, String> map = new HashMap<>();
            // Sends a page-load analytics event under the same page name that logResult later
            // uses. Any exception is swallowed and only ends onCreate early, skipping the counter
            // update.
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_2FA_opsiyon_giris", map);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i = flowSeed + 87;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    private void addValidator() {
        // Matches the maximum length of 6 set on the field in initViews, so a full field always
        // has exactly the required length.
        int length = 6;
        // The error message is the length-error resource with its placeholder filled by 6.
        LengthMatchFilter lengthMatchFilter = new LengthMatchFilter(length, VMMoreMenu.fillPlaceholders(getString(R.string.error_password_length), Integer.valueOf(length)));
        ViewWithErrorView viewWithErrorView = views.otpEditText;
        // The list is created on first use, so later calls append to it rather than replace it.
        if (viewWithErrorView.validators == null) {
            viewWithErrorView.validators = new ArrayList<>();
            int i = flowSeed + 37;
            flowCounter = i % 128;
            int i1 = i % 2;
        }
        viewWithErrorView.validators.add(lengthMatchFilter);
    }

    private void setListeners() {
        // The click goes to ConfirmClickListener, which reaches confirmOtp through callConfirmOtp.
        ConfirmClickListener confirmClickListener = new ConfirmClickListener((byte) 0);
        views.confirmButton.setOnClickListener(confirmClickListener);
        // Keyboard editor actions are routed through an OtpEditorActionListener that holds this
        // activity.
        views.otpEditText.getEditText().setOnEditorActionListener(new OtpEditorActionListener(this));
        int i = flowCounter + 9;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    // Action id 6 is the keyboard's "done" action
    public final boolean handleEditorAction(int i) {
        int i1 = flowCounter + 11;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        int doneAction = 6;
        // Only the done action submits the code. The method always returns false, so Android still
        // treats the event as unhandled and may apply its default behaviour.
        boolean z = i != doneAction;
        if (!z) {
            confirmOtp();
            int i3 = flowCounter + 109;
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
        }
        return false;
    }

    private void verifyOtp(String str) {
        // Marks a verification as in progress. handleVerifyResponse and the result handlers later
        // clear or reset this state, except when the security pop-up is still to be shown.
        VerificationState.setActive(true);
        final String str2 = "LGN2";
        // Response spec 100 and the key "LGN2" are fixed for this request.
        ServiceClient activity = new ServiceClient(ResponseSpecRegistry.getSpec(100), str2);
        VerifyOtpWithHeaderInput verifyOtpWithHeaderInput = new VerifyOtpWithHeaderInput();
        VerifyOtpInput verifyOtpInput = new VerifyOtpInput();
        // The OTP type "C", the login type "1" and an empty phone number are fixed for this flow.
        // Only the encoded code and the key index change between calls.
        verifyOtpInput.setOtpType("C");
        BonusApplication instance = BonusApplication.getInstance();
        // The RSA key index comes from the session data and is sent along with the code that str
        // carries.
        verifyOtpInput.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
        verifyOtpInput.setLoginType("1");
        verifyOtpInput.setPhoneNumText("");
        verifyOtpInput.setEncryptedOtpCodeText(str);
        verifyOtpWithHeaderInput.setRequestData(verifyOtpInput);
        // The callbacks pair the loading indicator: onStarted shows it, and the error, cancel and
        // password-expired paths hide it. The normal success path leaves hiding it to
        // handleVerifyResponse.
        activity.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                VerifyMobilePasswordmaticOtpActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                VerifyWithHeaderOutput verifyWithHeaderOutput = (VerifyWithHeaderOutput) baseOutputBean;
                // Stores the KVKK indicator from the reply in application-wide state before any
                // branching, so it is set whether or not the password has expired.
                BonusApplication.setKvkkInd(verifyWithHeaderOutput.getResponseData().getKvkkInd());
                Context applicationContext = VerifyMobilePasswordmaticOtpActivity.this.getApplicationContext();
                String numericPassword = verifyWithHeaderOutput.getResponseData().getNumericPassword();
                String str = PreferenceConfig.preferencesName;
                // Uses the configured preferences file name when PreferenceConfig.preferencesName
                // is set, and a fixed package-based name otherwise. Mode 0 is MODE_PRIVATE.
                SharedPreferences sharedPreferences = str == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(str, 0);
                SharedPreferences.Editor putString = sharedPreferences.edit().putString("loginNumericPassword", numericPassword);
                // apply(), which writes in the background, exists from API 9. Older platforms fall
                // back to the blocking commit().
                if (Build.VERSION.SDK_INT >= 9) {
                    putString.apply();
                } else {
                    putString.commit();
                }
                // An expired password ("Y", any case) sends the user to ChangePasswordActivity
                // with request code 117 and the activation code. It returns before
                // handleVerifyResponse, and handleResult continues the flow when that screen
                // finishes.
                if (verifyWithHeaderOutput.getResponseData().getPasswordExpired().equalsIgnoreCase("Y")) {
                    VerifyMobilePasswordmaticOtpActivity.this.hideLoading();
                    Intent intent = new Intent(VerifyMobilePasswordmaticOtpActivity.this, ChangePasswordActivity.class);
                    intent.putExtra("CallCustomerInfoAfter", false);
                    intent.putExtra("ActivationCode", verifyWithHeaderOutput.getResponseData().getActivationCode());
                    VerifyMobilePasswordmaticOtpActivity.this.startActivityForResult(intent, 117);
                    return;
                }
                // Goes through the static bridge so the counters are stepped around the call.
                VerifyMobilePasswordmaticOtpActivity.callHandleVerifyResponse(VerifyMobilePasswordmaticOtpActivity.this, verifyWithHeaderOutput);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                VerifyMobilePasswordmaticOtpActivity.this.hideLoading();
                VerifyMobilePasswordmaticOtpActivity.this.showError(errorOutput, true);
                // Error replies are logged with their response header, the same way successful
                // ones are logged in handleVerifyResponse.
                VerifyMobilePasswordmaticOtpActivity.callLogResult(VerifyMobilePasswordmaticOtpActivity.this, errorOutput.getResponseHeader());
            }

            @Override
            public final void onCanceled() {
                VerifyMobilePasswordmaticOtpActivity.this.hideLoading();
            }
        };
        // The listener is attached before execute so that onStarted can already show the loading
        // indicator.
        activity.execute(verifyOtpWithHeaderInput);
        int i = flowCounter + 117;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    private void handleVerifyResponse(VerifyWithHeaderOutput verifyWithHeaderOutput) {
        try {
            int i2 = flowCounter + 63;
            flowSeed = i2 % 128;
            int i4 = i2 % 2;
            // Logged first, so every outcome below, including the pop-up path, sends the 2FA
            // result event.
            logResult(verifyWithHeaderOutput.getResponseHeader());
            // When the security pop-up is needed, verification is left active and the rest of the
            // login continues in handleActivityResult once the pop-up returns with request code
            // 110.
            if (BonusApplication.isSecurityPopUpRequired()) {
                Intent intent = new Intent(this, SecurityPopUpActivity.class);
                intent.putExtra("CallCustomerInfoAfter", false);
                intent.putExtra("ActivationCode", verifyWithHeaderOutput.getResponseData().getActivationCode());
                startActivityForResult(intent, 110);
                int i5 = flowSeed + 89;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
                return;
            }
            VerificationState.setActive(false);
            // Raises the login level to 2 before the token container is looked up and the
            // activation code is checked.
            BonusApplication.getInstance().setLoginLevel(2);
            // Stays null if the lookup below fails. A null container later leads to the plain
            // success path.
            GTTokenDataContainer gTTokenDataContainer = null;
            tokenLookup: {
                try {
                    Context applicationContext = GBApplication.getInstance().getApplicationContext();
                    try {
                        Object[] objArr = {applicationContext};
                        // complexToFraction of zero data is 0.0, so the sign expression adds 0 and
                        // the first resolver argument is 29. resolveOpacity(0, 0) returns 0, which
                        // makes the last argument 109.
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The token container class is loaded and its factory method is looked up by name
                        Class cls = (Class) ClassResolver.resolve((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 29,
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 8728),
                                Drawable.resolveOpacity(0, 0) + 109);
                        // The factory method is static, so it is invoked with a null receiver and
                        // the application context as its only argument.
                        gTTokenDataContainer = (GTTokenDataContainer) cls.getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, objArr);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target method in
                        // InvocationTargetException. Rethrowing the cause shows the real failure
                        // to the handler below.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    // Any Exception leaves the container null and skips the counter update. Errors
                    // still reach the outer catch.
                    break tokenLookup;
                }
                int i9 = flowSeed + 41;
                flowCounter = i9 % 128;
                int i10 = i9 % 2;
            }
            String activationCode = verifyWithHeaderOutput.getResponseData().getActivationCode();
            // The decode offset is the code point of one character of a string resource plus 13,
            // so the decoded value depends on that resource's text.
            int offset = getResources().getString(2131757636).substring(0, 176).codePointAt(60) + 13;
            byte[] bs = {-127};
            Object[] os = new Object[1];
            decodeString(null, offset, null, bs, os);
            // Decision flow: if the activation code equals either decoded value and the device
            // state is not ROOTED, the code is passed to checkActivationCode. Otherwise control
            // falls through to the token check below. Both paths then reach the tracking events.
            activationHandled: {
                codeNotMatched: {
                    if (!activationCode.equals(((String) os[0]).intern())) {
                        String activationCode2 = verifyWithHeaderOutput.getResponseData().getActivationCode();
                        int offset2 = 127 - TextUtils.indexOf("", "", 0);
                        byte[] bs2 = {-126};
                        Object[] os2 = new Object[1];
                        decodeString(null, offset2, null, bs2, os2);
                        // 55 marks a mismatch with the second value as well, which jumps straight
                        // to the token check.
                        if ((activationCode2.equals(((String) os2[0]).intern()) ? 37 : 55) == 55) {
                            break codeNotMatched;
                        }
                    }
                    // A ROOTED state skips the direct activation check even when the code matched,
                    // and goes on to the token check.
                    if (GBApplication.getFavouritesState() != RootStatus.ROOTED) {
                        int i11 = flowSeed + 115;
                        flowCounter = i11 % 128;
                        // Both parity branches pass the reply's activation code to
                        // checkActivationCode.
                        if ((i11 % 2 == 0 ? 85 : 9) != 85) {
                            checkActivationCode(verifyWithHeaderOutput.getResponseData().getActivationCode());
                            break activationHandled;
                        }
                        checkActivationCode(verifyWithHeaderOutput.getResponseData().getActivationCode());
                        try {
                            int length = ((Object[]) null).length;
                            break activationHandled;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                // A container without an encryption token on a non-ROOTED device gets a decoded
                // activation value checked instead. A null container, a present token or a ROOTED
                // state all finish the activity as successful.
                if (gTTokenDataContainer != null && gTTokenDataContainer.getEncryptionToken() == null) {
                    int i11 = flowCounter + 5;
                    flowSeed = i11 % 128;
                    int i12 = i11 % 2;
                    // 17 stands for "not ROOTED" in this ternary.
                    if ((GBApplication.getFavouritesState() != RootStatus.ROOTED ? 17 : 18) == 17) {
                        int offset3 = getResources().getString(2131757636).substring(0, 176).codePointAt(160) + 18;
                        byte[] bs3 = {-125};
                        Object[] os3 = new Object[1];
                        decodeString(null, offset3, null, bs3, os3);
                        checkActivationCode(((String) os3[0]).intern());
                        int i14 = flowSeed + 41;
                        flowCounter = i14 % 128;
                        int i15 = i14 % 2;
                    } else {
                        // The state is reset before finishing, so a later screen does not see a
                        // verification still in progress.
                        VerificationState.reset();
                        finishWithSuccess();
                        hideLoading();
                    }
                } else {
                    VerificationState.reset();
                    finishWithSuccess();
                    hideLoading();
                }
            }
            // Two tracking events with fixed tokens are sent after every outcome that does not go
            // to the pop-up.
            AdjustEventSender.read("r0wysa", null, null);
            AdjustEventSender.read("lb2pn9", null, null);
            // The flag is cleared before onContentReady runs, so the deferred work runs once.
            if (BonusApplication.isResumePending()) {
                BonusApplication.setResumePending(false);
                onContentReady();
            }
        } catch (Throwable th) {
            // Lets checked throwables, such as a rethrown reflection cause, leave without a throws
            // clause.
            throw rethrowUnchecked(th);
        }
    }

    private void logResult(HeaderOutput headerOutput) {
        try {
            // Event keys are fixed. The second-factor type is always reported as CEPSIFREMATIK. A
            // null header throws inside the try, where the exception is swallowed.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.event_action", "2nd_FA_Result");
            hashMap.put("OM.event_action_2ndfatype_sonuc", "CEPSIFREMATIK");
            hashMap.put("OM.event_2FA_returncode", headerOutput.getReturnCode());
            hashMap.put("OM.event_2FA_reasoncode", headerOutput.getReasonCode());
            hashMap.put("OM.event_2FA_responsemsg", headerOutput.getResponseMsg());
            VisilabsBridge.getInstance(this).sendEvent("mobile_2FA_opsiyon_giris", hashMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i = flowCounter + 21;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    private void initViews() {
        int i2 = flowSeed + 117;
        flowCounter = i2 % 128;
        int i1 = i2 % 2;
        // The holder is created once, but the widgets are looked up again on every call, so
        // calling initViews again after a layout change picks up the new views.
        if (views == null) {
            this.views = new ViewHolder((byte) 0);
            int i3 = flowSeed + 49;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        this.views.screenShotView = (ImageView) findViewById(R.id.imageScreenShot);
        this.views.otpEditText = (GeneralEditText) findViewById(R.id.edittext_otp);
        this.views.explanationText = (GBTextView) findViewById(R.id.text_otpExplanation);
        this.views.buttonsLayout = (LinearLayout) findViewById(R.id.layout_buttons);
        this.views.confirmButton = (GBButton) findViewById(R.id.button_confirm);
        this.views.otpEditText.setHeaderText(getString(R.string.login_cepsifrematik));
        // 18 is TYPE_CLASS_NUMBER (2) combined with TYPE_NUMBER_VARIATION_PASSWORD (16): digits
        // only, with the input masked.
        this.views.otpEditText.getEditText().setInputType(18);
        this.views.otpEditText.setMaxLength(6);
    }

    @Override
    public final void onContentReady() {
        int i = flowSeed + 99;
        flowCounter = i % 128;
        int i1 = i % 2;
        PackageInfo packageInfo;
        versionCheck: {
            try {
                // Looks up the installed code-generator app. If it is not installed,
                // NameNotFoundException ends the method at once.
                packageInfo = getPackageManager().getPackageInfo("biz.mobinex.android.apps.cep_sifrematik", 0);
                int versionCode = packageInfo.versionCode;
                GBApplication.isLogEnabled();
                // At or above version code 702314 the method goes on to read the generator state.
                // Below it, the version-check block returns early.
                if ((versionCode >= 702314 ? 1 : 0) == 1) {
                    break versionCheck;
                }
                GBApplication.isLogEnabled();
            } catch (PackageManager.NameNotFoundException e) {
                GBApplication.isLogEnabled();
                return;
            }
            int i2 = flowCounter + 39;
            flowSeed = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int i3 = 68 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        // Only reached when the installed version meets the threshold. Only then is the version
        // name read and the generator state with its fatal counter queried.
        int i2 = flowCounter + 95;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        String str = packageInfo.versionName;
        GBApplication.isLogEnabled();
        SifrematikStateReader.SifrematikState status = SifrematikStateReader.readState(this);
        SifrematikStateReader.Status state = status.status;
        int read2 = status.fatalCounter;
        GBApplication.isLogEnabled();
    }

    private void confirmOtp() {
        // The length validator added by addValidator runs first, so isPinValid only ever sees a
        // code of the right length.
        if (!this.views.otpEditText.validate()) {
            return;
        }
        CharSequence inputText = this.views.otpEditText.getEditableText();
        String obj = inputText.toString();
        GBApplication.isLogEnabled();
        // Checked locally against the generator app before any network request. A code that fails
        // this check never reaches the server.
        boolean passwordValid = SifrematikStateReader.isPinValid(this, obj);
        if (!passwordValid) {
            String obj2 = "";
            // The field is cleared before the error is shown, so the user types a fresh code.
            this.views.otpEditText.setText(obj2);
            GBApplication.isLogEnabled();
            SifrematikStateReader.SifrematikState status = SifrematikStateReader.readState(this);
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.login_sifrematik_error));
            sb.append(' ');
            // The count message is filled with the generator's fatal counter. For example, a
            // counter of 2 puts 2 into the error-count placeholder, which is appended after a
            // space to the general error text.
            sb.append(VMMoreMenu.fillPlaceholders(getString(R.string.login_sifrematik_errorcount), Integer.valueOf(status.fatalCounter)));
            this.views.otpEditText.showError(sb.toString());
            // Whether the status is AKTIF or not, a rejected code ends here without a server call.
            if (status.status == SifrematikStateReader.Status.AKTIF) {
                GBApplication.isLogEnabled();
                return;
            }
            GBApplication.isLogEnabled();
            int i = flowCounter + 101;
            flowSeed = i % 128;
            int i1 = i % 2;
            return;
        }
        int i2 = flowSeed + 125;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        GBApplication.isLogEnabled();
        // The hash made from the typed code is what verifyOtp sends as the encrypted OTP text. The
        // plain code is never sent.
        String encryptedPassword = SifrematikStateReader.getGeneratedHash(this, obj);
        GBApplication.isLogEnabled();
        verifyOtp(encryptedPassword);
    }

    private void finishWithSuccess() {
        // The caller receives RESULT_OK (-1) with an empty intent.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
        int i = flowSeed + 105;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? '%' : 'E') != 'E') {
            try {
                ((VerifyMobilePasswordmaticOtpActivity) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        boolean z;
        int i3 = flowSeed + 27;
        flowCounter = i3 % 128;
        // Both parity branches run the same two handlers in the same order. handleActivityResult
        // deals with the pop-up's result, and handleResult deals with request 117 from the
        // password-change screen.
        if (i3 % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            handleActivityResult(i, i2, intent);
            handleResult(i, i2, intent);
            try {
                ((VerifyMobilePasswordmaticOtpActivity) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            handleActivityResult(i, i2, intent);
            handleResult(i, i2, intent);
        }
    }

    private void handleResult(int i, int i2, Intent intent) {
        int i5 = flowSeed + 23;
        flowCounter = i5 % 128;
        int i3 = i5 % 2;
        // Only request 117 is handled here. Any result other than RESULT_OK (-1) ends this screen
        // with result code 120789.
        if (117 == i) {
            if (i2 != -1) {
                setResult(120789, new Intent());
                finish();
            } else {
                int i6 = flowSeed + 35;
                flowCounter = i6 % 128;
                int i7 = i6 % 2;
                // After a successful password change the pop-up may still be needed. It is
                // launched with request code 110, so its result comes back through
                // handleActivityResult.
                if (BonusApplication.isSecurityPopUpRequired()) {
                    Intent intent2 = new Intent(this, SecurityPopUpActivity.class);
                    String activationCode;
                    // A missing ActivationCode extra is sent on as an empty string.
                    if (intent.getStringExtra("ActivationCode") == null) {
                        int i8 = flowSeed + 123;
                        flowCounter = i8 % 128;
                        int i9 = i8 % 2;
                        activationCode = "";
                    } else {
                        activationCode = intent.getStringExtra("ActivationCode");
                    }
                    intent2.putExtra("ActivationCode", activationCode);
                    intent2.putExtra("CallCustomerInfoAfter", false);
                    startActivityForResult(intent2, 110);
                    return;
                }
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        }
    }

    private void handleActivityResult(int i, int i2, Intent intent) {
        try {
            int i3 = flowSeed + 97;
            flowCounter = i3 % 128;
            // Counter parity picks the request code to match. For example, flowSeed 3 gives 100,
            // which is even, so only 92 is accepted. flowSeed 4 gives 101, so only 110 is
            // accepted.
            if ((i3 % 2 == 0 ? 1 : 0) != 1 ? 110 == i : 92 == i) {
                if (i2 == -1) {
                    String str = intent.getStringExtra("ActivationCode") == null ? "" : intent.getStringExtra("ActivationCode");
                    // Mirrors handleVerifyResponse once the pop-up succeeds: reset the state,
                    // raise the login level to 2, then look up the token container.
                    VerificationState.reset();
                    BonusApplication.getInstance().setLoginLevel(2);
                    GTTokenDataContainer gTTokenDataContainer;
                    try {
                        Context applicationContext = GBApplication.getInstance().getApplicationContext();
                        try {
                            Object[] objArr = {applicationContext};
                            // makeMeasureSpec(0, 0) is 0, so the second and third resolver
                            // arguments are 8728 and 109.
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The token container class is loaded and its factory method is looked up by name
                            Class cls = (Class) ClassResolver.resolve(30 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (8728 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    109 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            gTTokenDataContainer = (GTTokenDataContainer) cls.getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, objArr);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        // A failed lookup continues with a null container. The tail is the same as
                        // on success: the activation check and the two tracking events.
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        gTTokenDataContainer = null;
                        checkActivationCode(str, gTTokenDataContainer);
                        AdjustEventSender.read("r0wysa", null, null);
                        AdjustEventSender.read("lb2pn9", null, null);
                        return;
                    }
                    int i8 = flowSeed + 55;
                    flowCounter = i8 % 128;
                    int i9 = i8 % 2;
                    checkActivationCode(str, gTTokenDataContainer);
                    AdjustEventSender.read("r0wysa", null, null);
                    AdjustEventSender.read("lb2pn9", null, null);
                    return;
                }
                // A cancelled or failed pop-up ends this screen with result code 120789.
                setResult(120789, new Intent());
                finish();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private void checkActivationCode(String str, GTTokenDataContainer gTTokenDataContainer) {
        int i = flowCounter + 75;
        flowSeed = i % 128;
        activationCheck: {
            codeMatched: {
                // Parity picks the offset for the first decoded value. For example, with
                // targetSdkVersion 33, 33 >>> 9 is 0 and 33 + 94 is 127.
                if (i % 2 != 0) {
                    int offset = getApplicationInfo().targetSdkVersion >>> 9;
                    byte[] bArr = {-127};
                    Object[] objArr = new Object[1];
                    decodeString(null, offset, null, bArr, objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        break codeMatched;
                    }
                } else {
                    int offset = getApplicationInfo().targetSdkVersion + 94;
                    byte[] bArr = {-127};
                    Object[] objArr = new Object[1];
                    decodeString(null, offset, null, bArr, objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        break codeMatched;
                    }
                }
                // Color.alpha(0) is 0, so the second value is decoded with offset 127.
                int offset = Color.alpha(0) + 127;
                byte[] bArr = {-126};
                Object[] objArr = new Object[1];
                decodeString(null, offset, null, bArr, objArr);
                if (!str.equals(((String) objArr[0]).intern())) {
                    break activationCheck;
                }
            }
            // A matched code on a non-ROOTED device goes to the single-argument
            // checkActivationCode and stops here. A ROOTED state falls through to the token check.
            if (GBApplication.getFavouritesState() != RootStatus.ROOTED) {
                checkActivationCode(str);
                return;
            }
        }
        // The same token rule as in handleVerifyResponse: a container without an encryption token
        // on a non-ROOTED device gets a decoded activation value checked.
        if (gTTokenDataContainer != null && gTTokenDataContainer.getEncryptionToken() == null
                && GBApplication.getFavouritesState() != RootStatus.ROOTED) {
            int i6 = flowSeed + 87;
            flowCounter = i6 % 128;
            int i7 = i6 % 2;
            // getDefaultSize(0, 0) returns 0 for an unspecified measure spec, so the offset is
            // 127.
            int offset = View.getDefaultSize(0, 0) + 127;
            byte[] bArr = {-125};
            Object[] objArr = new Object[1];
            decodeString(null, offset, null, bArr, objArr);
            checkActivationCode(((String) objArr[0]).intern());
            return;
        }
        // The success tail: reset, finish with RESULT_OK, hide loading, then run any pending
        // resume work once.
        VerificationState.reset();
        finishWithSuccess();
        hideLoading();
        if (BonusApplication.isResumePending()) {
            BonusApplication.setResumePending(false);
            onContentReady();
        }
        int i10 = flowCounter + 45;
        flowSeed = i10 % 128;
        if (i10 % 2 == 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string through the lookup table and writes it to objArr[0]
    private static void decodeString(char[] cArr, int offset, int[] iArr, byte[] bArr, Object[] objArr) {
        // The loop index and the length live in shared static DecoderState fields, so the lock
        // keeps concurrent calls from corrupting each other.
        synchronized (DecoderState.lock) {
            char[] chars = decodeTable;
            int key = decodeKey;
            // Every call in this class passes a byte array and null for the other inputs, so it
            // relies on the byte path being taken while decodeFromBytes is true.
            if (decodeFromBytes) {
                char[] outCharArray = new char[(DecoderState.read = bArr.length)];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.read) {
                    // Input is read back to front, and each byte plus offset indexes the table.
                    // For example, a single byte -127 with offset 127 reads table entry 0, and
                    // decodeKey is then subtracted from it.
                    outCharArray[DecoderState.index] = (char) (chars[bArr[(DecoderState.read - 1) - DecoderState.index] + offset] - key);
                    DecoderState.index++;
                }
                objArr[0] = new String(outCharArray);
            } else if (decodeFromChars) {
                char[] outCharArray2 = new char[(DecoderState.read = cArr.length)];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.read) {
                    // The char and int paths subtract the offset instead of adding it.
                    outCharArray2[DecoderState.index] = (char) (chars[cArr[(DecoderState.read - 1) - DecoderState.index] - offset] - key);
                    DecoderState.index++;
                }
                objArr[0] = new String(outCharArray2);
            } else {
                char[] outCharArray3 = new char[(DecoderState.read = iArr.length)];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.read) {
                    outCharArray3[DecoderState.index] = (char) (chars[iArr[(DecoderState.read - 1) - DecoderState.index] - offset] - key);
                    DecoderState.index++;
                }
                objArr[0] = new String(outCharArray3);
            }
        }
    }

    /**
     * The static entry point the click listener uses to reach the private confirmOtp.
     */
    static void callConfirmOtp(VerifyMobilePasswordmaticOtpActivity activity) {
        int i = flowSeed + 121;
        flowCounter = i % 128;
        int i2 = i % 2;
        activity.confirmOtp();
        int i3 = flowSeed + 75;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        try {
            ((VerifyMobilePasswordmaticOtpActivity) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Lets the anonymous request listener log error headers through the private logResult.
     */
    static void callLogResult(VerifyMobilePasswordmaticOtpActivity activity, HeaderOutput headerOutput) {
        int i = flowSeed + 123;
        flowCounter = i % 128;
        int i1 = i % 2;
        activity.logResult(headerOutput);
        int i2 = flowCounter + 41;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Lets the anonymous request listener pass successful replies to the private
     * handleVerifyResponse.
     */
    static void callHandleVerifyResponse(VerifyMobilePasswordmaticOtpActivity activity, VerifyWithHeaderOutput verifyWithHeaderOutput) {
        int i = flowSeed + 11;
        flowCounter = i % 128;
        int i1 = i % 2;
        activity.handleVerifyResponse(verifyWithHeaderOutput);
        int i2 = flowSeed + 77;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(th) and satisfy the
     * compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable toThrow) throws T {
        throw (T) toThrow;
    }

    /**
     * Sends confirm-button taps to confirmOtp.
     */
    final class ConfirmClickListener implements View.OnClickListener {
        private ConfirmClickListener() {
        }

        ConfirmClickListener(byte b) {
            // The byte-taking constructor lets setListeners create the listener through the
            // private no-argument constructor.
            this();
        }

        @Override
        public final void onClick(View view) {
            // Callback.onClick(view) is called before the work, and the no-argument
            // Callback.onClick() runs after it on both the normal and the exception path, so the
            // two calls always pair.
            Callback.onClick(view);
            try {
                VerifyMobilePasswordmaticOtpActivity.callConfirmOtp(VerifyMobilePasswordmaticOtpActivity.this);
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Holds the widgets looked up by initViews. Only otpEditText, confirmButton and screenShotView
     * are read elsewhere in this class.
     */
    static final class ViewHolder {
        GBButton confirmButton;
        GBTextView explanationText;
        LinearLayout buttonsLayout;
        GeneralEditText otpEditText;
        ImageView screenShotView;

        private ViewHolder() {
        }

        ViewHolder(byte b) {
            this();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
