/*
 * Shows a QR payment paid from one of the customer's accounts: a horizontal pager of accounts, the
 * merchant name, and either an editable amount with validators or a fixed amount with its currency
 * label. onCreateView inflates the view, and when the static launch mode asks for it,
 * checkFastPayAccounts runs. That check either binds at once from the account list in the detail
 * ViewModel, or asks the account ViewModel to fetch accounts, whose LiveData observers later bind
 * or show an error dialog. bindQrPayDetails fills the screen and sets up the pager, and
 * onDestroyView drops the binding, after which the binding accessors throw.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.qrpay.fast.FastQRPayDetailActivity;
import com.solrotro.bonusapp.activity.qrpay.fast.VMFastQRPayDetail;
import com.solrotro.bonusapp.activity.qrpay.fast.VMFastQRPaymentWithAccount;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import common.InputValidator;

public final class FastQRPayWithAccountFragment extends Fragment {
    public static final ConstructorMarker DEFAULT_MARKER = new ConstructorMarker((byte) 0);
    /**
     * Cast from getActivity in onCreateView; the observers read it, and scrollToFirstPage requires
     * it to be non-null.
     */
    public FastQRPayDetailActivity hostActivity;
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding and each checkNotNull on it
     * throw NullPointerException while it is null.
     */
    public FragmentFastQrPaymentWithAccountBinding binding;
    /**
     * Becomes true at the end of bindQrPayDetails and stops checkFastPayAccounts from requesting
     * or binding the accounts a second time.
     */
    private boolean accountsRequested;
    /**
     * Becomes true once the three account observers are attached; it stops a second set from being
     * attached and decides whether the error paths clear the account ViewModel.
     */
    private boolean observersAttached;
    public AccountPagerAdapter pagerAdapter;
    /**
     * Static, so the mode is shared by every instance of this fragment and outlives any one of
     * them; onCreateView and checkFastPayAccounts read it.
     */
    private static PaymentMode launchMode = PaymentMode.NONE;
    private static FastQRPayWithAccountFragment currentInstance = null;
    /**
     * Index of the selected account page, updated from onPageSelected through setCurrentPosition.
     */
    public int currentPage = 0;
    /**
     * Detail ViewModel holding the parsed QR output and the customer account list; its creation
     * extras fall back to the host activity's defaults through CreationExtrasSupplier.
     */
    public final Lazy qrPayDetailViewModel;
    /**
     * Account ViewModel that fetches accounts and builds the pager models; its store, extras and
     * factory all come from one owner Lazy created in the constructor.
     */
    public final Lazy accountViewModel;

    public FastQRPayWithAccountFragment() {
        Fragment fragment = (Fragment) this;
        // Nothing is created here; the ViewModel is built on the first getValue call.
        this.qrPayDetailViewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(VMFastQRPayDetail.class), (Function0) new ActivityStoreSupplier(fragment), (Function0) new CreationExtrasSupplier(null, fragment), (Function0) new ActivityFactorySupplier(fragment));
        Function0<Fragment> ownerProducer = (Function0) new FragmentSupplier(fragment);
        // One owner Lazy feeds all three suppliers below, so store, extras and factory come from
        // the same owner, resolved once; NONE mode does no locking around that first resolution.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new StoreOwnerSupplier(ownerProducer));
        this.accountViewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(VMFastQRPaymentWithAccount.class), (Function0) new StoreSupplier(lazy), (Function0) new DefaultFactoryLambda(null, lazy), (Function0) new FactoryFallbackSupplier(fragment, lazy));
    }

    /**
     * Must be set before onCreateView for the ONLY_FAST check there to take effect.
     */
    public static final void setLaunchMode(PaymentMode paymentMode) {
        launchMode = paymentMode;
    }

    public static final void setCurrentInstance(FastQRPayWithAccountFragment fragment) {
        currentInstance = fragment;
    }

    public static final FastQRPayWithAccountFragment getCurrentInstance() {
        return currentInstance;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater fails with NullPointerException.
        Intrinsics.checkNotNullParameter((Object)layoutInflater, "");
        FragmentFastQrPaymentWithAccountBinding inflated = FragmentFastQrPaymentWithAccountBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflated;
        Intrinsics.checkNotNull(inflated);
        // Gives the layout this fragment, a lifecycle owner for its LiveData bindings, and the
        // detail ViewModel.
        inflated.setFragment(this);
        ViewDataBinding dataBinding = this.binding;
        Intrinsics.checkNotNull(dataBinding);
        dataBinding.setLifecycleOwner((LifecycleOwner) this);
        FragmentFastQrPaymentWithAccountBinding cardBinding = this.binding;
        Intrinsics.checkNotNull(cardBinding);
        cardBinding.setViewModel((VMFastQRPayDetail) this.qrPayDetailViewModel.getValue());
        // The cast throws ClassCastException if any other activity hosts the fragment; a detached
        // fragment gives null here.
        this.hostActivity = (FastQRPayDetailActivity)this.getActivity();
        // Only ONLY_FAST starts the account check when the view is created; in other modes this
        // method does not start it.
        if (launchMode == PaymentMode.ONLY_FAST) {
            this.checkFastPayAccounts();
        }
        ViewDataBinding rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        return rootBinding.getRoot();
    }

    /**
     * Entry point of the account flow. In ONLY_CREDIT_CARD mode it shows an account warning
     * instead. Otherwise, unless accounts were already bound, it attaches observers and either
     * binds from accounts already in the detail ViewModel or requests them and leaves binding to
     * the success observer.
     */
    public void checkFastPayAccounts() {
        FastQRPayWithAccountFragment fragment = this;
        if (launchMode == PaymentMode.ONLY_CREDIT_CARD) {
            String qrPaymentAccountWarning = this.getResources().getString(R.string.qr_payment_account_warning);
            Intrinsics.checkNotNullExpressionValue((Object)qrPaymentAccountWarning, "");
            // The 200 ms delay runs the dialog on a later turn of this thread's Looper, and the
            // isAdded check then skips it if the fragment was removed meanwhile.
            new Handler().postDelayed(() -> {
                Intrinsics.checkNotNullParameter(fragment, "");
                Intrinsics.checkNotNullParameter(qrPaymentAccountWarning, "");
                if (!fragment.isAdded()) return;
                if (fragment.observersAttached) {
                    VMFastQRPaymentWithAccount vMFastQRPaymentWithAccount = (VMFastQRPaymentWithAccount)fragment.accountViewModel.getValue();
                    vMFastQRPaymentWithAccount.clearVMObjects();
                }
                GTDialog gTDialog = GTDialog.newInstance("", qrPaymentAccountWarning, 0, GTDialog.DialogType.ERROR_DIALOG, fragment.getResources().getString(R.string.qr_payment_ok), false);
                gTDialog.setCancelable(false);
                gTDialog.resultListener = new AccountErrorDialogListener(fragment);
                // Shown through the framework FragmentManager of the application's current
                // activity, which need not be this fragment's host.
                gTDialog.show(((Activity)(Context)BonusApplication.getCurrentActivity()).getFragmentManager(), "TAB_SWITCH_ERROR_MESSAGE_DIALOG");
            }, 200L);
        } else {
            if (!this.accountsRequested) {
                // Observers go on before the request so that the service results are seen;
                // observeAccountViewModel ignores repeat calls.
                this.observeAccountViewModel();
                // An empty list triggers a fetch and returns, and the success observer then
                // appends the fetched accounts and binds. A non-empty list is bound at once.
                if (((VMFastQRPayDetail)this.qrPayDetailViewModel.getValue()).getCustomerAccountList().isEmpty()) {
                    VMFastQRPaymentWithAccount vMFastQRPaymentWithAccount = (VMFastQRPaymentWithAccount)this.accountViewModel.getValue();
                    vMFastQRPaymentWithAccount.callCustomerAccountList(((VMFastQRPaymentWithAccount)this.accountViewModel.getValue()).setAccountListInput(new CustomerAccountListWithHeaderInput()));
                    return;
                }
                this.bindQrPayDetails();
            }
        }
    }

    /**
     * Attaches three observers (progress, success and error) to the account ViewModel on the view
     * lifecycle, so they stop when the view is destroyed.
     */
    private final void observeAccountViewModel() {
        if (this.observersAttached) {
            return;
        }
        FastQRPayWithAccountFragment fragment = this;
        ((VMFastQRPaymentWithAccount)this.accountViewModel.getValue()).isAccountServiceCalling().observe(this.getViewLifecycleOwner(), isCalling -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            // A null value or an unset host activity changes nothing; true shows the host's
            // progress dialog and false dismisses it.
            if (isCalling == null) return;
            if (isCalling) {
                BaseFragmentActivity baseFragmentActivity = fragment.hostActivity;
                if (baseFragmentActivity == null) return;
                baseFragmentActivity.showProgressDialog();
                return;
            }
            BaseFragmentActivity baseFragmentActivity = fragment.hostActivity;
            if (baseFragmentActivity == null) return;
            baseFragmentActivity.dismissProgressDialog();
        });
        ((VMFastQRPaymentWithAccount)this.accountViewModel.getValue()).isAccountServiceSuccess().observe(this.getViewLifecycleOwner(), isSuccess -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            // Only a true value is handled; null and false return without the reset below.
            if (isSuccess == null || !isSuccess) return;
            // When checkCardExistance fails, the service warning is shown after 200 ms with the
            // same dialog as the error path, and nothing is bound.
            if (((VMFastQRPaymentWithAccount)fragment.accountViewModel.getValue()).checkCardExistance()) {
                VMFastQRPayDetail vMFastQRPayDetail = (VMFastQRPayDetail)fragment.qrPayDetailViewModel.getValue();
                // Appends to the detail ViewModel's list rather than replacing it.
                vMFastQRPayDetail.getCustomerAccountList().addAll((Collection)((VMFastQRPaymentWithAccount)fragment.accountViewModel.getValue()).getCustomerAccountList());
                fragment.bindQrPayDetails();
            } else {
                String qrPaymentAccountServiceWarning = fragment.getResources().getString(R.string.qr_payment_account_service_warning);
                Intrinsics.checkNotNullExpressionValue((Object)qrPaymentAccountServiceWarning, "");
                new Handler().postDelayed(() -> {
                    Intrinsics.checkNotNullParameter(fragment, "");
                    Intrinsics.checkNotNullParameter(qrPaymentAccountServiceWarning, "");
                    if (fragment.observersAttached) {
                        ((VMFastQRPaymentWithAccount)fragment.accountViewModel.getValue()).clearVMObjects();
                    }
                    GTDialog gTDialog = GTDialog.newInstance("", qrPaymentAccountServiceWarning, 0, GTDialog.DialogType.ERROR_DIALOG, fragment.getResources().getString(R.string.qr_payment_ok), false);
                    gTDialog.setCancelable(false);
                    gTDialog.resultListener = new AccountErrorDialogListener(fragment);
                    gTDialog.show(((Activity)(Context)BonusApplication.getCurrentActivity()).getFragmentManager(), "TAB_SWITCH_ERROR_MESSAGE_DIALOG");
                }, 200L);
            }
            ((VMFastQRPaymentWithAccount)fragment.accountViewModel.getValue()).isAccountServiceSuccess().setValue(Boolean.FALSE);
        });
        ((VMFastQRPaymentWithAccount)this.accountViewModel.getValue()).getErrorOutputLive().observe(this.getViewLifecycleOwner(), errorOutput -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            // Any non-null error output shows the service warning dialog after 200 ms; a null
            // value does nothing.
            if (errorOutput != null) {
                String qrPaymentAccountServiceWarning = fragment.getResources().getString(R.string.qr_payment_account_service_warning);
                Intrinsics.checkNotNullExpressionValue((Object)qrPaymentAccountServiceWarning, "");
                new Handler().postDelayed(() -> {
                    Intrinsics.checkNotNullParameter(fragment, "");
                    Intrinsics.checkNotNullParameter(qrPaymentAccountServiceWarning, "");
                    if (fragment.observersAttached) {
                        ((VMFastQRPaymentWithAccount)fragment.accountViewModel.getValue()).clearVMObjects();
                    }
                    GTDialog gTDialog = GTDialog.newInstance("", qrPaymentAccountServiceWarning, 0, GTDialog.DialogType.ERROR_DIALOG, fragment.getResources().getString(R.string.qr_payment_ok), false);
                    gTDialog.setCancelable(false);
                    gTDialog.resultListener = new AccountErrorDialogListener(fragment);
                    gTDialog.show(((Activity)(Context)BonusApplication.getCurrentActivity()).getFragmentManager(), "TAB_SWITCH_ERROR_MESSAGE_DIALOG");
                }, 200L);
            }
        });
        // Set only after all three observe calls, so a second call skips attaching duplicates.
        this.observersAttached = true;
    }

    /**
     * Appends three validators to the amount input, creating its list when it is missing: a
     * maximum from the application's transaction parameter, a zero limit, and a required-field
     * check.
     */
    private final void addAmountValidators() {
        String maxAmountWarning = this.getResources().getString(R.string.qr_payment_max_amount_warning);
        Object[] formatArgs = new Object[1];
        VMFastQRPaymentWithAccount vMFastQRPaymentWithAccount = (VMFastQRPaymentWithAccount)this.accountViewModel.getValue();
        Map<String, String> map = BonusApplication.getParameters();
        Intrinsics.checkNotNullExpressionValue(map, "");
        formatArgs[0] = vMFastQRPaymentWithAccount.getMaxTransactionAmountParam(map);
        // The warning text gets the raw maximum parameter filled into its placeholder.
        String maxAmountMessage = VMMoreMenu.fillPlaceholders(maxAmountWarning, formatArgs);
        FragmentFastQrPaymentWithAccountBinding vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        ViewWithErrorView viewWithErrorView = vMCardPassword.amountInput;
        vMFastQRPaymentWithAccount = (VMFastQRPaymentWithAccount)this.accountViewModel.getValue();
        map = BonusApplication.getParameters();
        Intrinsics.checkNotNullExpressionValue(map, "");
        // The limit is the parameter plus 0.01 computed as a double, so "500" gives a limit of
        // about 500.01. A non-numeric parameter throws NumberFormatException and a null one throws
        // NullPointerException.
        InputValidator maxAmountValidator = (InputValidator) new AmountLimitValidator(new BigDecimal(Double.parseDouble(vMFastQRPaymentWithAccount.getMaxTransactionAmountParam(map)) + 0.01), false, maxAmountMessage);
        if (viewWithErrorView.validators == null) {
            viewWithErrorView.validators = new ArrayList<>();
        }
        viewWithErrorView.validators.add(maxAmountValidator);
        vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        viewWithErrorView = vMCardPassword.amountInput;
        // A limit of zero with the flag set to true; both this check and the required check reuse
        // the amount validation warning.
        InputValidator minAmountValidator = (InputValidator) new AmountLimitValidator(new BigDecimal(0), true, this.getResources().getString(R.string.qr_payment_amount_validation_warning));
        if (viewWithErrorView.validators == null) {
            viewWithErrorView.validators = new ArrayList<>();
        }
        viewWithErrorView.validators.add(minAmountValidator);
        vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        viewWithErrorView = vMCardPassword.amountInput;
        InputValidator requiredAmountValidator = (InputValidator) new RequiredFieldValidator(this.getResources().getString(R.string.qr_payment_amount_validation_warning));
        if (viewWithErrorView.validators == null) {
            viewWithErrorView.validators = new ArrayList<>();
        }
        viewWithErrorView.validators.add(requiredAmountValidator);
    }

    /**
     * Both amount parts close the keyboard and revalidate on Enter or Done through
     * DoneActionListener; only the major part also gets the focus listener.
     */
    private final void setupEditorListeners() {
        FragmentFastQrPaymentWithAccountBinding vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        TextView editText = vMCardPassword.amountInput.getMajorInput();
        TextView.OnEditorActionListener onEditorActionListener = new DoneActionListener();
        editText.setOnEditorActionListener(onEditorActionListener);
        vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        editText = vMCardPassword.amountInput.getMinorInput();
        onEditorActionListener = new DoneActionListener();
        editText.setOnEditorActionListener(onEditorActionListener);
        vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        editText = vMCardPassword.amountInput.getMajorInput();
        View.OnFocusChangeListener onFocusChangeListener = AmountInputFocusListener.INSTANCE;
        editText.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Fills the screen from the parsed QR output, and every read of that output tolerates null and
     * passes null on. Editable amounts get a prefilled input with validators and listeners, and
     * fixed ones get formatted text with the currency label. It then sets the merchant header,
     * builds the pager, shows the account and action layouts and marks the accounts as handled.
     */
    private final void bindQrPayDetails() {
        boolean bl = ((VMFastQRPayDetail)this.qrPayDetailViewModel.getValue()).checkQrAmountEditable();
        if (bl) {
            FragmentFastQrPaymentWithAccountBinding vMCardPassword = this.binding;
            Intrinsics.checkNotNull(vMCardPassword);
            GeneralAmountText generalAmountText = vMCardPassword.amountInput;
            // In editable mode the amount input's header and details texts are hidden.
            generalAmountText.headerText.setVisibility(View.GONE);
            generalAmountText.detailsText.setVisibility(View.GONE);
            vMCardPassword = this.binding;
            Intrinsics.checkNotNull(vMCardPassword);
            generalAmountText = vMCardPassword.amountInput;
            QRPayParseOutput qRPayParseOutput = ((VMFastQRPayDetail)this.qrPayDetailViewModel.getValue()).getQrPayParseOutput();
            BigDecimal bigDecimal = qRPayParseOutput != null ? qRPayParseOutput.getTxnAmount() : null;
            generalAmountText.setAmount(bigDecimal);
            vMCardPassword = this.binding;
            Intrinsics.checkNotNull(vMCardPassword);
            // 6 is EditorInfo.IME_ACTION_DONE
            vMCardPassword.amountInput.getMinorInput().setImeOptions(6);
            this.addAmountValidators();
            this.setupEditorListeners();
        } else {
            QRPayParseOutput qRPayParseOutput = ((VMFastQRPayDetail)this.qrPayDetailViewModel.getValue()).getQrPayParseOutput();
            BigDecimal currencyType = qRPayParseOutput != null ? qRPayParseOutput.getTxnCurrencyType() : null;
            // currency labels are looked up as string resources named "currency.<code>"
            String currencyKey = "currency." + currencyType;
            // A currency type of 1 gives the key "currency.1", looked up among the string
            // resources of the host's package.
            Resources resources = this.getResources();
            Context context = this.hostActivity;
            // A null currency gives the key "currency.null". A key with no resource makes
            // getIdentifier return 0, and an empty currency label is used then.
            int identifier = resources.getIdentifier(currencyKey, "string", context != null ? context.getPackageName() : null);
            FragmentFastQrPaymentWithAccountBinding vMCardPassword = this.binding;
            Intrinsics.checkNotNull(vMCardPassword);
            QRPayParseOutput parseOutput = ((VMFastQRPayDetail)this.qrPayDetailViewModel.getValue()).getQrPayParseOutput();
            vMCardPassword.setInfoText(VMMoreMenu.formatAmount(parseOutput != null ? parseOutput.getTxnAmount() : null, identifier != 0 ? this.getString(identifier) : ""));
        }
        FragmentFastQrPaymentWithAccountBinding vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        QRPayParseOutput qRPayParseOutput = ((VMFastQRPayDetail)this.qrPayDetailViewModel.getValue()).getQrPayParseOutput();
        vMCardPassword.setHeaderText(qRPayParseOutput != null ? qRPayParseOutput.getMerchantName() : null);
        this.setupPager();
        vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        // The account and action layouts become visible only after binding has run.
        vMCardPassword.accountLayout.setVisibility(View.VISIBLE);
        vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        vMCardPassword.actionLayout.setVisibility(View.VISIBLE);
        // Set last, after the screen is filled, so an exception above leaves it false and a later
        // check can run the flow again.
        this.accountsRequested = true;
    }

    @Override
    public void onDestroyView() {
        // After this, getBinding and every checkNotNull on the binding throw NullPointerException
        // until the view is inflated again.
        super.onDestroyView();
        setCurrentInstance(null);
        this.binding = null;
    }

    /**
     * Builds the account pager. Models are prepared from the detail ViewModel's account list only
     * when the account ViewModel has none, so existing models are reused.
     */
    private final void setupPager() {
        VMFastQRPaymentWithAccount vMFastQRPaymentWithAccount = (VMFastQRPaymentWithAccount)this.accountViewModel.getValue();
        if (vMFastQRPaymentWithAccount.getAccountModels().isEmpty()) {
            VMFastQRPayDetail vMFastQRPayDetail = (VMFastQRPayDetail)this.qrPayDetailViewModel.getValue();
            ((VMFastQRPaymentWithAccount)this.accountViewModel.getValue()).prepareAccountModelList(vMFastQRPayDetail.getCustomerAccountList());
        }
        vMFastQRPaymentWithAccount = (VMFastQRPaymentWithAccount)this.accountViewModel.getValue();
        this.pagerAdapter = new AccountPagerAdapter((List)vMFastQRPaymentWithAccount.getAccountModels(), (LifecycleOwner)this);
        FragmentFastQrPaymentWithAccountBinding vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        // 0 is horizontal orientation.
        vMCardPassword.accountPager.setOrientation(0);
        vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        vMCardPassword.accountPager.setAdapter((RecyclerView.Adapter)this.pagerAdapter);
        vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        // Keeps three pages on each side of the current one laid out, so the neighbours exist to
        // peek in.
        vMCardPassword.accountPager.setOffscreenPageLimit(3);
        float pageMargin = this.getResources().getDimensionPixelOffset(R.dimen.fast_qr_page_margin);
        float pageOffset = this.getResources().getDimensionPixelOffset(R.dimen.fast_qr_offset);
        vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        FastQRPayWithAccountFragment fragment = this;
        // shifts neighbouring pages so that they peek in beside the current one
        vMCardPassword.accountPager.setPageTransformer((view, position) -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullParameter(view, "");
            // Each page moves against its position by twice the offset plus the margin. With a 20
            // px offset and a 10 px margin, the page at position 1 moves 50 px back toward the
            // current page and the page at -1 moves 50 px forward.
            float translation = position * -(pageOffset * 2.0F + pageMargin);
            FragmentFastQrPaymentWithAccountBinding pagerBinding = fragment.binding;
            Intrinsics.checkNotNull(pagerBinding);
            if (pagerBinding.accountPager.getOrientation() == 0) {
                pagerBinding = fragment.binding;
                Intrinsics.checkNotNull(pagerBinding);
                // 1 is a right-to-left layout direction
                if (ViewCompat.getLayoutDirection((View)pagerBinding.accountPager) == 1) {
                    // Right-to-left layouts flip the sign so the neighbours still move toward the
                    // current page.
                    view.setTranslationX(-translation);
                    return;
                }
                view.setTranslationX(translation);
                return;
            }
            // In vertical orientation the same shift applies along Y.
            view.setTranslationY(translation);
        });
        vMCardPassword = this.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        ViewPager2 accountPager = vMCardPassword.accountPager;
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting a page resets the amount input to the QR amount, discarding what was
                // typed, and records the index.
                GeneralAmountText amountInput = FastQRPayWithAccountFragment.getBinding(FastQRPayWithAccountFragment.this).amountInput;
                QRPayParseOutput qRPayParseOutput = FastQRPayWithAccountFragment.getQrPayDetailViewModel(FastQRPayWithAccountFragment.this).getQrPayParseOutput();
                amountInput.setAmount(qRPayParseOutput != null ? qRPayParseOutput.getTxnAmount() : null);
                FastQRPayWithAccountFragment.setCurrentPosition(FastQRPayWithAccountFragment.this, position);
            }
        };
        accountPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Moves the host activity's own pager, not this fragment's account pager, to its first page. A
     * null host activity fails the not-null check, and an unset activity binding throws
     * UninitializedPropertyAccessException.
     */
    public static void scrollToFirstPage(FastQRPayWithAccountFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        FastQRPayDetailActivity fastQRPayDetailActivity = fragment.hostActivity;
        Intrinsics.checkNotNull(fastQRPayDetailActivity);
        FastQrPayDetailBinding activityBinding = fastQRPayDetailActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityBinding = null;
        }
        activityBinding.fastQrPaymentsViewpager.setCurrentItem(0);
    }

    public static final void setCurrentPosition(FastQRPayWithAccountFragment fragment, int position) {
        fragment.currentPage = position;
    }

    /**
     * Static accessors used by the page-change callback and DoneActionListener; getBinding throws
     * NullPointerException once the view is destroyed.
     */
    public static final FragmentFastQrPaymentWithAccountBinding getBinding(FastQRPayWithAccountFragment fragment) {
        FragmentFastQrPaymentWithAccountBinding vMCardPassword = fragment.binding;
        Intrinsics.checkNotNull(vMCardPassword);
        return vMCardPassword;
    }

    public static final VMFastQRPayDetail getQrPayDetailViewModel(FastQRPayWithAccountFragment fragment) {
        return (VMFastQRPayDetail)fragment.qrPayDetailViewModel.getValue();
    }

    public static void noOp() {
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte marker) {
            this();
        }
    }

    /**
     * Handles Enter or Done on the amount fields: it hides the keyboard, validates, and writes the
     * current amount back into the input.
     */
    public final class DoneActionListener
    implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            Intrinsics.checkNotNullParameter(textView, "");
            // Enter key (66) or IME_ACTION_DONE (6)
            if (keyEvent != null && keyEvent.getKeyCode() == 66 || actionId == 6) {
                BonusApplication.hideKeyboard();
                FastQRPayWithAccountFragment.getBinding(FastQRPayWithAccountFragment.this).amountInput.validate();
                GeneralAmountText amountInput = FastQRPayWithAccountFragment.getBinding(FastQRPayWithAccountFragment.this).amountInput;
                BigDecimal bigDecimal = FastQRPayWithAccountFragment.getBinding(FastQRPayWithAccountFragment.this).amountInput.getAmount();
                amountInput.setAmount(bigDecimal);
            }
            // Returns false so the event is not consumed and the default editor handling still
            // runs.
            return false;
        }
    }
}
