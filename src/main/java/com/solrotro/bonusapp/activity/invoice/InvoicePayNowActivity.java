/*
 * Runs the pay-now step of an invoice payment. It shows the firm and control-part values handed
 * over through ParamStore, loads the contract's invoices, lets the user pick one invoice and a
 * card or account to pay it with, and hands the result to InvoicePaymentConfirmActivity. Work
 * moves through a chain of asynchronous service calls, and each callback starts the next step:
 * loadInvoices, then selectInvoice, then card and account loading, then showPaymentMethods and
 * selectCard, then the pay button's checks, and finally submitPayment. Activity fields hold the
 * state these callbacks share, and that state is saved to and restored from the instance bundle.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceInputData;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceListItem;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListInput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsCheckInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsCheckWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutput;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.moto.MotoEcommerceSettingsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceAmountListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import common.ComboItem;
import common.InvoiceListAdapter;
import common.ComboItemData;
import common.PayNowData;
import common.InvoicePaymentData;
import common.PaymentSource;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import common.DecoderState;

/**
 * Every request and cache load passes getScreenCode() as its screen code. The source strings
 * compared with server indicators come from decodeText or decodeCardStatus at run time rather than
 * from literals.
 */
public class InvoicePayNowActivity extends BaseBonusActivity {
    /**
     * decodeText reads these four key chars in every round. They are public, static and mutable,
     * so changing any of them changes every string decodeText returns, and with it every indicator
     * comparison below.
     */
    public static char DECODE_KEY_D = '\u3ef4';
    public static char DECODE_KEY_C = '\uc88f';
    public static char DECODE_KEY_B = '\u8023';
    public static char DECODE_KEY_A = '\ud29d';

    /**
     * The contract the invoices are listed for. It is sent in the invoice-list, control-check and
     * commission requests, and submitPayment returns without a request while it is null.
     */
    private String contractId;
    private ControlListItem controlTypeData;
    private boolean errorExistsInData;
    /**
     * Supplies the label for each shown control-part value: value N uses entry N-1 of its list, so
     * the list needs at least as many entries as there are non-empty values.
     */
    private InvoiceControlPartsListOutput controlPartsList;
    private FirmListItem firmData;
    private InvoiceListOutput invoiceListData;
    private InvoiceListItem invoiceData;
    private PayNowViews views;
    private TypeListItem typeData;
    /**
     * These hold the five control-part values in order. They start as empty strings, are replaced
     * from PayNowData or the bundle, and an empty or null value hides that row and every later
     * row.
     */
    private String controlPartValue1 = "";
    private String controlPartValue2 = "";
    private String controlPartValue3 = "";
    private String controlPartValue4 = "";
    private String controlPartValue5 = "";
    /**
     * Package-private flag that decides whether choosing a payment method shows the
     * automated-payment checkbox. A 555 result from the confirm screen sets it to false.
     */
    boolean showContractCheckbox = false;
    /**
     * Stays null until the first card load, so checkCreditCardAndAccount fetches cards at most
     * once per activity instance. Later loads clear and refill the same list object instead of
     * replacing it.
     */
    private List<CardItem> cardList = null;
    /**
     * Stays null until loadCustomerAccounts succeeds. selectCard searches it for an IBAN whenever
     * no card id matches.
     */
    private List<CustomerAccountItem> customerAccountList = null;
    /**
     * Maps a product number to its explanation text, built from the cached branch list. Card
     * titles are formed as this text, a space, and the masked card number.
     */
    private HashMap<BigDecimal, String> productNameMap = null;
    /**
     * The payment method currently selected, or null. selectCard sets it, clearCardSelection
     * clears it, and its key is what selectCard compares against to skip a repeated selection.
     */
    private PaymentSource paymentData = null;
    /**
     * Stays zero unless the overdraft-balance request returns a value. It is reset to zero when
     * the user declines the overdraft dialog or picks another invoice, and submitPayment passes it
     * on as limitUsedAmount.
     */
    private BigDecimal kmhBalance = BigDecimal.ZERO;
    /**
     * The method used on a previous pass, taken from PayNowData. showPaymentMethods preselects the
     * combo item whose id equals its key and falls back to the first item.
     */
    private PaymentSource previousPaymentData = null;
    /**
     * Read from the intent extras on every onCreate. It changes the screen code, and it makes
     * loadPayNowData run the control-part check instead of listing invoices.
     */
    private boolean invoiceFromInclinedList = false;

    /**
     * Called by {@link #onSaveInstanceState(Bundle)} to store the screen state in the bundle.
     * @param bundle The saved instance.
     */
    private void saveVariables(Bundle bundle) {
        // Each key here must match the one read in initializeVariables. cardList,
        // customerAccountList and the views are not saved, so after a restore cards and accounts
        // are fetched again on the next invoice selection.
        bundle.putSerializable("firmData", this.firmData);
        bundle.putSerializable("typeData", this.typeData);
        bundle.putSerializable("controlTypeData", this.controlTypeData);
        bundle.putSerializable("controlPartsList", this.controlPartsList);
        bundle.putString("controlPartValue1", this.controlPartValue1);
        bundle.putString("controlPartValue2", this.controlPartValue2);
        bundle.putString("controlPartValue3", this.controlPartValue3);
        bundle.putString("controlPartValue4", this.controlPartValue4);
        bundle.putString("controlPartValue5", this.controlPartValue5);
        bundle.putString("contractId", this.contractId);
        bundle.putBoolean("showContractCheckbox", this.showContractCheckbox);
        bundle.putBoolean("errorExistsInData", this.errorExistsInData);
        bundle.putSerializable("invoiceListData", this.invoiceListData);
        bundle.putSerializable("invoiceData", this.invoiceData);
        // Stored as a serializable HashMap and read back with an unchecked cast, so its entries
        // must stay serializable.
        bundle.putSerializable("productNameMap", this.productNameMap);
        bundle.putSerializable("paymentData", this.paymentData);
        bundle.putSerializable("kmhBalance", this.kmhBalance);
        // The key is paymentData1, not previousPaymentData, so both methods have to keep that
        // exact string.
        bundle.putSerializable("paymentData1", this.previousPaymentData);
    }

    /**
     * Called by {@link #onCreate(Bundle)} to restore the screen state.
     * @param bundle The saved instance.
     */
    private void initializeVariables(Bundle bundle) {
        // For keys that are missing, the getters return null, including for the control-part
        // values. This replaces their empty-string defaults, and updateControlPart1 treats null
        // the same as empty.
        this.firmData = (FirmListItem) bundle.getSerializable("firmData");
        this.typeData = (TypeListItem) bundle.getSerializable("typeData");
        this.controlTypeData = (ControlListItem) bundle.getSerializable("controlTypeData");
        this.controlPartsList = (InvoiceControlPartsListOutput) bundle.getSerializable("controlPartsList");
        this.controlPartValue1 = bundle.getString("controlPartValue1");
        this.controlPartValue2 = bundle.getString("controlPartValue2");
        this.controlPartValue3 = bundle.getString("controlPartValue3");
        this.controlPartValue4 = bundle.getString("controlPartValue4");
        this.controlPartValue5 = bundle.getString("controlPartValue5");
        this.contractId = bundle.getString("contractId");
        this.showContractCheckbox = bundle.getBoolean("showContractCheckbox");
        this.errorExistsInData = bundle.getBoolean("errorExistsInData");
        this.invoiceListData = (InvoiceListOutput) bundle.getSerializable("invoiceListData");
        this.invoiceData = (InvoiceListItem) bundle.getSerializable("invoiceData");
        // This cast is unchecked; whatever saveVariables stored under this key is used as the
        // product-name map.
        this.productNameMap = (HashMap) bundle.getSerializable("productNameMap");
        this.paymentData = (PaymentSource) bundle.getSerializable("paymentData");
        this.kmhBalance = (BigDecimal) bundle.getSerializable("kmhBalance");
        this.previousPaymentData = (PaymentSource) bundle.getSerializable("paymentData1");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The base state is saved first and the screen's fields are added to the same bundle
        // afterwards.
        super.onSaveInstanceState(bundle);
        saveVariables(bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The login level is set before super.onCreate, so the value is already in place while the
        // base onCreate runs.
        requiredLoginLevel = 2;
        super.onCreate(bundle);
        configureHeader(config -> config.setMode(4));
        // The inflated layout must be set as content before any findViewById call in initViews can
        // find its views.
        View inflatedview = LayoutInflater.from(this).inflate(R.layout.activity_invoice_pay_now, null);
        setContentLayout(inflatedview);
        // Restored values come first, but loadPayNowData runs afterwards and overwrites most of
        // them whenever ParamStore still holds PayNowData.
        if (bundle != null) {
            initializeVariables(bundle);
        }
        // The intent extra is read again on each creation, which is why invoiceFromInclinedList is
        // absent from the saved bundle.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.invoiceFromInclinedList = extras.getBoolean("invoice_from_inclined_list");
        }
        setHeaderTitle(getString(R.string.invoice_pay));
        this.views = new PayNowViews();
        // Stays true until onContentReady or one of the error callbacks clears it.
        this.loadOnResume = true;
        // initViews has to run before loadPayNowData, because loading writes the firm name and the
        // control parts straight into the views it finds.
        initViews();
        loadPayNowData();
        // A failure while sending the page-load event is swallowed, so event tracking cannot stop
        // the screen from opening.
        try {
            HashMap<String, String> map = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleri", map);
        } catch (Exception e) {
        }
    }

    /**
     * Initializes the views.
     */
    private void initViews() {
        // These steps run in order: the later three use the fields that findViews fills and would
        // throw on null views if run first.
        findViews();
        applyTextStyles();
        applyTypefaces();
        bindListeners();
    }

    /**
     * Called in {@link #initViews()}.
     * Finds the views.
     */
    private void findViews() {
        this.views.scrollView = (ScrollView) findViewById(R.id.activity_invoice_payment_scroll_view);
        this.views.payNowDataLayout = (LinearLayout) findViewById(R.id.activity_invoice_payment_pay_now_data_layout);
        this.views.fixedValuesHeaderLayout = (LinearLayout) findViewById(R.id.fixedValuesHeaderLayout);
        this.views.fixedValuesHeader = (TextView) findViewById(R.id.fixedValuesHeader);
        this.views.fixedValuesLayout1 = (LinearLayout) findViewById(R.id.fixedValuesLayout1);
        this.views.fixedValuesTitle1 = (TextView) findViewById(R.id.fixedValuesTitle1);
        this.views.fixedValuesValue1 = (TextView) findViewById(R.id.fixedValuesValue1);
        this.views.fixedValuesLayout2 = (LinearLayout) findViewById(R.id.fixedValuesLayout2);
        this.views.fixedValuesTitle2 = (TextView) findViewById(R.id.fixedValuesTitle2);
        this.views.fixedValuesValue2 = (TextView) findViewById(R.id.fixedValuesValue2);
        this.views.fixedValuesLayout3 = (LinearLayout) findViewById(R.id.fixedValuesLayout3);
        this.views.fixedValuesTitle3 = (TextView) findViewById(R.id.fixedValuesTitle3);
        this.views.fixedValuesValue3 = (TextView) findViewById(R.id.fixedValuesValue3);
        this.views.fixedValuesLayout4 = (LinearLayout) findViewById(R.id.fixedValuesLayout4);
        this.views.fixedValuesTitle4 = (TextView) findViewById(R.id.fixedValuesTitle4);
        this.views.fixedValuesValue4 = (TextView) findViewById(R.id.fixedValuesValue4);
        this.views.fixedValuesLayout5 = (LinearLayout) findViewById(R.id.fixedValuesLayout5);
        this.views.fixedValuesTitle5 = (TextView) findViewById(R.id.fixedValuesTitle5);
        this.views.fixedValuesValue5 = (TextView) findViewById(R.id.fixedValuesValue5);
        this.views.selectInvoiceLayout = (LinearLayout) findViewById(R.id.activity_invoice_payment_select_invoice_layout);
        this.views.selectInvoiceCombo = (ExpandableMultiSubViewComboControl) findViewById(R.id.activity_invoice_payment_select_invoice_combo);
        this.views.methodSelectInvoiceLayout = (LinearLayout) findViewById(R.id.activity_invoice_payment_method_select_invoice_layout);
        this.views.methodSelectInvoiceCombo = (ExpandableMultiSubViewComboControl) findViewById(R.id.activity_invoice_payment_method_select_invoice_combo);
        this.views.automatedPaymentLayout = (LinearLayout) findViewById(R.id.activity_invoice_automated_payment_checkbox_layout);
        this.views.automatedPaymentText = (TextView) findViewById(R.id.activity_invoice_automated_payment_checkbox_text);
        this.views.automatedPaymentCheckbox = (GBCheckbox) findViewById(R.id.activity_invoice_automated_payment_checkbox);
        this.views.automatedPaymentEditText = (EditText) findViewById(R.id.activity_invoice_automated_payment_checkbox_edit_text);
        this.views.dummyLayout = (LinearLayout) findViewById(R.id.dummy_layout);
        this.views.payButton = (GBButton) findViewById(R.id.activity_invoice_payment_continue_button);
    }

