/*
 * Collects a four-digit card PIN, checks it locally, encrypts it and hands it to VMCardPassword
 * for verification, then moves on once the view model reports success. The view model is built
 * lazily through the three provider functions and shared with VerifyCallback via getViewModel. It
 * holds the login output, the typed PIN and the error state that the data-bound layout shows.
 * onCreate wires the binding, the click handler and three LiveData observers. On success, one
 * phone number starts an OTP send request and several open a phone chooser. The login extra must
 * arrive with the intent, since success reads its phone list.
 */
package com.solrotro.bonusapp.activity.login.notification;
import o.ActivityCardPasswordBinding;

import o.CryptoHelper;
import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.data.input.generic.otp.SendAndVerifyOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendAndVerifyOtpWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutput;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutputPhone;

import java.io.Serializable;
import java.util.HashMap;

import agent.Callback;
import androidx.databinding.DataBindingUtil;
import o.ChoosePhoneNumberRoute;
import core.ServiceClient;
import misc.ScreenshotStorage;
import o.ParamStore;
import kotlin.text.StringsKt;
import common.VisilabsBridge;
import responses.ResponseSpecRegistry;
import o.BaseActivityLauncher;
import o.ScreenshotHeaderMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

public final class CardPasswordActivity extends BaseBonusActivity {
    public static final Companion Companion = new Companion((byte) 0);
    
    /**
     * Created on the first getValue from the activity's ViewModelStore and default factory; the
     * extras producer is null, so default creation extras apply. Every later getValue returns the
     * same instance while the store holds it.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VMCardPassword.class), (Function0)new CardPasswordActivity$ViewModelStoreProvider((ComponentActivity)this), (Function0)new CardPasswordActivity$ViewModelFactoryProvider((ComponentActivity)this), (Function0)new CardPasswordActivity$CreationExtrasProvider(null, (ComponentActivity)this));
    
    /**
     * Assigned in onCreate. Each read checks it and throws UninitializedPropertyAccessException if
     * it is still null, so nothing may touch it before onCreate binds the layout.
     */
    public ActivityCardPasswordBinding binding;
    
    /**
     * Set once verification succeeds and the next screen has been launched; onPause then finishes
     * this activity so it drops out of the back stack.
     */
    private boolean shouldFinish;
    
