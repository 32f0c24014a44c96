package com.solrotro.bonusapp.activity.invoice;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import common.VisilabsBridge;
import common.PaymentSource;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowWithSubTextView;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import o.VMMoreMenu;
import o.FontUtils;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import java.util.Iterator;
import android.app.Activity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceListItem;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.moto.MotoEcommerceSettingsWithHeaderOutput;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import o.InvoicePaymentDialogListener;
import core.ServiceClient;
import android.text.InputFilter;
import com.solrotro.bonusapp.data.output.invoice.ComboBoxListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import app.InvoicePaymentFocusHandler;
import common.InvoiceFocusChangeListener;
import o.InvoiceControlPartFocusListener;
import o.VMShoppingLoanApproval;
import o.InvoiceControlPart3FocusListener;
import app.Part3NumericFixedFocusListener;
import app.Part3NumericRangeFocusListener;
import app.Part3TextFixedFocusListener;
import app.Part3TextRangeFocusListener;
import app.Part4NumericFixedFocusListener;
import app.Part4NumericRangeFocusListener;
import app.Part4TextFixedFocusListener;
import app.Part4TextRangeFocusListener;
import app.Part5NumericFixedFocusListener;
import app.Part5NumericRangeFocusListener;
import app.Part5TextFixedFocusListener;
import app.Part5TextRangeFocusListener;
import androidx.core.content.ContextCompat;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListWithHeaderInput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceTypeListWithHeaderOutput;
import responses.ResponseSpecRegistry;
import android.text.TextUtils;
import android.widget.CompoundButton;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsCheckInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsCheckWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceListWithHeaderInput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListWithHeaderOutput;
import common.DecoderState;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import java.util.Calendar;
import java.util.Collections;
import common.InvoiceListAdapter;
import o.ParameterCache;
import common.ComboItem;
import common.ComboItemData;
import com.solrotro.bonusapp.data.output.invoice.InvoiceAmountListItem;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceInputData;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutput;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutputWithHeaderOutput;
import o.InvoicePaymentDialogCallback;
import android.content.Intent;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoWithHeaderInput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoWithHeaderOutput;
import agent.Callback;
import common.InvoicePaymentData;
import o.ParamStore;
import com.solrotro.bonusapp.application.BonusApplication;

