/*
 * Hosts a two-page pager, with the card page at position 0 and the shopping-loan page at 1, driven
 * by an activity-scoped VMGpayDetailTab. Tab changes go through the ViewModel's selectedTab
 * LiveData: the select helpers and some activity results set it, its observer moves the pager 100
 * ms later, and onPageSelected then reloads the loan offer if the selected card changed since the
 * last visit. The isTabLoaded LiveData decides whether the loan tab is clickable. Fragments are
 * cached in a map that TabsAdapter fills, and onContentReady and onActivityResult do nothing while
 * it is empty.
 */
package com.solrotro.bonusapp.activity.bonuspay;
import android.app.Activity;
import o.GpayDetailTabBinding;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.LoanCustomerInfoWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import app.GpayDetailTabTouchListener;
import common.PaymentTimer;
import o.GpayCardFragment;
import o.ShoppingLoanFragment;
import o.GpayDetailTouchListener;
import o.ParamStore;
import o.PaymentBackDialogListener;
import o.PaymentTrxObject;
import agent.Callback;
import androidx.fragment.app.FragmentPagerAdapter;

public final class GpayDetailTabActivity extends BaseBonusActivity implements ViewPager.OnPageChangeListener {
    public static final ConstructorMarker Companion = new ConstructorMarker((byte) 0);
    /**
     * The class's simple name, resolved once through Kotlin reflection and exposed by getTAG.
     */
    private static final String TAG;
    /**
     * Read only by onBackPressed here; while it is false, back never shows the in-progress payment
     * dialog.
     */
    public boolean isPaymentFlow;
    /**
     * Tab view at index 0 of the strip's tabs container, assigned in onCreate;
     * selectCardTabIfClickable reads its clickable flag.
     */
    private View cardTabView;
    /**
     * Keyed by page position (0 card, 1 loan). TabsAdapter fills it lazily as the pager
     * instantiates or restores pages, so it stays empty until the pager first asks for a page.
     */
    private Map<Integer, Fragment> fragments;
    /**
     * Assigned in onCreate; each reader throws an uninitialized-property error if it is still
     * null, including the delayed pager update in GpayDetailTabActivity$onSelectedTabChanged.
     */
    public GpayDetailTabBinding binding;
    /**
     * Tab view at index 1; its clickable flag follows isTabLoaded and gates
     * selectLoanTabIfClickable.
     */
    private View loanTabView;
    /** Set until onCreate has set the screen up. */
    private boolean isCreating = true;
    /**
     * Creates VMGpayDetailTab on the first getValue and returns that same instance afterwards. The
     * first call reaches getViewModelStore, so it must not be made before the activity is attached
     * to its application.
     */
    public final Lazy viewModel$delegate;

    static {
        TAG = Reflection.getOrCreateKotlinClass(GpayDetailTabActivity.class)
                .getSimpleName();
    }

