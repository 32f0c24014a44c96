/*
 * Shows a QR code and explanation text for the Iga flow, driven by a lazily created VMIgaQr.
 * onCreate inflates the binding, sets up the header and registers five LiveData observers (error,
 * loading, QR id response, redirect, onboarding flag), each a handler class wrapped in
 * ObserverAdapter. When content is ready and onboarding has already been shown, a QR id is
 * requested at once; otherwise the onboarding observer opens IgaOnboardingActivity, and its result
 * under request code 1005 triggers the request. A received QR id is rendered and starts
 * transaction-list listening, which onPause pauses and onResume restarts when the view model
 * reports it running.
 */
package com.solrotro.bonusapp.activity.iga;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.activity.bonuspay.BonusPaymentListActivity;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.input.bonuspay.TransactionListInput;
import com.solrotro.bonusapp.data.input.card.iga.IgaQrIdInput;
import com.solrotro.bonusapp.data.input.card.iga.IgaQrIdWithHeaderInput;

import shared.ActivityIgaQrBinding;
import agent.Callback;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

public final class IgaQrActivity extends BaseBonusActivity {
    
    private static final String TAG = Reflection.getOrCreateKotlinClass(IgaQrActivity.class).getSimpleName();

    /**
     * Resolved on the first getViewModel call; the store, factory and extras lambdas run only
     * then, so the constructor never reads resources or the ViewModelStore before the activity is
     * attached.
     */
    private final Lazy viewModelLazy$delegate;
    /**
     * Assigned in onCreate; any read before that ends in
     * throwUninitializedPropertyAccessException.
     */
    private ActivityIgaQrBinding viewDataBinding;

    public static final Companion Companion = new Companion((byte) 0);

