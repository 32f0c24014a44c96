/*
 * Shows the check-up items that VMCheckUp loads in a RecyclerView through CheckUpAdapter, and lets
 * the user ask for a re-evaluation with an entered income. onCreate wires everything once: it
 * binds the layout, observes the adapter's loading, position, error and details LiveData, hands
 * the view model's request date, risk score, readiness, action result and error LiveData to the
 * callback classes, and sets the click handlers. onResume does the loading. On first use it opens
 * the disclaimer. Otherwise it requests the list while the view model is not ready, and after a
 * successful result for request code 1 it reloads the selected item's details.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import o.ActivityCheckUpBinding;
import common.CardApplyTraceNavigation;
import o.CheckUpAdapter;
import agent.Callback;
import common.VisilabsBridge;
import o.BaseActivityLauncher;
import o.PreferenceConfig;

public final class CheckUpActivity extends BaseBonusActivity {

    /**
     * Assigned in onCreate before any observer or click handler that reads it is registered,
     * including the callback classes that reach it through the activity reference.
     */
    public ActivityCheckUpBinding binding;
    /**
     * Set by onActivityResult for request code 1 with RESULT_OK. The next onResume consumes and
     * clears it, then reloads the selected item's details.
     */
    private boolean refreshCheckUps;
    /**
     * Read from the launching intent's extras in onCreate, and false when there are none. It is
     * handed to the view model just before the list is requested.
     */
    private boolean isFromNotification;
    /**
     * Built in onCreate from the view model's item list. Its LiveData drive the loading indicator,
     * scrolling, errors and content visibility.
     */
    public CheckUpAdapter adapter;
    /**
     * Resolved on the first getValue through ViewModelLazy from the three producers set in the
     * constructor. Later calls return the instance already resolved.
     */
    private final Lazy viewModel;
    // the first published position is not scrolled to unless it is -1
    private boolean skipInitialScroll;

    /**
     * Only records how to obtain the view model. Nothing is created until onCreate first calls
     * viewModel.getValue(), by which point the activity's store is available.
     */
    public CheckUpActivity() {
        ComponentActivity owner = (ComponentActivity) this;
        Function0 factoryProducer = (Function0) new CheckUpActivity$FactoryProducer(owner);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(VMCheckUp.class);
        Function0 storeProducer = (Function0) new CheckUpActivity$StoreProducer(owner);
        Function0 extrasProducer = (Function0) new CheckUpActivity$ExtrasProducer(null, owner);
        this.viewModel = (Lazy) new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer,
                extrasProducer);
        this.skipInitialScroll = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before the content is built, because onResume compares it with the current login
        // level before loading anything.
        requiredLoginLevel = 2;
        LayoutInflater inflater = LayoutInflater.from((Context) this);
        ActivityCheckUpBinding infoBinding = null;
        View view = inflater.inflate(R.layout.activity_check_up, null);
        setContentLayout(view);
        // Without extras, the notification flag keeps its default of false.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            Intrinsics.checkNotNull(extras);
            isFromNotification = extras.getBoolean("isFromNotification");
        }
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(dataBinding);
        ActivityCheckUpBinding checkUpBinding = (ActivityCheckUpBinding) dataBinding;
        Intrinsics.checkNotNullParameter(checkUpBinding, "");
        binding = checkUpBinding;
        if (checkUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            checkUpBinding = null;
        }
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this;
        checkUpBinding.setLifecycleOwner(lifecycleOwner);
        ActivityCheckUpBinding viewModelBinding = binding;
        if (viewModelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModelBinding = null;
        }
        // This is the first getValue in the activity, so VMCheckUp is created here, before the
        // adapter is built from its items.
        viewModelBinding.setViewModel((VMCheckUp) viewModel.getValue());
        List<VMCheckUpItem> checkUpItems = ((VMCheckUp) viewModel.getValue()).getCheckUpItems();
        CheckUpAdapter checkUpAdapter = new CheckUpAdapter(checkUpItems, lifecycleOwner);
        Intrinsics.checkNotNullParameter(checkUpAdapter, "");
        adapter = checkUpAdapter;
        if (checkUpAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            checkUpAdapter = null;
        }
        CheckUpActivity activity = this;
        // The adapter's expanded state acts as a loading flag: true shows the loading indicator
        // and false hides it. A null value fails the non-null check.
        checkUpAdapter.getExpandedState().observe(lifecycleOwner, loading -> {
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullExpressionValue(loading, "");
            if (loading) {
                activity.showLoading();
                return;
            }
            activity.hideLoading();
        });
        CheckUpAdapter positionAdapter = adapter;
        if (positionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            positionAdapter = null;
        }
        positionAdapter.getSelectedPosition().observe(lifecycleOwner, integer -> {
            Intrinsics.checkNotNullParameter(activity, "");
            if (activity.skipInitialScroll && (integer == null || integer.intValue() != -1)) {
                activity.skipInitialScroll = false;
                return;
            }
            // Once the first value has been skipped, a null position fails this check.
            Intrinsics.checkNotNullExpressionValue(integer, "");
            // Only non-negative positions scroll. A value of -1 or any other negative does
            // nothing.
            if (integer.intValue() >= 0) {
                // scrolls the page to the selected item after a short delay
                new Handler().postDelayed(() -> {
                    Intrinsics.checkNotNullParameter(activity, "");
                    ActivityCheckUpBinding listBinding = activity.binding;
                    ActivityCheckUpBinding scrollBinding = null;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        listBinding = null;
                    }
                    float y = listBinding.checkupList.getY();
                    ActivityCheckUpBinding childBinding = activity.binding;
                    if (childBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        childBinding = null;
                    }
                    ViewGroup itemList = childBinding.checkupList;
                    Intrinsics.checkNotNullExpressionValue(integer, "");
                    // The position is used as a child index of the list, and that child's top
                    // inside the list is added to the list's top inside the scroll content. For
                    // example, a list at y 400 and a child at y 250 give a target of 650.
                    float childY = itemList.getChildAt(integer.intValue()).getY();
                    ActivityCheckUpBinding currentBinding = activity.binding;
                    if (currentBinding != null) {
                        scrollBinding = currentBinding;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    }
                    // The scroll view's scrollY property is animated to that sum over 150 ms, and
                    // the animation starts after the 150 ms posting delay.
                    ObjectAnimator.ofInt(scrollBinding.scrollView, "scrollY", new int[]{(int) (y + childY)})
                            .setDuration(150L).start();
                }, 150L);
            }
        });
        CheckUpAdapter errorAdapter = adapter;
        if (errorAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            errorAdapter = null;
        }
        // Adapter errors go to the same showError call, with false, that the view model's error
        // observer uses.
        errorAdapter.getErrorState().observe(lifecycleOwner, output -> {
            Intrinsics.checkNotNullParameter(activity, "");
            activity.showError(output, false);
        });
        ActivityCheckUpBinding inactiveBinding = binding;
        if (inactiveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inactiveBinding = null;
        }
        CheckUpAdapter inactiveAdapter = adapter;
        if (inactiveAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inactiveAdapter = null;
        }
        // Content visibility in the layout is tied to the adapter's details-shown LiveData, which
        // the isCheckupActive observer below can force to true.
        inactiveBinding.setContentVisible(inactiveAdapter.getDetailsShownState());
        ActivityCheckUpBinding recyclerBinding = binding;
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            recyclerBinding = null;
        }
        RecyclerView recyclerView = recyclerBinding.checkupList;
        CheckUpAdapter recyclerAdapter = adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            recyclerAdapter = null;
        }
        recyclerView.setAdapter((RecyclerView.Adapter) recyclerAdapter);
        ((VMCheckUp) viewModel.getValue()).isCheckupActive().observe(lifecycleOwner, active -> {
            Intrinsics.checkNotNullParameter(activity, "");
            // When the check-up is reported inactive, the details are forced to show. An active
            // value leaves them as they are, and a null value fails the parameter check.
            if (!active) {
                CheckUpAdapter activeAdapter = activity.adapter;
                if (activeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    activeAdapter = null;
                }
                activeAdapter.getDetailsShownState().setValue(Boolean.TRUE);
            }
        });
        RecyclerView.Adapter notifyAdapter = adapter;
        if (notifyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            notifyAdapter = null;
        }
        // Tells the adapter that its whole data set may have changed, after the adapter has been
        // attached to the list.
        notifyAdapter.notifyDataSetChanged();
        setHeaderTitle(getString(R.string.checkup_title));
        setHeaderRightIcon(R.drawable.info_icon);
        // Info icon: logs the CheckupInfo event and opens the disclaimer screen, the same screen
        // onResume opens on first use. The closing Callback.onClick is in finally, so it runs even
        // if the body throws.
        getBaseBinding().toolbar.rightIcon.setOnClickListener(clickedView -> {
            Callback.onClick(clickedView);
            try {
                Intrinsics.checkNotNullParameter(activity, "");
                trackEvent("CheckupInfo", "mobile_BonusCheckup");
                activity.startActivity(new Intent((Context) activity, CheckUpDisclaimerActivity.class));
            } finally {
                Callback.onClick();
            }
        });
        ActivityCheckUpBinding trackingBinding = binding;
        if (trackingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            trackingBinding = null;
        }
        // Bottom info text: logs its tracking event, then launches the target built by
        // CardApplyTraceNavigation.create with an empty extras bundle and the activity as context.
        trackingBinding.bottomInfoText.setOnClickListener(clickedView -> {
            Callback.onClick(clickedView);
            try {
                Intrinsics.checkNotNullParameter(activity, "");
                trackEvent("BonusCheckupBasvuruTakip", "mobile_BonusCheckup");
                BonusApplication.getInstance();
                BaseActivityLauncher request = CardApplyTraceNavigation.create();
                request.extras = new Bundle();
                request.launch((Context) activity, null);
            } finally {
                Callback.onClick();
            }
        });
        ActivityCheckUpBinding retryBinding = binding;
        if (retryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            retryBinding = null;
        }
        // Re-evaluate button: collects the income from the items, then either shows a message that
        // no income was given or calls the action service.
        retryBinding.processButton.setOnClickListener(clickedView -> {
            Callback.onClick(clickedView);
            try {
                Intrinsics.checkNotNullParameter(activity, "");
                trackEvent("BonusCheckupYenidenDegerlendir", "mobile_BonusCheckup");
                for (VMCheckUpItem item : ((VMCheckUp) activity.viewModel.getValue()).getCheckUpItems()) {
                    Object incomeRequired = item.isIncomeRequired().getValue();
                    Intrinsics.checkNotNull(incomeRequired);
                    // Each item that requires income passes its value to setMonthlyIncome, in list
                    // order. An item whose requirement flag is null fails the non-null check above
                    // and ends the loop with an exception.
                    if ((Boolean) incomeRequired) {
                        ((VMCheckUp) activity.viewModel.getValue()).setMonthlyIncome(item.getIncomeValue());
                    }
                }
                // -1 means no income was entered
                if (((VMCheckUp) activity.viewModel.getValue()).getMonthlyIncome().intValue() == -1) {
                    // In this case the action service is not called and the user only sees the
                    // message.
                    activity.showMessage(activity.getResources().getString(R.string.checkup_income_false));
                } else {
                    ((VMCheckUp) activity.viewModel.getValue()).callActionService();
                }
            } finally {
                Callback.onClick();
            }
        });
        ((VMCheckUp) viewModel.getValue()).getRequestDate()
                .observe(lifecycleOwner,
                (Observer) new CheckUpActivity$ObserverWrapper((Function1) new CheckUpActivity$BindInitialText(this)));
        ((VMCheckUp) viewModel.getValue()).getRiskScoreNumber()
                .observe(lifecycleOwner,
                (Observer) new CheckUpActivity$ObserverWrapper((Function1) new CheckUpActivity$RiskScore(this)));
        ((VMCheckUp) viewModel.getValue()).isVmReady()
                .observe(lifecycleOwner,
                (Observer) new CheckUpActivity$ObserverWrapper((Function1) new CheckUpActivity$OnCheckupActive(this)));
        ((VMCheckUp) viewModel.getValue()).isActionServiceSuccess()
                .observe(lifecycleOwner,
                (Observer) new CheckUpActivity$ObserverWrapper((Function1) new CheckUpActivity$OnSuccess(this)));
        ((VMCheckUp) viewModel.getValue()).getErrorOutputLive()
                .observe(lifecycleOwner,
                (Observer) new CheckUpActivity$ObserverWrapper((Function1) new CheckUpActivity$HandleError(this)));
        // The bottom text is traceInfo, a space, cardTrace, a space and an arrow, and the colour
        // span covers everything after traceInfo. For example, lengths 10 and 5 give an
        // 18-character text with characters 10 to 17 coloured.
        String traceInfo = getResources().getString(R.string.checkup_traceinfo);
        Intrinsics.checkNotNullExpressionValue(traceInfo, "");
        String cardTrace = getResources().getString(R.string.checkup_cardtrace);
        Intrinsics.checkNotNullExpressionValue(cardTrace, "");
        String trackingText = traceInfo + ' ' + cardTrace + " →";
        SpannableString trackingSpan = new SpannableString(trackingText);
        trackingSpan.setSpan(new ForegroundColorSpan(-11815540), traceInfo.length(), trackingText.length(), 33);
        ActivityCheckUpBinding spanBinding = binding;
        if (spanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            spanBinding = null;
        }
        spanBinding.bottomInfoText.setText(trackingSpan, TextView.BufferType.SPANNABLE);
        SpannableString actionInfoSpan = new SpannableString(getResources().getString(R.string.checkup_action_info));
        // Style 2 is Typeface.ITALIC, so the whole action info text is italic.
        actionInfoSpan.setSpan(new StyleSpan(2), 0, actionInfoSpan.length(), 0);
        ActivityCheckUpBinding currentBinding = binding;
        if (currentBinding != null) {
            infoBinding = currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        infoBinding.infoText.setText(actionInfoSpan);
    }

    @Override
    public final void onResume() {
        super.onResume();
        int loginLevel = getLoginLevel();
        int requiredLevel = this.requiredLoginLevel;
        Object position = null;
        // Below the required login level nothing is loaded or shown, but a pending refresh further
        // down still runs.
        if (loginLevel >= requiredLevel) {
            // the disclaimer is shown once, before the check-up list is loaded
            Context context = (Context) BonusApplication.getCurrentActivity();
            String preferencesName = PreferenceConfig.preferencesName;
            // Any stored value under DisplayCheckupDisclaimer marks the disclaimer as already
            // shown, because the value is only tested for null.
            if ((preferencesName == null ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : context.getSharedPreferences(preferencesName, 0)).getString("DisplayCheckupDisclaimer", null) == null) {
                Context applicationContext = getApplicationContext();
                String appPreferencesName = PreferenceConfig.preferencesName;
                SharedPreferences.Editor editor = (appPreferencesName == null
                        ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : applicationContext.getSharedPreferences(appPreferencesName, 0)).edit()
                        .putString("DisplayCheckupDisclaimer", "N");
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
                // The list is not requested on this pass. When the user returns from the
                // disclaimer, onResume runs again and takes the loading branch.
                startActivity(new Intent((Context) this, CheckUpDisclaimerActivity.class));
            } else {
                // A null readiness value fails the non-null check. A ready view model is not
                // reloaded on later resumes, so returning from other screens keeps the current
                // list.
                Object vmReady = ((VMCheckUp) viewModel.getValue()).isVmReady().getValue();
                Intrinsics.checkNotNull(vmReady);
                if (!(Boolean) vmReady) {
                    // The loading indicator stays until the readiness observer receives true.
                    showLoading();
                    ((VMCheckUp) viewModel.getValue()).setFromNotification(isFromNotification);
                    ((VMCheckUp) viewModel.getValue()).callCheckUpList();
                }
            }
        }
        // onActivityResult runs before onResume, so a successful return for request code 1 is
        // handled on this same resume.
        if (this.refreshCheckUps) {
            this.refreshCheckUps = false;
            for (VMCheckUpItem item : ((VMCheckUp) viewModel.getValue()).getCheckUpItems()) {
                Object documentRequired = item.isDocumentRequired().getValue();
                Intrinsics.checkNotNull(documentRequired);
                // Only items that require a document have their detail-called flag reset to false.
                if ((Boolean) documentRequired) {
                    item.isDetailServiceCalled().setValue(Boolean.FALSE);
                }
            }
            List<VMCheckUpItem> checkUpItems = ((VMCheckUp) viewModel.getValue()).getCheckUpItems();
            CheckUpAdapter checkUpAdapter = this.adapter;
            if (checkUpAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                checkUpAdapter = null;
            }
            // The selected position must be non-null and a valid index into the item list. Only
            // that item's detail service is called again.
            position = checkUpAdapter.getSelectedPosition().getValue();
            Intrinsics.checkNotNull(position);
            checkUpItems.get(((Number) position).intValue()).callDetailService();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK only marks the refresh for the following onResume. Request
        // code 1988 only logs an event, whatever its result code.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            this.refreshCheckUps = true;
        } else if (requestCode == 1988) {
            trackEvent("BonusCheckupHataTamam", "mobile_BonusCheckupSonuc");
        }
    }

    /**
     * Sends eventName with a single parameter, OM.ButtonAction set to buttonAction, through the
     * bridge obtained for the current activity. That activity must be non-null and a
     * BaseBonusActivity for the cast to succeed.
     */
    private static void trackEvent(String buttonAction, String eventName) {
        HashMap map;
        HashMap params = map = new HashMap<>();
        ((Map) map).put("OM.ButtonAction", buttonAction);
        Activity activity = BonusApplication.getCurrentActivity();
        Intrinsics.checkNotNull(activity);
        VisilabsBridge.getInstance((BaseBonusActivity) activity).sendEvent(eventName, params);
    }

    /**
     * Static accessor used by the callback classes. It goes through the lazy, so it also creates
     * the view model if nothing has done so yet.
     */
    public static final VMCheckUp getViewModel(CheckUpActivity activity) {
        return (VMCheckUp) activity.viewModel.getValue();
    }

    /**
     * Opens the success screen, storing the view model's response message under the key returned
     * by CheckupSuccessActivity.getExtraKey.
     */
    public static final void startSuccessActivity(CheckUpActivity activity) {
        Intent intent = new Intent((Context) activity, CheckupSuccessActivity.class);
        CheckupSuccessActivity.Companion companion = CheckupSuccessActivity.Companion;
        intent.putExtra(CheckupSuccessActivity.getExtraKey(),
                ((VMCheckUp) activity.viewModel.getValue()).getResponseMessage());
        activity.startActivity(intent);
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    @Override
    public final void onContentReady() {}
}
