/*
 * Runs the one-time-code screen of the login flow. The user types a six-digit code, and the code
 * is encrypted and sent in a verification request. The reply either sends the user to change an
 * expired password or moves them on to a security pop-up or the activation-code check. The screen
 * finishes with RESULT_OK, RESULT_CANCELED or 120789. Results from the pop-up (request 110) and
 * the password change (request 117) come back through onActivityResult. The static counters
 * callCounter and stepCounter are updated by most methods, and their parity picks between
 * otherwise equivalent branches.
 */
package com.solrotro.bonusapp.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.securitypopup.SecurityPopUpActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.base.tokenization.GTTokenData;
import com.solrotro.bonusapp.base.tokenization.GTTokenDataContainer;
import com.solrotro.bonusapp.data.input.generic.otp.VerifyOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.VerifyOtpWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.otp.VerifyWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.util.ArrayList;
import java.util.HashMap;

import common.VisilabsBridge;
import o.ScreenshotHeaderMode;
import common.ClassResolver;
import agent.Callback;
import common.DecoderState;
import core.ServiceClient;
import o.RootStatus;
import o.LengthMatchFilter;
import o.CryptoHelper;
import misc.ScreenshotStorage;
import o.AdjustEventSender;
import common.VerificationState;
import o.VMDigitalSlip;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;

/**
 * Sifrematik doğrulama ekranıdır
 *
 */
public class VerifyPasswordmaticOtpActivity extends BaseVerifyActivity {