    public IgaQrActivity() {
        super();
        final ComponentActivity activity = this;
        // Builds the view model factory from the activity resources
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Resources resources = IgaQrActivity.this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "");
                return (ViewModelProvider.Factory) new VMIgaQr.Factory(resources);
            }

            ViewModelFactoryProvider() {
                super(0);
            }
        }
        // ViewModelLazy takes the VMIgaQr from the activity's store and only calls VMIgaQr.Factory
        // when the store has none, so later accesses, and a recreated activity sharing the same
        // store, get the same instance.
        Function0 initialize = new ViewModelFactoryProvider();
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(VMIgaQr.class);
        final ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(activity);
        final CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(null, activity);
        this.viewModelLazy$delegate = new ViewModelLazy(orCreateKotlinClass, (Function0) viewModelStoreProvider, initialize, (Function0) creationExtrasProvider);
    }

    @Override 
    public final void onCreate(final Bundle bundle) {
        // Assigned before super.onCreate, so it is already in place for anything the base class
        // does during its own onCreate.
        this.requiredLoginLevel = 2;
        super.onCreate(bundle);
        ActivityIgaQrBinding inflatedBinding = ActivityIgaQrBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue((Object) inflatedBinding, "");
        this.viewDataBinding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflatedBinding = null;
        }
        final LifecycleOwner owner = (LifecycleOwner) this;
        // With a lifecycle owner set, LiveData bound in the layout is observed only while the
        // activity is active.
        inflatedBinding.setLifecycleOwner(owner);
        ViewDataBinding rootBinding = this.viewDataBinding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            rootBinding = null;
        }
        this.setContentLayout(rootBinding.getRoot());
        this.configureHeader(toolbar -> toolbar.setMode(4));
        this.setHeaderTitle(this.getResources().getString(R.string.iga_vale_discount_page_title));
        // This right icon is the one wired below to open onboarding.
        this.setHeaderRightIcon(R.drawable.ist_card_info);
        ActivityIgaQrBinding viewDataBinding3 = null;
        final ActivityIgaQrBinding viewDataBinding2 = this.viewDataBinding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            viewDataBinding3 = viewDataBinding2;
        }
        // Set once from the view model rather than observed, so a later change to the text is not
        // shown.
        viewDataBinding3.igaQrContent.setText((CharSequence) this.getViewModel().getExplanationText());
        // Every observer uses this activity as owner, so it is called only while the activity is
        // at least started and is removed when the activity is destroyed.
        this.getViewModel().getErrorOutput().observe(owner,
                (Observer) new ObserverAdapter((Function1) new ErrorHandler(this)));
        this.getViewModel().isQrIdServiceCalling().observe(owner,
                (Observer) new ObserverAdapter((Function1) new ServiceCallingHandler(this)));
        this.getViewModel().getIgaQrIdResponse().observe(owner,
                (Observer) new ObserverAdapter((Function1) new QrIdResponseHandler(this)));
        this.getViewModel().getRedirectToGPay().observe(owner,
                (Observer) new ObserverAdapter((Function1) new GPayRedirectHandler(this)));
        // A false value here opens onboarding as soon as the activity becomes active.
        this.getViewModel().isOnboardingShowed().observe(owner,
                (Observer) new ObserverAdapter((Function1) new OnboardingHandler(this)));
        final IgaQrActivity activity = this;
        // The click is ignored when isClickAllowed is false; otherwise onboarding opens for a
        // result, which onActivityResult turns into a new QR id request.
        this.getBaseBinding().toolbar.rightIcon.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                Intrinsics.checkNotNullParameter(activity, "");
                if (activity.isClickAllowed()) {
                    activity.startActivityForResult(new Intent((Context) activity, (Class) IgaOnboardingActivity.class), 1005);
                }
            }
            finally {
                Callback.onClick();
            }
        });
    }
    
    @Override 
    public final void onContentReady() {
        // The flag must already hold a value: checkNotNull throws on an empty LiveData, so the
        // view model has to set it before content is ready.
        final Object value = this.getViewModel().isOnboardingShowed().getValue();
        Boolean onboardingShowed;
        if (value == null) {
            onboardingShowed = null;
        }
        else {
            onboardingShowed = (Boolean) value;
        }
        Intrinsics.checkNotNull((Object) onboardingShowed);
        // When false, nothing is requested here; the onboarding observer opens onboarding and the
        // request follows from onActivityResult.
        if (onboardingShowed) {
            this.requestIgaQrId();
        }
        this.loadOnResume = false;
    }
    
    /**
     * Each call starts a new QR id service call; its result comes back through getIgaQrIdResponse
     * and its progress through isQrIdServiceCalling.
     */
    private final void requestIgaQrId() {
        this.getViewModel().callIgaQrIdService(new IgaQrIdWithHeaderInput(new IgaQrIdInput("V")));
    }
    
    @Override 
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Any result from onboarding, whatever its result code, leads to a QR id request; other
        // request codes go to the base class.
        if (requestCode == 1005) {
            this.requestIgaQrId();
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
    
    @Override 
    public final void onResume() {
        // Listening restarts only when the view model reports the transaction service running, and
        // it is done before super.onResume.
        if (this.getViewModel().isTransactionServiceRunning()) {
            this.getViewModel().startListenToTransactionList(new TransactionListInput());
        }
        super.onResume();
    }
    
    @Override 
    public final void onPause() {
        // Paired with onResume so that transaction-list listening stops while the activity is not
        // in the foreground.
        this.getViewModel().pauseListenToTransactionList();
        super.onPause();
    }
    
    @Override 
    public final String getScreenCode() {
        return "IGQR";
    }
    
    private final VMIgaQr getViewModel() {
        return (VMIgaQr) this.viewModelLazy$delegate.getValue();
    }

    /**
     * Static accessor that lets the handler classes reach the private lazy view model; it resolves
     * the same delegate as the instance method.
     */
    public static final VMIgaQr getViewModel(final IgaQrActivity igaQrActivity) {
        return (VMIgaQr) igaQrActivity.viewModelLazy$delegate.getValue();
    }
    
    public static final void openBonusPaymentList(final IgaQrActivity igaQrActivity) {
        // A null disposable means no GPay service subscription was started, so only an existing
        // one is disposed before leaving for the bonus payment list.
        final Disposable gPayServiceDisposable = igaQrActivity.getViewModel().getGPayServiceDisposable();
        if (gPayServiceDisposable != null) {
            gPayServiceDisposable.dispose();
        }
        igaQrActivity.startActivity(new Intent((Context) igaQrActivity, (Class) BonusPaymentListActivity.class));
    }
    
    /**
     * Writes the id as text and renders getQrCodeBitmap of the same string as the image; the
     * binding must already be set by onCreate.
     */
    public static final void showQrCode(final IgaQrActivity igaQrActivity, final String s) {
        ActivityIgaQrBinding istanbulCardLoadResultActivity;
        if ((istanbulCardLoadResultActivity = igaQrActivity.viewDataBinding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            istanbulCardLoadResultActivity = null;
        }
        istanbulCardLoadResultActivity.igaQrId.setText((CharSequence) s);
        ActivityIgaQrBinding istanbulCardLoadResultActivity2;
        if ((istanbulCardLoadResultActivity2 = igaQrActivity.viewDataBinding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            istanbulCardLoadResultActivity2 = null;
        }
        istanbulCardLoadResultActivity2.igaQrImg.setImageBitmap(igaQrActivity.getViewModel().getQrCodeBitmap(s));
    }
    
    public static final void openOnboarding(final IgaQrActivity igaQrActivity) {
        // Uses the same request code 1005 as the header icon, so both paths end in a QR id request
        // in onActivityResult.
        igaQrActivity.startActivityForResult(new Intent((Context) igaQrActivity, (Class) IgaOnboardingActivity.class), 1005);
    }
    
    /**
     * Holds no members.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
