/*
 * Confirmation screen for an invoice payment. fillConfirmData reads the prepared
 * InvoicePaymentData from ParamStore under INVOICE_PAYMENT_DATA, fills the summary rows and, when
 * a card or account commission table applies, builds an InvoicePopUpData. The confirm button calls
 * startFalcon with a FalconInput from buildFalconInput. continueFlow and request code 727 lead to
 * handleCustomerInfo, which loads customer information and then either opens
 * InvoiceCardInterestPopUpActivity (code 803) when popUpData is set, or calls submitPayment
 * directly. submitPayment sends one request holding an invoice item and a contract item; on
 * success it opens InvoicePaymentResultActivity (code 804), whose return finishes this screen with
 * result 555.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.BaseFalconActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.checkfalcon.FalconInput;
import com.solrotro.bonusapp.data.input.invoice.ContractItem;
import com.solrotro.bonusapp.data.input.invoice.InvoicePaymentAndContractOperationsInput;
import com.solrotro.bonusapp.data.input.invoice.InvoicePaymentAndContractOperationsWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoicePaymentItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.AccountCommissionListItem;
import com.solrotro.bonusapp.data.output.invoice.CardCommissionListItem;
import com.solrotro.bonusapp.data.output.invoice.InterestListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import common.VisilabsBridge;
import o.FontUtils;
import o.CommissionListAdapter;
import agent.Callback;
import common.InvoicePopUpData;
import common.CommissionRow;
import core.ServiceClient;
import common.InvoicePaymentData;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import common.DecoderState;
import o.ParamStore;
import o.ParameterCache;

/**
 * Extends BaseFalconActivity and uses its startFalcon call, its continueFlow hook, its
 * loadOnResume and requiredLoginLevel fields, and its header, loading and error helpers. Screen
 * state lives in paymentData, popUpData, customerInfo and isFromInclined. The static counters and
 * decode fields are shared by every instance.
 */
public class InvoicePaymentConfirmActivity extends BaseFalconActivity {
    /**
     * Selects the char-array branch of decodeText, but only when decodeFromBytes is false. Every
     * decodeText call in this class passes a byte array and null for the other two inputs, so
     * while decodeFromBytes stays true this flag is not read.
     */
    public static boolean decodeFromChars = true;
    /**
     * Shared static counter. Almost every method writes it as (flowCounter + constant) % 128, so
     * it stays in 0..127. The parity of the intermediate sum picks between branches in several
     * methods. Being static, it is shared by every instance of the activity and by every thread.
     */
    private static int flowState;
    /**
     * Companion counter to flowState, starting at 1. The two counters are computed from each
     * other, so the branch a method takes depends on which methods ran before it and in what
     * order.
     */
    private static int flowCounter = 1;
    /**
     * Lookup table for decodeText. It has two entries, so each input element shifted by the offset
     * argument must give index 0 or 1, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public static char[] decodeTable = {'\u0169', '\u0165'};
    /**
     * While true, decodeText reads its input from the byte array and ignores the char and int
     * arrays. That is why every caller here can pass null for those two.
     */
    public static boolean decodeFromBytes = true;
    /**
     * Subtracted from every table entry in decodeText to produce each output character; the same
     * value applies to all three input branches.
     */
    public static int decodeOffset = 292;
    /**
     * Payment being confirmed. It is replaced from ParamStore in fillConfirmData. It is read by
     * submitPayment, buildFalconInput and, through paymentDataOf, by the confirm listener and the
     * response listener. It is saved under confirmData in onSaveInstanceState.
     */
    private InvoicePaymentData paymentData;
    /**
     * View references filled by findViews; it must be created before bindViews runs.
     */
    private ViewHolder views;
    /**
     * Commission table for the pop-up. It is non-null only after fillConfirmData has built a
     * multi-row commission list. Its presence makes handleCustomerInfo show
     * InvoiceCardInterestPopUpActivity before any request is sent.
     */
    private InvoicePopUpData popUpData = null;
    /**
     * Set in the handleCustomerInfo callback. submitPayment takes the first and last name from its
     * response data, or sends empty strings when this field or its response data is null.
     */
    private CustomerInformationWithHeaderOutput customerInfo;
    /**
     * True when the intent extra invoice_from_inclined_list was true. It selects the screen code,
     * forces request type B for checked contracts, sets the contract source fields and is
     * forwarded to the result screen.
     */
    private boolean isFromInclined = false;