// The invoice payment screen.
public class InvoicePaymentActivity extends BaseBonusActivity {
    // Counters that steer the inserted guard branches.
    public static int flowSeed = 74;
    private static int flowKey = 1;
    private static int flowIndex;
    private InvoiceControlPartsCheckOutput checkOutput;
    private InvoiceControlPartsListOutput partsOutput;
    private ControlListItem selectedControl;
    private FirmListItem firm;
    private List<ControlListItem> controlList;
    private boolean errorExistsInData;
    private boolean firstCheckApproved;
    private InvoiceListItem selectedInvoice;
    private InvoiceListOutput invoiceListOutput;
    private TypeListItem selectedType;
    private List<TypeListItem> typeList;
    private String contractId;
    private boolean isInfoButtonShown = false;
    private String controlPartValue1 = "";
    private String controlPartValue2 = "";
    private String controlPartValue3 = "";
    private String controlPartValue4 = "";
    private String controlPartValue5 = "";
    private boolean showContractCheckbox = false;
    private List<CardItem> cardList = null;
    private List<CustomerAccountItem> accountList = null;
    private HashMap<BigDecimal, String> productNames = null;
    private PaymentSource paymentData = null;
    private BigDecimal amount = BigDecimal.ZERO;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps flowIndex within 0..127; with flowKey at 1, 1 + 69 gives 70.
        int i = flowKey + 69;
        flowIndex = i % 128;
        int i1 = i % 2;
        super.onSaveInstanceState(outState);
        outState.putSerializable("firmData", this.firm);
        outState.putSerializable("typeData", this.selectedType);
        outState.putSerializable("controlTypeData", this.selectedControl);
        outState.putSerializable("controlPartsList", this.partsOutput);
        outState.putBoolean("isInfoButtonShown", this.isInfoButtonShown);
        outState.putString("controlPartValue1", this.controlPartValue1);
        outState.putString("controlPartValue2", this.controlPartValue2);
        outState.putString("controlPartValue3", this.controlPartValue3);
        outState.putString("controlPartValue4", this.controlPartValue4);
        outState.putString("controlPartValue5", this.controlPartValue5);
        outState.putString("contractId", this.contractId);
        outState.putSerializable("checkOutput", this.checkOutput);
        outState.putBoolean("showContractCheckbox", this.showContractCheckbox);
        outState.putBoolean("errorExistsInData", this.errorExistsInData);
        outState.putBoolean("firstCheckApproved", this.firstCheckApproved);
        outState.putSerializable("invoiceListData", this.invoiceListOutput);
        outState.putSerializable("invoiceData", this.selectedInvoice);
        // The HashMap is stored whole and comes back through an unchecked cast, so its keys must
        // stay BigDecimal and its values String.
        outState.putSerializable("productNameMap", this.productNames);
        outState.putSerializable("paymentData", this.paymentData);
        outState.putSerializable("kmhBalance", this.amount);
        int i2 = flowKey + 13;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so anything the base class reads during its own onCreate
        // already sees 2.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        configureHeader(receiver -> {
            int i = flowKey + 25;
            flowIndex = i % 128;
            int i2 = i % 2;
            receiver.setMode(4);
            i = flowKey + 17;
            flowIndex = i % 128;
            i2 = i % 2;
        });
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_invoice_payment, null));
        // Only present when the activity is being recreated; on a fresh start the field defaults
        // above stay in place.
        if (savedInstanceState != null) {
            int i = flowKey + 17;
            flowIndex = i % 128;
            int i1 = i % 2;
            this.firm = (FirmListItem) savedInstanceState.getSerializable("firmData");
            this.selectedType = (TypeListItem) savedInstanceState.getSerializable("typeData");
            this.selectedControl = (ControlListItem) savedInstanceState.getSerializable("controlTypeData");
            this.partsOutput = (InvoiceControlPartsListOutput) savedInstanceState.getSerializable("controlPartsList");
            this.isInfoButtonShown = savedInstanceState.getBoolean("isInfoButtonShown");
            // getString yields null for a missing key, so after a restore these values may be null
            // rather than the empty-string default.
            this.controlPartValue1 = savedInstanceState.getString("controlPartValue1");
            this.controlPartValue2 = savedInstanceState.getString("controlPartValue2");
            this.controlPartValue3 = savedInstanceState.getString("controlPartValue3");
            this.controlPartValue4 = savedInstanceState.getString("controlPartValue4");
            this.controlPartValue5 = savedInstanceState.getString("controlPartValue5");
            this.contractId = savedInstanceState.getString("contractId");
            this.checkOutput = (InvoiceControlPartsCheckOutput) savedInstanceState.getSerializable("checkOutput");
            this.showContractCheckbox = savedInstanceState.getBoolean("showContractCheckbox");
            this.errorExistsInData = savedInstanceState.getBoolean("errorExistsInData");
            this.firstCheckApproved = savedInstanceState.getBoolean("firstCheckApproved");
            this.invoiceListOutput = (InvoiceListOutput) savedInstanceState.getSerializable("invoiceListData");
            this.selectedInvoice = (InvoiceListItem) savedInstanceState.getSerializable("invoiceData");
            this.productNames = (HashMap) savedInstanceState.getSerializable("productNameMap");
            this.paymentData = (PaymentSource) savedInstanceState.getSerializable("paymentData");
            // A restored balance replaces the BigDecimal.ZERO default; a null saved value comes
            // back as null.
            this.amount = (BigDecimal) savedInstanceState.getSerializable("kmhBalance");
        }
        setHeaderTitle(getString(R.string.invoice_pay));
        this.viewHolder = new ViewHolder();
        // Set before initScreen so the view setup runs in its initial-state mode, including after
        // a restore.
        this.loadOnResume = true;
        // Runs after restoring state, so the views are built from the saved selections and entered
        // control-part values.
        initScreen();
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // Logged after the screen is built, so a tracking failure cannot leave the screen half
            // set up.
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleri", hashMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            // A failed analytics call is only reported; returning here skips just the closing
            // counter update, not the screen setup.
            GBApplication.isLogEnabled();
            return;
        }
        int i = flowKey + 71;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Binds the views first, then styles them, before the subtitle and custom view
     * are applied to them.
     */
    private void initScreen() {
        int i = flowKey + 77;
        flowIndex = i % 128;
        bindViews();
        styleViews();
        setSubtitle();
        setCustomView();
        if (i % 2 != 0) {
            int i1 = 91 / 0;
        }
        int i2 = flowIndex + 93;
        flowKey = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Screen holding the invoice payment form. bindViews fills viewHolder's fields and styleViews
     * reads them, so bindViews has to run first or styleViews fails with a NullPointerException.
     */
    /**
     * Both counters are static, so they are shared by every instance of this activity and outlive
     * any single one. Each write takes the other counter plus a constant modulo 128, so both stay
     * in 0..127.
     */
    private static int styleState = 1;
    private static int flowCursor;
    /**
     * Has to be assigned before bindViews runs, since both methods dereference it without a null
     * check.
     */
    private ViewHolder viewHolder;

    /**
     * Applies sizes, colours and backgrounds to views found by bindViews. Every setTextSize call
     * passes unit 1 (TypedValue.COMPLEX_UNIT_DIP), so text is sized in dp and does not follow the
     * user's system font scale.
     */
    private void styleViews() {
        int heightPx = VMMoreMenu.dpToPx(this.getApplicationContext(), 60);
        // -1 is MATCH_PARENT, so the firm button spans its parent's width with a fixed 60 dp
        // height. The params type has to match the container's parent layout, because a parent
        // casts child params to its own type when measuring.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, heightPx);

        this.viewHolder.selectFirmButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.selectFirmButton.wrapper.setLayoutParams(layoutParams);
        this.viewHolder.selectFirmButton.btnText.setTextSize(1, 15.0F);
        // -11117988 is the signed form of 0xFF565A5C, a fully opaque colour. The same literal is
        // repeated throughout this method, so changing the shade means changing every occurrence.
        this.viewHolder.selectFirmButton.btnText.setTextColor(-11117988);
        this.viewHolder.selectFirmButton.btnText.setText(this.getResources().getString(R.string.invoicepay_firm));
        this.viewHolder.selectFirmButton.subText.setTextSize(1, 15.0F);
        this.viewHolder.selectFirmButton.subText.setTextColor(-11117988);
        // The sub text starts as the please-select prompt until a firm is shown in its place.
        this.viewHolder.selectFirmButton.subText.setText(this.getResources().getString(R.string.please_select));
        // Control-part rows 1 to 5 get identical styling here. A sixth slot would need matching
        // lines both here and in bindViews.
        this.viewHolder.controlPartEditTextLayout1.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.controlPartEditTextHeader1.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextHeader1.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextInput1.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextInput1.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextLayout2.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.controlPartEditTextHeader2.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextHeader2.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextInput2.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextInput2.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextLayout3.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.controlPartEditTextHeader3.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextHeader3.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextInput3.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextInput3.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextLayout4.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.controlPartEditTextHeader4.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextHeader4.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextInput4.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextInput4.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextLayout5.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.controlPartEditTextHeader5.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextHeader5.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextInput5.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextInput5.setTextColor(-11117988);
        // The same local is reused for the payment method combo below, so both combos end up with
        // header 15 dp, primary and secondary 13 dp, and detail 10 dp.
        ExpandableMultiSubViewComboControl combo = this.viewHolder.selectInvoiceCombo;
        combo.titleText.setTextSize(1, 15.0F);
        combo.titleText.setTextColor(-11117988);
        combo.valueText.setTextSize(1, 13.0F);
        combo.valueText.setTextColor(-11117988);
        combo.subValueText.setTextSize(1, 13.0F);
        combo.subValueText.setTextColor(-11117988);
        combo.detailLabelText.setTextSize(1, 10.0F);
        combo.detailLabelText.setTextColor(-11117988);
        combo.detailValueText.setTextSize(1, 10.0F);
        combo.detailValueText.setTextColor(-11117988);
        combo = this.viewHolder.paymentMethodInvoiceCombo;
        combo.titleText.setTextSize(1, 15.0F);
        combo.titleText.setTextColor(-11117988);
        combo.valueText.setTextSize(1, 13.0F);
        combo.valueText.setTextColor(-11117988);
        combo.subValueText.setTextSize(1, 13.0F);
        combo.subValueText.setTextColor(-11117988);
        combo.detailLabelText.setTextSize(1, 10.0F);
        combo.detailLabelText.setTextColor(-11117988);
        combo.detailValueText.setTextSize(1, 10.0F);
        combo.detailValueText.setTextColor(-11117988);
        // The checkbox label is styled at 9 dp, smaller than every other text on the form.
        this.viewHolder.automatedPaymentCheckboxText.setTextSize(1, 9.0F);
        this.viewHolder.automatedPaymentCheckbox.setTextSize(1, 14.0F);
        this.viewHolder.automatedPaymentEditText.setTextSize(1, 15.0F);
        this.viewHolder.automatedPaymentCheckboxText.setTextColor(-11117988);
        this.viewHolder.automatedPaymentCheckbox.setTextColor(-11117988);
        this.viewHolder.automatedPaymentEditText.setTextColor(-11117988);
        // Enabled unconditionally each time styling runs, without checking any field.
        this.viewHolder.continueButton.setEnabled(true);
        // Control-flow counter update; the parity result is not used.
        int next = styleState + 43;
        // With styleState at its initial 1, next is 44 and flowCursor becomes 44.
        flowCursor = next % 128;
        int parity = next % 2;
    }

    /**
     * Looks up every form view by id. findViewById only searches the current content view, so the
     * layout has to be set before this runs, or each field is left null. Each cast has to match
     * the view type declared in the layout, or it throws ClassCastException.
     */
    private void bindViews() {
        // Control-flow counter update; the parity result is not used.
        int next = flowCursor + 11;
        // With flowCursor at 0, styleState becomes 11 here, and the write at the end of this method
        // replaces it.
        styleState = next % 128;
        int parity = next % 2;
        this.viewHolder.scrollView = (ScrollView)this.findViewById(R.id.activity_invoice_payment_scroll_view);
        this.viewHolder.selectFirmButton = (ButtonWithRightArrowWithSubTextView)this.findViewById(R.id.activity_invoice_payment_select_firm);
        this.viewHolder.selectFirmErrorText = (GBTextView)this.findViewById(R.id.activity_invoice_payment_select_firm_error_text);
        this.viewHolder.invoiceTypeLayout = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_invoice_type);
        this.viewHolder.invoiceTypeCombo = (DialogSelectCombobox)this.findViewById(R.id.activity_invoice_payment_select_invoice_type_combo);
        this.viewHolder.invoiceTypeErrorText = (GBTextView)this.findViewById(R.id.activity_invoice_payment_select_invoice_type_error_text);
        this.viewHolder.controlTypeLayout = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_type);
        this.viewHolder.controlTypeCombo = (DialogSelectCombobox)this.findViewById(R.id.activity_invoice_payment_select_control_type_combo);
        this.viewHolder.controlTypeErrorText = (GBTextView)this.findViewById(R.id.activity_invoice_payment_select_control_type_error_text);
        // Each of the five control-part slots has an edit-text variant (header, input, info
        // button, error text) and a combo variant (combo, error text). Ids carry a 1..5 suffix and
        // must stay unique across the layout, since findViewById returns the first match.
        this.viewHolder.controlPartsLayout1 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_1);
        this.viewHolder.controlPartEditTextLayout1 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_layout_1);
        this.viewHolder.controlPartEditTextErrorWrapper1 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_error_wrapper_1);
        this.viewHolder.controlPartEditTextHeader1 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_header_1);
        this.viewHolder.controlPartEditTextInput1 = (EditText)this.findViewById(R.id.control_part_generic_view_edit_text_input_1);
        this.viewHolder.controlPartInfoButton1 = (ImageButton)this.findViewById(R.id.control_part_generic_view_edit_text_info_button_1);
        this.viewHolder.controlPartEditTextError1 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_error_1);
        this.viewHolder.controlPartComboLayout1 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_combo_layout_1);
        this.viewHolder.controlPartCombo1 = (DialogSelectCombobox)this.findViewById(R.id.control_part_generic_view_combo_1);
        this.viewHolder.controlPartComboError1 = (GBTextView)this.findViewById(R.id.control_part_generic_view_combo_error_1);
        this.viewHolder.controlPartsLayout2 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_2);
        this.viewHolder.controlPartEditTextLayout2 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_layout_2);
        this.viewHolder.controlPartEditTextErrorWrapper2 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_error_wrapper_2);
        this.viewHolder.controlPartEditTextHeader2 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_header_2);
        this.viewHolder.controlPartEditTextInput2 = (EditText)this.findViewById(R.id.control_part_generic_view_edit_text_input_2);
        this.viewHolder.controlPartInfoButton2 = (ImageButton)this.findViewById(R.id.control_part_generic_view_edit_text_info_button_2);
        this.viewHolder.controlPartEditTextError2 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_error_2);
        this.viewHolder.controlPartComboLayout2 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_combo_layout_2);
        this.viewHolder.controlPartCombo2 = (DialogSelectCombobox)this.findViewById(R.id.control_part_generic_view_combo_2);
        this.viewHolder.controlPartComboError2 = (GBTextView)this.findViewById(R.id.control_part_generic_view_combo_error_2);
        this.viewHolder.controlPartsLayout3 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_3);
        this.viewHolder.controlPartEditTextLayout3 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_layout_3);
        this.viewHolder.controlPartEditTextErrorWrapper3 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_error_wrapper_3);
        this.viewHolder.controlPartEditTextHeader3 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_header_3);
        this.viewHolder.controlPartEditTextInput3 = (EditText)this.findViewById(R.id.control_part_generic_view_edit_text_input_3);
        this.viewHolder.controlPartInfoButton3 = (ImageButton)this.findViewById(R.id.control_part_generic_view_edit_text_info_button_3);
        this.viewHolder.controlPartEditTextError3 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_error_3);
        this.viewHolder.controlPartComboLayout3 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_combo_layout_3);
        this.viewHolder.controlPartCombo3 = (DialogSelectCombobox)this.findViewById(R.id.control_part_generic_view_combo_3);
        this.viewHolder.controlPartComboError3 = (GBTextView)this.findViewById(R.id.control_part_generic_view_combo_error_3);
        this.viewHolder.controlPartsLayout4 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_4);
        this.viewHolder.controlPartEditTextLayout4 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_layout_4);
        this.viewHolder.controlPartEditTextErrorWrapper4 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_error_wrapper_4);
        this.viewHolder.controlPartEditTextHeader4 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_header_4);
        this.viewHolder.controlPartEditTextInput4 = (EditText)this.findViewById(R.id.control_part_generic_view_edit_text_input_4);
        this.viewHolder.controlPartInfoButton4 = (ImageButton)this.findViewById(R.id.control_part_generic_view_edit_text_info_button_4);
        this.viewHolder.controlPartEditTextError4 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_error_4);
        this.viewHolder.controlPartComboLayout4 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_combo_layout_4);
        this.viewHolder.controlPartCombo4 = (DialogSelectCombobox)this.findViewById(R.id.control_part_generic_view_combo_4);
        this.viewHolder.controlPartComboError4 = (GBTextView)this.findViewById(R.id.control_part_generic_view_combo_error_4);
        this.viewHolder.controlPartsLayout5 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_5);
        this.viewHolder.controlPartEditTextLayout5 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_layout_5);
        this.viewHolder.controlPartEditTextErrorWrapper5 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_error_wrapper_5);
        this.viewHolder.controlPartEditTextHeader5 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_header_5);
        this.viewHolder.controlPartEditTextInput5 = (EditText)this.findViewById(R.id.control_part_generic_view_edit_text_input_5);
        this.viewHolder.controlPartInfoButton5 = (ImageButton)this.findViewById(R.id.control_part_generic_view_edit_text_info_button_5);
        this.viewHolder.controlPartEditTextError5 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_error_5);
        this.viewHolder.controlPartComboLayout5 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_combo_layout_5);
        this.viewHolder.controlPartCombo5 = (DialogSelectCombobox)this.findViewById(R.id.control_part_generic_view_combo_5);
        this.viewHolder.controlPartComboError5 = (GBTextView)this.findViewById(R.id.control_part_generic_view_combo_error_5);
        this.viewHolder.selectInvoiceLayout = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_invoice_layout);
        // The two expandable combos are styled together in styleViews, so both must be bound
        // before it runs.
        this.viewHolder.selectInvoiceCombo = (ExpandableMultiSubViewComboControl)this.findViewById(R.id.activity_invoice_payment_select_invoice_combo);
        this.viewHolder.rowContainerThree = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_method_select_invoice_layout);
        this.viewHolder.paymentMethodInvoiceCombo = (ExpandableMultiSubViewComboControl)this.findViewById(R.id.activity_invoice_payment_method_select_invoice_combo);
        this.viewHolder.automatedPaymentCheckboxLayout = (LinearLayout)this.findViewById(R.id.activity_invoice_automated_payment_checkbox_layout);
        this.viewHolder.automatedPaymentCheckboxText = (TextView)this.findViewById(R.id.activity_invoice_automated_payment_checkbox_text);
        this.viewHolder.automatedPaymentCheckbox = (GBCheckbox)this.findViewById(R.id.activity_invoice_automated_payment_checkbox);
        this.viewHolder.automatedPaymentEditText = (EditText)this.findViewById(R.id.activity_invoice_automated_payment_checkbox_edit_text);
        this.viewHolder.dummyLayout = (LinearLayout)this.findViewById(R.id.dummy_layout);
        this.viewHolder.continueButton = (GBButton)this.findViewById(R.id.activity_invoice_payment_continue_button);
        // This reads flowCursor again, not the styleState written above. With flowCursor at 0,
        // styleState becomes 91.
        int nextAfter = flowCursor + 91;
        styleState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    // Counters stepped on each call; their values are not otherwise used here.
    private static int pay = 1;
    private static int payParity;

    // Applies the bold and regular Roboto fonts to the screen's texts.
    private void setSubtitle() {
        // With pay at 1 this gives 54, so payParity becomes 54. The modulo keeps it within 0 to
        // 127.
        int i = pay + 53;
        payParity = i % 128;
        int i1 = i % 2;
        try {
            // Labels and section headers get the bold face, while values and body lines get the
            // regular one.
            this.viewHolder.selectFirmButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.viewHolder.controlPartEditTextHeader1.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.viewHolder.controlPartEditTextInput1.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.controlPartEditTextHeader2.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.viewHolder.controlPartEditTextInput2.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.controlPartEditTextHeader3.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.viewHolder.controlPartEditTextInput3.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.controlPartEditTextHeader4.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            // componentActivityLabel takes the regular face even though it sits among the bold
            // labels.
            this.viewHolder.controlPartEditTextInput4.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.controlPartEditTextHeader5.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.viewHolder.controlPartEditTextInput5.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.selectInvoiceCombo.titleText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.viewHolder.selectInvoiceCombo.valueText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.selectInvoiceCombo.subValueText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.selectInvoiceCombo.detailLabelText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.selectInvoiceCombo.detailValueText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.paymentMethodInvoiceCombo.titleText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.viewHolder.paymentMethodInvoiceCombo.valueText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.paymentMethodInvoiceCombo.subValueText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.paymentMethodInvoiceCombo.detailLabelText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.paymentMethodInvoiceCombo.detailValueText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.automatedPaymentCheckboxText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.automatedPaymentCheckbox.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.viewHolder.automatedPaymentEditText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.viewHolder.continueButton.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        } catch (Exception e) {
            // The exception is rethrown unchanged. A null viewHolder or view therefore leaves
            // payParity advanced and pay not updated.
            throw e;
        }
        // From 54 this gives 61 for pay. Both counters are static, so every instance of the
        // activity shares one sequence.
        int i2 = payParity + 7;
        pay = i2 % 128;
        int i3 = i2 % 2;
    }


    public static int pageFlag = 74;
    // Counters stepped along the listener paths; their parity selects branches.
    private static int sequenceCounter = 1;
    private static int lastSequence;

    // View references
    private ViewHolder panel;

    private boolean loading = false;
    /**
     * The typed texts start empty rather than null, so string comparisons on them are valid before
     * the first edit.
     */
    private String typedFirm = "";
    private boolean controlsReady;
    private boolean partsReady;
    private String typedInvoice = "";

    private String lastQuery;


    /**
     * Amount starts at zero rather than null, so arithmetic on it is valid before any input.
     */

    private void setCustomView() {
        View view = findViewById(R.id.activityMainLayout);
        // A global layout listener fires on every layout pass, so this check runs again each time
        // the keyboard opens or closes. It is not removed here, so it lives as long as the view
        // tree.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            int screenHeight = view.getRootView().getHeight();

            // 0.15 ratio is perhaps enough to determine keypad height.
            int keypadHeight = screenHeight - r.bottom;
            boolean isKeyboardShown = false;

            // The keyboard counts as open when the hidden strip below the visible frame is over
            // 15% of the root height. For a 2000 px root view with r.bottom at 1600, the strip is
            // 400 px, above the 300 px limit, so it counts as shown. A 100 px system bar stays
            // under the limit.
            if (keypadHeight > screenHeight * 0.15) {
                isKeyboardShown = true;
            }

            if (isKeyboardShown) {
                int i = sequenceCounter + 9;
                lastSequence = i % 128;
                viewHolder.continueButton.setVisibility(i % 2 != 0 ? 95 : View.GONE);
            } else {
                // The toggle row is shown again whenever the keyboard is judged hidden.
                viewHolder.continueButton.setVisibility(View.VISIBLE);
                int i = lastSequence + 7;
                sequenceCounter = i % 128;
            }
        });

        // The amount field finishes on a hardware Enter key or IME DONE. IME NEXT finishes it only
        // when partsLayout is GONE, because then there is no visible field for NEXT to move to.
        viewHolder.controlPartEditTextInput1.setOnEditorActionListener((v, actionId, event) -> {
            boolean done = false;
            if (event != null) {
                int i = sequenceCounter + 97;
                lastSequence = i % 128;
                done = event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
            if (!done) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    done = true;
                } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    int i = sequenceCounter + 121;
                    lastSequence = i % 128;
                    done = viewHolder.controlPartsLayout2.getVisibility() == View.GONE;
                }
            }
            if (done) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(v.getWindowToken(), 0);
                viewHolder.controlPartEditTextInput1.clearFocus();
                // The scroll is posted so it runs on a later pass of the UI queue, after the focus
                // clear and keyboard hide above. Scrolling to contentView's bottom brings the
                // lower part of the form into view.
                viewHolder.scrollView.post(() -> {
                    int i2 = lastSequence + 69;
                    sequenceCounter = i2 % 128;
                    viewHolder.scrollView.scrollTo(0, viewHolder.dummyLayout.getBottom());
                    int i3 = sequenceCounter + 9;
                    lastSequence = i3 % 128;
                });
            }
            int i7 = sequenceCounter + 39;
            lastSequence = i7 % 128;
            if (i7 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // Returning false leaves the action unconsumed, so the framework still applies its
            // default handling, such as moving focus on NEXT.
            return false;
        });

        viewHolder.controlPartEditTextInput1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field's full current text is forwarded after every edit, so clearing the
                // field passes an empty string rather than nothing.
                InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                activity.onAmountTextChanged(activity.viewHolder.controlPartEditTextInput1.getText().toString());
            }
        });

        viewHolder.controlPartEditTextInput2.setOnEditorActionListener((v, actionId, event) -> {
            int i = sequenceCounter + 19;
            lastSequence = i % 128;
            // Enter or DONE always finishes the invoice field. NEXT finishes it only when
            // invoiceLayout is GONE. Any other action is passed through untouched.
            if ((event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)
                    && actionId != EditorInfo.IME_ACTION_DONE) {
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                    return false;
                }
                if (viewHolder.controlPartsLayout3.getVisibility() != View.GONE) {
                    return false;
                }
            }

            InputMethodManager imm = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            viewHolder.controlPartEditTextInput2.clearFocus();

            // The scroll is deferred in the same way as for the amount field.
            viewHolder.scrollView.post(this::scrollToBottom);
            int i4 = lastSequence + 33;
            sequenceCounter = i4 % 128;
            return false;
        });

        viewHolder.controlPartEditTextInput2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                activity.onInvoiceTextChanged(activity.viewHolder.controlPartEditTextInput2.getText().toString());
            }
        });

        viewHolder.controlPartEditTextInput3.setOnEditorActionListener((v, actionId, event) -> {
            boolean done = false;
            if (event != null) {
                int i = lastSequence + 123;
                sequenceCounter = i % 128;
                done = event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
            // The due field uses the same finishing rule: Enter or DONE always, NEXT only when
            // nothing else is meant to take focus, other actions ignored.
            if (!done && actionId != EditorInfo.IME_ACTION_DONE) {
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                    int i = sequenceCounter + 115;
                    lastSequence = i % 128;
                    return false;
                }
                int i = sequenceCounter + 63;
                lastSequence = i % 128;
                int visibility = viewHolder.controlPartsLayout4.getVisibility();
                if (i % 2 != 0 ? visibility != 1 : visibility != View.GONE) {
                    int i2 = sequenceCounter + 115;
                    lastSequence = i2 % 128;
                    return false;
                }
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            viewHolder.controlPartEditTextInput3.clearFocus();
            viewHolder.scrollView.post(this::scrollToBottomChecked);
            int i12 = sequenceCounter + 115;
            lastSequence = i12 % 128;
            return false;
        });

        viewHolder.controlPartEditTextInput3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                activity.onDueTextChanged(activity.viewHolder.controlPartEditTextInput3.getText().toString());
            }
        });

        viewHolder.controlPartEditTextInput4.setOnEditorActionListener((v, actionId, event) -> {
            int i = lastSequence + 43;
            sequenceCounter = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            boolean done = false;
            if (event != null) {
                int i2 = lastSequence + 117;
                sequenceCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    done = event.getKeyCode() == 43;
                } else {
                    done = event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
            }
            // For the card field, NEXT finishes only when firmLayout is GONE, because the firm
            // field is the one NEXT would move to.
            if (!done && actionId != EditorInfo.IME_ACTION_DONE) {
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                    return false;
                }
                int i3 = sequenceCounter + 81;
                lastSequence = i3 % 128;
                if (viewHolder.controlPartsLayout5.getVisibility() != View.GONE) {
                    return false;
                }
            }
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
            viewHolder.controlPartEditTextInput4.clearFocus();

            viewHolder.scrollView.post(() -> {
                int i4 = sequenceCounter + 9;
                lastSequence = i4 % 128;
                viewHolder.scrollView.scrollTo(0, viewHolder.dummyLayout.getBottom());
                int i5 = sequenceCounter + 93;
                lastSequence = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 16 / 0;
                }
            });
            return false;
        });

        viewHolder.controlPartEditTextInput4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                activity.onCardTextChanged(activity.viewHolder.controlPartEditTextInput4.getText().toString());
            }
        });

        viewHolder.controlPartEditTextInput5.setOnEditorActionListener((v, actionId, event) -> {
            boolean done = false;
            if (event != null) {
                int i = sequenceCounter + 81;
                lastSequence = i % 128;
                if (i % 2 != 0) {
                    done = event.getKeyCode() == 114;
                } else {
                    done = event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
            }
            // For the control field, NEXT always counts as finishing, just like Enter and DONE.
            if (!done && actionId != EditorInfo.IME_ACTION_DONE
                    && actionId != EditorInfo.IME_ACTION_NEXT) {
                return false;
            }
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            viewHolder.controlPartEditTextInput5.clearFocus();
            viewHolder.scrollView.post(this::scrollToBottomOnce);
            int i5 = lastSequence + 25;
            sequenceCounter = i5 % 128;
            return false;
        });
        viewHolder.controlPartEditTextInput5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                activity.onControlTextChanged(activity.viewHolder.controlPartEditTextInput5.getText().toString());
            }
        });
        viewHolder.automatedPaymentEditText.setOnEditorActionListener((v, actionId, event) -> {
            boolean done = false;
            if (event != null) {
                int i = sequenceCounter + 49;
                lastSequence = i % 128;
                int keyCode = event.getKeyCode();
                done = i % 2 != 0 ? keyCode == 100 : keyCode == KeyEvent.KEYCODE_ENTER;
            }
            // The firm field finishes only on Enter or DONE. NEXT and every other action fall
            // through unhandled.
            if (!done && actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }

            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
            viewHolder.automatedPaymentEditText.clearFocus();
            viewHolder.scrollView.post(this::scrollToBottomAgain);
            int i1 = sequenceCounter + 121;
            lastSequence = i1 % 128;
            return false;
        });

        viewHolder.selectFirmButton.setmOnClickListener(new FirmSelectionCallback());

        viewHolder.continueButton.setOnClickListener(new NextClickListener());

        viewHolder.invoiceTypeCombo.setmOnComboCliked(this::openInvoiceTypeFatura);
        // Selection arrives as the display text of the chosen entry, not as the item itself.
        viewHolder.invoiceTypeCombo.setmOnItemSelected(item -> {
            TypeListItem typeListItem = this.selectedType;
            boolean unchanged = false;
            if (typeListItem != null) {
                int i = lastSequence + 103;
                sequenceCounter = i % 128;
                // Picking the type that is already selected skips the lookup, the analytics and
                // the refresh below.
                unchanged = item.equals(typeListItem.getInvoiceTypeNameText());
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            if (!unchanged) {
                // The first entry whose display name equals the picked text wins, so duplicate
                // names always resolve to the earliest one. If nothing matches, selectedType keeps
                // its previous value, which may still be null.
                Iterator<TypeListItem> iterator = this.typeList.iterator();
                while (iterator.hasNext()) {
                    int i = sequenceCounter + 79;
                    lastSequence = i % 128;
                    TypeListItem invoiceTypeItem = iterator.next();
                    if (invoiceTypeItem.getInvoiceTypeNameText().equals(item)) {
                        int i2 = lastSequence + 63;
                        sequenceCounter = i2 % 128;
                        this.selectedType = invoiceTypeItem;
                        break;
                    }
                }
                // The error mark and type hint are cleared only when a type is actually held.
                if (this.selectedType != null) {
                    viewHolder.invoiceTypeCombo.setErroneous(false);

                    viewHolder.invoiceTypeErrorText.setVisibility(View.GONE);
                    // Analytics failures are caught and logged so they never stop the selection
                    // from taking effect.
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("OM.event_fatura_faturatipi", this.selectedType.getInvoiceTypeNameText());
                        VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleriYeniFatura", map);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                    }
                }
                // Fields and form state are refreshed even when no entry matched the picked text.
                resetViews();
                requestControlList();
            }
            int i3 = sequenceCounter + 63;
            lastSequence = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 69 / 0;
            }
        });

        viewHolder.controlTypeCombo.setmOnComboCliked(this::openInvoiceTypeTesisat);
        viewHolder.controlTypeCombo.setmOnItemSelected(item -> {
            // Re-picking the control type already held returns at once, with no tracking or
            // refresh.
            ControlListItem controlListItem = this.selectedControl;
            if (controlListItem != null) {
                int i = sequenceCounter + 77;
                lastSequence = i % 128;
                if (item.equals(controlListItem.getControlTypeNameText())) {
                    return;
                }
            }
            // Matching is by display name, first hit wins. On no match the earlier selectedControl
            // is kept, but the hint and error state change only if one is held.
            Iterator<ControlListItem> it = this.controlList.iterator();
            int i3 = lastSequence + 9;
            sequenceCounter = i3 % 128;
            while (it.hasNext()) {
                ControlListItem controlListItem2 = it.next();
                if (controlListItem2.getControlTypeNameText().equals(item)) {
                    this.selectedControl = controlListItem2;
                    break;
                }
            }
            if (this.selectedControl != null) {
                viewHolder.controlTypeCombo.setErroneous(false);
                viewHolder.controlTypeErrorText.setVisibility(View.GONE);
                // Tracking errors are swallowed and logged so selection handling continues.
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.event_fatura_tesisattipi", this.selectedControl.getControlTypeNameText());
                    VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleriYeniFatura", hashMap);
                } catch (Exception e2) {
                    e2.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }
            // These refreshes run on every changed pick, whether or not a matching control was
            // found.
            resetFields();
            requestControlPartsList();
        });
        int i6 = sequenceCounter + 101;
        lastSequence = i6 % 128;
        if (i6 % 2 != 0) {
            ((InvoicePaymentActivity) null).superHashCode();
        }
    }

    /**
     * Screen for paying an invoice. It holds the selected firm, the card being used and a map from
     * product numbers to product names. It also sends the internet-approval request for that card
     * after the user confirms a dialog.
     */
    private String messageText;


    private ViewHolder holder;

    /**
     * This is public and not final, so any class can reassign it. Code that compares request codes
     * reads whatever value it holds at that moment.
     */
    public static int requestCode = 74;

    // Counters driving the control-flow branches
    private static int flowCounter = 1;
    private static int flowState;
    /***********************************************************************************************
     * inner classes
     **********************************************************************************************/
    final class DueDateComparator implements Comparator {

        @Override
        public final int compare(Object obj, Object obj1) {
            InvoiceListItem temp1 = (InvoiceListItem) obj;
            InvoiceListItem temp2 = (InvoiceListItem) obj1;
            return temp1.getOrgDueDate().compareTo(temp2.getOrgDueDate());
        }

        private DueDateComparator() {
            super();
        }
        /**
         * The byte argument is ignored. This constructor only gives the outer class a way past the
         * private no-argument constructor.
         */
        DueDateComparator(byte obj) {
            this();
        }
    }

    /**
     * Both branches clear defaultExtrasFlag. The parity test only changes which branch runs.
     * flowCounter becomes (flowIndex + 9) % 128, so flowIndex 120 gives 1.
     */
    @Override
    public final void onContentReady() {
        int i = flowIndex + 9;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 73 : 55) != 73) {
            try {
                loadOnResume = false;
            } catch (Exception e) {
                throw e;
            }
        } else {
            try {
                loadOnResume = false;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * If the request throws, the error is reported and the method returns before the counters are
     * updated.
     */
    public final void openInvoiceTypeTesisat() {
        try {
            HashMap hashmap = new HashMap();
            hashmap.put("OM.ButtonAction", "FaturaOdemeleriTesisatTipi");
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriYeniFatura", hashmap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i = flowCounter + 35;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i1 = 31 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void scrollToBottom() {
        int i = flowIndex + 39;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            try {
                viewHolder.scrollView.scrollTo(0, viewHolder.dummyLayout.getBottom());
            } catch (Exception e) {
                throw e;
            }
        } else {
            viewHolder.scrollView.scrollTo(0, viewHolder.dummyLayout.getBottom());
        }
    }

    /**
     * Handles the result of the approval dialog. -1 and -2 match DialogInterface.BUTTON_POSITIVE
     * and BUTTON_NEGATIVE, and any other value does nothing. Both paths act only while the weak
     * reference still yields a referent.
     */
    public final void onCrackDialogResult(WeakReference weakreference, int i) {
        if (i == -1) {
            int i1 = flowCounter + 59;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
            if (weakreference.get() != null) {
                HashMap hashmap = new HashMap();
                hashmap.put("OM.ButtonAction", "InternetKontroluOnayOnay");
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_internetkontroluonay", hashmap);
                // The confirm path sends the tracking request first and then the approval itself.
                sendInternetApproval();
                return;
            }
        }
        int i1 = 0;
        if ((i == -2 ? 1 : 0) == 1) {
            int i2 = flowIndex + 29;
            flowCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i1) != 1) {
                Object referent = weakreference.get();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (referent == null) {
                    return;
                }
            } else if (weakreference.get() == null) {
                return;
            }
            // A null cardInfo, details or product number throws here. The catch below reports it,
            // so neither cancel request is sent.
            try {
                HashMap temp2 = new HashMap();
                temp2.put("OM.urun_vazgec_action", "InternetKontrol");
                temp2.put("OM.urun_vazgec_urun", paymentData.card.getProductNumber().toString());
                VisilabsBridge.getInstance(this).sendEvent("mobile_internetkontroluonay", temp2);

                // The two cancel requests go out in this order, both under the same page key.
                HashMap temp1 = new HashMap();
                temp1.put("OM.ButtonAction", "InternetKontroluOnayVazgec");
                VisilabsBridge.getInstance(this).sendEvent("mobile_internetkontroluonay", temp1);
                return;
            } catch (Exception exception1) {
                exception1.getLocalizedMessage();
                GBApplication.isLogEnabled();
                return;
            }
        }
    }

    public final void openInvoiceTypeFatura() {
        try {
            HashMap hashmap = new HashMap();
            hashmap.put("OM.ButtonAction", "FaturaOdemeleriFaturaTipi");
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriYeniFatura", hashmap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i = flowCounter + 57;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    public final void scrollToBottomChecked() {
        try {
            int i = flowCounter + 103;
            flowIndex = i % 128;
            int i1 = i % 2;
            View view = viewHolder.scrollView;
            int bottom = viewHolder.dummyLayout.getBottom();
            int i2 = 0;
            view.scrollTo(0, bottom);
            int index;
            try {
                index = flowIndex;
            } catch (Exception e) {
                throw e;
            }
            int i3 = index + 85;
            int i4 = i3 % 128;
            try {
                flowCounter = i4;
            } catch (Exception e) {
                throw e;
            }
            if ((i3 % 2 != 0 ? 1 : i2) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    public final void scrollToBottomOnce() {
        int i = flowCounter + 45;
        flowIndex = i % 128;
        if (i % 2 != 0) {}
        viewHolder.scrollView.scrollTo(0, viewHolder.dummyLayout.getBottom());
        int i1 = flowCounter + 71;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    public final void scrollToBottomAgain() {
        int index;
        try {
            index = flowIndex;
        } catch (Exception e) {
            throw e;
        }
        int i = index + 53;
        int i1 = i % 128;
        try {
            flowCounter = i1;
        } catch (Exception e) {
            throw e;
        }
        if (i % 2 == 0) {}
        viewHolder.scrollView.scrollTo(0, viewHolder.dummyLayout.getBottom());
        int i2 = flowIndex + 69;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Selecting a firm with the same getFirmNumber().intValue() as the current one does nothing. A
     * null argument throws once a firm is already selected, and otherwise fails later at
     * getNameText().
     */
    private void setSelectedFirm(FirmListItem firmListItem) {
        int i = flowIndex + 29;
        flowCounter = i % 128;
        int i1 = i % 2;
        FirmListItem currentFirm = this.firm;
        int i2 = 0;
        if ((currentFirm != null ? 1 : 0) != 0) {
            int i3 = flowIndex + 17;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            if ((firmListItem.getFirmNumber().intValue() == this.firm.getFirmNumber().intValue() ? 1
                    : i2) == 1) {
                return;
            }
        }
        // The field is assigned before the view refresh calls run, so anything they read from
        // firm is already the new firm.
        firm = firmListItem;
        viewHolder.selectFirmButton.subText.setText(firmListItem.getNameText());
        viewHolder.selectFirmButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        viewHolder.selectFirmErrorText.setVisibility(View.GONE);
        resetSelections();
        loadInvoiceTypes();
    }

    /**
     * Shows the non-cancelable confirmation dialog for the current card. If the silent request
     * fails, it is reported and the dialog is still shown.
     */
    private void showEcommerceApprovalDialog() {
        try {
            HashMap hashmap = new HashMap();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_internetkontroluonay", hashmap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        // The activity is passed only through a WeakReference, so the dialog callback does not
        // keep a finished activity reachable.
        WeakReference weakreference = new WeakReference(this);
        // #PARAM1 becomes the product name mapped from the card's product number, and #PARAM2
        // becomes the masked card number. productNames must be non-null and hold that key, because
        // replace() throws on a null replacement.
        GTDialog gtdialog = GTDialog.newBulletInstance(GBApplication.getInstance().getResources().getString(R.string.information),
                getResources().getString(R.string.card_ecommerce_regulation_popup_warning),
                (new StringBuilder()).append(getResources().getString(R.string.card_lost_stolen_bullet)).append(" ").append(getResources().getString(R.string.card_ecommerce_regulation_popup_product)).toString().replace("#PARAM1", productNames.get(paymentData.card.getProductNumber())).replace("#PARAM2", VMMoreMenu.maskCardNumber(paymentData.card.getCardMaskedNumber())),
                GTDialog.DialogType.BULLET,
                getResources().getString(R.string.please_confirm),
                getResources().getString(R.string.cancel));
        // With cancel disabled, the user has to pick one of the two buttons, which routes the
        // result to onCrackDialogResult.
        gtdialog.setCancelable(false);
        gtdialog.dialogType = 5;
        gtdialog.resultListener = new InvoicePaymentDialogListener(this, weakreference);
        gtdialog.show(((Activity) (this)).getFragmentManager(), "CRACK_DIALOG");
        int i = flowCounter + 35;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * Sends the tracking request and then the MOTO/e-commerce settings request for the single
     * current card. A failure in the tracking request is reported and does not stop the settings
     * request.
     */
    private void sendInternetApproval() {
        try {
            try {
                HashMap hashmap = new HashMap();
                hashmap.put("OM.urun_onay_action", "InternetKontrol");
                hashmap.put("OM.urun_onay_urun", paymentData.card.getProductNumber().toString());
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_internetkontroluonay", hashmap);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }

            ServiceClient servicerequest = new ServiceClient(ResponseSpecRegistry.getSpec(0x43), getScreenCode());
            MotoEcommerceSettingsInput motoecommercesettingsinput = new MotoEcommerceSettingsInput();
            // The list always carries exactly one item, built from paymentData.card. A null
            // cardInfo here throws and is rethrown below.
            ArrayList arraylist = new ArrayList();
            MotoEcommerceListItem motoecommercelistitem = new MotoEcommerceListItem();
            motoecommercelistitem.setCardMaskedNumber(paymentData.card.getCardMaskedNumber());
            motoecommercelistitem.setCardId(paymentData.card.getCardId());
            motoecommercelistitem.setCardType("C");
            motoecommercelistitem.setMotoActionType("");
            motoecommercelistitem.setInternetActionType("Y");
            arraylist.add(motoecommercelistitem);
            motoecommercesettingsinput.setMotoEcommerceList(arraylist);
            MotoEcommerceSettingsWithHeaderInput motoecommercesettingswithheaderinput = new MotoEcommerceSettingsWithHeaderInput();
            motoecommercesettingswithheaderinput.setRequestData(motoecommercesettingsinput);
            servicerequest.execute(motoecommercesettingswithheaderinput);
            servicerequest.listener = new ServiceClient.Listener() {
                @Override
                public final void onStarted() {
                    InvoicePaymentActivity.this.showLoading();
                }

                @Override
                public final void onReceived(BaseOutputBean baseoutputbean) {
                    if ((baseoutputbean instanceof MotoEcommerceSettingsWithHeaderOutput)) {
                        MotoEcommerceSettingsWithHeaderOutput motoecommercesettingswithheaderoutput1 = (MotoEcommerceSettingsWithHeaderOutput) baseoutputbean;
                        HeaderOutput headeroutput = motoecommercesettingswithheaderoutput1.getResponseHeader();
                        // Only a response of the expected type whose header return code is exactly
                        // "1" counts as approved. Other codes fall through to hideLoading without
                        // any error shown.
                        if (headeroutput != null && "1".equals(headeroutput.getReturnCode())) {
                            ParameterCache.clearCardList();
                            InvoicePaymentActivity.access$7600(InvoicePaymentActivity.this);
                        }
                    }
                    // Loading is hidden for every received response, whether or not it was an
                    // approval.
                    InvoicePaymentActivity.this.hideLoading();
                }

                @Override
                public final void onErrorOccured(ErrorOutput erroroutput) {
                    // Loading is hidden before handleError, so any error UI it opens is not
                    // covered by the loading indicator.
                    InvoicePaymentActivity.this.hideLoading();
                    InvoicePaymentActivity.this.showError(erroroutput, false);
                }

                @Override
                public final void onCanceled() {
                    InvoicePaymentActivity.this.hideLoading();
                }
            };
            int index;
            try {
                index = flowCounter;
            } catch (Exception e) {
                throw e;
            }
            int i = index + 29;
            int i1 = i % 128;
            try {
                flowIndex = i1;
                int i2 = i % 2;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Builds the invoice payment screen. Each of up to five control parts is shown either as a
     * combobox of fixed values or as a text field with length rules.
     */
    // Counters that steer the alternating branches below.
    /**
     * Static, so it is shared by every instance of this activity. Every write reduces it modulo
     * 128, which keeps it in 0..127 once set.
     */
    private ViewHolder views;
    private String selectionText;
    /**
     * One flag covers all five part buttons. Once any part binds its button and sets this, later
     * parts in this and every later pass leave their buttons unbound and unchanged.
     */
    private boolean partButtonsBound = false;
    /**
     * The part values start as "" rather than null. The combo handlers therefore always run their
     * equality check, and a first selection of "" counts as no change.
     */
    private boolean extraFlag = false;
    /**
     * Stays null until something assigns it. Nothing in this method reads it.
     */
    /**
     * Starts at zero rather than null, so arithmetic on it needs no null guard.
     */

    // Orders invoices by their original due date.

    // Shows up to five control parts, each as a combobox or as a text input with length rules.
    private void setupControlParts() {
        // Nothing is touched when the output, its list or the list's entries are missing. A null
        // or empty list leaves every part row exactly as the previous pass left it.
        InvoiceControlPartsListOutput output = this.partsOutput;
        if (output != null && output.getControlPartsList() != null
                && !this.partsOutput.getControlPartsList().isEmpty()) {
            // Each part n reads index n-1 only when the list is long enough. For example, a list
            // of 3 fills parts 1 to 3 and never touches the rows for parts 4 and 5.
            if (this.partsOutput.getControlPartsList().size() > 0) {
                viewHolder.controlPartEditTextHeader1.setText((this.partsOutput.getControlPartsList()
                        .get(0)).getControlPartNameText());
                // 8 is View.GONE and 0 is View.VISIBLE. The row and both of its error texts are
                // hidden while the row is rebuilt, so stale errors from an earlier pass are never
                // shown.
                viewHolder.controlPartsLayout1.setVisibility(View.GONE);
                viewHolder.controlPartEditTextError1.setVisibility(View.GONE);
                viewHolder.controlPartComboError1.setVisibility(View.GONE);
                l1: {
                    if (this.partsOutput.getControlPartsList().get(0) != null) {
                        // Keeps the counter in 0..127. For example, flowState 100 gives 221, which
                        // is stored as 93.
                        int i = flowState + 121;
                        flowCounter = i % 128;
                        // A part becomes a combo only when its value list is non-null and
                        // non-empty and the first value's text is non-empty. Every other case
                        // falls through to the text input set up below.
                        if (((i % 2 == 0 ? 1 : 0) != 1
                                ? this.partsOutput.getControlPartsList().get(0)
                                .getDataValueList() != null
                                : (this.partsOutput.getControlPartsList().get(0)
                                .getDataValueList() != null ? 9 : 0) == 9)
                                && !this.partsOutput.getControlPartsList().get(0)
                                .getDataValueList().isEmpty()) {
                            int i1 = flowState + 113;
                            flowCounter = i1 % 128;
                            if ((i1 % 2 == 0
                                    ? ((this.partsOutput.getControlPartsList()
                                    .get(0)).getDataValueList().get(1)).getDataValueText() != null
                                    : ((this.partsOutput.getControlPartsList()
                                    .get(0)).getDataValueList().get(0)).getDataValueText() != null)
                                    && !((this.partsOutput.getControlPartsList()
                                    .get(0)).getDataValueList().get(0)).getDataValueText().isEmpty()) {
                                // On the combo path the free-text field stays hidden, including
                                // when there is only one value and no combo is shown.
                                viewHolder.controlPartEditTextLayout1.setVisibility(View.GONE);
                                // More than one value gives a selectable combo. Exactly one value
                                // is handled after this block.
                                if (this.partsOutput.getControlPartsList().get(0)
                                        .getDataValueList().size() > 1) {
                                    List<String> strings = new ArrayList<>();
                                    Iterator<ComboBoxListItem> iterator = (this.partsOutput.getControlPartsList()
                                            .get(0)).getDataValueList().iterator();
                                    // (hasNext ? 0 : 1) != 1 is just hasNext(). Texts are
                                    // collected in list order, so the dialog shows values in the
                                    // same order as the data list.
                                    while ((iterator.hasNext() ? 0 : 1) != 1) {
                                        strings.add(iterator.next().getDataValueText());
                                    }
                                    // The array is sized exactly to the list, so toArray fills it
                                    // in place with no trailing nulls.
                                    String[] textItems = new String[strings.size()];
                                    strings.toArray(textItems);
                                    viewHolder.controlPartCombo1.setHeader((this.partsOutput.getControlPartsList()
                                            .get(0)).getControlPartNameText());
                                    viewHolder.controlPartCombo1.setComboboxDialogContent(textItems);
                                    viewHolder.controlPartCombo1.setmOnComboCliked(() -> {
                                        int i4 = flowCounter + 105;
                                        flowState = i4 % 128;
                                        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
                                            return;
                                        }
                                        try {
                                            int length = ((Object[]) null).length;
                                            return;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    });
                                    // The stored value is replaced only when it differs from the
                                    // new one, or when nothing is stored yet. Picking the current
                                    // value again therefore leaves the form data alone.
                                    viewHolder.controlPartCombo1.setmOnItemSelected(value -> {
                                        int i4;
                                        try {
                                            int i5 = flowState + 13;
                                            flowCounter = i5 % 128;
                                            i4 = i5 % 2;
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                        l5: {
                                            String current;
                                            if (i4 == 0) {
                                                try {
                                                    current = this.controlPartValue1;
                                                } catch (Exception e) {
                                                    throw e;
                                                }
                                                int i5;
                                                try {
                                                    int i6 = 21 / 0;
                                                    i5 = current != null ? 11 : 79;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                                if (i5 != 11) {
                                                    break l5;
                                                }
                                            } else {
                                                current = this.controlPartValue1;
                                                if ((current != null ? 27 : 53) != 27) {
                                                    break l5;
                                                }
                                            }
                                            int i5 = flowCounter + 103;
                                            flowState = i5 % 128;
                                            int i6 = i5 % 2 != 0 ? 74 : 6;
                                            int i7 = 1;
                                            if (i6 != 6) {
                                                boolean equals = value.equals(current);
                                                int i8;
                                                try {
                                                    ((InvoicePaymentActivity) null).superHashCode();
                                                    i8 = !equals ? 0 : 1;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                                if (i8 == 1) {
                                                    return;
                                                }
                                            } else if ((!value.equals(current)
                                                    ? 0 : i7) != 0) {
                                                return;
                                            }
                                        }
                                        // Clears the form data before the new value is stored. The
                                        // change has been confirmed by this point.
                                        onPartChanged();
                                        this.controlPartValue1 = value;
                                        // A null selection is still stored, but it leaves the
                                        // error text and the erroneous state as they were.
                                        if (value != null) {
                                            viewHolder.controlPartComboError1.setVisibility(View.GONE);
                                            viewHolder.controlPartCombo1.setErroneous(false);
                                        }
                                    });
                                    viewHolder.controlPartComboLayout1.setVisibility(View.VISIBLE);
                                    // The combo path ends here, so no input type, length filter or
                                    // focus listener is set on the hidden text field.
                                    break l1;
                                }
                                // With a single value the combo stays hidden and that value is
                                // preselected, but only when typeList has exactly one entry.
                                // Otherwise controlPartValue1 keeps whatever it held before.
                                if (typeList.size() == 1) {
                                    int i2 = flowState + 15;
                                    flowCounter = i2 % 128;
                                    int i3 = i2 % 2;
                                    controlPartValue1 = ((this.partsOutput.getControlPartsList()
                                            .get(0)).getDataValueList().get(0)).getDataValueText();
                                    viewHolder.controlPartComboLayout1.setVisibility(View.GONE);
                                }
                                // The single-value case also skips the text-field setup. The part
                                // then has neither a visible combo nor a visible text input.
                                break l1;
                            }
                        }
                        // Text path. This covers a null or empty value list, and a first value
                        // whose text is null or empty.
                        viewHolder.controlPartEditTextLayout1.setVisibility(View.VISIBLE);
                        viewHolder.controlPartComboLayout1.setVisibility(View.GONE);
                        if (!partButtonsBound) {
                            viewHolder.controlPartInfoButton1.setVisibility(View.VISIBLE);
                            InvoicePaymentActivity activity = this;
                            // The listener captures this activity and passes it and the clicked
                            // view to onPart1ButtonClicked. Any Throwable is handed to
                            // rethrowUnchecked and its result is thrown, because onClick declares
                            // no checked exceptions.
                            viewHolder.controlPartInfoButton1.setOnClickListener(view -> {
                                try {
                                    int state;
                                    Exception e;
                                    try {
                                        state = InvoicePaymentActivity.flowState;
                                    } catch (Exception e1) {
                                        e = e1;
                                        throw e;
                                    }
                                    int i4 = state + 43;
                                    int i5 = i4 % 128;
                                    try {
                                        flowCounter = i5;
                                    } catch (Exception e1) {
                                        e = e1;
                                        throw e;
                                    }
                                    int i6 = i4 % 2 == 0 ? 1 : 0;
                                    handlePrimaryClick(activity, view);
                                    if (i6 == 1) {
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable e1) {
                                            throw e1;
                                        }
                                    }
                                    int i7 = flowCounter + 3;
                                    InvoicePaymentActivity.flowState = i7 % 128;
                                    int i8 = i7 % 2;
                                } catch (Throwable undeclared) {
                                    throw rethrowUnchecked(undeclared);
                                }
                            });
                            // Setting the flag here stops parts 2 to 5 from binding their buttons
                            // in this pass and in later ones.
                            partButtonsBound = true;
                        }
                        // Only the exact string "N" selects numeric input. A null or any other
                        // data type falls to the text branch, because "N".equals(null) is false.
                        if ("N".equals(this.partsOutput.getControlPartsList().get(0)
                                .getDataType())) {
                            // 2 is InputType.TYPE_CLASS_NUMBER, so the keyboard offers digits.
                            viewHolder.controlPartEditTextInput1.setInputType(2);
                            // Only "S" selects the single, fixed-length message and listener. Any
                            // other value, null included, uses the minimum-to-maximum range
                            // variant.
                            if ("S".equals(this.partsOutput.getControlPartsList().get(0)
                                    .getFixedVarType())) {
                                // The template's #PARAM1 receives the part name, #PARAM2 the exact
                                // length and #PARAM3 the numeric kind text. toPlainString keeps
                                // the length free of exponent form, so a length of 1E+1 prints as
                                // "10".
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(0)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(0)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_num));
                                viewHolder.controlPartEditTextError1.setText(s);
                                // setFilters replaces every filter already on the field, so a
                                // filter from an earlier pass does not stack with this one.
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                // Caps typing at partLength characters. intValue drops any
                                // fraction, so 10.5 allows 10 characters. getPartLength must not
                                // be null here.
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(0)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput1.setFilters(filters);
                                // The listener class is picked by part position, numeric or text
                                // type, and fixed or range length. It receives this activity.
                                viewHolder.controlPartEditTextInput1.setOnFocusChangeListener(new InvoicePaymentFocusHandler(this));
                            } else {
                                // The range template's #PARAM1 receives the name, #PARAM2 the
                                // minimum length, #PARAM3 the maximum (partLength) and #PARAM4 the
                                // kind text. Both getMinimumLength and getPartLength must be
                                // non-null.
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(0)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(0)
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        this.partsOutput.getControlPartsList().get(0)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_num));
                                viewHolder.controlPartEditTextError1.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                // The filter enforces only the maximum. The minimum appears only
                                // in the message text and in whatever the focus listener checks.
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(0)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput1.setFilters(filters);
                                viewHolder.controlPartEditTextInput1.setOnFocusChangeListener(new app.InvoicePaymentFocusListener(this));
                            }
                        } else {
                            // 1 is InputType.TYPE_CLASS_TEXT, a plain text keyboard.
                            viewHolder.controlPartEditTextInput1.setInputType(1);
                            if ("S".equals(this.partsOutput.getControlPartsList().get(0)
                                    .getFixedVarType())) {
                                // Same as the numeric fixed-length message, except that #PARAM3
                                // takes the character kind text.
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(0)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(0)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_chr));
                                viewHolder.controlPartEditTextError1.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(0)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput1.setFilters(filters);
                                viewHolder.controlPartEditTextInput1.setOnFocusChangeListener(new InvoiceFocusChangeListener(this));
                            } else {
                                // Same as the numeric range message, except that #PARAM4 takes the
                                // character kind text.
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(0)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(0)
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        this.partsOutput.getControlPartsList().get(0)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_chr));
                                viewHolder.controlPartEditTextError1.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(0)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput1.setFilters(filters);
                                viewHolder.controlPartEditTextInput1.setOnFocusChangeListener(new common.InvoicePaymentFocusListener(this));
                            }
                        }
                    }
                }
                // The row is shown again after setup. This happens on every path through the
                // block, including when the list entry is null.
                viewHolder.controlPartsLayout1.setVisibility(View.VISIBLE);
            }
            // (size >= 2 ? 0 : 1) == 0 is just size >= 2. The second part reads index 1 only when
            // that index exists.
            if ((this.partsOutput.getControlPartsList().size() >= 2 ? 0 : 1) == 0) {
                int i = flowCounter + 77;
                flowState = i % 128;
                int i1 = i % 2;
                viewHolder.controlPartEditTextHeader2.setText((this.partsOutput.getControlPartsList()
                        .get(1)).getControlPartNameText());
                viewHolder.controlPartsLayout2.setVisibility(View.GONE);
                viewHolder.controlPartEditTextError2.setVisibility(View.GONE);
                viewHolder.controlPartComboError2.setVisibility(View.GONE);
                l2: {
                    // Everything that follows mirrors part 1 for index 1 and the part2 views.
                    if (this.partsOutput.getControlPartsList().get(1) != null) {
                        if (this.partsOutput.getControlPartsList().get(1).getDataValueList()
                                != null) {
                            int i2 = flowState + 3;
                            flowCounter = i2 % 128;
                            if ((i2 % 2 == 0
                                    ? !this.partsOutput.getControlPartsList().get(0)
                                    .getDataValueList().isEmpty()
                                    : (!this.partsOutput.getControlPartsList().get(1)
                                    .getDataValueList().isEmpty() ? 57 : 98) != 98)
                                    && ((this.partsOutput.getControlPartsList()
                                    .get(1)).getDataValueList().get(0)).getDataValueText() != null
                                    && !((this.partsOutput.getControlPartsList()
                                    .get(1)).getDataValueList().get(0)).getDataValueText().isEmpty()) {
                                int i3 = flowCounter + 93;
                                flowState = i3 % 128;
                                l3: {
                                    if (i3 % 2 != 0) {
                                        viewHolder.controlPartEditTextLayout2.setVisibility(30);
                                        if (this.partsOutput.getControlPartsList().get(1)
                                                .getDataValueList().size() <= 0) {
                                            break l3;
                                        }
                                    } else {
                                        viewHolder.controlPartEditTextLayout2.setVisibility(View.GONE);
                                        if (this.partsOutput.getControlPartsList().get(1)
                                                .getDataValueList().size() <= 1) {
                                            break l3;
                                        }
                                    }
                                    List<String> strings = new ArrayList<>();
                                    for (ComboBoxListItem item : (this.partsOutput.getControlPartsList()
                                            .get(1)).getDataValueList()) {
                                        strings.add(item.getDataValueText());
                                    }
                                    String[] textItems = new String[strings.size()];
                                    strings.toArray(textItems);
                                    viewHolder.controlPartCombo2.setHeader((this.partsOutput.getControlPartsList()
                                            .get(1)).getControlPartNameText());
                                    viewHolder.controlPartCombo2.setComboboxDialogContent(textItems);
                                    viewHolder.controlPartCombo2.setmOnComboCliked(InvoicePaymentActivity::advanceState);
                                    viewHolder.controlPartCombo2.setmOnItemSelected(value -> {
                                        // Skips the update when the same value is picked again.
                                        // With nothing stored, any pick, null included, goes
                                        // through.
                                        String current = this.controlPartValue2;
                                        if ((current != null ? 87 : 54) == 87) {
                                            int i4 = flowCounter + 19;
                                            flowState = i4 % 128;
                                            int i5 = i4 % 2;
                                            if (value.equals(current)) {
                                                return;
                                            }
                                        }
                                        // Form data is cleared before controlPartValue2 is overwritten.
                                        // This matches the order used for the other parts.
                                        onPartChanged();
                                        this.controlPartValue2 = value;
                                        // Error handling is touched only for a non-null selection.
                                        // A null pick is stored without changing the error
                                        // marking.
                                        if (value != null) {
                                            int i4 = flowCounter + 71;
                                            flowState = i4 % 128;
                                            if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                                                ViewHolder partViews;
                                                try {
                                                    partViews = this.viewHolder;
                                                } catch (Exception e) {
                                                    throw e;
                                                }
                                                try {
                                                    partViews.controlPartComboError2.setVisibility(33);
                                                    this.viewHolder.controlPartCombo2.setErroneous(true);
                                                } catch (Exception e) {
                                                    throw e;
                                                }
                                            } else {
                                                this.viewHolder.controlPartComboError2.setVisibility(View.GONE);
                                                this.viewHolder.controlPartCombo2.setErroneous(false);
                                            }
                                        }
                                    });
                                    // Once the combo is shown, the text-field setup below is
                                    // skipped for this part.
                                    viewHolder.controlPartComboLayout2.setVisibility(View.VISIBLE);
                                    break l2;
                                }
                                // (size == 1 ? 1 : 0) != 0 is just typeList.size() == 1. Only then
                                // is the single value preselected and the combo hidden.
                                if ((typeList.size() == 1 ? 1 : 0) != 0) {
                                    controlPartValue2 = ((this.partsOutput.getControlPartsList()
                                            .get(1)).getDataValueList().get(0)).getDataValueText();
                                    viewHolder.controlPartComboLayout2.setVisibility(View.GONE);
                                }
                                break l2;
                            }
                        }
                        viewHolder.controlPartEditTextLayout2.setVisibility(View.VISIBLE);
                        viewHolder.controlPartComboLayout2.setVisibility(View.GONE);
                        if (!partButtonsBound) {
                            viewHolder.controlPartInfoButton2.setVisibility(View.VISIBLE);
                            InvoicePaymentActivity activity = this;
                            viewHolder.controlPartInfoButton2.setOnClickListener(view -> {
                                int i4 = flowCounter + 33;
                                flowState = i4 % 128;
                                if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                                    handleSplitClick(activity, view);
                                    try {
                                        ((InvoicePaymentActivity) null).superHashCode();
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                } else {
                                    try {
                                        handleSplitClick(activity, view);
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                }
                                int i5 = flowCounter + 83;
                                flowState = i5 % 128;
                                if ((i5 % 2 != 0 ? 77 : 54) != 77) {
                                    return;
                                }
                                try {
                                    ((InvoicePaymentActivity) null).superHashCode();
                                    return;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            });
                            partButtonsBound = true;
                        }
                        // (equals ? 46 : 5) != 5 is just the "N" test. A null data type gives text
                        // input.
                        if (("N".equals(this.partsOutput.getControlPartsList().get(1)
                                .getDataType()) ? 46 : 5) != 5) {
                            viewHolder.controlPartEditTextInput2.setInputType(2);
                            if ("S".equals(this.partsOutput.getControlPartsList().get(1)
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(1)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(1)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_num));
                                viewHolder.controlPartEditTextError2.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                // Caps the second part's field at its own partLength, independent
                                // of the other parts.
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(1)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput2.setFilters(filters);
                                viewHolder.controlPartEditTextInput2.setOnFocusChangeListener(new o.InvoicePaymentFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(1)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(1)
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        this.partsOutput.getControlPartsList().get(1)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_num));
                                viewHolder.controlPartEditTextError2.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(1)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput2.setFilters(filters);
                                viewHolder.controlPartEditTextInput2.setOnFocusChangeListener(new InvoiceControlPartFocusListener(this));
                            }
                        } else {
                            viewHolder.controlPartEditTextInput2.setInputType(1);
                            if ("S".equals(this.partsOutput.getControlPartsList().get(1)
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(1)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(1)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_chr));
                                viewHolder.controlPartEditTextError2.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(1)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput2.setFilters(filters);
                                viewHolder.controlPartEditTextInput2.setOnFocusChangeListener(new VMShoppingLoanApproval(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(1)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(1)
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        this.partsOutput.getControlPartsList().get(1)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_chr));
                                viewHolder.controlPartEditTextError2.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(1)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput2.setFilters(filters);
                                viewHolder.controlPartEditTextInput2.setOnFocusChangeListener(new InvoiceControlPart3FocusListener(this));
                            }
                        }
                    }
                }
                viewHolder.controlPartsLayout2.setVisibility(View.VISIBLE);
            }
            // The third part is read only when the list has at least three entries.
            if (this.partsOutput.getControlPartsList().size() >= 3) {
                int i = flowState + 71;
                flowCounter = i % 128;
                int i1 = i % 2;
                viewHolder.controlPartEditTextHeader3.setText((this.partsOutput.getControlPartsList()
                        .get(2)).getControlPartNameText());
                viewHolder.controlPartsLayout3.setVisibility(View.GONE);
                viewHolder.controlPartEditTextError3.setVisibility(View.GONE);
                viewHolder.controlPartComboError3.setVisibility(View.GONE);
                if (this.partsOutput.getControlPartsList().get(2) != null) {
                    // The same combo rule applies to index 2: a non-empty value list whose first
                    // text is non-null and non-empty.
                    if (this.partsOutput.getControlPartsList().get(2).getDataValueList()
                            != null && !this.partsOutput.getControlPartsList().get(2)
                            .getDataValueList().isEmpty()
                            && ((this.partsOutput.getControlPartsList()
                            .get(2)).getDataValueList().get(0)).getDataValueText() != null
                            && !((this.partsOutput.getControlPartsList()
                            .get(2)).getDataValueList().get(0)).getDataValueText().isEmpty()) {
                        viewHolder.controlPartEditTextLayout3.setVisibility(View.GONE);
                        // More than one value shows the combo. A single value is preselected only
                        // when typeList has exactly one entry.
                        if (this.partsOutput.getControlPartsList().get(2).getDataValueList()
                                .size() > 1) {
                            List<String> strings = new ArrayList<>();
                            for (ComboBoxListItem item : (this.partsOutput.getControlPartsList()
                                    .get(2)).getDataValueList()) {
                                strings.add(item.getDataValueText());
                            }
                            String[] textItems = new String[strings.size()];
                            strings.toArray(textItems);
                            viewHolder.controlPartCombo3.setHeader((this.partsOutput.getControlPartsList()
                                    .get(2)).getControlPartNameText());
                            viewHolder.controlPartCombo3.setComboboxDialogContent(textItems);
                            viewHolder.controlPartCombo3.setmOnComboCliked(InvoicePaymentActivity::advanceBranchState);
                            viewHolder.controlPartCombo3.setmOnItemSelected(value -> {
                                try {
                                    int i4 = flowCounter + 41;
                                    flowState = i4 % 128;
                                    int i5 = i4 % 2;
                                } catch (Exception e) {
                                    throw e;
                                }
                                // The condition lets the update through when nothing is stored yet
                                // or when the new value differs. An equal pick does nothing.
                                String current = this.controlPartValue3;
                                if ((current != null ? 57 : 0) != 57
                                        || (!value.equals(current)
                                        ? 38 : 98) == 38) {
                                    // Clearing runs before controlPartValue3 is replaced, so the stored
                                    // value is always the latest confirmed change.
                                    onPartChanged();
                                    this.controlPartValue3 = value;
                                    // A null pick is stored but leaves the error text and the
                                    // erroneous state as they were.
                                    if (value != null) {
                                        viewHolder.controlPartComboError3.setVisibility(View.GONE);
                                        viewHolder.controlPartCombo3.setErroneous(false);
                                        int i4 = flowState + 7;
                                        flowCounter = i4 % 128;
                                        int i5 = i4 % 2;
                                    }
                                }
                            });
                            viewHolder.controlPartComboLayout3.setVisibility(View.VISIBLE);
                        } else if (typeList.size() == 1) {
                            int i2 = flowCounter + 91;
                            flowState = i2 % 128;
                            if (i2 % 2 != 0) {
                                controlPartValue3 = ((this.partsOutput.getControlPartsList()
                                        .get(5)).getDataValueList().get(4)).getDataValueText();
                                viewHolder.controlPartComboLayout3.setVisibility(85);
                            } else {
                                controlPartValue3 = ((this.partsOutput.getControlPartsList()
                                        .get(2)).getDataValueList().get(0)).getDataValueText();
                                viewHolder.controlPartComboLayout3.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Text input is used for the third part when the value list is missing or
                        // empty, or when its first text is null or empty.
                        viewHolder.controlPartEditTextLayout3.setVisibility(View.VISIBLE);
                        viewHolder.controlPartComboLayout3.setVisibility(View.GONE);
                        if (!partButtonsBound) {
                            viewHolder.controlPartInfoButton3.setVisibility(View.VISIBLE);
                            InvoicePaymentActivity activity = this;
                            viewHolder.controlPartInfoButton3.setOnClickListener(view -> {
                                int i4;
                                try {
                                    int i5 = flowCounter + 53;
                                    flowState = i5 % 128;
                                    i4 = i5 % 2 != 0 ? 63 : 93;
                                } catch (Exception e) {
                                    throw e;
                                }
                                handleTransitionClick(activity, view);
                                if (i4 == 63) {
                                    try {
                                        ((InvoicePaymentActivity) null).superHashCode();
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                int i5 = flowState + 5;
                                flowCounter = i5 % 128;
                                int i6 = i5 % 2;
                            });
                            partButtonsBound = true;
                        }
                        // Numeric only for an exact "N". Anything else gives text input for the
                        // third part.
                        if ("N".equals(this.partsOutput.getControlPartsList().get(2)
                                .getDataType())) {
                            viewHolder.controlPartEditTextInput3.setInputType(2);
                            if ("S".equals(this.partsOutput.getControlPartsList().get(2)
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(2)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(2)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_num));
                                viewHolder.controlPartEditTextError3.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                // Field length for the third part comes from index 2's partLength,
                                // with any fraction truncated.
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(2)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput3.setFilters(filters);
                                viewHolder.controlPartEditTextInput3.setOnFocusChangeListener(new Part3NumericFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(2)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(2)
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        this.partsOutput.getControlPartsList().get(2)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_num));
                                viewHolder.controlPartEditTextError3.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(2)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput3.setFilters(filters);
                                viewHolder.controlPartEditTextInput3.setOnFocusChangeListener(new Part3NumericRangeFocusListener(this));
                            }
                        } else {
                            viewHolder.controlPartEditTextInput3.setInputType(1);
                            if ("S".equals(this.partsOutput.getControlPartsList().get(2)
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(2)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(2)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_chr));
                                viewHolder.controlPartEditTextError3.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(2)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput3.setFilters(filters);
                                viewHolder.controlPartEditTextInput3.setOnFocusChangeListener(new Part3TextFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(2)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(2)
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        this.partsOutput.getControlPartsList().get(2)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_chr));
                                viewHolder.controlPartEditTextError3.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(2)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput3.setFilters(filters);
                                viewHolder.controlPartEditTextInput3.setOnFocusChangeListener(new Part3TextRangeFocusListener(this));
                            }
                        }
                    }
                }
                viewHolder.controlPartsLayout3.setVisibility(View.VISIBLE);
            }
            // The fourth part is read only when the list has at least four entries.
            if (this.partsOutput.getControlPartsList().size() >= 4) {
                viewHolder.controlPartEditTextHeader4.setText((this.partsOutput.getControlPartsList()
                        .get(3)).getControlPartNameText());
                viewHolder.controlPartsLayout4.setVisibility(View.GONE);
                viewHolder.controlPartEditTextError4.setVisibility(View.GONE);
                viewHolder.controlPartComboError4.setVisibility(View.GONE);
                if (this.partsOutput.getControlPartsList().get(3) != null) {
                    // A combo is used only for a non-empty value list whose first entry has
                    // non-empty text.
                    if (this.partsOutput.getControlPartsList().get(3).getDataValueList()
                            != null && !this.partsOutput.getControlPartsList().get(3)
                            .getDataValueList().isEmpty()
                            && ((this.partsOutput.getControlPartsList()
                            .get(3)).getDataValueList().get(0)).getDataValueText() != null
                            && !((this.partsOutput.getControlPartsList()
                            .get(3)).getDataValueList().get(0)).getDataValueText().isEmpty()) {
                        viewHolder.controlPartEditTextLayout4.setVisibility(View.GONE);
                        // With one value and a single type, that value is preselected and no combo
                        // is shown.
                        if (this.partsOutput.getControlPartsList().get(3).getDataValueList()
                                .size() > 1) {
                            List<String> strings = new ArrayList<>();
                            for (ComboBoxListItem item : (this.partsOutput.getControlPartsList()
                                    .get(3)).getDataValueList()) {
                                strings.add(item.getDataValueText());
                            }
                            String[] textItems = new String[strings.size()];
                            strings.toArray(textItems);
                            viewHolder.controlPartCombo4.setHeader((this.partsOutput.getControlPartsList()
                                    .get(3)).getControlPartNameText());
                            viewHolder.controlPartCombo4.setComboboxDialogContent(textItems);
                            viewHolder.controlPartCombo4.setmOnComboCliked(InvoicePaymentActivity::refreshBranchState);
                            viewHolder.controlPartCombo4.setmOnItemSelected(value -> {
                                int i4 = flowState + 103;
                                flowCounter = i4 % 128;
                                int i5 = i4 % 2;
                                // Unchanged picks return early. A first pick, or one that differs,
                                // clears the form data and is stored.
                                String current = this.controlPartValue4;
                                if ((current != null ? 68 : 12) != 68
                                        || (!value.equals(current) ? 87 : 59) == 87) {
                                    onPartChanged();
                                    this.controlPartValue4 = value;
                                    // (value != null ? 0 : 1) != 1 is just value != null. Error
                                    // marking is updated only for non-null picks.
                                    if ((value != null ? 0 : 1) != 1) {
                                        int i6 = flowState + 125;
                                        flowCounter = i6 % 128;
                                        if (i6 % 2 == 0) {
                                            try {
                                                viewHolder.controlPartComboError4.setVisibility(61);
                                                viewHolder.controlPartCombo4.setErroneous(false);
                                            } catch (Exception e) {
                                                throw e;
                                            }
                                        } else {
                                            viewHolder.controlPartComboError4.setVisibility(View.GONE);
                                            viewHolder.controlPartCombo4.setErroneous(false);
                                        }
                                        int i7 = flowState + 63;
                                        flowCounter = i7 % 128;
                                        int i8 = i7 % 2;
                                    }
                                }
                            });
                            viewHolder.controlPartComboLayout4.setVisibility(View.VISIBLE);
                        } else if (typeList.size() == 1) {
                            // A value is preselected only when typeList holds exactly one entry.
                            // Otherwise controlPartValue4 keeps its earlier content.
                            controlPartValue4 = ((this.partsOutput.getControlPartsList()
                                    .get(3)).getDataValueList().get(0)).getDataValueText();
                            viewHolder.controlPartComboLayout4.setVisibility(View.GONE);
                        }
                    } else {
                        // Text path for the fourth part. Its button is bound only when no earlier
                        // part has set the shared flag.
                        viewHolder.controlPartEditTextLayout4.setVisibility(View.VISIBLE);
                        viewHolder.controlPartComboLayout4.setVisibility(View.GONE);
                        if (!partButtonsBound) {
                            viewHolder.controlPartInfoButton4.setVisibility(View.VISIBLE);
                            InvoicePaymentActivity activity = this;
                            viewHolder.controlPartInfoButton4.setOnClickListener(view -> {
                                int i4 = flowCounter + 111;
                                flowState = i4 % 128;
                                int i5 = i4 % 2 != 0 ? 21 : 1;
                                handleStackedClick(activity, view);
                                if (i5 == 21) {
                                    try {
                                        int i6 = 43 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                            });
                            partButtonsBound = true;
                        }
                        // Numeric only for an exact "N". A null or other data type gives text
                        // input.
                        if ("N".equals(this.partsOutput.getControlPartsList().get(3)
                                .getDataType())) {
                            viewHolder.controlPartEditTextInput4.setInputType(2);
                            if ("S".equals(this.partsOutput.getControlPartsList().get(3)
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(3)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(3)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_num));
                                viewHolder.controlPartEditTextError4.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                // Caps the fourth part's field at its partLength.
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(3)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput4.setFilters(filters);
                                viewHolder.controlPartEditTextInput4.setOnFocusChangeListener(new Part4NumericFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(3)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(3)
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        this.partsOutput.getControlPartsList().get(3)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_num));
                                viewHolder.controlPartEditTextError4.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(3)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput4.setFilters(filters);
                                viewHolder.controlPartEditTextInput4.setOnFocusChangeListener(new Part4NumericRangeFocusListener(this));
                            }
                        } else {
                            viewHolder.controlPartEditTextInput4.setInputType(1);
                            if ("S".equals(this.partsOutput.getControlPartsList().get(3)
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(3)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(3)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_chr));
                                viewHolder.controlPartEditTextError4.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(3)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput4.setFilters(filters);
                                viewHolder.controlPartEditTextInput4.setOnFocusChangeListener(new Part4TextFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(3)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(3)
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        this.partsOutput.getControlPartsList().get(3)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_chr));
                                viewHolder.controlPartEditTextError4.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(3)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput4.setFilters(filters);
                                viewHolder.controlPartEditTextInput4.setOnFocusChangeListener(new Part4TextRangeFocusListener(this));
                            }
                        }
                    }
                }
                viewHolder.controlPartsLayout4.setVisibility(View.VISIBLE);
            }
            // The fifth and last part is read only when the list has at least five entries.
            // Entries beyond the fifth are ignored.
            if (this.partsOutput.getControlPartsList().size() >= 5) {
                viewHolder.controlPartEditTextHeader5.setText((this.partsOutput.getControlPartsList()
                        .get(4)).getControlPartNameText());
                viewHolder.controlPartsLayout5.setVisibility(View.GONE);
                viewHolder.controlPartEditTextError5.setVisibility(View.GONE);
                viewHolder.controlPartComboError5.setVisibility(View.GONE);
                l4: {
                    if (this.partsOutput.getControlPartsList().get(4) != null) {
                        // (x != null ? 88 : 47) != 47 is just a null test on the value list.
                        if ((this.partsOutput.getControlPartsList().get(4).getDataValueList()
                                != null ? 88 : 47) != 47
                                && !this.partsOutput.getControlPartsList().get(4)
                                .getDataValueList().isEmpty()) {
                            int i = flowCounter + 101;
                            flowState = i % 128;
                            int i1 = i % 2;
                            // The combo is also used only when the first value's text is non-null
                            // and non-empty.
                            if (((this.partsOutput.getControlPartsList()
                                    .get(4)).getDataValueList().get(0)).getDataValueText() != null
                                    && (!((this.partsOutput.getControlPartsList()
                                    .get(4)).getDataValueList().get(0)).getDataValueText().isEmpty() ? 1 : 0) != 0) {
                                int i2 = flowCounter + 125;
                                flowState = i2 % 128;
                                int i3 = i2 % 2;
                                viewHolder.controlPartEditTextLayout5.setVisibility(View.GONE);
                                // More than one value fills a combo. A single value is handled
                                // after this block.
                                if (this.partsOutput.getControlPartsList().get(4)
                                        .getDataValueList().size() > 1) {
                                    List<String> strings = new ArrayList<>();
                                    Iterator<ComboBoxListItem> iterator = (this.partsOutput.getControlPartsList()
                                            .get(4)).getDataValueList().iterator();
                                    // (hasNext ? 4 : 11) != 11 is just hasNext(). Texts are added
                                    // in data-list order.
                                    while ((iterator.hasNext() ? 4 : 11) != 11) {
                                        strings.add(iterator.next().getDataValueText());
                                    }
                                    String[] textItems = new String[strings.size()];
                                    strings.toArray(textItems);
                                    viewHolder.controlPartCombo5.setHeader((this.partsOutput.getControlPartsList()
                                            .get(4)).getControlPartNameText());
                                    viewHolder.controlPartCombo5.setComboboxDialogContent(textItems);
                                    viewHolder.controlPartCombo5.setmOnComboCliked(InvoicePaymentActivity::checkBranchState);
                                    viewHolder.controlPartCombo5.setmOnItemSelected(value -> {
                                        try {
                                            int i4 = InvoicePaymentActivity.flowCounter + 29;
                                            flowState = i4 % 128;
                                            int i5 = i4 % 2;
                                            // An equal re-pick returns without clearing anything.
                                            // With nothing stored, any pick goes through.
                                            String current = this.controlPartValue5;
                                            if ((current != null ? 98 : 65) == 98) {
                                                int counter;
                                                Exception e;
                                                try {
                                                    counter = InvoicePaymentActivity.flowCounter;
                                                } catch (Exception e1) {
                                                    e = e1;
                                                    throw e;
                                                }
                                                int i6 = counter + 77;
                                                int i7 = i6 % 128;
                                                try {
                                                    flowState = i7;
                                                } catch (Exception e1) {
                                                    e = e1;
                                                    throw e;
                                                }
                                                if (i6 % 2 != 0) {
                                                    boolean equals = value.equals(current);
                                                    int i8;
                                                    try {
                                                        int i9 = 57 / 0;
                                                        i8 = !equals ? 71 : 76;
                                                    } catch (Throwable e1) {
                                                        throw e1;
                                                    }
                                                    if (i8 != 71) {
                                                        return;
                                                    }
                                                } else if (value.equals(current)) {
                                                    return;
                                                }
                                            }
                                            // Form data is cleared before controlPartValue5 is
                                            // overwritten. This is the same order as for the other
                                            // parts.
                                            onPartChanged();
                                            this.controlPartValue5 = value;
                                            // Error marking is reset only for a non-null pick.
                                            if (value != null) {
                                                int i6 = InvoicePaymentActivity.flowCounter + 17;
                                                flowState = i6 % 128;
                                                int i7 = i6 % 2;
                                                viewHolder.controlPartComboError5.setVisibility(View.GONE);
                                                viewHolder.controlPartCombo5.setErroneous(false);
                                            }
                                        } catch (Throwable undeclared) {
                                            throw rethrowUnchecked(undeclared);
                                        }
                                    });
                                    viewHolder.controlPartComboLayout5.setVisibility(View.VISIBLE);
                                    break l4;
                                }
                                // A single value is preselected into controlPartValue5 only when typeList
                                // has exactly one entry.
                                if (typeList.size() == 1) {
                                    controlPartValue5 = ((this.partsOutput.getControlPartsList()
                                            .get(4)).getDataValueList().get(0)).getDataValueText();
                                    viewHolder.controlPartComboLayout5.setVisibility(View.GONE);
                                }
                                break l4;
                            }
                        }
                        // Text path for the fifth part, taken when there is no usable value list
                        // or first text.
                        viewHolder.controlPartEditTextLayout5.setVisibility(View.VISIBLE);
                        viewHolder.controlPartComboLayout5.setVisibility(View.GONE);
                        if (!partButtonsBound) {
                            viewHolder.controlPartInfoButton5.setVisibility(View.VISIBLE);
                            InvoicePaymentActivity activity = this;
                            viewHolder.controlPartInfoButton5.setOnClickListener(view -> {
                                int i4 = flowState + 61;
                                flowCounter = i4 % 128;
                                if ((i4 % 2 == 0 ? 97 : 76) != 76) {
                                    try {
                                        handleViewClick(activity, view);
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    try {
                                        int i5 = 9 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                } else {
                                    handleViewClick(activity, view);
                                }
                            });
                            partButtonsBound = true;
                        }
                        // Numeric only for an exact "N". Anything else gives text input.
                        if ("N".equals(this.partsOutput.getControlPartsList().get(4)
                                .getDataType())) {
                            viewHolder.controlPartEditTextInput5.setInputType(2);
                            if ("S".equals(this.partsOutput.getControlPartsList().get(4)
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(4)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(4)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_num));
                                viewHolder.controlPartEditTextError5.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                // Caps the fifth part's field at index 4's partLength, with any
                                // fraction truncated.
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(4)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput5.setFilters(filters);
                                viewHolder.controlPartEditTextInput5.setOnFocusChangeListener(new Part5NumericFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(4)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(4)
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        this.partsOutput.getControlPartsList().get(4)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_num));
                                viewHolder.controlPartEditTextError5.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(4)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput5.setFilters(filters);
                                viewHolder.controlPartEditTextInput5.setOnFocusChangeListener(new Part5NumericRangeFocusListener(this));
                            }
                        } else {
                            viewHolder.controlPartEditTextInput5.setInputType(1);
                            if ("S".equals(this.partsOutput.getControlPartsList().get(4)
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(4)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(4)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_chr));
                                viewHolder.controlPartEditTextError5.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(4)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput5.setFilters(filters);
                                viewHolder.controlPartEditTextInput5.setOnFocusChangeListener(new Part5TextFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        this.partsOutput.getControlPartsList().get(4)
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        this.partsOutput.getControlPartsList().get(4)
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        this.partsOutput.getControlPartsList().get(4)
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_chr));
                                viewHolder.controlPartEditTextError5.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter((output1.getControlPartsList()
                                        .get(4)).getPartLength().intValue());
                                viewHolder.controlPartEditTextInput5.setFilters(filters);
                                viewHolder.controlPartEditTextInput5.setOnFocusChangeListener(new Part5TextRangeFocusListener(this));
                            }
                        }
                    }
                }
                // The fifth row is shown again after setup on every path, including when the entry
                // at index 4 is null.
                viewHolder.controlPartsLayout5.setVisibility(View.VISIBLE);
            }
        }
    }

    private static final String MUST_AND_CAN_UPDATE_DIALOG = "MUST_AND_CAN_UPDATE_DIALOG";
    // Counters that select between the alternating branches below
    private String lastInputText = "";
    private String lastSecondaryText = "";
    private String cachedText;
    public static int defaultLimit = 74;


    /**
     * When flag is false, the input is valid only if its length equals the part length of the
     * first control part. For example, a part length of 10 rejects 9 or 11 characters. When flag
     * is true, only the arrows are hidden.
     */
    public final void validateExactLength(boolean flag) {
        flowCounter = (flowState + 83) % 128;
        checks: {
            if (flowCounter % 2 == 0) {
                int length = ((Object[]) null).length;
                if (flag) {
                    break checks;
                }
            } else if (flag) {
                break checks;
            }
            // A null output, a null or empty list, or a null first element skips validation and
            // falls through to the flag block, which does nothing when flag is false.
            if (partsOutput != null && partsOutput.getControlPartsList() != null) {
                flowState = (flowCounter + 13) % 128;
                if (flowState % 2 != 0) {
                    boolean empty = partsOutput.getControlPartsList().isEmpty();
                    int length = ((Object[]) null).length;
                    if (empty) {
                        break checks;
                    }
                } else if (partsOutput.getControlPartsList().isEmpty()) {
                    break checks;
                }
                flowCounter = (flowState + 87) % 128;
                if (partsOutput.getControlPartsList().get(0) != null) {
                    // 8 and 0 are View.GONE and View.VISIBLE, so the error text shows exactly when
                    // the button takes the error background.
                    if (viewHolder.controlPartEditTextInput1.getText().length() == partsOutput.getControlPartsList().get(0).getPartLength().intValue()) {
                        viewHolder.controlPartEditTextLayout1.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                        viewHolder.controlPartEditTextError1.setVisibility(View.GONE);
                    } else {
                        viewHolder.controlPartEditTextLayout1.setBackground(ContextCompat.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
                        viewHolder.controlPartEditTextError1.setVisibility(View.VISIBLE);
                    }
                    // Fires onInputTextChanged only on an actual edit. A null previous text counts
                    // as changed.
                    if (lastInputText == null || !(lastInputText.equals(viewHolder.controlPartEditTextInput1.getText().toString()))) {
                        onPartChanged();
                    }
                    // Stored after the callback so the next validation compares against this text
                    // and does not fire twice for the same input.
                    lastInputText = viewHolder.controlPartEditTextInput1.getText().toString();
                    return;
                }
            }
        }

        // Hides each arrow only when its row is visible, and sets arrowHidden alongside so the
        // flag matches what is shown.
        if (flag) {
            flowState = (flowCounter + 123) % 128;
            if (viewHolder.selectInvoiceLayout.getVisibility() == View.VISIBLE) {
                viewHolder.selectInvoiceCombo.collapsibleAreaUp.setVisibility(View.GONE);
                viewHolder.selectInvoiceCombo.collapsed = true;
            }
            if (viewHolder.rowContainerThree.getVisibility() == View.VISIBLE) {
                flowState = (flowCounter + 43) % 128;
                if (flowState % 2 != 0) {
                    viewHolder.paymentMethodInvoiceCombo.collapsibleAreaUp.setVisibility(44);
                } else {
                    viewHolder.paymentMethodInvoiceCombo.collapsibleAreaUp.setVisibility(View.GONE);
                }
                viewHolder.paymentMethodInvoiceCombo.collapsed = true;
            }
        }
    }

    /**
     * Range check in which the length must lie between a minimum and the first part's part length,
     * both inclusive. For example, with a minimum of 5 and a part length of 10, 5 through 10
     * characters pass and 4 or 11 fail.
     */
    public final void validateInput(boolean flag) {
        checks: {
            if (!flag) {
                if (partsOutput != null && partsOutput.getControlPartsList() != null) {
                    flowCounter = (flowState + 113) % 128;
                    if (flowCounter % 2 == 0) {
                        boolean empty = partsOutput.getControlPartsList().isEmpty();
                        int quotient = 6 / 0;
                        if (empty) {
                            break checks;
                        }
                    } else if (partsOutput.getControlPartsList().isEmpty()) {
                        break checks;
                    }
                    if (partsOutput.getControlPartsList().get(0) != null) {
                        flowState = (flowCounter + 93) % 128;

                        // The upper bound always comes from the first control part's
                        // getPartLength.
                        if ((flowState % 2 != 0 ? viewHolder.controlPartEditTextInput1.getText().length() >= partsOutput.getControlPartsList().get(1).getMinimumLength().intValue() : viewHolder.controlPartEditTextInput1.getText().length() >= partsOutput.getControlPartsList().get(0).getMinimumLength().intValue())
                                && viewHolder.controlPartEditTextInput1.getText().length() <= partsOutput.getControlPartsList().get(0).getPartLength().intValue()) {
                            viewHolder.controlPartEditTextLayout1.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            viewHolder.controlPartEditTextError1.setVisibility(View.GONE);
                            flowState = (flowCounter + 41) % 128;
                        } else {
                            viewHolder.controlPartEditTextLayout1.setBackground(ContextCompat.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
                            viewHolder.controlPartEditTextError1.setVisibility(View.VISIBLE);
                        }
                        // Same change detection as in validateExactLength. The callback runs for a
                        // null previous text or a different current text.
                        if (lastInputText != null) {
                            flowState = (flowCounter + 13) % 128;
                            if (!(lastInputText.equals(viewHolder.controlPartEditTextInput1.getText().toString()))) {
                                onPartChanged();
                            }
                        } else {
                            onPartChanged();
                        }
                        lastInputText = viewHolder.controlPartEditTextInput1.getText().toString();
                        flowState = (flowCounter + 39) % 128;

                        if (flowState % 2 != 0) {
                            ((InvoicePaymentActivity) null).superHashCode();
                        }
                        return;
                    }
                }
            }
        }
        // Hides the row arrows when flag is true. The null-list and empty-list cases with flag
        // false end here without changing any view.
        if (flag) {
            if (viewHolder.selectInvoiceLayout.getVisibility() == View.VISIBLE) {
                viewHolder.selectInvoiceCombo.collapsibleAreaUp.setVisibility(View.GONE);
                viewHolder.selectInvoiceCombo.collapsed = true;
            }
            if (viewHolder.rowContainerThree.getVisibility() == View.VISIBLE) {
                flowCounter = (flowState + 27) % 128;
                if (flowCounter % 2 == 0) {
                    viewHolder.paymentMethodInvoiceCombo.collapsibleAreaUp.setVisibility(111);
                    viewHolder.paymentMethodInvoiceCombo.collapsed = false;
                } else {
                    viewHolder.paymentMethodInvoiceCombo.collapsibleAreaUp.setVisibility(View.GONE);
                    viewHolder.paymentMethodInvoiceCombo.collapsed = true;
                }
            }
        }
    }

    /**
     * Exact-length check on the first input against the first control part. Any mismatch, shorter
     * or longer, shows the error state.
     */
    public final void validateFullLength(boolean flag) {
        if (!flag) {
            // All four guards must hold, in this order, because each one dereferences what the
            // previous one checked.
            if (partsOutput != null && partsOutput.getControlPartsList() != null && !partsOutput.getControlPartsList().isEmpty() && partsOutput.getControlPartsList().get(0) != null) {
                if (viewHolder.controlPartEditTextInput1.getText().length() != partsOutput.getControlPartsList().get(0).getPartLength().intValue()) {
                    viewHolder.controlPartEditTextLayout1.setBackground(ContextCompat.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
                    viewHolder.controlPartEditTextError1.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.controlPartEditTextLayout1.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                    viewHolder.controlPartEditTextError1.setVisibility(View.GONE);
                }
                if (lastInputText == null || !lastInputText.equals(viewHolder.controlPartEditTextInput1.getText().toString())) {
                    onPartChanged();
                }
                lastInputText = viewHolder.controlPartEditTextInput1.getText().toString();
                return;
            }
        }
        if (flag) {
            flowState = (flowCounter + 19) % 128;
            if (viewHolder.selectInvoiceLayout.getVisibility() == View.VISIBLE) {
                viewHolder.selectInvoiceCombo.collapsibleAreaUp.setVisibility(View.GONE);
                viewHolder.selectInvoiceCombo.collapsed = true;
            }
            if (viewHolder.rowContainerThree.getVisibility() == View.VISIBLE) {
                flowCounter = (flowState + 83) % 128;
                if (flowCounter % 2 == 0) {
                    viewHolder.paymentMethodInvoiceCombo.collapsibleAreaUp.setVisibility(71);
                    viewHolder.paymentMethodInvoiceCombo.collapsed = false;
                } else {
                    viewHolder.paymentMethodInvoiceCombo.collapsibleAreaUp.setVisibility(View.GONE);
                    viewHolder.paymentMethodInvoiceCombo.collapsed = true;
                }
            }
        }
    }

    /**
     * Same inclusive range rule as validateInput: minimum length up to the first part's part
     * length.
     */
    public final void validateLengthRange(boolean flag) {
        flowState = (flowCounter + 41) % 128;
        if (!flag) {
            if (partsOutput != null && partsOutput.getControlPartsList() != null
                    && !partsOutput.getControlPartsList().isEmpty()
                    && partsOutput.getControlPartsList().get(0) != null) {
                flowCounter = (flowState + 13) % 128;
                if ((flowCounter % 2 == 0 ? viewHolder.controlPartEditTextInput1.getText().length() >= partsOutput.getControlPartsList().get(1).getMinimumLength().intValue() : viewHolder.controlPartEditTextInput1.getText().length() >= partsOutput.getControlPartsList().get(0).getMinimumLength().intValue())
                        && viewHolder.controlPartEditTextInput1.getText().length() <= partsOutput.getControlPartsList().get(0).getPartLength().intValue()) {
                    viewHolder.controlPartEditTextLayout1.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                    viewHolder.controlPartEditTextError1.setVisibility(View.GONE);
                } else {
                    viewHolder.controlPartEditTextLayout1.setBackground(ContextCompat.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
                    viewHolder.controlPartEditTextError1.setVisibility(View.VISIBLE);
                }
                // The callback runs only when the text differs from the last validated text, or
                // when no previous text exists.
                if (lastInputText != null) {
                    flowCounter = (flowState + 97) % 128;
                    if (!lastInputText.equals(viewHolder.controlPartEditTextInput1.getText().toString())) {
                        onPartChanged();
                    }
                } else {
                    onPartChanged();
                }
                lastInputText = viewHolder.controlPartEditTextInput1.getText().toString();
                return;
            }
        }
        if (flag) {
            flowState = (flowCounter + 119) % 128;
            if (viewHolder.selectInvoiceLayout.getVisibility() == View.VISIBLE) {
                flowCounter = (flowState + 3) % 128;
                if (flowCounter % 2 != 0) {
                    viewHolder.selectInvoiceCombo.collapsibleAreaUp.setVisibility(View.GONE);
                    viewHolder.selectInvoiceCombo.collapsed = true;
                } else {
                    viewHolder.selectInvoiceCombo.collapsibleAreaUp.setVisibility(39);
                    viewHolder.selectInvoiceCombo.collapsed = false;
                }
            }
            if (viewHolder.rowContainerThree.getVisibility() == View.VISIBLE) {
                flowCounter = (flowState + 1) % 128;
                viewHolder.paymentMethodInvoiceCombo.collapsibleAreaUp.setVisibility(View.GONE);
                viewHolder.paymentMethodInvoiceCombo.collapsed = true;
            }
        }
    }

    /**
     * Shows the explanation text from partsOutput in a cancelable info dialog with an empty
     * title and a single OK button. partsOutput must be non-null here.
     */
    private void showSplitExplanationDialog() {
        flowCounter = (flowState + 35) % 128;
        GTDialog dialog = GTDialog.newInstance("", partsOutput.getExplanationText(), 0, GTDialog.DialogType.INFO, getString(R.string.ok), false);
        dialog.setCancelable(true);
        // Both explanation dialogs share this tag, so the fragment manager sees them under one
        // name.
        dialog.show(getFragmentManager(), MUST_AND_CAN_UPDATE_DIALOG);
        flowState = (flowCounter + 19) % 128;
    }

    private void showPrimaryExplanationDialog() {
        flowState = (flowCounter + 3) % 128;
        // Same dialog as showSplitExplanationDialog, with the same text, tag and cancelable
        // setting.
        GTDialog dialog = GTDialog.newInstance("", partsOutput.getExplanationText(), 0, GTDialog.DialogType.INFO, getString(R.string.ok), false);
        dialog.setCancelable(true);
        dialog.show(getFragmentManager(), MUST_AND_CAN_UPDATE_DIALOG);
        flowCounter = (flowState + 67) % 128;
    }

    /**
     * Validates the second input against the second control part, which must match its part length
     * exactly. The list needs at least two entries, because get(1) on a one-element list throws
     * IndexOutOfBoundsException. When flag is true, this method changes no view.
     */
    public final void validateSecondPart(boolean flag) {
        flowCounter = (flowState + 11) % 128;
        checks: {
            if (!flag) {
                flowState = (flowCounter + 21) % 128;
                if (partsOutput != null && partsOutput.getControlPartsList() != null) {
                    flowState = (flowCounter + 77) % 128;
                    if (flowState % 2 != 0) {
                        boolean empty = partsOutput.getControlPartsList().isEmpty();
                        int length = ((Object[]) null).length;
                        if (empty) {
                            break checks;
                        }
                    } else if (partsOutput.getControlPartsList().isEmpty()) {
                        break checks;
                    }
                    if (partsOutput.getControlPartsList().get(1) != null) {
                        // For example, a second part length of 6 accepts exactly 6 characters in
                        // secondInputView and shows secondErrorView otherwise.
                        if (viewHolder.controlPartEditTextInput2.getText().length() != partsOutput.getControlPartsList().get(1).getPartLength().intValue()) {
                            viewHolder.controlPartEditTextLayout2.setBackground(ContextCompat.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
                            viewHolder.controlPartEditTextError2.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.controlPartEditTextLayout2.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            viewHolder.controlPartEditTextError2.setVisibility(View.GONE);
                        }
                        // Tracked separately from lastInputText, so an edit in one field is
                        // detected without being masked by the other field's history. Both fields
                        // share the same onInputTextChanged callback.
                        if (lastSecondaryText == null || !lastSecondaryText.equals(viewHolder.controlPartEditTextInput2.getText().toString())) {
                            onPartChanged();
                            flowState = (flowCounter + 103) % 128;
                        }
                        lastSecondaryText = viewHolder.controlPartEditTextInput2.getText().toString();
                    }
                }
            }
        }
        flowCounter = (flowState + 117) % 128;
        if (flowCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }



    /**
     * Both static counters are only ever set to (the other + a constant) % 128, so each stays in
     * 0..127. For example, partSeed 60 + 83 = 143 leaves branchCounter at 15. Every instance of
     * this activity shares them.
     */
    private static int branchCounter = 1;
    private static int partSeed;
    private boolean loaded = false;
    private String firstPartText = "";
    private String secondPartText = "";
    private HashMap<BigDecimal, String> partValues = null;

    /**
     * Checks the first-part input against list entry 1, and only when z is false. The input is
     * valid when its length lies between that entry's minimum length and part length, inclusive.
     */
    public final void updateFirstPart(boolean z) {
        int i = 0;
        // This condition holds only when z is false; with z true the method changes nothing.
        if ((!z ? 0 : 1) == 0) {
            InvoiceControlPartsListOutput partsOutput = this.partsOutput;
            if (partsOutput != null && (partsOutput.getControlPartsList() != null ? 14 : 50) != 50
                    && !this.partsOutput.getControlPartsList().isEmpty()) {
                int i1 = partSeed + 83;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                // Entry 1 describes the first input, so the list must hold at least two entries
                // here. The isEmpty check alone does not stop get(1) from throwing
                // IndexOutOfBoundsException on a one-entry list.
                if ((this.partsOutput.getControlPartsList().get(1) != null ? 0 : 1) == 0) {
                    int i3 = branchCounter + 73;
                    partSeed = i3 % 128;
                    if ((i3 % 2 != 0
                            ? viewHolder.controlPartEditTextInput2.getText().length()
                            >= this.partsOutput.getControlPartsList().get(0)
                            .getMinimumLength().intValue()
                            : (viewHolder.controlPartEditTextInput2.getText().length()
                            >= this.partsOutput.getControlPartsList().get(1)
                            .getMinimumLength().intValue() ? 19 : 2) != 2) && viewHolder.controlPartEditTextInput2.getText()
                            .length() <= this.partsOutput.getControlPartsList().get(1)
                            .getPartLength().intValue()) {
                        // The inclusive range means that with minimum 4 and part length 10,
                        // lengths 4 through 10 pass and 3 or 11 fail.
                        viewHolder.controlPartEditTextLayout2.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                        // 8 is View.GONE and 0 is View.VISIBLE, so a valid length hides the error
                        // text and an invalid one shows it.
                        viewHolder.controlPartEditTextError2.setVisibility(View.GONE);
                    } else {
                        viewHolder.controlPartEditTextLayout2.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.general_button_with_right_arrow_error));
                        viewHolder.controlPartEditTextError2.setVisibility(View.VISIBLE);
                    }
                    String firstPartText = this.firstPartText;
                    // A null stored text counts as a change, so onPartChanged runs on the first
                    // check even before any text was recorded.
                    if ((firstPartText != null ? 1 : 0) != 0) {
                        int i4 = partSeed + 119;
                        branchCounter = i4 % 128;
                        int i5 = i4 % 2;
                        if ((!firstPartText.equals(viewHolder.controlPartEditTextInput2.getText().toString()) ? 1 : i)
                                == 1) {
                            onPartChanged();
                        }
                    } else {
                        onPartChanged();
                    }
                    // The text is stored only after the comparison. A later call with unchanged
                    // input therefore does not run onPartChanged again.
                    this.firstPartText = viewHolder.controlPartEditTextInput2.getText().toString();
                }
            }
        }
    }

    /**
     * This also checks the first-part input against list entry 1, but it demands an exact length.
     * Only a length equal to the part length is accepted, so with part length 10, length 9 fails
     * even if it meets the minimum.
     */
    public final void updateSecondPart(boolean z) {
        int i = partSeed + 17;
        branchCounter = i % 128;
        int i1 = i % 2;
        if (!z) {
            int i2 = partSeed + 117;
            branchCounter = i2 % 128;
            InvoiceControlPartsListOutput partsOutput;
            if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                partsOutput = this.partsOutput;
                if (partsOutput == null) {
                    return;
                }
            } else {
                partsOutput = this.partsOutput;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (partsOutput == null) {
                    return;
                }
            }
            // Both a null list and an empty list end the method without touching the views or the
            // stored text.
            if ((partsOutput.getControlPartsList() != null ? 83 : 67) != 67
                    && !this.partsOutput.getControlPartsList().isEmpty()) {
                int i3 = partSeed + 111;
                branchCounter = i3 % 128;
                if (i3 % 2 == 0 ? (this.partsOutput.getControlPartsList().get(1) != null ? 3 : 26) != 26
                        : (this.partsOutput.getControlPartsList().get(1) != null ? 80 : 88) == 80) {
                    if ((viewHolder.controlPartEditTextInput2.getText().length()
                            != this.partsOutput.getControlPartsList().get(1).getPartLength()
                            .intValue() ? 0 : 1) != 1) {
                        viewHolder.controlPartEditTextLayout2.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.general_button_with_right_arrow_error));
                        viewHolder.controlPartEditTextError2.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.controlPartEditTextLayout2.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                        viewHolder.controlPartEditTextError2.setVisibility(View.GONE);
                    }
                    String firstPartText = this.firstPartText;
                    // onPartChanged runs when no text was stored yet or when the input differs
                    // from the stored text.
                    if ((firstPartText != null ? 56 : 24) == 24
                            || !firstPartText.equals(viewHolder.controlPartEditTextInput2.getText().toString())) {
                        onPartChanged();
                    }
                    // Storing the current text keeps onPartChanged from firing twice for the same
                    // input.
                    this.firstPartText = viewHolder.controlPartEditTextInput2.getText().toString();
                }
            }
        }
    }

    /**
     * Same inclusive range check as updateFirstPart, applied to the first-part input against list
     * entry 1, and only when z is false.
     */
    public final void updateThirdPart(boolean z) {
        if ((!z ? 32 : 15) != 15) {
            InvoiceControlPartsListOutput partsOutput = this.partsOutput;
            if (partsOutput != null) {
                int i = partSeed + 65;
                branchCounter = i % 128;
                int i1 = i % 2;
                if (partsOutput.getControlPartsList() != null
                        && (!this.partsOutput.getControlPartsList().isEmpty() ? 0 : 1) != 1) {
                    int i2 = partSeed + 81;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                    if (this.partsOutput.getControlPartsList().get(1) != null) {
                        int i4 = partSeed + 67;
                        branchCounter = i4 % 128;
                        if ((i4 % 2 == 0
                                ? (viewHolder.controlPartEditTextInput2.getText().length()
                                >= this.partsOutput.getControlPartsList().get(1)
                                .getMinimumLength().intValue() ? 99 : 38) != 38
                                : viewHolder.controlPartEditTextInput2.getText().length()
                                >= this.partsOutput.getControlPartsList().get(1)
                                .getMinimumLength().intValue()) && viewHolder.controlPartEditTextInput2.getText().length()
                                <= this.partsOutput.getControlPartsList().get(1)
                                .getPartLength().intValue()) {
                            viewHolder.controlPartEditTextLayout2.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            viewHolder.controlPartEditTextError2.setVisibility(View.GONE);
                        } else {
                            viewHolder.controlPartEditTextLayout2.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.general_button_with_right_arrow_error));
                            viewHolder.controlPartEditTextError2.setVisibility(View.VISIBLE);
                        }
                        String firstPartText = this.firstPartText;
                        // As in the other part checks, a null stored text is treated as changed.
                        if ((firstPartText != null ? 68 : 63) == 63
                                || !firstPartText.equals(viewHolder.controlPartEditTextInput2.getText().toString())) {
                            onPartChanged();
                        }
                        this.firstPartText = viewHolder.controlPartEditTextInput2.getText().toString();
                    }
                }
            }
        }
    }

    /**
     * Shows the explanation text of partsOutput in a cancelable info dialog with a single OK
     * button. partsOutput must already be set; a null value fails at getExplanationText.
     */
    private void showExplanationDialog() {
        int i = partSeed + 97;
        branchCounter = i % 128;
        int i1 = i % 2;
        GTDialog dialog = GTDialog.newInstance("", this.partsOutput.getExplanationText(), 0,
                GTDialog.DialogType.INFO, getString(R.string.ok), false);
        dialog.setCancelable(true);
        // The tag names this dialog fragment in the fragment manager, so it can be looked up there
        // by that name.
        dialog.show(((Activity) this).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
        int i2 = branchCounter + 77;
        partSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 9 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Checks the second-part input against list entry 2 when z is false. It accepts only a length
     * exactly equal to that entry's part length.
     */
    public final void updateFourthPart(boolean z) {
        int i = branchCounter + 85;
        partSeed = i % 128;
        l1: {
            if (i % 2 != 0) {
                int i1;
                try {
                    int length = ((Object[]) null).length;
                    i1 = !z ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (i1 != 1) {
                    break l1;
                }
            } else if ((!z ? 42 : 37) == 37) {
                break l1;
            }
            // A null partsOutput, a null list or an empty list all skip the view update and fall
            // through to the final counter step.
            InvoiceControlPartsListOutput partsOutput = this.partsOutput;
            if ((partsOutput != null ? 40 : 17) == 40) {
                int i1 = partSeed + 75;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                List<ControlPartsListItem> controlPartsList = partsOutput.getControlPartsList();
                if (i2 == 0) {
                    int i3;
                    try {
                        ((InvoicePaymentActivity) null).superHashCode();
                        i3 = controlPartsList != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i3 == 1) {
                        break l1;
                    }
                } else if (controlPartsList == null) {
                    break l1;
                }
                int i3 = partSeed + 59;
                branchCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    boolean empty = this.partsOutput.getControlPartsList().isEmpty();
                    int i4;
                    try {
                        ((InvoicePaymentActivity) null).superHashCode();
                        i4 = !empty ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i4 != 0) {
                        break l1;
                    }
                } else if (this.partsOutput.getControlPartsList().isEmpty()) {
                    break l1;
                }
                int i4 = partSeed + 61;
                branchCounter = i4 % 128;
                if (i4 % 2 == 0 ? this.partsOutput.getControlPartsList().get(3) != null
                        : this.partsOutput.getControlPartsList().get(2) != null) {
                    // An exact match is required, so with part length 16 only 16 characters clear
                    // the error.
                    if ((viewHolder.controlPartEditTextInput3.getText().length()
                            != this.partsOutput.getControlPartsList().get(2).getPartLength()
                            .intValue() ? 0 : 1) != 1) {
                        int i5 = branchCounter + 13;
                        partSeed = i5 % 128;
                        int i6 = i5 % 2;
                        viewHolder.controlPartEditTextLayout3.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.general_button_with_right_arrow_error));
                        viewHolder.controlPartEditTextError3.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.controlPartEditTextLayout3.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                        viewHolder.controlPartEditTextError3.setVisibility(View.GONE);
                    }
                    String secondPartText = this.secondPartText;
                    // A null stored second-part text counts as a change and always triggers
                    // onPartChanged.
                    if (secondPartText != null) {
                        int i5 = branchCounter + 95;
                        partSeed = i5 % 128;
                        int i6 = i5 % 2;
                        if (!secondPartText.equals(viewHolder.controlPartEditTextInput3.getText().toString())) {
                            onPartChanged();
                        }
                    } else {
                        onPartChanged();
                    }
                    // The second-part text is recorded after the comparison so that an identical
                    // next input is not reported again.
                    this.secondPartText = viewHolder.controlPartEditTextInput3.getText().toString();
                }
            }
        }
        // This counter step runs on every call, including when z is true or the list is missing.
        int i1 = partSeed + 13;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Checks the second-part input against list entry 2 when z is false. The input is valid when
     * its length lies between that entry's minimum length and part length, inclusive.
     */
    public final void updateFifthPart(boolean z) {
        if ((!z ? 1 : 0) != 0) {
            int i = branchCounter + 35;
            partSeed = i % 128;
            int i1 = i % 2;
            InvoiceControlPartsListOutput partsOutput = this.partsOutput;
            if (partsOutput != null) {
                int i2 = partSeed + 117;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                if (partsOutput.getControlPartsList() != null) {
                    int i4 = partSeed + 47;
                    branchCounter = i4 % 128;
                    if (i4 % 2 == 0) {
                        boolean empty = this.partsOutput.getControlPartsList().isEmpty();
                        try {
                            ((InvoicePaymentActivity) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (empty) {
                            return;
                        }
                    } else if ((!this.partsOutput.getControlPartsList().isEmpty() ? 0 : 1) == 1) {
                        return;
                    }
                    // Entry 2 describes the second input, so the list must hold at least three
                    // entries before get(2) is reached.
                    if (this.partsOutput.getControlPartsList().get(2) != null) {
                        if (viewHolder.controlPartEditTextInput3.getText().length()
                                >= this.partsOutput.getControlPartsList().get(2)
                                .getMinimumLength().intValue() && viewHolder.controlPartEditTextInput3.getText().length()
                                <= this.partsOutput.getControlPartsList().get(2)
                                .getPartLength().intValue()) {
                            viewHolder.controlPartEditTextLayout3.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            viewHolder.controlPartEditTextError3.setVisibility(View.GONE);
                        } else {
                            viewHolder.controlPartEditTextLayout3.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.general_button_with_right_arrow_error));
                            viewHolder.controlPartEditTextError3.setVisibility(View.VISIBLE);
                        }
                        String secondPartText = this.secondPartText;
                        // onPartChanged runs when nothing was stored yet or when the input text
                        // differs from the stored one.
                        if (secondPartText == null
                                || !secondPartText.equals(viewHolder.controlPartEditTextInput3.getText().toString())) {
                            onPartChanged();
                        }
                        this.secondPartText = viewHolder.controlPartEditTextInput3.getText().toString();
                    }
                }
            }
        }
    }

    /**
     * Exact-length variant for the second-part input, checked against list entry 2 when z is
     * false. Any length other than the part length shows the error.
     */
    public final void updateSixthPart(boolean z) {
        if (!z) {
            int i = branchCounter + 93;
            partSeed = i % 128;
            int i1 = i % 2;
            InvoiceControlPartsListOutput partsOutput = this.partsOutput;
            if (partsOutput != null) {
                int i2 = partSeed + 43;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                // All three conditions are checked left to right. A null or empty list stops the
                // method before get(2) is called.
                if ((partsOutput.getControlPartsList() != null ? 48 : 57) == 48
                        && (!this.partsOutput.getControlPartsList().isEmpty() ? 34 : 14) != 14
                        && (this.partsOutput.getControlPartsList().get(2) != null ? 1 : 0) != 0) {
                    if (viewHolder.controlPartEditTextInput3.getText().length()
                            != this.partsOutput.getControlPartsList().get(2).getPartLength()
                            .intValue()) {
                        int i4 = branchCounter + 23;
                        partSeed = i4 % 128;
                        int i5 = i4 % 2;
                        viewHolder.controlPartEditTextLayout3.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.general_button_with_right_arrow_error));
                        viewHolder.controlPartEditTextError3.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.controlPartEditTextLayout3.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                        viewHolder.controlPartEditTextError3.setVisibility(View.GONE);
                    }
                    String secondPartText = this.secondPartText;
                    // The stored text is compared before it is overwritten, so a change is
                    // reported once.
                    if (secondPartText == null
                            || !secondPartText.equals(viewHolder.controlPartEditTextInput3.getText().toString())) {
                        onPartChanged();
                    }
                    this.secondPartText = viewHolder.controlPartEditTextInput3.getText().toString();
                }
            }
        }
    }

    /**
     * Inclusive range check of the second-part input against list entry 2, run only when z is
     * false.
     */
    public final void updateSeventhPart(boolean z) {
        int i = branchCounter + 13;
        partSeed = i % 128;
        if (i % 2 != 0) {
            try {
                ((InvoicePaymentActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (z) {
                return;
            }
        } else if (z) {
            return;
        }
        InvoiceControlPartsListOutput partsOutput = this.partsOutput;
        if ((partsOutput != null ? 32 : 10) != 10) {
            int i1 = branchCounter + 3;
            partSeed = i1 % 128;
            if (i1 % 2 != 0) {
                List<ControlPartsListItem> controlPartsList = partsOutput.getControlPartsList();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (controlPartsList == null) {
                    return;
                }
            } else if (partsOutput.getControlPartsList() == null) {
                return;
            }
            // An empty list ends the method before get(2), so the views and the stored text stay
            // as they were.
            if (!this.partsOutput.getControlPartsList().isEmpty()
                    && this.partsOutput.getControlPartsList().get(2) != null) {
                int length = viewHolder.controlPartEditTextInput3.getText().length();
                int intValue = this.partsOutput.getControlPartsList().get(2)
                        .getMinimumLength().intValue();
                int i2 = 1;
                int i3 = 0;
                // With minimum 4 and part length 10, lengths 4 to 10 show the normal background
                // and hide the error.
                if ((length >= intValue ? 1 : 0) != 0 && viewHolder.controlPartEditTextInput3.getText().length()
                        <= this.partsOutput.getControlPartsList().get(2).getPartLength()
                        .intValue()) {
                    viewHolder.controlPartEditTextLayout3.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                    viewHolder.controlPartEditTextError3.setVisibility(View.GONE);
                    int i4 = branchCounter + 79;
                    partSeed = i4 % 128;
                    int i5 = i4 % 2;
                } else {
                    viewHolder.controlPartEditTextLayout3.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.general_button_with_right_arrow_error));
                    viewHolder.controlPartEditTextError3.setVisibility(View.VISIBLE);
                    int i4 = partSeed + 67;
                    branchCounter = i4 % 128;
                    int i5 = i4 % 2;
                }
                String secondPartText = this.secondPartText;
                // A null stored text always counts as changed.
                if (secondPartText != null) {
                    int i4 = branchCounter + 87;
                    partSeed = i4 % 128;
                    if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                        boolean equals = secondPartText.equals(viewHolder.controlPartEditTextInput3.getText().toString());
                        int i5;
                        try {
                            int i6 = 86 / 0;
                            i5 = equals ? 0 : i2;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (i5 != 0) {
                            onPartChanged();
                        }
                    } else if ((!secondPartText.equals(viewHolder.controlPartEditTextInput3.getText().toString())
                            ? 1 : i3) == 1) {
                        onPartChanged();
                    }
                } else {
                    onPartChanged();
                }
                // Recording the text last keeps the next call from reporting the same input as a
                // change.
                this.secondPartText = viewHolder.controlPartEditTextInput3.getText().toString();
            }
        }
    }


    /**
     * Activity with up to two input fields whose lengths are checked against the control parts list
     * when a field loses focus. Each check restyles that field's button and error label, then reports
     * a changed value through onFieldValueChanged.
     */
    // Flow counters shared across the class's methods.
    private static int oddFlowCounter = 1;
    private static int evenFlowCounter;


    private boolean statusFlag;

    /**
     * Every field check dereferences this without a null check, so it must be set before any focus
     * callback can fire.
     */

    private String lastOtherInput = "";

    private String lastExtraInput = "";

    // Last values seen in the input fields, used to detect changes.
    private String lastInput = "";

    /**
     * Tracked apart from lastInput so an edit to one field is not hidden by the other field's
     * stored value.
     */
    private String lastSecondInput = "";

    private boolean pendingFlag = false;


    /**
     * Runs only on focus loss, and does nothing until a control parts list with entries has
     * arrived. The first field is valid only at exactly the part length, e.g. 12 characters when
     * the part length is 12.
     */
    public final void updateFirstFieldState(boolean hasFocus) {
        if (!hasFocus) {
            if (partsOutput != null) {
                if (partsOutput.getControlPartsList() != null &&
                        !partsOutput.getControlPartsList().isEmpty()) {
                    // Entry 3 of the control parts list holds the first field's limits.
                    if (partsOutput.getControlPartsList().get(3) != null) {
                        if (viewHolder.controlPartEditTextInput4.getText().length() !=
                                partsOutput.getControlPartsList().get(3).getPartLength().intValue()) {
                            viewHolder.controlPartEditTextLayout4.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.general_button_with_right_arrow_error));
                            viewHolder.controlPartEditTextError4.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.controlPartEditTextLayout4.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            viewHolder.controlPartEditTextError4.setVisibility(View.GONE);
                        }
                        // A null stored value counts as a change, so the first check after a reset
                        // always reports.
                        if (lastInput != null) {
                            if (!lastInput.equals(viewHolder.controlPartEditTextInput4.getText().toString()))
                                onPartChanged();
                        } else
                            onPartChanged();
                        // Stored only after the comparison; storing it first would make every
                        // comparison equal and no change would ever be reported.
                        lastInput = viewHolder.controlPartEditTextInput4.getText().toString();

                    }
                }
            }
        }
    }

    /**
     * Accepts any length from the minimum to the part length, inclusive. With a minimum of 10 and
     * a part length of 12, lengths 10 to 12 pass, while 9 and 13 show the error.
     */
    public final void validateFirstField(boolean hasFocus) {
        if (!hasFocus) {
            if (partsOutput != null) {
                if (partsOutput.getControlPartsList() != null && !partsOutput.getControlPartsList().isEmpty()) {
                    if (partsOutput.getControlPartsList().get(3) != null) {
                        // Both bounds are inclusive.
                        if (viewHolder.controlPartEditTextInput4.getText().length() >= partsOutput.getControlPartsList().get(3).getMinimumLength().intValue() && viewHolder.controlPartEditTextInput4.getText().length() <= partsOutput.getControlPartsList().get(3).getPartLength().intValue()) {
                            viewHolder.controlPartEditTextLayout4.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            viewHolder.controlPartEditTextError4.setVisibility(View.GONE);
                        } else {
                            viewHolder.controlPartEditTextLayout4.setBackground(ContextCompat.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
                            viewHolder.controlPartEditTextError4.setVisibility(View.VISIBLE);
                        }
                        if (lastInput != null) {

                            if (!lastInput.equals(viewHolder.controlPartEditTextInput4.getText().toString()))
                                onPartChanged();
                        } else
                            onPartChanged();
                        lastInput = viewHolder.controlPartEditTextInput4.getText().toString();
                    }

                }
            }
        }

    }

    /**
     * Same rule as updateFirstFieldState (exact length), with the guards folded into one
     * condition.
     */
    public final void validateConditionalFields(boolean hasFocus) {
        if (!hasFocus && partsOutput != null && partsOutput.getControlPartsList() != null &&
                !partsOutput.getControlPartsList().isEmpty()) {
            if (partsOutput.getControlPartsList().get(3) != null) {
                if (viewHolder.controlPartEditTextInput4.getText().length() == partsOutput.getControlPartsList().get(3).getPartLength().intValue()) {
                    viewHolder.controlPartEditTextLayout4.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                    viewHolder.controlPartEditTextError4.setVisibility(View.GONE);
                } else {
                    viewHolder.controlPartEditTextLayout4.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.general_button_with_right_arrow_error));
                    viewHolder.controlPartEditTextError4.setVisibility(View.VISIBLE);
                }
                // Short-circuit keeps equals from being called on a null stored value.
                if (lastInput == null || !lastInput.equals(viewHolder.controlPartEditTextInput4.getText().toString()))
                    onPartChanged();
                lastInput = viewHolder.controlPartEditTextInput4.getText().toString();

            }
        }
    }

    /**
     * Same range rule as validateFirstField. The two failing cases (too short, too long) are split
     * but style the field the same way.
     */
    public final void checkFirstFieldOnly(boolean hasFocus) {
        if (!hasFocus) {
            if (partsOutput != null) {
                if (partsOutput.getControlPartsList() != null && !partsOutput.getControlPartsList().isEmpty()) {
                    if (partsOutput.getControlPartsList().get(3) != null) {
                        if (viewHolder.controlPartEditTextInput4.getText().length() >= partsOutput.getControlPartsList().get(3).getMinimumLength().intValue()) {
                            if (viewHolder.controlPartEditTextInput4.getText().length() <= partsOutput.getControlPartsList().get(3).getPartLength().intValue()) {
                                viewHolder.controlPartEditTextLayout4.setBackground(ContextCompat.getDrawable(this,
                                        R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                                viewHolder.controlPartEditTextError4.setVisibility(View.GONE);
                            } else {
                                viewHolder.controlPartEditTextLayout4.setBackground(ContextCompat.getDrawable(this,
                                        R.drawable.general_button_with_right_arrow_error));
                                viewHolder.controlPartEditTextError4.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewHolder.controlPartEditTextLayout4.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.general_button_with_right_arrow_error));
                            viewHolder.controlPartEditTextError4.setVisibility(View.VISIBLE);
                        }
                        if (lastInput == null || !lastInput.equals(viewHolder.controlPartEditTextInput4.getText().toString()))
                            onPartChanged();
                        lastInput = viewHolder.controlPartEditTextInput4.getText().toString();

                    }

                }
            }
        }

    }

    /**
     * Uses the same tag as showExplanationDialog, so both show up under one fragment tag.
     */
    private void showExplanationDialogAgain() {
        GTDialog dialog = GTDialog.newInstance("",
                partsOutput.getExplanationText(), 0, GTDialog.DialogType.INFO, getString(R.string.ok), false);
        dialog.setCancelable(true);
        dialog.show(getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");

    }

    /**
     * Exact-length check for the second field, read from entry 4 of the control parts list. It
     * reports changes against lastSecondInput rather than lastInput.
     */
    public final void checkSecondField(boolean hasFocus) {
        if (!hasFocus && partsOutput != null && partsOutput.getControlPartsList() != null &&
                !partsOutput.getControlPartsList().isEmpty()) {
            if (partsOutput.getControlPartsList().get(4) != null) {
                if (viewHolder.controlPartEditTextInput5.getText().length() !=
                        partsOutput.getControlPartsList().get(4).getPartLength().intValue()) {
                    viewHolder.controlPartEditTextLayout5.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.general_button_with_right_arrow_error));
                    viewHolder.controlPartEditTextError5.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.controlPartEditTextLayout5.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                    viewHolder.controlPartEditTextError5.setVisibility(View.GONE);
                }
                // The null case reports a change, matching the first-field checks.
                if (lastSecondInput != null) {

                    if (!lastSecondInput.equals(viewHolder.controlPartEditTextInput5.getText().toString()))
                        onPartChanged();
                } else
                    onPartChanged();
                lastSecondInput = viewHolder.controlPartEditTextInput5.getText().toString();

            }
        }
    }

    /**
     * Range check for the second field: from its minimum to its part length, inclusive, both taken
     * from entry 4.
     */
    public final void checkSecondFieldOnly(boolean hasFocus) {
        if (!hasFocus) {
            if (partsOutput != null) {
                if (partsOutput.getControlPartsList() != null) {
                    if (!partsOutput.getControlPartsList().isEmpty()) {
                        if (partsOutput.getControlPartsList().get(4) != null) {
                            if (viewHolder.controlPartEditTextInput5.getText().length() >= partsOutput.getControlPartsList().get(4).getMinimumLength().intValue()) {
                                if (viewHolder.controlPartEditTextInput5.getText().length() <= partsOutput.getControlPartsList().get(4).getPartLength().intValue()) {
                                    viewHolder.controlPartEditTextLayout5.setBackground(ContextCompat.getDrawable(this,
                                            R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                                    viewHolder.controlPartEditTextError5.setVisibility(View.GONE);
                                } else {
                                    viewHolder.controlPartEditTextLayout5.setBackground(ContextCompat.getDrawable(this,
                                            R.drawable.general_button_with_right_arrow_error));
                                    viewHolder.controlPartEditTextError5.setVisibility(View.VISIBLE);
                                }
                            } else {
                                viewHolder.controlPartEditTextLayout5.setBackground(ContextCompat.getDrawable(this,
                                        R.drawable.general_button_with_right_arrow_error));
                                viewHolder.controlPartEditTextError5.setVisibility(View.VISIBLE);
                            }
                            // Compared before lastSecondInput is overwritten below, so a changed
                            // value is reported once per focus loss.
                            if (lastSecondInput == null || !lastSecondInput.equals(viewHolder.controlPartEditTextInput5.getText().toString()))
                                onPartChanged();
                            lastSecondInput = viewHolder.controlPartEditTextInput5.getText().toString();

                        }

                    }
                }
            }
        }
    }

    /**
     * Screen for paying an invoice. Reset methods run as a cascade, from the type selection down to
     * the payment state, so clearing an earlier choice also clears everything that depends on it.
     */
    /**
     * Rolling counters that pick between equivalent branches.
     */
    private static int stateCounter = 1;
    /**
     * Both counters stay in 0..127 because every update takes a sum modulo 128. For example,
     * stateCounter 1 plus 67 gives stateIndex 68.
     */
    private static int stateIndex;

    /**
     * The invoice list output.
     */

    /**
     * The firm item.
     */

    /**
     * View holder instance.
     */

    /**
     * The latest entered invoice part input.
     */

    /**
     * The selected invoice list item.
     */

    /**
     * The selected reference item.
     */
    private String selectedReference;

    /**
     * The flag for invoice payment item.
     */
    private boolean itemSelected = false;

    /**
     * List of customer cards.
     */

    /**
     * The customer card selection.
     */

    /**
     * The flag to indicate if input values are valid
     */
    private boolean hasValidInput = false;

    /**
     * The field that stores control part's number.
     */
    private String partNumber = "";

    /**
     * The field that stores control part's name.
     */
    private String partName = "";

    /**
     * The field that stores input's value.
     */
    private String partValue = "";

    /**
     * The field that stores input's caption.
     */
    private String partLabel = "";

    /**
     * The control parts output holder.
     */

    /**
     * The flag to check selectability of type combo.
     */
    private boolean typeSelectionEnabled;

    /**
     * The flag to check selectability of control combo.
     */
    private boolean controlEnabled;

    /**
     * The invoice type list containing the invoice types that will be used in
     * invoice query.
     */

    /**
     * The selected invoice type.
     */

    /**
     * The control list.
     */

    /**
     * The selected control.
     */

    /**
     * Updates input validation.
     *
     * @param skipValidation when true, nothing is checked
     */
    public final void updateValidationState(boolean skipValidation) {
        // The parity values computed here and in the other methods below are never read, so branch
        // choice comes only from the explicit checks.
        int counter = stateCounter + 67;
        stateIndex = counter % 128;
        int parity = counter % 2;
        // The method does its work only when skipValidation is false.
        if ((!skipValidation ? 0 : 1) == 0) {
            int branchCounter = stateCounter + 41;
            stateIndex = branchCounter % 128;
            InvoiceControlPartsListOutput output;
            if (branchCounter % 2 != 0) {
                output = this.partsOutput;
                try {
                    int unused = 15 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (output == null) {
                    return;
                }
            } else {
                output = this.partsOutput;
                if ((output != null ? 54 : 6) == 6) {
                    return;
                }
            }

            // Element 4 is read after only an emptiness check, so a non-empty parts list is
            // expected to hold at least five entries.
            if ((output.getControlPartsList() != null ? 0 : 1) == 0
                    && !this.partsOutput.getControlPartsList().isEmpty()
                    && this.partsOutput.getControlPartsList().get(4) != null) {
                // Here the length must equal element 4's part length exactly. Ternary result 92
                // means equal, which gives the normal style; anything else gives the error style.
                if ((viewHolder.controlPartEditTextInput5.getText().length()
                        != this.partsOutput.getControlPartsList().get(4).getPartLength()
                        .intValue() ? 64 : 92) != 92) {
                    viewHolder.controlPartEditTextLayout5.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.general_button_with_right_arrow_error));
                    // Android visibility values: 0 is VISIBLE, 4 is INVISIBLE (keeps its space)
                    // and 8 is GONE.
                    viewHolder.controlPartEditTextError5.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.controlPartEditTextLayout5.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                    viewHolder.controlPartEditTextError5.setVisibility(View.GONE);
                }

                // Compare with the previous text before storing the new one, or a change is never
                // detected. A null previous text counts as a change and drops any selection based
                // on the old input.
                String lastText = this.lastInputText;
                if (lastText == null || !lastText.equals(viewHolder.controlPartEditTextInput5.getText().toString())) {
                    this.onPartChanged();
                }

                // Stored after the comparison so the next call compares against this text.
                this.lastInputText = viewHolder.controlPartEditTextInput5.getText().toString();
            }
        }
    }

    /**
     * Validates the length of the entered invoice part.
     *
     * @param skipValidation when true, nothing is checked
     */
    public final void validateInvoiceInput(boolean skipValidation) {
        // Accepts a length between element 4's minimum length and its part length, inclusive,
        // unlike the exact match required by updateValidationState.
        if (!skipValidation) {
            InvoiceControlPartsListOutput output = this.partsOutput;
            if (output != null) {
                int counter = stateCounter + 121;
                stateIndex = counter % 128;
                int parity = counter % 2;
                if (parity != 0) {
                    List<ControlPartsListItem> controlPartsList = output.getControlPartsList();
                    int missing;
                    try {
                        ((InvoicePaymentActivity) null).superHashCode();
                        missing = controlPartsList != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (missing != 0) {
                        return;
                    }
                } else if ((output.getControlPartsList() != null ? 1 : 0) == 0) {
                    return;
                }

                if ((!this.partsOutput.getControlPartsList().isEmpty() ? 0 : 1) == 0
                        && this.partsOutput.getControlPartsList().get(4) != null) {
                    int lengthCounter = stateIndex + 107;
                    stateCounter = lengthCounter % 128;
                    int lengthParity = lengthCounter % 2;
                    // Input shorter than the minimum length always gets the error style, whatever
                    // the upper bound.
                    if ((viewHolder.controlPartEditTextInput5.getText().length()
                            >= this.partsOutput.getControlPartsList().get(4)
                            .getMinimumLength().intValue() ? 0 : 1) != 1) {
                        int rangeCounter = stateIndex + 75;
                        stateCounter = rangeCounter % 128;
                        if (rangeCounter % 2 == 0
                                ? (viewHolder.controlPartEditTextInput5.getText().length()
                                <= this.partsOutput.getControlPartsList().get(3)
                                .getPartLength().intValue() ? 88 : 50) == 88
                                : (viewHolder.controlPartEditTextInput5.getText().length()
                                <= this.partsOutput.getControlPartsList().get(4)
                                .getPartLength().intValue() ? 1 : 0) == 1) {
                            int validCounter = stateCounter + 101;
                            stateIndex = validCounter % 128;
                            int validParity = validCounter % 2;
                            // Both bounds met: normal background and error icon GONE.
                            viewHolder.controlPartEditTextLayout5.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            viewHolder.controlPartEditTextError5.setVisibility(View.GONE);
                        } else {
                            viewHolder.controlPartEditTextLayout5.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.general_button_with_right_arrow_error));
                            viewHolder.controlPartEditTextError5.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.controlPartEditTextLayout5.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.general_button_with_right_arrow_error));
                        viewHolder.controlPartEditTextError5.setVisibility(View.VISIBLE);
                    }

                    // Same change detection as in updateValidationState. Any edit to the part text
                    // clears the selected invoice and the payment control below it.
                    String lastText = this.lastInputText;
                    if (lastText == null || !lastText.equals(viewHolder.controlPartEditTextInput5.getText().toString())) {
                        this.onPartChanged();
                    }

                    this.lastInputText = viewHolder.controlPartEditTextInput5.getText().toString();
                }
            }
        }
    }

    /**
     * Requests the invoice types for the current firm. firm must already be set, since its
     * firm number is read without a null check.
     */
    private void loadInvoiceTypes() {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(281),
                this.getScreenCode());
        InvoiceTypeListInput input = new InvoiceTypeListInput();
        input.setFirmNumber(this.firm.getFirmNumber());
        // Process type "T" is sent as a fixed code with every type request.
        input.setProcessType("T");
        InvoiceTypeListWithHeaderInput requestInput = new InvoiceTypeListWithHeaderInput();
        requestInput.setRequestData(input);
        // The callback is set before send so every event of this request reaches it.
        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoicePaymentActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                // Only a response of the expected output type with return code "1" is processed.
                // Any other response just hides the loading indicator.
                if (bean instanceof InvoiceTypeListWithHeaderOutput) {
                    HeaderOutput responseHeader = bean.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                        InvoicePaymentActivity.setTypeItems(InvoicePaymentActivity.this,
                                ((InvoiceTypeListWithHeaderOutput) bean).getResponseData().getTypeList());
                        // More than one type: offer them all in a combobox. Exactly one: select it
                        // directly and continue without showing the combobox. Zero: nothing is
                        // shown.
                        if (InvoicePaymentActivity.access$7000(InvoicePaymentActivity.this).size() > 1) {
                            List names = new ArrayList<>();
                            Iterator iterator = InvoicePaymentActivity.access$7000(InvoicePaymentActivity.this)
                                    .iterator();
                            while (iterator.hasNext()) {
                                TypeListItem item = (TypeListItem) iterator.next();
                                names.add(item.getInvoiceTypeNameText());
                            }

                            // The array is sized to the name list, so toArray fills it in list
                            // order and the dialog entries follow the response order.
                            String[] nameArray = new String[names.size()];
                            names.toArray(nameArray);
                            InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).invoiceTypeCombo
                                    .setComboboxDialogContent(nameArray);
                            InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).invoiceTypeLayout
                                    .setVisibility(View.VISIBLE);
                        } else if (InvoicePaymentActivity.access$7000(InvoicePaymentActivity.this).size() == 1) {
                            InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                            InvoicePaymentActivity.access$8600(activity,
                                    InvoicePaymentActivity.access$7000(activity).get(0));
                            InvoicePaymentActivity.handleTypeSelection(InvoicePaymentActivity.this);
                        }
                    }
                }

                // Reached for every received response, matched or not, so the loading indicator
                // never stays up after a reply.
                InvoicePaymentActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput error) {
                // The error is passed on with false before loading is hidden and access$4200 runs.
                InvoicePaymentActivity.this.showError(error, false);
                InvoicePaymentActivity.this.hideLoading();
                InvoicePaymentActivity.access$4200(InvoicePaymentActivity.this);
            }

            @Override
            public final void onCanceled() {
                // A cancelled request only hides the loading indicator and leaves the current
                // state untouched.
                InvoicePaymentActivity.this.hideLoading();
            }
        };
        request.execute(requestInput);
        try {
            int counter = stateCounter + 1;
            stateIndex = counter % 128;
            int parity = counter % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Broadest reset: clears the type choice and list, then resetViews clears everything below the
     * type.
     */
    private void resetSelections() {
        int counter = stateIndex + 19;
        stateCounter = counter % 128;
        int parity = counter % 2;

        viewHolder.invoiceTypeLayout.setVisibility(View.GONE);
        viewHolder.invoiceTypeCombo.setErroneous(false);
        viewHolder.invoiceTypeErrorText.setVisibility(View.GONE);
        // Dialog content, selection flag and selected text are all cleared, so a reopened combobox
        // shows no stale entry.
        viewHolder.invoiceTypeCombo.setComboboxDialogContent(null);
        viewHolder.invoiceTypeCombo.setSelected(false);
        viewHolder.invoiceTypeCombo.setSelectedText(null);
        this.selectedType = null;
        this.typeList = null;
        // Called after the type fields are cleared so the lower levels reset against an empty type
        // state.
        this.resetViews();
        int endCounter = stateIndex + 95;
        stateCounter = endCounter % 128;
        int endParity = endCounter % 2;
    }

    /**
     * Clears the control choice and list, then resetFields clears the part input and result
     * controls.
     */
    private void resetViews() {
        int counter = stateIndex + 3;
        stateCounter = counter % 128;
        int parity = counter % 2;

        viewHolder.controlTypeLayout.setVisibility(View.GONE);
        viewHolder.controlTypeCombo.setErroneous(false);
        viewHolder.controlTypeErrorText.setVisibility(View.GONE);
        viewHolder.controlTypeCombo.setComboboxDialogContent(null);
        viewHolder.controlTypeCombo.setSelected(false);
        viewHolder.controlTypeCombo.setSelectedText(null);
        this.selectedControl = null;
        this.controlList = null;
        this.resetFields();
        int endCounter = stateIndex + 9;
        stateCounter = endCounter % 128;
        if ((endCounter % 2 == 0 ? 10 : 67) != 67) {
            try {
                ((InvoicePaymentActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reset fields on activity and set view visibilities.
     */
    private void resetFields() {
        // Returns the part fields, the control parts output and every row of the form to their
        // initial state. Rows go GONE (8), while some hints and dividers become INVISIBLE (4) so
        // the layout keeps their space.
        int counter = stateCounter + 13;
        stateIndex = counter % 128;
        int parity = counter % 2;

        this.partNumber = "";
        this.partName = "";
        this.partValue = "";
        this.partLabel = "";
        // lastInputText and partInput are both set to empty, so the next validation sees no change
        // unless the user types.
        this.lastInputText = "";
        // With partsOutput null, both validation methods return without touching the views
        // until new parts arrive.
        this.partsOutput = null;
        this.hasValidInput = false;
        viewHolder.controlPartsLayout1.setVisibility(View.GONE);
        viewHolder.controlPartEditTextLayout1.setVisibility(View.GONE);
        viewHolder.controlPartInfoButton1.setVisibility(View.INVISIBLE);
        viewHolder.controlPartEditTextError1.setVisibility(View.GONE);
        viewHolder.controlPartComboLayout1.setVisibility(View.GONE);
        viewHolder.controlPartComboError1.setVisibility(View.GONE);
        viewHolder.controlPartsLayout2.setVisibility(View.GONE);
        viewHolder.controlPartEditTextLayout2.setVisibility(View.GONE);
        viewHolder.controlPartInfoButton2.setVisibility(View.INVISIBLE);
        viewHolder.controlPartEditTextError2.setVisibility(View.GONE);
        viewHolder.controlPartComboLayout2.setVisibility(View.GONE);
        viewHolder.controlPartComboError2.setVisibility(View.GONE);
        viewHolder.controlPartsLayout3.setVisibility(View.GONE);
        viewHolder.controlPartEditTextLayout3.setVisibility(View.GONE);
        viewHolder.controlPartInfoButton3.setVisibility(View.INVISIBLE);
        viewHolder.controlPartEditTextError3.setVisibility(View.GONE);
        viewHolder.controlPartComboLayout3.setVisibility(View.GONE);
        viewHolder.controlPartComboError3.setVisibility(View.GONE);
        viewHolder.controlPartsLayout4.setVisibility(View.GONE);
        viewHolder.controlPartEditTextLayout4.setVisibility(View.GONE);
        viewHolder.controlPartInfoButton4.setVisibility(View.INVISIBLE);
        viewHolder.controlPartEditTextError4.setVisibility(View.GONE);
        viewHolder.controlPartComboLayout4.setVisibility(View.GONE);
        viewHolder.controlPartComboError4.setVisibility(View.GONE);
        viewHolder.controlPartsLayout5.setVisibility(View.GONE);
        viewHolder.controlPartEditTextLayout5.setVisibility(View.GONE);
        viewHolder.controlPartInfoButton5.setVisibility(View.INVISIBLE);
        viewHolder.controlPartEditTextError5.setVisibility(View.GONE);
        viewHolder.controlPartComboLayout5.setVisibility(View.GONE);
        viewHolder.controlPartComboError5.setVisibility(View.GONE);
        viewHolder.controlPartEditTextLayout1.setBackground(ContextCompat.getDrawable(this,
                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        viewHolder.controlPartEditTextLayout2.setBackground(ContextCompat.getDrawable(this,
                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        viewHolder.controlPartEditTextLayout3.setBackground(ContextCompat.getDrawable(this,
                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        viewHolder.controlPartEditTextLayout4.setBackground(ContextCompat.getDrawable(this,
                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        viewHolder.controlPartEditTextLayout5.setBackground(ContextCompat.getDrawable(this,
                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        viewHolder.controlPartEditTextInput1.setText("");
        viewHolder.controlPartCombo1.setComboboxDialogContent(null);
        viewHolder.controlPartCombo1.setSelected(false);
        viewHolder.controlPartCombo1.setSelectedText(null);
        viewHolder.controlPartEditTextInput2.setText("");
        viewHolder.controlPartCombo2.setComboboxDialogContent(null);
        viewHolder.controlPartCombo2.setSelected(false);
        viewHolder.controlPartCombo2.setSelectedText(null);
        viewHolder.controlPartEditTextInput3.setText("");
        viewHolder.controlPartCombo3.setComboboxDialogContent(null);
        viewHolder.controlPartCombo3.setSelected(false);
        viewHolder.controlPartCombo3.setSelectedText(null);
        viewHolder.controlPartEditTextInput4.setText("");
        viewHolder.controlPartCombo4.setComboboxDialogContent(null);
        viewHolder.controlPartCombo4.setSelected(false);
        viewHolder.controlPartCombo4.setSelectedText(null);
        viewHolder.controlPartEditTextInput5.setText("");
        viewHolder.controlPartCombo5.setComboboxDialogContent(null);
        viewHolder.controlPartCombo5.setSelected(false);
        viewHolder.controlPartCombo5.setSelectedText(null);
        // Runs last so the result controls are cleared after the inputs that feed them.
        this.onPartChanged();
        int endCounter = stateIndex + 3;
        stateCounter = endCounter % 128;
        int endParity = endCounter % 2;
    }

    /**
     * Drops the chosen invoice and hides the result row. It runs on every text change in the part
     * input as well as on full resets.
     */
    private void onPartChanged() {
        int counter = stateCounter + 85;
        stateIndex = counter % 128;
        int parity = counter % 2;

        this.itemSelected = false;
        this.controlEnabled = false;
        viewHolder.selectInvoiceLayout.setVisibility(View.GONE);
        viewHolder.selectInvoiceCombo.clearItems();
        ExpandableMultiSubViewComboControl control = viewHolder.selectInvoiceCombo;
        control.collapsibleAreaUp.setVisibility(View.GONE);
        // The clear icon is hidden and the control is also marked iconHidden, so both stay
        // consistent.
        control.collapsed = true;
        this.selectedInvoice = null;
        // The secondary control depends on the selected invoice, so it is cleared whenever the
        // selection is.
        this.resetSecondaryControl();
        int endCounter = stateCounter + 101;
        stateIndex = endCounter % 128;
        if ((endCounter % 2 != 0 ? 1 : 0) != 1) {
            return;
        }

        try {
            int unused = 20 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resets secondary payment control.
     */
    private void resetSecondaryControl() {
        // Clears the second payment row and the card selection, then recomputes the payment state.
        int counter = stateIndex + 61;
        stateCounter = counter % 128;
        int parity = counter % 2;

        viewHolder.rowContainerThree.setVisibility(View.GONE);
        viewHolder.paymentMethodInvoiceCombo.clearItems();
        ExpandableMultiSubViewComboControl control = viewHolder.paymentMethodInvoiceCombo;
        control.collapsibleAreaUp.setVisibility(View.GONE);
        control.collapsed = true;
        this.paymentData = null;
        // Called after customerCardsList is nulled, so the recomputed state sees no card
        // selection.
        this.resetAmountSection();
        int endCounter = stateCounter + 105;
        stateIndex = endCounter % 128;
        if ((endCounter % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Orders invoices by original due date, earliest first. Each argument must be an
     * InvoiceListItem, or the cast throws ClassCastException.
     */
    final class InvoiceDueDateComparator implements Comparator {
        private InvoiceDueDateComparator() {
        }

        @Override
        public final int compare(Object obj1, Object obj2) {
            InvoiceListItem first = (InvoiceListItem) obj1;
            InvoiceListItem second = (InvoiceListItem) obj2;
            // The first item's due date must not be null, or this call throws
            // NullPointerException.
            return first.getOrgDueDate().compareTo(second.getOrgDueDate());
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        InvoiceDueDateComparator(byte marker) {
            this();
        }
    }


    // Counters stepped along the control flow; their parity selects between branches.
    private static int guardCounter = 1;
    private static int guardValue;

    private String placeholder = "";
    private String previousText = "";
    /**
     * Starts at zero and is reset to zero whenever the amount section is cleared.
     */

    // Orders invoices by their original due date.

    /**
     * Returns the amount section to its initial state: hidden, text cleared, switch unchecked and
     * amount zero.
     */
    private void resetAmountSection()
    {
        try
        {
            Exception e;
            try
            {
                int i = guardValue + 125;
                guardCounter = i % 128;
                int j = i % 2;
            }
            catch (Exception exception)
            {
                e = exception;
                throw e;
            }
            // 8 is View.GONE, so the hidden views take no layout space.
            viewHolder.automatedPaymentCheckboxLayout.setVisibility(View.GONE);
            viewHolder.automatedPaymentEditText.setVisibility(View.GONE);
            viewHolder.automatedPaymentEditText.setText("");
            CompoundButton amountSwitch = viewHolder.automatedPaymentCheckbox;
            int zero = 0;
            amountSwitch.setChecked(false);
            // Restores the same starting value the field is declared with, so later amount logic
            // sees zero until a new amount is entered.
            amount = BigDecimal.ZERO;
            try
            {
                int k = guardValue + 61;
                guardCounter = k % 128;
                if ((k % 2 == 0 ? 1 : zero) != 1)
                {
                    return;
                }
            }
            catch (Exception exception)
            {
                e = exception;
                throw e;
            }
            try
            {
                ((InvoicePaymentActivity) null).superHashCode();
                return;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        catch (Throwable undeclared)
        {
            // The undeclared Throwable is rethrown as-is rather than wrapped, because the method
            // declares nothing.
            throw rethrowUnchecked(undeclared);
        }
    }

    private void requestControlList()
    {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(282), getScreenCode());
        InvoiceControlListInput invoicecontrollistinput = new InvoiceControlListInput();
        // "T" is sent as the process type on the control list, parts list and parts check
        // requests. The invoice list request does not set it.
        invoicecontrollistinput.setProcessType("T");
        // Requires firm and selectedType to be set before the request is built.
        invoicecontrollistinput.setFirmNumber(firm.getFirmNumber());
        invoicecontrollistinput.setInvoiceTypeSequenceNumber(selectedType.getInvoiceTypeSequenceNumber());
        invoicecontrollistinput.setInvoiceType(selectedType.getInvoiceTypeNameText());
        InvoiceControlListWithHeaderInput invoicecontrollistwithheaderinput = new InvoiceControlListWithHeaderInput();
        invoicecontrollistwithheaderinput.setRequestData(invoicecontrollistinput);
        request.listener = new ServiceClient.Listener() {

            @Override
            public final void onStarted()
            {
                InvoicePaymentActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseoutputbean)
            {
                if (baseoutputbean instanceof InvoiceControlListWithHeaderOutput)
                {
                    HeaderOutput responseHeader = baseoutputbean.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode()))
                    {
                        InvoicePaymentActivity.setControlItems(InvoicePaymentActivity.this, ((InvoiceControlListWithHeaderOutput)baseoutputbean).getResponseData().getControlList());
                        // With more than one control type, the user picks one from the combobox.
                        // With exactly one, it is selected and processed at once. With none,
                        // nothing further changes.
                        if (InvoicePaymentActivity.getControlList(InvoicePaymentActivity.this).size() > 1)
                        {
                            List names = new ArrayList();
                            Iterator iterator = InvoicePaymentActivity.getControlList(InvoicePaymentActivity.this).iterator();
                            do
                            {
                                if (!iterator.hasNext())
                                {
                                    break;
                                }
                                ControlListItem controllistitem = (ControlListItem)iterator.next();
                                names.add(controllistitem.getControlTypeNameText());
                            } while (true);
                            // The combobox takes an array whose order matches controlList, so a
                            // picked position maps back to the same item.
                            String as[] = new String[names.size()];
                            names.toArray(as);
                            InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlTypeCombo.setComboboxDialogContent(as);
                            // 0 is View.VISIBLE. The control type row only appears once there is a
                            // choice to make.
                            InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlTypeLayout.setVisibility(View.VISIBLE);
                        } else
                        if (InvoicePaymentActivity.getControlList(InvoicePaymentActivity.this).size() == 1)
                        {
                            InvoicePaymentActivity.setSelectedControlItem(InvoicePaymentActivity.this, InvoicePaymentActivity.getControlList(InvoicePaymentActivity.this).get(0));
                            InvoicePaymentActivity.onControlItemSelected(InvoicePaymentActivity.this);
                        }
                    }
                }
                // Progress is hidden for every response, including a wrong output type or a failed
                // return code.
                InvoicePaymentActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput erroroutput)
            {
                // On error, the message is shown first, then progress is hidden, then the
                // screen-specific handler runs.
                InvoicePaymentActivity.this.showError(erroroutput, false);
                InvoicePaymentActivity.this.hideLoading();
                InvoicePaymentActivity.handleControlListError(InvoicePaymentActivity.this);
            }

            @Override
            public final void onCanceled()
            {
                InvoicePaymentActivity.this.hideLoading();
            }

        };
        request.execute(invoicecontrollistwithheaderinput);
        int i = guardCounter + 19;
        guardValue = i % 128;
        int j = i % 2;
    }

    private void requestControlPartsList()
    {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(283), getScreenCode());
        InvoiceControlPartsListInput invoicecontrolpartslistinput = new InvoiceControlPartsListInput();
        invoicecontrolpartslistinput.setProcessType("T");
        invoicecontrolpartslistinput.setFirmNumber(firm.getFirmNumber());
        TypeListItem selectedType = this.selectedType;
        // When no invoice type is selected, zero is sent as the type sequence number instead of
        // failing.
        if ((selectedType != null ? 96 : 94) != 96)
        {
            invoicecontrolpartslistinput.setInvoiceTypeSequenceNumber(BigDecimal.ZERO);
        } else
        {
            int i = guardCounter + 27;
            guardValue = i % 128;
            int j = i % 2;
            invoicecontrolpartslistinput.setInvoiceTypeSequenceNumber(selectedType.getInvoiceTypeSequenceNumber());
            int k = guardValue + 107;
            guardCounter = k % 128;
            int l = k % 2;
        }
        // selectedControl must already be chosen, either by the user from the combobox or
        // automatically when only one control type came back.
        invoicecontrolpartslistinput.setControlTypeSequenceNumber(selectedControl.getControlTypeSequenceNumber());
        invoicecontrolpartslistinput.setPaymentInstrument(BigDecimal.ZERO);
        InvoiceControlPartsListWithHeaderInput invoicecontrolpartslistwithheaderinput = new InvoiceControlPartsListWithHeaderInput();
        invoicecontrolpartslistwithheaderinput.setRequestData(invoicecontrolpartslistinput);
        request.listener = new ServiceClient.Listener() {

            @Override
            public final void onStarted()
            {
                InvoicePaymentActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseoutputbean)
            {
                if (baseoutputbean instanceof InvoiceControlPartsListWithHeaderOutput)
                {
                    HeaderOutput responseHeader = baseoutputbean.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode()))
                    {
                        // The parts-list output is replaced only on return code "1".
                        InvoicePaymentActivity.setControlPartsListOutput(InvoicePaymentActivity.this, ((InvoiceControlPartsListWithHeaderOutput)baseoutputbean).getResponseData());
                    }
                }
                InvoicePaymentActivity.this.hideLoading();
                // This runs after every response, including a wrong type or a failed return code.
                // It must therefore cope with the stored parts-list output being unchanged from
                // before or absent.
                InvoicePaymentActivity.onControlPartsListHandled(InvoicePaymentActivity.this);
            }

            @Override
            public final void onErrorOccured(ErrorOutput erroroutput)
            {
                InvoicePaymentActivity.this.showError(erroroutput, false);
                InvoicePaymentActivity.this.hideLoading();
                InvoicePaymentActivity.handleControlPartsListError(InvoicePaymentActivity.this);
            }

            @Override
            public final void onCanceled()
            {
                InvoicePaymentActivity.this.hideLoading();
            }

        };
        request.execute(invoicecontrolpartslistwithheaderinput);
    }

    private void requestControlPartsCheck()
    {
        int i = guardCounter + 57;
        guardValue = i % 128;
        String id;
        if ((i % 2 != 0 ? 1 : 0) != 1)
        {
            id = contractId;
            if (id == null)
            {
                return;
            }
        } else
        {
            id = contractId;
            int marker;
            try
            {
                ((InvoicePaymentActivity) null).superHashCode();
                marker = id != null ? 6 : 93;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
            if (marker == 93)
            {
                return;
            }
        }
        // No check request is sent unless contractId is non-empty. A null id has already returned
        // above, and an empty id falls through without a request.
        boolean empty;
        try
        {
            empty = id.isEmpty();
        }
        catch (Exception exception)
        {
            throw exception;
        }
        if (!empty)
        {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(284), getScreenCode());
            InvoiceControlPartsCheckInput invoicecontrolpartscheckinput = new InvoiceControlPartsCheckInput();
            // Requires selectedType, firm and selectedControl to be set; a null value for
            // any of them throws here.
            invoicecontrolpartscheckinput.setInvoiceTypeSequenceNumber(selectedType.getInvoiceTypeSequenceNumber());
            invoicecontrolpartscheckinput.setFirmNumber(firm.getFirmNumber());
            // The same contractId that passed the emptiness test is sent.
            invoicecontrolpartscheckinput.setContractId(contractId);
            // The selected control type's sequence number is sent as the contract type sequence.
            invoicecontrolpartscheckinput.setContractTypeSequenceNumber(selectedControl.getControlTypeSequenceNumber());
            invoicecontrolpartscheckinput.setProcessType("T");
            InvoiceControlPartsCheckWithHeaderInput invoicecontrolpartscheckwithheaderinput = new InvoiceControlPartsCheckWithHeaderInput();
            invoicecontrolpartscheckwithheaderinput.setRequestData(invoicecontrolpartscheckinput);
            request.listener = new ServiceClient.Listener() {

                private static int callbackGuard = 1;
                public static long seed = -4891584372546332742L;
                private static int callbackStep;

                @Override
                public final void onStarted()
                {
                    int k1 = callbackGuard + 69;
                    callbackStep = k1 % 128;
                    if ((k1 % 2 != 0 ? 64 : 90) != 90)
                    {
                        // Progress is shown on both branches before the request runs.
                        InvoicePaymentActivity.this.showLoading();
                        try
                        {
                            int length = ((Object[]) null).length;
                        }
                        catch (Throwable throwable)
                        {
                            throw throwable;
                        }
                    } else
                    {
                        InvoicePaymentActivity.this.showLoading();
                    }
                }

                @Override
                public final void onReceived(BaseOutputBean baseoutputbean)
                {
                    int step = callbackStep;
                    int one = 1;
                    int j1 = step + 1;
                    callbackGuard = j1 % 128;
                    if ((j1 % 2 == 0 ? 1 : 0) != 1)
                    {
                        if (!(baseoutputbean instanceof InvoiceControlPartsCheckWithHeaderOutput))
                        {
                            InvoicePaymentActivity.this.hideLoading();
                            return;
                        }
                    } else
                    {
                        boolean isCheckOutput = baseoutputbean instanceof InvoiceControlPartsCheckWithHeaderOutput;
                        try
                        {
                            int length = ((Object[]) null).length;
                        }
                        catch (Throwable throwable)
                        {
                            throw throwable;
                        }
                        if (!isCheckOutput)
                        {
                            InvoicePaymentActivity.this.hideLoading();
                            return;
                        }
                    }
                    // Only a header with return code "1" applies the check result. A missing
                    // header or any other code hides progress and returns before
                    // onControlPartsChecked, so the follow-up step does not run.
                    HeaderOutput responseHeader = baseoutputbean.getResponseHeader();
                    if ((responseHeader != null ? 92 : 13) != 92 || !"1".equals(responseHeader.getReturnCode()))
                    {
                        InvoicePaymentActivity.this.hideLoading();
                        return;
                    }
                    InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                    InvoiceControlPartsCheckWithHeaderOutput output = (InvoiceControlPartsCheckWithHeaderOutput)baseoutputbean;
                    // The response data is stored before it is null-checked, so
                    // applyControlPartsCheckOutput can receive null here. The payment type is read
                    // only after the null test on the next line.
                    InvoicePaymentActivity.applyControlPartsCheckOutput(activity, output.getResponseData());
                    if ((output.getResponseData() != null ? 56 : 87) == 56
                            && output.getResponseData().getPaymentType() != null)
                    {
                        int k1 = callbackStep + 105;
                        callbackGuard = k1 % 128;
                        int l1 = k1 % 2;
                        // The card indicator is only examined when a payment type is present and
                        // is not "O". With any other payment type, or with no response data, the
                        // code goes straight on to onControlPartsChecked.
                        if (!"O".equals(output.getResponseData().getPaymentType()))
                        {
                            String cardIndicator = output.getResponseData().getCardIndicator();
                            char[] chars = {'\u17ff'};
                            int keyValue = TextUtils.indexOf("", "") + 27551;
                            Object[] result = new Object[1];
                            decode(chars, keyValue, result);
                            // onCardIndicatorMatched runs only when the indicator equals the
                            // decoded text exactly. A null indicator never matches.
                            if ((((String) result[0]).intern().equals(cardIndicator) ? 0 : one) == 0)
                            {
                                int m1 = callbackGuard + 109;
                                callbackStep = m1 % 128;
                                if (m1 % 2 != 0)
                                {
                                    InvoicePaymentActivity.onCardIndicatorMatched(InvoicePaymentActivity.this);
                                    try
                                    {
                                        int j2 = 11 / 0;
                                    }
                                    catch (Throwable throwable)
                                    {
                                        throw throwable;
                                    }
                                } else
                                {
                                    InvoicePaymentActivity.onCardIndicatorMatched(InvoicePaymentActivity.this);
                                }
                            }
                        }
                    }
                    // This runs for every accepted response, whether or not the card indicator
                    // matched.
                    InvoicePaymentActivity.onControlPartsChecked(InvoicePaymentActivity.this);
                }

                @Override
                public final void onErrorOccured(ErrorOutput erroroutput)
                {
                    try
                    {
                        int j1 = callbackStep + 83;
                        callbackGuard = j1 % 128;
                        int k1 = j1 % 2;
                    }
                    catch (Exception exception)
                    {
                        throw exception;
                    }
                    InvoicePaymentActivity.this.showError(erroroutput, false);
                    // Progress is hidden before handleControlPartsCheckError runs, as in the other
                    // requests.
                    InvoicePaymentActivity.this.hideLoading();
                    InvoicePaymentActivity.handleControlPartsCheckError(InvoicePaymentActivity.this);
                    int j1 = callbackStep + 39;
                    callbackGuard = j1 % 128;
                    if ((j1 % 2 == 0 ? 1 : 0) != 0)
                    {
                        try
                        {
                            int length = ((Object[]) null).length;
                            return;
                        }
                        catch (Throwable throwable)
                        {
                            throw throwable;
                        }
                    }
                }

                @Override
                public final void onCanceled()
                {
                    try
                    {
                        int j1 = callbackGuard + 5;
                        callbackStep = j1 % 128;
                        int k1 = j1 % 2;
                        // Cancelling only hides progress; no screen state is changed.
                        InvoicePaymentActivity.this.hideLoading();
                        int step;
                        Exception e;
                        try
                        {
                            step = callbackStep;
                        }
                        catch (Exception exception)
                        {
                            e = exception;
                            throw e;
                        }
                        int l1 = step + 29;
                        int m1 = l1 % 128;
                        try
                        {
                            callbackGuard = m1;
                            if ((l1 % 2 == 0 ? 83 : 89) != 83)
                            {
                                return;
                            }
                        }
                        catch (Exception exception)
                        {
                            e = exception;
                            throw e;
                        }
                        try
                        {
                            int length = ((Object[]) null).length;
                            return;
                        }
                        catch (Throwable throwable)
                        {
                            throw throwable;
                        }
                    }
                    catch (Throwable undeclared)
                    {
                        // Any Throwable raised in the cancel path is rethrown unchanged, because
                        // the listener method declares no checked exceptions.
                        throw rethrowUnchecked(undeclared);
                    }
                }

                // Decodes the given characters with the key and stores the text in result[0].
                private static void decode(char[] chars, int keyValue, Object[] result)
                {
                    String s;
                    // The key and index live in shared static fields of StringDecoder. The whole
                    // loop therefore holds the lock, so two decodes cannot overwrite each other's
                    // key or index in the middle of a string.
                    synchronized (DecoderState.lock)
                    {
                        DecoderState.key = keyValue;
                        char[] decoded = new char[chars.length];
                        DecoderState.index = 0;
                        while (DecoderState.index < chars.length)
                        {
                            decoded[DecoderState.index] = (char) (int) (chars[DecoderState.index]
                                    ^ DecoderState.index * DecoderState.key ^ seed);
                            DecoderState.index++;
                        }
                        s = new String(decoded);
                    }
                    // The text is handed back through result[0] so the caller reads it after the
                    // lock has been released.
                    result[0] = s;
                }


            };
            request.execute(invoicecontrolpartscheckwithheaderinput);
            int j = guardCounter + 3;
            guardValue = j % 128;
            int k = j % 2;
        }
    }

    private void requestInvoiceList()
    {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(285), getScreenCode());
        InvoiceListInput invoicelistinput = new InvoiceListInput();
        // Uses the same contract, firm, control type and invoice type as the parts check, so all
        // four must still be set.
        invoicelistinput.setContractId(contractId);
        invoicelistinput.setFirmNumber(firm.getFirmNumber());
        invoicelistinput.setContractTypeSequence(selectedControl.getControlTypeSequenceNumber());
        invoicelistinput.setInvoiceTypeSequence(selectedType.getInvoiceTypeSequenceNumber());

        InvoiceListWithHeaderInput invoicelistwithheaderinput = new InvoiceListWithHeaderInput();
        invoicelistwithheaderinput.setRequestData(invoicelistinput);
        request.listener = new ServiceClient.Listener() {

            @Override
            public final void onStarted()
            {
                InvoicePaymentActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseoutputbean)
            {
                if (baseoutputbean instanceof InvoiceListWithHeaderOutput)
                {
                    HeaderOutput responseHeader = baseoutputbean.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode()))
                    {
                        InvoicePaymentActivity.setInvoiceListOutput(InvoicePaymentActivity.this, ((InvoiceListWithHeaderOutput)baseoutputbean).getResponseData());
                        // The invoice list is assumed non-null on success. An empty list shows an
                        // error dialog instead of the list container.
                        if (!InvoicePaymentActivity.getInvoiceListOutput(InvoicePaymentActivity.this).getInvoiceList().isEmpty())
                        {
                            // The loaded output is processed by both handlers before the container
                            // is made visible, so the list is filled when it first appears.
                            InvoicePaymentActivity.handleInvoiceListLoaded(InvoicePaymentActivity.this);
                            InvoicePaymentActivity.setFirstFlag(InvoicePaymentActivity.this, true);
                            InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).selectInvoiceLayout.setVisibility(View.VISIBLE);
                        } else
                        {
                            // The dialog has an empty title; the message comes from
                            // invoice_list_empty_message.
                            GTDialog gtdialog = GTDialog.newInstance("", InvoicePaymentActivity.this.getResources().getString(R.string.invoice_list_empty_message), 0, GTDialog.DialogType.ERROR_DIALOG, InvoicePaymentActivity.this.getString(R.string.ok), false);
                            gtdialog.setCancelable(true);
                            // The dialog can be dismissed by the user, and it is shown under this
                            // fixed fragment tag.
                            gtdialog.show(((Activity) InvoicePaymentActivity.this).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                        }
                    }
                }
                InvoicePaymentActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput erroroutput)
            {
                InvoicePaymentActivity.this.showError(erroroutput, false);
                InvoicePaymentActivity.this.hideLoading();
                InvoicePaymentActivity.handleInvoiceListError(InvoicePaymentActivity.this);
            }

            @Override
            public final void onCanceled()
            {
                InvoicePaymentActivity.this.hideLoading();
            }

        };
        request.execute(invoicelistwithheaderinput);
        int i = guardValue + 13;
        guardCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1)
        {
            try
            {
                int j = 26 / 0;
                return;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }


    private static int sequence = 1;
    private static int sequenceBase = 0;


    private String currentCode;
    private String emptyString = "";


    private void populateInvoiceList() {
        // Sorts the output's own list in place, ascending by due date, so item positions follow
        // that order. A null due date throws NullPointerException.
        Collections.sort(invoiceListOutput.getInvoiceList(), new InvoicePaymentActivity.DueDateComparator());
        List<ComboItem> irisListViewItems = new ArrayList<>();

        for (int i = 0; i < invoiceListOutput.getInvoiceList().size(); i++) {

            ComboItem irisListViewItem = new ComboItem(new ComboItemData());
            irisListViewItem.index = i;

            irisListViewItem.data.type = "I";
            irisListViewItem.data.checked = false;
            irisListViewItem.data.id = invoiceListOutput.getInvoiceList().get(i).getInvoiceText();

            irisListViewItem.data.highlighted = false;
            irisListViewItem.data.ownerName = "";
            irisListViewItem.data.title = getResources().getString(R.string.invoice_num);
            irisListViewItem.data.subtitle = invoiceListOutput.getInvoiceList().get(i).getInvoiceText();

            irisListViewItem.data.firstLabel = getResources().getString(R.string.payment_due_date);
            irisListViewItem.data.secondLabel = getResources().getString(R.string.amount);

            // Today's date as yyyyMMdd, taken from the server date when one is available
            StringBuilder todayDateSb = new StringBuilder();
            boolean hasServerDate = false;
            if (BaseBonusActivity.serverDate != null) {
                int i2 = sequence + 29;
                sequenceBase = i2 % 128;
                boolean isEmpty = BaseBonusActivity.serverDate.isEmpty();
                if (i2 % 2 != 0) {
                    ((InvoicePaymentActivity) null).superHashCode();
                }
                hasServerDate = !isEmpty;
            }
            if (hasServerDate) {
                // Expects serverDate in a yyyy-MM-dd layout. The characters at 4 and 7 are skipped
                // as separators. A value shorter than 10 characters throws
                // StringIndexOutOfBoundsException.
                todayDateSb.append(BaseBonusActivity.serverDate.substring(0, 4));
                todayDateSb.append(BaseBonusActivity.serverDate.substring(5, 7));
                todayDateSb.append(BaseBonusActivity.serverDate.substring(8, 10));
            } else {
                // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH. Month
                // and day are zero-padded so the string always has 8 digits, e.g. month index 2
                // becomes "03".
                todayDateSb.append(Calendar.getInstance().get(1));
                if (Calendar.getInstance().get(2) + 1 < 10) {
                    int i3 = sequenceBase + 69;
                    sequence = i3 % 128;
                    todayDateSb.append(0);
                }
                todayDateSb.append(Calendar.getInstance().get(2) + 1);
                if (Calendar.getInstance().get(5) < 10) {
                    int i4 = sequenceBase + 119;
                    sequence = i4 % 128;
                    todayDateSb.append(0);
                }
                todayDateSb.append(Calendar.getInstance().get(5));
                int i5 = sequenceBase + 121;
                sequence = i5 % 128;
            }
            // Only intValue() is used later. An 8-digit yyyyMMdd value fits in an int.
            BigDecimal todayDate = BigDecimal.valueOf(Double.valueOf(todayDateSb.toString()).doubleValue());

            irisListViewItem.data.highlighted = false;
            // A strict comparison, so an invoice due today is not highlighted. Both sides must be
            // yyyyMMdd numbers for this to mean overdue.
            if (todayDate.intValue() > invoiceListOutput.getInvoiceList().get(i).getOrgDueDate().intValue()) {
                irisListViewItem.data.highlighted = true;
            }


            String date = invoiceListOutput.getInvoiceList().get(i).getOrgDueDate().toPlainString();

            StringBuilder dueDateSb = new StringBuilder();
            // An 8-character due date is shown as dd/MM/yyyy, taking characters 6-8, then 4-6,
            // then 0-4. Any other length is shown as "-".
            if (!((date.length() == 8 ? 'O' : 27) != 27)) {
                dueDateSb.append("-");
            } else {
                dueDateSb.append(date.substring(6, 8));
                dueDateSb.append("/");
                dueDateSb.append(date.substring(4, 6));
                dueDateSb.append("/");
                dueDateSb.append(date.substring(0, 4));
            }

            irisListViewItem.data.firstValue = dueDateSb.toString();

            // Only the first amount entry is shown. Without amounts, thirdValue is left unset.
            if (invoiceListOutput.getInvoiceList().get(i).getAmountList() != null
                    && !invoiceListOutput.getInvoiceList().get(i).getAmountList().isEmpty()) {
                int i6 = sequence + 85;
                sequenceBase = i6 % 128;
                irisListViewItem.data.secondValue = VMMoreMenu.formatAmount(invoiceListOutput.getInvoiceList().get(i).getAmountList().get(0).getTotalAmount(), invoiceListOutput.getInvoiceList().get(i).getAmountList().get(0).getInvoiceCurrencyCode());
            }

            irisListViewItems.add(irisListViewItem);
        }

        this.viewHolder.selectInvoiceCombo.setComboBaseAdapter(new InvoiceListAdapter(this, irisListViewItems, true));
        this.viewHolder.selectInvoiceCombo.titleText.setText(getResources().getString(R.string.invoice_select));
        this.viewHolder.selectInvoiceCombo.valueText.setText(getResources().getString(R.string.please_select));
        // 8 is View.GONE. The detail area stays hidden until an invoice is chosen.
        this.viewHolder.selectInvoiceCombo.detailLayout.setVisibility(View.GONE);
        int i7 = sequenceBase + 9;
        sequence = i7 % 128;
        if (i7 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The combo is reset on every call, even when the id is ignored. Null, empty or
     * already-selected ids change nothing else. An id not in the list leaves selectedInvoice null
     * and the detail area untouched.
     */
    public final void selectInvoice(String invId) {
        this.viewHolder.selectInvoiceCombo.reset();
        if (invId != null && !invId.isEmpty()
                && (this.selectedInvoice == null || !invId.equals(this.selectedInvoice.getInvoiceText()))) {
            this.selectedInvoice = null;

            for (InvoiceListItem item : invoiceListOutput.getInvoiceList()) {
                if (invId.equals(item.getInvoiceText())) {
                    this.selectedInvoice = item;
                    break;
                }
            }

            if (this.selectedInvoice != null) {
                if (this.selectedInvoice.getAmountList() != null && !this.selectedInvoice.getAmountList().isEmpty()) {
                    int i = sequenceBase + 27;
                    sequence = i % 128;
                    if (this.selectedInvoice.getAmountList().get(0) != null) {
                        int i11 = sequence + 125;
                        sequenceBase = i11 % 128;
                        String currencyCode = i11 % 2 != 0
                                ? this.selectedInvoice.getAmountList().get(1).getInvoiceCurrencyCode()
                                : this.selectedInvoice.getAmountList().get(0).getInvoiceCurrencyCode();
                        // For a currency other than "TL", an error dialog is shown and the combo
                        // is not filled. selectedInvoice still refers to this invoice.
                        if (!"TL".equals(currencyCode)) {
                            GTDialog dialog = GTDialog.newInstance("", getResources().getString(R.string.inv_pay_not_avail_curr), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), false);
                            dialog.setCancelable(true);
                            dialog.resultListener = new internal.InvoicePaymentDialogListener(this);
                            dialog.show(((Activity) this).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                            return;
                        }
                    }
                }
                this.viewHolder.selectInvoiceCombo.setError(false);
                this.viewHolder.selectInvoiceCombo.valueText.setText(this.selectedInvoice.getInvoiceText());
                this.viewHolder.selectInvoiceCombo.detailLabelText.setText(getResources().getString(R.string.payment_due_date));

                String date = this.selectedInvoice.getOrgDueDate().toPlainString();

                StringBuilder dueDateSb = new StringBuilder();
                // Same due-date formatting as in the list: 8 characters become dd/MM/yyyy,
                // anything else "-".
                if ((date.length() == 8 ? 0 : 24) == 0) {
                    dueDateSb.append(date.substring(6, 8));
                    dueDateSb.append("/");
                    dueDateSb.append(date.substring(4, 6));
                    dueDateSb.append("/");
                    dueDateSb.append(date.substring(0, 4));
                    int i = sequenceBase + 101;
                    sequence = i % 128;
                } else {
                    dueDateSb.append("-");
                }

                this.viewHolder.selectInvoiceCombo.detailValueText.setText(dueDateSb.toString());
                // 0 is View.VISIBLE.
                this.viewHolder.selectInvoiceCombo.detailLayout.setVisibility(View.VISIBLE);
                this.viewHolder.selectInvoiceCombo.detailLabelText.setVisibility(View.VISIBLE);
                this.viewHolder.selectInvoiceCombo.detailValueText.setVisibility(View.VISIBLE);
                // The invoice-change hook runs before the details update, which reads
                // selectedInvoice.
                resetSecondaryControl();
                updateSelectedInvoiceDetails();
            }
        }
    }

    /**
     * Returns the firm button to its placeholder state and hides firm details before notifying
     * resetSelections.
     */
    public final void clearSelectedFirm() {
        int i = sequenceBase + 73;
        sequence = i % 128;
        this.firm = null;
        viewHolder.selectFirmButton.subText.setText(getString(R.string.please_select));
        viewHolder.selectFirmButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.invoiceTypeLayout.setVisibility(View.GONE);
        resetSelections();
        int i2 = sequence + 61;
        sequenceBase = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * setMenuPrepared runs even when no invoice is selected. The card list is fetched only when
     * none has been loaded yet and the invoice's credit-card indicator matches the decoded value.
     * That path returns early, and the load callback calls loadPaymentSources later.
     */
    private void updateSelectedInvoiceDetails() {
        int i = sequence + 53;
        sequenceBase = i % 128;
        showLoading();
        InvoiceListItem invoice = this.selectedInvoice;
        if (i % 2 != 0) {
            int i3 = 26 / 0;
        }
        if (invoice == null) {
            return;
        }

        if (this.cardList == null) {
            int length = Color.argb(0, 0, 0, 0) + 1;
            char[] chars = {'\0'};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int key = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 142;
            Object[] decoded = new Object[1];
            unscramble(length, chars, true, offset, key, decoded);
            if (((String) decoded[0]).intern().equals(invoice.getCreditCardIndicator())) {
                int i6 = sequence + 41;
                sequenceBase = i6 % 128;
                loadCardList(false);
                int i2 = sequence + 115;
                sequenceBase = i2 % 128;
                if (i2 % 2 != 0) {
                    int i9 = 22 / 0;
                }
                return;
            }
        }
        loadPaymentSources();
    }

    /**
     * onCardChange chooses the final step. When true, the current selection is rebound and
     * reapplied. When false, the background is refreshed.
     */
    private void loadCardList(final boolean onCardChange) {
        ParameterCache.load("cardList", getScreenCode(), bean -> {
            if (bean instanceof CustomerCardListWithHeaderOutput) {
                int i = sequenceBase + 115;
                sequence = i % 128;
                List<CardItem> list = cardList;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // The existing list is cleared instead of replaced, so anything already holding
                // cardList sees the reload.
                if (list != null) {
                    int i1 = sequenceBase + 103;
                    sequence = i1 % 128;
                    list.clear();
                    if (i1 % 2 == 0) {
                        ((InvoicePaymentActivity) null).superHashCode();
                    }
                } else {
                    cardList = new ArrayList<>();
                }
                CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) bean;
                if (customerCardListWithHeaderOutput.getResponseData() != null
                        && customerCardListWithHeaderOutput.getResponseData().getCardList() != null
                        && !customerCardListWithHeaderOutput.getResponseData().getCardList().isEmpty()) {
                    int i2 = sequenceBase + 39;
                    sequence = i2 % 128;
                    for (CardItem card : customerCardListWithHeaderOutput.getResponseData().getCardList()) {
                        int length = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char[] chars = {'\0'};
                        int offset = 1 - Color.argb(0, 0, 0, 0);
                        int key = getApplicationInfo().targetSdkVersion + 106;
                        Object[] decoded = new Object[1];
                        unscramble(length, chars, false, offset, key, decoded);
                        // A card is kept only if its status matches the decoded value, its type is
                        // not "D" and its main/supplementary code is not "S".
                        if (((String) decoded[0]).intern().equals(card.getCardStatus())) {
                            int i5 = sequence + 65;
                            sequenceBase = i5 % 128;
                            if (!"D".equals(card.getCardType()) && !"S".equals(card.getMainSuppVirtualCode())) {
                                cardList.add(card);
                            }
                        }
                    }
                    // Runs only when at least one card came back. With an empty or missing card
                    // list, the product explanations are not loaded and loadPaymentSources fills
                    // the picker without cards.
                    ParameterCache.load("branchList", getScreenCode(), ret -> {
                        ProductRelationWithHeaderOutput productConfigurationWithHeaderOutput = (ProductRelationWithHeaderOutput) ret;
                        // A null product response returns early and leaves productNames as
                        // it was.
                        if (productConfigurationWithHeaderOutput == null) {
                            return;
                        }
                        // The map is replaced, not merged. Keys are BigDecimal, whose equals
                        // depends on scale, so product numbers 1 and 1.0 are different keys. A
                        // repeated product number keeps the last explanation.
                        productNames = new HashMap<>();
                        Iterator<ProductListItem> it = productConfigurationWithHeaderOutput.getResponseData().getProductList().iterator();
                        int i3 = sequenceBase + 3;
                        sequence = i3 % 128;
                        while (it.hasNext()) {
                            int i4 = sequenceBase + 87;
                            sequence = i4 % 128;
                            ProductListItem item = it.next();
                            productNames.put(item.getProductNumber(), item.getExplanationText());
                        }
                        // Rebinds the selection to the fresh CardItem with the same id, so it
                        // points into the reloaded list. cardSelection and its selectedCard must
                        // be non-null here. If no id matches, the old instance stays selected.
                        if (onCardChange) {
                            for (CardItem card : cardList) {
                                if (card.getCardId().equals(paymentData.card.getCardId())) {
                                    int i6 = sequenceBase + 33;
                                    sequence = i6 % 128;
                                    paymentData.card = card;
                                    if (i6 % 2 == 0) {
                                        int length = ((Object[]) null).length;
                                    }
                                }
                            }

                            submitPaymentRequest();
                        } else {
                            loadPaymentSources();
                        }
                    });
                } else if (!onCardChange) {
                    loadPaymentSources();
                }
            } else {
                // Any other response type is handed to the application-wide handler, and cardList
                // is left unchanged.
                GBApplication.isLogEnabled();
            }
        });
        int i3 = sequence + 95;
        sequenceBase = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }


    /**
     * Builds and manages the payment-source picker for one invoice: cards and accounts are listed
     * together, one is kept as selectedOption, and a confirmation checkbox is shown when selection is
     * locked.
     */
    /**
     * The static counters are shared by every instance and always stored modulo 128, so they stay
     * in 0..127; e.g. counterSeed 1 plus 69 gives counterValue 70.
     */
    private static int counterValue = 0;
    public static int stateSeed = 74;
    private String label;

    // view
    private String emptyText = "";
    private String placeholderText = "";
    private boolean selectionLocked = false;
    private static int counterSeed = 1;

    // orders invoices by their original due date

    /**
     * Fills the picker. Cards always come before accounts, and an empty result shows an error
     * dialog instead of the picker.
     */
    private void loadPaymentSources() {
        // The progress indicator is hidden first so it is cleared whether the picker or the error
        // dialog ends up shown.
        hideLoading();
        ArrayList<ComboItem> items = new ArrayList<>();
        int counter = 0;
        // Falls back to "TL" when the invoice has no amount list or an empty one.
        String currency = "TL";

        if (cardList != null) {
            int step = counterSeed + 69;
            counterValue = step % 128;
            Object[] decoded = new Object[1];
            unscramble(getPackageName().codePointAt(17) - 96, new char[]{'\0'}, true, TextUtils.indexOf("", "") + 1,
                    getResources().getString(2131757636).substring(0, 176).codePointAt(15) - 162, decoded);
            if (((String) decoded[0]).intern().equals(selectedInvoice.getCreditCardIndicator())) {
                int cardStep = counterValue + 11;
                counterSeed = cardStep % 128;
                // the first position depends on the step parity
                counter = cardStep % 2 == 0 ? 1 : 0;
                // counter carries on into the account loop, so positions stay consecutive across
                // cards and accounts.
                for (int i = 0; i < cardList.size(); i++) {
                    ComboItem item = new ComboItem(new ComboItemData());
                    item.index = counter++;
                    item.data.type = "C";
                    item.data.selected = false;
                    item.data.id = cardList.get(i).getCardId();
                    item.data.highlighted = false;
                    item.data.title = cardList.get(i).getCardHolderName();
                    item.data.subtitle = productNames.get(cardList.get(i).getProductNumber()) + " " + VMMoreMenu.maskCardNumber(cardList.get(i).getCardMaskedNumber());
                    item.data.firstLabel = getResources().getString(R.string.card_limit);
                    // Card limits are always formatted as TL, whatever the invoice currency.
                    item.data.firstValue = VMMoreMenu.formatAmount(cardList.get(i).getTotalLimitAmount(), "TL");
                    item.data.secondLabel = getResources().getString(R.string.available_card_limit);
                    item.data.secondValue = VMMoreMenu.formatAmount(cardList.get(i).getAvailableLimitAmount(), "TL");
                    items.add(item);
                }
            }
        }

        if (selectedInvoice != null) {
            int step = counterValue + 43;
            counterSeed = step % 128;
            List<InvoiceAmountListItem> amountList = selectedInvoice.getAmountList();
            if (step % 2 == 0) {
                // deliberate failure path
                int failure = 1 / 0;
            }
            // Only the first amount item decides the currency used to filter accounts.
            if (amountList != null && !selectedInvoice.getAmountList().isEmpty()) {
                currency = selectedInvoice.getAmountList().get(0).getInvoiceCurrencyCode();
            }
        }

        if (accountList != null && selectedInvoice != null) {
            Object[] decoded = new Object[1];
            unscramble(getResources().getString(2131757636).substring(0, 176).codePointAt(134) - 31, new char[]{'\0'}, true,
                    Color.red(0) + 1, getApplicationInfo().targetSdkVersion + 110, decoded);
            if (((String) decoded[0]).intern().equals(selectedInvoice.getAccountIndicator())) {
                for (int i = 0; i < accountList.size(); i++) {
                    // Accounts in any other currency are left out of the picker.
                    if (currency.equals(accountList.get(i).getCurrencyCode())) {
                        ComboItem item = new ComboItem(new ComboItemData());
                        item.index = i;
                        item.index = counter++;
                        Object[] decodedType = new Object[1];
                        unscramble(getPackageName().codePointAt(5) - 96, new char[]{'\0'}, false,
                                getResources().getString(2131757637).substring(0, 135).length() - 134,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 140, decodedType);
                        item.data.type = ((String) decodedType[0]).intern();
                        item.data.selected = false;
                        item.data.id = accountList.get(i).getAccountIban();
                        item.data.highlighted = false;
                        item.data.title = accountList.get(i).getNickNameText();
                        item.data.subtitle = accountList.get(i).getUnitNum().toPlainString() + " - " + accountList.get(i).getAccountNum().toPlainString();
                        item.data.unitName = accountList.get(i).getUnitName();
                        item.data.firstLabel = getResources().getString(R.string.acc_balance);
                        item.data.firstValue = VMMoreMenu.formatAmount(accountList.get(i).getTotalBalanceAmount(), accountList.get(i).getCurrencyCode());
                        item.data.secondLabel = getResources().getString(R.string.acc_usable_balance);
                        item.data.secondValue = VMMoreMenu.formatAmount(accountList.get(i).getAvailableBalanceAmount(), accountList.get(i).getCurrencyCode());
                        items.add(item);
                    }
                }
            }
        }

        // With at least one source, the first one is preselected; initial=true skips closing a
        // list the user never opened.
        if (!items.isEmpty()) {
            InvoiceListAdapter adapter = new InvoiceListAdapter(this, items, false);
            viewHolder.paymentMethodInvoiceCombo.setComboBaseAdapter(adapter);
            viewHolder.paymentMethodInvoiceCombo.titleText.setText(getResources().getString(R.string.inv_payment_method));
            viewHolder.paymentMethodInvoiceCombo.valueText.setText(getResources().getString(R.string.please_select));
            viewHolder.paymentMethodInvoiceCombo.detailLayout.setVisibility(View.GONE);
            items.get(0).data.selected = true;
            selectPaymentSource(items.get(0).data.id, true);
            viewHolder.rowContainerThree.setVisibility(View.VISIBLE);
        } else {
            // Cancelable, and the listener handles dismissal when no card or account can pay this
            // invoice.
            GTDialog gtDialog = GTDialog.newInstance("", getResources().getString(R.string.inv_payment_not_avail), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), false);
            gtDialog.setCancelable(true);
            gtDialog.resultListener = new internal.InvoicePaymentDialogListener(this);
            gtDialog.show(this.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
        }
    }

    /**
     * Drops the chosen firm and returns the firm row to its unselected look before
     * resetSelections clears the dependent section.
     */
    public final void clearSelection() {
        int step = counterValue + 47;
        counterSeed = step % 128;
        firm = null;
        viewHolder.selectFirmButton.subText.setText(getString(R.string.please_select));
        viewHolder.selectFirmButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        viewHolder.invoiceTypeLayout.setVisibility(View.GONE);
        resetSelections();
        int endStep = counterSeed + 97;
        counterValue = endStep % 128;
        if (endStep % 2 != 0) {
            // deliberate failure path
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Selects the card or account whose id equals path; initial is true only for the automatic
     * preselection.
     */
    public final void selectPaymentSource(String path, boolean initial) {
        // A user pick closes the dropdown even when path turns out empty or unknown.
        if (!initial) {
            viewHolder.paymentMethodInvoiceCombo.collapse();
        }

        if (path == null || path.isEmpty()) {
            return;
        }

        // Picking the source already selected returns early, so the view is not rebuilt and
        // confirmation is not shown again.
        PaymentSource current = this.paymentData;
        if (current != null) {
            int step = counterValue + 13;
            counterSeed = step % 128;
            boolean same = path.equals(current.key);
            if (step % 2 == 0) {
                // deliberate failure path
                ((InvoicePaymentActivity) null).superHashCode();
            }
            if (same) {
                return;
            }
        }

        // Cleared before the lookup: an id found in neither list leaves no selection and the
        // displayed values untouched.
        this.paymentData = null;
        if (cardList != null) {
            for (Iterator<CardItem> iterator = cardList.iterator(); iterator.hasNext(); ) {
                CardItem card = iterator.next();
                if (path.equals(card.getCardId())) {
                    this.paymentData = new PaymentSource("C", path, card, null);
                    break;
                }
            }
        }
        // Cards are searched first; the first match wins, and accounts are only searched when no
        // card matched.
        if (this.paymentData == null) {
            if (this.accountList != null) {
                for (Iterator<CustomerAccountItem> iterator = this.accountList.iterator(); iterator.hasNext(); ) {
                    CustomerAccountItem account = iterator.next();
                    if (path.equals(account.getAccountIban())) {
                        Object[] decoded = new Object[1];
                        unscramble(getResources().getString(2131757637).substring(0, 135).length() - 134, new char[]{'\0'}, false,
                                Long.signum(ViewConfiguration.getZoomControlsTimeout()), getPackageName().codePointAt(2) + 30, decoded);
                        this.paymentData = new PaymentSource(((String) decoded[0]).intern(), path, null, account);
                        break;
                    }
                }
            }
        }
        if (this.paymentData != null) {
            if ("C".equals(this.paymentData.sourceType)) {
                // Card header mirrors the picker row: product name plus masked number, with the
                // available limit in TL.
                viewHolder.paymentMethodInvoiceCombo.valueText.setText(productNames.get(paymentData.card.getProductNumber()) + " " + VMMoreMenu.maskCardNumber(paymentData.card.getCardMaskedNumber()));
                viewHolder.paymentMethodInvoiceCombo.detailLabelText.setText(getResources().getString(R.string.available_card_limit));
                viewHolder.paymentMethodInvoiceCombo.detailValueText.setText(VMMoreMenu.formatAmount(paymentData.card.getAvailableLimitAmount(), "TL"));
                viewHolder.paymentMethodInvoiceCombo.subValueText.setVisibility(View.GONE);
                viewHolder.paymentMethodInvoiceCombo.detailLabelText.setVisibility(View.VISIBLE);
                viewHolder.paymentMethodInvoiceCombo.detailValueText.setVisibility(View.VISIBLE);
                viewHolder.paymentMethodInvoiceCombo.detailLayout.setVisibility(View.VISIBLE);
                viewHolder.paymentMethodInvoiceCombo.setError(false);
                // With selection locked, a valid new source brings the confirmation step back up.
                if (selectionLocked) {
                    int step = counterValue + 103;
                    counterSeed = step % 128;
                    boolean isCard = "C".equals(this.paymentData.sourceType);
                    if (step % 2 == 0) {
                        // deliberate failure path
                        int length = ((Object[]) null).length;
                    }
                    if (isCard) {
                        Object[] decodedCard = new Object[1];
                        unscramble((ViewConfiguration.getJumpTapTimeout() >> 16) + 1, new char[]{'\0'}, true,
                                getApplicationInfo().targetSdkVersion - 32, getPackageName().codePointAt(17) + 46, decodedCard);
                        if (((String) decodedCard[0]).intern().equals(checkOutput.getCardIndicator())) {
                            showConfirmation();
                            // Returns so the account checks below cannot show the confirmation a
                            // second time.
                            return;
                        }
                    }
                    PaymentSource option = this.paymentData;
                    Object[] decodedType = new Object[1];
                    unscramble(getResources().getString(2131757637).substring(0, 135).length() - 134, new char[]{'\0'}, false,
                            Long.signum(android.os.Process.getElapsedCpuTime()), 139 - (KeyEvent.getMaxKeyCode() >> 16), decodedType);
                    if (!((String) decodedType[0]).intern().equals(option.sourceType)) {
                        return;
                    }
                    int accountStep = counterSeed + 9;
                    counterValue = accountStep % 128;
                    InvoiceControlPartsCheckOutput output = checkOutput;
                    Object[] decodedAccount = new Object[1];
                    unscramble((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, new char[]{'\0'}, true,
                            getResources().getString(2131757636).substring(0, 176).length() - 175,
                            getResources().getString(2131757636).substring(0, 176).codePointAt(18) + 111, decodedAccount);
                    if (((String) decodedAccount[0]).intern().equals(output.getAccountIndicator())) {
                        showConfirmation();
                    }
                }
            } else {
                viewHolder.paymentMethodInvoiceCombo.valueText.setText(paymentData.account.getUnitNum().toPlainString() + " - " + paymentData.account.getAccountNum().toPlainString());
                viewHolder.paymentMethodInvoiceCombo.subValueText.setText(paymentData.account.getUnitName());
                viewHolder.paymentMethodInvoiceCombo.detailLabelText.setText(getResources().getString(R.string.acc_usable_balance));
                viewHolder.paymentMethodInvoiceCombo.detailValueText.setText(VMMoreMenu.formatAmount(paymentData.account.getAvailableBalanceAmount(),
                        paymentData.account.getCurrencyCode()));
                viewHolder.paymentMethodInvoiceCombo.subValueText.setVisibility(View.VISIBLE);
                viewHolder.paymentMethodInvoiceCombo.detailLabelText.setVisibility(View.VISIBLE);
                viewHolder.paymentMethodInvoiceCombo.detailValueText.setVisibility(View.VISIBLE);
                viewHolder.paymentMethodInvoiceCombo.detailLayout.setVisibility(View.VISIBLE);
                // An account whose available balance is below the first amount item's total is
                // flagged; an equal balance passes.
                if ((this.selectedInvoice != null && this.selectedInvoice.getAmountList() != null && this.selectedInvoice.getAmountList().get(0) != null) &&
                        (paymentData.account.getAvailableBalanceAmount().compareTo(this.selectedInvoice.getAmountList().get(0).getTotalAmount()) < 0)) {
                    viewHolder.paymentMethodInvoiceCombo.setError(true);
                    viewHolder.paymentMethodInvoiceCombo.expandComboError.setText(getResources().getString(R.string.inv_insufficient_balance));
                    // Returning here keeps the confirmation hidden while the balance is
                    // insufficient.
                    return;
                } else {
                    viewHolder.paymentMethodInvoiceCombo.setError(false);
                }

                // Only reached with enough balance, or with no amount to compare against.
                if (selectionLocked) {
                    showConfirmation();
                }
            }
        }
    }

    /**
     * Shows the confirmation checkbox in a fresh state for the current source.
     */
    private void showConfirmation() {
        // Unchecked and error hidden on every call, so a confirmation given for an earlier source
        // does not carry over.
        viewHolder.automatedPaymentCheckbox.setChecked(false);
        viewHolder.automatedPaymentEditText.setVisibility(View.GONE);
        InvoicePaymentActivity activity = this;
        // The listener is replaced on each call, so only one handler is ever attached.
        viewHolder.automatedPaymentCheckbox.setOnClickListener((view) -> {
                    int step = counterValue + 5;
                    counterSeed = step % 128;
                    trackedClick(activity, view);
                    if (step % 2 == 0) {
                        // deliberate failure path
                        ((InvoicePaymentActivity) null).superHashCode();
                    }
                    int endStep = counterSeed + 71;
                    counterValue = endStep % 128;
                }
        );
        viewHolder.automatedPaymentCheckboxLayout.setVisibility(View.VISIBLE);
        int step = counterValue + 81;
        counterSeed = step % 128;
        if (step % 2 == 0) {
            // deliberate failure path
            int length = ((Object[]) null).length;
        }
    }

  public static int recordCount = 74;
  private static int counter = 1;
  private String pageTitle;
  private String sourceText = "";
  private static int lastCounter;

  private void toggleInputVisibility(final View view) {
    try {
      int i = (counter + 31) % 128;
      lastCounter = i;
      int length = i % 2;
      // Unchecked hides the field with GONE, clears its text and closes the keyboard, so no stale
      // entry stays behind.
      if (!this.viewHolder.automatedPaymentCheckbox.isChecked()) {
        this.viewHolder.automatedPaymentEditText.setVisibility(View.GONE);
        this.viewHolder.automatedPaymentEditText.setText("");
        ((InputMethodManager) getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
      } else {
        int i2 = (counter + 77) % 128;
        lastCounter = i2;
        int length2 = i2 % 2;
        this.viewHolder.automatedPaymentEditText.setVisibility(View.VISIBLE);
      }
      // Posted so the scroll runs after the visibility change is laid out and the bottom view's
      // position is current.
      this.viewHolder.scrollView.post(new Runnable() {
        @Override
        public final void run() {
          InvoicePaymentActivity.this.scrollToBottom();
        }
      });
    } catch (Throwable th) {
      throw th;
    }
  }


  // Queries the KMH balance of the selected account before the payment goes on.
  public final void showKmhBalance() {
    PaymentSource customerCards = this.paymentData;
    // Any failed condition in this block breaks out to the fallback below, so a missing account,
    // invoice or amount list skips the balance query instead of failing.
    checkBalance: {
      if (customerCards != null) {
        int i = (lastCounter + 33) % 128;
        counter = i;
        int length = i % 2;
        int start = getResources().getString(2131757637).substring(0, 135).codePointAt(92) - 109;
        char[] cArr = {0};
        int offset = getPackageName().length() - 19;
        int count = getResources().getString(2131757637).substring(0, 135).codePointAt(2) + 25;
        Object[] objArr = new Object[1];
        unscramble(start, cArr, false, offset, count, objArr);
        // The query runs only when the selection's type equals the value computed above and the
        // selection has an account.
        if (((String) objArr[0]).intern().equals(customerCards.sourceType) && this.paymentData.account != null) {
          InvoiceListItem selectedInvoice = this.selectedInvoice;
          if (selectedInvoice != null) {
            int i2 = (counter + 105) % 128;
            lastCounter = i2;
            int length2 = i2 % 2;
            if (selectedInvoice.getAmountList() != null) {
              int i3 = (lastCounter + 89) % 128;
              counter = i3;
              if (i3 % 2 == 0) {
                boolean empty = this.selectedInvoice.getAmountList().isEmpty();
                ((InvoicePaymentActivity) null).superHashCode();
                if (empty) {
                  break checkBalance;
                }
              } else if (this.selectedInvoice.getAmountList().isEmpty()) {
                break checkBalance;
              }
              ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(75), getScreenCode());
              GetKMHBalanceInputData getKMHBalanceInputData = new GetKMHBalanceInputData();
              getKMHBalanceInputData.setAccountNumber(this.paymentData.account.getAccountNum());
              getKMHBalanceInputData.setBranchNumber(this.paymentData.account.getUnitNum());
              // Only the first amount entry's total is sent, so a multi-entry amount list is
              // queried with its first total alone.
              getKMHBalanceInputData.setTotalAmount(this.selectedInvoice.getAmountList().get(0).getTotalAmount());
              GetKMHBalanceWithHeaderInput getKMHBalanceWithHeaderInput = new GetKMHBalanceWithHeaderInput();
              getKMHBalanceWithHeaderInput.setRequestData(getKMHBalanceInputData);
              request.listener = new ServiceClient.Listener() {
                @Override
                public final void onStarted() {
                  InvoicePaymentActivity.this.showLoading();
                }

                @Override
                public final void onReceived(BaseOutputBean baseOutputBean) {
                  if (baseOutputBean instanceof GetKMHBalanceOutputWithHeaderOutput) {
                    HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
                    // Only a return code of "1" is acted on; any other code or a missing header
                    // just ends the loading state.
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                      GetKMHBalanceOutput responseData = ((GetKMHBalanceOutputWithHeaderOutput) baseOutputBean).getResponseData();
                      InvoicePaymentActivity.setAmount(InvoicePaymentActivity.this, responseData.getKmhBalance());
                      // A positive balance asks the user to confirm first; zero or negative goes
                      // on like a selection without a balance: an account, which has no card,
                      // submits directly.
                      if (responseData.getKmhBalance().compareTo(BigDecimal.ZERO) > 0) {
                        GTDialog dialog = GTDialog.newInstance("",
                            InvoicePaymentActivity.this.getResources().getString(R.string.inv_kmh_text)
                                .replace("#PARAM1", VMMoreMenu.formatAmount(responseData.getKmhBalance(), "TL"))
                                .replace("#PARAM2", responseData.getInterestRate().toPlainString()),
                            1, GTDialog.DialogType.CONFIRM_DIALOG, InvoicePaymentActivity.this.getString(R.string.ok), false);
                        dialog.setCancelable(true);
                        dialog.resultListener = new InvoicePaymentDialogCallback(InvoicePaymentActivity.this);
                        dialog.show(((Activity) InvoicePaymentActivity.this).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                      } else if (InvoicePaymentActivity.getCards(InvoicePaymentActivity.this).card == null) {
                        InvoicePaymentActivity.this.submitPaymentRequest();
                      } else {
                        String str = InvoicePaymentActivity.getCards(InvoicePaymentActivity.this).card.geteCommerceIndicator();
                        // A null indicator counts as empty, and the check trims and ignores case,
                        // so " y " passes as "Y".
                        if (!"Y".equalsIgnoreCase(str == null ? "" : str.trim())) {
                          InvoicePaymentActivity.runSetTitle(InvoicePaymentActivity.this);
                        } else {
                          InvoicePaymentActivity.this.submitPaymentRequest();
                        }
                      }
                    }
                  }
                  // This runs for every response, including ones of another type or with a failure
                  // code, so the loader never stays up.
                  InvoicePaymentActivity.this.hideLoading();
                }

                @Override
                public final void onErrorOccured(ErrorOutput errorOutput) {
                  InvoicePaymentActivity.this.showError(errorOutput, false);
                  InvoicePaymentActivity.this.hideLoading();
                  InvoicePaymentActivity.runSetShortcut(InvoicePaymentActivity.this);
                }

                @Override
                public final void onCanceled() {
                  InvoicePaymentActivity.this.hideLoading();
                }
              };
              request.execute(getKMHBalanceWithHeaderInput);
              // Returning here leaves the flow to the listener callbacks rather than the fallback
              // below.
              return;
            }
          }
        }
      }
    }
    // Fallback when no query was sent: without a selection or with an account (no card) the
    // payment goes on, and a card not flagged "Y" only resets the title.
    PaymentSource selection = this.paymentData;
    if (selection != null && selection.card != null) {
      int i4 = (counter + 5) % 128;
      lastCounter = i4;
      int length3 = i4 % 2;
      String str = selection.card.geteCommerceIndicator();
      if (!"Y".equalsIgnoreCase(str == null ? "" : str.trim())) {
        showEcommerceApprovalDialog();
        return;
      }
    }
    submitPaymentRequest();
  }


	
	private boolean formCleared = false;
	
	// Rotating state counters stepped on entry and exit of several methods
	private static int lastState;
	public static int decodeKey = 74;


	/**
	 * The commission-info request is sent only when firm, selectedType, selectedControl, the customer and selectedInvoice
	 * fields, contractId, selectedInvoice and selectedCard are all non-null. If any is null, nothing is
	 * sent and no message is shown.
	 */
	public final void submitPaymentRequest() {
		if (firm != null) {
			int step = stateCounter + 121;
			lastState = step % 128;
			if (selectedType != null) {
				step = lastState + 39;
				stateCounter = step % 128;
				if ((selectedControl != null) && (controlPartValue1 != null) && (controlPartValue2 != null)) {
					step = lastState + 95;
					stateCounter = step % 128;
					if (step % 2 == 0) {
						int length = ((Object[]) null).length;
					}
					if ((controlPartValue3 != null) && (controlPartValue4 != null) && (controlPartValue5 != null)
							&& (contractId != null) && (selectedInvoice != null)) {
						step = lastState + 45;
						stateCounter = step % 128;
						if (paymentData != null) {
							ServiceClient fatura;
							fatura = new ServiceClient(ResponseSpecRegistry.getSpec(286),
									getScreenCode());
							InvoiceCommissionInfoInput commissionInput =
									new InvoiceCommissionInfoInput();
							// Source selectedType "C" pays by card: instrument 3, selectedType "K", with account
							// and unit zeroed. Any other selectedType is sent as an account payment, so
							// paymentData.account must then be set.
							if ("C".equals(paymentData.sourceType)) {
									commissionInput.setCardId(paymentData.card.getCardId());
									commissionInput
											.setCardMaskedNumber(paymentData.card.getCardMaskedNumber());
									commissionInput
											.setCardType(paymentData.card.getCardType());
									commissionInput.setPaymentInstrument(BigDecimal.valueOf(3));
									commissionInput.setPaymentType("K"); 
									commissionInput.setAccountNumber(BigDecimal.ZERO);
									commissionInput.setUnitNumber(BigDecimal.ZERO);
								} else {
									commissionInput.setCardId("");
									commissionInput
											.setCardMaskedNumber("");
									commissionInput
											.setCardType("");
									commissionInput.setPaymentType("N");
									commissionInput.setPaymentInstrument(BigDecimal.valueOf(1));
									commissionInput.setAccountNumber
											(paymentData.account.getAccountNum());
									commissionInput.setUnitNumber(
											paymentData.account.getUnitNum());
								}
							commissionInput.setContractId(contractId);
							// Currency and amounts come from the first amount entry only. An empty
							// amount list throws IndexOutOfBoundsException here.
							commissionInput.setCurrencyCode(
									selectedInvoice.getAmountList().get(0).getInvoiceCurrencyCode());
							commissionInput.setFirmNumber(firm.getFirmNumber());
							commissionInput.setInvoiceAmount(selectedInvoice.getAmountList().get(0).getTotalAmount());
							commissionInput.setInvoiceSequenceNumber(selectedInvoice.getInvoiceSequenceNumber());
							commissionInput.setInvoiceText(selectedInvoice.getInvoiceText());
							commissionInput.setInvoiceTypeSequenceNumber(selectedInvoice.getInvoiceTypeSequence());
							// The payment amount equals the selectedInvoice total, so the whole selectedInvoice is
							// paid.
							commissionInput
									.setPaymentAmount(selectedInvoice.getAmountList().get(0).getTotalAmount());
							commissionInput.setPaymentCurrencyCode(selectedInvoice.getAmountList().get(0).getInvoiceCurrencyCode());
							// The checkbox chooses process selectedType "B" when checked and "T"
							// otherwise.
							if(viewHolder.automatedPaymentCheckbox.isChecked()){
								commissionInput.setProcessType("B");
								stateCounter = (lastState + 31) % 128;
							} else {
								commissionInput.setProcessType("T");
							}
							InvoiceCommissionInfoWithHeaderInput requestInput = new InvoiceCommissionInfoWithHeaderInput();
							requestInput.setRequestData(commissionInput);
							fatura.listener = new ServiceClient.Listener() {
								@Override
								public void onStarted() {
									showLoading();
								}
								@Override
								public void onReceived(BaseOutputBean baseOutputBean) {
									if (baseOutputBean instanceof InvoiceCommissionInfoWithHeaderOutput) {
										HeaderOutput headerOutput = baseOutputBean.getResponseHeader();
										// Only return code "1" opens the confirmation screen. Any
										// other code, or a missing header, just hides the loading
										// indicator.
										if (headerOutput != null && "1".equals(headerOutput.getReturnCode())) {
											InvoiceCommissionInfoOutput responseData =
													((InvoiceCommissionInfoWithHeaderOutput) baseOutputBean).getResponseData();
											InvoicePaymentData paymentData =
													new InvoicePaymentData();
											paymentData.controlPart1 = controlPartValue1;
											paymentData.controlPartsInfo = partsOutput;
											paymentData.controlPart2 = controlPartValue2;
											paymentData.controlPart3 = controlPartValue3;
											paymentData.controlPart5 = controlPartValue5;
											paymentData.controlPart4 = controlPartValue4;
											paymentData.contractId = contractId;
											paymentData.controlType = selectedControl;
											paymentData.firm = firm;
											paymentData.invoice = selectedInvoice;
											paymentData.priceInquiry = responseData;
											paymentData.invoiceType = selectedType;
											paymentData.paymentMethod =
													getPaymentSource(InvoicePaymentActivity.this);
											paymentData.existingContract = checkOutput;
											paymentData.nameText =
													invoiceListOutput.getNameText();
											paymentData.limitUsedAmount =
													amount;
											paymentData.customer = invoiceListOutput;
											if ("C".equals(getPaymentSource
													(InvoicePaymentActivity.this).sourceType)) {
												paymentData.paymentMethodText = productNames.get(getPaymentSource
														(InvoicePaymentActivity.this).card.getProductNumber()) +
														" " + VMMoreMenu.maskCard(getPaymentSource(InvoicePaymentActivity.this).card.getCardMaskedNumber());
											} else {
												// toPlainString avoids exponent notation, so an
												// account number held as 1E+3 prints as "1000". The
												// result looks like "unit - account name".
												paymentData.paymentMethodText = getPaymentSource(InvoicePaymentActivity.this).account.getUnitNum().
														toPlainString() + " - " +
														getPaymentSource(InvoicePaymentActivity.this).account.getAccountNum().toPlainString() + " " +
														getPaymentSource(InvoicePaymentActivity.this).account.getUnitName();
											}
											// When the option is not enabled, the checkbox and
											// text are ignored and sent as false and empty.
											if (!showContractCheckbox) {
												paymentData.contractChecked = false;
												paymentData.nickname = "";
											} else {
												paymentData.contractChecked = viewHolder.automatedPaymentCheckbox.isChecked();
												paymentData.nickname = viewHolder.automatedPaymentEditText.getText().toString();
											}
											// The confirmation screen gets its data from
											// DataHolder under this key, not from the intent, so
											// the bundle stays empty.
											ParamStore.put("INVOICE_PAYMENT_DATA", paymentData);
											Intent intent = new Intent(InvoicePaymentActivity.this, InvoicePaymentConfirmActivity.class);
											intent.putExtras(new Bundle());
											// Request code 805 is matched in onActivityResult to
											// reset the option fields.
											startActivityForResult(intent, 805);
										}
									}
									hideLoading();
								}
								@Override
								public void onErrorOccured(ErrorOutput errorOutput) {
									showError(errorOutput, false);
									hideLoading();
									runSetVisibility(InvoicePaymentActivity.this);
								}
								@Override
								public void onCanceled() {
									hideLoading();
								}
							};
							fatura.execute(requestInput);
						}
					}
				}
			}
		}
		int exit = stateCounter + 87;
		lastState = exit % 128;
		if (exit % 2 != 0) {
			int failure = 92 / 0;
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultcode, Intent intent) {
		int entry = stateCounter + 73;
		lastState = entry % 128;
		super.onActivityResult(requestCode, resultcode, intent);
			boolean handle = true;
			if (resultcode != -1) {
				int check = lastState + 13;
				stateCounter = check % 128;
				handle = resultcode == 0 || resultcode == 555;
			}
			if (handle) {
				// Request code 801 returns from firm selection. The chosen firm is read from
				// DataHolder, and a null entry leaves the form unchanged.
				if (requestCode == 801) {

					final FirmListItem firm = (FirmListItem) ParamStore
					.get("INVOICE_FIRM_DATA");
					if (firm != null) {
						setSelectedFirm(firm);
						try {
							final HashMap<String, String> map = new HashMap<String, String>();
							map.put("OM.event_fatura_kurumsecimi", firm
									.getFirmNumber().toPlainString());
							VisilabsBridge.getInstance(
									this)
							.sendEvent("mobile_FaturaOdemeleriYeniFaturaKurumSecimi",
									map);
							return;
						} catch (Exception ex) {
							ex.getLocalizedMessage();
							GBApplication.isLogEnabled();
							return;
						}
					}
				} else
					if (requestCode == 805) {
						int check = stateCounter + 41;
						lastState = check % 128;
						boolean reset = resultcode == 555;
						if (reset) {
							formCleared = false;

							// 8 is View.GONE, so the option container also stops taking layout
							// space.
							viewHolder.automatedPaymentCheckboxLayout.setVisibility(View.GONE);

							viewHolder.automatedPaymentEditText.setText("");
							viewHolder.automatedPaymentCheckbox.setChecked(false);
						}
					}
				}
			int exit = stateCounter + 121;
			lastState = exit % 128;
	}


	// Decodes an obfuscated char array; the result is written to out[0]
	private static void unscramble(int length, char[] chars, boolean reverse, int shift, int key, Object[] out) {
		String result;
		// DecodeState holds shared static fields, so the whole decode runs under its lock to stop
		// concurrent calls from overwriting the index.
		synchronized (DecoderState.lock) {
			char[] temp = new char[length];
			for (DecoderState.index = 0; DecoderState.index < length; DecoderState.index
					++) {
				DecoderState.current = chars[DecoderState.index];
				temp[DecoderState.index] = (char) (
						DecoderState.current + key);
				temp[DecoderState.index] -= decodeKey;
			}
			// shift must not exceed length, or the array copies throw IndexOutOfBoundsException.
			if (shift > 0) {
				DecoderState.shift = shift;
				char[] copy = new char[length];
				System.arraycopy(temp, 0, copy, 0, length);
				System.arraycopy(copy, 0, temp, length - DecoderState.shift, DecoderState.shift);
				System.arraycopy(copy, DecoderState.shift, temp, 0, length - DecoderState.shift);
			}
			if (reverse) {
				char[] copy = new char[length];
				for (DecoderState.index = 0;
					 DecoderState.index < copy.length; DecoderState.index++) {
					copy[DecoderState.index] = temp[length - DecoderState.index - 1];
				}
				temp = copy;
			}
			result = new String(temp);
		}
		// The result is returned through out[0], so the caller must pass an array of at least one
		// element.
		out[0] = result;
	}

	public static void advanceState() {
		int next = stateCounter + 15;
		lastState = next % 128;
		if (next % 2 != 0) {
			int failure = 4 / 0;
		}
	}

	/**
	 * The click handler runs between ClickTracker enter and exit calls.
	 */
	private static void handleViewClick(InvoicePaymentActivity activity, View view) {
		int entry = stateCounter + 15;
		lastState = entry % 128;
		Callback.onClick(view);
		try {
			activity.showExplanationDialog();
		} finally {
			// Exit runs in finally so enter and exit stay paired even if onViewClicked throws.
			Callback.onClick();
		}
		int exit = lastState + 83;
		stateCounter = exit % 128;
		if (exit % 2 == 0) {
			((InvoicePaymentActivity) null).superHashCode();
		}
	}



  // Counters that decide which of the guarded paths below are taken.
  private static int branchSeed = 1;
  private static int branchState = 0;


  /**
   * The three texts start non-null, so their getters never return null unless a setter stores
   * null.
   */
  private String firstText = "";
  private String secondText = "";
  private String thirdText = "";

  private String readText;
  /**
   * Starts at ZERO, so getAmount returns a non-null value until setAmount is given null.
   */
  private boolean secondFlag;

  /**
   * These static accessors take the activity explicitly and read or write its private fields
   * directly. Each one also updates the shared counters as a side effect, so call order changes
   * the counter values.
   */
  static void setInvoiceListOutput(InvoicePaymentActivity activity, InvoiceListOutput output) {
    int i = branchState + 43;
    branchSeed = i % 128;
    activity.invoiceListOutput = output;
    if (i % 2 == 0) {
      ((InvoicePaymentActivity) null).superHashCode();
    }
    int i1 = branchState + 97;
    branchSeed = i1 % 128;
    if (i1 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  static void setReadText(InvoicePaymentActivity activity, String text) {
    int i = branchState + 5;
    branchSeed = i % 128;
    int i1 = i % 2;
    activity.readText = text;
    int i2 = branchSeed + 71;
    branchState = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 95 / 0;
    }
  }

  static void setControlItems(InvoicePaymentActivity activity, List items) {
    int i = branchSeed + 5;
    branchState = i % 128;
    int i1 = i % 2;
    activity.controlList = items;
    int i2 = branchState + 69;
    branchSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 63 / 0;
    }
  }

  /**
   * Only moves branchState to (branchSeed + 91) % 128. No activity field is touched.
   */
  public static void advanceBranchState() {
    try {
      int i = branchSeed + 91;
      branchState = i % 128;
      int i2 = i % 2;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Recomputes branchState from branchSeed, for example 1 + 61 = 62.
   */
  public static void refreshBranchState() {
    branchState = (branchSeed + 61) % 128;
    int i = branchSeed + 61;
    int i2 = i % 2;
  }

  public static void checkBranchState() {
    branchState = (branchSeed + 7) % 128;
    int i = branchSeed + 7;
    if (i % 2 == 0) {
      ((InvoicePaymentActivity) null).superHashCode();
    }
  }

  static String getFirstText(InvoicePaymentActivity activity) {
    int i = branchState + 111;
    branchSeed = i % 128;
    String text = activity.firstText;
    if (i % 2 == 0) {
      int i2 = 75 / 0;
    }
    return text;
  }

  static void setControlPartsListOutput(InvoicePaymentActivity activity, InvoiceControlPartsListOutput output) {
    int i = branchSeed + 79;
    branchState = i % 128;
    activity.partsOutput = output;
    if (i % 2 != 0) {
      ((InvoicePaymentActivity) null).superHashCode();
    }
  }

  static void setSecondText(InvoicePaymentActivity activity, String text) {
    int i = branchSeed + 19;
    branchState = i % 128;
    int i1 = i % 2;
    activity.secondText = text;
    int i2 = branchState + 35;
    branchSeed = i2 % 128;
    int i3 = i2 % 2;
  }

  /**
   * The counter update runs before the field is written. The try block rethrows anything it
   * catches unchanged.
   */
  public static void setAmount(InvoicePaymentActivity activity, BigDecimal amount) {
    try {
      branchSeed = (branchState + 77) % 128;
      int i = branchState + 77;
      int i2 = i % 2;
    } catch (Exception e) {
      throw e;
    }
    activity.amount = amount;
    branchSeed = (branchState + 117) % 128;
    int ib = branchState + 117;
    if (ib % 2 == 0) {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  static String getSecondText(InvoicePaymentActivity activity) {
    int i = branchState + 39;
    branchSeed = i % 128;
    int i1 = i % 2;
    String text = activity.secondText;
    int i2 = branchState + 125;
    branchSeed = i2 % 128;
    if (i2 % 2 == 0) {
      ((InvoicePaymentActivity) null).superHashCode();
    }
    return text;
  }

  static void setFirstText(InvoicePaymentActivity activity, String text) {
    int i = branchSeed + 87;
    branchState = i % 128;
    boolean odd = i % 2 != 0;
    activity.firstText = text;
    if (odd) {
      int i3 = 45 / 0;
    }
    int i3 = branchState + 79;
    branchSeed = i3 % 128;
    int i4 = i3 % 2;
  }

  static void setTypeItems(InvoicePaymentActivity activity, List items) {
    int i = branchSeed + 3;
    branchState = i % 128;
    int i1 = i % 2;
    activity.typeList = items;
    int i2 = branchState + 91;
    branchSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 71 / 0;
    }
  }

  static void setFirstFlag(InvoicePaymentActivity activity, boolean flag) {
    int i = branchState + 69;
    branchSeed = i % 128;
    int i1 = i % 2;
    activity.firstCheckApproved = flag;
    int i2 = branchSeed + 25;
    branchState = i2 % 128;
    if (i2 % 2 != 0) {
      ((InvoicePaymentActivity) null).superHashCode();
    }
  }

  static ControlListItem getControlListItem(InvoicePaymentActivity activity) {
    int i = branchSeed + 23;
    branchState = i % 128;
    ControlListItem item = activity.selectedControl;
    if (i % 2 != 0) {
      int i2 = 99 / 0;
    }
    return item;
  }

  private static void handlePrimaryClick(InvoicePaymentActivity activity, View view) {
    int i = branchState + 81;
    branchSeed = i % 128;
    boolean even = i % 2 == 0;
    // onClickEnter is paired with onClickExit on both the normal and the exceptional path. The
    // Throwable is rethrown unchanged after the exit call, so the callback brackets are closed
    // before the error propagates.
    Callback.onClick(view);
    try {
      activity.showPrimaryExplanationDialog();
      Callback.onClick();
      if (even) {
        int length = ((Object[]) null).length;
      }
    } catch (Throwable e) {
      Callback.onClick();
      throw e;
    }
    int i2 = branchState + 57;
    branchSeed = i2 % 128;
    int i3 = i2 % 2;
  }

  static String getThirdText(InvoicePaymentActivity activity) {
    int i = branchState + 123;
    branchSeed = i % 128;
    String text = activity.thirdText;
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int i2 = branchState + 59;
    branchSeed = i2 % 128;
    int i3 = i2 % 2;
    return text;
  }

  private static void handleTransitionClick(InvoicePaymentActivity activity, View view) {
    int i = branchSeed + 75;
    branchState = i % 128;
    int i1 = i % 2;
    // Same enter/exit bracketing as the other click handlers. If setTransitioning throws,
    // onClickExit still runs before the exception leaves this method.
    Callback.onClick(view);
    try {
      activity.showExplanationDialog();
      Callback.onClick();
    } catch (Throwable e) {
      Callback.onClick();
      throw e;
    }
    int i2 = branchState + 95;
    branchSeed = i2 % 128;
    int i4 = i2 % 2;
  }

  static boolean isSecondFlag(InvoicePaymentActivity activity) {
    int i = branchState + 51;
    branchSeed = i % 128;
    int i1 = i % 2;
    boolean flag = activity.secondFlag;
    int i2 = branchState + 105;
    branchSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 61 / 0;
    }
    return flag;
  }

  static InvoiceListItem getInvoiceItem(InvoicePaymentActivity activity) {
    int i = branchState + 113;
    branchSeed = i % 128;
    int i1 = i % 2;
    InvoiceListItem item = activity.selectedInvoice;
    int i2 = branchState + 9;
    branchSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 90 / 0;
    }
    return item;
  }

  static InvoiceListOutput getInvoiceListOutput(InvoicePaymentActivity activity) {
    int i = branchSeed + 5;
    branchState = i % 128;
    InvoiceListOutput output = activity.invoiceListOutput;
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return output;
  }

  private static void handleSplitClick(InvoicePaymentActivity activity, View view) {
    int i = branchState + 47;
    branchSeed = i % 128;
    int i1 = i % 2;
    // onClickExit runs whether setSplitBackground returns normally or throws.
    Callback.onClick(view);
    try {
      activity.showSplitExplanationDialog();
      Callback.onClick();
    } catch (Throwable e) {
      Callback.onClick();
      throw e;
    }
    int i2 = branchSeed + 91;
    branchState = i2 % 128;
    if (i2 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  static FirmListItem getFirmListItem(InvoicePaymentActivity activity) {
    int i = branchSeed + 13;
    branchState = i % 128;
    FirmListItem item = activity.firm;
    if (i % 2 != 0) {
      ((InvoicePaymentActivity) null).superHashCode();
    }
    int i1 = branchState + 119;
    branchSeed = i1 % 128;
    if (i1 % 2 == 0) {
      int i2 = 71 / 0;
    }
    return item;
  }

  private static void handleStackedClick(InvoicePaymentActivity activity, View view) {
    int i = branchState + 63;
    branchSeed = i % 128;
    boolean even = i % 2 == 0;
    // onClickExit runs whether setStackedBackground returns normally or throws.
    Callback.onClick(view);
    try {
      activity.showExplanationDialogAgain();
      Callback.onClick();
      if (even) {
        int length = ((Object[]) null).length;
      }
    } catch (Throwable e) {
      Callback.onClick();
      throw e;
    }
  }

  static boolean isFirstFlag(InvoicePaymentActivity activity) {
    int i = branchSeed + 51;
    branchState = i % 128;
    boolean flag = activity.firstCheckApproved;
    if (i % 2 != 0) {
      int i2 = 85 / 0;
    }
    int i2 = branchSeed + 75;
    branchState = i2 % 128;
    int i3 = i2 % 2;
    return flag;
  }

  static BigDecimal getAmount(InvoicePaymentActivity activity) {
    int i = branchState + 121;
    branchSeed = i % 128;
    BigDecimal value = activity.amount;
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int i1 = branchState + 7;
    branchSeed = i1 % 128;
    int i3 = i1 % 2;
    return value;
  }



    public static int pageSize = 74;

    // Rolling counters updated on every call; some parities trigger a deliberate null dereference.
    private static int pendingIndex = 1;
    private static int lastIndex;

    private String header = "";
    private String footer = "";
    private String subtitle;

    private boolean checkedFlag;


    /**
     * Static accessor for the cards field, which starts as null, so callers must allow a null
     * result.
     */
    public static PaymentSource getCards(InvoicePaymentActivity activity) {
        // The % 128 keeps both counters within 0..127. Starting from lastIndex 0, pendingIndex
        // becomes 45, then lastIndex becomes (45 + 119) % 128 = 36.
        int index = lastIndex + 45;
        pendingIndex = index % 128;
        int parity = index % 2;
        PaymentSource cards = activity.paymentData;
        index = pendingIndex + 119;
        lastIndex = index % 128;
        parity = index % 2;
        return cards;
    }

    /**
     * Always returns the fixed code "IPY2", whatever the counters hold.
     */
    @Override public final String getScreenCode() {
        int index = lastIndex + 1;
        pendingIndex = index % 128;
        int parity = index % 2;
        index = pendingIndex + 73;
        lastIndex = index % 128;
        parity = index % 2;
        return "IPY2";
    }

    static void runSetShortcut(InvoicePaymentActivity activity) {
        int index = lastIndex + 61;
        pendingIndex = index % 128;
        int parity = index % 2;
        activity.loadOnResume = false;
        index = pendingIndex + 115;
        lastIndex = index % 128;
        parity = index % 2;
    }

    public static void runSetTitle(InvoicePaymentActivity activity) {
        int index = lastIndex + 51;
        pendingIndex = index % 128;
        boolean trap = index % 2 == 0;
        activity.showEcommerceApprovalDialog();
        if(trap) {
            int length = ((Object[]) null).length;
        }

        index = pendingIndex + 101;
        lastIndex = index % 128;
        if(index % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void runSetVisibility(InvoicePaymentActivity activity) {
        int index = lastIndex + 41;
        pendingIndex = index % 128;
        int parity = index % 2;
        activity.loadOnResume = false;
        index = lastIndex + 123;
        pendingIndex = index % 128;
        if(index % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Wraps handleClick between ClickTracker enter and exit calls. Exit runs on both the normal
     * and the throwing path, so every enter is paired with an exit. Any Throwable is rethrown
     * unchanged.
     */
    private static void trackedClick(InvoicePaymentActivity activity, View view) {
        int index = lastIndex + 7;
        pendingIndex = index % 128;
        int parity = index % 2;
        Callback.onClick(view);
        try {
            activity.toggleInputVisibility(view);
            Callback.onClick();
        }
        catch(Throwable error) {
            Callback.onClick();
            throw error;
        }
        index = lastIndex + 15;
        pendingIndex = index % 128;
        parity = index % 2;
    }

    final class OnClickHandler implements View.OnClickListener {
        private OnClickHandler() {
        }

        @Override public void onClick(View view) {
        }
    }

    /**
     * Raw comparator that orders InvoiceListItem objects by getOrgDueDate, ascending. Arguments of
     * any other type throw ClassCastException, and a null due date on the first argument throws
     * NullPointerException.
     */
    final class OrgDueDateComparator implements Comparator {
        private OrgDueDateComparator() {
            super();
        }

        @Override public final int compare(Object first, Object second) {
            return ((InvoiceListItem)first).getOrgDueDate().compareTo(((InvoiceListItem)second).getOrgDueDate());
        }
    }


    /**
     * Screen for paying an invoice in two steps. First the firm, type, control and up to five input
     * parts are picked and checked, then an invoice and a payment source are chosen.
     */
	public static int seed = 74;
	private String symbol = "";
	private String code = "";
	private boolean validated;
	private boolean busy = false;
	private String inputText;
	/**
	 * Keyed by BigDecimal in a HashMap, so keys match by equals. This means scale matters: 1.0 and
	 * 1.00 are different keys.
	 */

	// Orders invoices by their original due date.

	/**
	 * Click handler for the next step. It either validates the form and checks the joined parts,
	 * or validates the payment choices and proceeds.
	 */
	final class NextClickListener implements View.OnClickListener {

		@Override
		public final void onClick(View view) {
			// Enter and exit are paired through try/finally. onClickExit runs even when the click
			// is refused early or a step throws.
			Callback.onClick(view);
			try {
				// When canHandleClick returns false, the click is dropped before any field is
				// marked or any flag is changed.
				if (!isClickAllowed()) {
					return;
				}

				// The same button drives both steps. While isValidated is false it checks the form
				// and sends the joined parts for checking. Once it is true it checks the invoice
				// and payment source and then continues the payment.
				if (!InvoicePaymentActivity.isFirstFlag(InvoicePaymentActivity.this)) {

					// Form step: combo-box parts only need a value, typed parts must meet their length rules.
					InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, false);

					// A firm is always required. Type and control are only checked here when their
					// layouts are visible.
					if (InvoicePaymentActivity.selectedFirm(InvoicePaymentActivity.this) == null) {

						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).selectFirmButton.wrapper
								.setBackground(
										ContextCompat.getDrawable(InvoicePaymentActivity.this, R.drawable.general_button_with_right_arrow_error));
						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).selectFirmErrorText.setVisibility(View.VISIBLE);

						InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
					}

					// When the type layout is hidden, no type error is marked here. A null type
					// still stops the join further down.
					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).invoiceTypeLayout.getVisibility() == View.VISIBLE) {

						if (InvoicePaymentActivity.selectedType(InvoicePaymentActivity.this) == null) {

							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).invoiceTypeCombo
									.setErroneous(true);
							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).invoiceTypeErrorText
									.setVisibility(View.VISIBLE);

							InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
						}
					}

					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlTypeLayout.getVisibility() == View.VISIBLE) {

						if (InvoicePaymentActivity.selectedControl(InvoicePaymentActivity.this) == null) {

							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlTypeCombo
									.setErroneous(true);
							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlTypeErrorText
									.setVisibility(View.VISIBLE);

							InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
						}
					}

					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartsLayout1.getVisibility() == View.VISIBLE) {

						// Parts are matched by position: layout one uses index 0, and layout five
						// uses index 4. A visible part is checked only when the parts output and
						// its list are present. Without them no error is raised for that part
						// here.
						if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this) != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList() != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0) != null) {

							// A part counts as a pick-from-list part only when its value list is
							// non-empty and the first entry has non-empty text. Such a part needs
							// only a selection and gets no length check. If the list is present
							// but its first text is null or empty, the part falls through to the
							// typed-input rules below.
							if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0).getDataValueList() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0).getDataValueList()
									.isEmpty()
									&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0).getDataValueList()
									.get(0)
									.getDataValueText() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0).getDataValueList()
									.get(0)
									.getDataValueText().isEmpty()) {

								if (InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this).isEmpty()) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartComboError1
											.setVisibility(View.VISIBLE);
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartCombo1
											.setErroneous(true);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}

							} else {

								// The rule depends on getFixedVarType, and && binds tighter than
								// ||, so each type test pairs only with its own length test. Under
								// "S" the value needs at least getPartLength characters. Under "D"
								// it must lie between getMinimumLength and getPartLength
								// inclusive. Any other type only needs a non-empty value. For
								// example, with partLength 10 and minimumLength 4 under "D", 4 to
								// 10 characters pass and 3 or 11 fail. The null and empty tests
								// come first, so length() is never reached on a null value.
								if (InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this).isEmpty()
										|| "S"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0)
												.getFixedVarType())
										&& InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this).length() < InvoicePaymentActivity.controlPartsOutput(
										InvoicePaymentActivity.this).getControlPartsList().get(0).getPartLength().intValue()
										|| "D"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0)
												.getFixedVarType()) && (InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this).length()
										>
										InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0).getPartLength()
												.intValue()
										|| InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this).length()
										< InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0).getMinimumLength()
										.intValue())) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartEditTextLayout1
											.setBackground(ContextCompat.getDrawable(InvoicePaymentActivity.this,
													R.drawable.general_button_with_right_arrow_error));
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartEditTextError1.setVisibility(View.VISIBLE);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}
							}
						}
					}

					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartsLayout2.getVisibility() == View.VISIBLE) {

						if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this) != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList() != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1) != null) {

							if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1).getDataValueList() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1).getDataValueList()
									.isEmpty()
									&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1).getDataValueList()
									.get(0)
									.getDataValueText() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1).getDataValueList()
									.get(0)
									.getDataValueText().isEmpty()) {

								if (InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this).isEmpty()) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartComboError2.setVisibility(View.VISIBLE);
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartCombo2.setErroneous(true);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}

							} else {

								if (InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this).isEmpty()
										|| "S"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1)
												.getFixedVarType())
										&& InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this).length() < InvoicePaymentActivity.controlPartsOutput(
										InvoicePaymentActivity.this).getControlPartsList().get(1).getPartLength().intValue()
										|| "D"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1)
												.getFixedVarType()) && (InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this).length()
										>
										InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1).getPartLength()
												.intValue()
										|| InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this).length()
										< InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1).getMinimumLength()
										.intValue())) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartEditTextLayout2
											.setBackground(ContextCompat.getDrawable(InvoicePaymentActivity.this,
													R.drawable.general_button_with_right_arrow_error));
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartEditTextError2.setVisibility(View.VISIBLE);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}
							}
						}
					}

					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartsLayout3.getVisibility() == View.VISIBLE) {

						if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this) != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList() != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2) != null) {

							if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2).getDataValueList() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2).getDataValueList()
									.isEmpty()
									&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2).getDataValueList()
									.get(0)
									.getDataValueText() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2).getDataValueList()
									.get(0)
									.getDataValueText().isEmpty()) {

								if (InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this).isEmpty()) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartComboError3.setVisibility(View.VISIBLE);
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartCombo3.setErroneous(true);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}

							} else {

								if (InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this).isEmpty()
										|| "S"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2)
												.getFixedVarType())
										&& InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this).length() < InvoicePaymentActivity.controlPartsOutput(
										InvoicePaymentActivity.this).getControlPartsList().get(2).getPartLength().intValue()
										|| "D"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2)
												.getFixedVarType()) && (InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this).length()
										>
										InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2).getPartLength()
												.intValue()
										|| InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this).length()
										< InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2).getMinimumLength()
										.intValue())) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartEditTextLayout3
											.setBackground(ContextCompat.getDrawable(InvoicePaymentActivity.this,
													R.drawable.general_button_with_right_arrow_error));
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartEditTextError3
											.setVisibility(View.VISIBLE);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}
							}
						}
					}

					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartsLayout4.getVisibility() == View.VISIBLE) {

						if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this) != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList() != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3) != null) {

							if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3).getDataValueList() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3).getDataValueList()
									.isEmpty()
									&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3).getDataValueList()
									.get(0)
									.getDataValueText() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3).getDataValueList()
									.get(0)
									.getDataValueText().isEmpty()) {

								if (InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this).isEmpty()) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartComboError4.setVisibility(View.VISIBLE);
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartCombo4.setErroneous(true);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}

							} else {

								if (InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this).isEmpty()
										|| "S"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3)
												.getFixedVarType())
										&& InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this).length() < InvoicePaymentActivity.controlPartsOutput(
										InvoicePaymentActivity.this).getControlPartsList().get(3).getPartLength().intValue()
										|| "D"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3)
												.getFixedVarType()) && (InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this).length()
										>
										InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3).getPartLength()
												.intValue()
										|| InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this).length()
										< InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3).getMinimumLength()
										.intValue())) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartEditTextLayout4
											.setBackground(ContextCompat.getDrawable(InvoicePaymentActivity.this,
													R.drawable.general_button_with_right_arrow_error));
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartEditTextError4
											.setVisibility(View.VISIBLE);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}
							}
						}
					}

					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartsLayout5.getVisibility() == View.VISIBLE) {

						if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this) != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList() != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4) != null) {

							if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4).getDataValueList() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4).getDataValueList()
									.isEmpty()
									&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4).getDataValueList()
									.get(0)
									.getDataValueText() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4).getDataValueList()
									.get(0)
									.getDataValueText().isEmpty()) {

								if (InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this).isEmpty()) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartComboError5
											.setVisibility(View.VISIBLE);
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartCombo5.setErroneous(true);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}

							} else {

								if (InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this).isEmpty()
										|| "S"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4)
												.getFixedVarType())
										&& InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this).length() < InvoicePaymentActivity.controlPartsOutput(
										InvoicePaymentActivity.this).getControlPartsList().get(4).getPartLength().intValue()
										|| "D"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4)
												.getFixedVarType()) && (InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this).length()
										>
										InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4).getPartLength()
												.intValue()
										|| InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this).length()
										< InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4).getMinimumLength()
										.intValue())) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartEditTextLayout5
											.setBackground(ContextCompat.getDrawable(InvoicePaymentActivity.this,
													R.drawable.general_button_with_right_arrow_error));
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlPartEditTextError5.setVisibility(View.VISIBLE);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}
							}
						}
					}

					// Everything is filled in: join the parts and have them checked.
					if (!InvoicePaymentActivity.hasError(InvoicePaymentActivity.this) && InvoicePaymentActivity.selectedFirm(
							InvoicePaymentActivity.this) != null && InvoicePaymentActivity.selectedType(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.selectedControl(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this) != null) {

						// The joined string is stored before checkControlParts is called, so the
						// check works on the current inputs.
						InvoicePaymentActivity.setJoinedParts(InvoicePaymentActivity.this,
								InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this) +
										InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this) +
										InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this) +
										InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this) +
										InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this));

						// Reached only when every visible field passed and all selections and part
						// values are non-null.
						InvoicePaymentActivity.checkControlParts(InvoicePaymentActivity.this);
					}

				} else {

					// Payment step: an invoice and a payment source with enough balance are needed.
					InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, false);

					if (InvoicePaymentActivity.selectedInvoice(InvoicePaymentActivity.this) == null) {

						InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
						// The invoice field's error state is set on both branches, so a later
						// click with an invoice selected removes the mark.
						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).selectInvoiceCombo.setError(true);

					} else {
						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).selectInvoiceCombo.setError(false);
					}

					// The error text is set on each branch. The same field shows either the
					// "please select" message or the insufficient-balance message, depending on
					// which check failed.
					if (InvoicePaymentActivity.selectedPaymentSource(InvoicePaymentActivity.this) == null) {

						InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).paymentMethodInvoiceCombo.setError(true);
						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).paymentMethodInvoiceCombo.expandComboError.setText(
								InvoicePaymentActivity.this.getResources().getString(R.string.please_select));

					} else if ("C".equals(InvoicePaymentActivity.selectedPaymentSource(InvoicePaymentActivity.this).sourceType)) {
						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).paymentMethodInvoiceCombo.setError(false);

					} else {
						// The balance comparison runs only when the invoice has an amount list
						// whose first entry is non-null. Otherwise the source is accepted as it
						// is.
						if (InvoicePaymentActivity.selectedInvoice(InvoicePaymentActivity.this) != null
								&& InvoicePaymentActivity.selectedInvoice(InvoicePaymentActivity.this).getAmountList() != null
								&& InvoicePaymentActivity.selectedInvoice(InvoicePaymentActivity.this).getAmountList().get(0) != null
								&& (InvoicePaymentActivity.selectedPaymentSource(InvoicePaymentActivity.this).account
								.getAvailableBalanceAmount()).compareTo(InvoicePaymentActivity.selectedInvoice(InvoicePaymentActivity.this).getAmountList()
								.get(0).getTotalAmount()) < 0) {

							InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).paymentMethodInvoiceCombo.setError(true);
							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).paymentMethodInvoiceCombo.expandComboError.setText(
									InvoicePaymentActivity.this.getResources().getString(R.string.inv_insufficient_balance));

						} else {
							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).paymentMethodInvoiceCombo.setError(false);
						}
					}

					// The payment step checks the form-step selections and part values again.
					// continuePayment therefore only runs when no check failed on this click and
					// every earlier selection is still non-null.
					if (!InvoicePaymentActivity.hasError(InvoicePaymentActivity.this) && InvoicePaymentActivity.selectedFirm(
							InvoicePaymentActivity.this) != null && InvoicePaymentActivity.selectedType(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.selectedControl(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.selectedInvoice(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.selectedPaymentSource(InvoicePaymentActivity.this) != null) {

						showKmhBalance();
					}
				}
			} finally {
				Callback.onClick();
			}
		}

	}

    /**
     * Public and not final, so an assignment anywhere changes this request code for every class
     * that reads it.
     */
    private String processType;

    // Holds the screen's views.
    static final class ViewHolder {
        ScrollView scrollView;
        ButtonWithRightArrowWithSubTextView selectFirmButton;
        GBTextView selectFirmErrorText;
        LinearLayout invoiceTypeLayout;
        DialogSelectCombobox invoiceTypeCombo;
        GBTextView invoiceTypeErrorText;
        LinearLayout controlTypeLayout;
        DialogSelectCombobox controlTypeCombo;
        GBTextView controlTypeErrorText;
        LinearLayout controlPartsLayout1;
        LinearLayout controlPartEditTextLayout1;
        LinearLayout controlPartEditTextErrorWrapper1;
        GBTextView controlPartEditTextHeader1;
        EditText controlPartEditTextInput1;
        ImageButton controlPartInfoButton1;
        GBTextView controlPartEditTextError1;
        LinearLayout controlPartComboLayout1;
        DialogSelectCombobox controlPartCombo1;
        GBTextView controlPartComboError1;
        LinearLayout controlPartsLayout2;
        LinearLayout controlPartEditTextLayout2;
        LinearLayout controlPartEditTextErrorWrapper2;
        GBTextView controlPartEditTextHeader2;
        EditText controlPartEditTextInput2;
        ImageButton controlPartInfoButton2;
        GBTextView controlPartEditTextError2;
        LinearLayout controlPartComboLayout2;
        DialogSelectCombobox controlPartCombo2;
        GBTextView controlPartComboError2;
        LinearLayout controlPartsLayout3;
        LinearLayout controlPartEditTextLayout3;
        LinearLayout controlPartEditTextErrorWrapper3;
        GBTextView controlPartEditTextHeader3;
        EditText controlPartEditTextInput3;
        ImageButton controlPartInfoButton3;
        GBTextView controlPartEditTextError3;
        LinearLayout controlPartComboLayout3;
        DialogSelectCombobox controlPartCombo3;
        GBTextView controlPartComboError3;
        LinearLayout controlPartsLayout4;
        LinearLayout controlPartEditTextLayout4;
        LinearLayout controlPartEditTextErrorWrapper4;
        GBTextView controlPartEditTextHeader4;
        EditText controlPartEditTextInput4;
        ImageButton controlPartInfoButton4;
        GBTextView controlPartEditTextError4;
        LinearLayout controlPartComboLayout4;
        DialogSelectCombobox controlPartCombo4;
        GBTextView controlPartComboError4;
        LinearLayout controlPartsLayout5;
        LinearLayout controlPartEditTextLayout5;
        LinearLayout controlPartEditTextErrorWrapper5;
        GBTextView controlPartEditTextHeader5;
        EditText controlPartEditTextInput5;
        ImageButton controlPartInfoButton5;
        GBTextView controlPartEditTextError5;
        LinearLayout controlPartComboLayout5;
        DialogSelectCombobox controlPartCombo5;
        GBTextView controlPartComboError5;
        LinearLayout selectInvoiceLayout;
        ExpandableMultiSubViewComboControl selectInvoiceCombo;
        LinearLayout rowContainerThree;
        ExpandableMultiSubViewComboControl paymentMethodInvoiceCombo;
        LinearLayout automatedPaymentCheckboxLayout;
        TextView automatedPaymentCheckboxText;
        GBCheckbox automatedPaymentCheckbox;
        EditText automatedPaymentEditText;
        LinearLayout dummyLayout;
        GBButton continueButton;

        private ViewHolder() {}

        /**
         * The byte argument is ignored; this only delegates to the private constructor.
         */
        ViewHolder(byte b) {
            this();
        }
    }

    /**
     * Every click is forwarded to handleClick, so one instance can serve all clickable views, and
     * handleClick must tell them apart by the View it gets.
     */
    final class ClickListener implements View.OnClickListener {
        private ClickListener() {}

        @Override
        public final void onClick(View v) {
            InvoicePaymentActivity.this.toggleInputVisibility(v);
        }

        /**
         * The byte argument is ignored; this only delegates to the private constructor.
         */
        ClickListener(byte b) {
            this();
        }
    }
    final class FirmSelectionCallback implements ButtonWithRightArrowWithSubTextView.ArrowClickListener {
        private FirmSelectionCallback() {}

        @Override
        public final void onArrowClick() {
            // The click does nothing unless isClickAllowed() passes and a session exists, so the firm
            // list never opens without a session.
            if (isClickAllowed() && BonusApplication.getUserSession() != null) {
                Intent intent = new Intent(InvoicePaymentActivity.this, InvoiceFirmMainGroupListActivity.class);
                Bundle bundle = new Bundle();
                // The firm list screen receives the process type under this key.
                bundle.putString("firm_list_process_type", "T");
                intent.putExtras(bundle);
                // The firm list's result comes back tagged with 801, which is separate from this
                // screen's own requestCode of 74.
                startActivityForResult(intent, 801);
                // Tracking runs after the firm list has already been started. Any exception here
                // is caught and logged, so a tracking failure cannot block the navigation.
                try {
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put("OM.ButtonAction", "FaturaOdemeleriKurumSecimi");
                    VisilabsBridge.getInstance(InvoicePaymentActivity.this).sendEvent("mobile_FaturaOdemeleriYeniFaturaKurumSecimi", hashMap);
                } catch (Exception ex) {
                    ex.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }
        }

        /**
         * The byte argument is ignored; this only delegates to the private constructor.
         */
        FirmSelectionCallback(byte b) {
            this();
        }
    }

    /**
     * Returns the superclass hash code, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }


        // Because T is erased, a checked Throwable passes through here without being
        // declared. The RuntimeException return type only lets callers write "throw", so
        // the compiler sees that path end.
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

    // Accessors the screen's listeners and callbacks reach its state through.
    static InvoiceControlPartsListOutput controlPartsOutput(InvoicePaymentActivity activity) {
        return activity.partsOutput;
    }

    static String partOneValue(InvoicePaymentActivity activity) {
        return activity.controlPartValue1;
    }

    static String partTwoValue(InvoicePaymentActivity activity) {
        return activity.controlPartValue2;
    }

    static String partThreeValue(InvoicePaymentActivity activity) {
        return activity.controlPartValue3;
    }

    static String partFourValue(InvoicePaymentActivity activity) {
        return activity.controlPartValue4;
    }

    static String partFiveValue(InvoicePaymentActivity activity) {
        return activity.controlPartValue5;
    }

    static InvoiceListItem selectedInvoice(InvoicePaymentActivity activity) {
        return activity.selectedInvoice;
    }

    static FirmListItem selectedFirm(InvoicePaymentActivity activity) {
        return activity.firm;
    }

    static TypeListItem selectedType(InvoicePaymentActivity activity) {
        return activity.selectedType;
    }

    static ControlListItem selectedControl(InvoicePaymentActivity activity) {
        return activity.selectedControl;
    }

    static List<ControlListItem> getControlList(InvoicePaymentActivity activity) {
        return activity.controlList;
    }

    static PaymentSource getPaymentSource(InvoicePaymentActivity activity) {
        return activity.paymentData;
    }

    static PaymentSource selectedPaymentSource(InvoicePaymentActivity activity) {
        return activity.paymentData;
    }

    static boolean hasError(InvoicePaymentActivity activity) {
        return activity.errorExistsInData;
    }

    static void setHasError(InvoicePaymentActivity activity, boolean hasError) {
        activity.errorExistsInData = hasError;
    }

    static ViewHolder viewHolder(InvoicePaymentActivity activity) {
        return activity.viewHolder;
    }

    static List<TypeListItem> access$7000(InvoicePaymentActivity activity) {
        return activity.typeList;
    }

    static void setSelectedControlItem(InvoicePaymentActivity activity, ControlListItem control) {
        activity.selectedControl = control;
    }

    // The control parts joined into one string are the contract id that the parts check sends.
    static void setJoinedParts(InvoicePaymentActivity activity, String joinedParts) {
        activity.contractId = joinedParts;
    }

    static void checkControlParts(InvoicePaymentActivity activity) {
        activity.requestControlPartsCheck();
    }

    static void access$8600(InvoicePaymentActivity activity, TypeListItem type) {
        activity.selectedType = type;
    }

    static void applyControlPartsCheckOutput(InvoicePaymentActivity activity, InvoiceControlPartsCheckOutput output) {
        activity.checkOutput = output;
    }

    // With the invoice type picked, the control types of that type are fetched.
    static void handleTypeSelection(InvoicePaymentActivity activity) {
        activity.requestControlList();
    }

    // A card indicator that the parts check matches offers the automatic payment instruction.
    static void onCardIndicatorMatched(InvoicePaymentActivity activity) {
        activity.showContractCheckbox = true;
    }

    // With the control type picked, its control parts are fetched.
    static void onControlItemSelected(InvoicePaymentActivity activity) {
        activity.requestControlPartsList();
    }

    static void onControlPartsListHandled(InvoicePaymentActivity activity) {
        activity.setupControlParts();
    }

    // Once the parts are accepted, the invoices of the contract are fetched.
    static void onControlPartsChecked(InvoicePaymentActivity activity) {
        activity.requestInvoiceList();
    }

    static void handleInvoiceListLoaded(InvoicePaymentActivity activity) {
        activity.populateInvoiceList();
    }

    // Once the card's e-commerce use is approved, the payment goes on.
    static void access$7600(InvoicePaymentActivity activity) {
        activity.submitPaymentRequest();
    }

    // The typed text of a control part is its value, as the picked value is on the combo path.
    private void onAmountTextChanged(String text) {
        this.controlPartValue1 = text;
    }

    private void onInvoiceTextChanged(String text) {
        this.controlPartValue2 = text;
    }

    private void onDueTextChanged(String text) {
        this.controlPartValue3 = text;
    }

    private void onCardTextChanged(String text) {
        this.controlPartValue4 = text;
    }

    private void onControlTextChanged(String text) {
        this.controlPartValue5 = text;
    }

    // A failed request clears what it was to fill, as on the contract screen: the invoice types
    // the firm (and all below it), the control types, the control parts, and the parts check and
    // the invoice list the picked invoice and payment source.
    static void access$4200(InvoicePaymentActivity activity) {
        activity.clearSelectedFirm();
    }

    static void handleControlListError(InvoicePaymentActivity activity) {
        activity.resetViews();
    }

    static void handleControlPartsListError(InvoicePaymentActivity activity) {
        activity.resetFields();
    }

    static void handleControlPartsCheckError(InvoicePaymentActivity activity) {
        activity.onPartChanged();
    }

    static void handleInvoiceListError(InvoicePaymentActivity activity) {
        activity.onPartChanged();
    }

}
