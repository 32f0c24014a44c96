/*
 * Shows a pending login notification that the user approves or rejects before a countdown runs
 * out. onCreate inflates and binds the layout, seeds the view model from intent extras and the
 * timeout parameter, and wires the two buttons. It then registers observers on the view model's
 * LiveData, shows the loading state and calls prepareViewModel. The observers move the countdown
 * bar, fill the labels, and, once details are ready, derive a code from the challenge and reveal
 * the content. Errors and expiry trigger analytics page events and dialogs; either button sends
 * the decision, closes the screen and logs an event.
 */
package com.solrotro.bonusapp.activity.login.notification.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.ui.widgetgb.CountDownView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import common.ActivityCheckNotificationLoginBinding;
import common.VisilabsBridge;
import agent.Callback;
import o.VMMoreMenu;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import o.FontUtils;
import common.ClassResolver;

public final class CheckNotificationLoginActivity extends BaseBonusActivity {

    public static final Companion Companion = new Companion((byte) 0);

    /**
     * ViewModelLazy builds the view model on the first getValue from the three producers below and
     * returns that same cached instance on every later call. The many getValue calls in this class
     * therefore all reach one shared view model.
     */
    private final Lazy viewModelLazy = new ViewModelLazy<VMCheckNotificationLogin>(Reflection.getOrCreateKotlinClass(VMCheckNotificationLogin.class), new CheckNotificationLoginActivity$ViewModelStoreProducer(this), new CheckNotificationLoginActivity$DefaultFactory(this), new CheckNotificationLoginActivity$CreationExtrasProducer((Function0)null, this));
    /**
     * Assigned in onCreate; any read before that reaches the uninitialized-property checks, which
     * throw.
     */
    public ActivityCheckNotificationLoginBinding binding;