    // Decodes an obfuscated string from the lookup table into out[0]
    private static void decodeText(char[] chars, int offset, int[] ints, byte[] bytes, Object[] out) {
        // DecoderState.length and DecoderState.index are shared static fields used as loop state.
        // Every read and write of them stays inside this lock, so concurrent calls cannot advance
        // each other's index.
        Object lock = DecoderState.lock;
        // The string is built inside the lock and handed out through the one-element out array
        // after the lock is released, because the method itself returns void.
        String result;
        synchronized (lock) {
            // Table and base are read once per call, so every character of one result uses the
            // same pair.
            char[] table = decodeTable;
            int base = decodeOffset;
            // Exactly one of the three branches runs: decodeFromBytes is tested first, then
            // decodeFromChars, then the int array is used. Both flags are public and static, so
            // changing either switches the input source for every caller at once.
            if (decodeFromBytes) {
                // The output has as many characters as the input has elements, so the one-byte
                // keys passed in this class yield one-character strings. The length is also stored
                // in DecoderState.length, which serves as the loop bound.
                char[] decoded = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // Reads the input back to front: output position i takes input element
                    // length-1-i, adds offset, looks the sum up in decodeTable and subtracts
                    // decodeOffset. Bytes are signed (-128..127), so a negative byte lowers the
                    // index. For input {a, b} the result is {table[b+offset]-base,
                    // table[a+offset]-base}.
                    decoded[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1
                            - DecoderState.index] + offset] - base);
                    DecoderState.index++;
                }
                result = new String(decoded);
            } else if (decodeFromChars) {
                // Char branch: the same reversal and lookup, but the offset is subtracted from
                // each char instead of added.
                char[] decoded = new char[DecoderState.length = chars.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    decoded[DecoderState.index] = (char) (table[chars[DecoderState.length - 1
                            - DecoderState.index] - offset] - base);
                    DecoderState.index++;
                }
                result = new String(decoded);
            } else {
                // Int branch: the same reversal, with the offset subtracted from each int element.
                char[] decoded = new char[DecoderState.length = ints.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    decoded[DecoderState.index] = (char) (table[ints[DecoderState.length - 1
                            - DecoderState.index] - offset] - base);
                    DecoderState.index++;
                }
                result = new String(decoded);
            }
        }
        // Callers read out[0] right after the call and cast it to String.
        out[0] = result;
    }

    /**
     * Called from the response listener's error path. When flowCounter + 55 is odd it sets
     * loadOnResume to true; when even, to false. For example, flowCounter 10 gives 65, which is
     * odd, so loadOnResume becomes true. The method always returns false, and its caller ignores
     * the result.
     */
    static boolean markRequestFailed(InvoicePaymentConfirmActivity activity) {
        int i = flowCounter + 55;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            activity.loadOnResume = true;
        } else {
            try {
                activity.loadOnResume = false;
            } catch (Exception e) {
                throw e;
            }
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            int i = flowCounter + 15;
            flowState = i % 128;
            int i1 = i % 2;
            // The base class saves its state first. Both values are stored as Serializable, so all
            // objects reachable from them must be serializable when the bundle is written.
            // popUpData may be null here.
            super.onSaveInstanceState(bundle);
            bundle.putSerializable("confirmData", this.paymentData);
            bundle.putSerializable("popUpData", this.popUpData);
            int i2;
            Exception e;
            try {
                i2 = flowCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i3 = i2 + 105;
            int i4 = i3 % 128;
            try {
                flowState = i4;
                int i5 = i3 % 2;
                return;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable thrown) {
            // rethrowUnchecked passes any throwable from the body out of this override unchanged,
            // without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Both arms of the parity test on flowCounter + 111 run the same steps. Each sets
     * requiredLoginLevel to 2, calls super.onCreate, sets header mode 4, inflates
     * activity_invoice_payment_confirm and reads any saved confirmData and popUpData. The code
     * after the arms reads the extras, binds the views, fills the screen and sends the load event.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i = flowCounter + 111;
        flowState = i % 128;
        if (i % 2 != 0) {
            // requiredLoginLevel is assigned before super.onCreate runs, in both arms.
            requiredLoginLevel = 2;
            super.onCreate(bundle);
            configureHeader(options -> {
                int i3 = flowCounter + 23;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {}
                // The header configuration callback sets mode 4 on the options object it receives.
                options.setMode(4);
                int i4 = flowState + 93;
                flowCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 39 : 77) != 39) {
                    return;
                }
                try {
                    ((InvoicePaymentConfirmActivity) null).baseHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            });
            // The content layout must be set before bindViews, because findViews looks up every
            // view by id inside this layout.
            setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_invoice_payment_confirm, null));
            if (bundle != null) {
                // The restored values are only provisional. popUpData is cleared a few lines
                // below, and fillConfirmData reassigns paymentData from ParamStore, finishing the
                // activity when ParamStore holds none.
                this.paymentData = (InvoicePaymentData) bundle.getSerializable("confirmData");
                this.popUpData = (InvoicePopUpData) bundle.getSerializable("popUpData");
            }
        } else {
            requiredLoginLevel = 2;
            super.onCreate(bundle);
            configureHeader(options -> {
                int i3 = flowCounter + 23;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {}
                options.setMode(4);
                int i4 = flowState + 93;
                flowCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 39 : 77) != 39) {
                    return;
                }
                try {
                    ((InvoicePaymentConfirmActivity) null).baseHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            });
            setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_invoice_payment_confirm, null));
            if ((bundle != null ? 34 : 30) == 34) {
                this.paymentData = (InvoicePaymentData) bundle.getSerializable("confirmData");
                this.popUpData = (InvoicePopUpData) bundle.getSerializable("popUpData");
            }
        }
        // isFromInclined stays false when the intent has no extras. When the extras lack the
        // invoice_from_inclined_list key, getBoolean also returns false.
        Bundle extras = getIntent().getExtras();
        if ((extras != null ? 0 : 1) != 1) {
            int i1 = flowState + 7;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            this.isFromInclined = extras.getBoolean("invoice_from_inclined_list");
        }
        setHeaderTitle(getString(R.string.invoice_pay));
        // The holder must exist before bindViews, which writes every field of it.
        this.views = new ViewHolder();
        // Cleared so that only what fillConfirmData builds from the current data decides whether
        // the pop-up step runs before submission.
        this.popUpData = null;
        // onContentReady sets this back to false; markRequestFailed may set it again after a
        // failed request.
        this.loadOnResume = true;
        // Order matters: bindViews needs the inflated layout, and fillConfirmData writes into the
        // views that bindViews found and styled.
        bindViews();
        fillConfirmData();
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // The screen-load event is sent with an empty parameter map. If sending throws, the
            // exception is swallowed and onCreate returns at once, so the counter update below is
            // skipped only in that case.
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriOnay", hashMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i1 = flowState + 45;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            try {
                ((InvoicePaymentConfirmActivity) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Runs findViews, applyTypefaces and setClickListeners in that order. The last two dereference
     * the fields that findViews stores, so an id missing from the layout shows up there as a
     * NullPointerException. Checked exceptions from the body leave through rethrowUnchecked.
     */
    private void bindViews() {
        try {
            int flowState;
            try {
                flowState = InvoicePaymentConfirmActivity.flowState;
            } catch (Exception e) {
                throw e;
            }
            int i = flowState + 51;
            int i1 = i % 128;
            Exception e;
            try {
                flowCounter = i1;
                int i2 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // Must come first, since the next two calls read views fields.
            findViews();
            applyTypefaces();
            setClickListeners();
            try {
                int i2 = flowCounter + 49;
                InvoicePaymentConfirmActivity.flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 74 : 19) == 19) {
                    return;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                int i2 = 28 / 0;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Looks up every row of the confirm layout and stores it in views. Each id belongs to
     * activity_invoice_payment_confirm, so this works only after setContentLayout. Each cast must
     * match the view class in the layout or a ClassCastException is thrown; the interest label is
     * the only view cast to GBTextView.
     */
    private void findViews() {
        int i = flowState + 63;
        flowCounter = i % 128;
        int i1 = i % 2;
        // The scroll view and explanation text are stored for completeness; later code in this
        // class reads the explanation only to set its typeface.
        this.views.scrollView = (ScrollView) findViewById(R.id.activity_invoice_payment_confirm_scroll_view);
        this.views.explanationText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_explanation_text);
        this.views.firmHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_firm_data_header);
        this.views.firmHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_firm_data_header_text);
        this.views.firmHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_firm_data_header_value);
        this.views.invoiceTypeHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_invoice_type_data_header);
        this.views.invoiceTypeHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_invoice_type_data_header_text);
        this.views.invoiceTypeHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_invoice_type_data_header_value);
        this.views.controlTypeHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_type_data_header);
        this.views.controlTypeHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_type_data_header_text);
        this.views.controlTypeHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_type_data_header_value);
        this.views.controlPart1Header = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_1_data_header);
        this.views.controlPart1HeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_1_data_header_text);
        this.views.controlPart1HeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_1_data_header_value);
        this.views.controlPart2Header = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_2_data_header);
        this.views.controlPart2HeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_2_data_header_text);
        this.views.controlPart2HeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_2_data_header_value);
        this.views.controlPart3Header = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_3_data_header);
        this.views.controlPart3HeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_3_data_header_text);
        this.views.controlPart3HeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_3_data_header_value);
        this.views.controlPart4Header = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_4_data_header);
        this.views.controlPart4HeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_4_data_header_text);
        this.views.controlPart4HeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_4_data_header_value);
        this.views.controlPart5Header = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_5_data_header);
        this.views.controlPart5HeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_5_data_header_text);
        this.views.controlPart5HeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_5_data_header_value);
        this.views.customerNameHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_customer_name_data_header);
        this.views.customerNameHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_customer_name_data_header_text);
        this.views.customerNameHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_customer_name_data_header_value);
        this.views.transactionDateHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_transaction_date_data_header);
        this.views.transactionDateHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_transaction_date_data_header_text);
        this.views.transactionDateHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_transaction_date_data_header_value);
        this.views.invoiceAmountHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_invoice_amount_data_header);
        this.views.invoiceAmountHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_invoice_amount_data_header_text);
        this.views.invoiceAmountHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_invoice_amount_data_header_value);
        this.views.commissionAmountHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_commission_amount_data_header);
        this.views.commissionAmountHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_commission_amount_data_header_text);
        this.views.commissionAmountHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_commission_amount_data_header_value);
        this.views.interestRateHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_interest_rate_data_header);
        this.views.interestRateHeaderText = (GBTextView) findViewById(R.id.activity_invoice_payment_confirm_interest_rate_data_header_text);
        // The info button next to the interest rate gets its click listener only in
        // fillConfirmData, and only when the interest rate is non-zero.
        this.views.interestRateInfoButton = (ImageButton) findViewById(R.id.activity_invoice_payment_confirm_interest_rate_data_header_button);
        this.views.interestRateHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_interest_rate_data_header_value);
        this.views.totalAmountHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_inv_total_amount_data_header);
        this.views.totalAmountHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_total_amount_data_header_text);
        this.views.totalAmountHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_total_amount_data_header_value);
        this.views.paymentHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_payment_data_header);
        this.views.paymentHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment_data_header_text);
        this.views.paymentHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment_data_header_value);
        this.views.paymentTypeHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_type_header);
        this.views.paymentTypeHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_type_header_text);
        this.views.paymentTypeHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_type_header_value);
        this.views.nicknameHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_inv_nickname_header);
        this.views.nicknameHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_nickname_header_text);
        this.views.nicknameHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_nickname_header_value);
        this.views.singleCommissionHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header);
        this.views.singleCommissionHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header_text);
        this.views.singleCommissionHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header_value);
        this.views.multiCommissionHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_multi_commission_header);
        this.views.multiCommissionHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_multi_commission_header_text);
        // listViewHeader wraps commissionListView. fillConfirmData makes it visible only after the
        // adapter and the computed height are set.
        this.views.listViewHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_list_view_header);
        this.views.commissionListView = (ListView) findViewById(R.id.activity_invoice_payment_confirm_list_view);
        this.views.cardCommissionHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_card_commission_header);
        this.views.cardCommissionHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_card_commission_header_text);
        // Both buttons are enabled only at the end of a successful fillConfirmData.
        this.views.changeButton = (GBButton) findViewById(R.id.activity_invoice_payment_change_button);
        this.views.confirmButton = (GBButton) findViewById(R.id.activity_invoice_payment_confirm_button);
        int i2 = flowState + 61;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 47 : 85) != 85) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Labels get Roboto-Bold and values get Roboto-Light. The explanation, the payment value and
     * the card commission text get Roboto-Regular, and the multi-commission text gets Light.
     * interestRateHeaderText is not given a typeface here, so it keeps whatever it already had.
     */
    private void applyTypefaces() {
        int flowState;
        try {
            flowState = InvoicePaymentConfirmActivity.flowState;
        } catch (Exception e) {
            throw e;
        }
        int i = flowState + 99;
        int i1 = i % 128;
        try {
            flowCounter = i1;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // Each call loads the font through FontUtils with the application context; every view in
        // this list must have been found by findViews.
        this.views.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.firmHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.firmHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.invoiceTypeHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.invoiceTypeHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.controlTypeHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.controlTypeHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.controlPart1HeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.controlPart1HeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.controlPart2HeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.controlPart2HeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.controlPart3HeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.controlPart3HeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.controlPart4HeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.controlPart4HeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.controlPart5HeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.controlPart5HeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.customerNameHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.customerNameHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.transactionDateHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.transactionDateHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.invoiceAmountHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.invoiceAmountHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.commissionAmountHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.commissionAmountHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.interestRateHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.totalAmountHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.totalAmountHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.paymentHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.paymentHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.paymentTypeHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.paymentTypeHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.nicknameHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.nicknameHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.singleCommissionHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.singleCommissionHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.multiCommissionHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.cardCommissionHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        int i3 = flowCounter + 99;
        InvoicePaymentConfirmActivity.flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The change button gets a CancelClickListener and the confirm button a ConfirmClickListener.
     * Both are inner classes that act on this activity instance.
     */
    private void setClickListeners() {
        try {
            ViewHolder views;
            try {
                views = this.views;
            } catch (Exception e) {
                throw e;
            }
            View view;
            Exception e;
            try {
                view = views.changeButton;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // A listener is created for each binding; neither keeps state of its own.
            CancelClickListener listener = new CancelClickListener();
            try {
                view.setOnClickListener(listener);
                this.views.confirmButton.setOnClickListener(new ConfirmClickListener());
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = flowCounter + 3;
            flowState = i % 128;
            int i1 = i % 2;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Clears loadOnResume, which onCreate set to true; the flag can become true again through
     * markRequestFailed after a failed request.
     */
    @Override
    public final void onContentReady() {
        int i = flowState + 5;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        // Set false before the parity test so the flag is cleared whichever arm follows.
        this.loadOnResume = false;
        int i3;
        try {
            int i4 = flowState + 107;
            flowCounter = i4 % 128;
            i3 = i4 % 2 == 0 ? 1 : i2;
        } catch (Exception e) {
            throw e;
        }
        if (i3 != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns IPY3 when the screen was not opened from the inclined list and IIPC when it was. The
     * code is passed to ParameterCache.load and to the ServiceClient in submitPayment, so it tags
     * both the customer-info lookup and the payment request.
     */
    @Override
    public final String getScreenCode() {
        int i = flowCounter + 91;
        flowState = i % 128;
        int i1 = i % 2;
        // isFromInclined false gives 50, which differs from 89, so IPY3 is returned immediately.
        if ((this.isFromInclined ? 89 : 50) != 89) {
            return "IPY3";
        }
        int i2;
        try {
            i2 = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i2 + 91;
        int i4 = i3 % 128;
        try {
            flowState = i4;
        } catch (Exception e) {
            throw e;
        }
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return "IIPC";
        }
        try {
            int i5 = 77 / 0;
            return "IIPC";
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fills every summary row from the InvoicePaymentData stored under INVOICE_PAYMENT_DATA, or
     * finishes the activity when none is stored. It also chooses which commission block is shown,
     * builds popUpData for the multi-row case and, last, enables both buttons. The buttons are
     * therefore enabled only on the path where data was found.
     */
    private void fillConfirmData() {
        if ((this.paymentData = (InvoicePaymentData) ParamStore.get("INVOICE_PAYMENT_DATA")) != null) {
            // Firm, invoice type and control type rows are always filled; firm, invoiceType and
            // controlType must be non-null for this to run.
            this.views.firmHeaderValue.setText(this.paymentData.firm.getNameText());
            this.views.invoiceTypeHeaderValue.setText(this.paymentData.invoiceType.getInvoiceTypeNameText());
            this.views.controlTypeHeaderValue.setText(this.paymentData.controlType.getControlTypeNameText());
            // The five control-part rows are nested. Part N is examined only if parts 1 to N-1
            // were all non-null and non-empty, so an empty part 2 hides parts 3 to 5 even when
            // they hold text. A break out of this labelled block skips the remaining parts and
            // continues with the customer name.
            controlPartRows: {
                if (this.paymentData.controlPart1 != null && !this.paymentData.controlPart1.isEmpty()) {
                    this.views.controlPart1Header.setVisibility(View.VISIBLE);
                    this.views.controlPart1HeaderValue.setText(this.paymentData.controlPart1);
                    // The label for row 1 comes from entry 0 of the control part list when the
                    // list exists and has at least one entry; otherwise the layout's label stays.
                    if ((this.paymentData.controlPartsInfo.getControlPartsList() != null ? 1 : 0) != 0
                            && this.paymentData.controlPartsInfo.getControlPartsList().size() > 0) {
                        int i = flowCounter + 57;
                        flowState = i % 128;
                        int i1 = i % 2;
                        this.views.controlPart1HeaderText.setText(this.paymentData.controlPartsInfo.getControlPartsList().get(0).getControlPartNameText());
                    }
                    if (this.paymentData.controlPart2 != null && !this.paymentData.controlPart2.isEmpty()) {
                        this.views.controlPart2Header.setVisibility(View.VISIBLE);
                        this.views.controlPart2HeaderValue.setText(this.paymentData.controlPart2);
                        if (this.paymentData.controlPartsInfo.getControlPartsList() != null) {
                            int i = flowState + 97;
                            flowCounter = i % 128;
                            // Both arms of the parity test compare the size with 1; the label uses
                            // entry 1 of the list.
                            if (i % 2 == 0 ? this.paymentData.controlPartsInfo.getControlPartsList().size() > 1
                                    : this.paymentData.controlPartsInfo.getControlPartsList().size() > 1) {
                                this.views.controlPart2HeaderText.setText(this.paymentData.controlPartsInfo.getControlPartsList().get(1).getControlPartNameText());
                            }
                        }
                        if (this.paymentData.controlPart3 != null && !this.paymentData.controlPart3.isEmpty()) {
                            this.views.controlPart3Header.setVisibility(View.VISIBLE);
                            this.views.controlPart3HeaderValue.setText(this.paymentData.controlPart3);
                            if (this.paymentData.controlPartsInfo.getControlPartsList() != null) {
                                int i = flowState + 43;
                                flowCounter = i % 128;
                                int i1 = i % 2;
                                // The label for row 3 needs at least three entries and uses entry
                                // 2.
                                if (this.paymentData.controlPartsInfo.getControlPartsList().size() > 2) {
                                    this.views.controlPart3HeaderText.setText(this.paymentData.controlPartsInfo.getControlPartsList().get(2).getControlPartNameText());
                                }
                            }
                            // Part 4 is tested for null and for emptiness in each parity arm.
                            // Either case breaks out of the block, leaving rows 4 and 5 hidden.
                            if (this.paymentData.controlPart4 != null) {
                                int i = flowCounter + 29;
                                flowState = i % 128;
                                if (i % 2 != 0) {
                                    boolean empty = this.paymentData.controlPart4.isEmpty();
                                    try {
                                        ((InvoicePaymentConfirmActivity) null).baseHashCode();
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (empty) {
                                        break controlPartRows;
                                    }
                                } else if (this.paymentData.controlPart4.isEmpty()) {
                                    break controlPartRows;
                                }
                                this.views.controlPart4Header.setVisibility(View.VISIBLE);
                                this.views.controlPart4HeaderValue.setText(this.paymentData.controlPart4);
                                // The label for row 4 needs a non-null list with at least four
                                // entries and uses entry 3.
                                if (this.paymentData.controlPartsInfo.getControlPartsList() != null
                                        && this.paymentData.controlPartsInfo.getControlPartsList().size() > 3) {
                                    this.views.controlPart4HeaderText.setText(this.paymentData.controlPartsInfo.getControlPartsList().get(3).getControlPartNameText());
                                }
                                // Row 5 is shown only for a non-null, non-empty part 5. A null
                                // control part list breaks out before the label step; otherwise
                                // the label uses entry 4 when the list has more than four entries.
                                if (this.paymentData.controlPart5 != null && !this.paymentData.controlPart5.isEmpty()) {
                                    int i1 = flowState + 53;
                                    flowCounter = i1 % 128;
                                    if (i1 % 2 == 0) {
                                        this.views.controlPart5Header.setVisibility(1);
                                        this.views.controlPart5HeaderValue.setText(this.paymentData.controlPart5);
                                        if (this.paymentData.controlPartsInfo.getControlPartsList() == null) {
                                            break controlPartRows;
                                        }
                                    } else {
                                        this.views.controlPart5Header.setVisibility(View.VISIBLE);
                                        this.views.controlPart5HeaderValue.setText(this.paymentData.controlPart5);
                                        if (this.paymentData.controlPartsInfo.getControlPartsList() == null) {
                                            break controlPartRows;
                                        }
                                    }
                                    if (this.paymentData.controlPartsInfo.getControlPartsList().size() > 4) {
                                        this.views.controlPart5HeaderText.setText(this.paymentData.controlPartsInfo.getControlPartsList().get(4).getControlPartNameText());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Masks every word of the customer name that is longer than two characters
            String[] nameParts = this.paymentData.customer.getNameText().split(" ");
            StringBuilder sb = new StringBuilder();
            // Split on single spaces, so two consecutive spaces produce an empty word, which is
            // appended unchanged. A word of length n greater than 2 keeps a prefix chosen by the
            // parity of flowCounter + 95 and gets n - 2 asterisks; with an even sum, ABCDE becomes
            // AB***. Every word, including the last, is followed by a space.
            for (int i = 0; i < nameParts.length; i++) {
                String part = nameParts[i];
                if (part.length() > 2) {
                    int i1 = flowCounter + 95;
                    flowState = i1 % 128;
                    sb.append(i1 % 2 != 0 ? part.substring(1, 4) : part.substring(0, 2));
                    // One asterisk per character beyond the first two, so a five-letter word gets
                    // three.
                    for (int i2 = 0; (i2 < part.length() - 2 ? 1 : 0) == 1; i2++) {
                        sb.append("*");
                    }
                } else {
                    sb.append(part);
                }
                sb.append(" ");
            }
            this.views.customerNameHeaderValue.setText(sb.toString());
            // Transaction date, shown as dd/MM/yyyy. serverDate is sliced at fixed positions 0-4,
            // 5-7 and 8-10, so it must have at least ten characters with year, month and day in
            // those places; a shorter non-empty value throws StringIndexOutOfBoundsException.
            StringBuilder dateBuilder = new StringBuilder();
            if (BaseBonusActivity.serverDate != null && !BaseBonusActivity.serverDate.isEmpty()) {
                int i = flowCounter + 39;
                flowState = i % 128;
                int i1 = i % 2;
                dateBuilder.append(BaseBonusActivity.serverDate.substring(8, 10));
                dateBuilder.append("/");
                dateBuilder.append(BaseBonusActivity.serverDate.substring(5, 7));
                dateBuilder.append("/");
                dateBuilder.append(BaseBonusActivity.serverDate.substring(0, 4));
            } else {
                // Fallback to the device clock. Calendar field 5 is DAY_OF_MONTH, field 2 is MONTH
                // (zero-based, hence + 1) and field 1 is YEAR. Day and month are zero-padded to
                // two digits, so the fifth day of the third month prints as 05/03 before the year.
                if (Calendar.getInstance().get(5) < 10) {
                    dateBuilder.append(0);
                }
                dateBuilder.append(Calendar.getInstance().get(5));
                dateBuilder.append("/");
                if (Calendar.getInstance().get(2) + 1 < 10) {
                    int i = flowState + 13;
                    flowCounter = i % 128;
                    int i1 = i % 2;
                    dateBuilder.append(0);
                }
                dateBuilder.append(Calendar.getInstance().get(2) + 1);
                dateBuilder.append("/");
                dateBuilder.append(Calendar.getInstance().get(1));
            }
            this.views.transactionDateHeaderValue.setText(dateBuilder.toString());
            // Only the first entry of the invoice amount list is used, here and in submitPayment
            // and buildFalconInput; an empty list throws IndexOutOfBoundsException.
            this.views.invoiceAmountHeaderValue.setText(VMMoreMenu.formatAmount(this.paymentData.invoice.getAmountList().get(0).getTotalAmount(),
                    this.paymentData.invoice.getAmountList().get(0).getInvoiceCurrencyCode()));
            // intValue drops the fraction, so any commission whose whole part is 0 shows the
            // zero-commission text instead of the formatted amount; 0.75 and 0 are treated the
            // same.
            if (this.paymentData.priceInquiry.getCustCommAmount().intValue() == 0) {
                this.views.commissionAmountHeaderValue.setText(getResources().getString(R.string.zero_commission_amount));
            } else {
                this.views.commissionAmountHeaderValue.setText(VMMoreMenu.formatAmount(this.paymentData.priceInquiry.getCustCommAmount(),
                        this.paymentData.priceInquiry.getCustCommCurrencyCode()));
            }
            // Total is the invoice total amount plus the customer commission, for example 100.00 +
            // 2.50 = 102.50. It is formatted with an empty currency code, unlike the invoice and
            // commission rows.
            BigDecimal totalAmount = this.paymentData.invoice.getAmountList().get(0).getTotalAmount()
                    .add(this.paymentData.priceInquiry.getCustCommAmount());
            TextView totalAmountValue = this.views.totalAmountHeaderValue;
            String str2 = "";
            totalAmountValue.setText(VMMoreMenu.formatAmount(totalAmount, ""));
            int i;
            // compareTo ignores scale, so 0.00 counts as zero. A non-zero rate shows the interest
            // row, hides the total row and wires the info button to the interest dialog.
            if (this.paymentData.priceInquiry.getInterestRate().compareTo(BigDecimal.ZERO) != 0) {
                str2 = VMMoreMenu.formatDecimal(this.paymentData.priceInquiry.getInterestRate());
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                this.views.interestRateHeaderValue.setText(str2);
                this.views.interestRateHeader.setVisibility(View.VISIBLE);
                this.views.totalAmountHeader.setVisibility(View.GONE);
                InvoicePaymentConfirmActivity activity = this;
                // The lambda captures the activity and calls the static onInterestInfoClicked,
                // which wraps showInterestDialog in the Callback click hooks.
                this.views.interestRateInfoButton.setOnClickListener(view -> {
                    int i10 = flowCounter + 19;
                    flowState = i10 % 128;
                    int i11 = i10 % 2;
                    onInterestInfoClicked(activity, view);
                    int i12 = flowState + 103;
                    flowCounter = i12 % 128;
                    int i13 = i12 % 2;
                });
            }
            // The payment method row always shows the text prepared in paymentData.
            this.views.paymentHeaderValue.setText(this.paymentData.paymentMethodText);
            // Automatic-payment rows appear only when contractChecked. The nickname row shows '-'
            // when the nickname is null or empty.
            if (this.paymentData.contractChecked) {
                this.views.paymentTypeHeader.setVisibility(View.VISIBLE);
                this.views.paymentTypeHeaderValue.setText(getResources().getString(R.string.inv_automated));
                this.views.nicknameHeader.setVisibility(View.VISIBLE);
                if (this.paymentData.nickname != null
                        && (!this.paymentData.nickname.isEmpty() ? 37 : 71) == 37) {
                    this.views.nicknameHeaderValue.setText(this.paymentData.nickname);
                } else {
                    this.views.nicknameHeaderValue.setText("-");
                }
            }
            // Source type C selects the card branch. Anything else, including null, takes the
            // account branch, because the constant is the receiver of equals.
            if ("C".equals(this.paymentData.paymentMethod.sourceType)) {
                // The one-character decoded value is compared with the price inquiry's interest
                // indicator; on a match, the card commission explanation is built from two string
                // resources and shown. The offset comes from the length of a resource string and
                // must keep every table index inside decodeTable.
                int i1 = getResources().getString(2131757637).substring(0, 135).length() - 8;
                byte[] key = {-127};
                Object[] decoded = new Object[1];
                decodeText(null, i1, null, key, decoded);
                if (((String) decoded[0]).intern().equals(this.paymentData.priceInquiry.getInterestIndicator())) {
                    StringBuilder explanation = new StringBuilder()
                            .append(getResources().getString(R.string.inv_card_comm_expl_1))
                            .append(getResources().getString(R.string.inv_card_comm_expl_2));
                    this.views.cardCommissionHeaderText.setText(explanation.toString());
                    this.views.cardCommissionHeader.setVisibility(View.VISIBLE);
                }
                // The card commission list must be non-null and non-empty. Otherwise the single
                // commission row is hidden by the else at the end of this branch.
                if ((this.paymentData.priceInquiry.getCardCommissionList() != null ? 62 : 36) != 36
                        && (this.paymentData.priceInquiry.getCardCommissionList().size() > 0 ? 61 : 77) == 61) {
                    int i2 = flowCounter + 1;
                    flowState = i2 % 128;
                    int i3;
                    // The block sets i3 to 1, for the multi-row table, when the interest indicator
                    // matches the decoded value. Otherwise i3 is 1 only when the first card item
                    // has a non-zero stop amount and a non-zero commission amount or ratio. Since
                    // && binds tighter than ||, the zero test reads stop == 0 || (amount == 0 &&
                    // ratio == 0). For example, stop 500, amount 0 and ratio 1.5 give i3 = 1,
                    // while ratio 0.5 truncates to 0 and gives i3 = 0.
                    commissionCheck: {
                        if (i2 % 2 != 0) {
                            int i4 = 1968 % (byte) KeyEvent.getModifierMetaStateMask();
                            byte[] checkKey = {-127};
                            Object[] checkDecoded = new Object[1];
                            decodeText(null, i4, null, checkKey, checkDecoded);
                            if (((String) checkDecoded[0]).intern().equals(this.paymentData.priceInquiry.getInterestIndicator())) {
                                i3 = 1;
                                break commissionCheck;
                            }
                        } else {
                            int i4 = (byte) KeyEvent.getModifierMetaStateMask() + 128;
                            byte[] checkKey = {-127};
                            Object[] checkDecoded = new Object[1];
                            decodeText(null, i4, null, checkKey, checkDecoded);
                            if (((String) checkDecoded[0]).intern().equals(this.paymentData.priceInquiry.getInterestIndicator())) {
                                i3 = 1;
                                break commissionCheck;
                            }
                        }
                        if (this.paymentData.priceInquiry.getCardCommissionList().get(0).getStopAmount().intValue() == 0
                                || this.paymentData.priceInquiry.getCardCommissionList().get(0).getCommissionAmount().intValue() == 0
                                && this.paymentData.priceInquiry.getCardCommissionList().get(0).getCommissionRatio().intValue() == 0) {
                            i3 = 0;
                        } else {
                            i3 = 1;
                        }
                    }
                    // Multi-row case. The header text says interest or commission by the same
                    // indicator test, with #PARAM1 replaced by the firm name.
                    if (i3 != 0) {
                        int i4 = getResources().getString(2131757636).substring(0, 176).codePointAt(171) + 22;
                        byte[] textKey = {-127};
                        Object[] textDecoded = new Object[1];
                        decodeText(null, i4, null, textKey, textDecoded);
                        if (((String) textDecoded[0]).intern().equals(this.paymentData.priceInquiry.getInterestIndicator())) {
                            this.views.multiCommissionHeaderText.setText(getResources().getString(R.string.inv_interest_c_text)
                                    .replace("#PARAM1", this.paymentData.firm.getNameText()));
                        } else {
                            this.views.multiCommissionHeaderText.setText(getResources().getString(R.string.inv_commission_c_text)
                                    .replace("#PARAM1", this.paymentData.firm.getNameText()));
                        }
                        this.views.multiCommissionHeader.setVisibility(View.VISIBLE);
                        // The row list starts with a header row of type H holding the column
                        // titles; each item row added below has type I.
                        ArrayList<CommissionRow> rows = new ArrayList<>();
                        CommissionRow headerRow = new CommissionRow();
                        headerRow.amountText = getResources().getString(R.string.inv_commission_amount);
                        headerRow.rangeText = getResources().getString(R.string.inv_payment_range);
                        headerRow.rowType = "H";
                        int i5 = getPackageName().length() + 107;
                        byte[] listKey = {-127};
                        Object[] listDecoded = new Object[1];
                        decodeText(null, i5, null, listKey, listDecoded);
                        // An interest indicator match lists interest rates and relabels the amount
                        // column; otherwise the card commission items are listed.
                        if ((((String) listDecoded[0]).intern().equals(this.paymentData.priceInquiry.getInterestIndicator()) ? 3
                                : 29) != 29) {
                            headerRow.amountText = getResources().getString(R.string.interest_rates);
                            rows.add(headerRow);
                            // Rows are added in list order. The loop stops at the first item whose
                            // max amount has whole part 0, so such an item ends the table even if
                            // later items are non-zero. The range reads min - max with TL as the
                            // currency of the max, and the amount column is the perc prefix
                            // followed by the rate.
                            for (InterestListItem item : this.paymentData.priceInquiry.getInterestList()) {
                                if (item.getMaxAmount().intValue() != 0) {
                                    CommissionRow row = new CommissionRow();
                                    row.rowType = "I";
                                    row.rangeText = new StringBuilder()
                                            .append(VMMoreMenu.formatDecimal(item.getMinAmount())).append(" - ")
                                            .append(VMMoreMenu.formatAmount(item.getMaxAmount(), "TL")).toString();
                                    row.amountText = new StringBuilder()
                                            .append(getResources().getString(R.string.perc))
                                            .append(VMMoreMenu.formatDecimal(item.getInterestRate())).toString();
                                    rows.add(row);
                                    continue;
                                }
                                break;
                            }
                        } else {
                            rows.add(headerRow);
                            // Same stopping rule, applied to the stop amount. The range uses each
                            // item's own currency code for the upper bound.
                            for (CardCommissionListItem item : this.paymentData.priceInquiry.getCardCommissionList()) {
                                if (item.getStopAmount().intValue() != 0) {
                                    CommissionRow row = new CommissionRow();
                                    row.rowType = "I";
                                    row.rangeText = new StringBuilder()
                                            .append(VMMoreMenu.formatDecimal(item.getStartAmount()))
                                            .append(" - ")
                                            .append(VMMoreMenu.formatAmount(item.getStopAmount(), item.getCurrencyCode()))
                                            .toString();
                                    StringBuilder commissionText = new StringBuilder();
                                    // The amount text is the fixed commission when its whole part
                                    // is non-zero. Otherwise it is built from Min, Max and ratio
                                    // parts: min 5 and max 50 give "Min <5> - Max <50> " followed
                                    // by inv_payment_ratio and the ratio, while min 0 and max 0
                                    // give inv_paymnt_ratio and the ratio alone.
                                    if (item.getCommissionAmount().intValue() != 0) {
                                        commissionText.append(VMMoreMenu.formatAmount(item.getCommissionAmount(),
                                                item.getCommissionCurrencyCode()));
                                    } else {
                                        int minShown;
                                        if (item.getCommissionMinAmount().intValue() != 0) {
                                            commissionText.append("Min ");
                                            commissionText.append(VMMoreMenu.formatAmount(item.getCommissionMinAmount(),
                                                    item.getCommissionCurrencyCode()));
                                            commissionText.append(" ");
                                            minShown = 1;
                                        } else {
                                            minShown = 0;
                                        }
                                        int maxShown;
                                        if (item.getCommissionMaxAmount().intValue() != 0) {
                                            if (minShown != 0) {
                                                commissionText.append("- ");
                                            }
                                            commissionText.append("Max ");
                                            commissionText.append(VMMoreMenu.formatAmount(item.getCommissionMaxAmount(),
                                                    item.getCommissionCurrencyCode()));
                                            commissionText.append(" ");
                                            maxShown = 1;
                                        } else {
                                            maxShown = 0;
                                        }
                                        // Without a minimum, the absence of a maximum chooses
                                        // inv_paymnt_ratio; any shown bound chooses
                                        // inv_payment_ratio.
                                        if (minShown == 0) {
                                            int i8 = flowCounter + 53;
                                            flowState = i8 % 128;
                                            int i9 = i8 % 2;
                                            if ((maxShown == 0 ? 1 : 0) == 1) {
                                                commissionText.append(getResources().getString(R.string.inv_paymnt_ratio));
                                            } else {
                                                commissionText.append(getResources().getString(R.string.inv_payment_ratio));
                                            }
                                        } else {
                                            commissionText.append(getResources().getString(R.string.inv_payment_ratio));
                                        }
                                        commissionText.append(VMMoreMenu.formatDecimal(item.getCommissionRatio()));
                                    }
                                    row.amountText = commissionText.toString();
                                    rows.add(row);
                                    continue;
                                }
                                break;
                            }
                        }
                        // The adapter receives the same row list that is later stored in
                        // popUpData.
                        this.views.commissionListView.setAdapter(new CommissionListAdapter(this, rows, false));
                        // Grows the list so that every row, including wrapped ones, is visible
                        ViewGroup.LayoutParams layoutParams = this.views.commissionListView.getLayoutParams();
                        // For example, rows with trimmed amount texts of 12, 45 and 10 characters
                        // add 17, 2 × 17 and 17 dp (45 / 20 = 2 by integer division), plus 20 dp,
                        // giving about 88 dp. Text of 21 to 39 characters counts the same as short
                        // text. Each dpToPx call converts separately.
                        int listHeight = 0;
                        for (int position = 0; position
                                < this.views.commissionListView.getAdapter().getCount(); position++) {
                            int length = ((CommissionRow) this.views.commissionListView.getAdapter()
                                    .getItem(position)).amountText.trim().length();
                            listHeight += length > 20 ? length / 20 * VMMoreMenu.dpToPx(this, 17)
                                    : VMMoreMenu.dpToPx(this, 17);
                        }
                        // The height is set explicitly because the list sits inside the scroll
                        // view; the extra 20 dp is added once, after the loop.
                        layoutParams.height = listHeight + VMMoreMenu.dpToPx(this, 20);
                        this.views.commissionListView.setLayoutParams(layoutParams);
                        (this.popUpData = new InvoicePopUpData()).detailText = this.views.cardCommissionHeaderText.getText()
                                .toString();
                        // popUpData gets the card explanation text (whatever the view holds if no
                        // explanation was set), the multi-commission header text and the row list
                        // shown on screen. It is put in ParamStore under INVOICE_PAYMENT_POPUP,
                        // and handleCustomerInfo puts it there again before opening the pop-up.
                        this.popUpData.firmDetailText = this.views.multiCommissionHeaderText.getText().toString();
                        this.popUpData.items = rows;
                        ParamStore.put("INVOICE_PAYMENT_POPUP", this.popUpData);
                        this.views.listViewHeader.setVisibility(View.VISIBLE);
                    } else if (this.paymentData.priceInquiry.getCardCommissionList().get(0).getCommissionAmount().intValue() != 0) {
                        this.views.singleCommissionHeaderText.setText(getResources().getString(R.string.inv_card_commission));
                        this.views.singleCommissionHeaderValue.setText(VMMoreMenu.formatAmount(this.paymentData.priceInquiry.getCardCommissionList().get(0).getCommissionAmount(),
                                this.paymentData.priceInquiry.getCardCommissionList().get(0).getCommissionCurrencyCode()));
                        this.views.singleCommissionHeader.setVisibility(View.VISIBLE);
                    } else {
                        this.views.singleCommissionHeader.setVisibility(View.GONE);
                    }
                } else {
                    this.views.singleCommissionHeader.setVisibility(View.GONE);
                }
            } else if (this.paymentData.priceInquiry.getAccountCommissionList() != null
                    && (this.paymentData.priceInquiry.getAccountCommissionList().size() > 0 ? 94 : 14) == 94) {
                // Account payments use the first account commission item. The table is chosen when
                // its stop amount is non-zero and either its commission amount or ratio is
                // non-zero: stop 1000 with ratio 2 gives the table, while stop 1000 with amount 0
                // and ratio 0 does not. This branch has no interest variant.
                if ((this.paymentData.priceInquiry.getAccountCommissionList().get(0).getStopAmount().intValue() != 0
                        && ((this.paymentData.priceInquiry.getAccountCommissionList().get(0).getCommissionAmount().intValue() == 0 ? 1 : 0) != 1
                        || this.paymentData.priceInquiry.getAccountCommissionList().get(0).getCommissionRatio().intValue() != 0) ? 1 : 0) != 0) {
                    this.views.multiCommissionHeaderText.setText(getResources().getString(R.string.inv_commission_text)
                            .replace("#PARAM1", this.paymentData.firm.getNameText()));
                    this.views.multiCommissionHeader.setVisibility(View.VISIBLE);
                    ArrayList<CommissionRow> rows = new ArrayList<>();
                    CommissionRow headerRow = new CommissionRow();
                    headerRow.amountText = getResources().getString(R.string.inv_commission_amount);
                    headerRow.rangeText = getResources().getString(R.string.inv_payment_range);
                    headerRow.rowType = "H";
                    rows.add(headerRow);
                    // The loop stops at the first item whose stop amount has whole part 0, as in
                    // the card table.
                    for (AccountCommissionListItem item : this.paymentData.priceInquiry.getAccountCommissionList()) {
                        if (item.getStopAmount().intValue() == 0) {
                            break;
                        }
                        CommissionRow row = new CommissionRow();
                        row.rowType = "I";
                        row.rangeText = new StringBuilder()
                                .append(VMMoreMenu.formatDecimal(item.getStartAmount())).append(" - ")
                                .append(VMMoreMenu.formatAmount(item.getStopAmount(), item.getCurrencyCode())).toString();
                        StringBuilder commissionText = new StringBuilder();
                        if (item.getCommissionAmount().intValue() != 0) {
                            commissionText.append(VMMoreMenu.formatAmount(item.getCommissionAmount(),
                                    item.getCommissionCurrencyCode()));
                        } else {
                            int minShown;
                            if (item.getCommissionMinAmount().intValue() != 0) {
                                commissionText.append("Min ");
                                commissionText.append(VMMoreMenu.formatAmount(item.getCommissionMinAmount(),
                                        item.getCommissionCurrencyCode()));
                                commissionText.append(" ");
                                minShown = 1;
                            } else {
                                minShown = 0;
                            }
                            int maxShown;
                            if (item.getCommissionMaxAmount().intValue() != 0) {
                                if (minShown != 0) {
                                    commissionText.append("- ");
                                }
                                commissionText.append("Max ");
                                commissionText.append(VMMoreMenu.formatAmount(item.getCommissionMaxAmount(),
                                        item.getCommissionCurrencyCode()));
                                commissionText.append(" ");
                                maxShown = 1;
                            } else {
                                maxShown = 0;
                            }
                            // The ratio label is inv_paymnt_ratio only when neither bound was
                            // shown, matching the card branch.
                            if (minShown == 0 && maxShown == 0) {
                                commissionText.append(getResources().getString(R.string.inv_paymnt_ratio));
                            } else {
                                commissionText.append(getResources().getString(R.string.inv_payment_ratio));
                            }
                            commissionText.append(VMMoreMenu.formatDecimal(item.getCommissionRatio()));
                        }
                        row.amountText = commissionText.toString();
                        rows.add(row);
                    }
                    this.views.commissionListView.setAdapter(new CommissionListAdapter(this, rows, false));
                    ViewGroup.LayoutParams layoutParams = this.views.commissionListView.getLayoutParams();
                    int listHeight = 0;
                    // Same height rule as in the card table: 17 dp per twenty characters of amount
                    // text, at least 17 dp per row, plus 20 dp.
                    for (int position = 0; (position
                            < this.views.commissionListView.getAdapter().getCount() ? 0
                            : 1) != 1; position++) {
                        int length = ((CommissionRow) this.views.commissionListView.getAdapter()
                                .getItem(position)).amountText.trim().length();
                        listHeight += length > 20 ? length / 20 * VMMoreMenu.dpToPx(this, 17)
                                : VMMoreMenu.dpToPx(this, 17);
                    }
                    layoutParams.height = listHeight + VMMoreMenu.dpToPx(this, 20);
                    this.views.commissionListView.setLayoutParams(layoutParams);
                    (this.popUpData = new InvoicePopUpData()).detailText = this.views.cardCommissionHeaderText.getText()
                            .toString();
                    this.popUpData.firmDetailText = this.views.multiCommissionHeaderText.getText().toString();
                    this.popUpData.items = rows;
                    ParamStore.put("INVOICE_PAYMENT_POPUP", this.popUpData);
                    this.views.listViewHeader.setVisibility(View.VISIBLE);
                } else if (this.paymentData.priceInquiry.getAccountCommissionList().get(0).getCommissionAmount().intValue() != 0) {
                    this.views.singleCommissionHeaderText.setText(getResources().getString(R.string.inv_account_commission));
                    this.views.singleCommissionHeaderValue.setText(VMMoreMenu.formatAmount(this.paymentData.priceInquiry.getAccountCommissionList().get(0).getCommissionAmount(),
                            this.paymentData.priceInquiry.getAccountCommissionList().get(0).getCommissionCurrencyCode()));
                    this.views.singleCommissionHeader.setVisibility(View.VISIBLE);
                }
            }
            // Reached only when paymentData was found, so the buttons are enabled only for a
            // filled screen.
            this.views.changeButton.setEnabled(true);
            this.views.confirmButton.setEnabled(true);
            return;
        }
        // With no data in ParamStore there is nothing to confirm, so the activity closes before
        // any view is filled.
        finish();
    }

    /**
     * Shows an informational GTDialog with an empty title, the invoice_interest_desc text and an
     * OK button. setCancelable(true) lets back dismiss it. The dialog is attached through the
     * platform fragment manager.
     */
    private void showInterestDialog() {
        int i = flowCounter + 117;
        flowState = i % 128;
        int i1 = i % 2;
        GTDialog dialog = GTDialog.newInstance("", getString(R.string.invoice_interest_desc), 0,
                GTDialog.DialogType.INFO, getString(R.string.ok), false);
        dialog.setCancelable(true);
        dialog.show(((Activity) this).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
        int i2 = flowCounter + 5;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 65 : 2) != 2) {
            try {
                int i3 = 22 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Loads the customerInfo parameter for the current screen code; all further work runs in the
     * callback passed to ParameterCache.load. The callback keeps only
     * CustomerInformationWithHeaderOutput results, then either routes through the pop-up or
     * submits.
     */
    private void handleCustomerInfo() {
        ParameterCache.load("customerInfo", getScreenCode(), bean -> {
            int i2 = flowState + 91;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            int i4 = 0;
            if ((i3 == 0 ? 0 : 1) != 0) {
                // A result of any other type ends the flow without a request or an error message,
                // so the user stays on the confirm screen.
                if ((bean instanceof CustomerInformationWithHeaderOutput ? 94 : 40) == 40) {
                    return;
                }
            } else {
                boolean isCustomerInfo = bean instanceof CustomerInformationWithHeaderOutput;
                int i5;
                try {
                    int i6 = 23 / 0;
                    i5 = isCustomerInfo ? 1 : i4;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (i5 != 1) {
                    return;
                }
            }
            // Stored before submission so submitPayment can copy the customer's first and last
            // name into the invoice item.
            this.customerInfo = (CustomerInformationWithHeaderOutput) bean;
            InvoicePopUpData popUpData = this.popUpData;
            // A commission table exists, so the user sees it in InvoiceCardInterestPopUpActivity
            // first. submitPayment then runs only when that activity returns RESULT_OK for request
            // 803.
            if (popUpData != null) {
                try {
                    ParamStore.put("INVOICE_PAYMENT_POPUP", popUpData);
                    Intent intent = new Intent(this, InvoiceCardInterestPopUpActivity.class);
                    intent.putExtras(new Bundle());
                    startActivityForResult(intent, 803);
                } catch (Exception e1) {
                    throw e1;
                }
                int i5 = flowCounter + 75;
                flowState = i5 % 128;
                int i6 = i5 % 2;
                return;
            }
            // No table was built, so the payment is sent at once.
            submitPayment();
        });
        int i = flowCounter + 57;
        flowState = i % 128;
        if ((i % 2 != 0 ? 80 : 82) != 82) {
            try {
                int i1 = 1 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Builds and sends one request for response spec 287, tagged with the screen code. It sets the
     * request type, fills an InvoicePaymentItem from the payment source and paymentData, and fills
     * a ContractItem whose content depends on the request type. It then registers a listener for
     * the response.
     */
    private void submitPayment() {
        ResponseSpec service = ResponseSpecRegistry.getSpec(287);
        ServiceClient request = new ServiceClient(service, getScreenCode());
        InvoicePaymentAndContractOperationsInput input = new InvoicePaymentAndContractOperationsInput();
        // Without contractChecked the type is F. With contractChecked, an existing contract whose
        // payment type is null or not M gives B. Payment type M, or no existing contract but
        // contractExists true, gives a decoded value. Neither gives F.
        int i = this.paymentData.contractChecked ? 56 : 79;
        int i1 = 0;
        requestTypeSelection: {
            if (i != 79) {
                if (this.paymentData.existingContract != null) {
                    if (this.paymentData.existingContract.getPaymentType() != null) {
                        int i2 = flowState + 53;
                        flowCounter = i2 % 128;
                        if (i2 % 2 == 0) {
                            boolean equals = "M".equals(this.paymentData.existingContract.getPaymentType());
                            try {
                                ((InvoicePaymentConfirmActivity) null).baseHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (!equals) {
                                input.setRequestType("B");
                                break requestTypeSelection;
                            }
                        } else if (("M".equals(this.paymentData.existingContract.getPaymentType()) ? 1 : 0) != 1) {
                            input.setRequestType("B");
                            break requestTypeSelection;
                        }
                        // The offset comes from a resource string length and must keep the table
                        // index inside decodeTable.
                        int i3 = getResources().getString(2131757637).substring(0, 135).length() - 8;
                        byte[] key = {-126};
                        Object[] decoded = new Object[1];
                        decodeText(null, i3, null, key, decoded);
                        input.setRequestType(((String) decoded[0]).intern());
                    } else {
                        input.setRequestType("B");
                    }
                } else if (this.paymentData.contractExists) {
                    // The same two-byte-range table lookup applies here; the offset must land on a
                    // valid index.
                    int i2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
                    byte[] key = {-126};
                    Object[] decoded = new Object[1];
                    decodeText(null, i2, null, key, decoded);
                    input.setRequestType(((String) decoded[0]).intern());
                } else {
                    input.setRequestType("F");
                }
            } else {
                input.setRequestType("F");
                int i2 = flowCounter + 11;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
        }
        // Overrides the choice made above. For example, an existing contract of type M opened from
        // the inclined list still ends as B.
        if (this.paymentData.contractChecked && (this.isFromInclined ? 71 : 29) == 71) {
            int i2 = flowCounter + 115;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            input.setRequestType("B");
        }
        InvoicePaymentItem invoicePaymentItem = new InvoicePaymentItem();
        ContractItem contractItem = new ContractItem();
        // Operation 1 is always FO; operation 2 and the payment type depend on the source.
        invoicePaymentItem.setOperation1Code("FO");
        // Card payments send zero account and unit numbers plus the card's id, masked number and
        // type. Account payments send the account and unit numbers with empty card strings.
        if ("C".equals(this.paymentData.paymentMethod.sourceType)) {
            invoicePaymentItem.setOperation2Code("KK");
            invoicePaymentItem.setPaymentType("K");
            invoicePaymentItem.setAccountNumber(BigDecimal.ZERO);
            invoicePaymentItem.setUnitNumber(BigDecimal.ZERO);
            invoicePaymentItem.setCardId(this.paymentData.paymentMethod.card.getCardId());
            invoicePaymentItem.setCardMaskedNumber(this.paymentData.paymentMethod.card.getCardMaskedNumber());
            invoicePaymentItem.setCardType(this.paymentData.paymentMethod.card.getCardType());
        } else {
            invoicePaymentItem.setOperation2Code("HES");
            invoicePaymentItem.setPaymentType("N");
            invoicePaymentItem.setAccountNumber(this.paymentData.paymentMethod.account.getAccountNum());
            invoicePaymentItem.setUnitNumber(this.paymentData.paymentMethod.account.getUnitNum());
            invoicePaymentItem.setCardId("");
            invoicePaymentItem.setCardMaskedNumber("");
            invoicePaymentItem.setCardType("");
        }
        // Names are sent as empty strings when customer info or its response data is missing, so a
        // null does not stop the request.
        CustomerInformationWithHeaderOutput customerInfo = this.customerInfo;
        if ((customerInfo != null ? 1 : 0) != 0) {
            int i2 = flowCounter + 7;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            if (customerInfo.getResponseData() != null) {
                int i4 = flowState + 57;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
                invoicePaymentItem.setFirstNameText(this.customerInfo.getResponseData().getNameText());
                invoicePaymentItem.setLastNameText(this.customerInfo.getResponseData().getSurnameText());
            } else {
                invoicePaymentItem.setFirstNameText("");
                invoicePaymentItem.setLastNameText("");
            }
        } else {
            invoicePaymentItem.setFirstNameText("");
            invoicePaymentItem.setLastNameText("");
        }
        // Quantity, amounts and identifiers are copied from paymentData without checks, so null
        // sub-objects surface here as NullPointerException.
        invoicePaymentItem.setPaymentQuantity(this.paymentData.invoice.getPaymentQuantity());
        invoicePaymentItem.setAmountConversionType("T");
        invoicePaymentItem.setCommissionAccountNumber(BigDecimal.ZERO);
        // The commission sent is the customer commission from the price inquiry, the same value
        // added to the total shown on screen.
        invoicePaymentItem.setCommissionAmount(this.paymentData.priceInquiry.getCustCommAmount());
        invoicePaymentItem.setCommissionCurrencyCode(this.paymentData.priceInquiry.getCustCommCurrencyCode());
        invoicePaymentItem.setCommissionLimitUsedAmount(BigDecimal.ZERO);
        invoicePaymentItem.setCommissionUnitNumber(BigDecimal.ZERO);
        invoicePaymentItem.setContractId(this.paymentData.contractId);
        invoicePaymentItem.setContractTypeSequenceNumber(this.paymentData.controlType.getControlTypeSequenceNumber());
        invoicePaymentItem.setDiscountAmount(this.paymentData.invoice.getAmountList().get(0).getDiscountAmount());
        invoicePaymentItem.setFirmNumber(this.paymentData.firm.getFirmNumber());
        invoicePaymentItem.setInterestAmount(this.paymentData.invoice.getAmountList().get(0).getInterestAmount());
        invoicePaymentItem.setInvoiceAmount(this.paymentData.invoice.getAmountList().get(0).getInvoiceAmount());
        invoicePaymentItem.setInvoiceCurrencyCode(this.paymentData.invoice.getAmountList().get(0).getInvoiceCurrencyCode());
        invoicePaymentItem.setInvoiceSequenceNumber(this.paymentData.invoice.getInvoiceSequenceNumber());
        invoicePaymentItem.setInvoiceText(this.paymentData.invoice.getInvoiceText());
        invoicePaymentItem.setInvoiceTypeSequenceNumber(this.paymentData.invoice.getInvoiceTypeSequence());
        invoicePaymentItem.setLimitUsedAmount(this.paymentData.limitUsedAmount);
        invoicePaymentItem.setNameText(this.paymentData.nameText);
        // The payment amount is the first entry's total amount, while the invoice amount of that
        // entry is sent separately above.
        invoicePaymentItem.setPaymentAmount(this.paymentData.invoice.getAmountList().get(0).getTotalAmount());
        invoicePaymentItem.setPaymentCurrencyCode(this.paymentData.invoice.getAmountList().get(0).getInvoiceCurrencyCode());
        invoicePaymentItem.setPriceInquiryId(this.paymentData.priceInquiry.getPriceInquiryId());
        invoicePaymentItem.setTableflag(this.paymentData.invoice.getTableFlag());
        invoicePaymentItem.setUniversalDetKeyText(this.paymentData.invoice.getUnvDetKeyText());
        // The contract item takes one of two shapes, depending on whether the request type equals
        // this decoded value. One shape is a short item of identifiers with every other field zero
        // or empty; the other is a full contract built from paymentData.
        int i2 = getResources().getString(2131757636).substring(0, 176).codePointAt(106) + 20;
        byte[] key = {-126};
        Object[] decoded = new Object[1];
        decodeText(null, i2, null, key, decoded);
        if ((((String) decoded[0]).intern().equals(input.getRequestType()) ? 2 : 58) != 58) {
            // Short form: identifying fields plus a decoded active indicator. The invoice type
            // sequence comes from paymentData.invoiceType here, but from paymentData.invoice in
            // the full form.
            contractItem.setFirmNumber(this.paymentData.firm.getFirmNumber());
            contractItem.setContractId(this.paymentData.contractId);
            contractItem.setInvoiceTypeSequenceNumber(this.paymentData.invoiceType.getInvoiceTypeSequenceNumber());
            contractItem.setContractTypeSequenceNumber(this.paymentData.controlType.getControlTypeSequenceNumber());
            int i3 = getResources().getString(2131757637).substring(0, 135).codePointAt(5) + 16;
            byte[] activeKey = {-127};
            Object[] activeDecoded = new Object[1];
            decodeText(null, i3, null, activeKey, activeDecoded);
            contractItem.setActiveIndicator(((String) activeDecoded[0]).intern());
            contractItem.setUnitNumber(BigDecimal.ZERO);
            contractItem.setContStartDate(BigDecimal.ZERO);
            contractItem.setContStopDate(BigDecimal.ZERO);
            contractItem.setContDeclDate(BigDecimal.ZERO);
            contractItem.setPaymentType("");
            contractItem.setAutoPaymentLimit(BigDecimal.ZERO);
            contractItem.setAutoPaymentLimitCurrency("");
            contractItem.setCcPriority("");
            contractItem.setPaymentCurrencyCodeFlag("");
            contractItem.setPpPaymentFlag("");
            contractItem.setPpPaymentRatio(BigDecimal.ZERO);
            contractItem.setPpAmount(BigDecimal.ZERO);
            contractItem.setPpAmountCurrencyCode("");
            contractItem.setNameText("");
            contractItem.setPaymentInstrument(BigDecimal.ZERO);
            contractItem.setUnitNumber1(BigDecimal.ZERO);
            contractItem.setAccountNumber1(BigDecimal.ZERO);
            contractItem.setCurrencyCode1("");
            contractItem.setUnitNumber2(BigDecimal.ZERO);
            contractItem.setAccountNumber2(BigDecimal.ZERO);
            contractItem.setCurrencyCode2("");
            contractItem.setUnitNumber3(BigDecimal.ZERO);
            contractItem.setAccountNumber3(BigDecimal.ZERO);
            contractItem.setCurrencyCode3("");
            contractItem.setCreditCardMaskedNumber1("");
            contractItem.setCardId1("");
            contractItem.setCardType1("");
            contractItem.setBonusUseFlag1("");
            contractItem.setCreditCardMaskedNumber2("");
            contractItem.setCardId2("");
            contractItem.setCardType2("");
            contractItem.setBonusUseFlag2("");
            contractItem.setContractBankCode(BigDecimal.ZERO);
            contractItem.setProductSequenceNumber(BigDecimal.ZERO);
            contractItem.setQuantLoadFreq("");
            contractItem.setQuantFreqDay(BigDecimal.ZERO);
            contractItem.setQuantLoadNumber(BigDecimal.ZERO);
            contractItem.setQuantMinimumLoadNumber(BigDecimal.ZERO);
            contractItem.setReservedField("");
            contractItem.setNickNameText("");
            contractItem.setSourceCode("");
            contractItem.setSourceType("");
        } else {
            // Full form: a new contract starting on the transaction date, paid from the chosen
            // card or account.
            contractItem.setFirmNumber(this.paymentData.firm.getFirmNumber());
            contractItem.setContractId(this.paymentData.contractId);
            contractItem.setInvoiceTypeSequenceNumber(this.paymentData.invoice.getInvoiceTypeSequence());
            contractItem.setContractTypeSequenceNumber(this.paymentData.controlType.getControlTypeSequenceNumber());
            int i3 = getResources().getString(2131757637).substring(0, 135).length() - 8;
            byte[] activeKey = {-127};
            Object[] activeDecoded = new Object[1];
            decodeText(null, i3, null, activeKey, activeDecoded);
            contractItem.setActiveIndicator(((String) activeDecoded[0]).intern());
            contractItem.setUnitNumber(BigDecimal.ZERO);
            // Contract start date as yyyyMMdd
            StringBuilder sb = new StringBuilder();
            // Uses the same fixed-position slicing of serverDate as fillConfirmData but joins
            // year, month and day without separators. The fallback pads month and day from the
            // device calendar.
            if ((BaseBonusActivity.serverDate != null ? 0 : 1) != 1
                    && !BaseBonusActivity.serverDate.isEmpty()) {
                sb.append(BaseBonusActivity.serverDate.substring(0, 4));
                sb.append(BaseBonusActivity.serverDate.substring(5, 7));
                sb.append(BaseBonusActivity.serverDate.substring(8, 10));
            } else {
                sb.append(Calendar.getInstance().get(1));
                if ((Calendar.getInstance().get(2) + 1 < 10 ? 1 : 0) != 0) {
                    sb.append(0);
                }
                sb.append(Calendar.getInstance().get(2) + 1);
                if ((Calendar.getInstance().get(5) < 10 ? 77 : 47) == 77) {
                    sb.append(0);
                }
                sb.append(Calendar.getInstance().get(5));
                int i4 = flowCounter + 121;
                flowState = i4 % 128;
                int i5 = i4 % 2;
            }
            // The eight digits are parsed as a double and converted to BigDecimal, so the start
            // date is sent as a number rather than text.
            contractItem.setContStartDate(BigDecimal.valueOf(Double.valueOf(sb.toString()).doubleValue()));
            contractItem.setContStopDate(BigDecimal.ZERO);
            contractItem.setContDeclDate(BigDecimal.ZERO);
            // Payment type O and the currency and prepayment flags H are fixed values for this
            // contract form.
            contractItem.setPaymentType("O");
            contractItem.setAutoPaymentLimit(BigDecimal.ZERO);
            contractItem.setAutoPaymentLimitCurrency("");
            contractItem.setCcPriority("");
            contractItem.setPaymentCurrencyCodeFlag("H");
            contractItem.setPpPaymentFlag("H");
            contractItem.setPpPaymentRatio(BigDecimal.ZERO);
            contractItem.setPpAmount(BigDecimal.ZERO);
            contractItem.setPpAmountCurrencyCode("");
            contractItem.setNameText("");
            // Card payments use payment instrument 3, with the card's fields in slot 1 and a zero
            // account. Account payments use 1, with the account's unit, number and currency. Slots
            // 2 and 3 stay empty in both cases.
            if ("C".equals(this.paymentData.paymentMethod.sourceType)) {
                int i4 = flowState + 117;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
                contractItem.setPaymentInstrument(BigDecimal.valueOf(3L));
                contractItem.setCreditCardMaskedNumber1(this.paymentData.paymentMethod.card.getCardMaskedNumber());
                contractItem.setCardId1(this.paymentData.paymentMethod.card.getCardId());
                contractItem.setCardType1(this.paymentData.paymentMethod.card.getCardType());
                contractItem.setUnitNumber1(BigDecimal.ZERO);
                contractItem.setAccountNumber1(BigDecimal.ZERO);
                contractItem.setCurrencyCode1("");
            } else {
                contractItem.setPaymentInstrument(BigDecimal.valueOf(1L));
                contractItem.setUnitNumber1(this.paymentData.paymentMethod.account.getUnitNum());
                contractItem.setAccountNumber1(this.paymentData.paymentMethod.account.getAccountNum());
                contractItem.setCurrencyCode1(this.paymentData.paymentMethod.account.getCurrencyCode());
                contractItem.setCreditCardMaskedNumber1("");
                contractItem.setCardId1("");
                contractItem.setCardType1("");
            }
            contractItem.setUnitNumber2(BigDecimal.ZERO);
            contractItem.setAccountNumber2(BigDecimal.ZERO);
            contractItem.setCurrencyCode2("");
            contractItem.setUnitNumber3(BigDecimal.ZERO);
            contractItem.setAccountNumber3(BigDecimal.ZERO);
            contractItem.setCurrencyCode3("");
            contractItem.setBonusUseFlag1("");
            contractItem.setCreditCardMaskedNumber2("");
            contractItem.setCardId2("");
            contractItem.setCardType2("");
            contractItem.setBonusUseFlag2("");
            contractItem.setContractBankCode(BigDecimal.ZERO);
            contractItem.setProductSequenceNumber(BigDecimal.ZERO);
            contractItem.setQuantLoadFreq("");
            contractItem.setQuantFreqDay(BigDecimal.ZERO);
            contractItem.setQuantLoadNumber(BigDecimal.ZERO);
            contractItem.setQuantMinimumLoadNumber(BigDecimal.ZERO);
            contractItem.setReservedField("");
            // The nickname is passed as stored and may be null or empty.
            contractItem.setNickNameText(this.paymentData.nickname);
            // Source code MF and type M are set only when the request type is not F,
            // contractChecked is true and the screen came from the inclined list. That combination
            // forces B above, so within this branch the test reduces to contractChecked and
            // isFromInclined.
            if (!"F".equals(input.getRequestType()) && this.paymentData.contractChecked) {
                int i4 = flowState + 125;
                flowCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 53 : 75) != 75) {
                    boolean isFromInclined = this.isFromInclined;
                    int i5;
                    try {
                        int length = ((Object[]) null).length;
                        i5 = isFromInclined ? 1 : i1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i5 != 1) {
                        contractItem.setSourceCode("");
                        contractItem.setSourceType("");
                    } else {
                        contractItem.setSourceCode("MF");
                        contractItem.setSourceType("M");
                    }
                } else if (!this.isFromInclined) {
                    contractItem.setSourceCode("");
                    contractItem.setSourceType("");
                } else {
                    contractItem.setSourceCode("MF");
                    contractItem.setSourceType("M");
                }
            } else {
                contractItem.setSourceCode("");
                contractItem.setSourceType("");
            }
        }
        // Both items are always attached, whichever contract shape was built.
        input.setInvoicePaymentData(invoicePaymentItem);
        input.setContractData(contractItem);
        InvoicePaymentAndContractOperationsWithHeaderInput headerInput = new InvoicePaymentAndContractOperationsWithHeaderInput();
        headerInput.setRequestData(input);
        // The listener holds no state of its own and reaches the activity through the static
        // accessors for paymentData and isFromInclined.
        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                // The loading view shown here is hidden in every other callback of this listener.
                InvoicePaymentConfirmActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                // A response of another type, or a header return code other than 1, only hides the
                // loading view, and the user stays on this screen.
                if (bean instanceof InvoicePaymentAndContractOperationsWithHeaderOutput) {
                    HeaderOutput responseHeader = bean.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                        InvoicePaymentAndContractOperationsOutput responseData = ((InvoicePaymentAndContractOperationsWithHeaderOutput) bean)
                                .getResponseData();
                        // Each part of the response is checked separately. A contract result of 1
                        // records the firm in history with S, and an invoice payment result of 1
                        // records it with T, so one response may record both, one or neither.
                        if (responseData != null && responseData.getContractData() != null
                                && responseData.getContractData().getReturnCode() != null
                                && "1".equals(responseData.getContractData().getReturnCode())) {
                            BonusApplication.saveInvoiceFirmHistory(paymentDataOf(InvoicePaymentConfirmActivity.this).firm
                                    .getFirmNumber(), "S");
                        }
                        if (responseData != null && responseData.getInvoicePaymentData() != null
                                && responseData.getInvoicePaymentData().getReturnCode() != null
                                && "1".equals(responseData.getInvoicePaymentData().getReturnCode())) {
                            BonusApplication.saveInvoiceFirmHistory(paymentDataOf(InvoicePaymentConfirmActivity.this).firm
                                    .getFirmNumber(), "T");
                        }
                        // The response data, possibly null, is stored under INVOICE_PAYMENT_RESULT
                        // for the result screen. That screen receives the checkbox state as Y or
                        // N, error flag N and isFromInclined as extras.
                        ParamStore.put("INVOICE_PAYMENT_RESULT", responseData);
                        Intent intent = new Intent(InvoicePaymentConfirmActivity.this,
                                InvoicePaymentResultActivity.class);
                        Bundle bundle = new Bundle();
                        if (paymentDataOf(InvoicePaymentConfirmActivity.this).contractChecked) {
                            bundle.putString("invoice_contract_checkbox_value", "Y");
                        } else {
                            bundle.putString("invoice_contract_checkbox_value", "N");
                        }
                        bundle.putString("invoice_payment_error", "N");
                        bundle.putBoolean("isFromInclined", isFromInclinedOf(InvoicePaymentConfirmActivity.this));
                        intent.putExtras(bundle);
                        // Request code 804 makes onActivityResult finish this screen with result
                        // 555 when the result screen returns.
                        InvoicePaymentConfirmActivity.this.startActivityForResult(intent, 804);
                    }
                }
                // Runs for every response, after the navigation decision.
                InvoicePaymentConfirmActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // The error is shown before the loading view is hidden; the false argument is
                // passed through to showError.
                InvoicePaymentConfirmActivity.this.showError(errorOutput, false);
                InvoicePaymentConfirmActivity.this.hideLoading();
                // Adjusts loadOnResume by counter parity; its boolean result is ignored.
                markRequestFailed(InvoicePaymentConfirmActivity.this);
            }

            @Override
            public final void onCanceled() {
                // A cancelled request only removes the loading view.
                InvoicePaymentConfirmActivity.this.hideLoading();
            }
        };
        // The wrapper carries the request data; the request is executed after the listener is set,
        // so onStarted can reach it.
        request.execute(headerInput);
    }

    /**
     * Routes returning activities. Code 727 reruns handleCustomerInfo. Code 803 from the pop-up
     * submits on RESULT_OK and finishes otherwise. Code 804 from the result screen finishes with
     * result code 555. Any other code only reaches super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            int i2 = flowCounter + 73;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        } catch (Exception e) {
            throw e;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        int i2 = 0;
        // 727 is not started from this class; either parity arm calls handleCustomerInfo.
        if (requestCode == 727) {
            int i3 = flowState + 121;
            flowCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i2) != 0) {
                handleCustomerInfo();
                return;
            }
            handleCustomerInfo();
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (requestCode == 803) {
            // Any result other than RESULT_OK, including backing out of the pop-up, closes this
            // screen without submitting.
            if ((resultCode == Activity.RESULT_OK ? 7 : 10) != 7) {
                finish();
                return;
            }
            int i3 = flowCounter + 93;
            flowState = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : i2) != 0) {
                submitPayment();
            } else {
                submitPayment();
                try {
                    ((InvoicePaymentConfirmActivity) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        if (requestCode == 804) {
            // 555 is passed back unchanged to whoever started this screen.
            setResult(555);
            finish();
            int i3 = flowState + 43;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * Collects the fields for startFalcon. The card id, type and available limit come from the
     * payment card; the invoice amount and currency from the first amount entry; the firm name and
     * number act as merchant; and the transaction type is 400. It reads
     * paymentData.paymentMethod.card, which must be set when this runs.
     */
    private FalconInput buildFalconInput() {
        try {
            FalconInput falconInput = new FalconInput();
            falconInput.setCardId(this.paymentData.paymentMethod.card.getCardId());
            falconInput.setCardType(this.paymentData.paymentMethod.card.getCardType());
            falconInput.setAvailableAmount(this.paymentData.paymentMethod.card.getAvailableLimitAmount());
            falconInput.setAmount(this.paymentData.invoice.getAmountList().get(0).getInvoiceAmount());
            falconInput.setCurrencyCode(this.paymentData.invoice.getAmountList().get(0).getInvoiceCurrencyCode());
            falconInput.setMerchantName(this.paymentData.firm.getNameText());
            // The firm number is turned into text with toString, so it must be non-null here.
            falconInput.setMerchantId(this.paymentData.firm.getFirmNumber().toString());
            falconInput.setTranType("400");
            int i;
            Exception e;
            try {
                i = flowCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 39;
            int i2 = i1 % 128;
            try {
                flowState = i2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i3 = i1 % 2;
            return falconInput;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Overrides the BaseFalconActivity flow hook. Both arms of the parity test call
     * handleCustomerInfo, which leads to the pop-up or straight to submitPayment.
     */
    @Override
    public final void continueFlow() {
        int i = flowState + 49;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 31 : 81) != 81) {
            handleCustomerInfo();
            try {
                int i1 = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            handleCustomerInfo();
        }
        int i1;
        try {
            int i2 = flowCounter + 49;
            flowState = i2 % 128;
            i1 = i2 % 2 != 0 ? 64 : 41;
        } catch (Exception e) {
            throw e;
        }
        if (i1 != 64) {
            return;
        }
        try {
            ((InvoicePaymentConfirmActivity) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static accessor used by ConfirmClickListener; it builds the input through buildFalconInput
     * and moves the counters on either side.
     */
    static FalconInput falconInputOf(InvoicePaymentConfirmActivity activity) {
        int i = flowCounter + 65;
        flowState = i % 128;
        int i1 = i % 2;
        FalconInput falconInput = activity.buildFalconInput();
        int i2;
        try {
            i2 = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i2 + 39;
        int i4 = i3 % 128;
        try {
            flowState = i4;
        } catch (Exception e) {
            throw e;
        }
        int i5 = i3 % 2;
        return falconInput;
    }

    /**
     * Static read of isFromInclined, used by the response listener when filling the result
     * screen's extras.
     */
    static boolean isFromInclinedOf(InvoicePaymentConfirmActivity activity) {
        int i = flowCounter + 45;
        flowState = i % 128;
        int i1 = i % 2;
        boolean isFromInclined = activity.isFromInclined;
        int i2 = flowState + 33;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return isFromInclined;
    }

    /**
     * Static read of paymentData, used by the confirm listener and the response listener; it
     * returns the field as it stands, possibly null.
     */
    static InvoicePaymentData paymentDataOf(InvoicePaymentConfirmActivity activity) {
        int i;
        try {
            int i1 = flowCounter + 97;
            flowState = i1 % 128;
            i = i1 % 2 != 0 ? 59 : 4;
        } catch (Exception e) {
            throw e;
        }
        InvoicePaymentData paymentData = activity.paymentData;
        if (i != 4) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = flowCounter + 75;
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i2 = 86 / 0;
                return paymentData;
            } catch (Throwable e) {
                throw e;
            }
        }
        return paymentData;
    }

    /**
     * Calls Callback.onClick(view) before showInterestDialog and Callback.onClick() after it. The
     * no-argument call also runs when the dialog throws, before the throwable is rethrown, so each
     * start call is matched by an end call.
     */
    private static void onInterestInfoClicked(InvoicePaymentConfirmActivity activity, View view) {
        int i = flowState + 95;
        flowCounter = i % 128;
        int i1 = i % 2;
        Callback.onClick(view);
        try {
            activity.showInterestDialog();
            Callback.onClick();
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
        int i2 = flowCounter + 51;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Throws the given Throwable as the inferred unchecked type T, so checked exceptions pass
     * without a throws clause. It never returns; callers write throw rethrowUnchecked(...) only to
     * satisfy the compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Change button. When isClickAllowed() and a user session both hold, the activity finishes
     * with RESULT_OK and then the cancel analytics event is sent; otherwise only the Callback
     * hooks run.
     */
    final class CancelClickListener implements View.OnClickListener {
        private CancelClickListener() {}

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (InvoicePaymentConfirmActivity.this.isClickAllowed() && BonusApplication.getUserSession() != null) {
                    // RESULT_OK is set before finish so the caller receives it.
                    InvoicePaymentConfirmActivity.this.setResult(Activity.RESULT_OK);
                    InvoicePaymentConfirmActivity.this.finish();
                    try {
                        // The event is sent after finish has been requested. A failure is
                        // swallowed, so leaving the screen never depends on the analytics call.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.ButtonAction", "FaturaOdemeleriFaturaOnayVazgec");
                        VisilabsBridge.getInstance(InvoicePaymentConfirmActivity.this)
                                .sendEvent("mobile_FaturaOdemeleriOnay", hashMap);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                    }
                    Callback.onClick();
                    return;
                }
                // Each exit path, including the rejected click and the exception path, calls the
                // closing hook once.
                Callback.onClick();
                return;
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        }
    }

    /**
     * Confirm button. Under the same click and session guard, it starts the Falcon check with
     * falconInputOf and the card's masked number, then sends the confirm analytics event. The
     * payment itself is submitted from handleCustomerInfo, not here.
     */
    final class ConfirmClickListener implements View.OnClickListener {
        private ConfirmClickListener() {}

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (InvoicePaymentConfirmActivity.this.isClickAllowed() && BonusApplication.getUserSession() != null) {
                    InvoicePaymentConfirmActivity activity = InvoicePaymentConfirmActivity.this;
                    // Reads paymentMethod.card directly, as buildFalconInput does.
                    activity.startFalcon(falconInputOf(activity),
                            paymentDataOf(InvoicePaymentConfirmActivity.this).paymentMethod.card
                            .getCardMaskedNumber());
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.ButtonAction", "FaturaOdemeleriFaturaOnayOnayla");
                        VisilabsBridge.getInstance(InvoicePaymentConfirmActivity.this)
                                .sendEvent("mobile_FaturaOdemeleriOnay", hashMap);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                    }
                    Callback.onClick();
                    return;
                }
                Callback.onClick();
                return;
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        }
    }

    /**
     * Holds the views found by findViews. Its package-private fields are written only there, and
     * the private constructor is reachable from the enclosing activity, which creates one in
     * onCreate.
     */
    static final class ViewHolder {
        TextView controlPart1HeaderText;
        LinearLayout singleCommissionHeader;
        LinearLayout transactionDateHeader;
        TextView singleCommissionHeaderValue;
        TextView cardCommissionHeaderText;
        TextView transactionDateHeaderText;
        TextView transactionDateHeaderValue;
        TextView commissionAmountHeaderText;
        GBButton changeButton;
        GBButton confirmButton;
        LinearLayout listViewHeader;
        TextView controlPart2HeaderText;
        LinearLayout controlPart1Header;
        TextView controlPart2HeaderValue;
        LinearLayout controlPart2Header;
        TextView controlPart1HeaderValue;
        LinearLayout controlPart3Header;
        TextView controlPart3HeaderText;
        ListView commissionListView;
        TextView controlPart3HeaderValue;
        TextView controlPart4HeaderText;
        LinearLayout controlPart4Header;
        TextView controlPart5HeaderValue;
        TextView controlPart5HeaderText;
        TextView controlPart4HeaderValue;
        TextView controlTypeHeaderText;
        LinearLayout controlPart5Header;
        LinearLayout customerNameHeader;
        TextView controlTypeHeaderValue;
        TextView commissionAmountHeaderValue;
        TextView customerNameHeaderText;
        LinearLayout controlTypeHeader;
        TextView customerNameHeaderValue;
        LinearLayout firmHeader;
        ImageButton interestRateInfoButton;
        TextView explanationText;
        TextView firmHeaderValue;
        TextView firmHeaderText;
        TextView interestRateHeaderValue;
        LinearLayout invoiceAmountHeader;
        GBTextView interestRateHeaderText;
        LinearLayout interestRateHeader;
        TextView invoiceAmountHeaderText;
        LinearLayout nicknameHeader;
        TextView invoiceAmountHeaderValue;
        TextView paymentTypeHeaderText;
        TextView nicknameHeaderValue;
        TextView nicknameHeaderText;
        TextView totalAmountHeaderText;
        LinearLayout paymentTypeHeader;
        LinearLayout totalAmountHeader;
        LinearLayout commissionAmountHeader;
        TextView totalAmountHeaderValue;
        TextView paymentTypeHeaderValue;
        LinearLayout invoiceTypeHeader;
        TextView multiCommissionHeaderText;
        TextView invoiceTypeHeaderText;
        TextView invoiceTypeHeaderValue;
        LinearLayout multiCommissionHeader;
        TextView paymentHeaderText;
        TextView paymentHeaderValue;
        ScrollView scrollView;
        TextView singleCommissionHeaderText;
        LinearLayout paymentHeader;
        LinearLayout cardCommissionHeader;

        private ViewHolder() {}
    }

    /**
     * Returns the inherited hashCode for this activity instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