    /**
     * Static accessor that VerifyCallback uses to reach the same lazily created view model.
     */
    public static final VMCardPassword getViewModel(final CardPasswordActivity cardPasswordActivity) {
        return (VMCardPassword)cardPasswordActivity.viewModel.getValue();
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final View inflate = LayoutInflater.from((Context)this).inflate(R.layout.activity_card_password, (ViewGroup)null);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        this.setContentLayout(inflate);
        // The layout is handed to the base activity before binding; checkNotNull throws if the
        // inflated view has no data binding.
        final ViewDataBinding bind = DataBindingUtil.bind(inflate);
        Intrinsics.checkNotNull(bind);
        Intrinsics.checkNotNullParameter((ActivityCardPasswordBinding)bind, "");
        this.binding = (ActivityCardPasswordBinding)bind;
        ActivityCardPasswordBinding binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.binding;
        }
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        binding.setLifecycleOwner((LifecycleOwner)this);
        ActivityCardPasswordBinding binding2;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        } else {
            binding2 = this.binding;
        }
        binding2.setViewModel((VMCardPassword)this.viewModel.getValue());
        // Without this extra the name and login output stay unset, and the success observer's
        // phone-list reads depend on them. Name and surname are joined with one space, so "X" and
        // "Y" become "X Y".
        if (this.getIntent().hasExtra("login.extra.name")) {
            final Serializable serializableExtra = this.getIntent().getSerializableExtra("login.extra.name");
            Intrinsics.checkNotNull(serializableExtra);
            final LoginOutput loginOutput = (LoginOutput)serializableExtra;
            ((VMCardPassword)this.viewModel.getValue()).getNameLive().setValue(loginOutput.getNameText() + " " + loginOutput.getSurnameText());
            ((VMCardPassword)this.viewModel.getValue()).setLoginOutput(loginOutput);
        }
        // Shown on every onCreate, including recreation after a configuration change.
        this.showMessageDialog(this.getResources().getString(R.string.login_un_match_device), this.getString(R.string.ok), false);
        ActivityCardPasswordBinding binding3;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding3 = null;
        } else {
            binding3 = this.binding;
        }
        // Loads the stored image in header mode into the qrImage view.
        binding3.qrImage.setImageBitmap(ScreenshotStorage.loadScreenshot(this.getResources(), ScreenshotHeaderMode.WITHHEADER));
        ActivityCardPasswordBinding binding4;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding4 = null;
        } else {
            binding4 = this.binding;
        }
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, so a numeric keyboard appears; the password
        // transformation below masks each digit.
        binding4.passwordField.getEditText().setInputType(2);
        ActivityCardPasswordBinding binding5;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding5 = null;
        } else {
            binding5 = this.binding;
        }
        binding5.passwordField.getEditText().setTransformationMethod((TransformationMethod)PasswordTransformationMethod.getInstance());
        ActivityCardPasswordBinding binding6;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding6 = null;
        } else {
            binding6 = this.binding;
        }
        // Together with the length check in the click handler, only exactly four characters are
        // submitted: at most four can be typed, and fewer than four is rejected.
        binding6.passwordField.setMaxLength(4);
        ActivityCardPasswordBinding binding7;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding7 = null;
        } else {
            binding7 = this.binding;
        }
        // Callback.onClick(view) and the no-argument Callback.onClick() in finally bracket the
        // handler, so the closing call runs even if validation or the request throws.
        binding7.submitButton.setOnClickListener(clickedView -> {
            Callback.onClick(clickedView);
            try {
                final MutableLiveData<String> cardPasswordLive = ((VMCardPassword)this.viewModel.getValue()).getCardPasswordLive();
                ActivityCardPasswordBinding clickBinding;
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    clickBinding = null;
                } else {
                    clickBinding = this.binding;
                }
                // The typed text is copied into the view model first, and every check below reads
                // it back from that LiveData.
                cardPasswordLive.setValue(clickBinding.passwordField.getEditableText().toString());
                final HashMap actionData = new HashMap<String, String>();
                actionData.put("OM.ButtonAction", "Mob_Bild_PIN_Onayla");
                VisilabsBridge.getInstance(this).sendEvent("mobile_loginnotif_PINverify", actionData);
                // Current value of the live data, or null while none is set
                final Object enteredPassword = ((VMCardPassword)this.viewModel.getValue()).getCardPasswordLive().getValue();
                final CharSequence passwordText = (CharSequence)(enteredPassword);
                // Examples: "" or "   " sets the empty-PIN error; "12" passes here but fails the
                // length check; "1234" clears the error and goes on to verify.
                if (passwordText == null || StringsKt.isBlank(passwordText)) {
                    ((VMCardPassword)this.viewModel.getValue()).isError().setValue(Boolean.TRUE);
                    ((VMCardPassword)this.viewModel.getValue()).getErrorText().setValue(this.getResources().getString(R.string.login_card_password_empty));
                } else {
                    Object currentPassword = ((VMCardPassword)this.viewModel.getValue()).getCardPasswordLive().getValue();
                    if (currentPassword == null) {
                        currentPassword = null;
                    }
                    Intrinsics.checkNotNull(currentPassword);
                    if (((String)currentPassword).length() < 4) {
                        ((VMCardPassword)this.viewModel.getValue()).isError().setValue(Boolean.TRUE);
                        ((VMCardPassword)this.viewModel.getValue()).getErrorText().setValue(this.getResources().getString(R.string.login_card_error_text));
                    } else {
                        ((VMCardPassword)this.viewModel.getValue()).isError().setValue(Boolean.FALSE);
                        final Object storedPassword = ((VMCardPassword)this.viewModel.getValue()).getCardPasswordLive().getValue();
                        Object pin = null;
                        if (storedPassword != null) {
                            pin = storedPassword;
                        }
                        Intrinsics.checkNotNull(pin);
                        // The PIN gets the device suffix and is then encrypted with the
                        // application context. Only a non-null result updates the key index and
                        // encrypted password, but callCardPinVerify runs either way.
                        final String encodedPin = CryptoHelper.withDeviceSuffix((String)pin);
                        Intrinsics.checkNotNull(encodedPin);
                        final String encryptedPassword = CryptoHelper.encrypt(encodedPin, this.getApplicationContext());
                        if (encryptedPassword != null) {
                            ((VMCardPassword)this.viewModel.getValue()).setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex((Context)this));
                            ((VMCardPassword)this.viewModel.getValue()).setEncryptedPassword(encryptedPassword);
                        }
                        ((VMCardPassword)this.viewModel.getValue()).callCardPinVerify();
                    }
                }
            } finally {
                Callback.onClick();
            }
        });
        ((VMCardPassword)this.viewModel.getValue()).isServiceCalling().observe((LifecycleOwner)this, isCalling -> {
            // Mirrors the view model's request state onto the loading indicator: true shows it,
            // false hides it.
            if (isCalling) {
                this.showLoading();
                return;
            }
            this.hideLoading();
        });
        ((VMCardPassword)this.viewModel.getValue()).getErrorOutputLive().observe((LifecycleOwner)this, errorOutput -> {
            // Return code "50" with reason "99002" or with reason "99001" each records its own
            // analytics page load. Every error, matched or not, is then shown through showError.
            if (Intrinsics.areEqual(errorOutput.getReturnCode(), "50") && Intrinsics.areEqual(errorOutput.getReasonCode(), "99002")) {
                final HashMap pageData = new HashMap<String, String>();
                pageData.put("OM.page", "mobile_loginnotif_PINverify_wrongPIN");
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_loginnotif_PINverify_wrongPIN", pageData);
            } else if (Intrinsics.areEqual(errorOutput.getReturnCode(), "50") && Intrinsics.areEqual(errorOutput.getReasonCode(), "99001")) {
                final HashMap pageData = new HashMap<String, String>();
                pageData.put("OM.page", "mobile_loginnotif_PINverify_PINcustomerblocked");
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_loginnotif_PINverify_PINcustomerblocked", pageData);
            }
            this.showError(errorOutput, true);
        });
        ((VMCardPassword)this.viewModel.getValue()).isVerifySuccess().observe((LifecycleOwner)this, isSuccess -> {
            if (isSuccess) {
                // Fewer than two phone entries means the first entry is used directly, so this
                // branch needs at least one entry; two or more go to the chooser.
                if (((VMCardPassword)this.viewModel.getValue()).getLoginOutput().getPhoneFieldsList().size() < 2) {
                    // Sends an OTP request for that number under spec 298 and code "LGN2", with
                    // request type "S", verify flag "N", an empty encrypted code and the session's
                    // RSA key index. VerifyCallback handles the response and opens SMS
                    // verification.
                    final ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(298), "LGN2");
                    final SendAndVerifyOtpInput otpInput = new SendAndVerifyOtpInput();
                    otpInput.setCountryCode((((VMCardPassword)this.viewModel.getValue()).getLoginOutput().getPhoneFieldsList().get(0)).getCountryCode());
                    otpInput.setAreaCode((((VMCardPassword)this.viewModel.getValue()).getLoginOutput().getPhoneFieldsList().get(0)).getAreaCode());
                    otpInput.setPhoneNum((((VMCardPassword)this.viewModel.getValue()).getLoginOutput().getPhoneFieldsList().get(0)).getPhoneNum());
                    otpInput.setRequestType("S");
                    otpInput.setVerifyOtpInd("N");
                    otpInput.setEncryptedOtpCode("");
                    otpInput.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex((Context)this));
                    final SendAndVerifyOtpWithHeaderInput headerInput = new SendAndVerifyOtpWithHeaderInput();
                    headerInput.setRequestData(otpInput);
                    request.listener = new CardPasswordActivity$VerifyCallback(this, this);
                    request.execute((BaseInputBean)headerInput);
                } else {
                    final BaseActivityLauncher navigator = ChoosePhoneNumberRoute.create();
                    final Bundle extras = new Bundle();
                    extras.putBoolean("is.open.for.card.password.extra.name", true);
                    // The full phone list goes through ParamStore under "phoneFieldsList" rather
                    // than in the bundle; the chooser is launched for a result with flag value 1.
                    ParamStore.put("phoneFieldsList", ((VMCardPassword)this.viewModel.getValue()).getLoginOutput().getPhoneFieldsList());
                    navigator.extras = extras;
                    navigator.forResult = true;
                    navigator.flags = 1;
                    navigator.extras = extras;
                    navigator.launch((Context)this, null);
                }
                // Set in both branches right after the request or launch, so the next onPause
                // finishes this activity.
                this.shouldFinish = true;
            }
        });
        // Records the page load for this screen at the end of onCreate, so it is sent on every
        // creation.
        final HashMap hashMap = new HashMap<String, String>();
        hashMap.put("OM.page", "mobile_loginnotif_PINverify");
        VisilabsBridge.getInstance(this).sendOnLoad("mobile_loginnotif_PINverify", hashMap);
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        // Finishes only once verification has succeeded; before that, pausing keeps the activity
        // for the user's return.
        if (this.shouldFinish) {
            this.finish();
        }
    }
    
    @Override
    public final void onContentReady() {
    }
    
    @Override
    public final String getScreenCode() {
        return "";
    }
    
    /**
     * Holds no members; the byte constructor only delegates to the private one.
     */
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final byte b) {
            this();
        }
    }
}
