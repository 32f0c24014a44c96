/*
 * Runs the subscription list screen. onCreate builds the HTML info text with tappable links and
 * wires the list adapter and the view model's LiveData to the loading, error, result and
 * empty-state handlers. It also sets up the info icon that opens the onboarding. onContentReady
 * runs once the login level matches: it shows the onboarding on the first visit and requests the
 * list once. The adapter marks the row being changed in selectedPosition; onOperationResult and
 * onActivityResult read that row from the view model's list and reset the mark to -1.
 */
package com.solrotro.bonusapp.activity.cards.subscription;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.subscription.SubscriptionListWithHeaderInput;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import common.VisilabsBridge;
import androidx.lifecycle.MutableLiveData;
import o.SubscriptionListAdapter;
import o.SubscriptionBinding;
import androidx.databinding.DataBindingUtil;
import agent.Callback;
import o.PreferenceConfig;

/**
 * Display the Subscription screen
 */
public final class SubscriptionActivity extends BaseBonusActivity {

    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Assigned in onCreate from the inflated layout; every handler reads it, so none may run
     * before onCreate has set it.
     */
    public SubscriptionBinding binding;

    /**
     * HTML built up by appendMessage in onCreate and parsed once into the info text; it starts
     * empty so the first paragraph has no leading break.
     */
    private String messageBuffer = "";

    /**
     * Created in onCreate over the view model's list; its selectedPosition marks the row whose
     * change is in progress, with -1 meaning none.
     */
    private SubscriptionListAdapter adapter;

    /**
     * Elapsed-realtime of the last accepted info-icon tap; starting at 0 lets the first tap
     * through once the device has been up for at least a second.
     */
    private long lastClickTime;

    /**
     * Set the first time onContentReady reaches the request step, so the list is fetched at most
     * once per activity instance even if content becomes ready again.
     */
    private boolean subscriptionsRequested;

