/*
 * Shows the QR payment detail screen, where the user pays with a card or an account chosen on two
 * tabs. onCreate copies the parsed QR data, header, customer cards and accounts, and the payment
 * mode from the launching intent into a VMFastQRPayDetail view model. It then observes that
 * model's LiveData flags to send the provision request, open login or approval screens, toggle
 * loading and route errors. The approval and login screens are started with request codes 13435
 * and 13434. onActivityResult turns their results back into view model flags that the same
 * observers react to. Both tab fragments are shared static instances, and each is handed the
 * current payment mode before it is reused.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.qrpay.QRPayResultActivity;
import com.solrotro.bonusapp.activity.qrpay.QrMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.QRPayProvisionInput;
import com.solrotro.bonusapp.data.input.bonuspay.QRPayProvisionInputData;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.VisilabsBridge;
import agent.Callback;
import common.FastQRPayMenuListener;
import o.FastQRPayWithAccountFragment;
import o.FastQRPayCardFragment;
import o.FastQrPayDetailBinding;
import o.ActivityStarter;
import o.PaymentApprovalInfo;
import o.PaymentMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import kotlin.text.StringsKt;

/**
 * Extends BaseFastActivity; setContentLayout, the header, loading and error helpers, selectedTab
 * and the QR parse output accessors used here come from the superclass chain.
 */
public final class FastQRPayDetailActivity extends BaseFastActivity {
    /**
     * Singleton companion with no members; its byte constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Created in the constructor but resolved only on the first getValue, which happens in
     * onCreate. Later getValue calls in onActivityResult return that same view model from the
     * activity's store.
     */
    public final Lazy viewModelLazy;
    /**
     * Assigned in onCreate from the inflated layout. Every later read checks for null and throws
     * the uninitialized property exception, so it must not be used before onCreate has run.
     */
    public FastQrPayDetailBinding binding;
    /**
     * Set, together with approvalInfo, just before the approval screen is started, both in the
     * cap-limit path of the provision observer and in the error observer.
     */
    public CardItem selectedCardItem;
    public PaymentApprovalInfo approvalInfo;
    /**
     * Mirrors the view model's willInitializeActivity LiveData; only the observer registered in
     * onCreate writes it.
     */
    public boolean willInitialize;

    /**
     * Stays NONE until onCreate reads the required qrType extra. The pager adapter passes it to
     * whichever tab fragment it builds.
     */
    public PaymentMode qrType = PaymentMode.NONE;