    // Counters driving the branch checks spread through this class.
    private static int callCounter = 0;
    /**
     * Both counters are shared by all instances and updated as (other counter + constant) % 128,
     * so they stay within 0..127. For example, the first click uses stepCounter 1: 1 + 17 = 18,
     * callCounter becomes 18, and the even sum selects branch 70.
     */
    private static int stepCounter = 1;
    // Table and switches used by decryptString.
    public static boolean useDefaultKey = true;
    /**
     * Lookup table for decryptString. Each output char is keyChars[index] minus keyOffset, so the
     * values are only meaningful together with keyOffset.
     */
    public static char[] keyChars = {'\u0101', '\u0112', '\u0105'};
    /**
     * While true, decryptString reads its input from the byte array and ignores the char and int
     * arrays, so callers pass null for those.
     */
    public static boolean useKeyChars = true;
    public static int keyOffset = 192;
    /**
     * Holds the typed code. It is limited to six characters and carries the length validator that
     * prepareOtpInput checks.
     */
    private GeneralEditText otpEditText;
    /**
     * Built fresh by prepareOtpInput on each valid submit, then filled by verifyOtpCode and sent
     * by sendVerification, so it must be set before either of those runs.
     */
    private VerifyOtpInput otpInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_verify_passwordmatic_otp, null);
        setContentLayout(view);
        setHeaderTitle(getString(R.string.login_sifrematik));
        ((ImageView) findViewById(R.id.imageScreenShot)).setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        otpEditText = findViewById(R.id.edittext_otp);
        otpEditText.setMaxLength(6);
        ViewWithErrorView errorView = otpEditText;
        // The validator is built with the required length 6 and an error message with "6" filled
        // into its placeholder. It is what makes validate() fail for other lengths.
        LengthMatchFilter lengthFilter = new LengthMatchFilter(6, VMMoreMenu.fillPlaceholders(getString(R.string.error_password_length), new Object[]{"6"}));
        // The validator list may not exist yet, so it is created before adding to it; otherwise
        // the add would dereference null.
        if (errorView.validators == null) {
            errorView.validators = new ArrayList<>();
        }
        errorView.validators.add(lengthFilter);
        GBButton confirmButton = findViewById(R.id.button_confirm);
        otpEditText.setHeaderText(getString(R.string.login_sifrematik));
        // 18 is TYPE_CLASS_NUMBER (2) combined with TYPE_NUMBER_VARIATION_PASSWORD (16), which
        // gives a numeric keypad with masked digits.
        otpEditText.getEditText().setInputType(18);
        final VerifyPasswordmaticOtpActivity activity = this;
        // Clicks go through the static onConfirmClick, which wraps submitOtp between the
        // Callback.onClick hooks.
        confirmButton.setOnClickListener(v -> {
            int i = stepCounter + 17;
            callCounter = i % 128;
            int branch = i % 2 != 0 ? 26 : 70;
            onConfirmClick(activity, v);
            if (branch == 26) {
                ((VerifyPasswordmaticOtpActivity) null).superHashCode();
            }
            int i2 = callCounter + 67;
            stepCounter = i2 % 128;
            if (i2 % 2 == 0) {
                ((VerifyPasswordmaticOtpActivity) null).superHashCode();
            }
        });
        // The keyboard's editor action is handled by a separate listener that receives this
        // activity.
        otpEditText.getEditText().setOnEditorActionListener(new VMDigitalSlip(this));
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // Sends the screen-load analytics event with an empty parameter map. Any exception is
            // swallowed, and the early return then skips only the counter update below.
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_2FA_opsiyon_giris", hashMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i = callCounter + 113;
        stepCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Thin entry from the click path. All the real work happens in prepareOtpInput.
     */
    private void submitOtp() {
        int i = callCounter + 105;
        stepCounter = i % 128;
        int i2 = i % 2;
        prepareOtpInput();
        int i3 = callCounter + 67;
        stepCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int crash = 16 / 0;
        }
    }

    /**
     * Submits the code only when the reported length is exactly 6. It returns false whether or not
     * it submitted.
     */
    public final boolean write(int otpLength) {
        int i = stepCounter + 25;
        callCounter = i % 128;
        int i2 = i % 2;
        if (otpLength == 6) {
            int i3 = callCounter + 25;
            stepCounter = i3 % 128;
            int i4 = i3 % 2;
            prepareOtpInput();
            int i5 = stepCounter + 29;
            callCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        return false;
    }

    /**
     * Validates the entered code and sends it for verification.
     */
    private void prepareOtpInput() {
        // When validation fails, no request is built and only the counter changes, so the field's
        // error display is left to the validator.
        if (otpEditText.validate()) {
            // Posting to a Handler defers showLoading until after the current message finishes,
            // instead of running it inside the click.
            new Handler().post(this::showLoading);
            otpEditText.hideError();
            otpInput = new VerifyOtpInput();
            // The request type, key index and login type are fixed values set on every request.
            otpInput.setOtpType("T");
            otpInput.setKeyIndex("01");
            otpInput.setLoginType("1");
            // The raw text is passed on, and verifyOtpCode encrypts it into otpInput before
            // sending.
            verifyOtpCode(otpEditText.getEditableText().toString());
            int i = callCounter + 61;
            stepCounter = i % 128;
            int i2 = i % 2;
            int i3 = stepCounter + 27;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        int i = stepCounter + 27;
        callCounter = i % 128;
        int i2 = i % 2;
    }

    private void sendVerification() {
        // Marks a verification as in progress. Success paths later clear it with setActive(false)
        // or reset().
        VerificationState.setActive(true);
        // The client is built from response spec 100 and the operation code "LGN2". The listener
        // must be set before execute is called.
        ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(100), "LGN2");
        VerifyOtpWithHeaderInput verifyOtpInput = new VerifyOtpWithHeaderInput();
        verifyOtpInput.setRequestData(otpInput);
        service.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // The cast depends on spec 100 producing a VerifyWithHeaderOutput.
                VerifyWithHeaderOutput outputBean = (VerifyWithHeaderOutput) baseOutputBean;
                BonusApplication.setKvkkInd(outputBean.getResponseData().getKvkkInd());
                Context applicationContext = getApplicationContext();
                String numericPassword = outputBean.getResponseData().getNumericPassword();
                String preferencesName = PreferenceConfig.preferencesName;
                // Uses the configured preferences file name when one is set, otherwise the fixed
                // package-named file, and stores the returned numeric password under
                // "loginNumericPassword".
                SharedPreferences.Editor editor = (preferencesName == null
                        ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : applicationContext.getSharedPreferences(preferencesName, 0)).edit()
                        .putString("loginNumericPassword", numericPassword);
                // apply() writes asynchronously and exists from API 9; older releases fall back to
                // the blocking commit().
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
                // An expired password ("Y", compared case-insensitively) sends the user to
                // ChangePasswordActivity under request 117. The return skips handleVerifySuccess,
                // and the flow resumes in handleChangePasswordResult.
                if (outputBean.getResponseData().getPasswordExpired().equalsIgnoreCase("Y")) {
                    hideLoading();
                    Intent intent = new Intent(VerifyPasswordmaticOtpActivity.this, ChangePasswordActivity.class);
                    intent.putExtra("CallCustomerInfoAfter", false);
                    intent.putExtra("ActivationCode", outputBean.getResponseData().getActivationCode());
                    startActivityForResult(intent, 117);
                    return;
                }
                // Any other value continues into handleVerifySuccess through the static
                // dispatcher.
                dispatchVerifySuccess(VerifyPasswordmaticOtpActivity.this, outputBean);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // On failure, the loader is hidden and the error is shown, then the response
                // header is sent as the second-factor analytics result.
                hideLoading();
                VerifyPasswordmaticOtpActivity.this.showError(errorOutput, true);
                dispatchTwoFactorResult(VerifyPasswordmaticOtpActivity.this, errorOutput.getResponseHeader());
            }

            @Override
            public final void onCanceled() {
                hideLoading();
            }
        };
        service.execute(verifyOtpInput);
        int i = stepCounter + 123;
        callCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Reports the second-factor result first. It then either opens the security pop-up (request
     * 110, resumed in read) or grants login level 2 and decides between checkActivationCode and
     * finishing. Every path except the pop-up reaches the two analytics events and the hard-login
     * flag handling at the end.
     */
    private void handleVerifySuccess(VerifyWithHeaderOutput verifyOutput) {
        int i = stepCounter + 41;
        callCounter = i % 128;
        int i1 = i % 2;
        reportTwoFactorResult(verifyOutput.getResponseHeader());
        if (BonusApplication.isSecurityPopUpRequired()) {
            Intent intent = new Intent(this, SecurityPopUpActivity.class);
            intent.putExtra("CallCustomerInfoAfter", false);
            intent.putExtra("ActivationCode", verifyOutput.getResponseData().getActivationCode());
            startActivityForResult(intent, 110);
            return;
        }
        // Clears the in-progress flag set in sendVerification before the login level is raised.
        VerificationState.setActive(false);
        BonusApplication.getInstance().setLoginLevel(2);
        GTTokenDataContainer tokenDataContainer = null;
        try {
            Context applicationContext = GBApplication.getInstance().getApplicationContext();
            try {
                // The token container is loaded reflectively.
                Object[] args = {applicationContext};
                // The container class is resolved by ClassResolver from three computed arguments,
                // and its static method is called with the application context. If this throws an
                // Exception, the empty catch below leaves tokenDataContainer null.
                tokenDataContainer = (GTTokenDataContainer) ((Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop()
                        >> 8) + 29, (char) (TextUtils.indexOf("", "") + 8728),
                        109 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's exception, so its cause is rethrown to expose the
                // original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw e;
            }
        } catch (Exception e) {
        }
        String activationCode = verifyOutput.getResponseData().getActivationCode();
        // The lookup offset is computed from a resource string and passed, with a one-byte key, to
        // decryptString to produce the first reference code.
        int offset = getResources().getString(2131757636).substring(0, 176).length() - 49;
        byte[] key = {-127};
        Object[] decoded = new Object[1];
        decryptString(null, offset, null, key, decoded);
        // Decides how to route. If the activation code equals either decoded reference and the
        // device is not ROOTED, checkActivationCode runs on it. Otherwise the token container
        // decides, as traced below.
        handled:
        {
            codeCheck:
            {
                if (!activationCode.equals(((String) decoded[0]).intern())) {
                    String secondActivationCode = verifyOutput.getResponseData().getActivationCode();
                    // The second reference uses an offset built from the app's target SDK version.
                    int secondOffset = getApplicationInfo().targetSdkVersion + 94;
                    byte[] secondKey = {-126};
                    Object[] secondDecoded = new Object[1];
                    decryptString(null, secondOffset, null, secondKey, secondDecoded);
                    if (!secondActivationCode.equals(((String) secondDecoded[0]).intern())) {
                        break codeCheck;
                    }
                }
                // A match on a ROOTED device does not call checkActivationCode. It falls through
                // to the token-container checks.
                if (GBApplication.getFavouritesState() != RootStatus.ROOTED) {
                    int i3 = stepCounter + 103;
                    callCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        checkActivationCode(verifyOutput.getResponseData().getActivationCode());
                        ((VerifyPasswordmaticOtpActivity) null).superHashCode();
                    } else {
                        checkActivationCode(verifyOutput.getResponseData().getActivationCode());
                    }
                    int i4 = stepCounter + 95;
                    callCounter = i4 % 128;
                    int i5 = i4 % 2;
                    break handled;
                }
            }
            // A missing container ends with success. So does a container holding an encryption
            // token. Without a token, a non-ROOTED device runs checkActivationCode on a third
            // decoded value, and a ROOTED one finishes with success.
            if (tokenDataContainer != null) {
                int i3 = callCounter + 97;
                stepCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    GTTokenData encryptionToken = tokenDataContainer.getEncryptionToken();
                    ((VerifyPasswordmaticOtpActivity) null).superHashCode();
                    if (encryptionToken != null) {
                        VerificationState.reset();
                        finishWithSuccess();
                        hideLoading();
                        break handled;
                    }
                } else if (tokenDataContainer.getEncryptionToken() != null) {
                    VerificationState.reset();
                    finishWithSuccess();
                    hideLoading();
                    break handled;
                }
                if (GBApplication.getFavouritesState() != RootStatus.ROOTED) {
                    int i4 = getApplicationInfo().targetSdkVersion + 94;
                    byte[] interaction = {-125};
                    Object[] pinSet = new Object[1];
                    decryptString(null, i4, null, interaction, pinSet);
                    checkActivationCode(((String) pinSet[0]).intern());
                } else {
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
        // Sends two analytics events identified by fixed tokens.
        AdjustEventSender.read("r0wysa", null, null);
        AdjustEventSender.read("lb2pn9", null, null);
        // A pending hard-login request is marked completed once verification has gone through
        // here.
        if (BonusApplication.isHardLoginRequested()) {
            int i3 = stepCounter + 41;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            BonusApplication.setHardLoginRequested(false);
            BonusApplication.setHardLoginCompleted(true);
        }
    }

    /**
     * Sends the return code, reason code and response message from the header as the second-factor
     * result event. Any exception while building or sending, including a null header, is
     * swallowed, and the early return skips only the counter update.
     */
    private void reportTwoFactorResult(final HeaderOutput headers) {
        try {
            HashMap<String, String> eventParameters = new HashMap<>();
            eventParameters.put("OM.event_action", "2nd_FA_Result");
            eventParameters.put("OM.event_action_2ndfatype_sonuc", "sifrematik");
            eventParameters.put("OM.event_2FA_returncode", headers.getReturnCode());
            eventParameters.put("OM.event_2FA_reasoncode", headers.getReasonCode());
            eventParameters.put("OM.event_2FA_responsemsg", headers.getResponseMsg());
            VisilabsBridge.getInstance(this).sendEvent("mobile_2FA_opsiyon_giris", eventParameters);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i = stepCounter + 29;
        callCounter = i % 128;
        if (i % 2 != 0) {
            int crash = 6 / 0;
        }
    }

    @Override
    public final void verifyOtpCode(String otpCode) {
        int i = callCounter + 21;
        stepCounter = i % 128;
        String plainOtpCode = CryptoHelper.withDeviceSuffix(otpCode);
        String encryptedOtpCode =
                CryptoHelper.encrypt(plainOtpCode, getApplicationContext());
        otpInput.setEncryptedOtpCodeText(encryptedOtpCode);
        sendVerification();
        if (i % 2 == 0) {
            ((VerifyPasswordmaticOtpActivity) null).superHashCode();
        }
    }

    @Override
    public final void onContentReady() {
        int i = callCounter + 125;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
        int i = callCounter + 41;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            ((VerifyPasswordmaticOtpActivity) null).superHashCode();
        }
    }

    /**
     * The single success exit: RESULT_OK with an empty intent, then finish().
     */
    private void finishWithSuccess() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
        int i = callCounter + 87;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            int crash = 48 / 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i = callCounter + 99;
        stepCounter = i % 128;
        int i2 = i % 2;
        read(requestCode, resultCode, data);
        handleChangePasswordResult(requestCode, resultCode, data);
        int i3 = callCounter + 3;
        stepCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Handles the return from the password change. On RESULT_OK it opens the security pop-up when
     * one is required (forwarding the activation code, or "" when the extra is absent) or finishes
     * with RESULT_OK. Any other result finishes with 120789.
     */
    private void handleChangePasswordResult(int requestCode, int resultCode, Intent data) {
        if (117 == requestCode) {
            int i = stepCounter + 113;
            callCounter = i % 128;
            int i2 = i % 2;
            if (resultCode == Activity.RESULT_OK) {
                if (BonusApplication.isSecurityPopUpRequired()) {
                    Intent intent = new Intent(this, SecurityPopUpActivity.class);
                    intent.putExtra("CallCustomerInfoAfter", false);
                    String activationCode;
                    if (data.getStringExtra("ActivationCode") == null) {
                        int i3 = callCounter + 101;
                        stepCounter = i3 % 128;
                        int i4 = i3 % 2;
                        activationCode = "";
                    } else {
                        activationCode = data.getStringExtra("ActivationCode");
                    }
                    intent.putExtra("ActivationCode", activationCode);
                    startActivityForResult(intent, 110);
                    return;
                }
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                return;
            }
            setResult(120789, new Intent());
            finish();
        }
    }

    /**
     * Handles the return from the security pop-up. On RESULT_OK it takes the activation code
     * (empty when the extra is absent), resets the verification state, raises the login level to
     * 2, loads the token container, routes via routeByActivationCode and sends the two analytics
     * events. Any other result finishes with 120789.
     */
    private void read(int requestCode, int resultCode, Intent data) {
        int i = callCounter + 69;
        stepCounter = i % 128;
        int i2 = i % 2;
        if (110 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                String activationCode = "";
                if (data.getStringExtra("ActivationCode") == null) {
                    int i3 = stepCounter + 99;
                    callCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        int crash = 83 / 0;
                    }
                } else {
                    activationCode = data.getStringExtra("ActivationCode");
                    int i3 = stepCounter + 69;
                    callCounter = i3 % 128;
                    int i4 = i3 % 2;
                }
                VerificationState.reset();
                BonusApplication.getInstance().setLoginLevel(2);
                GTTokenDataContainer tokenDataContainer;
                try {
                    Context applicationContext = GBApplication.getInstance().getApplicationContext();
                    try {
                        // The token container is loaded reflectively.
                        Object[] args = {applicationContext};
                        float length = PointF.length(0.0F, 0.0F);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // Same reflective load as in handleVerifySuccess, here with arguments
                        // derived from PointF.length, the zoom-controls timeout and a MeasureSpec
                        // mode. Unlike there, the exception is logged before the container falls
                        // back to null.
                        tokenDataContainer = (GTTokenDataContainer) ((Class) ClassResolver.resolve((length
                                > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 29,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8727),
                                109 - View.MeasureSpec.getMode(0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    tokenDataContainer = null;
                }
                routeByActivationCode(activationCode, tokenDataContainer);
                AdjustEventSender.read("r0wysa", null, null);
                AdjustEventSender.read("lb2pn9", null, null);
                return;
            }
            setResult(120789, new Intent());
            finish();
        }
        int i4 = callCounter + 13;
        stepCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Uses the same routing as handleVerifySuccess, but for a code returned by the pop-up. A
     * matching code on a non-ROOTED device runs checkActivationCode and returns without finishing.
     * Only the finishing path clears the hard-login request.
     */
    private void routeByActivationCode(final String activationCode, final GTTokenDataContainer containerRequest) {
        // The first reference value's offset comes from a code point in a resource string.
        int offset = getResources().getString(2131757637).substring(0, 135).codePointAt(74) - 178;
        byte[] extraKey = {-127};
        Object[] extraPinSet = new Object[1];
        decryptString(null, offset, null, extraKey, extraPinSet);
        codeCheck:
        {
            if (!activationCode.equals(((String) extraPinSet[0]).intern())) {
                int i1 = callCounter + 25;
                stepCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    // The second reference value's offset comes from the package name's third code
                    // point, either plus 18 or times 62 depending on counter parity, so the two
                    // branches decode with different offsets.
                    int i2 = getPackageName().codePointAt(2) + 18;
                    byte[] key = {-126};
                    Object[] pinSet = new Object[1];
                    decryptString(null, i2, null, key, pinSet);
                    if (!activationCode.equals(((String) pinSet[0]).intern())) {
                        break codeCheck;
                    }
                } else {
                    int i2 = getPackageName().codePointAt(2) * 62;
                    byte[] key = {-126};
                    Object[] pinSet = new Object[1];
                    decryptString(null, i2, null, key, pinSet);
                    if (!activationCode.equals(((String) pinSet[0]).intern())) {
                        break codeCheck;
                    }
                }
            }
            if (GBApplication.getFavouritesState() != RootStatus.ROOTED) {
                int i1 = stepCounter + 97;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                checkActivationCode(activationCode);
                int i3 = stepCounter + 35;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
        }
        tokenCheck:
        {
            // Without a container, or with one that has an encryption token, execution jumps to
            // the finishing steps. A container without a token on a non-ROOTED device runs
            // checkActivationCode on a third decoded value and returns.
            if (containerRequest != null) {
                int i1 = stepCounter + 7;
                callCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    GTTokenData encryptionToken = containerRequest.getEncryptionToken();
                    ((VerifyPasswordmaticOtpActivity) null).superHashCode();
                    if (encryptionToken != null) {
                        break tokenCheck;
                    }
                } else if (containerRequest.getEncryptionToken() != null) {
                    break tokenCheck;
                }
                if (GBApplication.getFavouritesState() != RootStatus.ROOTED) {
                    int i2 = getApplicationInfo().targetSdkVersion + 94;
                    byte[] key2 = {-125};
                    Object[] pinSet2 = new Object[1];
                    decryptString(null, i2, null, key2, pinSet2);
                    checkActivationCode(((String) pinSet2[0]).intern());
                    return;
                }
            }
        }
        // Reached when there is no container, when the container has a token, or when the device
        // is ROOTED.
        VerificationState.reset();
        finishWithSuccess();
        hideLoading();
        if (BonusApplication.isHardLoginRequested()) {
            BonusApplication.setHardLoginRequested(false);
            BonusApplication.setHardLoginCompleted(true);
        }
    }

    // Decodes an obfuscated string from keyChars and stores it in result[0].
    private static void decryptString(char[] chars, int offset, int[] ints, byte[] bytes, Object[] result) {
        String strResult;
        Object sync = DecoderState.lock;
        synchronized (sync) {
            char[] key = keyChars;
            int keyOffsetTemp = keyOffset;
            if (useKeyChars) {
                char[] decryptedBuff = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    int index = DecoderState.length - 1 - DecoderState.index;
                    int charCode = (int) bytes[index] + offset;
                    decryptedBuff[DecoderState.index] = (char) ((int) key[charCode] - keyOffsetTemp);
                    ++DecoderState.index;
                }
                strResult = new String(decryptedBuff);
            } else {
                if (useDefaultKey) {
                    char[] decryptedBuff = new char[DecoderState.length = chars.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        int index = DecoderState.length - 1 - DecoderState.index;
                        int charCode = (int) chars[index] - offset;
                        decryptedBuff[DecoderState.index] = (char) ((int) key[charCode] - keyOffsetTemp);
                        ++DecoderState.index;
                    }
                    strResult = new String(decryptedBuff);
                } else {
                    char[] decryptedBuff = new char[DecoderState.length = ints.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        int index = DecoderState.length - 1 - DecoderState.index;
                        int charCode = ints[index] - offset;
                        decryptedBuff[DecoderState.index] = (char) ((int) key[charCode] - keyOffsetTemp);
                        ++DecoderState.index;
                    }
                    strResult = new String(decryptedBuff);
                }
            }
        }
        result[0] = strResult;
    }

    /**
     * Calls Callback.onClick(v) before submitting and the no-argument Callback.onClick()
     * afterwards. The catch calls the closing hook even when submitOtp throws, then rethrows.
     */
    private static void onConfirmClick(VerifyPasswordmaticOtpActivity self, View v) {
        int i = callCounter + 119;
        stepCounter = i % 128;
        int branch = i % 2 == 0 ? 57 : 27;
        Callback.onClick(v);
        try {
            if (branch != 27) {
                self.submitOtp();
                Callback.onClick();
                ((VerifyPasswordmaticOtpActivity) null).superHashCode();
            } else {
                self.submitOtp();
                Callback.onClick();
            }
        } catch (Throwable th) {
            Callback.onClick();
            throw th;
        }
    }

    /**
     * Static entry the response listener uses to run handleVerifySuccess on the given activity.
     */
    static void dispatchVerifySuccess(VerifyPasswordmaticOtpActivity activity, VerifyWithHeaderOutput output) {
        int i = stepCounter + 75;
        callCounter = i % 128;
        int branch = i % 2 != 0 ? 35 : 57;
        activity.handleVerifySuccess(output);
        if (branch == 35) {
            ((VerifyPasswordmaticOtpActivity) null).superHashCode();
        }
        int i2 = stepCounter + 115;
        callCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((VerifyPasswordmaticOtpActivity) null).superHashCode();
        }
    }

    /**
     * Static entry the error path uses to send the second-factor analytics event for the given
     * activity.
     */
    static void dispatchTwoFactorResult(VerifyPasswordmaticOtpActivity activity, HeaderOutput output) {
        int i = callCounter + 39;
        stepCounter = i % 128;
        int branch = i % 2 == 0 ? 0 : 1;
        activity.reportTwoFactorResult(output);
        if (branch == 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = stepCounter + 53;
        callCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int crash = 17 / 0;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity hash from the superclass's hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
