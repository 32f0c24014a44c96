/*
 * Shows the result after a device has been unmatched and lets the user log in again. The continue
 * button clears the session, starts a hard login with the stored encrypted card pin and marks a
 * login as pending. When a result with request code 1 and RESULT_OK arrives while that flag is
 * set, onActivityResult builds a service caller through reflection from serviceListener and this
 * activity. It then invokes that caller in ACTIVATION mode between showLoading and hideLoading.
 * serviceListener returns to the caller on both outcomes; on error it also records that
 * re-tokenization is needed.
 */
package com.solrotro.bonusapp.activity.login.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.login.BaseLoginActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.output.ErrorOutput;

import java.util.HashMap;

import o.ActivityUnMatchSuccessfulBinding;
import common.VisilabsBridge;
import common.ClassResolver;
import agent.Callback;
import androidx.databinding.DataBindingUtil;
import common.TokenActivation;
import common.ClassResolver;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import kotlin.jvm.internal.Intrinsics;

public final class UnMatchSuccessfulActivity extends BaseLoginActivity {

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Set only by the continue button, and onActivityResult ignores results until it is true.
     * Nothing in this class clears it once set.
     */
    private boolean pendingLogin;
    public ActivityUnMatchSuccessfulBinding binding;
    /**
     * Both outcomes end in returnToCaller. An error first records through BonusApplication that
     * re-tokenization is needed.
     */
    private final TokenActivation.Callback serviceListener = new TokenActivation.Callback() {
        @Override
        public final void onError(ErrorOutput errorOutput) {
            // A null error output throws before the flag is set or the screen returns.
            Intrinsics.checkNotNullParameter(errorOutput, "");
            BonusApplication.setReTokenizationNeeded(true);
            UnMatchSuccessfulActivity.this.returnToCaller();
        }

        @Override
        public final void onSuccess() {
            UnMatchSuccessfulActivity.this.returnToCaller();
        }
    };

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_un_match_successful, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        setContentLayout(inflate);
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(inflate);
        Intrinsics.checkNotNull(viewDataBinding);
        ActivityUnMatchSuccessfulBinding activityBinding = (ActivityUnMatchSuccessfulBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(activityBinding, "");
        this.binding = activityBinding;
        setHeaderTitle(getResources().getString(R.string.login_un_match_device));
        ActivityUnMatchSuccessfulBinding imageBinding = this.binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            imageBinding = null;
        }
        // Shows the bitmap that ScreenshotStorage loads in WITHHEADER mode.
        imageBinding.imageScreenShot.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        ActivityUnMatchSuccessfulBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            buttonBinding = null;
        }
        buttonBinding.buttonContinue.setOnClickListener(view -> onLoginClick(this, view));
        HashMap hashMap = new HashMap();
        hashMap.put("OM.page", "mobile_loginnotif_success_result");
        // Logs one page load each time onCreate runs.
        VisilabsBridge.getInstance(this).sendOnLoad("mobile_loginnotif_success_result", hashMap);
    }

    /**
     * The hard-login flag is set and the session cleared before loginWithCsm starts with the
     * stored encrypted card pin and "HRD1". pendingLogin is set afterwards so the result arriving
     * later is accepted. The catch repeats the closing Callback.onClick before rethrowing.
     */
    private static void onLoginClick(UnMatchSuccessfulActivity activity, View view) {
        Callback.onClick(view);
        try {
            Intrinsics.checkNotNullParameter(activity, "");
            BonusApplication.setHardLoginRequested(true);
            BonusApplication.getInstance().clearSession();
            activity.loginWithCsm(BonusApplication.getEncryptedCardPin(), "HRD1");
            activity.pendingLogin = true;
            HashMap hashMap = new HashMap();
            hashMap.put("OM.ButtonAction", "Mob_Bild_Giris");
            VisilabsBridge.getInstance(activity).sendEvent("mobile_loginnotif_success_result", hashMap);
            Callback.onClick();
        } catch (Throwable th) {
            Callback.onClick();
            throw th;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The whole body is wrapped so checked throwables from reflection leave through
        // sneakyThrow without a throws clause.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // All three must hold: other request codes, cancelled results, or results arriving
            // before the continue button is pressed reach only the superclass.
            if (requestCode == 1 && resultCode == Activity.RESULT_OK && this.pendingLogin) {
                TokenActivation.Callback listener = this.serviceListener;
                BaseFragmentActivity activity = (BaseFragmentActivity) this;
                // The service caller is created and invoked through reflection.
                Object caller;
                try {
                    // Filled to match the constructor's parameter order, listener first and
                    // activity second.
                    Object[] args = new Object[2];
                    args[1] = activity;
                    args[0] = listener;
                    // The class returned by ClassResolver must declare a constructor taking a
                    // TokenActivation.Callback and a BaseFragmentActivity.
                    caller = ((Class) ClassResolver.resolve(Color.red(0) + 31,
                            (char) (-1 - MotionEvent.axisFromString("")), Drawable.resolveOpacity(0, 0) + 344))
                            .getDeclaredConstructor(TokenActivation.Callback.class,
                            BaseFragmentActivity.class).newInstance(args);
                } catch (Throwable e) {
                    // Reflective calls wrap the real error in an InvocationTargetException, so the
                    // cause is rethrown when present and the original throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reached only after the caller was built, so a constructor failure never shows
                // the loading state.
                showLoading();
                TokenActivation.Mode serviceType = TokenActivation.Mode.ACTIVATION;
                try {
                    // Ordered to match the method's parameters, activity first and ACTIVATION mode
                    // second.
                    Object[] args = new Object[2];
                    args[1] = serviceType;
                    args[0] = activity;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int classId = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31;
                    char classKey = (char) (android.os.Process.myTid() >> 22);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.resolve(classId, classKey,
                            345 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("ResultReceiver", BaseFragmentActivity.class,
                            TokenActivation.Mode.class).invoke(caller, args);
                } catch (Throwable e) {
                    // Same unwrapping as above, so the caller's own exception surfaces instead of
                    // the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reached only when the invocation returns without throwing.
                hideLoading();
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged; the RuntimeException return type only
            // lets the call sit after throw.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onContentReady() {
    }

    /**
     * The unchecked cast to the erased type parameter lets any throwable, checked or not, be
     * thrown without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
