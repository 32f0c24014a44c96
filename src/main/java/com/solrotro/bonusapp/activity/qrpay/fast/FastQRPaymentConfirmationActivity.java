/*
 * Shows a QR payment confirmation screen. onCreate copies the payment model, customer account,
 * parsed QR output, amount, activity name and transaction type from the intent extras into this
 * activity and its base class, binds the model and a formatted amount to the layout, and wires the
 * cancel and confirm buttons. Confirm writes the amount into the parsed output and starts the
 * falcon check, while observers registered at the end of onCreate react to its service and
 * results, to the payment and to the fast money order. onContentReady recreates the screen once
 * after the error dialog flag is set.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.models.FastQRPaymentConfirmationModel;
import com.solrotro.bonusapp.data.input.bonuspay.FastFalconInput;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;

import java.math.BigDecimal;

import agent.Callback;
import o.FastQrPaymentConfirmationBinding;
import o.VMMoreMenu;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class FastQRPaymentConfirmationActivity extends BaseFastActivity {
    
    public static final Companion Companion = new Companion((byte) 0);
    
    private FastQrPaymentConfirmationBinding binding;
    
    private String activityName;
    
    private int txnType;
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        requiredLoginLevel = 2;
        FastQrPaymentConfirmationBinding inflated = FastQrPaymentConfirmationBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflated = null;
        }
        setContentLayout(inflated.getRoot());
        setHeaderTitle(getString(R.string.qr_title_payment));
        MutableLiveData<FastQRPaymentConfirmationModel> confirmationModel = getConfirmationViewModel().getConfirmationModel();
        // Each extra read below is checked for null, so a missing extra throws here, before any
        // button listener or observer is set up.
        Bundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        Object qrPayDetails = extras.get("qrPayDetails");
        Intrinsics.checkNotNull(qrPayDetails);
        confirmationModel.setValue((FastQRPaymentConfirmationModel) qrPayDetails);
        Bundle accountExtras = getIntent().getExtras();
        Intrinsics.checkNotNull(accountExtras);
        Object customerAccount = accountExtras.get("customerAccountInformation");
        Intrinsics.checkNotNull(customerAccount);
        setCustomerAccountItem((CustomerAccountItem) customerAccount);
        Bundle parseExtras = getIntent().getExtras();
        Intrinsics.checkNotNull(parseExtras);
        Object qrParseOutput = parseExtras.get("qrParseOutput");
        Intrinsics.checkNotNull(qrParseOutput);
        setQrPayParseOutput((QRPayParseOutput) qrParseOutput);
        Bundle amountExtras = getIntent().getExtras();
        Intrinsics.checkNotNull(amountExtras);
        // String.valueOf turns an absent txnAmount into the text "null", and the confirm handler's
        // new BigDecimal would then throw on it.
        setAmountText(String.valueOf(amountExtras.get("txnAmount")));
        Bundle activityExtras = getIntent().getExtras();
        Intrinsics.checkNotNull(activityExtras);
        String activityValue = activityExtras.getString("activity");
        Intrinsics.checkNotNull(activityValue);
        activityName = activityValue;
        Bundle typeExtras = getIntent().getExtras();
        Intrinsics.checkNotNull(typeExtras);
        // getInt yields 0 when txnType is absent, so no exception is raised for it.
        txnType = typeExtras.getInt("txnType");
        FastQrPaymentConfirmationBinding modelBinding = binding;
        if (modelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            modelBinding = null;
        }
        Object value = getConfirmationViewModel().getConfirmationModel().getValue();
        modelBinding.setModel((FastQRPaymentConfirmationModel) (value));
        FastQrPaymentConfirmationBinding amountBinding = binding;
        if (amountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            amountBinding = null;
        }
        Object confirmation = getConfirmationViewModel().getConfirmationModel().getValue();
        if (confirmation == null) {
            confirmation = null;
        }
        Intrinsics.checkNotNull(confirmation);
        // The shown amount comes from the model's firstValue, not from txnAmount, and the currency
        // string is appended after a space.
        String formattedAmount = VMMoreMenu.formatDecimal(new BigDecimal(((FastQRPaymentConfirmationModel) confirmation).firstValue));
        String currency = getString(R.string.currency_949);
        amountBinding.setInfoText(formattedAmount + " " + currency);
        FastQrPaymentConfirmationBinding backBinding = binding;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            backBinding = null;
        }
        final FastQRPaymentConfirmationActivity activity = this;
        // The Callback.onClick calls bracket the handler in try/finally, so the closing call runs
        // even if the body throws.
        backBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                Callback.onClick(v);
                try {
                    Intrinsics.checkNotNullParameter(activity, "");
                    activity.finish();
                }
                finally {
                    Callback.onClick();
                }
            }
        });
        FastQrPaymentConfirmationBinding confirmBinding = binding;
        if (confirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            confirmBinding = null;
        }
        confirmBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                Callback.onClick(v);
                try {
                    Intrinsics.checkNotNullParameter(activity, "");
                    activity.observeSaveColor();
                    // setScale(2) has no rounding mode: "10.5" becomes 10.50, but "10.555" would
                    // need rounding and throws ArithmeticException.
                    activity.getQrPayParseOutput().setTxnAmount(new BigDecimal(activity.getAmountText()).setScale(2));
                    // Builds a FastFalconInput from the account item, the parsed output just
                    // updated with the amount, this activity, two empty strings and the result of
                    // isFastMoneyOrderQR, and passes it to checkFalcon.
                    activity.getFalconViewModel().checkFalcon(activity.getFalconViewModel().setFalconInput(activity.getCustomerAccountItem(), activity.getQrPayParseOutput(), (BaseBonusActivity) activity, new FastFalconInput(), "", "", activity.getConfirmationViewModel().isFastMoneyOrderQR(activity.getQrPayParseOutput())));
                }
                finally {
                    Callback.onClick();
                }
            }
        });
        // Observers are registered only after the buttons are wired, and the payment observers
        // need activityName and txnType, which were read from the extras above.
        initHeader();
        observeFalconService();
        observeFalconResults();
        observeKmh();
        String activityName = this.activityName;
        if (activityName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityName = null;
        }
        // observePayment and observeFastMoneyOrder receive the same activity name and transaction
        // type.
        observePayment(activityName, this.txnType);
        String s = this.activityName;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            s = null;
        }
        observeFastMoneyOrder(s, this.txnType);
    }
    
    @Override
    public final void onContentReady() {
        // Rebuild the screen when returning from an error dialog
        Object value = getConfirmationViewModel().isFromErrorDialog().getValue();
        // A null flag is passed to checkNotNull, which throws, so the flag must already hold a
        // value when content becomes ready.
        if (value == null) {
            value = null;
        }
        Intrinsics.checkNotNull(value);
        if ((boolean)value) {
            // The flag is cleared before recreate, so the recreated screen does not recreate
            // itself again.
            getConfirmationViewModel().isFromErrorDialog().setValue(Boolean.FALSE);
            recreate();
        }
    }
    
    @Override
    public final String getScreenCode() {
        // Returns the fixed code "FQCS" for this screen.
        return "FQCS";
    }
    
    /**
     * Has no members of its own; the byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(byte b) {
            this();
        }
    }
}