    /**
     * Creates VMSubscription on the first getValue and returns the same instance afterwards. It
     * uses the activity's store and default factory, and, because the producer is null, the
     * activity's default creation extras.
     */
    private final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VMSubscription.class), new SubscriptionActivity$ViewModelStoreProvider(this), new SubscriptionActivity$ViewModelFactory(this), new SubscriptionActivity$CreationExtrasProvider((Function0) null, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read by onContentReady: the onboarding and the list request run only when
        // getLoginLevel() equals 2.
        requiredLoginLevel = 2;
        // The layout is inflated without a parent, handed to setContentLayout, and then bound, so
        // the binding wraps the view the base activity shows.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_subscription, null);
        setContentLayout(view);
        SubscriptionBinding subscriptionBinding = (SubscriptionBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(subscriptionBinding);
        Intrinsics.checkNotNullParameter(subscriptionBinding, "");
        this.binding = subscriptionBinding;
        if (subscriptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subscriptionBinding = null;
        }
        subscriptionBinding.setLifecycleOwner(this);
        setHeaderTitle(getString(R.string.m4m_menu_title));
        String onboardingDescription = getResources().getString(R.string.m4m_emptytoken_bodytext1);
        Intrinsics.checkNotNullExpressionValue(onboardingDescription, "");
        // Three paragraphs are built: the first text, then the two halves of the second joined by
        // a space, then the last with no trailing break. For texts A, B, C and D this gives
        // A<br><br>B C<br><br>D.
        appendMessage(onboardingDescription, false);
        // Because of the added space this string is never empty, so this paragraph is appended
        // even when both resources are empty.
        appendMessage(getResources().getString(R.string.m4m_emptytoken_bodytext1_2and) + " " + getResources().getString(R.string.m4m_emptytoken_bodytext1_3), false);
        String onboardingDescription2 = getResources().getString(R.string.m4m_emptytoken_bodytext2);
        Intrinsics.checkNotNullExpressionValue(onboardingDescription2, "");
        appendMessage(onboardingDescription2, true);
        // API 24 and later use the flagged fromHtml overload; older versions use the one-argument
        // form.
        CharSequence text = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(this.messageBuffer, 0) : Html.fromHtml(this.messageBuffer);
        Intrinsics.checkNotNullExpressionValue(text, "");
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(text);
        URLSpan[] urlSpans = strBuilder.getSpans(0, text.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(urlSpans, "");
        // Each URLSpan made from an anchor tag is replaced by a LinkClickableSpan with the same
        // start, end and flags. The original span is removed, so only the new span handles the
        // tap.
        for (URLSpan span : urlSpans) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan clickable = new SubscriptionActivity$LinkClickableSpan(span, this);
            strBuilder.setSpan(clickable, start, end, flags);
            strBuilder.removeSpan(span);
        }
        SubscriptionBinding subscriptionBinding2 = this.binding;
        if (subscriptionBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subscriptionBinding2 = null;
        }
        subscriptionBinding2.infoText.setText(strBuilder);
        SubscriptionBinding subscriptionBinding3 = this.binding;
        if (subscriptionBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subscriptionBinding3 = null;
        }
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        subscriptionBinding3.infoText.setMovementMethod(LinkMovementMethod.getInstance());
        // Later handlers index the view model's list with the adapter's selectedPosition, so the
        // adapter must show the rows in the same order.
        List subscriptionList = ((VMSubscription) this.viewModelLazy.getValue()).getSubscriptionList();
        this.adapter = new SubscriptionListAdapter(subscriptionList, this, this);
        // Adapter events: its calling flag drives the loading indicator, an error shows the
        // edit-error dialog, and a success shows the operation result.
        this.adapter.serviceCalling.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SubscriptionActivity.onAdapterLoadingChanged(SubscriptionActivity.this, (Boolean) obj);
            }
        });
        SubscriptionListAdapter subscriptionAdapter2 = this.adapter;
        if (subscriptionAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subscriptionAdapter2 = null;
        }
        subscriptionAdapter2.errorOutput.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SubscriptionActivity.onAdapterError(SubscriptionActivity.this, (ErrorOutput) obj);
            }
        });
        SubscriptionListAdapter subscriptionAdapter3 = this.adapter;
        if (subscriptionAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subscriptionAdapter3 = null;
        }
        subscriptionAdapter3.serviceSuccess.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SubscriptionActivity.onOperationResult(SubscriptionActivity.this, (Boolean) obj);
            }
        });
        SubscriptionBinding subscriptionBinding4 = this.binding;
        if (subscriptionBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subscriptionBinding4 = null;
        }
        RecyclerView recyclerView = subscriptionBinding4.subscriptionList;
        SubscriptionListAdapter subscriptionAdapter4 = this.adapter;
        if (subscriptionAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subscriptionAdapter4 = null;
        }
        recyclerView.setAdapter(subscriptionAdapter4);
        SubscriptionBinding subscriptionBinding5 = this.binding;
        if (subscriptionBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subscriptionBinding5 = null;
        }
        subscriptionBinding5.scrollView.setNestedScrollingEnabled(false);
        SubscriptionListAdapter subscriptionAdapter5 = this.adapter;
        if (subscriptionAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subscriptionAdapter5 = null;
        }
        // Redraws the list once the adapter is attached. The view model observers below send its
        // calling flag to the same loading indicator the adapter uses, its errors to
        // onServiceError and its empty flag to onTokenListEmptyChanged.
        subscriptionAdapter5.notifyDataSetChanged();
        ((VMSubscription) this.viewModelLazy.getValue()).isServiceCalling().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SubscriptionActivity.onServiceCallingChanged(SubscriptionActivity.this, (Boolean) obj);
            }
        });
        ((VMSubscription) this.viewModelLazy.getValue()).getErrorOutput().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SubscriptionActivity.onServiceError(SubscriptionActivity.this, (ErrorOutput) obj);
            }
        });
        ((VMSubscription) this.viewModelLazy.getValue()).isTokenListEmpty().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SubscriptionActivity.onTokenListEmptyChanged(SubscriptionActivity.this, (Boolean) obj);
            }
        });
        // The header info icon opens the onboarding whenever it is tapped, in addition to the
        // first-visit launch in onContentReady.
        setHeaderRightIcon(R.drawable.info_icon);
        getBaseBinding().toolbar.rightIcon.setOnClickListener(clickedView -> {
            // Callback.onClick is called with the view before the handler and without arguments in
            // finally, so the closing call runs even if launchOnboarding throws.
            Callback.onClick(clickedView);
            try {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= 1000L) {
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    launchOnboarding();
                }
            } finally {
                Callback.onClick();
            }
        });
        // Reports a page-load event named mobile_membership_list, with the same value under the
        // OM.page key, for this activity.
        HashMap pageData = new HashMap();
        pageData.put("OM.page", "mobile_membership_list");
        VisilabsBridge.getInstance((BaseBonusActivity) this).sendOnLoad("mobile_membership_list", pageData);
    }

    /**
     * Appends a message to the HTML text shown on the screen
     *
     * @param message A message from the resources
     * @param isLastMessage Whether no line break should follow the message
     */
    private void appendMessage(String message, boolean isLastMessage) {
        // Null or empty messages are skipped completely, separator included, so no blank paragraph
        // appears.
        if (!TextUtils.isEmpty(message)) {
            this.messageBuffer = this.messageBuffer + message;
            if (!isLastMessage) {
                this.messageBuffer = this.messageBuffer + "<br><br>";
            }
        }
    }

    /**
     * Starts the onboarding with request code 5, which onActivityResult leaves out of its toggle,
     * and reports the onboarding page load.
     */
    private void launchOnboarding() {
        SubscriptionActivity subscriptionActivity = this;
        Intent intent = new Intent(subscriptionActivity, (Class<?>) SubscriptionOnboardingActivity.class);
        subscriptionActivity.startActivityForResult(intent, 5);
        HashMap pageData = new HashMap();
        pageData.put("OM.page", "mobile_membership_onboarding");
        VisilabsBridge.getInstance((BaseBonusActivity) this).sendOnLoad("mobile_membership_onboarding", pageData);
    }

    @Override
    public final String getScreenCode() {
        return "SUBL";
    }

    /**
     * Shows the onboarding on the first visit and makes sure subscriptions will be loaded only once
     */
    @Override
    public final void onContentReady() {
        // State gate set in onCreate through requiredLoginLevel.
        if (getLoginLevel() == requiredLoginLevel) {
            Context context = (Context) BonusApplication.getInstance();
            String preferencesName = PreferenceConfig.preferencesName;
            // The flag is read from the preferences file named by
            // PreferenceConfig.preferencesName, or from the default-named file when that is null.
            // Any non-empty value means the onboarding was already shown.
            if (TextUtils.isEmpty((preferencesName == null ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : context.getSharedPreferences(preferencesName, 0)).getString("SubscriptionOnboardingDisplayed", null))) {
                Context applicationContext = getApplicationContext();
                String preferencesName2 = PreferenceConfig.preferencesName;
                // The flag is written as Y before the onboarding starts, so it opens only once
                // even if the user leaves it early. The same file choice is used for writing as
                // for reading.
                SharedPreferences.Editor editor = (preferencesName2 == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(preferencesName2, 0)).edit();
                editor.putString("SubscriptionOnboardingDisplayed", "Y");
                // apply writes in the background; commit is the synchronous path for versions
                // below 9.
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
                launchOnboarding();
            }
            if (!this.subscriptionsRequested) {
                this.subscriptionsRequested = true;
                VMSubscription vmsubscription = (VMSubscription) this.viewModelLazy.getValue();
                // The view model fills the input. The list is requested unless both isWithToken
                // and isWithRecurring are N. For example, N and Y sends the request, while N and N
                // shows the parameter error dialog instead.
                SubscriptionListWithHeaderInput input = vmsubscription.setSubscriptionListInput(new SubscriptionListWithHeaderInput());
                if (!(Intrinsics.areEqual("N", input.getRequestData().isWithToken()) && Intrinsics.areEqual("N", input.getRequestData().isWithRecurring()))) {
                    ((VMSubscription) this.viewModelLazy.getValue()).getSubscriptionList(input);
                } else {
                    showMessageDialog(getResources().getString(R.string.subscription_params_null_error), getResources().getString(R.string.button_close), true);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of any request other than the onboarding (5) are checked here. If the adapter
        // holds an error and a selected row, that row's checked value is toggled, so true becomes
        // false, and the selection is cleared.
        if (requestCode != 5) {
            SubscriptionBinding subscriptionBinding = this.binding;
            if (subscriptionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                subscriptionBinding = null;
            }
            RecyclerView.Adapter recyclerAdapter = subscriptionBinding.subscriptionList.getAdapter();
            // The adapter is read back from the RecyclerView and must be non-null; it is the one
            // attached in onCreate.
            Intrinsics.checkNotNull(recyclerAdapter);
            SubscriptionListAdapter adapter = (SubscriptionListAdapter) recyclerAdapter;
            if (adapter.errorOutput.getValue() != null && adapter.selectedPosition != -1) {
                MutableLiveData<Boolean> checked = (((VMSubscription) this.viewModelLazy.getValue()).getSubscriptionList().get(adapter.selectedPosition)).isChecked();
                Object checkedValue = (((VMSubscription) this.viewModelLazy.getValue()).getSubscriptionList().get(adapter.selectedPosition)).isChecked().getValue();
                Intrinsics.checkNotNull(checkedValue);
                checked.setValue(!(Boolean) checkedValue);
                adapter.selectedPosition = -1;
            }
        }
    }

    /**
     * Drives the same loading indicator as onServiceCallingChanged: true shows it and false hides
     * it. A null value fails the not-null check.
     */
    private static void onAdapterLoadingChanged(SubscriptionActivity activity, Boolean it) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullExpressionValue(it, "");
        if (it.booleanValue()) {
            activity.showLoading();
        } else {
            activity.hideLoading();
        }
    }

    /**
     * Any non-null error shows the edit-error dialog; a null value, such as a cleared error, is
     * ignored.
     */
    private static void onAdapterError(SubscriptionActivity activity, ErrorOutput it) {
        Intrinsics.checkNotNullParameter(activity, "");
        if (it != null) {
            activity.showMessageDialog(activity.getResources().getString(R.string.subscription_edit_error), activity.getResources().getString(R.string.button_close), false);
        }
    }

    /**
     * Picks the result text from the selected row: checked true gives the unsuspend text, checked
     * false the suspend text, and no selection (-1) the delete text. The selection is then cleared
     * and a non-cancelable info dialog shows the text.
     */
    private static void onOperationResult(SubscriptionActivity activity, Boolean it) {
        Intrinsics.checkNotNullParameter(activity, "");
        if (it != null && it.booleanValue()) {
            SubscriptionListAdapter subscriptionAdapter = activity.adapter;
            if (subscriptionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                subscriptionAdapter = null;
            }
            int selectedPosition = subscriptionAdapter.selectedPosition;
            String message;
            if (selectedPosition != -1) {
                Object checkedValue = (((VMSubscription) activity.viewModelLazy.getValue()).getSubscriptionList().get(selectedPosition)).isChecked().getValue();
                Intrinsics.checkNotNull(checkedValue);
                if ((Boolean) checkedValue) {
                    message = activity.getResources().getString(R.string.m4m_unsuspend_result);
                } else {
                    message = activity.getResources().getString(R.string.m4m_suspend_result);
                }
                Intrinsics.checkNotNullExpressionValue(message, "");
            } else {
                message = activity.getResources().getString(R.string.m4m_delete_result);
                Intrinsics.checkNotNullExpressionValue(message, "");
            }
            SubscriptionListAdapter subscriptionAdapter2 = activity.adapter;
            if (subscriptionAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                subscriptionAdapter2 = null;
            }
            subscriptionAdapter2.selectedPosition = -1;
            GTDialog dialog = GTDialog.newInstance("", message, 0, GTDialog.DialogType.INFO, activity.getString(R.string.m4m_ok), false);
            dialog.setCancelable(false);
            dialog.show(activity.getFragmentManager(), "MERCHANT_TOKEN_OPERATION_RESULT_DIALOG");
        }
    }

    /**
     * Behaves the same as onAdapterLoadingChanged, but is driven by the view model's request flag.
     */
    private static void onServiceCallingChanged(SubscriptionActivity activity, Boolean it) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullExpressionValue(it, "");
        if (it.booleanValue()) {
            activity.showLoading();
        } else {
            activity.hideLoading();
        }
    }

    private static void onServiceError(SubscriptionActivity activity, ErrorOutput it) {
        Intrinsics.checkNotNullParameter(activity, "");
        if (it != null) {
            // Return code -999 together with reason code 408 selects the timeout text. Any other
            // error, including -999 with a different reason, shows the generic subscription error.
            if (Intrinsics.areEqual(it.getReturnCode(), "-999") && Intrinsics.areEqual(it.getReasonCode(), "408")) {
                activity.showMessageDialog(activity.getResources().getString(R.string.m4m_timeout), activity.getResources().getString(R.string.button_close), true);
                return;
            }
            activity.showMessageDialog(activity.getResources().getString(R.string.subscription_error), activity.getResources().getString(R.string.button_close), true);
        }
    }

    /**
     * Passes the flag to the binding's empty state, redraws the list, and then calls fullScroll on
     * the scroll view after the content changes.
     */
    private static void onTokenListEmptyChanged(SubscriptionActivity activity, Boolean it) {
        Intrinsics.checkNotNullParameter(activity, "");
        SubscriptionBinding subscriptionBinding = activity.binding;
        if (subscriptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subscriptionBinding = null;
        }
        subscriptionBinding.setEmptyState(it);
        SubscriptionListAdapter subscriptionAdapter = activity.adapter;
        if (subscriptionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subscriptionAdapter = null;
        }
        subscriptionAdapter.notifyDataSetChanged();
        SubscriptionBinding subscriptionBinding2 = activity.binding;
        if (subscriptionBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subscriptionBinding2 = null;
        }
        subscriptionBinding2.scrollView.fullScroll(33);
    }

    /**
     * Has no members; the byte-argument constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