    /**
     * Called in {@link #initViews()}.
     * Applies the text styles.
     */
    private void applyTextStyles() {
        // This pixel height is computed and then only used to build layout params that are
        // discarded, so the method leaves no layout change behind.
        int i = VMMoreMenu.dpToPx(getApplicationContext(), 60);
        new RelativeLayout.LayoutParams(-1, i);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so each size scales with screen density.
        this.views.fixedValuesHeader.setTextSize(1, 15.0f);
        this.views.fixedValuesTitle1.setTextSize(1, 15.0f);
        this.views.fixedValuesValue1.setTextSize(1, 15.0f);
        this.views.fixedValuesTitle2.setTextSize(1, 15.0f);
        this.views.fixedValuesValue2.setTextSize(1, 15.0f);
        this.views.fixedValuesTitle3.setTextSize(1, 15.0f);
        this.views.fixedValuesValue3.setTextSize(1, 15.0f);
        this.views.fixedValuesTitle4.setTextSize(1, 15.0f);
        this.views.fixedValuesValue4.setTextSize(1, 15.0f);
        this.views.fixedValuesTitle5.setTextSize(1, 15.0f);
        this.views.fixedValuesValue5.setTextSize(1, 15.0f);
        this.views.automatedPaymentText.setTextSize(1, 9.0f);
        this.views.selectInvoiceCombo.titleText.setTextSize(1, 15.0f);
        // Every label on the screen shares the same ARGB colour integer, so changing the palette
        // means changing each of these calls.
        this.views.selectInvoiceCombo.titleText.setTextColor(-11117988);
        this.views.selectInvoiceCombo.valueText.setTextSize(1, 13.0f);
        this.views.selectInvoiceCombo.valueText.setTextColor(-11117988);
        this.views.selectInvoiceCombo.subValueText.setTextSize(1, 13.0f);
        this.views.selectInvoiceCombo.subValueText.setTextColor(-11117988);
        this.views.selectInvoiceCombo.detailLabelText.setTextSize(1, 10.0f);
        this.views.selectInvoiceCombo.detailLabelText.setTextColor(-11117988);
        this.views.selectInvoiceCombo.detailValueText.setTextSize(1, 10.0f);
        this.views.selectInvoiceCombo.detailValueText.setTextColor(-11117988);
        this.views.methodSelectInvoiceCombo.titleText.setTextSize(1, 15.0f);
        this.views.methodSelectInvoiceCombo.titleText.setTextColor(-11117988);
        this.views.methodSelectInvoiceCombo.valueText.setTextSize(1, 13.0f);
        this.views.methodSelectInvoiceCombo.valueText.setTextColor(-11117988);
        this.views.methodSelectInvoiceCombo.subValueText.setTextSize(1, 13.0f);
        this.views.methodSelectInvoiceCombo.subValueText.setTextColor(-11117988);
        this.views.methodSelectInvoiceCombo.detailLabelText.setTextSize(1, 10.0f);
        this.views.methodSelectInvoiceCombo.detailLabelText.setTextColor(-11117988);
        this.views.methodSelectInvoiceCombo.detailValueText.setTextSize(1, 10.0f);
        this.views.methodSelectInvoiceCombo.detailValueText.setTextColor(-11117988);
        this.views.automatedPaymentText.setTextSize(1, 9.0f);
        this.views.automatedPaymentCheckbox.setTextSize(1, 14.0f);
        this.views.automatedPaymentEditText.setTextSize(1, 15.0f);
        this.views.automatedPaymentText.setTextColor(-11117988);
        this.views.automatedPaymentCheckbox.setTextColor(-11117988);
        this.views.automatedPaymentEditText.setTextColor(-11117988);
        // The button is enabled here, and PayButtonClickListener does the field validation when it
        // is pressed.
        this.views.payButton.setEnabled(true);
    }

    /**
     * Called in {@link #initViews()}.
     * Applies the typefaces.
     */
    private void applyTypefaces() {
        // Each call loads a typeface from the asset name through FontUtils. Titles use the light
        // face, values and headers the bold face, and the remaining text the regular face.
        this.views.fixedValuesHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.fixedValuesTitle1.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.fixedValuesValue1.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.fixedValuesTitle2.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.fixedValuesValue2.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.fixedValuesTitle3.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.fixedValuesValue3.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.fixedValuesTitle4.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.fixedValuesValue4.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.fixedValuesTitle5.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.fixedValuesValue5.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.selectInvoiceCombo.titleText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.selectInvoiceCombo.valueText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.selectInvoiceCombo.subValueText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.selectInvoiceCombo.detailLabelText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.selectInvoiceCombo.detailValueText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.methodSelectInvoiceCombo.titleText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.methodSelectInvoiceCombo.valueText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.methodSelectInvoiceCombo.subValueText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.methodSelectInvoiceCombo.detailLabelText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.methodSelectInvoiceCombo.detailValueText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.automatedPaymentText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.automatedPaymentCheckbox.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.automatedPaymentEditText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.payButton.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
    }

