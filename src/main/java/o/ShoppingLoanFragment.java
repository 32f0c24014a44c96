/*
 * Shows a shopping-loan offer for the current payment, using the view model owned by the host
 * GpayDetailTabActivity. loadLoanOffer decides whether to request a LYS offer or show the fallback
 * root layout. LiveData observers then drive the UI: a LYS result switches between the offer and
 * the fallback, errors open a dialog, and the two calling flags toggle the host's loading
 * indicator. The continue button either requests customer info or opens
 * ShoppingLoanAmountActivity; when customer info arrives, Marker calls startLoanFlow, which packs
 * the data into ShoppingLoanDataWrapper and opens the amount screen. As a countdown listener, the
 * fragment shows the payment timer's remaining time and an expired text at zero.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.GpayDetailTabActivity;
import com.solrotro.bonusapp.activity.bonuspay.VMGpayDetailTab;
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.amount.ShoppingLoanAmountActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.LoanCustomerInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.LysInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.LysWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionOptions20Output;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LoanCustomerInfoOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LysOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.ProposalOutput;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.AbstractList;
import agent.Callback;
import com.solrotro.bonusapp.base.fragment.BaseFragment;
import common.PaymentTimer;
import common.DecoderState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShoppingLoanFragment extends BaseFragment implements CountdownListener {

    /**
     * Character table read only by decodeString; initStringTable fills it in the static
     * initializer, before any decode can run.
     */
    public static char[] stringTable;
    public static final Companion Companion;

    private com.solrotro.bonusapp.base.dialog.GTDialog errorDialog;
    private GpayShoppingLoanBinding binding;

    static {
        initStringTable();
        Companion = new Companion((byte) 0);
    }

    /**
     * Builds a non-cancelable error dialog with an empty title and hands ErrorDialogClickListener
     * this fragment. The dialog is kept in errorDialog so onDetach can dismiss it.
     */
    private void showErrorDialog(String message) {
        errorDialog = com.solrotro.bonusapp.base.dialog.GTDialog.newInstance(
                "",
                message,
                com.solrotro.bonusapp.base.dialog.GTDialog.DialogType.ERROR_DIALOG,
                false
        );

        errorDialog.setCancelable(false);
        errorDialog.resultListener = new ErrorDialogClickListener(this);
        errorDialog.show(((Activity) requireContext()).getFragmentManager(), "SHOPPING_LOAN_ERROR_DIALOG");
    }

    /**
     * Static bridges that let the inner observer classes reach the private members below.
     */
    public static void showError(ShoppingLoanFragment fragment, String message) {
        fragment.showErrorDialog(message);
    }

    public static GpayShoppingLoanBinding bindingOf(ShoppingLoanFragment fragment) {
        return fragment.binding;
    }

    public static void updateLys(ShoppingLoanFragment fragment, LysOutput lysData) {
        fragment.updateAmountTexts(lysData);
    }

    public static void resetSelection(ShoppingLoanFragment fragment) {
        clearSelection(fragment);
    }

    /**
     * Clears the temporary card choice and moves the shared tab selection back to tab 0.
     */
    private static void clearSelection(ShoppingLoanFragment fragment) {
        fragment.getViewModel().setTmpSelectedCardItem(null);
        fragment.getViewModel().getSelectedTab().setValue(0);
    }

    private static void openLoanActivity(ShoppingLoanFragment fragment) {
        BaseBonusActivity activity = (BaseBonusActivity) fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        // At login level 2 or higher, customer info is requested; Marker starts startLoanFlow once
        // that call ends with data. Lower levels skip the request and open
        // ShoppingLoanAmountActivity directly with request code 1012.
        if (BaseBonusActivity.getLoginLevel() >= 2) {
            fragment.getViewModel().callLoanCustomerInfo(
                    new LoanCustomerInfoWithHeaderInput()
            );
            return;
        }

        // The shared starter is created lazily, and its extras are cleared so nothing left from an
        // earlier start is passed along.
        if (ActivityStarter.instance == null) {
            ActivityStarter.instance = new ActivityStarter();
        }
        ActivityStarter.extras = null;
        ActivityStarter.instance.start(
                BonusApplication.getCurrentActivity(),
                2,
                ShoppingLoanAmountActivity.class.getName(),
                1012,
                null
        );
    }

    // Wraps the continue click with the click tracker's start/end calls.
    private static void onContinueClicked(ShoppingLoanFragment fragment, View view) {
        Callback.onClick(view);
        try {
            openLoanActivity(fragment);
        } finally {
            Callback.onClick();
        }
    }

    public static void startLoanFlow(ShoppingLoanFragment fragment) {
        fragment.startLoanFlow();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        updateTimer(millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        // Passing 0 routes the finish through updateTimer's expired branch.
        updateTimer(0L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before bindTexts, observeViewModel and setupButtons, because all
        // three read it. Setting the lifecycle owner lets data-bound views follow this fragment's
        // lifecycle.
        binding = GpayShoppingLoanBinding.inflate(inflater, container);
        GpayShoppingLoanBinding b = binding;
        b.setLifecycleOwner(this);

        bindTexts();
        observeViewModel();
        setupButtons();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment registers as the countdown listener again on every resume and shows the
        // current remaining time at once, so the text is right before the next tick.
        getViewModel().setCountDownTimerListener(this);
        PaymentTimer.Holder.getInstance();
        updateTimer(PaymentTimer.getRemainingTime());
    }

    @Override
    public void onDetach() {
        // A dialog that is still showing is dismissed before the fragment detaches from its
        // activity.
        if (errorDialog != null && errorDialog.getShowsDialog()) {
            errorDialog.dismiss();
        }
        super.onDetach();
    }

    private void setupButtons() {
        GpayShoppingLoanBinding b = binding;
        b.actionButton.setOnClickListener(v -> onContinueClicked(this, v));
    }

    private static void proceedWithCode(ShoppingLoanFragment fragment) {
        // Without a campaign, the LYS request uses the fixed sub-source code "BF".
        fragment.callLysWith("BF");
    }

    /**
     * Observers are bound to the view lifecycle owner, so they stop with the view. Each Kotlin
     * lambda is wrapped in ObserverWrapper to act as a LiveData Observer.
     */
    private void observeViewModel() {
        VMGpayDetailTab vm = getViewModel();
        vm.getErrorOutput().observe(getViewLifecycleOwner(), new ObserverWrapper(new ErrorObserver()));
        vm.isLysServiceCalling().observe(getViewLifecycleOwner(), new ObserverWrapper(new LoadingObserver()));
        vm.getLysData().observe(getViewLifecycleOwner(), new ObserverWrapper(new StringPrinter()));
        vm.isCustomerInfoCalling().observe(getViewLifecycleOwner(), new ObserverWrapper(new Marker()));
    }

    public final void loadLoanOffer() {
        PaymentTrxObject payment = getViewModel().getPaymentTrxObject();
        String trxType = payment != null ? payment.trxType : null;
        // The campaign path is taken only when the transaction type is "2", options data exists
        // and it has a campaign; the campaign then becomes the sub-source code. Every other case
        // falls through to checkAndShowContent.
        if (Intrinsics.areEqual(trxType, "2") && getViewModel().getTrxOptions20Data() != null) {
            TransactionOptions20Output options = getViewModel().getTrxOptions20Data();
            if (options.getCampaign() != null) {
                requestWithCampaign();
                return;
            }
        }
        checkAndShowContent();
    }

    private void checkAndShowContent() {
        // The LYS request goes out only if the product-class check, the personal-card check and
        // loan availability all pass, tested in that order. Otherwise the fallback shows:
        // constraintLayout is hidden and rootLayout is visible.
        boolean interesting1 = getViewModel().checkProductClassInd();
        if (interesting1) {
            boolean interesting2 = getViewModel().checkCardIsPersonal();
            if (interesting2 && getViewModel().getShoppingLoanAvailability()) {
                proceedWithCode(this);
                return;
            }
        }

        GpayShoppingLoanBinding b = binding;
        b.constraintLayout.setVisibility(View.GONE);
        b.rootLayout.setVisibility(View.VISIBLE);
    }

    private void bindTexts() {
        GpayShoppingLoanBinding b = binding;
        PaymentTrxObject payment = getViewModel().getPaymentTrxObject();
        b.titleText.setText(payment != null ? payment.paymentDescription : null);

        // The three legal-regulation strings are joined with single spaces into amountText.
        String finalText = getString(R.string.shopping_loan_legal_regulation_text1) + " "
                + getString(R.string.shopping_loan_legal_regulation_text2) + " "
                + getString(R.string.shopping_loan_legal_regulation_text3);

        b.amountText.setText(finalText);
    }

    private VMGpayDetailTab getViewModel() {
        // The view model belongs to the host activity, so this fragment shares its state with it.
        // requireActivity throws when no activity is attached.
        return (VMGpayDetailTab) ((GpayDetailTabActivity) requireActivity())
                .viewModel$delegate.getValue();
    }

    private void callLysWith(String subSourceCode) {
        PaymentTimer.Holder.getInstance();
        // No LYS request is sent once the payment timer is no longer active.
        if (!PaymentTimer.isActive()) {
            return;
        }

        // The sub-source code is stored before the request; startLoanFlow reads it back from the
        // view model.
        getViewModel().setSubSourceCode(subSourceCode);
        // The amount is rounded to two decimals, half up: 149.995 becomes "150.00" and 12.5
        // becomes "12.50".
        String amount = getViewModel().getTransactionAmount().setScale(2, RoundingMode.HALF_UP).toString();

        Object[] decoded = new Object[1];
        // One character is decoded into decoded[0]; intern returns the canonical String instance
        // for that value.
        decodeString(new byte[]{1}, new int[]{0, 1, 78, 0}, false, decoded);
        String decodedValue = ((String) decoded[0]).intern();

        LysInput input = new LysInput("GPL", decodedValue, subSourceCode, amount);
        getViewModel().callLys(new LysWithHeaderInput(input));
    }

    private void requestWithCampaign() {
        String campaign = getViewModel().getTrxOptions20Data().getCampaign();
        // checkNotNull throws if the campaign is null; loadLoanOffer calls this only after seeing
        // a non-null campaign.
        Intrinsics.checkNotNull(campaign);
        callLysWith(campaign);
    }

    /**
     * A null result changes nothing. The offer shows only when the first proposal has a blank
     * second document code and a positive limit, and the amount is either below that limit or
     * below the max limit. Any failed check shows the fallback layout instead.
     */
    private void updateAmountTexts(LysOutput lysData) {
        boolean showContent = false;

        if (lysData != null) {
            AbstractList<ProposalOutput> proposals = lysData.getProposals();

            if (proposals != null) {
                // Only the first proposal is read; a null and an empty document code count alike
                // as blank.
                String requestedDocumentCode = proposals.get(0).getRequestedDocumentCode2();

                boolean docBlank = requestedDocumentCode == null || requestedDocumentCode.length() == 0;

                if (docBlank) {
                    BigDecimal limitAmount = proposals.get(0).getLimitAmount();
                    if (limitAmount != null) {
                        if (limitAmount.compareTo(BigDecimal.ZERO) > 0) {

                            // Worked example: amount 500 with limit 1000 is below the limit, so
                            // exceed stays false and the offer shows. Amount 1500 with max limit
                            // 2000 is not below the limit, but 1500 >= 2000 is false, so the offer
                            // still shows. Amount 2500 sets exceed and shows the fallback.
                            boolean lessThanLimit = getViewModel().getTransactionAmount()
                                    .compareTo(proposals.get(0).getLimitAmount()) < 0;

                            boolean exceed = false;
                            if (!lessThanLimit) {
                                // The max limit is read from the current LYS LiveData value and
                                // cut to its int value before the compare, so 2000.75 would
                                // compare as 2000.
                                exceed = getViewModel().getTransactionAmount()
                                        .compareTo(new BigDecimal(getViewModel().getLysData().getValue()
                                                .getMaxLimit().intValue())) >= 0;
                            }

                            if (!exceed) {

                                // The offer fills descriptionText with the amount formatted with
                                // "TL" and titleText with the merchant name.
                                binding.descriptionText.setText(
                                        VMMoreMenu.formatAmount(
                                                getViewModel().getTransactionAmount(),
                                                "TL"
                                        )
                                );

                                binding.titleText.setText(
                                        getViewModel().getMerchantName()
                                );
                            } else {
                                showContent = true;
                            }

                        } else {
                            showContent = true;
                        }
                    } else {
                        showContent = true;
                    }
                } else {
                    showContent = true;
                }
            } else {
                showContent = true;
            }

            // The two layouts are always set opposite to each other: constraintLayout holds the
            // offer and rootLayout the fallback.
            if (showContent) {
                binding.constraintLayout.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.VISIBLE);
            } else {
                binding.constraintLayout.setVisibility(View.VISIBLE);
                binding.rootLayout.setVisibility(View.GONE);
            }
        }
    }

    private void startLoanFlow() {
        PaymentTrxObject payment = getViewModel().getPaymentTrxObject();

        String trxType = payment != null ? payment.trxType : null;
        // With transaction type "2", the order id comes from the type-20 detail; otherwise it
        // comes from the ordinary transaction detail.
        String orderId = Intrinsics.areEqual(payment.trxType, "2")
                ? getViewModel().getTrx20Detail().getOrderId()
                : getViewModel().getTrxDetail().getOrderId();
        // The order id, campaign product code and first proposal limit must be non-null;
        // checkNotNull throws otherwise. The current LYS value must also be present.
        Intrinsics.checkNotNull(orderId);

        BigDecimal amount = getViewModel().getTransactionAmount();
        int code = getViewModel().getFinalInstallment().intValue();

        LysOutput lys = getViewModel().getLysData().getValue();
        String campaignProductCode = lys.getCampaignProductCode();
        Intrinsics.checkNotNull(campaignProductCode);
        BigDecimal proposalLimit = lys.getProposals().get(0).getLimitAmount();
        Intrinsics.checkNotNull(proposalLimit);

        ShoppingLoanDataWrapper task = new ShoppingLoanDataWrapper(
                trxType,
                amount,
                lys.getCampaignCode().intValue(),
                campaignProductCode,
                getViewModel().getFirstLoanDate(),
                code,
                lys.getMinVade().intValue(),
                lys.getMaxVade().intValue(),
                lys.getMaxLimit().intValue(),
                lys.getMinLimit().intValue(),
                orderId,
                getViewModel().getMerchantName(),
                getViewModel().getSubSourceCode(),
                proposalLimit,
                getViewModel().getTransactionType()
        );

        // Optional fields are copied onto the wrapper only when non-null, so a missing value
        // leaves the wrapper's own value in place.
        LysOutput lysZFr = getViewModel().getLysData().getValue();
        if (lysZFr != null) {
            Integer applid = lysZFr.getApplid();
            if (applid != null) {
                task.applId = applid;
            }
        }

        TransactionOptions20Output otr = getViewModel().getTrxOptions20Data();
        if (otr != null) {
            String campaign = otr.getCampaign();
            if (campaign != null) {
                task.campaign = campaign;
            }

            TransactionOptions20Output otr2 = getViewModel().getTrxOptions20Data();
            if (otr2 != null) {
                String address = otr2.getAddress();
                if (address != null) {
                    task.address = address;
                }
            }
        }

        PaymentTrxObject payment2 = getViewModel().getPaymentTrxObject();
        if (payment2 != null) {
            String subSourceCode = payment2.subSourceCode;
            if (subSourceCode != null) {
                // A non-null sub-source code on the payment object replaces the view-model code
                // passed to the constructor above.
                task.subSourceCode = subSourceCode;
            }

            PaymentTrxObject payment3 = getViewModel().getPaymentTrxObject();
            if (payment3 != null) {
                BigDecimal campaignAmount = payment3.campaignAmount;
                if (campaignAmount != null) {
                    task.campaignAmount = campaignAmount;
                }

                PaymentTrxObject payment4 = getViewModel().getPaymentTrxObject();
                if (payment4 != null) {
                    BigDecimal limitAmount = payment4.limitAmount;
                    if (limitAmount != null) {
                        task.limitAmount = limitAmount;
                    }
                }
            }
        }

        task.motoInd = getViewModel().getMotoInd();
        TransactionOptions20Output otr3 = getViewModel().getTrxOptions20Data();
        if (otr3 != null) {
            String acquierId = otr3.getAcquierId();
            if (acquierId != null) {
                task.acqId = acquierId;
            }
        }

        String merchantUrl = getViewModel().getMerchantUrl();
        if (merchantUrl != null) {
            task.merchantUrl = merchantUrl;
        }

        task.actionType = getViewModel().getActionType();
        task.txnDate = getViewModel().getTxnDate();
        LoanCustomerInfoOutput info = getViewModel().getLoanCustomerInfoOutput().getValue();

        if (info != null) {
            task.loanCustomerInfoOutput = info;
        }

        // The wrapper is handed over through ParamStore under this key, not as an intent extra, so
        // the amount screen must read it from there.
        ParamStore.put("shopping_loan_data_wrapper", task);

        Intent intent = new Intent(
                (GpayDetailTabActivity) requireActivity(),
                ShoppingLoanAmountActivity.class
        );

        ((GpayDetailTabActivity) requireActivity()).startActivityForResult(intent, 1010);
    }

    private void updateTimer(long millisUntilFinished) {
        // At zero or below, the expired text is shown, and any view-model timer is cancelled and
        // cleared so no further ticks arrive. A positive value is shown in the view model's time
        // format.
        if (millisUntilFinished <= 0L) {
            binding.balanceText.setText(requireContext().getResources().getString(R.string.trx_result_expire));
            if (getViewModel().getCountDownTimer() != null) {
                CountDownTimer cdt = getViewModel().getCountDownTimer();
                cdt.cancel();
                getViewModel().setCountDownTimer(null);
            }
        } else {
            String time = getViewModel().getFormattedRemainingTime(millisUntilFinished);
            binding.balanceText.setText(time);
        }
    }

    // Decodes a string from the character table: bit decoding, rotation, optional reversal and offset.
    private static void decodeString(byte[] flags, int[] params, boolean reverse, Object[] out) {
        String s;
        // The lock makes the shared DecoderState.index safe across threads; without it two
        // concurrent decodes would advance the same counter and corrupt each other's output.
        synchronized (DecoderState.lock) {
            // The params hold the table start, the character count, the value subtracted in the
            // offset step, and the rotation amount. The steps run in order: bit step, rotation,
            // reversal, offset.
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] table = ShoppingLoanFragment.stringTable;
            char[] cs = new char[length];
            System.arraycopy(table, start, cs, 0, length);
            if (flags != null) {
                char[] cs1 = new char[length];
                DecoderState.index = 0;
                char c = '\0';
                while (DecoderState.index < length) {
                    if (flags[DecoderState.index] == 1) {
                        // Each output char is twice the input char, plus its flag bit, minus the
                        // previous output char. Example: input 3, flag 1, previous 0 gives 7; then
                        // input 5, flag 0 gives 10 - 7 = 3.
                        cs1[DecoderState.index] = (char) ((cs[DecoderState.index] << 1) + 1 - c);
                    } else {
                        cs1[DecoderState.index] = (char) ((cs[DecoderState.index] << 1) - c);
                    }
                    c = cs1[DecoderState.index];
                    DecoderState.index++;
                }
                cs = cs1;
            }
            if (rotation > 0) {
                char[] cs1 = new char[length];
                System.arraycopy(cs, 0, cs1, 0, length);
                // Left rotation by the rotation amount: with length 5 and rotation 2, split is 3,
                // so "abcde" becomes "cdeab".
                int split = length - rotation;
                System.arraycopy(cs1, 0, cs, split, rotation);
                System.arraycopy(cs1, rotation, cs, 0, split);
            }
            if (reverse) {
                char[] cs1 = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    cs1[DecoderState.index] = cs[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                cs = cs1;
            }
            // params[2] is subtracted from each char; a zero or negative offset skips this step.
            if (offset > 0) {
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    cs[DecoderState.index] = (char) (cs[DecoderState.index] - params[2]);
                    DecoderState.index++;
                }
            }
            s = new String(cs);
        }
        out[0] = s;
    }

    static void initStringTable() {
        // Called from the static initializer, so the table is in place before the class is used.
        stringTable = new char[]{'G'};
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The byte argument is ignored; this constructor only calls the private one.
         */
        public Companion(byte marker) {
            this();
        }
    }

    final class ErrorObserver extends Lambda implements Function1 {

        ErrorObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object o1) {
            ErrorOutput it = (ErrorOutput) o1;
            if (it != null) {
                ShoppingLoanFragment cthis = ShoppingLoanFragment.this;
                // Every error opens the dialog with its response message, except return code "-1"
                // with reason code "-100", which shows the fallback layout instead. A null value
                // does nothing.
                if (Intrinsics.areEqual(it.getReturnCode(), "-1100") && Intrinsics.areEqual(it.getReasonCode(), "181")
                        || !Intrinsics.areEqual(it.getReturnCode(), "-1")
                        || !Intrinsics.areEqual(it.getReasonCode(), "-100")) {
                    ShoppingLoanFragment.showError(cthis, it.getResponseMsg());
                } else {
                    GpayShoppingLoanBinding GpayShoppingLoanBinding = ShoppingLoanFragment.bindingOf(cthis);
                    GpayShoppingLoanBinding.constraintLayout.setVisibility(View.GONE);
                    GpayShoppingLoanBinding = ShoppingLoanFragment.bindingOf(cthis);
                    GpayShoppingLoanBinding.rootLayout.setVisibility(View.VISIBLE);
                }
            }
            return Unit.INSTANCE;
        }
    }

    final class StringPrinter extends Lambda implements Function1 {

        StringPrinter() {
            super(1);
        }

        @Override
        public final Object invoke(Object o1) {
            // Every LYS value, null included, goes to updateAmountTexts, which ignores null.
            LysOutput lisOut = (LysOutput) o1;
            ShoppingLoanFragment.updateLys(ShoppingLoanFragment.this, lisOut);
            return Unit.INSTANCE;
        }
    }

    final class LoadingObserver extends Lambda implements Function1 {
        LoadingObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object o1) {
            // True shows and false hides the host's loading indicator; null is ignored. The host
            // must be a BaseBonusActivity or the cast fails.
            Boolean bool = (Boolean) o1;
            if (bool != null) {
                ShoppingLoanFragment cthis = ShoppingLoanFragment.this;
                boolean booleanValue = bool.booleanValue();
                if (booleanValue) {
                    androidx.fragment.app.FragmentActivity fragmentActivity1 = cthis.getActivity();
                    Intrinsics.checkNotNull(fragmentActivity1);
                    ((BaseBonusActivity) fragmentActivity1).showLoading();
                } else {
                    androidx.fragment.app.FragmentActivity fragmentActivity2 = cthis.getActivity();
                    Intrinsics.checkNotNull(fragmentActivity2);
                    ((BaseBonusActivity) fragmentActivity2).hideLoading();
                }
            }
            return Unit.INSTANCE;
        }
    }

    final class Marker extends Lambda implements Function1 {
        /**
         * Set only by a true value, so a false value with no true before it cannot start the loan
         * flow. LiveData delivers the current value on observe, so such a false can arrive first.
         */
        private boolean callStarted;

        Marker() {
            super(1);
        }

        /**
         * A false value means the customer-info call has ended, so loading is hidden. The loan
         * flow starts only when this observer saw the call start and customer info is present.
         */
        @Override
        public final Object invoke(Object o1) {
            Boolean bool = (Boolean) o1;
            if (bool != null) {
                ShoppingLoanFragment cthis = ShoppingLoanFragment.this;
                boolean booleanValue = bool.booleanValue();
                if (booleanValue) {
                    callStarted = true;
                    androidx.fragment.app.FragmentActivity fragmentActivity1 = cthis.getActivity();
                    Intrinsics.checkNotNull(fragmentActivity1);
                    ((BaseBonusActivity) fragmentActivity1).showLoading();
                } else {
                    androidx.fragment.app.FragmentActivity fragmentActivity2 = cthis.getActivity();
                    Intrinsics.checkNotNull(fragmentActivity2);
                    ((BaseBonusActivity) fragmentActivity2).hideLoading();
                    if (callStarted && cthis.getViewModel().getLoanCustomerInfoOutput().getValue() != null) {
                        ShoppingLoanFragment.startLoanFlow(cthis);
                    }
                    // Reset after each end, so the next loan flow needs a fresh true first.
                    callStarted = false;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