    /**
     * Only wires up the lazy ViewModel; none of the producers runs until viewModel$delegate is
     * first read.
     */
    public GpayDetailTabActivity() {
        super();
        this.fragments = new HashMap<>();
        ComponentActivity activity = this;
        Function0 factoryProducer = new GpayDetailTabActivity$factoryProducer(activity);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(VMGpayDetailTab.class);
        Function0 storeProducer = new GpayDetailTabActivity$storeProducer(activity);
        // A null producer makes GpayDetailTabActivity$extrasProducer fall back to the activity's
        // default extras.
        Function0 extrasProducer = new GpayDetailTabActivity$extrasProducer(null, activity);
        this.viewModel$delegate = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Replaces this screen with PaymentMenuActivity, passing the push-notification flag as true,
     * and finishes this activity so that back does not return to it.
     */
    public static void openPaymentMenu(GpayDetailTabActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intent intent = new Intent(activity, PaymentMenuActivity.class);
        intent.putExtra("payment_menu_is_triggered_from_push_notification", true);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Only page 1 acts. It compares the id of the card cached as tmpSelectedCardItem with the id
     * of the currently selected card. When they differ, it caches the current card and asks the
     * loan fragment to load an offer. Example: a null tmp card and selected id "A" compare as null
     * versus "A", so the offer loads and tmp becomes the "A" card. Coming back to page 1 later
     * with "A" still selected loads nothing. Two null ids count as equal.
     */
    @Override
    public final void onPageSelected(int i) {
        // Paired with Callback.afterPageSelected, which runs on both the normal path and the
        // throwing path below.
        Callback.onPageSelected();
        try {
            if (i == 1) {
                CardItem tmpSelectedCardItem = ((VMGpayDetailTab) this.viewModel$delegate.getValue()).getTmpSelectedCardItem();
                String tmpCardId = tmpSelectedCardItem == null ? null : tmpSelectedCardItem.getCardId();
                CardItem selectedCardItem = ((VMGpayDetailTab) this.viewModel$delegate.getValue()).getSelectedCardItem();
                String selectedCardId = null;
                if (selectedCardItem != null) {
                    selectedCardId = selectedCardItem.getCardId();
                }
                if (!Intrinsics.areEqual(tmpCardId, selectedCardId)) {
                    ((VMGpayDetailTab) this.viewModel$delegate.getValue())
                            .setTmpSelectedCardItem(((VMGpayDetailTab) this.viewModel$delegate.getValue()).getSelectedCardItem());
                    // Assumes the pager has already cached the loan fragment; checkNotNull throws
                    // otherwise.
                    Object loanFragment = this.fragments.get(i);
                    Intrinsics.checkNotNull(loanFragment);
                    ((ShoppingLoanFragment) loanFragment).loadLoanOffer();
                }
            }
        } catch (Throwable e) {
            Callback.afterPageSelected();
            throw e;
        }

        Callback.afterPageSelected();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    /**
     * Refreshes the card fragment only while tab 0 is selected; a null or other selected value
     * does nothing. Once the map holds any fragment, the fragment at position 0 must be among
     * them, or checkNotNull throws.
     */
    @Override
    public final void onContentReady() {
        if (this.fragments.isEmpty()) {
            return;
        }
        Integer selectedTab = ((VMGpayDetailTab) this.viewModel$delegate.getValue()).getSelectedTab().getValue();
        if (selectedTab != null && selectedTab.intValue() == 0) {
            Object cardFragment = this.fragments.get(0);
            Intrinsics.checkNotNull(cardFragment);
            ((GpayCardFragment) cardFragment).refresh();
        }
    }

    @Override
    public final void onBackPressed() {
        // Only in the payment flow can back be held, while a transaction is in progress; otherwise
        // the base handling runs.
        if (this.isPaymentFlow) {
            if (((VMGpayDetailTab) this.viewModel$delegate.getValue()).getPaymentTrxObject() != null) {
                PaymentTrxObject paymentTrxObject = ((VMGpayDetailTab) this.viewModel$delegate.getValue()).getPaymentTrxObject();
                Intrinsics.checkNotNull(paymentTrxObject);
                if (paymentTrxObject.inProgress) {
                    String message = this.getString(R.string.trx_payment_back_message);
                    Intrinsics.checkNotNullExpressionValue(message, "");
                    // The dialog cannot be cancelled, so it closes only through its result, which
                    // PaymentBackDialogListener receives. Returning below skips
                    // super.onBackPressed and keeps the activity open.
                    GTDialog dialog = GTDialog.newInstance("", message, 0, GTDialog.DialogType.ERROR_DIALOG, this.getString(R.string.ok), false);
                    dialog.setCancelable(false);
                    dialog.resultListener = new PaymentBackDialogListener(this);
                    dialog.show(this.getFragmentManager(), "");
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * Reads four ParamStore flags, each of which must be a Boolean when present or its cast
     * throws. forceClose wins over gpayError. With fromAppToApp also true, forceClose clears both
     * keys and calls finishAffinity, which also finishes the activities below this one in the task
     * that share its affinity. Without fromAppToApp it only finishes this activity and does not
     * remove forceClose here. gpayError alone is removed and finishes this activity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Boolean cardRefresh = (Boolean) ParamStore.get("shopping_loan_card_refresh");
        if (cardRefresh == null || !cardRefresh) {
            // ShoppingLoanCardState.reset(); (no file holds it, nothing shows what it resets)
        }
        Object fromAppToApp = ParamStore.get("fromAppToApp");
        Object forceClose = ParamStore.get("forceClose");
        Object gpayError = ParamStore.get("gpayError");
        if (forceClose != null && ((Boolean) forceClose).booleanValue()) {
            if (fromAppToApp != null && ((Boolean) fromAppToApp).booleanValue()) {
                ParamStore.remove("forceClose");
                ParamStore.remove("fromAppToApp");
                this.finishAffinity();
                return;
            }
            this.finish();
            return;
        }
        if (gpayError != null && ((Boolean) gpayError).booleanValue()) {
            ParamStore.remove("gpayError");
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Assigned before super.onCreate, so it already holds 1 while the base class's onCreate
        // runs.
        requiredLoginLevel = 1;
        super.onCreate(bundle);
        GpayDetailTabBinding inflated = GpayDetailTabBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        Intrinsics.checkNotNullParameter(inflated, "");
        this.binding = inflated;
        View loanTab = null;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflated = null;
        }
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        inflated.setLifecycleOwner(this);
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            rootBinding = null;
        }
        this.setContentLayout(rootBinding.getRoot());
        this.setHeaderTitle(this.getString(R.string.bonus_pay_title));
        this.configureHeader(header -> header.setMode(4));
        GpayDetailTabBinding viewBinding;
        // The tab strip shows only when the SHOPPING_LOAN_ENVIRONMENT_STATUS parameter equals
        // ENV-PROD, ignoring case; any other value or a missing one hides it. The pager and both
        // tab views are set up in either case.
        if (!StringsKt.equals("ENV-PROD", BonusApplication.getParameters().get("SHOPPING_LOAN_ENVIRONMENT_STATUS"), true)) {
            viewBinding = this.binding;
            // Each check of this form throws when binding was never assigned, so the null
            // assignment after the throw is never reached.
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewBinding = null;
            }
            viewBinding.tabStrip.setVisibility(View.GONE);
        } else {
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewBinding = null;
            }
            viewBinding.tabStrip.setVisibility(View.VISIBLE);
        }

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        ViewPager viewPager = viewBinding.viewPager;
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "");
        viewPager.setAdapter(new TabsAdapter(supportFragmentManager));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        viewBinding.viewPager.setOffscreenPageLimit(0);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        viewBinding.viewPager.setCurrentItem(0);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        PagerSlidingTabStrip tabStrip = viewBinding.tabStrip;
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        tabStrip.setViewPager(viewBinding.viewPager);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        // The tab views are read only after the strip is linked to the pager; checkNotNull throws
        // if the container has no child at index 0 or 1.
        View cardTab = viewBinding.tabStrip.tabsContainer.getChildAt(0);
        Intrinsics.checkNotNull(cardTab);
        this.cardTabView = cardTab;
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        View loanTabChild = viewBinding.tabStrip.tabsContainer.getChildAt(1);
        Intrinsics.checkNotNull(loanTabChild);
        this.loanTabView = loanTabChild;
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        viewBinding.tabStrip.setOnPageChangeListener(this);
        View cardTabView = this.cardTabView;
        if (cardTabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            cardTabView = null;
        }
        cardTabView.setOnTouchListener(new GpayDetailTabTouchListener(this));
        View loanTabView = this.loanTabView;
        if (loanTabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            loanTab = loanTabView;
        }
        // Both observers below are added after the two tab views are assigned, which their bodies
        // depend on. With this activity as owner, they receive values, including the current one,
        // only once it is started, and they are removed on destroy.
        loanTab.setOnTouchListener(new GpayDetailTouchListener(this));
        ((VMGpayDetailTab) this.viewModel$delegate.getValue()).getSelectedTab()
                .observe(this, new GpayDetailTabActivity$FunctionObserver(new GpayDetailTabActivity$onSelectedTabChanged(this)));
        ((VMGpayDetailTab) this.viewModel$delegate.getValue()).isTabLoaded()
                .observe(this, new GpayDetailTabActivity$FunctionObserver(new GpayDetailTabActivity$onTabLoadedChanged(this)));
        isCreating = false;
    }

    /**
     * Ignores every result, without calling super, while no fragment is cached; otherwise the card
     * fragment at position 0 must be cached. Request 13434 goes to the card fragment: result
     * 120789 counts as success, and any other result counts as failure, followed by retry, then
     * reload, then super if neither applies. For other requests the checks run in order: result 3,
     * then request 1010, then results 120789, 12344 and 12345, and finally request 1012.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (this.fragments.isEmpty()) {
            return;
        }
        Object fragment = this.fragments.get(0);
        Intrinsics.checkNotNull(fragment);
        GpayCardFragment cardFragment = (GpayCardFragment) fragment;
        if (requestCode == 13434) {
            if (resultCode == 120789) {
                cardFragment.onResultReceived();
                cardFragment.onResultSuccess();
                return;
            }

            cardFragment.onResultReceived();
            cardFragment.onResultFailure();
            boolean handled = true;
            if (cardFragment.shouldRetry()) {
                cardFragment.retry();
            } else if (cardFragment.shouldReload()) {
                cardFragment.reload();
            } else {
                handled = false;
            }

            if (!handled) {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        } else {
            // Checked before the request code, so request 1010 or 1012 with result 3 goes to
            // super.
            if (resultCode == 3) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }

            // For request 1010 only RESULT_CANCELED acts. It finishes unless the intent carries
            // return_to_card_tab as true, in which case tab 0 is selected; a null intent counts as
            // false. Any other result is dropped.
            if (requestCode == 1010) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    boolean returnToCardTab = intent == null ? false : intent.getBooleanExtra("return_to_card_tab", false);
                    if (!returnToCardTab) {
                        this.finish();
                        return;
                    }

                    ((VMGpayDetailTab) this.viewModel$delegate.getValue()).getSelectedTab().setValue(0);
                    return;
                }

                return;
            }

            // Example: request 1012 with result 120789 stops here and never reaches the loan info
            // call below.
            if (resultCode == 120789) {
                if (!cardFragment.handleResult()) {
                    super.onActivityResult(requestCode, resultCode, intent);
                }

                return;
            }

            if (resultCode == 12344) {
                this.hideLoading();
                this.startActivity(new Intent(this, TxnResultActivity.class));
                return;
            }

            if (resultCode == 12345) {
                this.hideLoading();
                this.startActivity(new Intent(this, TxnCampaignActivity.class));
                return;
            }

            // Reached only for results other than 3, 120789, 12344 and 12345; it asks the
            // ViewModel for loan customer info with a newly constructed input.
            if (requestCode == 1012) {
                ((VMGpayDetailTab) this.viewModel$delegate.getValue()).callLoanCustomerInfo(new LoanCustomerInfoWithHeaderInput());
            }
        }
    }

    /**
     * Selects tab 0 through the ViewModel, and the pager follows through the selected-tab
     * observer, but only while the card tab is clickable. Returns true in every case.
     */
    public static boolean selectCardTabIfClickable(GpayDetailTabActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        View cardTabView = activity.cardTabView;
        if (cardTabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            cardTabView = null;
        }

        if (cardTabView.isClickable()) {
            ((VMGpayDetailTab) activity.viewModel$delegate.getValue()).getSelectedTab().setValue(0);
        }

        return true;
    }

    /**
     * Same as selectCardTabIfClickable, but for tab 1. Because the loan tab's clickable flag
     * follows isTabLoaded, a false value there blocks the selection. Returns true in every case.
     */
    public static boolean selectLoanTabIfClickable(GpayDetailTabActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        View loanTabView = activity.loanTabView;
        if (loanTabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            loanTabView = null;
        }

        if (loanTabView.isClickable()) {
            ((VMGpayDetailTab) activity.viewModel$delegate.getValue()).getSelectedTab().setValue(1);
        }

        return true;
    }

    /**
     * Cancels the ViewModel's countdown timer and stops PaymentTimer before super.onDestroy, but
     * only when a timer exists. This runs on every destroy, including one caused by a
     * configuration change, where the ViewModel itself is kept.
     */
    @Override
    public final void onDestroy() {
        if (((VMGpayDetailTab) this.viewModel$delegate.getValue()).getCountDownTimer() != null) {
            CountDownTimer countDownTimer = ((VMGpayDetailTab) this.viewModel$delegate.getValue()).getCountDownTimer();
            Intrinsics.checkNotNull(countDownTimer);
            countDownTimer.cancel();
            PaymentTimer instance = PaymentTimer.INSTANCE;
            PaymentTimer.stop();
        }

        super.onDestroy();
    }

    public static final Map getFragments(GpayDetailTabActivity activity) {
        return activity.fragments;
    }

    /**
     * Used by GpayDetailTabActivity$onTabLoadedChanged; it returns null until onCreate assigns the
     * view.
     */
    public static final View getLoanTabView(GpayDetailTabActivity activity) {
        return activity.loanTabView;
    }

    public static final String getTAG() {
        return GpayDetailTabActivity.TAG;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    /**
     * getItem reuses a cached fragment or creates one with the activity's intent extras as
     * arguments. instantiateItem records whatever fragment the base class returns, including one
     * restored from the FragmentManager, so the map matches the live pages.
     */
    public final class TabsAdapter extends FragmentPagerAdapter {
        /**
         * Two titles make getCount 2, so positions are 0 (card) and 1 (loan); any other index
         * passed to getPageTitle throws ArrayIndexOutOfBoundsException.
         */
        private final String[] tabTitles = {GpayDetailTabActivity.this.getString(R.string.gpay_card_tab),
                GpayDetailTabActivity.this.getString(R.string.gpay_shopping_loan_tab)};

        public TabsAdapter(FragmentManager fragmentManager) {
            // Behavior 1 resumes only the current page's fragment; the other page stays at most
            // started.
            super(fragmentManager, 1);
            Intrinsics.checkNotNullParameter(fragmentManager, "");
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            String title = this.tabTitles[i];
            Intrinsics.checkNotNullExpressionValue(title, "");
            return title;
        }

        @Override
        public final int getCount() {
            return this.tabTitles.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class reuses a fragment already attached under this page's tag before it
            // falls back to getItem, so after recreation the restored fragment replaces any stale
            // entry in the map.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            GpayDetailTabActivity.getFragments(GpayDetailTabActivity.this).put(position, fragment);
            return fragment;
        }

        @Override
        public final Fragment getItem(int i) {
            // A cached fragment is returned unchanged; a new one receives the intent extras only
            // when they are not null.
            Fragment fragment = (Fragment) GpayDetailTabActivity.getFragments(GpayDetailTabActivity.this).get(i);
            if (fragment == null) {
                if (i != 0) {
                    if (i == 1) {
                        ShoppingLoanFragment.Companion companion = ShoppingLoanFragment.Companion;
                        Bundle extras = GpayDetailTabActivity.this.getIntent().getExtras();
                        Fragment loanFragment = new ShoppingLoanFragment();
                        if (extras != null) {
                            loanFragment.setArguments(extras);
                        }
                        fragment = loanFragment;
                    }
                } else {
                    GpayCardFragment.Companion companion = GpayCardFragment.Companion;
                    Bundle extras = GpayDetailTabActivity.this.getIntent().getExtras();
                    Fragment cardFragment = new GpayCardFragment();
                    if (extras != null) {
                        cardFragment.setArguments(extras);
                    }
                    fragment = cardFragment;
                }

                GpayDetailTabActivity.getFragments(GpayDetailTabActivity.this).put(i, fragment);
            }

            Intrinsics.checkNotNull(fragment);
            return fragment;
        }
    }

}