    /**
     * Called in {@link #initViews()}.
     * Initializes the listeners.
     */
    private void bindListeners() {
        // The root layout is watched on every global layout pass, so the check below runs again
        // each time the keyboard opens or closes.
        final View findViewById = findViewById(R.id.activityMainLayout);
        // It compares the visible window frame with the root height. For example, with a root
        // height of 2000 and a visible bottom of 1400 the 600-pixel gap exceeds 300, which is 15
        // percent, so the button is hidden; a gap of 100 shows it again.
        findViewById.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                Rect rect = new Rect();
                findViewById.getWindowVisibleDisplayFrame(rect);
                int height = findViewById.getRootView().getHeight();
                // Hides the pay button while the soft keyboard takes up the screen.
                if (height - rect.bottom > height * 0.15) {
                    InvoicePayNowActivity.this.views.payButton.setVisibility(View.GONE);
                    return;
                }
                InvoicePayNowActivity.this.views.payButton.setVisibility(View.VISIBLE);
            }
        });
        // The pay button's click goes through PayButtonClickListener, which checks the selections
        // before onPayNowClicked runs.
        this.views.payButton.setOnClickListener(new PayButtonClickListener());
        // Typing the nickname and pressing done or enter closes the keyboard and scrolls the form
        // back to the bottom.
        this.views.automatedPaymentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Key code 66 is KEYCODE_ENTER and action 6 is IME_ACTION_DONE. Because && binds
                // tighter than ||, the done action matches even when no key event is passed.
                if (keyEvent != null && keyEvent.getKeyCode() == 66 || i == 6) {
                    ((InputMethodManager) InvoicePayNowActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    InvoicePayNowActivity.this.views.automatedPaymentEditText.clearFocus();
                    // The scroll is posted so it runs after the layout that follows the keyboard
                    // hiding, when dummyLayout's bottom reflects the final positions. It returns
                    // false, so the editor's default handling still runs.
                    InvoicePayNowActivity.this.views.scrollView.post(new Runnable() {
                        @Override
                        public final void run() {
                            InvoicePayNowActivity.this.views.scrollView.scrollTo(0, InvoicePayNowActivity.this.views.dummyLayout.getBottom());
                        }
                    });
                }
                return false;
            }
        });
    }

    /**
     * Loads the data passed in by the previous screen.
     */
    private void loadPayNowData() {
        // PayNowData is read from the process-wide ParamStore under this key; if nothing was
        // stored there, the screen stays empty and no request is made.
        PayNowData payNowData = (PayNowData) ParamStore.get("INVOICE_PAY_NOW_DATA");
        if (payNowData != null) {
            // These assignments replace any values restored from the bundle, because this method
            // runs after initializeVariables.
            this.firmData = payNowData.firm;
            this.typeData = payNowData.type;
            this.controlTypeData = payNowData.controlType;
            this.controlPartsList = payNowData.controlPartsOutput;
            this.controlPartValue1 = payNowData.controlPartValue1;
            this.controlPartValue2 = payNowData.controlPartValue2;
            this.controlPartValue3 = payNowData.controlPartValue3;
            this.controlPartValue4 = payNowData.controlPartValue4;
            this.controlPartValue5 = payNowData.controlPartValue5;
            this.contractId = payNowData.contractId;
            this.showContractCheckbox = payNowData.showContractCheckbox;
            this.previousPaymentData = payNowData.previousPaymentData;
            // firmData is dereferenced straight away, so PayNowData must carry a firm.
            this.views.fixedValuesHeader.setText(this.firmData.getNameText());
            // This shows the control-part rows before any request starts, so they are visible
            // while invoices load.
            updateControlPart1();
            // If the screen was opened from the inclined invoice list, the contract's control
            // parts are checked instead of listing invoices, and the invoice list never loads from
            // this path.
            if (this.invoiceFromInclinedList) {
                checkControlParts();
                return;
            }
            // This step runs last because loadInvoices reads contractId, firmData, controlTypeData
            // and typeData, all assigned above.
            loadInvoices();
        }
    }

    /**
     * Called by {@link #loadPayNowData()} to show the first control part label and value.
     */
    private void updateControlPart1() {
        // The first step of a chain: each step shows its own row and then calls the next one, so a
        // null or empty value stops every later row. For example, values A, empty and C show only
        // row 1, and C is never displayed.
        String str = this.controlPartValue1;
        if (str == null) {
            return;
        }
        if (str.isEmpty()) {
            return;
        }
        this.views.fixedValuesLayout1.setVisibility(View.VISIBLE);
        // The label for this row comes from entry 0 of the control-parts list, which must exist
        // once value 1 is non-empty.
        this.views.fixedValuesTitle1.setText(this.controlPartsList.getControlPartsList().get(0).getControlPartNameText());
        this.views.fixedValuesValue1.setText(this.controlPartValue1);
        updateControlPart2();
    }

    /**
     * Called by {@link #updateControlPart1()} to show the second control part label and value.
     */
    private void updateControlPart2() {
        // Reached only when value 1 was shown. Its label comes from entry 1.
        String str = this.controlPartValue2;
        if (str == null) {
            return;
        }
        if (!str.isEmpty()) {
            this.views.fixedValuesLayout2.setVisibility(View.VISIBLE);
            this.views.fixedValuesTitle2.setText(this.controlPartsList.getControlPartsList().get(1).getControlPartNameText());
            this.views.fixedValuesValue2.setText(this.controlPartValue2);
            updateControlPart3();
        }
    }

    /**
     * Called by {@link #updateControlPart2()} to show the third control part label and value.
     */
    private void updateControlPart3() {
        // Reached only when values 1 and 2 were shown. Its label comes from entry 2.
        String controlPartValue3 = this.controlPartValue3;
        if (controlPartValue3 != null && !controlPartValue3.isEmpty()) {
            this.views.fixedValuesLayout3.setVisibility(View.VISIBLE);
            this.views.fixedValuesTitle3.setText(this.controlPartsList.getControlPartsList().get(2).getControlPartNameText());
            this.views.fixedValuesValue3.setText(this.controlPartValue3);
            updateControlPart4();
        }
    }

    /**
     * Called by {@link #updateControlPart3()} to show the fourth control part label and value.
     */
    private void updateControlPart4() {
        // Reached only when values 1 to 3 were shown. Its label comes from entry 3.
        String controlPartValue4 = this.controlPartValue4;
        if (controlPartValue4 == null) {
            return;
        }
        if (controlPartValue4.isEmpty()) {
            return;
        }
        this.views.fixedValuesLayout4.setVisibility(View.VISIBLE);
        this.views.fixedValuesTitle4.setText(this.controlPartsList.getControlPartsList().get(3).getControlPartNameText());
        this.views.fixedValuesValue4.setText(this.controlPartValue4);
        updateControlPart5();
    }

    /**
     * Called by {@link #updateControlPart4()} to show the fifth control part label and value.
     */
    private void updateControlPart5() {
        // The last step in the chain, reached only when values 1 to 4 were shown. Its label comes
        // from entry 4, and it calls no further step.
        String str = this.controlPartValue5;
        if (str != null) {
            if (str.isEmpty()) {
                return;
            }
            this.views.fixedValuesLayout5.setVisibility(View.VISIBLE);
            this.views.fixedValuesTitle5.setText(this.controlPartsList.getControlPartsList().get(4).getControlPartNameText());
            this.views.fixedValuesValue5.setText(this.controlPartValue5);
        }
    }

    @Override
    public final void onContentReady() {
        // Clears the flag that onCreate set, as the error callbacks below also do.
        this.loadOnResume = false;
    }

    @Override
    public final String getScreenCode() {
        // The two screen codes separate the inclined-list entry from the normal entry in every
        // request sent from this screen.
        if (this.invoiceFromInclinedList) {
            return "IIPY";
        }
        return "IPN1";
    }

    @Override
    public void onBackPressed() {
        // Delegates unchanged to the base class. The empty-invoice dialog calls this to leave the
        // screen.
        super.onBackPressed();
    }

    /**
     * Clears the payment method selection.
     */
    private void clearCardSelection() {
        // Hides and empties the method combo and collapses it by hand, so a later fill starts from
        // a closed, empty state.
        this.views.methodSelectInvoiceLayout.setVisibility(View.GONE);
        this.views.methodSelectInvoiceCombo.clearItems();
        ExpandableMultiSubViewComboControl control = this.views.methodSelectInvoiceCombo;
        control.collapsibleAreaUp.setVisibility(View.GONE);
        // The collapsed flag is set directly to match the hidden area, since collapse() is not
        // called here.
        control.collapsed = true;
        // Dropping the selection makes the next selectCard call rebuild it, instead of skipping an
        // id that equals the old key.
        this.paymentData = null;
        // The automated-payment fields and the overdraft balance belong to the old method, so they
        // are reset along with it.
        resetPaymentFields();
    }

    /**
     * Resets the automated payment fields and the overdraft balance.
     */
    private void resetPaymentFields() {
        // This hides the checkbox row and its nickname field, clears the nickname and unchecks the
        // box. That uncheck matters because submitPayment reads the box to choose the process
        // type.
        this.views.automatedPaymentLayout.setVisibility(View.GONE);
        this.views.automatedPaymentEditText.setVisibility(View.GONE);
        this.views.automatedPaymentEditText.setText("");
        this.views.automatedPaymentCheckbox.setChecked(false);
        // The overdraft amount found for an earlier account must not carry over into the next
        // submitPayment.
        this.kmhBalance = BigDecimal.ZERO;
    }

    /**
     * Loads the invoices for the firm.
     */
    final void loadInvoices() {
        // Spec 285 selects the invoice-list response type for this ServiceClient.
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(285), getScreenCode());
        InvoiceListInput invoiceListInput = new InvoiceListInput();
        // The list is filtered by contract, firm, contract-type sequence and invoice-type
        // sequence, so all four sources have to be set before this runs.
        invoiceListInput.setContractId(this.contractId);
        invoiceListInput.setFirmNumber(this.firmData.getFirmNumber());
        invoiceListInput.setContractTypeSequence(this.controlTypeData.getControlTypeSequenceNumber());
        invoiceListInput.setInvoiceTypeSequence(this.typeData.getInvoiceTypeSequenceNumber());
        InvoiceListWithHeaderInput invoiceListWithHeaderInput = new InvoiceListWithHeaderInput();
        invoiceListWithHeaderInput.setRequestData(invoiceListInput);
        serviceRequest.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoicePayNowActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean outputBean) {
                // Any other response type, or a return code other than "1", leaves the list
                // untouched and only hides the loading indicator.
                if (outputBean instanceof InvoiceListWithHeaderOutput) {
                    HeaderOutput responseHeader = outputBean.getResponseHeader();
                    // A response is treated as successful only when its header return code is
                    // exactly the string "1". A missing header counts as failure.
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                        InvoicePayNowActivity.this.invoiceListData = ((InvoiceListWithHeaderOutput) outputBean).getResponseData();
                        // The list is assumed non-null in a successful response. An empty list
                        // leads to the dialog below instead of the combo.
                        if (InvoicePayNowActivity.this.invoiceListData.getInvoiceList().size() > 0) {
                            InvoicePayNowActivity.this.buildInvoiceList();
                            InvoicePayNowActivity.this.views.selectInvoiceLayout.setVisibility(View.VISIBLE);
                        } else {
                            // With no invoices there is nothing to pay, so an error dialog
                            // explains this and its result closes the screen.
                            GTDialog gTDialog = GTDialog.newInstance("", InvoicePayNowActivity.this.getResources().getString(R.string.invoice_list_empty_message), 0, GTDialog.DialogType.ERROR_DIALOG, InvoicePayNowActivity.this.getString(R.string.ok), true);
                            gTDialog.setCancelable(true);
                            gTDialog.show(InvoicePayNowActivity.this.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                            // Any result from the dialog, whether confirmed or dismissed, triggers
                            // onBackPressed.
                            gTDialog.resultListener = new GTDialog.OnDialogResultListener() {
                                @Override
                                public final void onResult(int i, boolean z) {
                                    InvoicePayNowActivity.this.onBackPressed();
                                }
                            };
                        }
                    }
                }
                // The loading indicator is hidden for every received response, whether or not it
                // succeeded.
                InvoicePayNowActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // An error shows the service error with true as the second argument and stops
                // reloading on resume.
                InvoicePayNowActivity.this.showError(errorOutput, true);
                InvoicePayNowActivity.this.hideLoading();
                InvoicePayNowActivity.this.loadOnResume = false;
            }

            @Override
            public final void onCanceled() {
                InvoicePayNowActivity.this.hideLoading();
            }
        };
        // The listener is assigned before execute, so the onStarted and result callbacks have a
        // listener in place when they run.
        serviceRequest.execute(invoiceListWithHeaderInput);
    }

    /**
     * Fills the invoice selection combo with the loaded invoices.
     */
    private void buildInvoiceList() {
        // The server list is sorted in place, oldest due date first, so each combo index below
        // matches the same position in invoiceListData.
        Collections.sort(this.invoiceListData.getInvoiceList(), new InvoiceDueDateComparator());
        List<ComboItem> arrayList = new ArrayList<>();
        int i = 0;
        // Each invoice becomes one combo item of type "I" whose id is its invoice text.
        // selectInvoice later looks the invoice up by that text.
        while (i < this.invoiceListData.getInvoiceList().size()) {
            ComboItem selectItemData = new ComboItem(new ComboItemData());
            // The item index is the invoice's position in the sorted list.
            selectItemData.index = i;
            selectItemData.data.type = "I";
            selectItemData.data.selected = false;
            selectItemData.data.id = this.invoiceListData.getInvoiceList().get(i).getInvoiceText();
            selectItemData.data.highlighted = false;
            selectItemData.data.ownerName = "";
            selectItemData.data.title = getResources().getString(R.string.invoice_num);
            selectItemData.data.subtitle = this.invoiceListData.getInvoiceList().get(i).getInvoiceText();
            selectItemData.data.firstLabel = getResources().getString(R.string.payment_due_date);
            selectItemData.data.secondLabel = getResources().getString(R.string.amount);
            // Today as yyyyMMdd, taken from the server date when available.
            StringBuilder sb = new StringBuilder();
            // The server date is read as yyyy?MM?dd, taking characters 0-4, 5-7 and 8-10, so a
            // string such as "YYYY-MM-DD" becomes YYYYMMDD. A shorter string would throw.
            if (BaseBonusActivity.serverDate != null && !BaseBonusActivity.serverDate.isEmpty()) {
                sb.append(BaseBonusActivity.serverDate.substring(0, 4));
                sb.append(BaseBonusActivity.serverDate.substring(5, 7));
                sb.append(BaseBonusActivity.serverDate.substring(8, 10));
            } else {
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from
                // zero, hence the +1, and single-digit months and days get a leading zero to keep
                // the eight-digit layout.
                sb.append(Calendar.getInstance().get(1));
                if (Calendar.getInstance().get(2) + 1 < 10) {
                    sb.append(0);
                }
                sb.append(Calendar.getInstance().get(2) + 1);
                if (Calendar.getInstance().get(5) < 10) {
                    sb.append(0);
                }
                sb.append(Calendar.getInstance().get(5));
            }
            // The yyyyMMdd digits are parsed as a number so they can be compared with the due date
            // as plain integers.
            Number today = BigDecimal.valueOf(Double.valueOf(sb.toString()).doubleValue());
            selectItemData.data.highlighted = false;
            // Because both values are yyyyMMdd numbers, numeric order is date order. Any invoice
            // whose due date is before today is highlighted as overdue.
            if (today.intValue() > this.invoiceListData.getInvoiceList().get(i).getOrgDueDate().intValue()) {
                selectItemData.data.highlighted = true;
            }
            // toPlainString keeps an eight-digit due date free of exponent notation. The digits
            // are then rearranged from yyyyMMdd into dd/MM/yyyy, and any other length is shown as
            // "-".
            String sb2 = this.invoiceListData.getInvoiceList().get(i).getOrgDueDate().toPlainString();
            StringBuilder sb3 = new StringBuilder();
            if (sb2.length() == 8) {
                sb3.append(sb2.substring(6, 8));
                sb3.append("/");
                sb3.append(sb2.substring(4, 6));
                sb3.append("/");
                sb3.append(sb2.substring(0, 4));
            } else {
                sb3.append("-");
            }
            selectItemData.data.firstValue = sb3.toString();
            // Only the first amount entry is shown, formatted with its own currency. If there are
            // no amounts, the second value is never set.
            if (this.invoiceListData.getInvoiceList().get(i).getAmountList() != null && this.invoiceListData.getInvoiceList().get(i).getAmountList().size() > 0) {
                selectItemData.data.secondValue = VMMoreMenu.formatAmount(this.invoiceListData.getInvoiceList().get(i).getAmountList().get(0).getTotalAmount(), this.invoiceListData.getInvoiceList().get(i).getAmountList().get(0).getInvoiceCurrencyCode());
            }
            arrayList.add(selectItemData);
            i++;
        }
        // The true flag marks this adapter as the invoice list; the method combo below passes
        // false.
        this.views.selectInvoiceCombo.setComboBaseAdapter(new InvoiceListAdapter(this, arrayList, true));
        this.views.selectInvoiceCombo.titleText.setText(getResources().getString(R.string.invoice_select));
        this.views.selectInvoiceCombo.valueText.setText(getResources().getString(R.string.please_select));
        this.views.selectInvoiceCombo.detailLayout.setVisibility(View.GONE);
        // Scrolling is posted so it happens after the new combo has been laid out.
        this.views.scrollView.post(new Runnable() {
            @Override
            public final void run() {
                InvoicePayNowActivity.this.views.scrollView.scrollTo(0, InvoicePayNowActivity.this.views.dummyLayout.getBottom());
            }
        });
    }

    /**
     * Selects the invoice with the given text.
     * @param invoiceText The invoice text.
     */
    public final void selectInvoice(String invoiceText) {
        // The combo is collapsed on every call, even when the selection turns out to be unchanged.
        this.views.selectInvoiceCombo.collapse();
        // Empty or null text is ignored, and so is choosing the invoice that is already selected.
        // In both cases the card lists and payment choice are kept.
        if (invoiceText != null && !invoiceText.isEmpty()) {
            InvoiceListItem currentInvoice = this.invoiceData;
            if (currentInvoice == null || !invoiceText.equals(currentInvoice.getInvoiceText())) {
                // The old invoice is dropped before the search, so if no invoice has this text,
                // invoiceData stays null and no method loading starts.
                this.invoiceData = null;
                // This is a linear search by invoice text, and the first match wins if two
                // invoices share the same text.
                Iterator<InvoiceListItem> it = this.invoiceListData.getInvoiceList().iterator();
                while (it.hasNext()) {
                    InvoiceListItem invoiceListItem = it.next();
                    if (invoiceText.equals(invoiceListItem.getInvoiceText())) {
                        this.invoiceData = invoiceListItem;
                        break;
                    }
                }
                // Only a found invoice updates the combo's value and details and starts
                // payment-method loading.
                if (this.invoiceData != null) {
                    this.views.selectInvoiceCombo.setError(false);
                    this.views.selectInvoiceCombo.valueText.setText(this.invoiceData.getInvoiceText());
                    this.views.selectInvoiceCombo.detailLabelText.setText(getResources().getString(R.string.payment_due_date));
                    // The due date uses the same yyyyMMdd to dd/MM/yyyy conversion as
                    // buildInvoiceList, falling back to "-".
                    String sb2 = this.invoiceData.getOrgDueDate().toPlainString();
                    StringBuilder sb3 = new StringBuilder();
                    if (sb2.length() == 8) {
                        sb3.append(sb2.substring(6, 8));
                        sb3.append("/");
                        sb3.append(sb2.substring(4, 6));
                        sb3.append("/");
                        sb3.append(sb2.substring(0, 4));
                    } else {
                        sb3.append("-");
                    }
                    this.views.selectInvoiceCombo.detailValueText.setText(sb3.toString());
                    this.views.selectInvoiceCombo.detailLayout.setVisibility(View.VISIBLE);
                    this.views.selectInvoiceCombo.detailLabelText.setVisibility(View.VISIBLE);
                    this.views.selectInvoiceCombo.detailValueText.setVisibility(View.VISIBLE);
                    // The previous payment method is cleared first, so selectCard does not skip an
                    // id that matches the old key.
                    clearCardSelection();
                    // Payment methods have to be looked up again for the new invoice, because its
                    // card and account indicators may differ.
                    checkCreditCardAndAccount();
                }
            }
        }
    }

    /**
     * Loads the cards or accounts the selected invoice can be paid with.
     */
    private void checkCreditCardAndAccount() {
        // Loading is shown here and later hidden by showPaymentMethods or by the service
        // callbacks.
        showLoading();
        InvoiceListItem invoiceListItem = this.invoiceData;
        if (invoiceListItem != null) {
            // Cards are fetched only while no card list exists and the invoice's credit-card
            // indicator equals the decoded value. Once cards are loaded, this branch is skipped
            // for later invoices.
            if (this.cardList == null) {
                // The two chars are decoded by decodeText, and the length argument decides how
                // many of the decoded chars are kept for the comparison.
                char[] encoded = {'\uca37', '\u8dea'};
                int length = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] objArr = new Object[1];
                // The first match returns at once, so accounts are not requested on this pass. The
                // card callback then leads to showPaymentMethods.
                decodeText(encoded, length, objArr);
                if (((String) objArr[0]).intern().equals(invoiceListItem.getCreditCardIndicator())) {
                    loadCustomerCards(false);
                    return;
                }
            }
            // Accounts are fetched only while none are cached and the invoice's account indicator
            // matches the decoded value.
            if (this.customerAccountList == null) {
                char[] encoded = {'\uca37', '\u8dea'};
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                Object[] objArr = new Object[1];
                decodeText(encoded, length, objArr);
                if (((String) objArr[0]).intern().equals(this.invoiceData.getAccountIndicator())) {
                    loadCustomerAccounts();
                    return;
                }
            }
            // Reached when nothing needs loading, so the combo is built from whatever lists
            // already exist.
            showPaymentMethods();
        }
    }

    /**
     * Loads the customer cards.
     * @param proceedToPayment Whether to continue with the payment after loading.
     */
    private void loadCustomerCards(final boolean proceedToPayment) {
        // The screen code is captured once and passed to the card-list load at the end.
        String screenCode = getScreenCode();
        // The callback filters and sorts the cached card list, then loads the branch list to name
        // the products, before either showing the methods or resuming a payment.
        ParameterCache.BeanCallback callback = new ParameterCache.BeanCallback() {
            // decodeCardStatus reads its source chars from this array.
            public static char[] encodedChars = {' '};

            @Override
            public final void accept(BaseOutputBean outputBean) {
                // A response of any other type is only passed to a log-enabled check, so no
                // methods are shown and the loading indicator stays up.
                if (outputBean instanceof CustomerCardListWithHeaderOutput) {
                    // The existing list is emptied rather than replaced, so every holder of
                    // cardList sees the refreshed contents.
                    if (InvoicePayNowActivity.this.cardList != null) {
                        InvoicePayNowActivity.this.cardList.clear();
                    } else {
                        InvoicePayNowActivity.this.cardList = new ArrayList<>();
                    }
                    CustomerCardListWithHeaderOutput cardsListOutput = (CustomerCardListWithHeaderOutput) outputBean;
                    // With no cards in the response, the branch list is not requested and
                    // showPaymentMethods runs directly, telling the user no method is available.
                    if (cardsListOutput.getResponseData() != null && cardsListOutput.getResponseData().getCardList() != null
                            && cardsListOutput.getResponseData().getCardList().size() > 0) {
                        Iterator<CardItem> it = cardsListOutput.getResponseData().getCardList().iterator();
                        while (it.hasNext()) {
                            CardItem next = it.next();
                            // This spec gives offset, length, shift and rotation for
                            // decodeCardStatus, and the flag array supplies one flag per decoded
                            // char.
                            int[] spec = {0, 1, 0, 1};
                            byte[] flags = {1};
                            Object[] objArr = new Object[1];
                            decodeCardStatus(spec, flags, true, objArr);
                            // A card is kept when its status equals the decoded status, its card
                            // type is not "D" and its main/supplementary/virtual code is not "S".
                            if (((String) objArr[0]).intern().equals(next.getCardStatus())
                                    && !"D".equals(next.getCardType())
                                    && !"S".equals(next.getMainSuppVirtualCode())) {
                                InvoicePayNowActivity.this.cardList.add(next);
                            }
                        }
                        // CardOrderComparator sorts the kept cards by their preferred ordering
                        // number, ascending, and that order becomes the order of the method combo.
                        if (InvoicePayNowActivity.this.cardList != null && InvoicePayNowActivity.this.cardList.size() > 0) {
                            Collections.sort(InvoicePayNowActivity.this.cardList, new CardOrderComparator());
                        }
                        // The product names come from the separately cached branch list, and the
                        // next step waits for it, because titles in showPaymentMethods and
                        // selectCard need productNameMap.
                        ParameterCache.load("branchList", InvoicePayNowActivity.this.getScreenCode(), new ParameterCache.BeanCallback() {
                            @Override
                            public final void accept(BaseOutputBean productOutputBean) {
                                // A null response returns without building the map or continuing,
                                // so neither showPaymentMethods nor submitPayment runs.
                                ProductRelationWithHeaderOutput productListOutput = (ProductRelationWithHeaderOutput) productOutputBean;
                                if (productListOutput == null) {
                                    return;
                                }
                                // A new map replaces the old one on every load, and a later
                                // product with the same number overwrites an earlier one.
                                InvoicePayNowActivity.this.productNameMap = new HashMap<>();
                                for (ProductListItem next : productListOutput.getResponseData().getProductList()) {
                                    InvoicePayNowActivity.this.productNameMap.put(next.getProductNumber(), next.getExplanationText());
                                }
                                // The true flag is set only after enabling internet use for a
                                // card. The same card is then found again in the fresh list, so
                                // paymentData refers to the updated object before the payment
                                // continues.
                                if (proceedToPayment) {
                                    // Cards are matched by card id. If none matches, paymentData
                                    // keeps its old card object.
                                    for (CardItem next2 : InvoicePayNowActivity.this.cardList) {
                                        if (next2.getCardId().equals(InvoicePayNowActivity.this.paymentData.card.getCardId())) {
                                            InvoicePayNowActivity.this.paymentData.card = next2;
                                        }
                                    }
                                    InvoicePayNowActivity.this.submitPayment();
                                    return;
                                }
                                // This is the normal path: the card combo is built once the names
                                // are known.
                                InvoicePayNowActivity.this.showPaymentMethods();
                            }
                        });
                    } else {
                        // If there are no cards, the branch list is skipped and the method list is
                        // built straight away from the empty card list.
                        InvoicePayNowActivity.this.showPaymentMethods();
                    }
                } else {
                    // This is reached for an unexpected response type, and the result of the log
                    // check is ignored.
                    GBApplication.isLogEnabled();
                }
            }

            // Decodes the expected card status string from encodedChars.
            private static void decodeCardStatus(int[] spec, byte[] flags, boolean reverse, Object[] out) {
                // The decode runs in four steps over a slice of encodedChars: running differences
                // driven by the flags, a left rotation, an optional reverse, and a subtraction of
                // the shift. The result goes into out[0].
                String result;
                // The same lock guards DecoderState.index in decodeText, so the two decoders never
                // move the shared index at the same time.
                synchronized (DecoderState.lock) {
                    // Spec order is offset, length, shift, rotation. Offset plus length must fit
                    // within encodedChars, or the arraycopy throws.
                    int offset = spec[0];
                    int length = spec[1];
                    int shift = spec[2];
                    int rotation = spec[3];
                    char[] source = encodedChars;
                    char[] chars = new char[length];
                    // The slice is copied so the later steps never change encodedChars itself.
                    System.arraycopy(source, offset, chars, 0, length);
                    // Each output char is twice its input, plus 1 when its flag is 1, minus the
                    // previous output char. So every char depends on the one before it, and the
                    // flag array needs at least length entries.
                    if (flags != null) {
                        char[] temp = new char[length];
                        DecoderState.index = 0;
                        char previous = '\0';
                        while (DecoderState.index < length) {
                            if (flags[DecoderState.index] == 1) {
                                // Char arithmetic wraps at 65536, so results past the char range
                                // roll over instead of failing.
                                temp[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) + 1 - previous);
                            } else {
                                temp[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - previous);
                            }
                            previous = temp[DecoderState.index];
                            DecoderState.index++;
                        }
                        chars = temp;
                    }
                    // This rotates left by rotation places. For length 4 and rotation 1, temp abcd
                    // becomes bcda: the first rotation chars move to the end.
                    if (rotation > 0) {
                        char[] temp = new char[length];
                        System.arraycopy(chars, 0, temp, 0, length);
                        // Here rest is the number of chars that move to the front. A rotation
                        // larger than length makes rest negative, and the arraycopy throws.
                        int rest = length - rotation;
                        System.arraycopy(temp, 0, chars, rest, rotation);
                        System.arraycopy(temp, rotation, chars, 0, rest);
                    }
                    // The reverse runs after the rotation, so for length 4 and rotation 1, abcd
                    // becomes bcda and then adcb.
                    if (reverse) {
                        char[] temp = new char[length];
                        DecoderState.index = 0;
                        while (DecoderState.index < length) {
                            temp[DecoderState.index] = chars[length - DecoderState.index - 1];
                            DecoderState.index++;
                        }
                        chars = temp;
                    }
                    // The shift is subtracted last and applied only when positive. It reads
                    // spec[2] directly, which is the same value as shift.
                    if (shift > 0) {
                        DecoderState.index = 0;
                        while (DecoderState.index < length) {
                            chars[DecoderState.index] = (char) (chars[DecoderState.index] - spec[2]);
                            DecoderState.index++;
                        }
                    }
                    result = new String(chars);
                }
                // The result is written outside the lock, and the caller reads it from out[0].
                out[0] = result;
            }
        };
        // The "cardList" key goes through ParameterCache, which submitCardEcommerceSettings clears
        // before reloading so that the update can be seen.
        ParameterCache.load("cardList", screenCode, callback);
    }

    /**
     * Loads the customer accounts.
     */
    private void loadCustomerAccounts() {
        // Spec 89 selects the account-list response type.
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(89), getScreenCode());
        CustomerAccountListWithHeaderInput accountListInputWithHeader = new CustomerAccountListWithHeaderInput();
        CustomerAccountListInput accountListInput = new CustomerAccountListInput();
        // The request type sent with the account list is decoded at run time from these two chars.
        char[] encoded = {'\ub28f', '\u3a47'};
        int length = 1 - (android.os.Process.myTid() >> 22);
        Object[] objArr = new Object[1];
        decodeText(encoded, length, objArr);
        // intern() returns the canonical instance of the decoded string, which is then used as the
        // request type.
        accountListInput.setRequestType(((String) objArr[0]).intern());
        accountListInputWithHeader.setRequestData(accountListInput);
        serviceRequest.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoicePayNowActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean outputBean) {
                if (outputBean instanceof CustomerAccountListWithHeaderOutput) {
                    HeaderOutput responseHeader = outputBean.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                        // The list from a successful response replaces any earlier one. A failed
                        // return code leaves customerAccountList null, so the next invoice
                        // selection asks again.
                        InvoicePayNowActivity.this.customerAccountList = ((CustomerAccountListWithHeaderOutput) outputBean).getResponseData().getCustomerAccountList();
                        // The accounts are sorted newest transaction first by
                        // CustomerAccountDateComparator before showPaymentMethods runs.
                        Collections.sort(InvoicePayNowActivity.this.customerAccountList, new CustomerAccountDateComparator());
                        InvoicePayNowActivity.this.showPaymentMethods();
                    }
                }
                // The loading indicator is hidden for every received response, including ones that
                // failed.
                InvoicePayNowActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // Errors show the service message, hide the loading indicator and stop reloading
                // on resume.
                InvoicePayNowActivity.this.showError(errorOutput, true);
                InvoicePayNowActivity.this.hideLoading();
                InvoicePayNowActivity.this.loadOnResume = false;
            }

            @Override
            public final void onCanceled() {
                InvoicePayNowActivity.this.hideLoading();
            }
        };
        serviceRequest.execute(accountListInputWithHeader);
    }

    /**
     * Fills the payment method combo, or tells the user that no payment method is available.
     */
    private void showPaymentMethods() {
        // Loading is hidden first, because every branch below ends in either a filled combo or a
        // dialog.
        hideLoading();
        List<ComboItem> arrayList = new ArrayList<>();
        // Combo items are built only from cardList, so an invoice payable only by account leaves
        // the list empty and ends in the not-available dialog.
        if (this.cardList != null) {
            char[] encoded = {'\uca37', '\u8dea'};
            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
            Object[] objArr = new Object[1];
            decodeText(encoded, length, objArr);
            // Cards are listed only when the invoice's credit-card indicator matches the decoded
            // value.
            if (((String) objArr[0]).intern().equals(this.invoiceData.getCreditCardIndicator())) {
                int i2 = 0;
                int i = 0;
                // Each card becomes an item of type "C" whose id is the card id. selectCard
                // matches on that id.
                while (i < this.cardList.size()) {
                    ComboItem viewStyleDataModel = new ComboItem(new ComboItemData());
                    // The index counter i2 runs alongside i, so the item indexes are 0, 1, 2 in
                    // the same order as the sorted cardList.
                    viewStyleDataModel.index = i2;
                    i2++;
                    viewStyleDataModel.data.type = "C";
                    viewStyleDataModel.data.selected = false;
                    viewStyleDataModel.data.id = this.cardList.get(i).getCardId();
                    viewStyleDataModel.data.highlighted = false;
                    viewStyleDataModel.data.ownerName = this.cardList.get(i).getCardHolderName();
                    StringBuilder sb = new StringBuilder();
                    // The product name comes first; a product number missing from the map appends
                    // the text "null".
                    sb.append(this.productNameMap.get(this.cardList.get(i).getProductNumber()));
                    sb.append(" ");
                    sb.append(VMMoreMenu.maskCardNumber(this.cardList.get(i).getCardMaskedNumber()));
                    viewStyleDataModel.data.title = sb.toString();
                    viewStyleDataModel.data.firstLabel = getResources().getString(R.string.card_limit);
                    // Limits are formatted in TL whatever the card's data says.
                    viewStyleDataModel.data.firstValue = VMMoreMenu.formatAmount(this.cardList.get(i).getTotalLimitAmount(), "TL");
                    viewStyleDataModel.data.secondLabel = getResources().getString(R.string.available_card_limit);
                    viewStyleDataModel.data.secondValue = VMMoreMenu.formatAmount(this.cardList.get(i).getAvailableLimitAmount(), "TL");
                    arrayList.add(viewStyleDataModel);
                    i++;
                }
            }
        }
        // An empty list falls through to the not-available dialog at the end.
        if (arrayList.size() > 0) {
            InvoiceListItem invoiceListItem = this.invoiceData;
            // Only invoices in TL can be paid here.
            boolean foreignCurrency = invoiceListItem != null
                    && invoiceListItem.getAmountList() != null
                    && invoiceListItem.getAmountList().size() > 0
                    && !invoiceListItem.getAmountList().get(0).getInvoiceCurrencyCode().equals("TL");
            if (!foreignCurrency) {
                if (arrayList.size() > 0) {
                    // False marks this adapter as the method list; the invoice combo above passes
                    // true.
                    this.views.methodSelectInvoiceCombo.setComboBaseAdapter(new InvoiceListAdapter(this, arrayList, false));
                    this.views.methodSelectInvoiceCombo.titleText.setText(getResources().getString(R.string.inv_payment_method));
                    this.views.methodSelectInvoiceCombo.valueText.setText(getResources().getString(R.string.please_select));
                    this.views.methodSelectInvoiceCombo.detailLayout.setVisibility(View.GONE);
                    int i3 = 0;
                    boolean z = false;
                    // An earlier choice is reapplied when one of the current items has the same id
                    // as its key; otherwise the first item is used.
                    if (this.previousPaymentData != null) {
                        for (int i4 = 0; i4 < arrayList.size(); i4++) {
                            if (this.previousPaymentData.key.equals(arrayList.get(i4).data.id)) {
                                z = true;
                                i3 = i4;
                                break;
                            }
                        }
                    }
                    // A match is preselected and shown the same way as the default path below, and
                    // the method returns before the default runs.
                    if (z) {
                        arrayList.get(i3).data.selected = true;
                        // Passing true for panelLoad leaves the combo as it is, because the
                        // selection comes from filling it rather than from a tap.
                        selectCard(arrayList.get(i3).data.id, true);
                        this.views.methodSelectInvoiceLayout.setVisibility(View.VISIBLE);
                        this.views.scrollView.post(new Runnable() {
                            @Override
                            public final void run() {
                                InvoicePayNowActivity.this.views.scrollView.scrollTo(0, InvoicePayNowActivity.this.views.dummyLayout.getBottom());
                            }
                        });
                        return;
                    }
                    // For example, with three cards and no earlier choice, item 0, the card with
                    // the lowest preferred order, is selected.
                    arrayList.get(0).data.selected = true;
                    selectCard(arrayList.get(0).data.id, true);
                    this.views.methodSelectInvoiceLayout.setVisibility(View.VISIBLE);
                    this.views.scrollView.post(new Runnable() {
                        @Override
                        public final void run() {
                            InvoicePayNowActivity.this.views.scrollView.scrollTo(0, InvoicePayNowActivity.this.views.dummyLayout.getBottom());
                        }
                    });
                    return;
                }
                // A non-TL invoice with usable cards gets this dialog, and closing it finishes the
                // screen.
                GTDialog gTDialog = GTDialog.newInstance("", getResources().getString(R.string.inv_cntr_payment_emtpy), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), true);
                gTDialog.setCancelable(true);
                gTDialog.resultListener = new GTDialog.OnDialogResultListener() {
                    @Override
                    public final void onResult(int i, boolean z) {
                        InvoicePayNowActivity.this.finishActivity();
                    }
                };
                gTDialog.show(getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                return;
            }
        }
        // Reached when no item was built at all. Closing the dialog finishes the screen.
        GTDialog gTDialog2 = GTDialog.newInstance("", getResources().getString(R.string.inv_payment_not_avail), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), true);
        gTDialog2.setCancelable(true);
        gTDialog2.resultListener = new GTDialog.OnDialogResultListener() {
            @Override
            public final void onResult(int i, boolean z) {
                InvoicePayNowActivity.this.finishActivity();
            }
        };
        gTDialog2.show(getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
    }

    /**
     * Selects the card or account with the given key as the payment method.
     * @param cardId The card id or account IBAN.
     * @param panelLoad Whether the selection comes from filling the combo.
     */
    public final void selectCard(String cardId, boolean panelLoad) {
        // Only a tap collapses the combo; a fill from showPaymentMethods leaves it as it is.
        if (!panelLoad) {
            this.views.methodSelectInvoiceCombo.collapse();
        }
        // A null or empty id is ignored, and so is the id of the method already selected. That
        // keeps the checkbox state intact when the same item is tapped again.
        if (cardId != null) {
            if (!cardId.isEmpty()) {
                PaymentSource currentPayment = this.paymentData;
                if (currentPayment == null || !cardId.equals(currentPayment.key)) {
                    // The old choice is dropped first, so an unknown id leaves paymentData null
                    // and updates no view.
                    this.paymentData = null;
                    // Card ids are searched before account IBANs, so a card id takes precedence if
                    // the same string appears in both lists.
                    Iterator<CardItem> it = this.cardList.iterator();
                    while (it.hasNext()) {
                        CardItem next = it.next();
                        if (cardId.equals(next.getCardId())) {
                            this.paymentData = new PaymentSource("C", cardId, next, null);
                            break;
                        }
                    }
                    // The account list is searched only when no card matched.
                    if (this.paymentData == null) {
                        Iterator<CustomerAccountItem> it2 = this.customerAccountList.iterator();
                        while (it2.hasNext()) {
                            CustomerAccountItem next2 = it2.next();
                            if (cardId.equals(next2.getAccountIban())) {
                                // The account source type is decoded here. onPayNowClicked
                                // compares sourceType with its own decoded value to choose the
                                // overdraft path.
                                char[] encoded = {'\ub28f', '\u3a47'};
                                int length = getApplicationInfo().targetSdkVersion - 32;
                                Object[] objArr = new Object[1];
                                decodeText(encoded, length, objArr);
                                String type = ((String) objArr[0]).intern();
                                // An account source carries the account and a null card, so later
                                // code has to branch on sourceType before reading card fields.
                                this.paymentData = new PaymentSource(type, cardId, null, next2);
                                break;
                            }
                        }
                    }
                    // With a source found, the combo shows card details for type "C" and account
                    // details for any other type.
                    PaymentSource selectedPayment = this.paymentData;
                    if (selectedPayment != null) {
                        // The card view shows the product name and masked number with the
                        // available limit in TL, and hides the sub-value line that only accounts
                        // use.
                        if ("C".equals(selectedPayment.sourceType)) {
                            this.views.methodSelectInvoiceCombo.valueText.setText(new StringBuilder().append(this.productNameMap.get(this.paymentData.card.getProductNumber())).append(" ").append(VMMoreMenu.maskCardNumber(this.paymentData.card.getCardMaskedNumber())).toString());
                            this.views.methodSelectInvoiceCombo.detailLabelText.setText(getResources().getString(R.string.available_card_limit));
                            this.views.methodSelectInvoiceCombo.detailValueText.setText(VMMoreMenu.formatAmount(this.paymentData.card.getAvailableLimitAmount(), "TL"));
                            this.views.methodSelectInvoiceCombo.subValueText.setVisibility(View.GONE);
                            this.views.methodSelectInvoiceCombo.detailLabelText.setVisibility(View.VISIBLE);
                            this.views.methodSelectInvoiceCombo.detailValueText.setVisibility(View.VISIBLE);
                            this.views.methodSelectInvoiceCombo.detailLayout.setVisibility(View.VISIBLE);
                            this.views.methodSelectInvoiceCombo.setError(false);
                            // The automated-payment checkbox appears only for contracts that allow
                            // it.
                            if (this.showContractCheckbox) {
                                bindAutomatedPaymentCheckbox();
                            }
                            return;
                        }
                        // The account view shows the unit and account numbers, the unit name, and
                        // the usable balance in the account's own currency.
                        this.views.methodSelectInvoiceCombo.valueText.setText(new StringBuilder().append(this.paymentData.account.getUnitNum().toPlainString()).append(" - ").append(this.paymentData.account.getAccountNum().toPlainString()).toString());
                        this.views.methodSelectInvoiceCombo.subValueText.setText(this.paymentData.account.getUnitName());
                        this.views.methodSelectInvoiceCombo.detailLabelText.setText(getResources().getString(R.string.acc_usable_balance));
                        this.views.methodSelectInvoiceCombo.detailValueText.setText(VMMoreMenu.formatAmount(this.paymentData.account.getAvailableBalanceAmount(), this.paymentData.account.getCurrencyCode()));
                        this.views.methodSelectInvoiceCombo.subValueText.setVisibility(View.VISIBLE);
                        this.views.methodSelectInvoiceCombo.detailLabelText.setVisibility(View.VISIBLE);
                        this.views.methodSelectInvoiceCombo.detailValueText.setVisibility(View.VISIBLE);
                        this.views.methodSelectInvoiceCombo.detailLayout.setVisibility(View.VISIBLE);
                        this.views.methodSelectInvoiceCombo.setError(false);
                        if (this.showContractCheckbox) {
                            bindAutomatedPaymentCheckbox();
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the automated payment checkbox and binds its listener.
     */
    private void bindAutomatedPaymentCheckbox() {
        // Each new selection restarts with the box unchecked and the nickname hidden, so no choice
        // carries over from the previous method.
        this.views.automatedPaymentCheckbox.setChecked(false);
        this.views.automatedPaymentEditText.setVisibility(View.GONE);
        // The listener is replaced on each call, so only one click handler is ever attached.
        this.views.automatedPaymentCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The two Callback.onClick calls surround the handler body; the catch makes sure
                // the closing call also runs when the body throws.
                Callback.onClick(view);
                try {
                    // Checking the box shows the nickname field; unchecking hides it and clears
                    // its text, so a stale nickname is not sent later.
                    if (InvoicePayNowActivity.this.views.automatedPaymentCheckbox.isChecked()) {
                        InvoicePayNowActivity.this.views.automatedPaymentEditText.setVisibility(View.VISIBLE);
                    } else {
                        InvoicePayNowActivity.this.views.automatedPaymentEditText.setVisibility(View.GONE);
                        InvoicePayNowActivity.this.views.automatedPaymentEditText.setText("");
                    }
                    // Scrolling is posted so it runs after the field's visibility change has been
                    // laid out.
                    InvoicePayNowActivity.this.views.scrollView.post(new Runnable() {
                        @Override
                        public final void run() {
                            InvoicePayNowActivity.this.views.scrollView.scrollTo(0, InvoicePayNowActivity.this.views.dummyLayout.getBottom());
                        }
                    });
                    Callback.onClick();
                } catch (Throwable th) {
                    Callback.onClick();
                    throw th;
                }
            }
        });
        // The row is shown only after the listener is attached, so the first tap is handled.
        this.views.automatedPaymentLayout.setVisibility(View.VISIBLE);
        this.views.scrollView.post(new Runnable() {
            @Override
            public final void run() {
                InvoicePayNowActivity.this.views.scrollView.scrollTo(0, InvoicePayNowActivity.this.views.dummyLayout.getBottom());
            }
        });
    }

    /**
     * Continues the payment: checks the overdraft balance for accounts and the e-commerce
     * permission for cards before submitting.
     */
    public final void onPayNowClicked() {
        // The overdraft check runs only for an account source with an account, and only when the
        // invoice has an amount to check against.
        PaymentSource currentPayment = this.paymentData;
        if (currentPayment != null) {
            // The decoded value is compared with sourceType to recognise an account source.
            char[] encoded = {'\ub28f', '\u3a47'};
            int length = getResources().getString(2131757637).substring(0, 135).length() - 134;
            Object[] objArr = new Object[1];
            decodeText(encoded, length, objArr);
            // A mismatch, including any card source, skips straight to the e-commerce check below.
            if (((String) objArr[0]).intern().equals(currentPayment.sourceType)) {
                // An account source with no account, or an invoice without amounts, also falls
                // through to the check below, where the null card sends it on to submitPayment.
                if (this.paymentData.account != null) {
                    InvoiceListItem invoiceListItem = this.invoiceData;
                    // Only the first amount entry's total is checked against the account.
                    if (invoiceListItem != null && invoiceListItem.getAmountList() != null
                            && this.invoiceData.getAmountList().size() > 0) {
                        // Spec 75 selects the overdraft-balance response type. The request carries
                        // the account number, branch number and invoice total.
                        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(75), getScreenCode());
                        GetKMHBalanceInputData getKMHBalanceInputData = new GetKMHBalanceInputData();
                        getKMHBalanceInputData.setAccountNumber(this.paymentData.account.getAccountNum());
                        getKMHBalanceInputData.setBranchNumber(this.paymentData.account.getUnitNum());
                        getKMHBalanceInputData.setTotalAmount(this.invoiceData.getAmountList().get(0).getTotalAmount());
                        GetKMHBalanceWithHeaderInput getKMHBalanceWithHeaderInput = new GetKMHBalanceWithHeaderInput();
                        getKMHBalanceWithHeaderInput.setRequestData(getKMHBalanceInputData);
                        serviceRequest.listener = new ServiceClient.Listener() {
                            @Override
                            public final void onStarted() {
                                InvoicePayNowActivity.this.showLoading();
                            }

                            @Override
                            public final void onReceived(BaseOutputBean outputBean) {
                                if (outputBean instanceof GetKMHBalanceOutputWithHeaderOutput) {
                                    HeaderOutput responseHeader = outputBean.getResponseHeader();
                                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                                        GetKMHBalanceOutput getKMHBalanceOutput = ((GetKMHBalanceOutputWithHeaderOutput) outputBean).getResponseData();
                                        // The balance is stored before the decision, so
                                        // submitPayment passes it on as the limit used.
                                        InvoicePayNowActivity.this.kmhBalance = getKMHBalanceOutput.getKmhBalance();
                                        // Any balance above zero, fractions included, asks for
                                        // confirmation.
                                        if (getKMHBalanceOutput.getKmhBalance().compareTo(BigDecimal.ZERO) > 0) {
                                            // The dialog text fills #PARAM1 with the balance
                                            // formatted in TL and #PARAM2 with the interest rate
                                            // as a plain number.
                                            GTDialog gTDialog = GTDialog.newInstance("", InvoicePayNowActivity.this.getResources().getString(R.string.inv_kmh_text).replace("#PARAM1", VMMoreMenu.formatAmount(getKMHBalanceOutput.getKmhBalance(), "TL")).replace("#PARAM2", getKMHBalanceOutput.getInterestRate().toPlainString()), 1, GTDialog.DialogType.CONFIRM_DIALOG, InvoicePayNowActivity.this.getString(R.string.ok), false);
                                            gTDialog.setCancelable(true);
                                            // The dialog leads to the next step: confirming pays,
                                            // and anything else cancels the payment.
                                            gTDialog.resultListener = new GTDialog.OnDialogResultListener() {
                                                @Override
                                                public final void onResult(int i, boolean z) {
                                                    // -1 is the positive dialog result, which goes on to
                                                    // submitPayment with the overdraft amount kept.
                                                    if (-1 == i) {
                                                        InvoicePayNowActivity.this.submitPayment();
                                                        return;
                                                    }
                                                    // Declining clears the stored balance so that a
                                                    // later attempt does not report an overdraft that
                                                    // was not accepted.
                                                    InvoicePayNowActivity.this.kmhBalance = BigDecimal.ZERO;
                                                }
                                            };
                                            gTDialog.show(InvoicePayNowActivity.this.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                                        } else {
                                            // A zero or negative balance needs no confirmation, so
                                            // payment proceeds at once.
                                            InvoicePayNowActivity.this.submitPayment();
                                        }
                                    }
                                }
                                // This is reached for every response; a failed return code only
                                // hides the loading indicator and starts no payment.
                                InvoicePayNowActivity.this.hideLoading();
                            }

                            @Override
                            public final void onErrorOccured(ErrorOutput errorOutput) {
                                // Unlike the list loads, errors here pass false as showError's
                                // second argument.
                                InvoicePayNowActivity.this.showError(errorOutput, false);
                                InvoicePayNowActivity.this.hideLoading();
                                InvoicePayNowActivity.this.loadOnResume = false;
                            }

                            @Override
                            public final void onCanceled() {
                                InvoicePayNowActivity.this.hideLoading();
                            }
                        };
                        serviceRequest.execute(getKMHBalanceWithHeaderInput);
                        return;
                    }
                }
            }
        }
        // This point is reached by card sources and by account sources that skipped the overdraft
        // request.
        PaymentSource setcustomercardslist = this.paymentData;
        // An account source has no card and goes straight to submitPayment.
        if (setcustomercardslist != null && setcustomercardslist.card != null) {
            // The indicator is trimmed and compared without regard to case, and null counts as
            // empty. So " y " passes, while null or "N" opens the popup.
            String indicator = setcustomercardslist.card.geteCommerceIndicator();
            // A card that is not open for internet use goes to the regulation popup, and the
            // payment waits until the user confirms there.
            if (!"Y".equalsIgnoreCase(indicator == null ? "" : indicator.trim())) {
                showInternetControlPopup();
                return;
            }
        }
        // Reached by cards open for internet use and by sources without a card.
        submitPayment();
    }

    /**
     * Shows the regulation popup for cards closed to internet transactions.
     */
    private void showInternetControlPopup() {
        // A page-load event is sent first, and any exception from it is swallowed.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_internetkontroluonay", hashMap);
        } catch (Exception e) {
        }
        // The weak reference lets the result handler check that the activity is still reachable
        // before acting.
        final WeakReference<InvoicePayNowActivity> weakReference = new WeakReference<>(this);
        // The bullet text fills #PARAM1 with the product name and #PARAM2 with the masked card
        // number of the selected card, so paymentData.card must be non-null here.
        GTDialog gTDialog = GTDialog.newBulletInstance(GBApplication.getInstance().getResources().getString(R.string.information),
                getResources().getString(R.string.card_ecommerce_regulation_popup_warning),
                new StringBuilder().append(getResources().getString(R.string.card_lost_stolen_bullet)).append(" ")
                        .append(getResources().getString(R.string.card_ecommerce_regulation_popup_product)).toString()
                        .replace("#PARAM1", this.productNameMap.get(this.paymentData.card.getProductNumber()))
                        .replace("#PARAM2", VMMoreMenu.maskCardNumber(this.paymentData.card.getCardMaskedNumber())),
                GTDialog.DialogType.BULLET, getResources().getString(R.string.please_confirm),
                getResources().getString(R.string.cancel));
        // The dialog cannot be cancelled, so the user must answer with one of its two buttons.
        gTDialog.setCancelable(false);
        gTDialog.dialogType = 5;
        // -1 confirms and turns on internet use for the card. -2 only sends the cancel events, so
        // the payment does not go ahead.
        gTDialog.resultListener = new GTDialog.OnDialogResultListener() {
            @Override
            public final void onResult(int i, boolean b) {
                // A confirmation sends its event and then submits the card setting, which leads
                // back to submitPayment through a card reload.
                if (i == -1 && weakReference.get() != null) {
                    HashMap<String, String> hashMap3 = new HashMap<>();
                    hashMap3.put("OM.ButtonAction", "InternetKontroluOnayOnay");
                    VisilabsBridge.getInstance(InvoicePayNowActivity.this).sendEvent("mobile_internetkontroluonay", hashMap3);
                    InvoicePayNowActivity.this.submitCardEcommerceSettings();
                    return;
                }
                // Cancellation sends the product-cancel event and the button event. Failures while
                // building or sending them are swallowed.
                if (i == -2 && weakReference.get() != null) {
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.urun_vazgec_action", "InternetKontrol");
                        hashMap.put("OM.urun_vazgec_urun", InvoicePayNowActivity.this.paymentData.card.getProductNumber().toString());
                        VisilabsBridge.getInstance(InvoicePayNowActivity.this).sendEvent("mobile_internetkontroluonay", hashMap);
                        HashMap<String, String> hashMap2 = new HashMap<>();
                        hashMap2.put("OM.ButtonAction", "InternetKontroluOnayVazgec");
                        VisilabsBridge.getInstance(InvoicePayNowActivity.this).sendEvent("mobile_internetkontroluonay", hashMap2);
                    } catch (Exception unused) {
                    }
                }
            }
        };
        gTDialog.show(getFragmentManager(), "CRACK_DIALOG");
    }

    /**
     * Opens the selected card for internet transactions, then reloads the cards and continues the payment.
     */
    private void submitCardEcommerceSettings() {
        // The approval event names the product, and any failure in sending it is ignored.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.urun_onay_action", "InternetKontrol");
            hashMap.put("OM.urun_onay_urun", this.paymentData.card.getProductNumber().toString());
            VisilabsBridge.getInstance(this).sendEvent("mobile_internetkontroluonay", hashMap);
        } catch (Exception unused) {
        }
        // Spec 67 selects the settings response type. The request carries a single card entry.
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(67), getScreenCode());
        MotoEcommerceSettingsInput motoEcommerceSettingsInput = new MotoEcommerceSettingsInput();
        List<MotoEcommerceListItem> arrayList = new ArrayList<>();
        // The entry asks for internet use to be set to "Y" and leaves the mail/telephone action
        // empty, for the selected card of type "C".
        MotoEcommerceListItem motoEcommerceListItem = new MotoEcommerceListItem();
        motoEcommerceListItem.setCardMaskedNumber(this.paymentData.card.getCardMaskedNumber());
        motoEcommerceListItem.setCardId(this.paymentData.card.getCardId());
        motoEcommerceListItem.setCardType("C");
        motoEcommerceListItem.setMotoActionType("");
        motoEcommerceListItem.setInternetActionType("Y");
        arrayList.add(motoEcommerceListItem);
        motoEcommerceSettingsInput.setMotoEcommerceList(arrayList);
        MotoEcommerceSettingsWithHeaderInput motoEcommerceSettingsWithHeaderInput = new MotoEcommerceSettingsWithHeaderInput();
        motoEcommerceSettingsWithHeaderInput.setRequestData(motoEcommerceSettingsInput);
        // execute runs before the listener field is assigned on the next statement.
        serviceRequest.execute(motoEcommerceSettingsWithHeaderInput);
        // A successful update is followed by a fresh card list, which now carries the updated
        // e-commerce indicator.
        serviceRequest.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoicePayNowActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean outputBean) {
                if (outputBean instanceof MotoEcommerceSettingsWithHeaderOutput) {
                    HeaderOutput responseHeader = outputBean.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                        // The cached card list is cleared so that the reload fetches fresh data
                        // instead of reusing the cache.
                        ParameterCache.clearCardList();
                        // Passing true makes the card callback swap in the refreshed card and call
                        // submitPayment, rather than rebuilding the combo.
                        InvoicePayNowActivity.this.loadCustomerCards(true);
                    }
                }
                InvoicePayNowActivity.this.hideLoading();
                try {
                    new HashMap<String, String>().put("OM.urun_bonuspay_mobileodeme_ecommaktif",
                            new StringBuilder().append("URN_").append(InvoicePayNowActivity.this.paymentData.card.getProductNumber().toString()).toString());
                } catch (Exception unused) {
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // Errors hide the loading indicator and show the service message; the payment does
                // not continue.
                InvoicePayNowActivity.this.hideLoading();
                InvoicePayNowActivity.this.showError(errorOutput, false);
            }

            @Override
            public final void onCanceled() {
                InvoicePayNowActivity.this.hideLoading();
            }
        };
    }

    /**
     * Requests the commission info and opens the payment confirmation screen.
     */
    public final void submitPayment() {
        // Every one of these fields must be set, or the method returns without sending a request
        // or giving the user any feedback.
        if (this.firmData != null && this.typeData != null && this.controlTypeData != null) {
            // Only control value 1 is required; values 2 to 5 may be empty or null.
            if (this.controlPartValue1 == null) {
                return;
            }
            if (this.contractId != null) {
                if (this.invoiceData != null && this.paymentData != null) {
                    // Spec 286 selects the commission-info response type.
                    ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(286), getScreenCode());
                    InvoiceCommissionInfoInput invoiceCommissionInfoInput = new InvoiceCommissionInfoInput();
                    // A card source sends its id, masked number and type with zero account and
                    // unit numbers. Any other source sends empty card fields and its account and
                    // unit numbers.
                    if ("C".equals(this.paymentData.sourceType)) {
                        invoiceCommissionInfoInput.setCardId(this.paymentData.card.getCardId());
                        invoiceCommissionInfoInput.setCardMaskedNumber(this.paymentData.card.getCardMaskedNumber());
                        invoiceCommissionInfoInput.setCardType(this.paymentData.card.getCardType());
                        // Cards use payment instrument 3 and payment type "K"; accounts use
                        // instrument 1 and type "N".
                        invoiceCommissionInfoInput.setPaymentInstrument(BigDecimal.valueOf(3L));
                        invoiceCommissionInfoInput.setPaymentType("K");
                        invoiceCommissionInfoInput.setAccountNumber(BigDecimal.ZERO);
                        invoiceCommissionInfoInput.setUnitNumber(BigDecimal.ZERO);
                    } else {
                        // Card fields are sent as empty strings rather than left unset.
                        invoiceCommissionInfoInput.setCardId("");
                        invoiceCommissionInfoInput.setCardMaskedNumber("");
                        invoiceCommissionInfoInput.setCardType("");
                        invoiceCommissionInfoInput.setPaymentType("N");
                        invoiceCommissionInfoInput.setPaymentInstrument(BigDecimal.valueOf(1L));
                        invoiceCommissionInfoInput.setAccountNumber(this.paymentData.account.getAccountNum());
                        invoiceCommissionInfoInput.setUnitNumber(this.paymentData.account.getUnitNum());
                    }
                    invoiceCommissionInfoInput.setContractId(this.contractId);
                    // The currency and both the invoice and payment amounts come from the first
                    // amount entry, so the invoice needs at least one.
                    invoiceCommissionInfoInput.setCurrencyCode(this.invoiceData.getAmountList().get(0).getInvoiceCurrencyCode());
                    invoiceCommissionInfoInput.setFirmNumber(this.firmData.getFirmNumber());
                    invoiceCommissionInfoInput.setInvoiceAmount(this.invoiceData.getAmountList().get(0).getTotalAmount());
                    invoiceCommissionInfoInput.setInvoiceSequenceNumber(this.invoiceData.getInvoiceSequenceNumber());
                    invoiceCommissionInfoInput.setInvoiceText(this.invoiceData.getInvoiceText());
                    invoiceCommissionInfoInput.setInvoiceTypeSequenceNumber(this.invoiceData.getInvoiceTypeSequence());
                    invoiceCommissionInfoInput.setPaymentAmount(this.invoiceData.getAmountList().get(0).getTotalAmount());
                    invoiceCommissionInfoInput.setPaymentCurrencyCode(this.invoiceData.getAmountList().get(0).getInvoiceCurrencyCode());
                    // Process type "B" goes with a checked automated-payment box and "T" with an
                    // unchecked one. The box is unchecked whenever it is hidden.
                    boolean isSelected = this.views.automatedPaymentCheckbox.isChecked();
                    if (isSelected) {
                        invoiceCommissionInfoInput.setProcessType("B");
                    } else {
                        invoiceCommissionInfoInput.setProcessType("T");
                    }
                    InvoiceCommissionInfoWithHeaderInput invoiceCommissionInfoWithHeaderInput = new InvoiceCommissionInfoWithHeaderInput();
                    invoiceCommissionInfoWithHeaderInput.setRequestData(invoiceCommissionInfoInput);
                    // A successful reply is packed, together with all of the screen's selections,
                    // into one InvoicePaymentData for the confirm screen.
                    serviceRequest.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onStarted() {
                            InvoicePayNowActivity.this.showLoading();
                        }

                        @Override
                        public final void onReceived(BaseOutputBean outputBean) {
                            if (outputBean instanceof InvoiceCommissionInfoWithHeaderOutput) {
                                HeaderOutput responseHeader = outputBean.getResponseHeader();
                                if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                                    InvoiceCommissionInfoOutput invoiceCommissionInfoOutput = ((InvoiceCommissionInfoWithHeaderOutput) outputBean).getResponseData();
                                    // This object carries everything the confirm screen shows: the
                                    // contract, the control parts, firm and types, the invoice,
                                    // the commission reply and the payment method.
                                    InvoicePaymentData setInvoiceData = new InvoicePaymentData();
                                    setInvoiceData.contractId = InvoicePayNowActivity.this.contractId;
                                    setInvoiceData.controlPartsInfo = InvoicePayNowActivity.this.controlPartsList;
                                    setInvoiceData.controlPart1 = InvoicePayNowActivity.this.controlPartValue1;
                                    setInvoiceData.controlPart2 = InvoicePayNowActivity.this.controlPartValue2;
                                    setInvoiceData.controlPart3 = InvoicePayNowActivity.this.controlPartValue3;
                                    setInvoiceData.controlPart4 = InvoicePayNowActivity.this.controlPartValue4;
                                    setInvoiceData.controlPart5 = InvoicePayNowActivity.this.controlPartValue5;
                                    setInvoiceData.controlType = InvoicePayNowActivity.this.controlTypeData;
                                    setInvoiceData.firm = InvoicePayNowActivity.this.firmData;
                                    setInvoiceData.invoice = InvoicePayNowActivity.this.invoiceData;
                                    setInvoiceData.priceInquiry = invoiceCommissionInfoOutput;
                                    setInvoiceData.invoiceType = InvoicePayNowActivity.this.typeData;
                                    setInvoiceData.paymentMethod = InvoicePayNowActivity.this.paymentData;
                                    // The name text and the customer both come from the
                                    // invoice-list response, so invoiceListData must have loaded.
                                    setInvoiceData.nameText = InvoicePayNowActivity.this.invoiceListData.getNameText();
                                    setInvoiceData.limitUsedAmount = InvoicePayNowActivity.this.kmhBalance;
                                    setInvoiceData.customer = InvoicePayNowActivity.this.invoiceListData;
                                    setInvoiceData.fromPayNow = true;
                                    // The method label uses the same format as the method combo:
                                    // product name and masked number for cards, unit and account
                                    // numbers for accounts.
                                    if ("C".equals(InvoicePayNowActivity.this.paymentData.sourceType)) {
                                        setInvoiceData.paymentMethodText = new StringBuilder().append(InvoicePayNowActivity.this.productNameMap.get(InvoicePayNowActivity.this.paymentData.card.getProductNumber())).append(" ").append(VMMoreMenu.maskCardNumber(InvoicePayNowActivity.this.paymentData.card.getCardMaskedNumber())).toString();
                                    } else {
                                        setInvoiceData.paymentMethodText = new StringBuilder().append(InvoicePayNowActivity.this.paymentData.account.getUnitNum().toPlainString()).append(" - ").append(InvoicePayNowActivity.this.paymentData.account.getAccountNum().toPlainString()).toString();
                                    }
                                    // The checkbox and nickname are passed on only when the
                                    // contract allows automated payment; otherwise false and an
                                    // empty nickname are sent.
                                    if (!InvoicePayNowActivity.this.showContractCheckbox) {
                                        setInvoiceData.contractChecked = false;
                                        setInvoiceData.nickname = "";
                                    } else {
                                        setInvoiceData.contractChecked = InvoicePayNowActivity.this.views.automatedPaymentCheckbox.isChecked();
                                        setInvoiceData.nickname = InvoicePayNowActivity.this.views.automatedPaymentEditText.getText().toString();
                                    }
                                    // The confirm screen receives the data through ParamStore
                                    // under this key, and only the inclined-list flag travels in
                                    // the intent.
                                    ParamStore.put("INVOICE_PAYMENT_DATA", setInvoiceData);
                                    Intent intent = new Intent(InvoicePayNowActivity.this, InvoicePaymentConfirmActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("invoice_from_inclined_list", InvoicePayNowActivity.this.invoiceFromInclinedList);
                                    intent.putExtras(bundle);
                                    // Request code 805 is the one that onActivityResult checks
                                    // for.
                                    InvoicePayNowActivity.this.startActivityForResult(intent, 805);
                                }
                            }
                            InvoicePayNowActivity.this.hideLoading();
                        }

                        @Override
                        public final void onErrorOccured(ErrorOutput errorOutput) {
                            InvoicePayNowActivity.this.showError(errorOutput, false);
                            InvoicePayNowActivity.this.hideLoading();
                            // Errors show the service message, hide the loading indicator and stop
                            // reloading on resume.
                            InvoicePayNowActivity.this.loadOnResume = false;
                        }

                        @Override
                        public final void onCanceled() {
                            InvoicePayNowActivity.this.hideLoading();
                        }
                    };
                    serviceRequest.execute(invoiceCommissionInfoWithHeaderInput);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // 805 matches the request code used by submitPayment; -1 and 0 are RESULT_OK and
        // RESULT_CANCELED, and 555 hides the contract checkbox.
        if ((resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED || resultCode == 555) && reqCode == 805) {
            // A 555 result turns off the automated-payment option for the rest of this screen and
            // clears its fields. The other two accepted results change nothing.
            if (resultCode == 555) {
                this.showContractCheckbox = false;
                this.views.automatedPaymentLayout.setVisibility(View.GONE);
                this.views.automatedPaymentEditText.setText("");
                this.views.automatedPaymentCheckbox.setChecked(false);
            }
        }
    }

    /**
     * Closes the screen.
     */
    private void finishActivity() {
        // This is the shared exit used by both method-list dialogs.
        finish();
    }

    /**
     * Checks the control parts of the contract.
     */
    private void checkControlParts() {
        // An empty or null contract id skips the check, leaving the screen with only the
        // control-part rows.
        String contractId = this.contractId;
        if (contractId != null) {
            if (!contractId.isEmpty()) {
                // Spec 284 selects the control-parts check response type, and the request is sent
                // with process type "T".
                ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(284), getScreenCode());
                InvoiceControlPartsCheckInput invoiceControlPartsCheckInput = new InvoiceControlPartsCheckInput();
                invoiceControlPartsCheckInput.setInvoiceTypeSequenceNumber(this.typeData.getInvoiceTypeSequenceNumber());
                invoiceControlPartsCheckInput.setFirmNumber(this.firmData.getFirmNumber());
                invoiceControlPartsCheckInput.setContractId(this.contractId);
                invoiceControlPartsCheckInput.setContractTypeSequenceNumber(this.controlTypeData.getControlTypeSequenceNumber());
                invoiceControlPartsCheckInput.setProcessType("T");
                InvoiceControlPartsCheckWithHeaderInput invoiceControlPartsCheckWithHeaderInput = new InvoiceControlPartsCheckWithHeaderInput();
                invoiceControlPartsCheckWithHeaderInput.setRequestData(invoiceControlPartsCheckInput);
                // Responses go to InvoicePayNowCallback, which is given this activity.
                serviceRequest.listener = new InvoicePayNowCallback(this);
                serviceRequest.execute(invoiceControlPartsCheckWithHeaderInput);
            }
        }
    }

    // Decodes an encoded string; the first length chars of the result are returned in out[0].
    private static void decodeText(char[] encoded, int length, Object[] out) {
        // The algorithm runs over pairs of chars: it reads encoded[index + 1], so encoded needs an
        // even length, and length must lie between 0 and encoded.length or the String constructor
        // throws.
        String result;
        // This lock serialises use of the shared DecoderState.index with decodeCardStatus.
        synchronized (DecoderState.lock) {
            char[] decoded = new char[encoded.length];
            DecoderState.index = 0;
            char[] block = new char[2];
            // Each loop step decodes one two-char block in place and then advances the shared
            // index by 2.
            while (DecoderState.index < encoded.length) {
                block[0] = encoded[DecoderState.index];
                block[1] = encoded[DecoderState.index + 1];
                // The running sum starts at 58224 and drops by 40503 after each round. The first
                // round uses 58224, the second 17721, and so on, wrapping like an int.
                int sum = 58224;
                // Each of the 16 rounds first subtracts a mix of block[0] from block[1], then a
                // mix of the new block[1] from block[0]. Since + binds tighter than ^, each mix is
                // (x + sum) ^ ((x << 4) + key) ^ ((x >>> 5) + key), and the compound assignment
                // wraps it to a char.
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + DECODE_KEY_A
                            ^ (block[0] >>> 5) + DECODE_KEY_B;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + DECODE_KEY_C ^ (block[1] >>> 5) + DECODE_KEY_D;
                    sum -= 40503;
                }
                // The two decoded chars are stored at the block's own positions, so the output
                // keeps the input order.
                decoded[DecoderState.index] = block[0];
                decoded[DecoderState.index + 1] = block[1];
                DecoderState.index += 2;
            }
            // Only the first length decoded chars form the result, so a length of 0 gives an empty
            // string.
            result = new String(decoded, 0, length);
        }
        // As in decodeCardStatus, the result is handed back through out[0] outside the lock.
        out[0] = result;
    }

    /**
     * Sorts customer accounts by last transaction date, newest first.
     */
    final class CustomerAccountDateComparator implements Comparator {
        /**
         * The private constructor is reachable from the enclosing class, where
         * loadCustomerAccounts creates an instance.
         */
        private CustomerAccountDateComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            CustomerAccountItem item = (CustomerAccountItem) obj;
            // The arguments are reversed (second compared with first) to sort newest first. Null
            // transaction dates would throw during the sort.
            return ((CustomerAccountItem) obj2).getLastTransactionDate().compareTo(item.getLastTransactionDate());
        }
    }

    /**
     * Sorts cards by their preferred order.
     */
    final class CardOrderComparator implements Comparator {
        /**
         * Created only inside this activity, for sorting the filtered card list.
         */
        private CardOrderComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            CardItem item = (CardItem) obj;
            CardItem item1 = (CardItem) obj2;
            // Lower preferred numbers sort first, so the card with the smallest number becomes the
            // default selection in showPaymentMethods.
            return item.getOrderingPreferedNumber().compareTo(item1.getOrderingPreferedNumber());
        }
    }

    /**
     * Sorts invoices by due date.
     */
    final class InvoiceDueDateComparator implements Comparator {
        /**
         * Created only in buildInvoiceList, which sorts the list in place.
         */
        private InvoiceDueDateComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            InvoiceListItem item = (InvoiceListItem) obj;
            InvoiceListItem item1 = (InvoiceListItem) obj2;
            // The BigDecimal yyyyMMdd values sort ascending, so the earliest due date comes first.
            return item.getOrgDueDate().compareTo(item1.getOrgDueDate());
        }
    }

    /**
     * Handles pay-button taps: it throttles clicks, marks a missing invoice on the combo, and
     * calls onPayNowClicked once every required selection is present.
     */
    final class PayButtonClickListener implements View.OnClickListener {
        private PayButtonClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                // A tap that isClickAllowed rejects is dropped, though the closing Callback call
                // still runs.
                if (!InvoicePayNowActivity.this.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                // The error flag is reset on each tap, so only the current tap's check decides it.
                InvoicePayNowActivity.this.errorExistsInData = false;
                // Only a missing invoice is flagged in the UI. A missing payment method makes the
                // tap do nothing further, with no error shown.
                if (InvoicePayNowActivity.this.invoiceData == null) {
                    InvoicePayNowActivity.this.errorExistsInData = true;
                    InvoicePayNowActivity.this.views.selectInvoiceCombo.setError(true);
                } else {
                    InvoicePayNowActivity.this.views.selectInvoiceCombo.setError(false);
                }
                // These checks mirror submitPayment's own guard, so the overdraft or e-commerce
                // requests run only when a payment could follow.
                if (!InvoicePayNowActivity.this.errorExistsInData
                        && InvoicePayNowActivity.this.firmData != null
                        && InvoicePayNowActivity.this.typeData != null
                        && InvoicePayNowActivity.this.controlTypeData != null
                        && InvoicePayNowActivity.this.controlPartValue1 != null
                        && InvoicePayNowActivity.this.invoiceData != null
                        && InvoicePayNowActivity.this.paymentData != null) {
                    InvoicePayNowActivity.this.onPayNowClicked();
                }
                // The closing Callback call runs on the normal path here and on the exception path
                // in the catch.
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Holds every view this screen touches. findViews fills it once in onCreate, and the other
     * methods reach the views through the views field.
     */
    static final class PayNowViews {
        TextView fixedValuesHeader;
        TextView automatedPaymentText;
        EditText automatedPaymentEditText;
        LinearLayout automatedPaymentLayout;
        LinearLayout dummyLayout;
        LinearLayout fixedValuesHeaderLayout;
        TextView fixedValuesTitle1;
        LinearLayout fixedValuesLayout3;
        LinearLayout fixedValuesLayout2;
        LinearLayout fixedValuesLayout4;
        LinearLayout fixedValuesLayout5;
        TextView fixedValuesTitle3;
        TextView fixedValuesTitle2;
        LinearLayout payNowDataLayout;
        TextView fixedValuesTitle4;
        TextView fixedValuesTitle5;
        TextView fixedValuesValue1;
        ScrollView scrollView;
        TextView fixedValuesValue5;
        TextView fixedValuesValue3;
        TextView fixedValuesValue2;
        TextView fixedValuesValue4;
        LinearLayout selectInvoiceLayout;
        LinearLayout fixedValuesLayout1;
        LinearLayout methodSelectInvoiceLayout;
        ExpandableMultiSubViewComboControl methodSelectInvoiceCombo;
        ExpandableMultiSubViewComboControl selectInvoiceCombo;
        GBCheckbox automatedPaymentCheckbox;
        GBButton payButton;

        /**
         * Created only by the enclosing activity, in onCreate.
         */
        private PayNowViews() {
        }
    }
}