    /**
     * Builds the view model lazily from three producers: the activity's ViewModelStore, its
     * default factory, and creation extras from a null factory so the activity defaults apply.
     * Nothing is read from the activity here, because the producers only touch it when first
     * invoked, and that happens after the activity is attached.
     */
    public FastQRPayDetailActivity() {
        ComponentActivity componentActivity = this;
        Function0 factoryProducer = new FastQRPayDetailActivity$DefaultViewModelProviderFactoryGetter(componentActivity);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(VMFastQRPayDetail.class);
        Function0 storeProducer = new FastQRPayDetailActivity$ViewModelStoreGetter(componentActivity);
        Function0 extrasProducer = new FastQRPayDetailActivity$CreationExtrasGetter(null, componentActivity);
        this.viewModelLazy = (Lazy) new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final String getScreenCode() {
        return "FQTS";
    }

    @Override
    public final void onContentReady() {
        // Recreates the screen once after an error dialog asked for it. The flag is reset to false
        // before recreate, so the new instance does not recreate again. A null flag value makes
        // checkNotNull throw.
        Object value = getConfirmationViewModel().isFromErrorDialog().getValue();
        if (value == null) {
            value = null;
        }
        Intrinsics.checkNotNull(value);
        boolean isFromErrorDialog = (Boolean) value;

        if (isFromErrorDialog) {
            getConfirmationViewModel().isFromErrorDialog().setValue(Boolean.FALSE);
            recreate();
        }
    }

    /**
     * Two-page adapter: page 0 is the card tab and page 1 the account tab, both titled from string
     * resources. Pages are cached per index, so each page is built at most once per adapter.
     */
    public final class PaymentTypePagerAdapter extends FragmentPagerAdapter {
        private final String[] titles;
        /**
         * Keyed by page index; it holds only the pages getItem has built so far.
         */
        private Map<Integer, Fragment> fragments;

        public PaymentTypePagerAdapter(Context context, FragmentManager fragmentManager) {
            super(fragmentManager);
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNull(fragmentManager);
            // The card title comes first and the account title second, matching the page indexes
            // used in getItem.
            this.titles = new String[] {context.getString(R.string.qr_payment_with_card), context.getString(R.string.qr_payment_with_account)};
            this.fragments = new HashMap();
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            // Indexes the array directly, so only 0 and 1 are valid; getCount keeps the pager
            // within that range.
            return this.titles[i];
        }

        @Override
        public final int getCount() {
            return this.titles.length;
        }

        @Override
        public final Fragment getItem(int i) {
            Fragment fragment = this.fragments.get(i);
            if (fragment == null) {
                // For pages 0 and 1, the fragment class first receives the current qrType, then
                // its shared static instance is reused or created. A new adapter therefore gets
                // the same fragment object a previous adapter used. Any other index leaves
                // fragment null, which the check below rejects after the null has been cached.
                if (i != 0) {
                    if (i == 1) {
                        FastQRPayWithAccountFragment.ConstructorMarker companion = FastQRPayWithAccountFragment.DEFAULT_MARKER;
                        PaymentMode currentQrType = FastQRPayDetailActivity.this.qrType;
                        Intrinsics.checkNotNullParameter(currentQrType, "");
                        Intrinsics.checkNotNullParameter(currentQrType, "");
                        FastQRPayWithAccountFragment.setLaunchMode(currentQrType);
                        if (FastQRPayWithAccountFragment.getCurrentInstance() == null) {
                            FastQRPayWithAccountFragment.setCurrentInstance(new FastQRPayWithAccountFragment());
                        }
                        FastQRPayWithAccountFragment accountFragment = FastQRPayWithAccountFragment.getCurrentInstance();
                        Intrinsics.checkNotNull(accountFragment);
                        fragment = (Fragment) accountFragment;
                    }
                } else {
                    FastQRPayCardFragment.Companion companion = FastQRPayCardFragment.Companion;
                    PaymentMode currentQrType2 = FastQRPayDetailActivity.this.qrType;
                    Intrinsics.checkNotNullParameter(currentQrType2, "");
                    Intrinsics.checkNotNullParameter(currentQrType2, "");
                    FastQRPayCardFragment.setQrType(currentQrType2);
                    if (FastQRPayCardFragment.getInstance() == null) {
                        FastQRPayCardFragment.setInstance(new FastQRPayCardFragment());
                    }
                    FastQRPayCardFragment cardFragment = FastQRPayCardFragment.getInstance();
                    Intrinsics.checkNotNull(cardFragment);
                    fragment = (Fragment) cardFragment;
                }
                // Cached so that later calls for the same index skip the static setup and return
                // the same fragment.
                this.fragments.put(Integer.valueOf(i), fragment);
            }
            Intrinsics.checkNotNull(fragment);
            return fragment;
        }
    }

    /**
     * Reacts to tab changes. Page 0 tells the card fragment its tab was selected, page 1 asks the
     * account fragment to recheck fast-pay accounts, and then the keyboard is hidden.
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        private final Context context;
        private final FastQrPayDetailBinding binding;

        public PageChangeListener(Context context, FastQrPayDetailBinding binding) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(binding, "");
            this.context = context;
            this.binding = binding;
        }

        @Override
        public final void onPageSelected(int i) {
            // Callback.onPageSelected and afterPageSelected bracket the work. The outer catch
            // calls afterPageSelected and rethrows, so that call also happens when an exception
            // escapes the inner block.
            Callback.onPageSelected();
            try {
                try {
                    if (i != 0) {
                        if (i == 1) {
                            FastQRPayWithAccountFragment.ConstructorMarker companion = FastQRPayWithAccountFragment.DEFAULT_MARKER;
                            FastQRPayWithAccountFragment accountFragment = FastQRPayWithAccountFragment.getCurrentInstance();
                            // The static instance is null if that page has never been built, so
                            // the call is skipped in that case.
                            if (accountFragment != null) {
                                accountFragment.checkFastPayAccounts();
                            }
                        }
                    } else {
                        FastQRPayCardFragment.Companion companion2 = FastQRPayCardFragment.Companion;
                        FastQRPayCardFragment cardFragment = FastQRPayCardFragment.getInstance();
                        if (cardFragment != null) {
                            cardFragment.onTabSelected();
                        }
                    }
                    // Hide the keyboard when switching between the card and account tabs
                    Object systemService = this.context.getSystemService("input_method");
                    Intrinsics.checkNotNull(systemService);
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(this.binding.fastQrPaymentsTabs.getWindowToken(), 0);
                } catch (Exception e) {
                    // Exceptions from the fragment calls or from hiding the keyboard are swallowed
                    // here. Only the message is checked, and a null message makes that check throw
                    // to the outer handler.
                    Intrinsics.checkNotNull(e.getLocalizedMessage());
                }
                Callback.afterPageSelected();
            } catch (Throwable th) {
                Callback.afterPageSelected();
                throw th;
            }
        }

        /**
         * Scroll callbacks are left empty; only the selected page drives any behavior.
         */
        @Override
        public final void onPageScrolled(int i, float f, int i1) {
        }

        @Override
        public final void onPageScrollStateChanged(int i) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated and set before the view model is read, because the pager and tab
        // setup at the end of onCreate need the binding.
        FastQrPayDetailBinding inflatedBinding = FastQrPayDetailBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "");
        this.binding = inflatedBinding;
        FastQrPayDetailBinding listenerBinding = null;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflatedBinding = null;
        }
        setContentLayout(inflatedBinding.getRoot());
        // The first getValue creates the view model through the producers set up in the
        // constructor. After a configuration change it returns the existing view model from the
        // activity's store instead.
        VMFastQRPayDetail viewModel = (VMFastQRPayDetail) this.viewModelLazy.getValue();
        // The parse output is stored on both the view model and the superclass. A missing extra
        // makes the checks below throw, and the same holds for the header, card list, account list
        // and qrType extras.
        viewModel.setQrPayParseOutput((QRPayParseOutput) getIntent().getSerializableExtra("qrPayParseOutput"));
        QRPayParseOutput qrPayParseOutput = viewModel.getQrPayParseOutput();
        Intrinsics.checkNotNull(qrPayParseOutput);
        setQrPayParseOutput(qrPayParseOutput);
        Serializable serializableExtra = getIntent().getSerializableExtra("qrPayParseOutputHeader");
        Intrinsics.checkNotNull(serializableExtra);
        viewModel.setQrPayParseOutputHeader((HeaderOutput) serializableExtra);
        List<CardItem> customerCardList = viewModel.getCustomerCardList();
        Serializable serializableExtra2 = getIntent().getSerializableExtra("customerCardList");
        Intrinsics.checkNotNull(serializableExtra2);
        // The view model's lists are cleared and then refilled from the intent lists.
        customerCardList.clear();
        // Clearing first stops a retained view model from collecting duplicate items when onCreate
        // runs again for the same store.
        customerCardList.addAll((Collection) (List) serializableExtra2);
        List<CustomerAccountItem> customerAccountList = viewModel.getCustomerAccountList();
        Serializable serializableExtra3 = getIntent().getSerializableExtra("customerAccountList");
        Intrinsics.checkNotNull(serializableExtra3);
        customerAccountList.clear();
        customerAccountList.addAll((Collection) (List) serializableExtra3);
        QRPayParseOutput qrPayParseOutput2 = viewModel.getQrPayParseOutput();
        // txnType arrives as a BigDecimal and intValue truncates it, so 2.0 becomes 2 and 3.7
        // becomes 3. A null parse output or null txnType fails the check.
        BigDecimal txnTypeValue = qrPayParseOutput2 != null ? qrPayParseOutput2.getTxnType() : null;
        Number txnTypeNumber = txnTypeValue != null ? Integer.valueOf(txnTypeValue.intValue()) : null;
        Intrinsics.checkNotNull(txnTypeNumber);
        viewModel.setTxnType(txnTypeNumber.intValue());
        // Name of the launching screen. It may be null, and it is forwarded to the payment
        // observers and to the result screen.
        viewModel.setActivity(getIntent().getStringExtra("activity"));
        Serializable serializableExtra4 = getIntent().getSerializableExtra("qrType");
        Intrinsics.checkNotNull(serializableExtra4);
        this.qrType = (PaymentMode) serializableExtra4;
        // ONLY_FAST and COMMON modes set selectedTab to 2; every other mode, NONE included, sets
        // it to 1.
        selectedTab = qrType != PaymentMode.ONLY_FAST && qrType != PaymentMode.COMMON ? 1 : 2;
        // The title depends on the integer txnType: 2 uses the installment title, 3 or 4 the
        // cancel title, and anything else the plain payment title.
        if (viewModel.getTxnType() == 2) {
            setHeaderTitle(getString(R.string.qr_title_payment_installment));
        } else if (viewModel.getTxnType() == 3 || viewModel.getTxnType() == 4) {
            setHeaderTitle(getString(R.string.qr_title_payment_for_cancel));
        } else {
            setHeaderTitle(getString(R.string.qr_title_payment));
        }
        configureHeader(header -> header.setMode(4));
        initHeader();
        observeFalconService();
        observeFalconResults();
        observeKmh();
        observePayment(viewModel.getActivity(), viewModel.getTxnType());
        observeFastMoneyOrder(viewModel.getActivity(), viewModel.getTxnType());
        LiveData willInitializeActivity = viewModel.getWillInitializeActivity();
        LifecycleOwner owner = (LifecycleOwner) this;
        FastQRPayDetailActivity activity = this;
        // These observers use the activity as lifecycle owner. They fire only while it is at least
        // started and are removed when it is destroyed, and a newly registered observer receives
        // the current value at once.
        willInitializeActivity.observe(owner, (Observer<Boolean>) willInit -> {
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullExpressionValue(willInit, "");
            activity.willInitialize = willInit;
        });
        // On a true value, either defers to the approval screen or builds and sends the provision
        // request. The flag is reset to false after sending, so the value LiveData replays to an
        // observer registered after recreate does not send the request again.
        viewModel.getShouldCallProvisionService().observe(owner, shouldCall -> {
            Intrinsics.checkNotNullParameter(activity, "");
            if (shouldCall != null && shouldCall) {
                // At or above the cap limit the payment goes through the login flow first; its result (13435) triggers the provision call
                if (getLoginLevel() == 1
                        && (viewModel.getTxnType() == 1 || viewModel.getTxnType() == 2)) {
                    // Example: with a cap limit of 1000, amounts of 1000 and 1500 take the
                    // approval path, while 999.99 sends the request directly. txnType 3 or 4, or a
                    // login level other than 1, skips this check entirely.
                    QRPayParseOutput parseOutput = viewModel.getQrPayParseOutput();
                    BigDecimal txnAmount = parseOutput != null ? parseOutput.getTxnAmount() : null;
                    Intrinsics.checkNotNull(txnAmount);
                    if (txnAmount.compareTo(viewModel.getCapLimit()) >= 0) {
                        // Before the approval screen starts, approvalInfo receives the merchant
                        // name, the amount and installment texts and the installment count.
                        PaymentApprovalInfo newApprovalInfo = new PaymentApprovalInfo();
                        Intrinsics.checkNotNullParameter(newApprovalInfo, "");
                        activity.approvalInfo = newApprovalInfo;
                        if (newApprovalInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            newApprovalInfo = null;
                        }
                        newApprovalInfo.merchantName = activity.getQrPayParseOutput().getMerchantName();
                        PaymentApprovalInfo approvalInfo2 = activity.approvalInfo;
                        if (approvalInfo2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            approvalInfo2 = null;
                        }
                        approvalInfo2.transactionAmountText = viewModel.getTextViewTransactionAmountValue();
                        PaymentApprovalInfo approvalInfo3 = activity.approvalInfo;
                        if (approvalInfo3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            approvalInfo3 = null;
                        }
                        approvalInfo3.installmentCountText = viewModel.getTextViewInstallmentCountValue();
                        PaymentApprovalInfo approvalInfo4 = activity.approvalInfo;
                        if (approvalInfo4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            approvalInfo4 = null;
                        }
                        approvalInfo4.installmentCount = activity.getQrPayParseOutput().getInstallmentCount();
                        CardItem selectedCardItem = viewModel.getSelectedCardItem();
                        Intrinsics.checkNotNull(selectedCardItem);
                        Intrinsics.checkNotNullParameter(selectedCardItem, "");
                        activity.selectedCardItem = selectedCardItem;
                        // ActivityStarter's static instance is created on demand, and its static
                        // extras are cleared before each start so that no extras from an earlier
                        // start carry over.
                        if (ActivityStarter.instance == null) {
                            ActivityStarter.instance = new ActivityStarter();
                        }
                        ActivityStarter.extras = null;
                        // Returns without resetting shouldCallProvisionService. When the started
                        // screen reports back with request code 13435, onActivityResult sets the
                        // flag to true again and this observer runs anew.
                        ActivityStarter.instance.start((Activity) activity, 2, FastQRPayDetailActivity.class.getName(), 13435, null);
                        return;
                    }
                }
                // The provision request takes the card id and type from the selected card, and the
                // txnType and qrId from the parse output.
                QRPayProvisionInput provisionInput = new QRPayProvisionInput();
                QRPayProvisionInputData provisionInputData = new QRPayProvisionInputData();
                CardItem selectedCardItem2 = viewModel.getSelectedCardItem();
                Intrinsics.checkNotNull(selectedCardItem2);
                provisionInputData.setCardId(selectedCardItem2.getCardId());
                CardItem selectedCardItem3 = viewModel.getSelectedCardItem();
                Intrinsics.checkNotNull(selectedCardItem3);
                provisionInputData.setCardType(selectedCardItem3.getCardType());
                QRPayParseOutput parseOutput2 = viewModel.getQrPayParseOutput();
                Intrinsics.checkNotNull(parseOutput2);
                provisionInputData.setTxnType(parseOutput2.getTxnType());
                QRPayParseOutput parseOutput3 = viewModel.getQrPayParseOutput();
                Intrinsics.checkNotNull(parseOutput3);
                provisionInputData.setQrId(parseOutput3.getQrId());
                QRPayParseOutput parseOutput4 = viewModel.getQrPayParseOutput();
                Intrinsics.checkNotNull(parseOutput4);
                BigDecimal parsedTxnType = parseOutput4.getTxnType();
                BigDecimal installmentTxnType = BigDecimal.valueOf(2L);
                Intrinsics.checkNotNullExpressionValue(installmentTxnType, "");
                // BigDecimal.equals compares scale as well as value. The installment count is
                // therefore added only when txnType is 2 at scale 0, the scale of
                // BigDecimal.valueOf(2).
                if (Intrinsics.areEqual(parsedTxnType, installmentTxnType)) {
                    QRPayParseOutput parseOutput5 = viewModel.getQrPayParseOutput();
                    Intrinsics.checkNotNull(parseOutput5);
                    provisionInputData.setInstallmentCount(parseOutput5.getInstallmentCount());
                }
                // Reward amounts are sent multiplied by 100
                provisionInputData.setFirmRewardAmount(viewModel.getUsedFirmBonusAmount().multiply(BigDecimal.valueOf(100L)));
                // Example: a used bonus of 12.50 is sent as 1250.00. Multiplying keeps the scale,
                // so the result is not rounded to an integer.
                provisionInputData.setRewardAmount(viewModel.getUsedBonusAmount().multiply(BigDecimal.valueOf(100L)));
                provisionInputData.setQrSharingInd("J");
                provisionInput.setRequestData(provisionInputData);
                viewModel.callQrProvisionServiceWithInput(provisionInput);
                viewModel.getShouldCallProvisionService().setValue(Boolean.FALSE);
            }
        });
        // Opens the login screen with request code 13434 and an empty target class name, then
        // clears the flag so the screen does not reopen on replay. A matching result makes
        // onActivityResult set shouldUpdateScreenData.
        viewModel.getShouldCallLogin().observe(owner, shouldCall -> {
            Intrinsics.checkNotNullParameter(activity, "");
            if (shouldCall != null && shouldCall) {
                if (ActivityStarter.instance == null) {
                    ActivityStarter.instance = new ActivityStarter();
                }
                ActivityStarter.extras = null;
                ActivityStarter.instance.start((Activity) activity, 2, "", 13434, null);
                viewModel.getShouldCallLogin().setValue(Boolean.FALSE);
            }
        });
        // The loading indicator follows the view model's service-call state; a null value fails
        // the check.
        viewModel.isServiceCalling().observe(owner, isCalling -> {
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullExpressionValue(isCalling, "");
            if (isCalling) {
                activity.showLoading();
            } else {
                activity.hideLoading();
            }
        });
        // Only a true value opens QRPayResultActivity, passing on the launching screen name and
        // txnType. This screen is not finished and stays in the back stack.
        viewModel.isProvisionServiceSuccess().observe(owner, isSuccess -> {
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullExpressionValue(isSuccess, "");
            if (isSuccess) {
                Intent intent = new Intent(activity, QRPayResultActivity.class);
                intent.putExtra("activity", viewModel.getActivity());
                intent.putExtra("txnType", viewModel.getTxnType());
                activity.startActivity(intent);
            }
        });
        // Errors are routed in order, and the first match wins: return code 2 with reason 2 and
        // type CLIENT_APP_ERROR shows the error; return code 2 with reason 3 or 2 opens the
        // approval screen; 58 with reason 13 shows the expiry dialog; anything else shows the
        // error. The first check must stay before the second, since 2 with 2 matches both.
        viewModel.getErrorOutputLiveData().observe(owner, errorOutput -> {
            Intrinsics.checkNotNullParameter(activity, "");
            if (errorOutput != null) {
                if (Intrinsics.areEqual(errorOutput.getReturnCode(), "2") && Intrinsics.areEqual(errorOutput.getReasonCode(), "2") && errorOutput.getErrorType() == ErrorOutput.ErrorType.CLIENT_APP_ERROR) {
                    activity.showError(errorOutput, true);
                    return;
                }
                if (Intrinsics.areEqual(errorOutput.getReturnCode(), "2") && (Intrinsics.areEqual(errorOutput.getReasonCode(), "3") || Intrinsics.areEqual(errorOutput.getReasonCode(), "2"))) {
                    // Fills the same approval data as the cap-limit branch of the provision
                    // observer and starts the same target with request code 13435.
                    PaymentApprovalInfo newApprovalInfo = new PaymentApprovalInfo();
                    Intrinsics.checkNotNullParameter(newApprovalInfo, "");
                    activity.approvalInfo = newApprovalInfo;
                    if (newApprovalInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        newApprovalInfo = null;
                    }
                    QRPayParseOutput parseOutput = activity.getQrPayParseOutput();
                    Intrinsics.checkNotNull(parseOutput);
                    newApprovalInfo.merchantName = parseOutput.getMerchantName();
                    PaymentApprovalInfo approvalInfo2 = activity.approvalInfo;
                    if (approvalInfo2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        approvalInfo2 = null;
                    }
                    approvalInfo2.transactionAmountText = viewModel.getTextViewTransactionAmountValue();
                    PaymentApprovalInfo approvalInfo3 = activity.approvalInfo;
                    if (approvalInfo3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        approvalInfo3 = null;
                    }
                    approvalInfo3.installmentCountText = viewModel.getTextViewInstallmentCountValue();
                    PaymentApprovalInfo approvalInfo4 = activity.approvalInfo;
                    if (approvalInfo4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        approvalInfo4 = null;
                    }
                    QRPayParseOutput parseOutput2 = activity.getQrPayParseOutput();
                    Intrinsics.checkNotNull(parseOutput2);
                    approvalInfo4.installmentCount = parseOutput2.getInstallmentCount();
                    CardItem selectedCardItem = viewModel.getSelectedCardItem();
                    Intrinsics.checkNotNull(selectedCardItem);
                    Intrinsics.checkNotNullParameter(selectedCardItem, "");
                    activity.selectedCardItem = selectedCardItem;
                    if (ActivityStarter.instance == null) {
                        ActivityStarter.instance = new ActivityStarter();
                    }
                    ActivityStarter.extras = null;
                    // Started from the application's current activity rather than directly from
                    // this one.
                    ActivityStarter.instance.start(BonusApplication.getCurrentActivity(), 2, FastQRPayDetailActivity.class.getName(), 13435, null);
                    return;
                }
                if (Intrinsics.areEqual(errorOutput.getReturnCode(), "58") && Intrinsics.areEqual(errorOutput.getReasonCode(), "13")) {
                    String message = activity.getString(R.string.qr_detail_payment_expire);
                    Intrinsics.checkNotNullExpressionValue(message, "");
                    // The expiry dialog cannot be cancelled, so the user must press its button.
                    // Its result goes to a FastQRPayMenuListener built with this activity, and the
                    // dialog is shown on the current activity's framework fragment manager.
                    GTDialog dialog = GTDialog.newInstance("", message, 0, GTDialog.DialogType.ERROR_DIALOG, activity.getString(R.string.clp_try_again), false);
                    dialog.setCancelable(false);
                    dialog.resultListener = new FastQRPayMenuListener(activity);
                    dialog.show(((Activity) (Context) BonusApplication.getCurrentActivity()).getFragmentManager(), "CRACK_DIALOG");
                    return;
                }
                activity.showError(errorOutput, true);
            }
        });
        FastQrPayDetailBinding limitBinding = this.binding;
        if (limitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            limitBinding = null;
        }
        // ViewPager treats a limit below 1 as 1, so the neighbouring page is still kept alive.
        limitBinding.fastQrPaymentsViewpager.setOffscreenPageLimit(0);
        Context context = this;
        FastQrPayDetailBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            adapterBinding = null;
        }
        // A new adapter is created on each onCreate, but the pages it returns are the fragment
        // classes' shared instances.
        adapterBinding.fastQrPaymentsViewpager.setAdapter(new PaymentTypePagerAdapter(context, getSupportFragmentManager()));
        FastQrPayDetailBinding tabBinding = this.binding;
        if (tabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            tabBinding = null;
        }
        PagerSlidingTabStrip pagerSlidingTabStrip = tabBinding.fastQrPaymentsTabs;
        FastQrPayDetailBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            pagerBinding = null;
        }
        pagerSlidingTabStrip.setViewPager((ViewPager) pagerBinding.fastQrPaymentsViewpager);
        // The screen opens on the card tab when the view model reports that this QR mode supports
        // credit cards, and on the account tab otherwise.
        boolean checkQrSupportsCreditCard = viewModel.checkQrSupportsCreditCard(this.qrType);
        if (checkQrSupportsCreditCard) {
            FastQrPayDetailBinding cardTabBinding = this.binding;
            if (cardTabBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                cardTabBinding = null;
            }
            cardTabBinding.fastQrPaymentsViewpager.setCurrentItem(0);
        } else {
            FastQrPayDetailBinding accountTabBinding = this.binding;
            if (accountTabBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                accountTabBinding = null;
            }
            accountTabBinding.fastQrPaymentsViewpager.setCurrentItem(1);
        }
        FastQrPayDetailBinding listenerTabBinding = this.binding;
        if (listenerTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            listenerTabBinding = null;
        }
        PagerSlidingTabStrip pagerSlidingTabStrip2 = listenerTabBinding.fastQrPaymentsTabs;
        FastQrPayDetailBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            listenerBinding = currentBinding;
        }
        // The listener gets the binding so it can take the tab strip's window token when hiding
        // the keyboard.
        pagerSlidingTabStrip2.setOnPageChangeListener(new PageChangeListener(context, listenerBinding));
        // Sends a load event for this screen with an empty parameter map.
        VisilabsBridge.getInstance((BaseBonusActivity) this).sendOnLoad("mobile_qrileodeme_kartsecim", new HashMap<String, String>());
    }

    @Override
    public final void onBackPressed() {
        // A launching screen named CampaignsActivity, in any letter case, goes back normally.
        // Otherwise, including when the extra is missing, QrMenuActivity is started with
        // CLEAR_TOP, which finishes any activities above an existing instance of it.
        if (StringsKt.equals(getIntent().getStringExtra("activity"), "CampaignsActivity", true)) {
            navigateBack();
        } else {
            Intent intent = new Intent(this, QrMenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // The result code is checked before the request code. Result 3 goes straight to super, and
        // 120789 marks login as called for any request. After that, request 13435 reruns the
        // provision observer and request 13434 asks for a screen data update; every other case
        // reaches super. Example: request 13435 with result 120789 only sets loginCalled.
        if (i2 != 3) {
            if (i2 == 120789) {
                ((VMFastQRPayDetail) this.viewModelLazy.getValue()).getLoginCalled().setValue(Boolean.TRUE);
                return;
            }
            if (i == 13435) {
                ((VMFastQRPayDetail) this.viewModelLazy.getValue()).getShouldCallProvisionService().setValue(Boolean.TRUE);
                return;
            }
            if (i == 13434) {
                ((VMFastQRPayDetail) this.viewModelLazy.getValue()).getShouldUpdateScreenData().setValue(Boolean.TRUE);
                return;
            }
        }
        super.onActivityResult(i, i2, intent);
    }

    /**
     * Static handler that takes the activity and the pressed button value. A value of -2 goes
     * through onBackPressed's routing, and any other value just finishes the screen.
     */
    public static void onExpireDialogResult(FastQRPayDetailActivity fastQRPayDetailActivity, int which) {
        Intrinsics.checkNotNullParameter(fastQRPayDetailActivity, "");
        if (which == -2) {
            fastQRPayDetailActivity.onBackPressed();
        } else {
            fastQRPayDetailActivity.finish();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
