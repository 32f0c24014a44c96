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
import common.PaymentData;

// The invoice payment screen.
public class InvoicePaymentActivity extends BaseBonusActivity {
    // Counters that steer the inserted guard branches.
    public static int flowSeed = 74;
    private static int flowKey = 1;
    private static int flowIndex;
    private InvoiceControlPartsCheckOutput checkOutput;
    private InvoiceControlPartsListOutput controlPartsList;
    private ControlListItem controlTypeData;
    private FirmListItem firmData;
    private List<ControlListItem> controlList;
    private boolean errorExistsInData;
    private boolean firstCheckApproved;
    private InvoiceListItem invoiceData;
    private InvoiceListOutput invoiceListData;
    private TypeListItem typeData;
    private InvoiceHelper helper;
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
    private HashMap<BigDecimal, String> productNameMap = null;
    private PaymentData paymentData = null;
    private BigDecimal kmhBalance = BigDecimal.ZERO;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps flowIndex within 0..127; with flowKey at 1, 1 + 69 gives 70.
        int i = flowKey + 69;
        flowIndex = i % 128;
        int i1 = i % 2;
        super.onSaveInstanceState(outState);
        outState.putSerializable("firmData", this.firmData);
        outState.putSerializable("typeData", this.typeData);
        outState.putSerializable("controlTypeData", this.controlTypeData);
        outState.putSerializable("controlPartsList", this.controlPartsList);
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
        outState.putSerializable("invoiceListData", this.invoiceListData);
        outState.putSerializable("invoiceData", this.invoiceData);
        // The HashMap is stored whole and comes back through an unchecked cast, so its keys must
        // stay BigDecimal and its values String.
        outState.putSerializable("productNameMap", this.productNameMap);
        outState.putSerializable("paymentData", this.paymentData);
        outState.putSerializable("kmhBalance", this.kmhBalance);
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
        configureWindow(receiver -> {
            int i = flowKey + 25;
            flowIndex = i % 128;
            int i2 = i % 2;
            receiver.write(4);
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
            this.firmData = (FirmListItem) savedInstanceState.getSerializable("firmData");
            this.typeData = (TypeListItem) savedInstanceState.getSerializable("typeData");
            this.controlTypeData = (ControlListItem) savedInstanceState.getSerializable("controlTypeData");
            this.controlPartsList = (InvoiceControlPartsListOutput) savedInstanceState.getSerializable("controlPartsList");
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
            this.invoiceListData = (InvoiceListOutput) savedInstanceState.getSerializable("invoiceListData");
            this.invoiceData = (InvoiceListItem) savedInstanceState.getSerializable("invoiceData");
            this.productNameMap = (HashMap) savedInstanceState.getSerializable("productNameMap");
            this.paymentData = (PaymentData) savedInstanceState.getSerializable("paymentData");
            // A restored balance replaces the BigDecimal.ZERO default; a null saved value comes
            // back as null.
            this.kmhBalance = (BigDecimal) savedInstanceState.getSerializable("kmhBalance");
        }
        setHeaderTitle(getString(R.string.invoice_pay));
        this.helper = new InvoiceHelper();
        // Set before initScreen so the view setup runs in its initial-state mode, including after
        // a restore.
        this.isInitialState = true;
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
     * Sizes the content area first, then prepares the views before the subtitle and custom view
     * are applied to them.
     */
    private void initScreen() {
        int i = flowKey + 77;
        flowIndex = i % 128;
        setContentHeight();
        prepareViews();
        setSubtitle();
        setCustomView();
        if (i % 2 != 0) {
            int i1 = 91 / 0;
        }
        int i2 = flowIndex + 93;
        flowKey = i2 % 128;
        int i3 = i2 % 2;
    }
}