    @Override
    public final String getScreenCode() {
        // Same code that onCreate passes to the view model, so the screen and its view model
        // report one identifier.
        return "NTLD";
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        // The view is inflated without a parent, handed to the base class as content, and then
        // bound. DataBindingUtil.bind returns null for a layout without data binding, and the
        // following checkNotNull turns that into an immediate exception.
        View view = LayoutInflater.from((Context)this).inflate(R.layout.activity_check_notification_login, (ViewGroup)null);
        Intrinsics.checkNotNullExpressionValue(view, "");
        this.setContentLayout(view);
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(viewDataBinding);
        ActivityCheckNotificationLoginBinding activityBinding = (ActivityCheckNotificationLoginBinding)viewDataBinding;
        Intrinsics.checkNotNullParameter(activityBinding, "");
        this.binding = activityBinding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityBinding = null;
        }
        // The binding needs a lifecycle owner so that LiveData-bound expressions in the layout
        // update, and stop updating when the activity is destroyed.
        activityBinding.setLifecycleOwner((LifecycleOwner)this);
        ActivityCheckNotificationLoginBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        // The layout reads from the same cached view model that the observers below use.
        binding.setViewModel((VMCheckNotificationLogin)this.viewModelLazy.getValue());
        ((VMCheckNotificationLogin)this.viewModelLazy.getValue()).setScreenCode("NTLD");
        this.setHeaderTitle(this.getString(R.string.login_method_type));
        final ActivityCheckNotificationLoginBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        final CountDownView countDownView = binding2.counter;
        // MOBIL_NOTF_TIMEOUT must be present and must be a decimal integer string, for example
        // "120", which sets the counter maximum to 120. A missing value fails checkNotNull, a
        // non-string value fails the cast, and a non-numeric string throws NumberFormatException.
        final Object value = BonusApplication.getParameters().get("MOBIL_NOTF_TIMEOUT");
        Intrinsics.checkNotNull(value);
        countDownView.setmMax(Integer.parseInt((String)value));
        // Both extras are optional; when they are absent the view model keeps its own initial
        // values. The device name is pushed into LiveData, so the device-name observer below fills
        // the label once it is registered.
        if (this.getIntent().hasExtra("screen.parameter.extra")) {
            ((VMCheckNotificationLogin)this.viewModelLazy.getValue()).getLoginDeviceName().setValue(this.getIntent().getStringExtra("screen.parameter.extra"));
        }
        if (this.getIntent().hasExtra("master.notif.id.extra")) {
            ((VMCheckNotificationLogin)this.viewModelLazy.getValue()).setMasterNotificationId(String.valueOf(this.getIntent().getStringExtra("master.notif.id.extra")));
        }
        final ActivityCheckNotificationLoginBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        final Context context = (Context)this;
        binding4.loginInfoLabel.setTypeface(FontUtils.loadTypeface(context, "Roboto-Regular.ttf"));
        final ActivityCheckNotificationLoginBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        final Context context2 = (Context)this;
        binding5.infoText.setTypeface(FontUtils.loadTypeface(context2, "Roboto-Regular.ttf"));
        final ActivityCheckNotificationLoginBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        final Context context3 = (Context)this;
        binding6.loginTimeLabel.setTypeface(FontUtils.loadTypeface(context3, "Roboto-Regular.ttf"));
        ActivityCheckNotificationLoginBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding7 = null;
        }
        // Each button delegates to a static handler that receives this activity, so both handlers
        // read the same view model.
        binding7.approveButton.setOnClickListener((View.OnClickListener)clickedView -> onApproveClicked(this, clickedView));
        ActivityCheckNotificationLoginBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding8 = null;
        }
        binding8.cancelButton.setOnClickListener((View.OnClickListener)clickedView -> onRejectClicked(this, clickedView));
        ((VMCheckNotificationLogin)this.viewModelLazy.getValue()).getCountDown().observe((LifecycleOwner)this, new Observer<Integer>() {



            public final void onChanged(final Integer integer) {
                Intrinsics.checkNotNullParameter(CheckNotificationLoginActivity.this, "");
                Intrinsics.checkNotNullExpressionValue((Object)integer, "");
                // A non-negative value is the current progress; for example, 30 sets the bar to
                // 30. Exactly -1 means expired: a non-cancelable OK dialog appears and the expired
                // analytics event is sent. Other negative values change nothing.
                if (integer >= 0) {
                    ActivityCheckNotificationLoginBinding currentBinding;
                    if ((currentBinding = CheckNotificationLoginActivity.this.binding) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        currentBinding = null;
                    }
                    currentBinding.counter.setProgress((int)integer);
                }
                if (integer == -1) {
                    CheckNotificationLoginActivity.this.showMessageDialog(CheckNotificationLoginActivity.this.getResources().getString(R.string.login_time_expired), CheckNotificationLoginActivity.this.getString(R.string.ok), false);
                    CheckNotificationLoginActivity.this.showExpiredPage();
                }
            }
        });
        ((VMCheckNotificationLogin)this.viewModelLazy.getValue()).getLoginDeviceName().observe((LifecycleOwner)this, (Observer)new Observer<String>() {
            
            // The device name is substituted into the login_check_info text and written straight
            // to the label; fillPlaceholders receives s even when it is null.
            public final void onChanged(final String s) {
                Intrinsics.checkNotNullParameter(CheckNotificationLoginActivity.this, "");
                ActivityCheckNotificationLoginBinding currentBinding = CheckNotificationLoginActivity.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    currentBinding = null;
                }
                currentBinding.loginInfoLabel.setText((CharSequence)VMMoreMenu.fillPlaceholders(CheckNotificationLoginActivity.this.getResources().getString(R.string.login_check_info), s));
            }
        });
        ((VMCheckNotificationLogin)this.viewModelLazy.getValue()).getSessionName().observe((LifecycleOwner)this, (Observer)new Observer<String>() {
            
            // This observer uses the same login_check_info template as the device-name observer,
            // but here the session name goes into the view model's info LiveData instead of a
            // label, and null names are skipped.
            public final void onChanged(final String s) {
                Intrinsics.checkNotNullParameter(CheckNotificationLoginActivity.this, "");
                if (s != null) {
                    final VMCheckNotificationLogin vmCheckNotificationLogin = (VMCheckNotificationLogin)CheckNotificationLoginActivity.this.viewModelLazy.getValue();
                    final String string = CheckNotificationLoginActivity.this.getResources().getString(R.string.login_check_info);
                    vmCheckNotificationLogin.getInfo().setValue(VMMoreMenu.fillPlaceholders(string, s));
                }
            }
        });
        ((VMCheckNotificationLogin)this.viewModelLazy.getValue()).isDetailServiceReady().observe((LifecycleOwner)this, (Observer)new Observer<Boolean>() {
            
            // The loading overlay shown at the end of onCreate is hidden here once details are
            // ready; a false value leaves it visible.
            public final void onChanged(final Boolean b) {
                try {
                    Intrinsics.checkNotNullParameter(CheckNotificationLoginActivity.this, "");
                    Intrinsics.checkNotNullExpressionValue((Object)b, "");
                    if (b) {
                        CheckNotificationLoginActivity.this.hideLoading();
                        // Only a non-empty challenge leads to a code and reveals the content
                        // block. With an empty challenge the loading overlay is hidden, but the
                        // content visibility stays as the layout set it.
                        if (((VMCheckNotificationLogin)CheckNotificationLoginActivity.this.viewModelLazy.getValue()).getChallenge().length() > 0) {
                            final VMCheckNotificationLogin viewModel = (VMCheckNotificationLogin)CheckNotificationLoginActivity.this.viewModelLazy.getValue();
                            final Context activityContext = (Context)CheckNotificationLoginActivity.this;
                            final String challenge = ((VMCheckNotificationLogin)CheckNotificationLoginActivity.this.viewModelLazy.getValue()).getChallenge();
                            String otpCode;
                            try {
                                final Object[] args = new Object[2];
                                args[1] = challenge;
                                args[0] = activityContext;
                                // The class is resolved at runtime and its static method is called by name
                                final Method method = ((Class)ClassResolver.resolve(19 - KeyEvent.keyCodeFromString(""), (char)(33335 - (byte)KeyEvent.getModifierMetaStateMask()), 232 - KeyEvent.getDeadChar(0, 0))).getMethod("ResultReceiver", Context.class, String.class);
                                otpCode = (String)method.invoke(null, args);
                            }
                            catch (Throwable e) {
                                // Method.invoke wraps the target's own exceptions, so the cause is
                                // rethrown when one exists and the original throwable otherwise.
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intrinsics.checkNotNullExpressionValue(otpCode, "");
                            viewModel.setOtpCode(otpCode);
                            ActivityCheckNotificationLoginBinding currentBinding = null;
                            final ActivityCheckNotificationLoginBinding latestBinding = CheckNotificationLoginActivity.this.binding;
                            if (latestBinding != null) {
                                currentBinding = latestBinding;
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            // The content is revealed only after the OTP code is stored, so the
                            // view model already holds it when the content is shown.
                            currentBinding.content.setVisibility(View.VISIBLE);
                        }
                    }
                }
                catch (Throwable thrown) {
                    // onChanged cannot declare checked exceptions, so any throwable, including the
                    // unwrapped cause above, is rethrown unchanged through sneakyThrow.
                    throw sneakyThrow(thrown);
                }
            }
        });
        ((VMCheckNotificationLogin)this.viewModelLazy.getValue()).getErrorLive().observe((LifecycleOwner)this, (Observer)new Observer<ErrorOutput>() {
            
            public final void onChanged(final ErrorOutput errorOutput) {
                Intrinsics.checkNotNullParameter(CheckNotificationLoginActivity.this, "");
                Intrinsics.checkNotNullExpressionValue((Object)errorOutput, "");
                // Return code "3" with reason "1" sends the expired event. Return code "3" with
                // reason "6", or "4" with reason "1", sends the inactive event. In every case,
                // including these, showError then runs with the same output.
                if (Intrinsics.areEqual(errorOutput.getReturnCode(), (Object)"3") && Intrinsics.areEqual(errorOutput.getReasonCode(), (Object)"1")) {
                    CheckNotificationLoginActivity.this.showExpiredPage();
                }
                else if (Intrinsics.areEqual(errorOutput.getReturnCode(), (Object)"3") && Intrinsics.areEqual(errorOutput.getReasonCode(), (Object)"6")) {
                    CheckNotificationLoginActivity.this.showInactivePage();
                }
                else if (Intrinsics.areEqual(errorOutput.getReturnCode(), (Object)"4") && Intrinsics.areEqual(errorOutput.getReasonCode(), (Object)"1")) {
                    CheckNotificationLoginActivity.this.showInactivePage();
                }
                CheckNotificationLoginActivity.this.showError(errorOutput, true);
            }
        });
        // The loading state is shown before prepareViewModel starts; it is cleared only by the
        // detail-ready observer receiving true.
        this.showLoading();
        ((VMCheckNotificationLogin)this.viewModelLazy.getValue()).prepareViewModel();
    }

    
    /**
     * Despite its name, this only sends an analytics page-load event, using the page name both as
     * the event name and as the OM.page value.
     */
    private final void showExpiredPage() {
        final HashMap<Object, String> hashMap = new HashMap<Object, String>();
        hashMap.put("OM.page", "mobile_loginnotif_approve_expired");
        VisilabsBridge.getInstance((BaseBonusActivity)this).sendOnLoad("mobile_loginnotif_approve_expired", (HashMap)hashMap);
    }

    
    /**
     * Like showExpiredPage, this sends only an analytics page-load event and changes nothing on
     * screen.
     */
    private final void showInactivePage() {
        final HashMap<Object, String> hashMap = new HashMap<Object, String>();
        hashMap.put("OM.page", "mobile_loginnotif_inactivestatus");
        VisilabsBridge.getInstance((BaseBonusActivity)this).sendOnLoad("mobile_loginnotif_inactivestatus", (HashMap)hashMap);
    }

    @Override
    public final void onBackPressed() {
        // Back presses go through navigateBack instead of the default back handling.
        this.navigateBack();
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // For request code 107, the screen closes only if the countdown has already reached -1; a
        // null or any other countdown value keeps it open.
        if (n == 107) {
            final Integer n3 = ((VMCheckNotificationLogin)this.viewModelLazy.getValue()).getCountDown().getValue();
            if (n3 != null && n3 == -1) {
                this.navigateBack();
            }
        }
    }

    
    private static void onRejectClicked(final CheckNotificationLoginActivity checkNotificationLoginActivity, final View view) {
        // Callback.onClick(view) and the no-argument Callback.onClick() in the finally block
        // bracket the handler, so the closing call runs even when the body throws.
        Callback.onClick(view);
        try {
            VisilabsBridge analyticsTracker;
            HashMap<Object, String> content;
            Map map;
            Intrinsics.checkNotNullParameter(checkNotificationLoginActivity, "");
            ((VMCheckNotificationLogin)checkNotificationLoginActivity.viewModelLazy.getValue()).callNotificationUpdate(false);
            checkNotificationLoginActivity.navigateBack();
            content = new HashMap<Object, String>();
            map = content;
            map.put("OM.ButtonAction", "Mob_Bild_Reddet");
            analyticsTracker = VisilabsBridge.getInstance((BaseBonusActivity)checkNotificationLoginActivity);
            analyticsTracker.sendEvent("mobile_loginnotif_approve", (HashMap)content);
        }
        finally {
            Callback.onClick();
        }
    }

    
    private static void onApproveClicked(final CheckNotificationLoginActivity checkNotificationLoginActivity, final View view) {
        Callback.onClick(view);
        try {
            VisilabsBridge analyticsTracker;
            HashMap<Object, String> content;
            Map map;
            Intrinsics.checkNotNullParameter(checkNotificationLoginActivity, "");
            ((VMCheckNotificationLogin)checkNotificationLoginActivity.viewModelLazy.getValue()).callNotificationUpdate(true);
            checkNotificationLoginActivity.navigateBack();
            content = new HashMap<Object, String>();
            map = content;
            map.put("OM.ButtonAction", "Mob_Bild_Onayla");
            analyticsTracker = VisilabsBridge.getInstance((BaseBonusActivity)checkNotificationLoginActivity);
            analyticsTracker.sendEvent("mobile_loginnotif_approve", (HashMap)content);
        }
        finally {
            Callback.onClick();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked and erased, so the compiler does not make
        // callers declare or catch the throwable. The RuntimeException return type lets callers
        // write throw in front of the call, although the method never returns normally.
        throw (T) thrown;
    }

    
    public static final class Companion
    {
        private Companion() {
        }

        /**
         * The byte argument is ignored; this constructor only forwards to the private one, and the
         * class creates its single Companion instance through it.
         */
        public Companion(byte b) {
            this();
        }
    }

}
