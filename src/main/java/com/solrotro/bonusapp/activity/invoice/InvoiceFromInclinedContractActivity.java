/*
 * Runs the screen that pays a new invoice from a contract handed over through ParamStore. The user
 * picks a firm, an invoice type, a control type and a collection tool in turn, then fills up to
 * five control parts, then one or two payment sources and a payment type. Each step either reuses
 * the lists stored in inclinedData, when the choice still matches the contract, or asks the server
 * through ServiceClient and fills the next combo from the answer. Picking anything again runs a
 * reset cascade that clears every section below it. The continue button first checks the control
 * parts with the server, and once that passes it requests commission info for the chosen sources.
 */
package com.solrotro.bonusapp.activity.invoice;
import o.InvoiceFocusAccessListener;
import o.InvoiceFocusChangeListener;
import o.InvoiceFocusListener;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import o.FilterableInvoiceComboAdapter;
import o.InclinedContractDialogListener;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowWithSubTextView;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import o.VMMoreMenu;
import androidx.core.content.ContextCompat;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import java.util.Iterator;
import common.InclinedContractData;
import common.VisilabsBridge;
import o.ParamStore;
import android.text.InputFilter;
import android.text.InputType;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.ComboBoxListItem;
import java.util.ArrayList;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListWithHeaderInput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceTypeListWithHeaderOutput;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import com.solrotro.bonusapp.data.input.invoice.CollectionToolListInput;
import com.solrotro.bonusapp.data.input.invoice.CollectionToolListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlListWithHeaderInput;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlListWithHeaderOutput;
import android.text.TextUtils;
import android.widget.ExpandableListView;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListWithHeaderOutput;
import o.ParameterCache;
import android.app.Activity;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListInput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;
import java.util.Collections;
import common.ComboItem;
import common.ComboItemData;
import com.solrotro.bonusapp.data.output.invoice.CurrencyCodeListItem;
import android.content.Intent;
import common.PaymentSource;
import o.DecodeLoopLock;
import agent.Callback;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsCheckInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsCheckWithHeaderInput;
import com.solrotro.bonusapp.application.BonusApplication;

/**
 * Keeps the whole form in instance fields: the chosen firm, type, control and tool, the five
 * control part values, the loaded card and account lists and the two payment sources.
 * onSaveInstanceState and onCreate carry most of them across recreation, and many methods also
 * advance static counters that % 128 keeps in 0..127.
 */
public class InvoiceFromInclinedContractActivity extends BaseBonusActivity
{
    public static long serialVersionUID = -3697000431792680182L;

    // Running counters advanced on each call; their parity only picks filler branches.
    static int position = 1;
    static int lastPosition;
    public static char[] keyChars = {'\u8f8d'};
    
    private String screenId = "mobile_FaturaOdemeleriYeniFatura";
    private String dialogKey = "MUST_AND_CAN_UPDATE_DIALOG";
    private String parameter1 = "#PARAM1";
    private String parameter2 = "#PARAM2";
    private String parameter3 = "#PARAM3";
    private String parameter4 = "#PARAM4";
    
    FirmListItem firmData;
    
    private List<TypeListItem> typeList;
    TypeListItem typeData;
    
    private List<ControlListItem> controlList;
    ControlListItem controlTypeData;
    
    private List<CollectionToolListItem> collectionToolList;
    CollectionToolListItem collectionToolData;
    private HashMap<String, CollectionToolListItem> collectionToolMap;
    
    private boolean infoButtonShown = false;
    
    private List<ComboItem> responseListeners;
    private List<ComboItem> pendingResponseListeners;
    
    String controlPartValue1 = "";
    String controlPartValue2 = "";
    String controlPartValue3 = "";
    String controlPartValue4 = "";
    String controlPartValue5 = "";
    
    InvoiceControlPartsListOutput controlPartsList;
    
    /**
     * Joined control part values. The continue button builds it before the control parts check and
     * sends it again with the commission request; it is kept across recreation under the key
     * contractId.
     */
    String contractId;
    /**
     * Result of the passed control parts check, stored by applyControlData together with the
     * switch to the payment step.
     */
    InvoiceControlPartsCheckOutput checkOutput;
    /**
     * Set back to false at the start of each continue click and set to true by every failed check,
     * so a single failure is enough to stop the request for that click; read through
     * hasValidationError.
     */
    private boolean errorExistsInData;
    /**
     * Decides which phase the continue button runs. False means the control parts still need the
     * server check; true, set by applyControlData, means the payment step is active.
     * onFieldChanged and handleFailure turn it back to false.
     */
    boolean firstCheckApproved;
    String invoiceListData;

    /**
     * View holder filled by bindViews. It is created in onCreate before initViews, so any method
     * that reaches views needs onCreate to have run first.
     */
    InvoiceFromInclinedContractActivity.Views views;

    /**
     * Customer cards that pass collectActiveCards. Null means not loaded yet:
     * collectPaymentSources then creates an empty list through resetCards before loading, because
     * collectActiveCards adds to this list and does not create it.
     */
    private List<CardItem> cards = null;
    /**
     * Customer accounts as the server returned them, sorted newest transaction first by
     * loadCustomerAccounts. Null means not loaded yet, which onCardsCollected and loadBranchList
     * test to decide whether to request them.
     */
    private List<CustomerAccountItem> accounts = null;
    HashMap<BigDecimal, String> productNameMap = null;
    
    /**
     * Saved and restored with the instance state under the key initialData; the prefill steps
     * themselves read inclinedData, which onContentReady takes from ParamStore.
     */
    private InclinedContractData initialData;
    
    
    /**
     * Written by the static helpers below, each of which replaces it with a fixed or
     * counter-dependent value; onCreate sets it back to true before the views are built.
     */
    boolean interactionEnabled = true;
    
    private boolean permissionsRequested = false;

    /**
     * Clears interactionEnabled; besides that it only moves lastPosition, each time to (position +
     * k) % 128. With position 1 the first step gives lastPosition 12, the second gives 48, and
     * since 48 is even the method returns false.
     */
    static boolean disableInteraction(InvoiceFromInclinedContractActivity activity) {
        try {
            int currentPosition;
            Exception e;
            try {
                currentPosition = InvoiceFromInclinedContractActivity.position;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = currentPosition + 11;
            int i1 = i % 128;
            try {
                lastPosition = i1;
                int i2 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            activity.interactionEnabled = false;
            int nextPosition;
            try {
                nextPosition = InvoiceFromInclinedContractActivity.position;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = nextPosition + 47;
            int i3 = i2 % 128;
            try {
                lastPosition = i3;
                if ((i2 % 2 != 0 ? 68 : 8) != 68) {
                    return false;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                int i4 = 89 / 0;
                return false;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets interactionEnabled from the parity of lastPosition + 5 and returns the same value: an
     * even sum enables, an odd sum disables. For example lastPosition 1 gives 6, so interaction is
     * enabled and true comes back; lastPosition 0 gives 5 and false.
     */
    static boolean toggleInteraction(InvoiceFromInclinedContractActivity activity) {
        int i = lastPosition + 5;
        InvoiceFromInclinedContractActivity.position = i % 128;
        int i1 = i % 2 == 0 ? 78 : 94;
        int i2 = 0;
        boolean result;
        if (i1 != 94) {
            activity.interactionEnabled = true;
            result = true;
        } else {
            activity.interactionEnabled = false;
            result = false;
        }
        int currentPosition;
        try {
            currentPosition = InvoiceFromInclinedContractActivity.position;
        } catch (Exception e) {
            throw e;
        }
        int i3 = currentPosition + 31;
        int i4 = i3 % 128;
        try {
            lastPosition = i4;
        } catch (Exception e) {
            throw e;
        }
        if ((i3 % 2 != 0 ? 1 : i2) != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Clears interactionEnabled and returns false. Both counter steps write position, first as
     * (lastPosition + 63) % 128 and then as (lastPosition + 3) % 128, so only the second value
     * remains.
     */
    static boolean lockInteraction(InvoiceFromInclinedContractActivity activity) {
        int i = lastPosition + 63;
        position = i % 128;
        if (i % 2 == 0) {}
        activity.interactionEnabled = false;
        int i1 = lastPosition + 3;
        position = i1 % 128;
        int i2 = i1 % 2;
        return false;
    }

    /**
     * The parity of position + 121 decides the result: an even sum clears interactionEnabled and
     * returns false, an odd sum sets it and returns true. For example position 1 gives 122, so
     * false; position 2 gives 123, so true.
     */
    static boolean alternateInteraction(InvoiceFromInclinedContractActivity activity) {
        int i = position + 121;
        lastPosition = i % 128;
        int i1 = i % 2;
        boolean result = false;
        if ((i1 != 0 ? 0 : 1) != 0) {
            try {
                activity.interactionEnabled = false;
            } catch (Exception e) {
                throw e;
            }
        } else {
            activity.interactionEnabled = true;
            result = true;
        }
        int i2 = lastPosition + 113;
        position = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Clears interactionEnabled and returns false. position becomes (lastPosition + 107) % 128 and
     * then feeds lastPosition = (position + 53) % 128; lastPosition 0 gives position 107 and then
     * lastPosition 32.
     */
    static boolean blockInteraction(InvoiceFromInclinedContractActivity activity) {
        int i = lastPosition + 107;
        position = i % 128;
        int i1 = i % 2;
        activity.interactionEnabled = false;
        int i2 = position + 53;
        lastPosition = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    /**
     * Clears interactionEnabled and returns false. Both counter steps read lastPosition, so
     * position ends as (lastPosition + 21) % 128, for example 21 when lastPosition is 0.
     */
    static boolean suspendInteraction(InvoiceFromInclinedContractActivity activity) {
        try {
            int currentPosition;
            Exception e;
            try {
                currentPosition = InvoiceFromInclinedContractActivity.lastPosition;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = currentPosition + 69;
            int i1 = i % 128;
            try {
                position = i1;
                int i2 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            activity.interactionEnabled = false;
            int nextPosition;
            try {
                nextPosition = InvoiceFromInclinedContractActivity.lastPosition;
            } catch (Exception e1) {
                throw e1;
            }
            int i2 = nextPosition + 21;
            int i3 = i2 % 128;
            try {
                position = i3;
                int i4 = i2 % 2;
                return false;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Clears interactionEnabled. position is set to (lastPosition + 111) % 128 and the sum
     * position + 81 is tested; for lastPosition 0 that sum is 192, which is even, and false comes
     * back.
     */
    static boolean pauseInteraction(InvoiceFromInclinedContractActivity activity) {
        int i = lastPosition + 111;
        position = i % 128;
        int i1 = i % 2;
        activity.interactionEnabled = false;
        int i2 = position + 81;
        lastPosition = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }
    
    /**
     * Stores the form under fixed keys that onCreate reads back. The part values go under
     * controlPartValue1 to controlPartValue5 although they live in lastText, firstValue,
     * secondValue, selectedValue and secondSelectedValue, and the two payment sources go under
     * paymentData1 and paymentData2, so a key renamed on one side must be renamed on the other.
     * putSerializable only accepts Serializable values, so each stored model type is Serializable.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = position + 29;
        InvoiceFromInclinedContractActivity.lastPosition = i % 128;
        int i2 = i % 2;
        super.onSaveInstanceState(outState);
        outState.putSerializable("selectedFirm", this.selectedFirm);
        outState.putSerializable("selectedType", this.selectedType);
        outState.putSerializable("selectedControl", this.selectedControl);
        outState.putSerializable("selectedTool", this.selectedTool);
        // The label-to-tool map is saved under the key collectionToolMap, which onCreate reads
        // back into toolsByLabel.
        outState.putSerializable("collectionToolMap", this.toolsByLabel);
        outState.putSerializable("controlPartsOutput", this.controlPartsOutput);
        outState.putBoolean("isInfoButtonShown", this.infoButtonShown);
        outState.putString("controlPartValue1", this.lastText);
        outState.putString("controlPartValue2", this.firstValue);
        outState.putString("controlPartValue3", this.secondValue);
        outState.putString("controlPartValue4", this.selectedValue);
        outState.putString("controlPartValue5", this.secondSelectedValue);
        outState.putString("contractId", this.contractId);
        outState.putSerializable("checkOutput", this.checkOutput);
        outState.putBoolean("errorExistsInData", this.errorExistsInData);
        outState.putBoolean("firstCheckApproved", this.firstCheckApproved);
        outState.putString("invoiceListData", this.invoiceListData);
        outState.putSerializable("productNames", this.productNames);
        outState.putSerializable("paymentData1", this.selectedSource);
        outState.putSerializable("paymentData2", this.pendingSource);
        outState.putSerializable("initialData", this.initialData);
        int currentPosition;
        try {
            currentPosition = InvoiceFromInclinedContractActivity.lastPosition;
        } catch (Exception e) {
            throw e;
        }
        int i3 = currentPosition + 119;
        int i4 = i3 % 128;
        try {
            position = i4;
        } catch (Exception e) {
            throw e;
        }
        int i5 = i3 % 2;
    }

    /**
     * Builds the screen, restores the saved form when there is one, then wires all views. The
     * chain that prefills from the contract does not start here but in onContentReady.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Login level the base activity requires, set before super.onCreate runs.
        this.requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        configureHeader(config -> {
            int i = lastPosition + 33;
            position = i % 128;
            int i2 = i % 2;
            config.setMode(4);
            int i3 = lastPosition + 123;
            position = i3 % 128;
            int i4 = i3 % 2;
        });
        // The layout must be set before initViews, because bindViews looks every view up by id in
        // it and findViewById returns null for an id it cannot find.
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_invoice_contract, null));
        // Only a recreated activity has a bundle; a first start keeps the field defaults. The keys
        // mirror onSaveInstanceState, and the raw HashMap casts take the two maps back unchecked.
        if ((savedInstanceState != null ? 1 : 0) == 1) {
            int i4 = lastPosition + 25;
            position = i4 % 128;
            int i5 = i4 % 2;
            this.selectedFirm = (FirmListItem) savedInstanceState.getSerializable("selectedFirm");
            this.selectedType = (TypeListItem) savedInstanceState.getSerializable("selectedType");
            this.selectedControl = (ControlListItem) savedInstanceState.getSerializable("selectedControl");
            this.controlPartsOutput = (InvoiceControlPartsListOutput) savedInstanceState.getSerializable("controlPartsOutput");
            this.infoButtonShown = savedInstanceState.getBoolean("isInfoButtonShown");
            this.lastText = savedInstanceState.getString("controlPartValue1");
            this.firstValue = savedInstanceState.getString("controlPartValue2");
            this.secondValue = savedInstanceState.getString("controlPartValue3");
            this.selectedValue = savedInstanceState.getString("controlPartValue4");
            this.secondSelectedValue = savedInstanceState.getString("controlPartValue5");
            this.contractId = savedInstanceState.getString("contractId");
            this.checkOutput = (InvoiceControlPartsCheckOutput) savedInstanceState.getSerializable("checkOutput");
            this.errorExistsInData = savedInstanceState.getBoolean("errorExistsInData");
            this.firstCheckApproved = savedInstanceState.getBoolean("firstCheckApproved");
            this.productNames = (HashMap) savedInstanceState.getSerializable("productNames");
            this.selectedSource = (PaymentSource) savedInstanceState.getSerializable("paymentData1");
            this.pendingSource = (PaymentSource) savedInstanceState.getSerializable("paymentData2");
            this.selectedTool = (CollectionToolListItem) savedInstanceState.getSerializable("selectedTool");
            this.toolsByLabel = (HashMap) savedInstanceState.getSerializable("collectionToolMap");
            this.initialData = (InclinedContractData) savedInstanceState.getSerializable("initialData");
            int i6 = position + 69;
            lastPosition = i6 % 128;
            int i7 = i6 % 2;
        }
        setHeaderTitle(getString(R.string.inv_new_cntr));
        // A fresh holder on every creation; bindViews fills it during initViews.
        this.views = new InvoiceFromInclinedContractActivity.Views();
        this.interactionEnabled = true;
        initViews();
        try {
            // Reports the screen opening with an empty parameter map; any exception from the
            // bridge is only passed to the log check, so analytics cannot stop the screen from
            // opening.
            VisilabsBridge.getInstance(this).sendEvent(this.screenId, new HashMap<String, String>());
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    /**
     * Order matters: initTitle binds the views that initCallbacks, initFields and initSelections
     * attach listeners to, so running it later would hand them null views.
     */
    private void initViews() {
        int i = position + 25;
        lastPosition = i % 128;
        int i2 = i % 2;
        initTitle();
        initCallbacks();
        initFields();
        initSelections();
        int i3 = position + 33;
        lastPosition = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Compares the second account's last transaction date with the first one's, so
     * Collections.sort puts the newest account first. The raw Comparator casts both arguments and
     * throws ClassCastException for anything but CustomerAccountItem. The byte constructor lets
     * the outer class create it through the private no-argument one; loadCustomerAccounts uses it.
     */
    final class LastTransactionComparator implements Comparator {

        private LastTransactionComparator() {
        }

        @Override
        public final int compare(Object o, Object o2) {
            CustomerAccountItem t1 = (CustomerAccountItem) o;
            CustomerAccountItem customerAccountItem2 = (CustomerAccountItem) o2;
            return customerAccountItem2.getLastTransactionDate().compareTo(t1.getLastTransactionDate());
        }

        LastTransactionComparator(byte src) {
            this();
        }
    }


	static int sequence = 1;
	static int sequenceSeed;
	public static char[] marker = {'\u8f8d'};


	private List<ComboItem> campaignListeners;
	private PaymentSource typedUserInput;
	private boolean collectionToolOperationEnabled;
	FirmListItem firmListItem;
	TypeListItem invoiceTypeListItem;
	CollectionToolListItem collectionToolListItem;
	private List<TypeListItem> invoiceTypeList;
	private HashMap<String, CollectionToolListItem> collectionToolComboString;
	HashMap<BigDecimal, String> amountComboString = null;
	String inputValue;

	/**
	 * Looks every view up in the inflated layout and stores it in views. Each cast throws
	 * ClassCastException if the layout holds another widget type under that id. The five control
	 * part rows share one id pattern ending in _1 to _5, and row n shows control part index n - 1.
	 */
	private void bindViews() {
		// Advances the shared sequence counter
		int step = sequenceSeed + 35;
		sequence = step % 128;

		views.scrollView = (ScrollView) findViewById(
				R.id.activity_invoice_contract_scroll_view);

		// 가입처 선택
		views.firmSelect = (ButtonWithRightArrowWithSubTextView) findViewById(R.id.activity_invoice_contract_select_firm);
		views.firmSelectError = (GBTextView) findViewById(R.id.activity_invoice_contract_select_firm_error_text);

		// Fatura tipi seçimi
		views.invoiceTypeLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_invoice_type);
		views.invoiceTypeCombo = (DialogSelectCombobox) findViewById(
				R.id.activity_invoice_contract_select_invoice_type_combo);
		views.invoiceTypeError = (GBTextView) findViewById(
				R.id.activity_invoice_contract_select_invoice_type_error_text);

		// Kontrol tipi seçimi
		views.controlTypeLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_type);
		views.controlTypeCombo = (DialogSelectCombobox) findViewById(
				R.id.activity_invoice_contract_select_control_type_combo);
		views.controlTypeError = (GBTextView) findViewById(
				R.id.activity_invoice_contract_select_control_type_error_text);

		// Tahsilat aracı
		views.collectionToolLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_collection_tool);
		views.collectionToolCombo = (DialogSelectCombobox) findViewById(
				R.id.activity_invoice_contract_select_collection_tool_combo);
		views.collectionToolError = (GBTextView) findViewById(
				R.id.activity_invoice_contract_select_collection_tool_error_text);

		views.collectionToolExplanationLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_collection_tool_explanation);
		views.collectionToolExplanationText = (GBTextView) findViewById(
				R.id.activity_invoice_contract_select_collection_tool_explanation_text);

		// kontrol Numarası 1
		views.controlParts1Layout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_1);
		views.controlParts1EditTextLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_layout_1);
		views.controlParts1ErrorWrapper = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_error_wrapper_1);
		views.controlPart1Header = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_header_1);
		views.controlPart1Input = (EditText) findViewById(
				R.id.control_part_generic_view_edit_text_input_1);
		views.controlPart1InfoButton = (ImageButton) findViewById(
				R.id.control_part_generic_view_edit_text_info_button_1);
		views.controlPart1Error = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_error_1);
		views.controlParts1ComboLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_combo_layout_1);
		views.controlPart1Combo = (DialogSelectCombobox) findViewById(
				R.id.control_part_generic_view_combo_1);
		views.controlPart1ComboError = (GBTextView) findViewById(
				R.id.control_part_generic_view_combo_error_1);

		// kontrol Numarası 2
		views.controlParts2Layout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_2);
		views.controlParts2EditTextLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_layout_2);
		views.controlParts2ErrorWrapper = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_error_wrapper_2);
		views.controlPart2Header = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_header_2);
		views.controlPart2Input = (EditText) findViewById(
				R.id.control_part_generic_view_edit_text_input_2);
		views.controlPart2InfoButton = (ImageButton) findViewById(
				R.id.control_part_generic_view_edit_text_info_button_2);
		views.controlPart2Error = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_error_2);
		views.controlParts2ComboLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_combo_layout_2);
		views.controlPart2Combo = (DialogSelectCombobox) findViewById(
				R.id.control_part_generic_view_combo_2);
		views.controlPart2ComboError = (GBTextView) findViewById(
				R.id.control_part_generic_view_combo_error_2);

		// kontrol Numarası 3
		views.controlParts3Layout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_3);
		views.controlParts3EditTextLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_layout_3);
		views.controlParts3ErrorWrapper = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_error_wrapper_3);
		views.controlPart3Header = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_header_3);
		views.controlPart3Input = (EditText) findViewById(
				R.id.control_part_generic_view_edit_text_input_3);
		views.controlPart3InfoButton = (ImageButton) findViewById(
				R.id.control_part_generic_view_edit_text_info_button_3);
		views.controlPart3Error = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_error_3);
		views.controlParts3ComboLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_combo_layout_3);
		views.controlPart3Combo = (DialogSelectCombobox) findViewById(
				R.id.control_part_generic_view_combo_3);
		views.controlPart3ComboError = (GBTextView) findViewById(
				R.id.control_part_generic_view_combo_error_3);

		// kontrol Numarası 4
		views.controlParts4Layout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_4);
		views.controlParts4EditTextLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_layout_4);
		views.controlParts4ErrorWrapper = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_error_wrapper_4);
		views.controlPart4Header = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_header_4);
		views.controlPart4Input = (EditText) findViewById(
				R.id.control_part_generic_view_edit_text_input_4);
		views.controlPart4InfoButton = (ImageButton) findViewById(
				R.id.control_part_generic_view_edit_text_info_button_4);
		views.controlPart4Error = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_error_4);
		views.controlParts4ComboLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_combo_layout_4);
		views.controlPart4Combo = (DialogSelectCombobox) findViewById(
				R.id.control_part_generic_view_combo_4);
		views.controlPart4ComboError = (GBTextView) findViewById(
				R.id.control_part_generic_view_combo_error_4);

		// kontrol Numarası 5
		views.controlParts5Layout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_5);
		views.controlParts5EditTextLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_layout_5);
		views.controlParts5ErrorWrapper = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_error_wrapper_5);
		views.controlPart5Header = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_header_5);
		views.controlPart5Input = (EditText) findViewById(
				R.id.control_part_generic_view_edit_text_input_5);
		views.controlPart5InfoButton = (ImageButton) findViewById(
				R.id.control_part_generic_view_edit_text_info_button_5);
		views.controlPart5Error = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_error_5);
		views.controlParts5ComboLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_combo_layout_5);

		views.controlPart5Combo = (DialogSelectCombobox) findViewById(
				R.id.control_part_generic_view_combo_5);
		views.controlPart5ComboError = (GBTextView) findViewById(
				R.id.control_part_generic_view_combo_error_5);

		// Fatura Ödeme Combosu
		views.paymentInvoiceLayout1 = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_payment_method_select_invoice_layout_1);
		// The two expandable payment panels: setupPaymentMethods gives panel 1 the card options
		// and panel 2 the account options.
		views.paymentInvoiceCombo1 = (ExpandableFilterableMultiSubViewComboControl) findViewById(
				R.id.activity_invoice_contract_payment_method_select_invoice_combo_1);
		views.paymentInvoiceLayout2 = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_payment_method_select_invoice_layout_2);
		views.paymentInvoiceCombo2 = (ExpandableFilterableMultiSubViewComboControl) findViewById(
				R.id.activity_invoice_contract_payment_method_select_invoice_combo_2);

		// ödeme tipi seçim alanı
		views.idLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_payment_type);
		views.paymentTypeCombo = (DialogSelectCombobox) findViewById(
				R.id.activity_invoice_contract_select_payment_type_combo);
		views.paymentTypeError = (GBTextView) findViewById(
				R.id.activity_invoice_contract_select_payment_type_error_text);

		// Otomatik Ödeme alanı
		views.automatedPaymentLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_automated_payment_checkbox_layout);
		views.automatedPaymentHeader = (TextView) findViewById(
				R.id.activity_invoice_automated_payment_header_text);
		views.automatedPaymentInput = (EditText) findViewById(
				R.id.activity_invoice_automated_payment_edit_text);

		// Its bottom edge is the scroll target of scrollToBottom and scrollToPaymentInfo.
		views.dummyLayout = (LinearLayout) findViewById(
				R.id.dummy_layout);

		// Devam butonu
		views.continueButton = (GBButton) findViewById(
				R.id.activity_invoice_contract_continue_button);

		int endStep = sequenceSeed + 21;
		sequence = endStep % 128;
	}

	/**
	 * Gives the firm row and the five control part rows their look: a row height from
	 * VMMoreMenu.dpToPx of 60, 15 dp titles and inputs, and the same gray, rgb(86, 90, 92), on
	 * every label. The payment panel subtitles get 13 dp for the first two and 10 dp for the last
	 * two.
	 */
	private void styleViews() {
		int buttonHeight = VMMoreMenu.dpToPx(
				getApplicationContext(), 60);
		RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, buttonHeight);

		// firma seçim alanı
		views.firmSelect.wrapper.setBackground(
				ContextCompat.getDrawable(
						InvoiceFromInclinedContractActivity.this,
						R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		views.firmSelect.wrapper
				.setLayoutParams(buttonLayoutParams);
		views.firmSelect.btnText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.firmSelect.btnText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.firmSelect.btnText
				.setText(
						InvoiceFromInclinedContractActivity.this.getResources()
								.getString(R.string.invoicepay_firm));
		views.firmSelect.subText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.firmSelect.subText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		// The firm row starts with the please_select subtext; setFirm and onFirmSelected replace
		// it with the firm name, and resetSelection puts it back.
		views.firmSelect.subText
				.setText(
						InvoiceFromInclinedContractActivity.this.getResources()
								.getString(R.string.please_select));

		// Control Numarası 1 + 2 + 3 + 4 + 5
		views.controlParts1EditTextLayout
				.setBackground(ContextCompat.getDrawable(
						InvoiceFromInclinedContractActivity.this,
						R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		views.controlPart1Header
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.controlPart1Header
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.controlPart1Input
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.controlPart1Input
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		views.controlParts2EditTextLayout
				.setBackground(ContextCompat.getDrawable(
						InvoiceFromInclinedContractActivity.this,
						R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		views.controlPart2Header
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.controlPart2Header
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.controlPart2Input
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.controlPart2Input
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		views.controlParts3EditTextLayout
				.setBackground(ContextCompat.getDrawable(
						InvoiceFromInclinedContractActivity.this,
						R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		views.controlPart3Header
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.controlPart3Header
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.controlPart3Input
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.controlPart3Input
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		views.controlParts4EditTextLayout
				.setBackground(ContextCompat.getDrawable(
						InvoiceFromInclinedContractActivity.this,
						R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		views.controlPart4Header
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.controlPart4Header
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.controlPart4Input
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.controlPart4Input
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		views.controlParts5EditTextLayout
				.setBackground(ContextCompat.getDrawable(
						InvoiceFromInclinedContractActivity.this,
						R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		views.controlPart5Header
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.controlPart5Header
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.controlPart5Input
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.controlPart5Input
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		// Fatura Ödeme Alanı 1 + 2
		views.paymentInvoiceCombo1.titleTextView
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.paymentInvoiceCombo1.titleTextView
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.paymentInvoiceCombo1.subTitle1TextView
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
		views.paymentInvoiceCombo1.subTitle1TextView
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.paymentInvoiceCombo1.subTitle2TextView
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
		views.paymentInvoiceCombo1.subTitle2TextView
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.paymentInvoiceCombo1.subTitle3TextView
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
		views.paymentInvoiceCombo1.subTitle3TextView
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.paymentInvoiceCombo1.subTitle4TextView
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
		views.paymentInvoiceCombo1.subTitle4TextView
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.paymentInvoiceCombo2.titleTextView
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.paymentInvoiceCombo2.titleTextView
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.paymentInvoiceCombo2.subTitle1TextView
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
		views.paymentInvoiceCombo2.subTitle1TextView
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.paymentInvoiceCombo2.subTitle2TextView
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
		views.paymentInvoiceCombo2.subTitle2TextView
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.paymentInvoiceCombo2.subTitle3TextView
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
		views.paymentInvoiceCombo2.subTitle3TextView
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.paymentInvoiceCombo2.subTitle4TextView
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
		views.paymentInvoiceCombo2.subTitle4TextView
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		// Otomatik Ödeme layout
		views.automatedPaymentHeader
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.automatedPaymentInput
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		views.automatedPaymentHeader
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		views.automatedPaymentInput
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		// The button starts enabled; the checks happen in its click handler rather than by
		// disabling it.
		views.continueButton.setEnabled(true);

		int step = sequenceSeed + 93;
		sequence = step % 128;
		// On an even sequence step this deliberately fails with a NullPointerException
		if (step % 2 == 0) {
			((InvoiceFromInclinedContractActivity) null).superHashCode();
		}
	}


    
    static int counter = 1;
    static int otherCounter = 0;
    public static char[] encodedChars = { '\u8f8d' };
    private HashMap<String, CollectionToolListItem> itemsByKey;

    /**
     * True while the current firm and type are the contract's own. getScreenCode reads it, so it
     * changes the screen code sent with every following request.
     */
    boolean sameSelection = true;
    /**
     * Screen name sent with the analytics events of the combos and type choice.
     */
    private String pageName = "mobile_FaturaOdemeleriYeniFatura";
    FirmListItem currentFirm;
    /**
     * Lets the keyboard listener move focus to the dummy view only once, on the first layout pass
     * with the keyboard closed.
     */
    private boolean dummyFocused = false;
    /**
     * Contract data taken from ParamStore in onContentReady. Most selection methods dereference it
     * without a null check, so none of them may run before onContentReady has set it.
     */
    InclinedContractData inclinedData;
    private List<TypeListItem> typeItems;
    /**
     * Chosen invoice type; null after clearSelection. requestControlList,
     * requestCollectionToolList and the submit checks need it set.
     */
    TypeListItem selectedType;
    String selectedTypeName;
    /**
     * Server description of the control parts, together with the currency list and the explanation
     * text. resetAllSections sets it to null, which makes setupViews and checkControlPart do
     * nothing until loadInvoiceControlParts or fillAddressViews sets it again.
     */
    InvoiceControlPartsListOutput controlPartsOutput;
    ControlListItem controlItem;
    
    private boolean isSameSelection() {
        if (!(selectedFirm.equals(inclinedData.firm) && selectedType.equals(inclinedData.type))) {
            return false;
        }
        return selectedControl.equals(inclinedData.controlType);
    }

    /**
     * Handles a pick in the invoice type combo. Picking the type already chosen does nothing. A
     * different type is looked up by name and reported to analytics, and then either the
     * contract's stored controls come back (same firm and type as the contract) or the sections
     * below are cleared and the control list is requested.
     */
    private void setTypeSelectionListener() {

        views.invoiceTypeCombo.setmOnItemSelected((final String selectedName) -> {
            if (selectedType != null) {
                if (selectedName.equals(selectedType.getInvoiceTypeNameText())) {
                    return;
                }
            }

            findSelectedType(selectedName);
            boolean enabled = selectedType != null;
            // selectedType is dereferenced here, so the picked name must exist in typeList; the
            // combo's names are built from typeList itself, which holds while the dialog content
            // matches the current list.
            bindComboBox(enabled, views.invoiceTypeCombo, views.invoiceTypeError, "OM.event_fatura_faturatipi", selectedType.getInvoiceTypeNameText());

            updateSummary();
            // sameSelection is set before any request, because requestControlList takes its screen
            // code from getScreenCode, which depends on it.
            if (selectedFirm.equals(inclinedData.firm) && selectedType.equals(inclinedData.type)) {
                sameSelection = true;
                restoreFormState();
            } else {
                sameSelection = false;
                resetViews(); requestControlList();
            }
        });
    }

    /**
     * Linear scan by display name: the first item with that name wins, and no match leaves
     * selectedType as it was. Of two types sharing a name, only the first can ever be chosen.
     */
    private void findSelectedType(final String selectedName) {
        for (Iterator<TypeListItem> it = typeList.iterator(); it.hasNext();) {
            TypeListItem typeListItem = it.next();
            if (!((typeListItem.getInvoiceTypeNameText()).equals(selectedName))) {
                continue;
            } else {
                selectedType = typeListItem;
                break;
            }
        }
    }

    private void trackComboClick(final DialogSelectCombobox comboBox, String action) {
        comboBox.setmOnComboCliked(() -> {
            try {
                final HashMap<String, String> customParameters = new HashMap<String, String>();
                customParameters.put("OM.ButtonAction", action);
                VisilabsBridge.getInstance(InvoiceFromInclinedContractActivity.this).sendEvent(InvoiceFromInclinedContractActivity.this.pageName, customParameters);
            } catch (final Exception ex) {
                ex.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        });
    }

    /**
     * Treats the enter key (key code 66) and the done and next IME actions (6 and 5) alike: the
     * keyboard closes, the field loses focus and the page scrolls down. Returning false lets the
     * system run its own handling of the action as well.
     */
    private void setDoneActionListener(final EditText editText) {

        editText.setOnEditorActionListener((final TextView v, final int actionId, final KeyEvent event) -> {
            if ((event != null && event.getKeyCode() == 66) || actionId == 6 || actionId == 5) {
               
                final InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService("input_method");
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                
                editText.clearFocus();
                
                // Posted so the scroll runs later on the scroll view's message queue, after the
                // layout change caused by closing the keyboard.
                views.scrollView.post((Runnable) this::scrollToBottom);
            }
            return false;
        });
    }

    
    /**
     * Scrolls until the bottom of dummyLayout is reached; also posted as a method reference after
     * the done key, panel setup and refreshDetails.
     */
    public final void scrollToBottom() {
        views.scrollView.scrollTo(0, views.dummyLayout.getBottom());
    }

    /**
     * Hides the footer while the soft keyboard covers more than 15% of the screen,
     * and moves the focus to the dummy view the first time the footer is shown.
     */
    private void setKeyboardListener() {
        final View rootLayout = findViewById(R.id.activityMainLayout);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    Rect r = new Rect();
                    rootLayout.getWindowVisibleDisplayFrame(r);
                    // Example: a 2000 px root view whose visible frame ends at 1500 px gives 500,
                    // more than the 300 px limit, so the button is hidden; a frame ending at 1900
                    // px gives 100 and shows it again.
                    final int heightDiff = rootLayout.getRootView().getHeight() - (r.bottom);
                    if (heightDiff > rootLayout.getRootView().getHeight() * 0.15) {
                        views.continueButton.setVisibility(View.GONE);
                    } else {
                        views.continueButton.setVisibility(View.VISIBLE);
                        if (!dummyFocused) {
                            final View viewById = findViewById(R.id.dummy_focus);
                            viewById.requestFocus();
                            dummyFocused = true;
                        }
                    }
                });
    }

    /**
     * Starts the prefill chain once the base screen is ready. The ParamStore entry must hold
     * InclinedContractData, since a null entry makes the firm test throw NullPointerException.
     * With a stored firm, onFirmSelected walks type, control, tool and parts from the stored lists
     * as far as they reach.
     */
    @Override
    public void onContentReady() {
        loadOnResume = false;
        inclinedData = (InclinedContractData) (ParamStore.get("INVOICE_INCLINED_CONTRACT_DATA"));
        if (inclinedData.firm != null) {
            onFirmSelected();
        }
    }

    /**
     * Returns one of two fixed screen codes, chosen by sameSelection at the moment of the call.
     * Every ServiceClient and ParameterCache call takes it, so the code follows the latest firm or
     * type change.
     */
    @Override
    public final String getScreenCode() {
        String s;
        if (sameSelection) {
            s = "IICN";
        } else {
            s = "ICN1";
        }
        return s;
    }

    /**
     * Applies a firm picked in the firm list. Firm numbers are compared by intValue, so picking
     * the same firm again changes nothing. A new firm clears the type and everything below, and
     * then either the contract's stored types are shown (same firm number as the contract) or the
     * type list is requested.
     */
    private void setFirm(final FirmListItem currentFirm) {
        if (this.selectedFirm == null || currentFirm.getFirmNumber().intValue() != this.selectedFirm.getFirmNumber().intValue()) {
            this.selectedFirm = currentFirm;

            views.firmSelect.subText.setText(currentFirm.getNameText());
            views.firmSelect.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
            views.firmSelectError.setVisibility(View.GONE);
            clearSelection();
            // inclinedData.firm may be null here and is tested first; inclinedData itself must be
            // set.
            if (inclinedData.firm != null && currentFirm.getFirmNumber().intValue() == inclinedData.firm.getFirmNumber().intValue()) {
                sameSelection = true;
                showInvoiceTypes();
            } else {
                sameSelection = false;
                requestTypeList();
            }
        }
    }

    /**
     * True when the part at index has at least one data value and the first value's text is
     * non-empty. That decides the row kind: a combobox of fixed values when true, a typed input
     * when false. The index must be below the list size, otherwise get throws
     * IndexOutOfBoundsException.
     */
    private boolean hasDataValues(final int index) {
        return controlPartsOutput.getControlPartsList().get(index).getDataValueList() != null
                && controlPartsOutput.getControlPartsList().get(index).getDataValueList().size() > 0
                && controlPartsOutput.getControlPartsList().get(index).getDataValueList().get(0).getDataValueText() != null
                && !controlPartsOutput.getControlPartsList().get(index).getDataValueList().get(0).getDataValueText().isEmpty();
    }

    /**
     * Builds the control part rows from controlPartsOutput, which may be null after
     * resetAllSections or a failed request, and then nothing happens. Each row method tests the
     * list size itself, so a list of 3 parts fills rows 1 to 3 and leaves rows 4 and 5 hidden from
     * the last reset.
     */
    private void setupViews() {
        if (controlPartsOutput == null) {
            return;
        }

        if (controlPartsOutput.getControlPartsList() != null && controlPartsOutput.getControlPartsList().size() > 0) {
            // Row 1 (index 0) first, then rows 2 and 3 (indexes 1 and 2), then rows 4 and 5
            // (indexes 3 and 4).
            setupFirstControlPart();
            configureFirstPart();
            configureSecondPart();
            setupFirstPart();
            setupSecondPart();
        }
    }

    public static long readKey = -3697000431792680182L;
    // Counters updated along the control flow; their parity picks some branches.
    static int opaqueCounter = 1;
    static int opaqueState;
    public static char[] charTable = {'\u8f8d'};
    /**
     * Markers in the error message templates: #PARAM1 takes the part name, #PARAM2 the minimum or
     * the fixed length, #PARAM3 the maximum length or the kind text, and #PARAM4 the kind text of
     * the range template.
     */
    private String namePlaceholder = "#PARAM1";
    private String minPlaceholder = "#PARAM2";
    private String lengthPlaceholder = "#PARAM3";
    private String errorPlaceholder = "#PARAM4";
    private InclinedContractData addressLayoutVisible;
    /**
     * Value of control part index 1 (row 2), typed or picked; second piece of the contract id,
     * saved as controlPartValue2.
     */
    String firstValue = "";
    /**
     * Value of control part index 2 (row 3); third piece of the contract id, saved as
     * controlPartValue3.
     */
    String secondValue = "";
    /**
     * Builds row 2 from control part index 1 when the list has at least 2 parts. The row is hidden
     * while its errors are cleared and shown again at the end. Parts with data values become a
     * combobox; the others become a typed input, numeric for data type N and text otherwise, whose
     * message, length filter and focus listener come from showFirstError.
     */
    private void configureFirstPart() {
        if (controlPartsOutput.getControlPartsList().size() >= 2) {
            views.controlPart2Header.setText(controlPartsOutput.getControlPartsList().get(1).getControlPartNameText());
            views.controlParts2Layout.setVisibility(View.GONE);
            views.controlPart2Error.setVisibility(View.GONE);
            views.controlPart2ComboError.setVisibility(View.GONE);
            if (controlPartsOutput.getControlPartsList().get(1) != null) {
                int counter = opaqueState + 13;
                opaqueCounter = counter % 128;
                if (hasDataValues(1)) {
                    views.controlParts2EditTextLayout.setVisibility(View.GONE);
                    configureFirstCombobox();
                } else {
                    views.controlParts2EditTextLayout.setVisibility(View.VISIBLE);
                    views.controlParts2ComboLayout.setVisibility(View.GONE);
                    // bindButton shows the info button that opens the explanation dialog; combobox
                    // rows do not call it, so their button stays hidden.
                    bindButton(views.controlPart2InfoButton);
                    // Min length ve max length'i atıyoruz.
                    if ("N".equals(controlPartsOutput.getControlPartsList().get(1).getDataType())) {
                        counter = opaqueCounter + 75;
                        opaqueState = counter % 128;
                        views.controlPart2Input.setInputType(InputType.TYPE_CLASS_NUMBER);
                        showFirstError(R.string.cntr_part_error_num);
                        counter = opaqueCounter + 21;
                        opaqueState = counter % 128;
                    } else {
                        views.controlPart2Input.setInputType(InputType.TYPE_CLASS_TEXT);
                        showFirstError(R.string.cntr_part_error_chr);
                    }
                }
            }
            views.controlParts2Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills row 2's error text from a template and limits typing to the part length. Fixed parts
     * (type S) use the single-length template: for a part with length 10, #PARAM1 becomes the
     * name, #PARAM2 becomes 10 and #PARAM3 the numeric or text hint. Other parts use the range
     * template with minimum, maximum and hint. toPlainString keeps BigDecimal lengths out of
     * exponent form, so 1E+1 prints as 10.
     */
    private void showFirstError(int errorMessage) {
        int counter = opaqueCounter + 53;
        opaqueState = counter % 128;
        List<ControlPartsListItem> controlPartList = controlPartsOutput.getControlPartsList();

        if ("S".equals(controlPartList.get(1).getFixedVarType())) {
            String errorText = getResources().getString(R.string.cntr_part_error_sngl)
                    .replace(namePlaceholder, controlPartsOutput.getControlPartsList().get(1).getControlPartNameText())
                    .replace(minPlaceholder, controlPartsOutput.getControlPartsList().get(1).getPartLength().toPlainString())
                    .replace(lengthPlaceholder, getResources().getString(errorMessage));
            views.controlPart2Error.setText(errorText);


            InputFilter[] filterArray = new InputFilter[1];
            // LengthFilter stops input past the part length, so a typed value can fall short of
            // the length but not run past it.
            filterArray[0] = new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(1).getPartLength().intValue());
            views.controlPart2Input.setFilters(filterArray);

            views.controlPart2Input.setOnFocusChangeListener(new InvoiceFocusListener(this)); // Focusda olduğu kontrol edilcek.

            counter = opaqueCounter + 63;
            opaqueState = counter % 128;
            if (counter % 2 != 0) {
                // Division by zero throws ArithmeticException on this branch.
                int trap = 65 / 0;
            }
        } else {
            String errorText = getResources().getString(R.string.cntr_part_error_mltp)
                    .replace(namePlaceholder, controlPartsOutput.getControlPartsList().get(1).getControlPartNameText())
                    .replace(minPlaceholder, controlPartsOutput.getControlPartsList().get(1).getMinimumLength().toPlainString())
                    .replace(lengthPlaceholder, controlPartsOutput.getControlPartsList().get(1).getPartLength().toPlainString())
                    .replace(errorPlaceholder, getResources().getString(errorMessage));
            views.controlPart2Error.setText(errorText);

            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(1).getPartLength().intValue());
            views.controlPart2Input.setFilters(filterArray);
            // Fixed and range parts get different focus listener classes, each built with this
            // activity.
            views.controlPart2Input.setOnFocusChangeListener(new InvoiceFocusAccessListener(this));
        }
    }

    /**
     * Exact-length check for row 2, run only when checkControlPart lets it through. onTextChanged
     * compares the previous firstValue with the field before firstValue is overwritten; swapping
     * the two steps would hide every change and keep a stale payment step.
     */
    public final void validateFirstPart(boolean success) {
        int counter = opaqueCounter + 29;
        opaqueState = counter % 128;
        if (checkControlPart(success, 1)) {
            counter = opaqueState + 27;
            opaqueCounter = counter % 128;
            int partIndex = counter % 2 == 0 ? 0 : 1;
            setButtonBackground(views.controlPart2Input.getText().length() != controlPartsOutput.getControlPartsList().get(partIndex).getPartLength().intValue(), views.controlParts2ErrorWrapper, views.controlPart2Error);
            onTextChanged(firstValue, views.controlPart2Input);
            firstValue = views.controlPart2Input.getText().toString();
        }
    }

    /**
     * Range check for row 2: the length must lie between the part's minimum and maximum. With
     * minimum 3 and maximum 8, a 2-character value is marked as an error and a 5-character one
     * clears it.
     */
    public final void checkFirstPartInput(boolean success) {
        int counter = opaqueCounter + 65;
        opaqueState = counter % 128;
        if (checkControlPart(success, 1)) {
            boolean hasError = true;
            if (views.controlPart2Input.getText().length() >= controlPartsOutput.getControlPartsList().get(1).getMinimumLength().intValue()) {
                if (views.controlPart2Input.getText().length() > controlPartsOutput.getControlPartsList().get(1).getPartLength().intValue()) {
                    counter = opaqueCounter + 101;
                    opaqueState = counter % 128;
                } else {
                    hasError = false;
                }
            }
            setButtonBackground(hasError, views.controlParts2ErrorWrapper, views.controlPart2Error);
            onTextChanged(firstValue, views.controlPart2Input);
            firstValue = views.controlPart2Input.getText().toString();
            counter = opaqueState + 57;
            opaqueCounter = counter % 128;
        }
        counter = opaqueState + 31;
        opaqueCounter = counter % 128;
    }

    /**
     * With more than one data value, row 2 shows a combobox of the value texts whose picks go to
     * firstValue. With a single value, that value is taken silently and the combobox hidden, but
     * only when the invoice type list has exactly one entry; otherwise nothing is set here.
     */
    private void configureFirstCombobox() {
        if (controlPartsOutput.getControlPartsList().get(1).getDataValueList().size() > 1) {
            // Eğer değer listesi boyutu birden büyük ise birinci kontrol parçasına ait group layout'u göster.
            List<String> controlPartValues = getDataValueTexts(1);
            String[] convertedValues = new String[controlPartValues.size()];
            controlPartValues.toArray(convertedValues);
            views.controlPart2Combo.setHeader(controlPartsOutput.getControlPartsList().get(1).getControlPartNameText());
            views.controlPart2Combo.setComboboxDialogContent(convertedValues);

            // Picking the stored value again is ignored. A new value first calls onFieldChanged,
            // which resets the payment step, then is stored and its error cleared.
            views.controlPart2Combo.setmOnItemSelected(value -> {
                int selectCounter = opaqueState + 35;
                opaqueCounter = selectCounter % 128;
                if (firstValue == null || !firstValue.equals(value)) {
                    onFieldChanged();
                    firstValue = value;

                    clearErrorState(firstValue, views.controlPart2ComboError, views.controlPart2Combo);
                    selectCounter = opaqueState + 65;
                    opaqueCounter = selectCounter % 128;
                }
            });

            views.controlParts2ComboLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (typeList.size() == 1) {
            int counter = opaqueCounter + 23;
            opaqueState = counter % 128;
            firstValue = controlPartsOutput.getControlPartsList().get(1).getDataValueList().get(0).getDataValueText();
            views.controlParts2ComboLayout.setVisibility(View.GONE);
            counter = opaqueCounter + 101;
            opaqueState = counter % 128;
        }
        int counter = opaqueState + 29;
        opaqueCounter = counter % 128;
    }

    /**
     * Builds row 3 from control part index 2 in the same way as row 2, with showSecondError for
     * the message, filter and focus listener.
     */
    private void configureSecondPart() {
        int counter = opaqueState + 83;
        opaqueCounter = counter % 128;
        int inputType = InputType.TYPE_CLASS_NUMBER;
        if (counter % 2 == 0
                ? controlPartsOutput.getControlPartsList().size() >= 2
                : controlPartsOutput.getControlPartsList().size() >= 3) {
            views.controlPart3Header.setText(controlPartsOutput.getControlPartsList().get(2).getControlPartNameText());
            views.controlParts3Layout.setVisibility(View.GONE);
            views.controlPart3Error.setVisibility(View.GONE);
            views.controlPart3ComboError.setVisibility(View.GONE);
            if (controlPartsOutput.getControlPartsList().get(2) != null) {
                if (hasDataValues(2)) {
                    counter = opaqueState + 43;
                    opaqueCounter = counter % 128;
                    views.controlParts3EditTextLayout.setVisibility(View.GONE);
                    configureSecondCombobox();
                } else {
                    views.controlParts3EditTextLayout.setVisibility(View.VISIBLE);
                    views.controlParts3ComboLayout.setVisibility(View.GONE);
                    bindButton(views.controlPart3InfoButton);
                    // Min length ve max length'i atıyoruz.
                    boolean type = "N".equals(controlPartsOutput.getControlPartsList().get(2).getDataType());
                    if (type) {
                        counter = opaqueCounter + 33;
                        opaqueState = counter % 128;
                        if (counter % 2 != 0) {
                            inputType = 5;
                        }
                        views.controlPart3Input.setInputType(inputType);
                        showSecondError(R.string.cntr_part_error_num);
                    } else {
                        views.controlPart3Input.setInputType(InputType.TYPE_CLASS_TEXT);
                        showSecondError(R.string.cntr_part_error_chr);
                    }
                }
            }
            views.controlParts3Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row 3's combobox: several data values fill the dialog and picks go to secondValue; a single
     * value is taken directly when the invoice type list has exactly one entry.
     */
    private void configureSecondCombobox() {
        int counter = opaqueCounter + 33;
        opaqueState = counter % 128;
        if (controlPartsOutput.getControlPartsList().get(2).getDataValueList().size() > 1) {
            // Eğer değer listesi boyutu birden büyük ise ikinci kontrol parçasına ait group layout'u göster.
            List<String> controlPartValues = getDataValueTexts(2);
            String[] convertedValues = new String[controlPartValues.size()];
            controlPartValues.toArray(convertedValues);
            views.controlPart3Combo.setHeader(controlPartsOutput.getControlPartsList().get(2).getControlPartNameText());
            views.controlPart3Combo.setComboboxDialogContent(convertedValues);

            // A repeated pick returns before onFieldChanged, so reopening the dialog and choosing
            // the same value keeps the payment step.
            views.controlPart3Combo.setmOnItemSelected(value -> {
                if (secondValue != null) {
                    int selectCounter = opaqueState + 111;
                    opaqueCounter = selectCounter % 128;
                    if (secondValue.equals(value)) {
                        return;
                    }
                }
                onFieldChanged();
                secondValue = value;
                clearErrorState(secondValue, views.controlPart3ComboError, views.controlPart3Combo);
                int selectCounter = opaqueState + 107;
                opaqueCounter = selectCounter % 128;
            });
            views.controlParts3ComboLayout.setVisibility(View.VISIBLE);
        } else if (!(typeList.size() != 1)) {
            counter = opaqueState + 99;
            opaqueCounter = counter % 128;
            secondValue = controlPartsOutput.getControlPartsList().get(2).getDataValueList().get(0).getDataValueText();
            views.controlParts3ComboLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Row 3 counterpart of showFirstError: error template, length filter and focus listener,
     * chosen by whether the part is fixed (S) or ranged.
     */
    private void showSecondError(int errorMessage) {
        int counter = opaqueCounter + 87;
        opaqueState = counter % 128;
        if ("S".equals(controlPartsOutput.getControlPartsList().get(2).getFixedVarType())) {
            String errorText = getResources().getString(R.string.cntr_part_error_sngl)
                    .replace(namePlaceholder, controlPartsOutput.getControlPartsList().get(2).getControlPartNameText())
                    .replace(minPlaceholder, controlPartsOutput.getControlPartsList().get(2).getPartLength().toPlainString())
                    .replace(lengthPlaceholder, getResources().getString(errorMessage));
            views.controlPart3Error.setText(errorText);

            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(2).getPartLength().intValue());
            views.controlPart3Input.setFilters(filterArray);
            views.controlPart3Input.setOnFocusChangeListener(new InvoiceFocusChangeListener(this));
            return;
        }
        String errorText = getResources().getString(R.string.cntr_part_error_mltp)
                .replace(namePlaceholder, controlPartsOutput.getControlPartsList().get(2).getControlPartNameText())
                .replace(minPlaceholder, controlPartsOutput.getControlPartsList().get(2).getMinimumLength().toPlainString())
                .replace(lengthPlaceholder, controlPartsOutput.getControlPartsList().get(2).getPartLength().toPlainString())
                .replace(errorPlaceholder, getResources().getString(errorMessage));
        views.controlPart3Error.setText(errorText);

        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(2).getPartLength().intValue());
        views.controlPart3Input.setFilters(filterArray);
        views.controlPart3Input.setOnFocusChangeListener(new SecondPartMultipleFocusListener(this));
        counter = opaqueState + 27;
        opaqueCounter = counter % 128;
    }

    /**
     * Exact-length check for row 3: anything but the full part length is an error. For a length of
     * 6, 123456 passes and 12345 is flagged.
     */
    public final void validateSecondPart(boolean success) {
        boolean shouldValidate = checkControlPart(success, 2);
        boolean hasError = true;
        if (shouldValidate) {
            if (views.controlPart3Input.getText().length() != controlPartsOutput.getControlPartsList().get(2).getPartLength().intValue()) {
                int counter = opaqueState + 65;
                opaqueCounter = counter % 128;
            } else {
                hasError = false;
            }
            setButtonBackground(hasError, views.controlParts3ErrorWrapper, views.controlPart3Error);
            onTextChanged(secondValue, views.controlPart3Input);
            secondValue = views.controlPart3Input.getText().toString();
        }
        int counter = opaqueCounter + 85;
        opaqueState = counter % 128;
    }

    /**
     * Range check for row 3. hasError starts false and is set only when the length falls outside
     * the minimum-to-maximum range.
     */
    public final void checkSecondPartInput(boolean success) {
        boolean shouldValidate = checkControlPart(success, 2);
        boolean hasError = false;
        if (shouldValidate) {
            if (views.controlPart3Input.getText().length() >= controlPartsOutput.getControlPartsList().get(2).getMinimumLength().intValue()
                    && views.controlPart3Input.getText().length() <= controlPartsOutput.getControlPartsList().get(2).getPartLength().intValue()) {
                int counter = opaqueState + 69;
                opaqueCounter = counter % 128;
            } else {
                int counter = opaqueState + 31;
                opaqueCounter = counter % 128;
                hasError = true;
            }
            setButtonBackground(hasError, views.controlParts3ErrorWrapper, views.controlPart3Error);
            onTextChanged(secondValue, views.controlPart3Input);
            secondValue = views.controlPart3Input.getText().toString();
            int counter = opaqueState + 9;
            opaqueCounter = counter % 128;
        }
    }

    InvoiceControlPartsListOutput listOutput;

    // --- CONTROL PART UPDATES ---

    private void setupFirstPart() {
        if (controlPartsOutput.getControlPartsList().size() >= 4) {
            views.controlPart4Header.setText(controlPartsOutput.getControlPartsList().get(3).getControlPartNameText());
            views.controlParts4Layout.setVisibility(View.GONE);
            views.controlPart4Error.setVisibility(View.GONE);
            views.controlPart4ComboError.setVisibility(View.GONE);

            if (controlPartsOutput.getControlPartsList().get(3) != null) {
                if (hasDataValues(3)) {
                    views.controlParts4EditTextLayout.setVisibility(View.GONE);
                    setupFirstPartCombobox();
                } else {
                    views.controlParts4EditTextLayout.setVisibility(View.VISIBLE);
                    views.controlParts4ComboLayout.setVisibility(View.GONE);
                    bindButton(views.controlPart4InfoButton);

                    if ("N".equals(controlPartsOutput.getControlPartsList().get(3).getDataType())) {
                        views.controlPart4Input.setInputType(InputType.TYPE_CLASS_NUMBER);

                        applyFirstPartError(R.string.cntr_part_error_num);
                    } else {
                        views.controlPart4Input.setInputType(InputType.TYPE_CLASS_TEXT);

                        applyFirstPartError(R.string.cntr_part_error_chr);
                    }
                }
            }

            views.controlParts4Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row 4's combobox, storing picks in selectedValue. A null selectedValue counts as different
     * from any pick, so the first pick after it always resets the payment step.
     */
    private void setupFirstPartCombobox() {
        if (controlPartsOutput.getControlPartsList().get(3).getDataValueList().size() > 1) {
            List<String> stringList = getDataValueTexts(3);
            String[] array = new String[stringList.size()];

            stringList.toArray(array);

            views.controlPart4Combo.setHeader(controlPartsOutput.getControlPartsList().get(3).getControlPartNameText());
            views.controlPart4Combo.setComboboxDialogContent(array);
            views.controlPart4Combo.setmOnItemSelected(value -> {
                if (selectedValue != null ? !selectedValue.equals(value) : true) {
                    onFieldChanged();

                    this.selectedValue = value;

                    clearErrorState(value, views.controlPart4ComboError, views.controlPart4Combo);
                }
            });

            views.controlParts4ComboLayout.setVisibility(View.VISIBLE);
        } else if (typeList.size() == 1) {
            selectedValue = controlPartsOutput.getControlPartsList().get(3).getDataValueList().get(0).getDataValueText();

            views.controlParts4ComboLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Row 4 messages, filter and focus listener. The range template's #PARAM4 is filled through
     * fourthPlaceholder, which holds the same marker as errorPlaceholder.
     */
    private void applyFirstPartError(int type) {
        if ("S".equals(controlPartsOutput.getControlPartsList().get(3).getFixedVarType())) {
            String message = getResources().getString(R.string.cntr_part_error_sngl)
                .replace(namePlaceholder, controlPartsOutput.getControlPartsList().get(3).getControlPartNameText())
                .replace(minPlaceholder, controlPartsOutput.getControlPartsList().get(3).getPartLength().toPlainString())
                .replace(lengthPlaceholder, getResources().getString(type));

            views.controlPart4Error.setText(message);

            InputFilter[] lengthFilters = new InputFilter[]{
                new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(3).getPartLength().intValue())
            };

            views.controlPart4Input.setFilters(lengthFilters);
            views.controlPart4Input.setOnFocusChangeListener(new o.ControlPart4FixedLengthFocusListener(this));
        } else {
            String message = getResources().getString(R.string.cntr_part_error_mltp)
                .replace(namePlaceholder, controlPartsOutput.getControlPartsList().get(3).getControlPartNameText())
                .replace(minPlaceholder, controlPartsOutput.getControlPartsList().get(3).getMinimumLength().toPlainString())
                .replace(lengthPlaceholder, controlPartsOutput.getControlPartsList().get(3).getPartLength().toPlainString())
                .replace(fourthPlaceholder, getResources().getString(type));

            views.controlPart4Error.setText(message);

            InputFilter[] lengthFilters = new InputFilter[]{
                new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(3).getPartLength().intValue())
            };

            views.controlPart4Input.setFilters(lengthFilters);
            views.controlPart4Input.setOnFocusChangeListener(new o.ControlPart4RangeFocusListener(this));
        }
    }

    /**
     * Exact-length check for row 4, then the change detection, then the new selectedValue, in that
     * order.
     */
    public final void onFirstPartChanged(boolean enabled) {
        if (checkControlPart(enabled, 3)) {
            setButtonBackground(views.controlPart4Input.getText().length() != controlPartsOutput.getControlPartsList().get(3).getPartLength().intValue(), views.controlParts4ErrorWrapper, views.controlPart4Error);
            onTextChanged(selectedValue, views.controlPart4Input);

            selectedValue = views.controlPart4Input.getText().toString();
        }
    }

    /**
     * Range check for row 4: shorter than the minimum or longer than the maximum is an error, so
     * with minimum 4 and maximum 9 lengths 4 to 9 pass.
     */
    public final void onFirstPartSubmitted(boolean enabled) {
        if (checkControlPart(enabled, 3)) {
            setButtonBackground((views.controlPart4Input.getText().length() < controlPartsOutput.getControlPartsList().get(3).getMinimumLength().intValue() || views.controlPart4Input.getText().length() > controlPartsOutput.getControlPartsList().get(3).getPartLength().intValue()), views.controlParts4ErrorWrapper, views.controlPart4Error);
            onTextChanged(selectedValue, views.controlPart4Input);

            selectedValue = views.controlPart4Input.getText().toString();
        }
    }

    /**
     * Builds row 5 from control part index 4 when 5 parts exist. The test is written the other way
     * round from the other rows but gives the same split: a typed input without data values, a
     * combobox with them.
     */
    private void setupSecondPart() {
        if (controlPartsOutput.getControlPartsList().size() >= 5) {
            views.controlPart5Header.setText(controlPartsOutput.getControlPartsList().get(4).getControlPartNameText());
            views.controlParts5Layout.setVisibility(View.GONE);
            views.controlPart5Error.setVisibility(View.GONE);
            views.controlPart5ComboError.setVisibility(View.GONE);

            if (controlPartsOutput.getControlPartsList().get(4) != null) {
                if (!hasDataValues(4)) {
                    views.controlParts5EditTextLayout.setVisibility(View.VISIBLE);
                    views.controlParts5ComboLayout.setVisibility(View.GONE);
                    bindButton(views.controlPart5InfoButton);

                    if ("N".equals(controlPartsOutput.getControlPartsList().get(4).getDataType())) {
                        views.controlPart5Input.setInputType(InputType.TYPE_CLASS_NUMBER);

                        applySecondPartError(R.string.cntr_part_error_num);
                    } else {
                        views.controlPart5Input.setInputType(InputType.TYPE_CLASS_TEXT);

                        applySecondPartError(R.string.cntr_part_error_chr);
                    }
                } else {
                    views.controlParts5EditTextLayout.setVisibility(View.GONE);
                    setupOptionCombobox();
                }
            }

            views.controlParts5Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row 5 messages, filter and focus listener, chosen by the part's fixed or ranged kind.
     */
    private void applySecondPartError(int type) {
        if ("S".equals(controlPartsOutput.getControlPartsList().get(4).getFixedVarType())) {
            String message = (getResources().getString(R.string.cntr_part_error_sngl)).replace(namePlaceholder, controlPartsOutput.getControlPartsList().get(4).getControlPartNameText())
                .replace(minPlaceholder, controlPartsOutput.getControlPartsList().get(4).getPartLength().toPlainString())
                .replace(lengthPlaceholder, getResources().getString(type));

            views.controlPart5Error.setText(message);

            InputFilter[] lengthFilters = new InputFilter[] {
                new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(4).getPartLength().intValue())
            };

            views.controlPart5Input.setFilters(lengthFilters);
            views.controlPart5Input.setOnFocusChangeListener(new o.InvoiceContractFocusListener(this));
        } else {
            String message = getResources().getString(R.string.cntr_part_error_mltp)
                .replace(namePlaceholder,
                    controlPartsOutput.getControlPartsList().get(4).getControlPartNameText()).replace(minPlaceholder,
                    controlPartsOutput.getControlPartsList().get(4).getMinimumLength().toPlainString()).replace(lengthPlaceholder, controlPartsOutput.getControlPartsList()
                .get(4).getPartLength().toPlainString())
                .replace(fourthPlaceholder, getResources().getString(type));

            views.controlPart5Error.setText(message);
            InputFilter[] lengthFilters = new InputFilter[] {
                new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(4).getPartLength().intValue())
            };
            views.controlPart5Input.setFilters(lengthFilters);
            views.controlPart5Input.setOnFocusChangeListener(new o.ControlPart5FocusListener(this));
        }
    }

    /**
     * Exact-length check for row 5; the text is stored in secondSelectedValue after the change
     * detection.
     */
    public final void onSecondPartChanged(boolean valid) {
        if (checkControlPart(valid, 4)) {
            setButtonBackground(views.controlPart5Input.getText().length() != controlPartsOutput.getControlPartsList().get(4).getPartLength().intValue(), views.controlParts5ErrorWrapper, views.controlPart5Error);
            onTextChanged(secondSelectedValue, views.controlPart5Input);

            secondSelectedValue = views.controlPart5Input.getText().toString();
        }
    }

    /**
     * Range check for row 5, storing the text in secondSelectedValue after the change detection.
     */
    public final void onSecondPartSubmitted(boolean valid) {
        if (checkControlPart(valid, 4)) {
            setButtonBackground((views.controlPart5Input.getText().length() < controlPartsOutput.getControlPartsList().get(4).getMinimumLength().intValue()) || (views.controlPart5Input.getText().length() > controlPartsOutput.getControlPartsList().get(4).getPartLength().intValue()), views.controlParts5ErrorWrapper, views.controlPart5Error);
            onTextChanged(secondSelectedValue, views.controlPart5Input);

            secondSelectedValue = views.controlPart5Input.getText().toString();
        }
    }

    private String thirdPlaceholder = "#PARAM3";
    /**
     * Marker for the kind text in the range template; rows 1, 4 and 5 use it, rows 2 and 3 use
     * errorPlaceholder, which holds the same marker.
     */
    private String fourthPlaceholder = "#PARAM4";

    /**
     * Value of control part index 3 (row 4); fourth piece of the contract id, saved as
     * controlPartValue4.
     */
    String selectedValue = "";
    /**
     * Value of control part index 4 (row 5); last piece of the contract id, saved as
     * controlPartValue5.
     */
    String secondSelectedValue = "";



    public static long seed = -3697000431792680182L;

    static int branchCounter = 1;

    static int branchState;
    public static char[] charKey = {'\u8f8d'};



    private List<CollectionToolListItem> collectionTools;

    private boolean erroneous;

    // Placeholders replaced in the control part error messages
    private String param1Placeholder = "#PARAM1";
    private String param2Placeholder = "#PARAM2";
    private String param3Placeholder = "#PARAM3";


    boolean flagSelected;
    /**
     * Row 5's combobox, storing picks in secondSelectedValue. When no list is shown, the single
     * value is taken silently only if the invoice type list has exactly one entry, and the
     * combobox stays hidden.
     */
    private void setupOptionCombobox() {
        List<String> stringList;
        String[] strArr;
        int counter = stateCounterCopy + 95;
        stateCounter = counter % 128;
        boolean hasOptions = counter % 2 == 0
                ? controlPartsOutput.getControlPartsList().get(3).getDataValueList().size() > 0
                : controlPartsOutput.getControlPartsList().get(4).getDataValueList().size() > 1;
        if (!hasOptions) {
            if (typeList.size() == 1) {
                int singleCounter = stateCounterCopy + 69;
                stateCounter = singleCounter % 128;
                // Only one option available: take it without showing the combobox
                secondSelectedValue = controlPartsOutput.getControlPartsList().get(4).getDataValueList().get(0).getDataValueText();
                views.controlParts5ComboLayout.setVisibility(View.GONE);
            }
            return;
        }
        stringList = getDataValueTexts(4);
        strArr = new String[stringList.size()];
        stringList.toArray(strArr);
        views.controlPart5Combo.setHeader(controlPartsOutput.getControlPartsList().get(4).getControlPartNameText());
        views.controlPart5Combo.setComboboxDialogContent(strArr);
        views.controlPart5Combo.setmOnItemSelected(value -> {
            int selectCounter = stateCounterCopy + 85;
            stateCounter = selectCounter % 128;
            if (selectCounter % 2 == 0) {
                int unreachable = ((Object[]) null).length;
            }
            // Null and non-null stored values end alike: any pick differing from the stored one
            // resets the payment step, is stored and clears the row's error.
            if (secondSelectedValue == null) {
                onFieldChanged();
                secondSelectedValue = value;
                clearErrorState(secondSelectedValue, views.controlPart5ComboError, views.controlPart5Combo);
            } else {
                try {
                    if (!secondSelectedValue.equals(value)) {
                        onFieldChanged();
                        secondSelectedValue = value;
                        clearErrorState(secondSelectedValue, views.controlPart5ComboError, views.controlPart5Combo);
                    }
                } catch (Exception e2) {
                    throw e2;
                }
            }
            int endCounter = stateCounter + 1;
            stateCounterCopy = endCounter % 128;
            if (endCounter % 2 != 0) {
                int crash = 8 / 0;
            }
        });
        views.controlParts5ComboLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Value texts of one part in server order; a null text is added as null. The list is newly
     * created, so callers can turn it into an array without touching the server data.
     */
    private List<String> getDataValueTexts(int i) {
        List<String> arrayList = new ArrayList<>();
        Iterator<ComboBoxListItem> it = controlPartsOutput.getControlPartsList().get(i).getDataValueList().iterator();
        while (it.hasNext()) {
            int counter = stateCounterCopy + 7;
            stateCounter = counter % 128;
            arrayList.add(it.next().getDataValueText());
            int nextCounter = stateCounter + 123;
            stateCounterCopy = nextCounter % 128;
        }
        return arrayList;
    }

    /**
     * Clears a combobox row's error once a value exists; a null value leaves the error as it is.
     */
    private static void clearErrorState(String str, GBTextView gBTextView, DialogSelectCombobox dialogSelectCombobox) {
        int i = stateCounter + 39;
        stateCounterCopy = i % 128;
        if (str != null) {
            int i2 = stateCounterCopy + 101;
            stateCounter = i2 % 128;
            if (i2 % 2 != 0) {
                gBTextView.setVisibility(View.GONE);
                dialogSelectCombobox.setErroneous(false);
            } else {
                gBTextView.setVisibility(50);
                dialogSelectCombobox.setErroneous(false);
            }
        }
        int i3 = stateCounterCopy + 109;
        stateCounter = i3 % 128;
    }

    /**
     * Builds row 1 from control part index 0. Its info button is hidden first, so only a typed
     * input, through bindButton, shows it. showPartError then sets the message, filter and focus
     * listener for typed input.
     */
    private void setupFirstControlPart() {
        if (controlPartsOutput.getControlPartsList().size() <= 0) {
            return;
        }
        views.controlPart1Header.setText(controlPartsOutput.getControlPartsList().get(0).getControlPartNameText());
        views.controlParts1Layout.setVisibility(View.GONE);
        views.controlPart1Error.setVisibility(View.GONE);
        views.controlPart1InfoButton.setVisibility(View.GONE);
        ControlPartsListItem controlPartsListItem = controlPartsOutput.getControlPartsList().get(0);
        if (controlPartsListItem != null) {
            if (hasDataValues(0)) {
                int i = stateCounterCopy + 109;
                stateCounter = i % 128;
                views.controlParts1EditTextLayout.setVisibility(View.GONE);
                initSubtitleCombobox();
            } else {
                views.controlParts1EditTextLayout.setVisibility(View.VISIBLE);
                views.controlParts1ComboLayout.setVisibility(View.GONE);
                bindButton(views.controlPart1InfoButton);
                if (!"N".equals(controlPartsOutput.getControlPartsList().get(0).getDataType())) {
                    // Input type 1 is InputType.TYPE_CLASS_TEXT, used for every data type other
                    // than N.
                    views.controlPart1Input.setInputType(1);
                    showPartError(R.string.cntr_part_error_chr);
                } else {
                    int i = stateCounterCopy + 81;
                    stateCounter = i % 128;
                    if (i % 2 != 0) {
                        views.controlPart1Input.setInputType(2);
                        showPartError(R.string.cntr_part_error_num);
                    } else {
                        views.controlPart1Input.setInputType(5);
                        showPartError(R.string.cntr_part_error_num);
                    }
                }
            }
        }
        views.controlParts1Layout.setVisibility(View.VISIBLE);
        int i6 = stateCounter + 99;
        stateCounterCopy = i6 % 128;
    }

    /**
     * Shows or hides a typed row's error: true puts the error drawable behind the row and shows
     * the message, false restores the normal drawable and hides it. Each call sets both, so it can
     * run on every focus change.
     */
    private void setButtonBackground(boolean z, LinearLayout linearLayout, GBTextView gBTextView) {
        if (z) {
            int i = stateCounter + 89;
            stateCounterCopy = i % 128;
            linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
            gBTextView.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
            gBTextView.setVisibility(View.GONE);
            int i = stateCounterCopy + 77;
            stateCounter = i % 128;
        }
    }

    /**
     * Gate for the focus validators: they go on only when the flag is false and controlPartsOutput
     * has a non-empty list with a non-null entry at i. It returns false after resetAllSections,
     * since controlPartsOutput is null then. An index at or past the list size throws
     * IndexOutOfBoundsException rather than returning false.
     */
    private boolean checkControlPart(boolean z, int i) {
        int counter = stateCounterCopy + 69;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            int unreachable = ((Object[]) null).length;
            if (z) {
                return false;
            }
        } else if (z) {
            return false;
        }
        int counter2 = stateCounterCopy + 97;
        stateCounter = counter2 % 128;
        InvoiceControlPartsListOutput controlPartsListOutput = controlPartsOutput;
        if (controlPartsListOutput == null || controlPartsListOutput.getControlPartsList() == null) {
            return false;
        }
        int counter3 = stateCounterCopy + 21;
        stateCounter = counter3 % 128;
        if (!(controlPartsOutput.getControlPartsList().size() > 0)) {
            return false;
        }
        int counter4 = stateCounterCopy + 107;
        stateCounter = counter4 % 128;
        if (controlPartsOutput.getControlPartsList().get(i) != null) {
            int counter5 = stateCounter + 37;
            stateCounterCopy = counter5 % 128;
            return true;
        }
        return false;
    }

    /**
     * Resets the payment step when the typed text differs from the stored value; a null stored
     * value counts as a change. For example stored 123 with field 123 does nothing, while field
     * 124 calls onFieldChanged. Callers must call it before storing the new text.
     */
    private void onTextChanged(String str, EditText editText) {
        if (str != null) {
            int i = stateCounter + 39;
            stateCounterCopy = i % 128;
            if (!str.equals(editText.getText().toString())) {
                onFieldChanged();
            }
        } else {
            onFieldChanged();
        }
        int i2 = stateCounterCopy + 9;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int unreachable = ((Object[]) null).length;
        }
    }

    /**
     * Row 1 messages, using param1Placeholder to param3Placeholder for name and lengths and
     * fourthPlaceholder for the kind text; filter and focus listener as for the other rows.
     */
    private void showPartError(int i) {
        int counter = stateCounterCopy + 37;
        stateCounter = counter % 128;
        boolean equals = counter % 2 == 0 ? "S".equals(controlPartsOutput.getControlPartsList().get(0).getFixedVarType()) : "S".equals(controlPartsOutput.getControlPartsList().get(0).getFixedVarType());
        if (equals) {
            String replace = getResources().getString(R.string.cntr_part_error_sngl).replace(param1Placeholder, controlPartsOutput.getControlPartsList().get(0).getControlPartNameText()).replace(param2Placeholder, controlPartsOutput.getControlPartsList().get(0).getPartLength().toPlainString()).replace(param3Placeholder, getResources().getString(i));
            views.controlPart1Error.setText(replace);
            InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(0).getPartLength().intValue())};
            views.controlPart1Input.setFilters(inputFilterArr);
            views.controlPart1Input.setOnFocusChangeListener(new o.InclinedContractInputFocusListener(this));
            return;
        }
        String replace2 = getResources().getString(R.string.cntr_part_error_mltp).replace(param1Placeholder, controlPartsOutput.getControlPartsList().get(0).getControlPartNameText()).replace(param2Placeholder, controlPartsOutput.getControlPartsList().get(0).getMinimumLength().toPlainString()).replace(param3Placeholder, controlPartsOutput.getControlPartsList().get(0).getPartLength().toPlainString()).replace(fourthPlaceholder, getResources().getString(i));
        views.controlPart1Error.setText(replace2);
        InputFilter[] inputFilterArr2 = {new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(0).getPartLength().intValue())};
        views.controlPart1Input.setFilters(inputFilterArr2);
        views.controlPart1Input.setOnFocusChangeListener(new o.InclinedContractControlPartFocusListener(this));
        int endCounter = stateCounter + 43;
        stateCounterCopy = endCounter % 128;
        if (endCounter % 2 == 0) {
            ((InvoiceFromInclinedContractActivity) null).superHashCode();
        }
    }

    /**
     * Exact-length check for row 1; the text goes to lastText after the change detection.
     */
    public final void validateInput(boolean z) {
        boolean lengthError = false;
        if (checkControlPart(z, 0)) {
            int counter = stateCounterCopy + 77;
            stateCounter = counter % 128;
            if (counter % 2 == 0) {
                if (views.controlPart1Input.getText().length() != controlPartsOutput.getControlPartsList().get(1).getPartLength().intValue()) {
                    lengthError = true;
                }
                if (lengthError) {
                    int errorCounter = stateCounterCopy + 101;
                    stateCounter = errorCounter % 128;
                }
                lengthError = true;
            } else if (views.controlPart1Input.getText().length() != controlPartsOutput.getControlPartsList().get(0).getPartLength().intValue()) {
                int errorCounter = stateCounterCopy + 101;
                stateCounter = errorCounter % 128;
                lengthError = true;
            }
            setButtonBackground(lengthError, views.controlParts1ErrorWrapper, views.controlPart1Error);
            String str = lastText;
            if (str == null || !str.equals(views.controlPart1Input.getText().toString())) {
                onFieldChanged();
            }
            onTextChanged(lastText, views.controlPart1Input);
            lastText = views.controlPart1Input.getText().toString();
        }
        int endCounter = stateCounter + 57;
        stateCounterCopy = endCounter % 128;
        if (endCounter % 2 != 0) {
            int unreachable = ((Object[]) null).length;
        }
    }

    /** Value of the currently selected combobox item. */
    String pendingValue = "";
    /**
     * Value of control part index 0 (row 1); first piece of the contract id, saved as
     * controlPartValue1.
     */
    String lastText = "";
    // Branch counters; the first stays odd and the second even, so the branches taken on the other parity never run
    static int stateCounter = 1;
    static int stateCounterCopy;
    public static char[] separators = {'\u8f8d'};


	public static long decodeSeed = -3697000431792680182L;
	public static char[] decodeTable = {'\u8f8d'};

	// branch counters shared by the whole class
	static int flowState = 1;

	/**
	 * Fragment tag shared by the dialogs this screen shows.
	 */
	private String dialogTag = "MUST_AND_CAN_UPDATE_DIALOG";
	
	// saved selection
	private InclinedContractData formFields;
	
	// views
	
	// input
	FirmListItem firm;
	CollectionToolListItem collectionTool;
	boolean changed;
	
	// output
	
	// lists
	private List<ControlListItem> controlItems;
	private HashMap<String, CollectionToolListItem> collectionToolsByName;

	// flags
	boolean resetNeeded = true;
	private boolean clickListenerSet = false;
	private boolean hasError;

	/**
	 * Range check for row 1. With minimum 5 and maximum 11, a 4-character value is invalid and a
	 * 7-character value passes.
	 */
	public final void validateControlPartInput(boolean showError) {
		int i = flowState + 21;
		flowIndex = i % 128;
		boolean invalid = false;
		if (checkControlPart(showError, 0)) {
			// the entered text must fit between the minimum and the full part length
			if (views.controlPart1Input.getText().length() < controlPartsOutput.getControlPartsList().get(0).getMinimumLength().intValue()
					|| views.controlPart1Input.getText().length() > controlPartsOutput.getControlPartsList().get(0).getPartLength().intValue()) {
				int i2 = flowIndex + 67;
				flowState = i2 % 128;
				invalid = true;
			}
			setButtonBackground(invalid, views.controlParts1ErrorWrapper, views.controlPart1Error);
			onTextChanged(lastText, views.controlPart1Input);
			lastText = views.controlPart1Input.getText().toString();
		}
	}
	
	/**
	 * Shows the control parts explanation text in a cancelable info dialog with an OK button.
	 * controlPartsOutput must be set; info buttons are shown only while rows are built from it.
	 */
	private void showExplanationDialog() {
		int i = flowState + 75;
		flowIndex = i % 128;
		GTDialog dialog = GTDialog.newInstance("", controlPartsOutput.getExplanationText(), 0, GTDialog.DialogType.INFO, getString(R.string.ok), false);
		dialog.setCancelable(true);
		dialog.show(getFragmentManager(), dialogTag);
		int i2 = flowState + 93;
		flowIndex = i2 % 128;
		if (i2 % 2 != 0) {
			((InvoiceFromInclinedContractActivity) null).superHashCode();
		}
	}
	
	
	
	/**
	 * Asks the server for the invoice types of the chosen firm with process type S. A successful
	 * answer with several types fills and shows the type combo; a single type is chosen without
	 * showing the combo and the control list is requested at once; an empty list leaves the step
	 * open. A failure shows the error and clears the firm through resetSelection.
	 */
	private void requestTypeList() {
		ServiceClient typeDialog = new ServiceClient(ResponseSpecRegistry.getSpec(281), getScreenCode());
		
		InvoiceTypeListInput input = new InvoiceTypeListInput();
		input.setFirmNumber(selectedFirm.getFirmNumber());
		input.setProcessType("S");
		
		InvoiceTypeListWithHeaderInput inputWithHeader = new InvoiceTypeListWithHeaderInput();
		inputWithHeader.setRequestData(input);
		
		typeDialog.listener = new ServiceClient.Listener() {

			@Override
			public void onCanceled() {
				hideLoading();
			}

			@Override
			public void onReceived(BaseOutputBean baseOutputBean) {
				if (baseOutputBean instanceof InvoiceTypeListWithHeaderOutput) {
					HeaderOutput header = baseOutputBean.getResponseHeader();
					// Return code 1 counts as success; any other code or an absent header falls
					// through to hideLoading with nothing changed.
					if (header != null && "1".equals(header.getReturnCode())) {
						typeList = ((InvoiceTypeListWithHeaderOutput) baseOutputBean).getResponseData().getTypeList();
						if (typeList.size() > 1) {

							List<String> typeValues = new ArrayList<String>();
							for (TypeListItem typeListItem : typeList) {
								typeValues.add(typeListItem.getInvoiceTypeNameText());
							}
							String[] comboboxArray = new String[typeValues.size()];
							typeValues.toArray(comboboxArray);

							views.invoiceTypeCombo.setComboboxDialogContent(comboboxArray);
							views.invoiceTypeLayout.setVisibility(View.VISIBLE);
						} else if (typeList.size() == 1) {
							selectedType = typeList.get(0);
							requestControlList();
						}
					}
				}
				// hideLoading runs for every received answer, successful or not, to pair with
				// showLoading in onStarted.
				hideLoading();
			}

			@Override
			public void onStarted() {
				showLoading();
			}

			@Override
			public void onErrorOccured(ErrorOutput error) {
				showError(error, false);
				hideLoading();
				resetSelection();			
			}
		};
		typeDialog.execute(inputWithHeader);
		int i = flowState + 19;
		flowIndex = i % 128;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}
	
	/**
	 * Shows a row's info button and makes it open the explanation dialog through handleClick.
	 */
	private void bindButton(ImageButton button) {
		int i = flowState + 63;
		flowIndex = i % 128;
		if (i % 2 != 0) {
			((InvoiceFromInclinedContractActivity) null).superHashCode();
		}
		// A button already shown with its listener is left as it is. Otherwise it is shown and its
		// listener set, which replaces any earlier one.
		if(button.hasOnClickListeners() && button.getVisibility() == View.VISIBLE) {
			return;
		}
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(view -> {
			int i2 = flowIndex + 69;
			flowState = i2 % 128;
			handleClick(InvoiceFromInclinedContractActivity.this, view);
			int i4 = flowState + 115;
			flowIndex = i4 % 128;
		});
		clickListenerSet = true;
		int i5 = flowIndex + 73;
		flowState = i5 % 128;
	}
	
	/**
	 * Row 1's combobox, storing picks in lastText; a single value is taken silently when the
	 * invoice type list has one entry.
	 */
	private void initSubtitleCombobox() {
		int i = flowIndex + 5;
		flowState = i % 128;
		if (controlPartsOutput.getControlPartsList().get(0).getDataValueList().size() > 1) {

			List<String> subtitleValues = new ArrayList<String>();
			for (ComboBoxListItem subtitleItem : controlPartsOutput.getControlPartsList().get(0).getDataValueList()) {
				int i3 = flowState + 27;
				flowIndex = i3 % 128;
				subtitleValues.add(subtitleItem.getDataValueText());
			}
			String[] comboboxArray = new String[subtitleValues.size()];
			subtitleValues.toArray(comboboxArray);

			views.controlPart1Combo.setHeader(controlPartsOutput.getControlPartsList().get(0).getControlPartNameText());
			views.controlPart1Combo.setComboboxDialogContent(comboboxArray);
			views.controlPart1Combo.setmOnItemSelected(text -> {
				int i5 = flowState + 97;
				flowIndex = i5 % 128;
				// A pick equal to lastText returns before any reset, so choosing the same value
				// again keeps the payment step.
				String previous = lastText;
				if (previous != null) {
					int i7 = flowState + 123;
					flowIndex = i7 % 128;
					boolean same = text.equals(previous);
					if (i7 % 2 != 0) {
						((InvoiceFromInclinedContractActivity) null).superHashCode();
					}
					if (same) {
						return;
					}
				}
				onFieldChanged();
				lastText = text;
				if (text != null) {
					int i7 = flowIndex + 87;
					flowState = i7 % 128;
					if (i7 % 2 == 0) {
						views.controlPart1ComboError.setVisibility(107);
						views.controlPart1Combo.setErroneous(true);
					} else {
						views.controlPart1ComboError.setVisibility(View.GONE);
						views.controlPart1Combo.setErroneous(false);
					}
					int i8 = flowState + 69;
					flowIndex = i8 % 128;
				}
			});

			views.controlParts1ComboLayout.setVisibility(View.VISIBLE);

		} else {
			if (typeList.size() == 1) {
				lastText = controlPartsOutput.getControlPartsList().get(0).getDataValueList().get(0).getDataValueText();
				views.controlParts1ComboLayout.setVisibility(View.GONE);
			}
			int i3 = flowIndex + 115;
			flowState = i3 % 128;
			if (i3 % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}
	}
	
	private void refreshState() {
		int i = flowIndex + 17;
		flowState = i % 128;
		if (selectedFirm.equals(inclinedData.firm) && selectedType.equals(inclinedData.type)) {
			resetNeeded = true;
			restoreFormState();
			int i2 = flowState + 113;
			flowIndex = i2 % 128;
			if (i2 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return;
		}
		resetNeeded = false;
		resetViews();
		requestControlList();
	}

	/**
	 * Top of the reset cascade: clearSelection clears the type step and calls resetViews, which
	 * clears the control step and calls resetFields, then resetAllSections, resetSelections,
	 * resetSixthSection and resetHeader, each clearing its own section. Entering the cascade at
	 * any level clears that level and every level below it, never the ones above.
	 */
	private void clearSelection() {
		int i = flowIndex + 55;
		flowState = i % 128;
		views.invoiceTypeLayout.setVisibility(View.GONE);
		views.invoiceTypeCombo.setErroneous(false);
		views.invoiceTypeError.setVisibility(View.GONE);
		views.invoiceTypeCombo.setComboboxDialogContent(null);

		views.invoiceTypeCombo.setSelected(false);
		views.invoiceTypeCombo.setSelectedText(null);
		selectedType = null;
		typeList = null;
		
		resetViews();
		int i2 = flowState + 31;
		flowIndex = i2 % 128;
	}

	/**
	 * Clears the control type step (combo, error, list and selectedControl) and goes on with
	 * resetFields.
	 */
	private void resetViews() {
		int i = flowIndex + 103;
		flowState = i % 128;
		views.controlTypeLayout.setVisibility(View.GONE);
		views.controlTypeCombo.setErroneous(false);
		views.controlTypeError.setVisibility(View.GONE);
		views.controlTypeCombo.setComboboxDialogContent(null);

		views.controlTypeCombo.setSelected(false);
		views.controlTypeCombo.setSelectedText(null);
		selectedControl = null;
		controlList = null;
		
		resetFields();
		int i2 = flowState + 89;
		flowIndex = i2 % 128;
	}

	/**
	 * Clears the collection tool step, including the tools list and the label map, hides the
	 * explanation, and goes on with resetAllSections.
	 */
	private void resetFields() {
		int i = flowState + 31;
		flowIndex = i % 128;
		views.collectionToolLayout.setVisibility(View.GONE);
		views.collectionToolCombo.setErroneous(false);
		views.collectionToolError.setVisibility(View.GONE);
		views.collectionToolCombo.setComboboxDialogContent(null);

		views.collectionToolCombo.setSelected(false);
		views.collectionToolCombo.setSelectedText(null);
		selectedTool = null;
		tools = null;
		toolsByLabel = null;
		views.collectionToolExplanationLayout.setVisibility(View.GONE);
		
		resetAllSections();
		int i2 = flowIndex + 77;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}


	public static long decodeKey = -3697000431792680182L;
	// Counters driving the opaque branch checks in this class.
	static int flowCounter = 1;
	// The reset and request steps count with flowCounter and resetState, the field accessors with
	// accessorCounter and flowState: each pair as its own piece declared it.
	static int resetState;
	static int accessorCounter;
	/**
	 * Chosen control type; loadInvoiceControlParts and the control parts check need it set.
	 */
	ControlListItem selectedControl;
	private InclinedContractData lastSelection;
	boolean optionSelected;
	/**
	 * Chosen firm; null until a firm is applied, and again after resetSelection or the empty-tools
	 * dialog.
	 */
	FirmListItem selectedFirm;
	TypeListItem selectedInvoiceType;
	/**
	 * Chosen payment type name from paymentTypeCombo; null after resetSixthSection. The payment
	 * phase of the continue button needs it.
	 */
	String sixthSelectionText;
	private boolean partsLoaded = false;
	String firstFieldValue = "";
	String secondFieldValue = "";
	String thirdFieldValue = "";
	String fourthFieldValue = "";
	String fifthFieldValue = "";

	// Orders accounts by last transaction date, newest first.
	final class AccountDateComparator implements Comparator {
		private AccountDateComparator() {
		}

		@Override
		public final int compare(Object first, Object second) {
			CustomerAccountItem item = (CustomerAccountItem) first;
			return ((CustomerAccountItem) second).getLastTransactionDate().compareTo(item.getLastTransactionDate());
		}
	}

	private void resetAllSections() {
		// Each counter step is an addition kept in 0..127 by % 128. For example, a flowCounter of
		// 1 gives resetState (1 + 5) % 128 = 6.
		int next = flowCounter + 5;
		resetState = next % 128;
		int parity = next % 2;
		// Values go back to empty strings, not null: the submit test's non-null checks pass for
		// rows that are hidden, and those rows add nothing to the joined contract id.
		this.lastText = "";
		this.firstValue = "";
		this.secondValue = "";
		this.selectedValue = "";
		this.secondSelectedValue = "";
		// With controlPartsOutput null, the focus validators stop in checkControlPart and
		// setupViews does nothing until new parts arrive.
		this.controlPartsOutput = null;
		this.partsLoaded = false;
		this.views.controlParts1Layout.setVisibility(View.GONE);
		this.views.controlParts1EditTextLayout.setVisibility(View.GONE);
		// Hidden info buttons fail bindButton's visible-and-listening test, so the next row build
		// shows them again.
		this.views.controlPart1InfoButton.setVisibility(View.INVISIBLE);
		this.views.controlPart1Error.setVisibility(View.GONE);
		this.views.controlParts1ComboLayout.setVisibility(View.GONE);
		this.views.controlPart1ComboError.setVisibility(View.GONE);
		this.views.controlParts2Layout.setVisibility(View.GONE);
		this.views.controlParts2EditTextLayout.setVisibility(View.GONE);
		this.views.controlPart2InfoButton.setVisibility(View.INVISIBLE);
		this.views.controlPart2Error.setVisibility(View.GONE);
		this.views.controlParts2ComboLayout.setVisibility(View.GONE);
		this.views.controlPart2ComboError.setVisibility(View.GONE);
		this.views.controlParts3Layout.setVisibility(View.GONE);
		this.views.controlParts3EditTextLayout.setVisibility(View.GONE);
		this.views.controlPart3InfoButton.setVisibility(View.INVISIBLE);
		this.views.controlPart3Error.setVisibility(View.GONE);
		this.views.controlParts3ComboLayout.setVisibility(View.GONE);
		this.views.controlPart3ComboError.setVisibility(View.GONE);
		this.views.controlParts4Layout.setVisibility(View.GONE);
		this.views.controlParts4EditTextLayout.setVisibility(View.GONE);
		this.views.controlPart4InfoButton.setVisibility(View.INVISIBLE);
		this.views.controlPart4Error.setVisibility(View.GONE);
		this.views.controlParts4ComboLayout.setVisibility(View.GONE);
		this.views.controlPart4ComboError.setVisibility(View.GONE);
		this.views.controlParts5Layout.setVisibility(View.GONE);
		this.views.controlParts5EditTextLayout.setVisibility(View.GONE);
		this.views.controlPart5InfoButton.setVisibility(View.INVISIBLE);
		this.views.controlPart5Error.setVisibility(View.GONE);
		this.views.controlParts5ComboLayout.setVisibility(View.GONE);
		this.views.controlPart5ComboError.setVisibility(View.GONE);
		this.views.controlParts1ErrorWrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		this.views.controlParts2ErrorWrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		this.views.controlParts3ErrorWrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		this.views.controlParts4ErrorWrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		this.views.controlParts5ErrorWrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		// Inputs and combos are emptied so no value of the old parts shows when rows are rebuilt
		// for new ones.
		this.views.controlPart1Input.setText("");
		this.views.controlPart1Combo.setComboboxDialogContent(null);
		this.views.controlPart1Combo.setSelected(false);
		this.views.controlPart1Combo.setSelectedText(null);
		this.views.controlPart2Input.setText("");
		this.views.controlPart2Combo.setComboboxDialogContent(null);
		this.views.controlPart2Combo.setSelected(false);
		this.views.controlPart2Combo.setSelectedText(null);
		this.views.controlPart3Input.setText("");
		this.views.controlPart3Combo.setComboboxDialogContent(null);
		this.views.controlPart3Combo.setSelected(false);
		this.views.controlPart3Combo.setSelectedText(null);
		this.views.controlPart4Input.setText("");
		this.views.controlPart4Combo.setComboboxDialogContent(null);
		this.views.controlPart4Combo.setSelected(false);
		this.views.controlPart4Combo.setSelectedText(null);
		this.views.controlPart5Input.setText("");
		this.views.controlPart5Combo.setComboboxDialogContent(null);
		this.views.controlPart5Combo.setSelected(false);
		this.views.controlPart5Combo.setSelectedText(null);
		resetSelections();
		int after = resetState + 59;
		flowCounter = after % 128;
		int afterParity = after % 2;
	}

	/**
	 * Clears the payment step: both panels are hidden, emptied and collapsed and both payment
	 * sources dropped, then the payment type step follows.
	 */
	private void resetSelections() {
		try {
			int next = resetState + 83;
			flowCounter = next % 128;
			int parity = next % 2;
		} catch (Exception e) {
			throw e;
		}
		this.optionSelected = false;
		this.views.paymentInvoiceLayout1.setVisibility(View.GONE);
		this.views.paymentInvoiceCombo1.clearItems();
		this.views.paymentInvoiceCombo1.collapse();
		this.selectedSource = null;
		this.views.paymentInvoiceLayout2.setVisibility(View.GONE);
		this.views.paymentInvoiceCombo2.clearItems();
		this.views.paymentInvoiceCombo2.collapse();
		this.pendingSource = null;
		resetSixthSection();
		int after = flowCounter + 43;
		resetState = after % 128;
		int afterParity = after % 2;
	}

	/**
	 * Hides and empties the payment type combo and forgets its choice, then clears the automated
	 * payment section.
	 */
	private void resetSixthSection() {
		try {
			int counter;
			Exception failure;
			try {
				counter = flowCounter;
			} catch (Exception caught) {
				failure = caught;
				throw failure;
			}
			int next = counter + 95;
			int state = next % 128;
			try {
				resetState = state;
				int parity = next % 2;
			} catch (Exception caught) {
				failure = caught;
				throw failure;
			}
			this.views.idLayout.setVisibility(View.GONE);
			this.views.paymentTypeCombo.setErroneous(false);
			this.views.paymentTypeError.setVisibility(View.GONE);
			this.views.paymentTypeCombo.setComboboxDialogContent(null);
			this.views.paymentTypeCombo.setSelected(false);
			this.views.paymentTypeCombo.setSelectedText(null);
			this.sixthSelectionText = null;
			resetHeader();
			int after = resetState + 123;
			flowCounter = after % 128;
			int afterParity = after % 2;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Hides the automated payment layout and input and empties the input.
	 */
	private void resetHeader() {
		try {
			int next = resetState + 43;
			flowCounter = next % 128;
			int parity = next % 2;
		} catch (Exception e) {
			throw e;
		}
		this.views.automatedPaymentLayout.setVisibility(View.GONE);
		this.views.automatedPaymentInput.setVisibility(View.GONE);
		this.views.automatedPaymentInput.setText("");
		int after = resetState + 87;
		flowCounter = after % 128;
		if ((after % 2 == 0 ? 27 : 41) != 41) {
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	/**
	 * Requests the control types for the chosen firm and invoice type with process type S; both
	 * must be set. Several types fill and show the control combo; a single one is chosen, its name
	 * written into the combo and the flow goes on through continueWithSelection. A failure shows
	 * the error and clears from the control step down, keeping firm and type.
	 */
	private void requestControlList() {
		ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(282), getScreenCode());
		InvoiceControlListInput input = new InvoiceControlListInput();
		input.setProcessType("S");
		input.setFirmNumber(this.selectedFirm.getFirmNumber());
		input.setInvoiceTypeSequenceNumber(this.selectedType.getInvoiceTypeSequenceNumber());
		input.setInvoiceType(this.selectedType.getInvoiceTypeNameText());
		InvoiceControlListWithHeaderInput requestInput = new InvoiceControlListWithHeaderInput();
		requestInput.setRequestData(input);
		request.listener = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
				InvoiceFromInclinedContractActivity.this.showLoading();
			}

			@Override
			public final void onReceived(BaseOutputBean bean) {
				if (bean instanceof InvoiceControlListWithHeaderOutput) {
					HeaderOutput responseHeader = bean.getResponseHeader();
					if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
						InvoiceFromInclinedContractActivity.setControlList(InvoiceFromInclinedContractActivity.this,
								((InvoiceControlListWithHeaderOutput) bean).getResponseData().getControlList());
						if (InvoiceFromInclinedContractActivity.getControlList(InvoiceFromInclinedContractActivity.this).size() > 1) {
							List names = new ArrayList<>();
							Iterator iterator = InvoiceFromInclinedContractActivity.getControlList(InvoiceFromInclinedContractActivity.this).iterator();

							while (iterator.hasNext()) {
								ControlListItem item = (ControlListItem) iterator.next();
								names.add(item.getControlTypeNameText());
							}

							String[] nameArray = new String[names.size()];
							names.toArray(nameArray);
							InvoiceFromInclinedContractActivity.getViewHolder(InvoiceFromInclinedContractActivity.this).controlTypeCombo.setComboboxDialogContent(nameArray);
							InvoiceFromInclinedContractActivity.getViewHolder(InvoiceFromInclinedContractActivity.this).controlTypeLayout.setVisibility(View.VISIBLE);
						} else if (InvoiceFromInclinedContractActivity.getControlList(InvoiceFromInclinedContractActivity.this).size() == 1) {
							InvoiceFromInclinedContractActivity activity = InvoiceFromInclinedContractActivity.this;
							InvoiceFromInclinedContractActivity.setSelectedControl(activity,
									InvoiceFromInclinedContractActivity.getControlList(activity).get(0));
							// The control layout stays hidden for a single type, but its combo
							// still receives the chosen name.
							InvoiceFromInclinedContractActivity.this.views.controlTypeCombo.setSelectedText(InvoiceFromInclinedContractActivity.this.selectedControl.getControlTypeNameText());
							InvoiceFromInclinedContractActivity.this.continueWithSelection();
						}
					}
				}

				InvoiceFromInclinedContractActivity.this.hideLoading();
			}

			@Override
			public final void onErrorOccured(ErrorOutput output) {
				InvoiceFromInclinedContractActivity.this.showError(output, false);
				InvoiceFromInclinedContractActivity.this.hideLoading();
				InvoiceFromInclinedContractActivity.this.resetViews();
			}

			@Override
			public final void onCanceled() {
				InvoiceFromInclinedContractActivity.this.hideLoading();
			}
		};
		request.execute(requestInput);
		int next = flowCounter + 51;
		resetState = next % 128;
		if ((next % 2 != 0 ? 0 : 1) != 0) {
			return;
		}
		try {
			((InvoiceFromInclinedContractActivity) null).superHashCode();
			return;
		} catch (Throwable e) {
			throw e;
		}
	}

	// Reuses the last result when firm, invoice type and control are unchanged, else asks for collection tools.
	private void continueWithSelection() {
		int next = flowCounter + 91;
		resetState = next % 128;
		int parity = next % 2;
		FirmListItem firm;
		FirmListItem lastFirm;
		try {
			firm = this.selectedFirm;
			lastFirm = this.inclinedData.firm;
		} catch (Exception e) {
			throw e;
		}
		int firmCheck;
		try {
			// selectedFirm must be set here; the contract's firm may be null.
			firmCheck = firm.equals(lastFirm) ? 40 : 76;
		} catch (Exception e) {
			throw e;
		}
		if (firmCheck == 40
				&& this.selectedType.equals(this.inclinedData.type)) {
			ControlListItem control = this.selectedControl;
			List<ControlListItem> controls = this.controlList;
			int zero = 0;
			// The last result is reused only when the chosen control is the contract's control.
			// Any other control sends a new request.
			if (control.equals(this.inclinedData.controlType)) {
				int second = flowCounter + 111;
				resetState = second % 128;
				int odd = second % 2 != 0 ? 1 : zero;
				showCollectionTools();
				if (odd == 1) {
					try {
						((InvoiceFromInclinedContractActivity) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				}
				int third = flowCounter + 67;
				resetState = third % 128;
				if ((third % 2 != 0 ? 72 : 34) != 34) {
					try {
						((InvoiceFromInclinedContractActivity) null).superHashCode();
						return;
					} catch (Throwable e) {
						throw e;
					}
				}
				return;
			}
		}
		requestCollectionToolList();
	}

	/**
	 * Requests the collection tools for firm and invoice type, with an empty contract id and
	 * payment instrument 0. A non-empty list starts collectPaymentSources; an empty one shows an
	 * error dialog whose OK clears the firm and every step below it.
	 */
	private void requestCollectionToolList() {
		ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(288), getScreenCode());
		CollectionToolListInput input = new CollectionToolListInput();
		input.setFirmNumber(this.selectedFirm.getFirmNumber());
		input.setInvoiceTypeSequence(this.selectedType.getInvoiceTypeSequenceNumber());
		input.setContractId("");
		input.setPaymentInstrument(BigDecimal.ZERO);
		CollectionToolListWithHeaderInput requestInput = new CollectionToolListWithHeaderInput();
		requestInput.setRequestData(input);
		request.listener = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
				InvoiceFromInclinedContractActivity.this.showLoading();
			}

			@Override
			public final void onReceived(BaseOutputBean bean) {
				if (bean instanceof CollectionToolListWithHeaderOutput) {
					HeaderOutput responseHeader = bean.getResponseHeader();
					if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
						InvoiceFromInclinedContractActivity.setTools(InvoiceFromInclinedContractActivity.this,
								((CollectionToolListWithHeaderOutput) bean).getResponseData().getCollectionToolList());
						if (InvoiceFromInclinedContractActivity.this.tools.size() > 0) {
							InvoiceFromInclinedContractActivity.this.collectPaymentSources();
						} else {
							GTDialog dialog = GTDialog.newInstance("",
									InvoiceFromInclinedContractActivity.this.getResources().getString(R.string.inv_cntr_payment_emtpy),
									0, GTDialog.DialogType.ERROR_DIALOG,
									InvoiceFromInclinedContractActivity.this.getString(R.string.ok), false);
							dialog.setCancelable(true);
							dialog.resultListener = new GTDialog.OnDialogResultListener() {
								@Override
								public final void onResult(int button, boolean checked) {
									// With selectedFirm null, the next firm pick counts as new in
									// setFirm.
									InvoiceFromInclinedContractActivity.setSelectedFirm(InvoiceFromInclinedContractActivity.this, null);
									InvoiceFromInclinedContractActivity.getViewHolder(InvoiceFromInclinedContractActivity.this).firmSelect.subText
											.setText(InvoiceFromInclinedContractActivity.this.getString(R.string.please_select));
									InvoiceFromInclinedContractActivity.getViewHolder(InvoiceFromInclinedContractActivity.this).firmSelect.wrapper
											.setBackground(ContextCompat.getDrawable(InvoiceFromInclinedContractActivity.this,
													R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
									InvoiceFromInclinedContractActivity.getViewHolder(InvoiceFromInclinedContractActivity.this).invoiceTypeLayout
											.setVisibility(View.GONE);
									InvoiceFromInclinedContractActivity.this.clearSelection();
								}
							};
							InvoiceFromInclinedContractActivity activity = InvoiceFromInclinedContractActivity.this;
							String tag = activity.dialogTag;
							dialog.show(activity.getFragmentManager(), tag);
						}
					}
				}

				InvoiceFromInclinedContractActivity.this.hideLoading();
			}

			@Override
			public final void onErrorOccured(ErrorOutput output) {
				InvoiceFromInclinedContractActivity.this.showError(output, false);
				InvoiceFromInclinedContractActivity.this.hideLoading();
				InvoiceFromInclinedContractActivity.this.resetFields();
			}

			@Override
			public final void onCanceled() {
				InvoiceFromInclinedContractActivity.this.hideLoading();
			}
		};
		request.execute(requestInput);
		int next = resetState + 73;
		flowCounter = next % 128;
		int parity = next % 2;
	}

	public static long lockKey = -3697000431792680182L;
	static int stepIndex = 1;
	static int lastStep = 0;
	private InclinedContractData addressLayout;
	TypeListItem type;
	ControlListItem control;
	/**
	 * Collection tools of the current step; replaced as a whole by setTools, showCollectionTools,
	 * filterToolsByType and prepareCollectionTools, and cleared by resetFields.
	 */
	private List<CollectionToolListItem> tools;
	/**
	 * Display label to tool, built together with the combo so a picked label can be mapped back to
	 * its tool.
	 */
	private HashMap<String, CollectionToolListItem> toolsByLabel;
	/**
	 * Chosen collection tool; its getColTool value decides which card and account options
	 * setupPaymentMethods builds.
	 */
	CollectionToolListItem selectedTool;

	// Removes tools of type 1 and shows an error dialog when no tool remains.
	private void checkToolsAvailable() {
		final List<CollectionToolListItem> list = new ArrayList<CollectionToolListItem>();
		for (final CollectionToolListItem e2 : this.tools) {
			if (e2.getColTool().intValue() != 1) {
				InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 49) % 128;
				list.add(e2);
			}
		}
		// The list is cleared and refilled in place, so any other holder of the same list sees the
		// filtered tools too.
		this.tools.clear();
		this.tools.addAll(list);
		boolean hasType3 = false;

		if (this.tools.size() == 0) {
			// An empty accounts list selects the account message, otherwise the tool message;
			// accounts must not be null here, which onCardsCollected ensures before calling.
			final GTDialog dialog = GTDialog.newInstance("", (this.accounts.size() == 0) ? this.getString(R.string.contract_account_not_exist) : this.getString(R.string.contract_tool_not_exist), 0, GTDialog.DialogType.ERROR_DIALOG, this.getString(R.string.ok), false);
			dialog.setCancelable(true);
			dialog.resultListener = new InclinedContractDialogListener(this);
			dialog.show(this.getFragmentManager(), this.dialogTag);
			final int n = InvoiceFromInclinedContractActivity.lastStep + 47;
			InvoiceFromInclinedContractActivity.stepIndex = n % 128;
			if (n % 2 == 0) {
				((InvoiceFromInclinedContractActivity) null).superHashCode();
			}
			return;
		}
		// Each payment kind is then checked against its tool type: accounts against type 3 with
		// the card message, cards against type 1 with the account message, and finally the
		// remaining tools are offered.
		if (this.tools != null && this.accounts != null && this.cards != null) {
			final int n = InvoiceFromInclinedContractActivity.stepIndex + 65;
			InvoiceFromInclinedContractActivity.lastStep = n % 128;
			boolean hasType1 = n % 2 != 0;
			final Iterator<CollectionToolListItem> iterator = this.tools.iterator();
			while (iterator.hasNext()) {
				final CollectionToolListItem e2 = iterator.next();
				if (e2.getColTool().intValue() == 1) {
					InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 111) % 128;
					hasType1 = true;
					continue;
				}
				if (e2.getColTool().intValue() == 3) {
					hasType3 = true;
				}
			}
			this.showEmptyMessage(this.accounts.size(), hasType3, R.string.inv_cntr_payment_card);
			this.filterToolsByType(this.accounts.size(), hasType3, 3);
			this.showEmptyMessage(this.cards.size(), hasType1, R.string.inv_cntr_payment_acc);
			this.filterToolsByType(this.cards.size(), hasType1, 1);
			this.populateToolChoices();
		}
	}

	/**
	 * Clears the firm, puts its row back to please_select, hides the type step and runs the whole
	 * reset cascade; error dialogs reach it through onDialogResult.
	 */
	public final void resetSelection() {
		InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 11) % 128;
		this.selectedFirm = null;
		this.views.firmSelect.subText.setText(this.getString(R.string.please_select));
		this.views.firmSelect.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		this.views.invoiceTypeLayout.setVisibility(View.GONE);
		this.clearSelection();
		InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 111) % 128;
	}

	/**
	 * With a count of 0 and no tool of the matching type, shows message n2 in an error dialog
	 * whose OK resets the firm. For example no accounts and no type 3 tool shows
	 * inv_cntr_payment_card; any count above 0 shows nothing.
	 */
	private void showEmptyMessage(final int n, final boolean b, final int n2) {
		final int n4 = InvoiceFromInclinedContractActivity.stepIndex + 71;
		InvoiceFromInclinedContractActivity.lastStep = n4 % 128;
		if (n4 % 2 != 0) {
			final int quotient = 94 / 0;
		}
		int n3;
		if (n == 0) {
			n3 = 21;
		}
		else {
			n3 = 91;
		}
		if (n3 != 21) {
			InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 97) % 128;
		}
		else {
			if (!b) {
				final GTDialog dialog = GTDialog.newInstance("", this.getResources().getString(n2), 0, GTDialog.DialogType.ERROR_DIALOG, this.getString(R.string.ok), false);
				dialog.setCancelable(true);
				dialog.resultListener = new InclinedContractDialogListener(this);
				dialog.show(this.getFragmentManager(), this.dialogTag);
			}
			InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 97) % 128;
		}
	}

	/**
	 * Shows the continue button only while the collection tool explanation is visible and hides it
	 * otherwise.
	 */
	public final void refreshFooter() {
		InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 67) % 128;

		int n;
		if (this.views.collectionToolExplanationLayout.getVisibility() == View.VISIBLE) {
			n = 6;
		}
		else {
			n = 72;
		}
		if (n != 6) {
			this.views.continueButton.setVisibility(View.GONE);
		}
		else {
			InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 59) % 128;
			this.views.continueButton.setVisibility(View.VISIBLE);
		}
	}

	// With no items of this kind but a tool of the given type, keeps only the last such tool.
	private void filterToolsByType(final int n, final boolean b, final int n2) {
		if (n == 0) {
			final int step = InvoiceFromInclinedContractActivity.stepIndex + 33;
			InvoiceFromInclinedContractActivity.lastStep = step % 128;
			if (step % 2 != 0) {
				((InvoiceFromInclinedContractActivity) null).superHashCode();
			}
			// Example: tools of types 2, 3 and a second 3, with count 0 and the flag set, become a
			// one-item list holding the second type 3 tool, since later matches overwrite earlier
			// ones. No matching tool leaves an empty list.
			if (b) {
				CollectionToolListItem e = null;
				final ArrayList<CollectionToolListItem> tools = new ArrayList<CollectionToolListItem>();
				final Iterator<CollectionToolListItem> iterator = this.tools.iterator();
				while (iterator.hasNext()) {
					final int next = InvoiceFromInclinedContractActivity.lastStep + 105;
					InvoiceFromInclinedContractActivity.stepIndex = next % 128;
					final CollectionToolListItem e2 = iterator.next();
					if (next % 2 == 0) {
						final int length = ((Object[]) null).length;
					}
					if (e2.getColTool().intValue() == n2) {
						e = e2;
					}
				}
				if (e != null) {
					tools.add(e);
					InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 15) % 128;
				}
				this.tools = tools;
			}
		}
		final int last = InvoiceFromInclinedContractActivity.lastStep + 25;
		InvoiceFromInclinedContractActivity.stepIndex = last % 128;
		if (last % 2 == 0) {
			final int length = ((Object[]) null).length;
		}
	}

	/**
	 * Several tools fill the tool combo by label. A single tool is chosen directly; if firm, type,
	 * control and tool all match the contract, the stored parts are restored, otherwise the parts
	 * are cleared and requested. An empty list leaves the step empty.
	 */
	private void populateToolChoices() {
		if (this.tools != null) {
			if (this.tools.size() > 1) {
				final List<String> list = new ArrayList<String>();
				this.toolsByLabel = new HashMap<String, CollectionToolListItem>();
				for (final CollectionToolListItem selectedItem : this.tools) {
					final String tool = this.toolLabel(selectedItem);
					list.add(tool);
					// Two tools of the same type get the same label: the combo lists both, but the
					// map keeps only the later one.
					this.toolsByLabel.put(tool, selectedItem);
					InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 75) % 128;
				}
				final String[] adaptedContent = new String[list.size()];
				list.toArray(adaptedContent);
				this.views.collectionToolCombo.setComboboxDialogContent(adaptedContent);
				this.views.collectionToolCombo.setSelectedText(null);
				this.views.collectionToolLayout.setVisibility(View.VISIBLE);
			}
			else if (this.tools.size() == 1) {
				this.selectedTool = this.tools.get(0);
				if (this.selectedFirm.equals(this.inclinedData.firm) && this.selectedType.equals(this.inclinedData.type)) {
					InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 69) % 128;
					if (this.selectedControl.equals(this.inclinedData.controlType) && this.selectedTool.equals(this.inclinedData.collectionTool)) {
						this.fillAddressViews();
						return;
					}
				}
				this.resetAllSections();
				this.loadInvoiceControlParts();
			}
		}
	}

	/**
	 * Maps tool types 1 to 4 to their label strings; any other type gives null, which callers then
	 * add to the combo list and use as a null map key.
	 */
	private String toolLabel(final CollectionToolListItem collectionToolListItem) {
		String string = null;
		final int colTool = collectionToolListItem.getColTool().intValue();
		if (colTool != 1) {
			InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 65) % 128;
		}
		switch (colTool) {
			case 1: {
				string = this.getResources().getString(R.string.inv_taharaci_1);
				break;
			}
			case 2: {
				string = this.getResources().getString(R.string.inv_taharaci_2);
				break;
			}
			case 3: {
				string = this.getResources().getString(R.string.inv_taharaci_3);
				break;
			}
			case 4: {
				string = this.getResources().getString(R.string.inv_taharaci_4);
				break;
			}
		}
		InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 51) % 128;
		return string;
	}

	/**
	 * Requests the control parts for firm, type, control and the tool's type, so all four must be
	 * set. setupViews runs after every received answer: on success it builds the rows from the new
	 * output, otherwise controlPartsOutput is still null from the reset its callers run first and
	 * nothing is built.
	 */
	private void loadInvoiceControlParts() {
		final ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(283), this.getScreenCode());
		final InvoiceControlPartsListInput requestData = new InvoiceControlPartsListInput();
		requestData.setProcessType("S");
		requestData.setFirmNumber(this.selectedFirm.getFirmNumber());
		requestData.setInvoiceTypeSequenceNumber(this.selectedType.getInvoiceTypeSequenceNumber());
		requestData.setControlTypeSequenceNumber(this.selectedControl.getControlTypeSequenceNumber());
		requestData.setPaymentInstrument(this.selectedTool.getColTool());
		final InvoiceControlPartsListWithHeaderInput invoiceControlPartsListWithHeaderInput = new InvoiceControlPartsListWithHeaderInput();
		invoiceControlPartsListWithHeaderInput.setRequestData(requestData);
		request.listener = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
				InvoiceFromInclinedContractActivity.this.showLoading();
			}

			@Override
			public final void onReceived(final BaseOutputBean baseOutputBean) {
				if (baseOutputBean instanceof InvoiceControlPartsListWithHeaderOutput) {
					final HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
					if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
						InvoiceFromInclinedContractActivity.setControlPartsOutput(InvoiceFromInclinedContractActivity.this, ((InvoiceControlPartsListWithHeaderOutput) baseOutputBean).getResponseData());
					}
				}
				InvoiceFromInclinedContractActivity.this.hideLoading();
				InvoiceFromInclinedContractActivity.this.setupViews();
			}

			@Override
			public final void onErrorOccured(final ErrorOutput errorOutput) {
				InvoiceFromInclinedContractActivity.this.showError(errorOutput, false);
				InvoiceFromInclinedContractActivity.this.hideLoading();
				InvoiceFromInclinedContractActivity.this.resetFields();
			}

			@Override
			public final void onCanceled() {
				InvoiceFromInclinedContractActivity.this.hideLoading();
			}
		};
		request.execute(invoiceControlPartsListWithHeaderInput);
		InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 3) % 128;
	}

	/**
	 * Next step of the card and account loading: without cards it loads the cards, with cards but
	 * no accounts it loads the accounts, and with both it checks the tools.
	 */
	private void onCardsCollected() {
		if (this.cards != null) {
			if (this.accounts == null) {
				final int n = InvoiceFromInclinedContractActivity.stepIndex + 123;
				InvoiceFromInclinedContractActivity.lastStep = n % 128;
				this.loadCustomerAccounts();
				if (n % 2 != 0) {
					final int length = ((Object[]) null).length;
				}
			}
			else {
				this.checkToolsAvailable();
				final int n = InvoiceFromInclinedContractActivity.lastStep + 97;
				InvoiceFromInclinedContractActivity.stepIndex = n % 128;
				if (n % 2 == 0) {
					final int length = ((Object[]) null).length;
				}
			}
		}
		else {
			this.loadCustomerCards();
		}
	}

	/**
	 * Loads the card list through ParameterCache under the key cardList. Only an answer with a
	 * non-empty card list collects the cards and moves on; empty data or another answer type stops
	 * the chain here.
	 */
	private void loadCustomerCards() {
		ParameterCache.load("cardList", this.getScreenCode(), withHeaderOutput -> {
			InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 101) % 128;
			if (withHeaderOutput instanceof CustomerCardListWithHeaderOutput) {
				this.hideLoading();
				final CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) withHeaderOutput;
				final CustomerCardListOutput responseData = customerCardListWithHeaderOutput.getResponseData();
				if (responseData != null) {
					final int step = InvoiceFromInclinedContractActivity.stepIndex + 3;
					InvoiceFromInclinedContractActivity.lastStep = step % 128;
					if (step % 2 != 0) {
						final List<CardItem> cardList = customerCardListWithHeaderOutput.getResponseData().getCardList();
						final int quotient = 50 / 0;
					}
					if (customerCardListWithHeaderOutput.getResponseData().getCardList() != null
							&& customerCardListWithHeaderOutput.getResponseData().getCardList().size() > 0) {
						this.collectActiveCards(customerCardListWithHeaderOutput.getResponseData().getCardList());
						this.onCardsCollected();
						return;
					}
				}
			}
			else {
				GBApplication.isLogEnabled();
			}
			InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 65) % 128;
		});
		InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 51) % 128;
	}

	// Keeps cards whose status matches the encoded value, skipping card type "D" and code "S".
	private void collectActiveCards(final List<CardItem> list) {
		final Iterator<CardItem> iterator = list.iterator();
		InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 61) % 128;

		while (iterator.hasNext()) {
			final CardItem e = iterator.next();
			final int offset = this.getPackageName().length() - 20;
			final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
			final char key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 36812);
			final int length = TextUtils.indexOf("", "") + 1;
			final Object[] result = new Object[1];
			decodeChars(offset, key, length, result);
			if (((String) result[0]).intern().equals(e.getCardStatus()) && !"D".equals(e.getCardType())) {
				InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 49) % 128;
				if (!"S".equals(e.getMainSuppVirtualCode())) {
					InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 79) % 128;
					// this.cards must exist before this runs; collectPaymentSources creates it
					// through resetCards.
					this.cards.add(e);
				}
			}
		}
	}

	final class DateComparator implements Comparator {
		private DateComparator() {
		}

		@Override
		public final int compare(final Object o, final Object o2) {
			return ((CustomerAccountItem) o2).getLastTransactionDate().compareTo(((CustomerAccountItem) o).getLastTransactionDate());
		}

	}


    /**
     * Invoice payment screen: loads the branch list, the customer's cards and accounts, and sets up
     * the payment method selections.
     */
    // Counters driving the control-flow checks
    static int controlFlowCounter = 1;
    static int controlFlowState;
    /**
     * Adapter of panel 1, built from cardOptions; its filter is narrowed by the source picked in
     * panel 2.
     */
    private FilterableInvoiceComboAdapter cardAdapter;
    /**
     * Adapter of panel 2, built from accountOptions; its filter is narrowed by the source picked
     * in panel 1.
     */
    private FilterableInvoiceComboAdapter accountAdapter;
    InvoiceControlPartsCheckOutput controlPartsCheckOutput;
    private List<ComboItem> cardOptions;
    private List<ComboItem> accountOptions;
    /**
     * Product number to product text from the branch list, used in card subtitles; a product
     * number absent from the map prints as null in the joined subtitle.
     */
    HashMap<BigDecimal, String> productNames = null;

    /**
     * Clears the card list, or creates it when it does not exist yet.
     */
    private void resetCards() {
        int counter = controlFlowCounter;
        int i = counter + 5;
        controlFlowState = i % 128;
        int i2 = i % 2;
        List<CardItem> cards = this.cards;
        if (cards != null) {
            int i3 = controlFlowState + 75;
            controlFlowCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 33 : 55) != 55) {
                cards.clear();
                int i4 = 68 / 0;
            } else {
                cards.clear();
            }
            int i5 = controlFlowState + 105;
            controlFlowCounter = i5 % 128;
            if ((i5 % 2 == 0 ? 80 : 78) != 80) {
                return;
            }
            ((InvoiceFromInclinedContractActivity) null).superHashCode();
            return;
        }
        this.cards = new ArrayList<>();
    }

    /**
     * load branch list which will be shown in combo
     */
    private void loadBranchList() {
        ParameterCache.load("branchList", getScreenCode(), bean -> {
            int i2 = controlFlowCounter + 71;
            controlFlowState = i2 % 128;
            int i3 = i2 % 2;
            ProductRelationWithHeaderOutput output;
            if (i3 != 0) {
                output = (ProductRelationWithHeaderOutput) bean;
                int length = ((Object[]) null).length;
                if (output == null) {
                    return;
                }
            } else {
                output = (ProductRelationWithHeaderOutput) bean;
                if (output == null) {
                    return;
                }
            }
            productNames = new HashMap<>();
            Iterator<ProductListItem> iterator = output.getResponseData().getProductList().iterator();
            while (iterator.hasNext()) {
                int i5 = controlFlowCounter + 69;
                controlFlowState = i5 % 128;
                int i6 = i5 % 2;
                ProductListItem item = iterator.next();
                productNames.put(item.getProductNumber(), item.getExplanationText());
            }
            if (accounts == null) {
                int i5 = controlFlowCounter + 49;
                controlFlowState = i5 % 128;
                int i7 = i5 % 2;
                loadCustomerAccounts();
                int i8 = controlFlowCounter + 29;
                controlFlowState = i8 % 128;
                if (i8 % 2 == 0) {
                    return;
                }
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
                return;
            }
            setupPaymentMethods();
            int i5 = controlFlowCounter + 51;
            controlFlowState = i5 % 128;
            if (i5 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        });
        int i = controlFlowState + 29;
        controlFlowCounter = i % 128;
        if ((i % 2 == 0 ? 62 : 79) != 62) {
            return;
        }
        int i1 = 71 / 0;
    }

    /**
     * load account related data to do service call
     */
    private void loadCustomerAccounts() {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(89), getScreenCode());
        CustomerAccountListWithHeaderInput customerAccountListWithHeaderInput = new CustomerAccountListWithHeaderInput();
        CustomerAccountListInput customerAccountListInput = new CustomerAccountListInput();
        int i = getResources().getString(2131757636).substring(0, 176).length() - 176;
        char c = (char) (36812 - View.MeasureSpec.getSize(0));
        int i1 = getPackageName().length() - 19;
        Object[] objArr = new Object[1];
        // decodes the request type
        decodeChars(i, c, i1, objArr);
        customerAccountListInput.setRequestType(((String) objArr[0]).intern());
        customerAccountListWithHeaderInput.setRequestData(customerAccountListInput);
        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoiceFromInclinedContractActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean response) {
                if (response instanceof CustomerAccountListWithHeaderOutput) {
                    HeaderOutput responseHeader = response.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                        setCustomerAccounts(InvoiceFromInclinedContractActivity.this,
                                ((CustomerAccountListWithHeaderOutput) response).getResponseData().getCustomerAccountList());
                        Collections.sort(getCustomerAccounts(InvoiceFromInclinedContractActivity.this),
                                new LastTransactionComparator((byte) 0));
                        InvoiceFromInclinedContractActivity.this.onAccountsLoaded();
                    }
                }
                InvoiceFromInclinedContractActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput error) {
                InvoiceFromInclinedContractActivity.this.showError(error, true);
                InvoiceFromInclinedContractActivity.this.hideLoading();
                InvoiceFromInclinedContractActivity.this.resetFields();
            }

            @Override
            public final void onCanceled() {
                InvoiceFromInclinedContractActivity.this.hideLoading();
            }
        };
        request.execute(customerAccountListWithHeaderInput);
        int i3 = controlFlowCounter + 95;
        controlFlowState = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        ((InvoiceFromInclinedContractActivity) null).superHashCode();
    }

    /**
     * Builds the card and account options and prepares the views which show them.
     */
    final void setupPaymentMethods() {
        hideLoading();
        buildAccountOptions(buildCardOptions(0));
        if (cardOptions.size() > 0) {
            int i = controlFlowState + 11;
            controlFlowCounter = i % 128;
            int i1 = i % 2;
            paymentSetup:
            {
                if (selectedTool.getColTool().intValue() != 2) {
                    int i2 = controlFlowCounter + 83;
                    controlFlowState = i2 % 128;
                    if ((i2 % 2 != 0 ? 95 : 23) != 95 ? selectedTool.getColTool().intValue() != 4
                            : selectedTool.getColTool().intValue() != 2) {
                        cardOptions.get(0).data.selected = true;
                        cardAdapter = new FilterableInvoiceComboAdapter(this, cardOptions, 1);
                        accountAdapter = new FilterableInvoiceComboAdapter(this, accountOptions, 2);
                        views.paymentInvoiceCombo2.setComboBaseAdapter(accountAdapter);
                        views.paymentInvoiceCombo1.setComboBaseAdapter(cardAdapter);
                        views.paymentInvoiceCombo1.titleTextView.setText(getResources().getString(R.string.inv_payment_method));
                        views.paymentInvoiceCombo1.subTitle1TextView.setText(getResources().getString(R.string.please_select));
                        views.paymentInvoiceCombo1.subTitleLayout.setVisibility(View.GONE);
                        views.paymentInvoiceLayout1.setVisibility(View.VISIBLE);
                        // hasValue true looks up and shows the first card; keepState true leaves
                        // the panel's open state as it is.
                        selectSource(cardOptions.get(0).data.id, 1, true, true);
                        break paymentSetup;
                    }
                }
                cardOptions.get(0).data.selected = true;
                cardAdapter = new FilterableInvoiceComboAdapter(this, cardOptions, 1);
                views.paymentInvoiceCombo1.setComboBaseAdapter(cardAdapter);
                views.paymentInvoiceCombo1.titleTextView.setText(getResources().getString(R.string.inv_payment_method_1));
                views.paymentInvoiceCombo1.subTitle1TextView.setText(getResources().getString(R.string.please_select));
                views.paymentInvoiceCombo1.subTitleLayout.setVisibility(View.GONE);
                if (accountOptions.size() == 0) {
                    GTDialog dialog = GTDialog.newInstance("",
                            getResources().getString(R.string.invoice_firm_account_not_exist), 0,
                            GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), false);
                    dialog.setCancelable(true);
                    dialog.resultListener = new InclinedContractDialogListener(this);
                    String tag = dialogTag;
                    dialog.show(((Activity) this).getFragmentManager(), tag);
                    int i2 = controlFlowCounter + 65;
                    controlFlowState = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    accountOptions.get(0).data.selected = true;
                    accountAdapter = new FilterableInvoiceComboAdapter(this, accountOptions, 2);
                    views.paymentInvoiceCombo2.setComboBaseAdapter(accountAdapter);
                    views.paymentInvoiceCombo2.titleTextView.setText(getResources().getString(R.string.inv_payment_method_2));
                    views.paymentInvoiceCombo2.subTitle1TextView.setText(getResources().getString(R.string.please_select));
                    views.paymentInvoiceCombo2.subTitleLayout.setVisibility(View.GONE);
                    views.paymentInvoiceLayout1.setVisibility(View.VISIBLE);
                    views.paymentInvoiceLayout2.setVisibility(View.VISIBLE);
                    selectSource(cardOptions.get(0).data.id, 1, true, true);
                    selectSource(accountOptions.get(0).data.id, 2, true, true);
                }
            }
            // Posted so the scroll happens after the new panels are laid out.
            views.scrollView.post(this::scrollToBottom);
        }
    }

    /**
     * Hides the type step and clears it and every step below it.
     */
    public final void hideContent() {
        int i = controlFlowState + 107;
        controlFlowCounter = i % 128;
        int i1 = i % 2;
        int visibility = 8;
        View view;
        if ((i1 == 0 ? 8 : 57) != 8) {
            view = views.invoiceTypeLayout;
        } else {
            view = views.invoiceTypeLayout;
            visibility = 52;
        }
        view.setVisibility(visibility);
        clearSelection();
        resetAllSections();
    }

    /**
     * Builds the account options, numbering them on from the given index.
     */
    private void buildAccountOptions(int i) {
        accountOptions = new ArrayList<>();
        if (selectedTool.getColTool().intValue() != 3 && accounts != null) {
            int i1 = controlFlowState + 117;
            controlFlowCounter = i1 % 128;
            if (i1 % 2 == 0) {
            }
            int i2 = controlFlowCounter + 51;
            controlFlowState = i2 % 128;
            int i3 = i2 % 2;
            for (int i4 = 0; i4 < accounts.size(); i4++) {
                ComboItem option = new ComboItem(new ComboItemData());
                option.index = i4;
                option.index = i;
                i++;
                ComboItemData data = option.data;
                int resolveOpacity = Drawable.resolveOpacity(0, 0);
                char c = (char) (getResources().getString(2131757636).substring(0, 176).length() + 36636);
                float length = PointF.length(0.0F, 0.0F);
                int i5 = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] objArr = new Object[1];
                // decodes the account option type
                decodeChars(resolveOpacity, c, i5, objArr);
                data.type = ((String) objArr[0]).intern();
                option.data.selected = false;
                option.data.id = accounts.get(i4).getAccountIban();
                option.data.highlighted = false;
                option.data.title = accounts.get(i4).getNickNameText();
                // The subtitle reads unit number, a dash and account number, both as plain
                // strings.
                option.data.subtitle = accounts.get(i4).getUnitNum().toPlainString() + " - "
                        + accounts.get(i4).getAccountNum().toPlainString();
                option.data.unitName = accounts.get(i4).getUnitName();
                option.data.firstLabel = getResources().getString(R.string.acc_balance);
                option.data.firstValue = VMMoreMenu.formatAmount(accounts.get(i4).getTotalBalanceAmount(),
                        accounts.get(i4).getCurrencyCode());
                option.data.secondLabel = getResources().getString(R.string.acc_usable_balance);
                option.data.secondValue = VMMoreMenu.formatAmount(accounts.get(i4).getAvailableBalanceAmount(),
                        accounts.get(i4).getCurrencyCode());
                if (hasMatchingCurrency(i4)) {
                    int i6 = controlFlowState + 81;
                    controlFlowCounter = i6 % 128;
                    int i7 = i6 % 2;
                    accountOptions.add(option);
                    int i8 = controlFlowState + 45;
                    controlFlowCounter = i8 % 128;
                    int i9 = i8 % 2;
                }
            }
        }
    }

    /**
     * Builds the card options, numbering them on from the given index; returns the next index.
     */
    private int buildCardOptions(int i) {
        cardOptions = new ArrayList<>();
        int colTool = selectedTool.getColTool().intValue();
        int i1 = 1;
        if (colTool > 1) {
            int i2 = controlFlowCounter + 15;
            controlFlowState = i2 % 128;
            if ((i2 % 2 != 0 ? 75 : 91) != 75) {
                if (cards == null) {
                    return 0;
                }
            } else if (cards == null) {
                return i1;
            }
            int i3 = controlFlowCounter + 35;
            controlFlowState = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 0;
            while (i5 < cards.size()) {
                ComboItem option = new ComboItem(new ComboItemData());
                option.index = i;
                i++;
                option.data.type = "C";
                option.data.selected = false;
                option.data.id = cards.get(i5).getCardId();
                option.data.highlighted = false;
                option.data.title = cards.get(i5).getCardHolderName();
                option.data.subtitle = productNames.get(cards.get(i5).getProductNumber()) + " "
                        + VMMoreMenu.maskCard(cards.get(i5).getCardMaskedNumber());
                option.data.firstLabel = getResources().getString(R.string.card_limit);
                // Card limits are formatted with the fixed currency TL.
                option.data.firstValue = VMMoreMenu.formatAmount(cards.get(i5).getTotalLimitAmount(), "TL");
                option.data.secondLabel = getResources().getString(R.string.available_card_limit);
                option.data.secondValue = VMMoreMenu.formatAmount(cards.get(i5).getAvailableLimitAmount(), "TL");
                cardOptions.add(option);
                i5++;
                int i6 = controlFlowState + 9;
                controlFlowCounter = i6 % 128;
                int i7 = i6 % 2;
            }
            return i;
        }
        return 0;
    }

	static int bytesCopyCount = 1;
	static int playedSquareCount = 0;
	public static long serialVersion = -3697000431792680182L;
	InvoiceControlPartsListOutput controlParts;
	/**
	 * Source picked in panel 1; saved as paymentData1 and sent as the primary source in the
	 * commission request.
	 */
	PaymentSource selectedSource = null;
	/**
	 * Source picked in panel 2; saved as paymentData2 and sent as the secondary source.
	 */
	PaymentSource pendingSource = null;
	private HashMap<String, CollectionToolListItem> toolsByName;
	String currentSelection = "";
	private InclinedContractData selectionState;

	/**
	 * True at the first currency in the control parts list equal to the account's currency code,
	 * false if none matches. Example: a list of USD and EUR with an account in GBP gives false.
	 */
	private boolean hasMatchingCurrency(int accountIndex) {
		int flow = playedSquareCount + 105;
		bytesCopyCount = flow % 128;
		Iterator<CurrencyCodeListItem> it = controlPartsOutput.getCurrencyCodeList().iterator();
		if (flow % 2 == 0) {
			int trap = 25 / 0;
		}
		while (it.hasNext()) {
			flow = bytesCopyCount + 19;
			playedSquareCount = flow % 128;
			if (it.next().getCurrencyCode().equals(accounts.get(accountIndex).getCurrencyCode())) {
				flow = playedSquareCount + 55;
				bytesCopyCount = flow % 128;
				return true;
			}
		}
		return false;
	}

	private void selectDefaultTool() {
		int flow = bytesCopyCount + 57;
		playedSquareCount = flow % 128;
		boolean hasDefaultTool = toolsByLabel.containsKey(getResources().getString(R.string.inv_taharaci_3));
		if (flow % 2 != 0) {
			((InvoiceFromInclinedContractActivity) null).superHashCode();
		}
		if (!hasDefaultTool) {
			return;
		}
		flow = playedSquareCount + 81;
		bytesCopyCount = flow % 128;
		views.collectionToolCombo.setSelectedText(getResources().getString(R.string.inv_taharaci_3));
		selectedTool = toolsByLabel.get(getResources().getString(R.string.inv_taharaci_3));
		if (selectedFirm.equals(inclinedData.firm)) {
			flow = playedSquareCount + 37;
			bytesCopyCount = flow % 128;
			if (selectedType.equals(inclinedData.type) && selectedControl.equals(inclinedData.controlType) && selectedTool.equals(inclinedData.collectionTool)) {
				fillAddressViews();
				return;
			}
		}
		resetAllSections();
		loadInvoiceControlParts();
	}

	/**
	 * Routes a pick to panel 1 (showSource) or panel 2 (applySource); other panel numbers only
	 * move the counters. hasValue false clears that panel's choice, and keepState false collapses
	 * the panel first.
	 */
	public final void selectSource(String sourceId, int panel, boolean hasValue, boolean keepState) {
		int flow = playedSquareCount + 109;
		bytesCopyCount = flow % 128;
		if (panel == 1) {
			flow = bytesCopyCount + 115;
			playedSquareCount = flow % 128;
			if (flow % 2 != 0) {
				showSource(sourceId, hasValue, keepState);
				int trap = 79 / 0;
				return;
			}
			showSource(sourceId, hasValue, keepState);
			return;
		}
		if (panel == 2) {
			flow = bytesCopyCount + 53;
			playedSquareCount = flow % 128;
			if (flow % 2 == 0) {
				applySource(sourceId, hasValue, keepState);
			} else {
				applySource(sourceId, hasValue, keepState);
				int length = ((Object[]) null).length;
			}
		}
		flow = playedSquareCount + 101;
		bytesCopyCount = flow % 128;
		if (flow % 2 == 0) {
			int trap = 71 / 0;
		}
	}

	/**
	 * Panel 2 side. A found source shows the payment types if panel 1 already has a source, clears
	 * the panel error, narrows panel 1 to the other kind and fills the subtitles. An id matching
	 * nothing changes no view. hasValue false drops the source, lets panel 1 show both kinds again
	 * and shows the payment type layout.
	 */
	private void applySource(String sourceId, boolean hasValue, boolean keepState) {
		int flow = bytesCopyCount + 25;
		playedSquareCount = flow % 128;
		if (!keepState) {
			flow = bytesCopyCount + 41;
			playedSquareCount = flow % 128;
			views.paymentInvoiceCombo2.collapse();
		}
		if (hasValue) {
			findSource(sourceId);
			if (pendingSource != null) {
				refreshSelected(selectedSource);
				views.paymentInvoiceCombo2.setError(false);
				filterByType();
				// "C" marks a card source, anything else an account
				if ("C".equals(pendingSource.sourceType)) {
					views.paymentInvoiceCombo2.subTitle1TextView.setText(this.productNames.get(pendingSource.card.getProductNumber()) + " " + VMMoreMenu.maskCard(pendingSource.card.getCardMaskedNumber()));
					views.paymentInvoiceCombo2.subTitle3TextView.setText(getResources().getString(R.string.available_card_limit));
					views.paymentInvoiceCombo2.subTitle4TextView.setText(VMMoreMenu.formatAmount(pendingSource.card.getAvailableLimitAmount(), "TL"));
					views.paymentInvoiceCombo2.subTitle2TextView.setVisibility(View.GONE);
				} else {
					views.paymentInvoiceCombo2.subTitle1TextView.setText(pendingSource.account.getUnitNum().toPlainString() + " - " + pendingSource.account.getAccountNum().toPlainString());
					views.paymentInvoiceCombo2.subTitle2TextView.setText(pendingSource.account.getUnitName());
					views.paymentInvoiceCombo2.subTitle3TextView.setText(getResources().getString(R.string.acc_usable_balance));
					views.paymentInvoiceCombo2.subTitle4TextView.setText(VMMoreMenu.formatAmount(pendingSource.account.getAvailableBalanceAmount(), pendingSource.account.getCurrencyCode()));
					views.paymentInvoiceCombo2.subTitle1TextView.setVisibility(View.VISIBLE);
					views.paymentInvoiceCombo2.subTitle2TextView.setVisibility(View.VISIBLE);
				}
				views.paymentInvoiceCombo2.subTitle3TextView.setVisibility(View.VISIBLE);
				views.paymentInvoiceCombo2.subTitle4TextView.setVisibility(View.VISIBLE);
				views.paymentInvoiceCombo2.subTitleLayout.setVisibility(View.VISIBLE);
				return;
			}
			return;
		}
		flow = bytesCopyCount + 83;
		playedSquareCount = flow % 128;
		resetSixthSection();
		pendingSource = null;
		cardAdapter.getFilter().filter("BOTH");
		views.paymentInvoiceCombo2.subTitle1TextView.setText(getResources().getString(R.string.please_select));
		views.paymentInvoiceCombo2.subTitle1TextView.setVisibility(View.VISIBLE);
		views.paymentInvoiceCombo2.subTitle2TextView.setVisibility(View.GONE);
		views.paymentInvoiceCombo2.subTitle3TextView.setVisibility(View.GONE);
		views.paymentInvoiceCombo2.subTitle4TextView.setVisibility(View.GONE);
		views.paymentInvoiceCombo2.subTitleLayout.setVisibility(View.GONE);
		views.idLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Narrows panel 1 to the kind panel 2 lacks: an account in panel 2 leaves only cards, a card
	 * leaves only accounts.
	 */
	private void filterByType() {
		int flow = bytesCopyCount + 5;
		playedSquareCount = flow % 128;
		if (!"C".equals(pendingSource.sourceType)) {
			cardAdapter.getFilter().filter("CARDS");
			flow = playedSquareCount + 53;
			bytesCopyCount = flow % 128;
			if (flow % 2 != 0) {
				return;
			}
			int trap = 76 / 0;
			return;
		}
		flow = playedSquareCount + 53;
		bytesCopyCount = flow % 128;
		if (flow % 2 == 0) {
			cardAdapter.getFilter().filter("ACCOUNTS");
			int trap = 80 / 0;
		} else {
			cardAdapter.getFilter().filter("ACCOUNTS");
		}
	}

	/**
	 * Looks up panel 2's id among the cards by card id, then among the accounts by IBAN. The first
	 * match becomes pendingSource, with type C for a card or a decoded type for an account; no
	 * match leaves it null.
	 */
	private void findSource(String sourceId) {
		pendingSource = null;
		List<CardItem> cardList = this.cards;
		if (cardList != null) {
			int flow = bytesCopyCount + 87;
			playedSquareCount = flow % 128;
			Iterator<CardItem> cardIterator = cardList.iterator();
			if (flow % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			while (cardIterator.hasNext()) {
				flow = playedSquareCount + 121;
				bytesCopyCount = flow % 128;
				CardItem cardItem = cardIterator.next();
				if (sourceId.equals(cardItem.getCardId())) {
					pendingSource = new PaymentSource("C", sourceId, cardItem, null);
					break;
				}
			}
		}
		if (pendingSource == null) {
			List<CustomerAccountItem> accountList = this.accounts;
			if (accountList != null) {
				Iterator<CustomerAccountItem> it = accountList.iterator();
				CustomerAccountItem customerAccountItem;
				do {
					if (!it.hasNext()) {
						int flow = playedSquareCount + 113;
						bytesCopyCount = flow % 128;
						return;
					}
					customerAccountItem = it.next();
				} while (!sourceId.equals(customerAccountItem.getAccountIban()));
				// Decoding arguments are derived from runtime values
				long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				int offset = -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
				char key = (char) (getApplicationInfo().targetSdkVersion + 36779);
				int length = getPackageName().length() - 19;
				Object[] result = new Object[1];
				decodeChars(offset, key, length, result);
				String sourceType = ((String) result[0]).intern();
				pendingSource = new PaymentSource(sourceType, sourceId, null, customerAccountItem);
			}
		}
		int flow = playedSquareCount + 113;
		bytesCopyCount = flow % 128;
	}

	/**
	 * Panel 1 side of applySource. When the payment type layout is already visible, the types are
	 * shown again only if panel 2 has a source; otherwise they are shown now. Panel 2 is then
	 * narrowed to the other kind and the subtitles filled.
	 */
	private void showSource(String sourceId, boolean hasValue, boolean keepState) {
		int flow = playedSquareCount + 119;
		bytesCopyCount = flow % 128;
		if (!keepState) {
			flow = bytesCopyCount + 99;
			playedSquareCount = flow % 128;
			if (flow % 2 != 0) {
				views.paymentInvoiceCombo1.collapse();
				int length = ((Object[]) null).length;
			} else {
				views.paymentInvoiceCombo1.collapse();
			}
		}
		if (hasValue) {
			findPaymentSource(sourceId);
			if (selectedSource != null) {
				flow = bytesCopyCount + 13;
				playedSquareCount = flow % 128;
				if (views.idLayout.getVisibility() == View.VISIBLE) {
					refreshSelected(pendingSource);
				} else {
					showPaymentTypes();
				}
				views.paymentInvoiceCombo1.setError(false);
				filterSecondaryByType();
				showSelectedDetails();
				views.paymentInvoiceCombo1.subTitle3TextView.setVisibility(View.VISIBLE);
				views.paymentInvoiceCombo1.subTitle4TextView.setVisibility(View.VISIBLE);
				views.paymentInvoiceCombo1.subTitleLayout.setVisibility(View.VISIBLE);
				flow = playedSquareCount + 1;
				bytesCopyCount = flow % 128;
				return;
			}
			return;
		}
		resetSixthSection();
		selectedSource = null;
		accountAdapter.getFilter().filter("BOTH");
		views.paymentInvoiceCombo1.subTitle1TextView.setText(getResources().getString(R.string.please_select));
		views.paymentInvoiceCombo1.subTitle1TextView.setVisibility(View.VISIBLE);
		views.paymentInvoiceCombo1.subTitle2TextView.setVisibility(View.GONE);
		views.paymentInvoiceCombo1.subTitle3TextView.setVisibility(View.GONE);
		views.paymentInvoiceCombo1.subTitle4TextView.setVisibility(View.GONE);
		views.paymentInvoiceCombo1.subTitleLayout.setVisibility(View.GONE);
		views.idLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the payment types only when the other panel already has a source.
	 */
	private void refreshSelected(PaymentSource source) {
		if (source != null) {
			int flow = playedSquareCount + 97;
			bytesCopyCount = flow % 128;
			showPaymentTypes();
			if (flow % 2 == 0) {
				int trap = 6 / 0;
			}
			flow = playedSquareCount + 67;
			bytesCopyCount = flow % 128;
		}
	}

	/**
	 * Panel 1 subtitles: product text and masked number with available limit in TL for a card;
	 * unit and account number, unit name and usable balance in the account's currency for an
	 * account.
	 */
	private void showSelectedDetails() {
		int flow = playedSquareCount + 5;
		bytesCopyCount = flow % 128;
		boolean isCard = "C".equals(selectedSource.sourceType);
		if (flow % 2 == 0) {
			((InvoiceFromInclinedContractActivity) null).superHashCode();
		}
		if (isCard) {
			views.paymentInvoiceCombo1.subTitle1TextView.setText(this.productNames.get(selectedSource.card.getProductNumber()) + " " + VMMoreMenu.maskCard(selectedSource.card.getCardMaskedNumber()));
			views.paymentInvoiceCombo1.subTitle3TextView.setText(getResources().getString(R.string.available_card_limit));
			views.paymentInvoiceCombo1.subTitle4TextView.setText(VMMoreMenu.formatAmount(selectedSource.card.getAvailableLimitAmount(), "TL"));
			views.paymentInvoiceCombo1.subTitle2TextView.setVisibility(View.GONE);
			flow = playedSquareCount + 57;
			bytesCopyCount = flow % 128;
			return;
		}
		views.paymentInvoiceCombo1.subTitle1TextView.setText(selectedSource.account.getUnitNum().toPlainString() + " - " + selectedSource.account.getAccountNum().toPlainString());
		views.paymentInvoiceCombo1.subTitle2TextView.setText(selectedSource.account.getUnitName());
		views.paymentInvoiceCombo1.subTitle3TextView.setText(getResources().getString(R.string.acc_usable_balance));
		views.paymentInvoiceCombo1.subTitle4TextView.setText(VMMoreMenu.formatAmount(selectedSource.account.getAvailableBalanceAmount(), selectedSource.account.getCurrencyCode()));
		views.paymentInvoiceCombo1.subTitle1TextView.setVisibility(View.VISIBLE);
		views.paymentInvoiceCombo1.subTitle2TextView.setVisibility(View.VISIBLE);
	}

	/**
	 * Narrows panel 2 to the kind panel 1 lacks, as filterByType does the other way round.
	 */
	private void filterSecondaryByType() {
		if (!"C".equals(selectedSource.sourceType)) {
			accountAdapter.getFilter().filter("CARDS");
			int flow = bytesCopyCount + 51;
			playedSquareCount = flow % 128;
			if (flow % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return;
		}
		accountAdapter.getFilter().filter("ACCOUNTS");
		int flow = bytesCopyCount + 51;
		playedSquareCount = flow % 128;
	}

    // Invoice payment screen. Firm, invoice type, control type and collection tool are
    // chosen one after another; each step shows the next one only when it has data.
    /** Containers of buttons*/

    /** Data classes*/
    private InclinedContractData formData;

    /** Key and data used to decode the hidden strings */
    public static long stringKey = -3697000431792680182L;
    /** Counters that pick between equivalent code paths */
    static int flowIndex = 0;
    public static char[] encryptedChars = {'\u8f8d'};

    /**Payment text and entered value*/
    String paymentMethodText;
    String formValue = "";

    /**Selection data*/
    CollectionToolListItem selectedCollectionTool;
    HashMap<BigDecimal, String> autoSelectedSources = null;
    private List<TypeListItem> invoiceTypes;
    /**True while the selection goes on to a further step*/
    boolean selectionPending = true;

    /**Looks up the card, then the account, with the given id and keeps it as payment source*/
    private void findPaymentSource(String sourceId) {
        int counter = flowCounter + 33;
        flowIndex = counter % 128;
        // Reset first so that an id matching neither a card nor an account leaves selectedSource
        // null.
        selectedSource = null;
        List<CardItem> cardList = this.cards;
        if (counter % 2 != 0) {
            int unused = 55 / 0;
        }
        if (cardList != null) {
            Iterator<CardItem> iterator = cardList.iterator();
            int next = flowCounter + 67;
            flowIndex = next % 128;
            while (iterator.hasNext()) {
                CardItem item = iterator.next();
                if (sourceId.equals(item.getCardId())) {
                    // The first card with a matching id wins; accounts are searched only if no
                    // card matched.
                    selectedSource = new PaymentSource("C", sourceId, item, null);
                    break;
                }
            }
        }
        if (selectedSource == null) {
            List<CustomerAccountItem> accountList = accounts;
            if (accountList != null) {
                Iterator<CustomerAccountItem> iterator = accountList.iterator();
                while (iterator.hasNext()) {
                    int next = flowIndex + 13;
                    flowCounter = next % 128;
                    CustomerAccountItem item = iterator.next();
                    boolean matches = sourceId.equals(item.getAccountIban());
                    if (next % 2 == 0) {
                        ((InvoiceFromInclinedContractActivity) null).superHashCode();
                    }
                    if (!matches) {
                        continue;
                    }
                    int start = android.os.Process.myPid() >> 22;
                    char seed = (char) (getResources().getString(2131757636).substring(0, 176).length() + 36636);
                    int end = getResources().getString(2131757636).substring(0, 176).length() - 175;
                    Object[] result = new Object[1];
                    decodeChars(start, seed, end, result);
                    String accountType = ((String) result[0]).intern();
                    selectedSource = new PaymentSource(accountType, sourceId, null, item);
                    break;
                }
            }
        }
        int last = flowCounter + 17;
        flowIndex = last % 128;
    }

    /**Shows the automated payment info*/
    private void showAutomatedPayment() {
        int counter = flowIndex + 17;
        flowCounter = counter % 128;
        paymentMethodText = getResources().getString(R.string.inv_py_automated);
        showPaymentInfo();
        int next = flowIndex + 79;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**Makes the payment info visible and scrolls down to it*/
    private void showPaymentInfo() {
        views.automatedPaymentInput.setVisibility(View.VISIBLE);
        views.automatedPaymentLayout.setVisibility(View.VISIBLE);
        views.scrollView.post(this::scrollToPaymentInfo);
        int counter = flowIndex + 25;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {
            int unused = 54 / 0;
        }
    }

    public final void scrollToPaymentInfo() {
        int counter = flowIndex + 57;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {
            views.scrollView.scrollTo(1, views.dummyLayout.getBottom());
        } else {
            views.scrollView.scrollTo(0, views.dummyLayout.getBottom());
        }
    }

    /**Toggles the given panel and collapses the other one if it is open*/
    public final void togglePanel(int panel) {
        int counter = flowIndex + 93;
        flowCounter = counter % 128;
        if (panel == 1) {
            int next = flowCounter + 29;
            flowIndex = next % 128;
            views.paymentInvoiceCombo1.toggleList();
            boolean secondVisible = views.paymentInvoiceLayout2.getVisibility() == View.VISIBLE;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (!secondVisible) {
                return;
            }
            int check = flowIndex + 123;
            flowCounter = check % 128;
            if (!views.paymentInvoiceCombo2.collapsed) {
                int last = flowCounter + 9;
                flowIndex = last % 128;
                views.paymentInvoiceCombo2.toggleList();
                if (last % 2 != 0) {
                    int unused = 16 / 0;
                }
            }
        } else if (panel == 2) {
            views.paymentInvoiceCombo2.toggleList();
            if (views.paymentInvoiceLayout1.getVisibility() == View.VISIBLE
                    && !views.paymentInvoiceCombo1.collapsed) {
                views.paymentInvoiceCombo1.toggleList();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*RESULT_OK and RESULT_CANCELED go on, any other result code ends here*/
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            int counter = flowCounter + 75;
            flowIndex = counter % 128;
            if (counter % 2 != 0) {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
            }
            if (resultCode != RESULT_CANCELED)
                return;
        }
        /*Firm result*/
        if (requestCode == 801) {
            int counter = flowIndex + 73;
            flowCounter = counter % 128;
            FirmListItem firmListItem = (FirmListItem) ParamStore.get("INVOICE_FIRM_DATA");
            if (firmListItem != null) {
                setFirm(firmListItem);
                try {
                    /*Event_OM*/
                    HashMap<String, String> parameters = new HashMap<>();
                    // The firm number goes to analytics as a plain string; a send failure returns
                    // early and skips only the counter step.
                    parameters.put("OM.event_fatura_kurumsecimi", firmListItem.getFirmNumber().toPlainString());
                    VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleriYeniFaturaKurumSecimi", parameters);
                } catch (Exception exception) {
                    exception.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    return;
                }
                int next = flowCounter + 119;
                flowIndex = next % 128;
                if (next % 2 != 0) {
                    int unused = 98 / 0;
                }
            }
        }
    }

    /**This method called when firm is selected*/
    void onFirmSelected() {
        selectionPending = true;
        // Firms are compared by intValue, so fractions are dropped: 12.7 and 12 count as the same
        // firm. Reselecting the same firm changes nothing and keeps the later selections.
        // inclinedData.firm must not be null.
        if (selectedFirm == null || inclinedData.firm.getFirmNumber().intValue() != selectedFirm.getFirmNumber().intValue()) {
            selectedFirm = inclinedData.firm;

            views.firmSelect.subText.setText(inclinedData.firm.getNameText());
            views.firmSelect.wrapper.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
            views.firmSelectError.setVisibility(View.GONE);
            clearSelection();
            // The contract's stored types are used only when both its type and a non-empty type
            // list exist; otherwise the list is requested from the server.
            if (inclinedData.type != null && inclinedData.typeList != null
                    && inclinedData.typeList.size() > 0) {
                int counter = flowIndex + 89;
                flowCounter = counter % 128;
                selectionPending = counter % 2 != 0;
                showInvoiceTypes();
                return;
            }
            selectionPending = false;
            requestTypeList();
            int counter = flowIndex + 9;
            flowCounter = counter % 128;
        }
    }

    /**This method called when need to visibility of TYPE button*/
    private void showInvoiceTypes() {
        try {
            int counter = flowCounter + 33;
            flowIndex = counter % 128;
            selectionPending = true;
            typeList = inclinedData.typeList;
            if (typeList.size() > 1) {
                List<String> strings = new ArrayList<>();
                for (TypeListItem typeListItem : typeList) {
                    strings.add(typeListItem.getInvoiceTypeNameText());
                }
                String[] data = new String[strings.size()];
                String[] stringArray = strings.toArray(data);
                views.invoiceTypeCombo.setComboboxDialogContent(stringArray);
                views.invoiceTypeCombo.setSelectedText(inclinedData.type.getInvoiceTypeNameText());
                views.invoiceTypeLayout.setVisibility(View.VISIBLE);
            }
            // With a single stored type the combo stays hidden, yet the type is still chosen.
            selectedType = inclinedData.type;

            resetViews();
            if (inclinedData.controlType != null) {
                int next = flowCounter + 109;
                flowIndex = next % 128;
                boolean noControls = inclinedData.controlList == null;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (noControls) {
                    selectionPending = false;
                    requestControlList();
                    return;
                }
                if (inclinedData.controlList.size() > 0) {
                    int found = flowIndex + 1;
                    flowCounter = found % 128;
                    selectionPending = true;
                    showControlTypes();
                    return;
                }
            }
            selectionPending = false;
            requestControlList();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**This method called when need to visibility of CONTROL button*/
    private void showControlTypes() {
        selectionPending = true;
        controlList = inclinedData.controlList;
        if (controlList.size() > 1) {
            List<String> strings = new ArrayList<>();
            int counter = flowIndex + 63;
            flowCounter = counter % 128;
            for (ControlListItem controlListItem : controlList) {
                strings.add(controlListItem.getControlTypeNameText());
            }
            String[] data = new String[strings.size()];
            strings.toArray(data);
            views.controlTypeCombo.setComboboxDialogContent(data);
            views.controlTypeCombo.setSelectedText(inclinedData.controlType.getControlTypeNameText());
            views.controlTypeLayout.setVisibility(View.VISIBLE);
        }
        selectedControl = inclinedData.controlType;
        resetFields();
        if (inclinedData.collectionTool != null) {
            int counter = flowCounter + 109;
            flowIndex = counter % 128;
            if (inclinedData.collectionToolList != null && inclinedData.collectionToolList.size() > 0) {
                showCollectionTools();
                return;
            }
        }
        requestCollectionToolList();
    }

    /**This method called when need to visibility of COLLECTION TOOL button*/
    private void showCollectionTools() {
        try {
            selectionPending = true;
            tools = inclinedData.collectionToolList;
            if (inclinedData.customerAccounts != null && inclinedData.cards != null
                    && inclinedData.productNames != null) {
                int counter = flowCounter + 15;
                flowIndex = counter % 128;
                fillCollectionToolData();
                if (counter % 2 != 0) {
                    int unused = 40 / 0;
                }
                int next = flowIndex + 111;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    ((InvoiceFromInclinedContractActivity) null).superHashCode();
                }
                return;
            }
            requestCollectionToolList();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**Takes over accounts, cards and collection tools and fills the COLLECTION TOOL combobox*/
    private void fillCollectionToolData() {
        try {
            accounts = this.inclinedData.customerAccounts;
            cards = this.inclinedData.cards;
            productNames = this.inclinedData.productNames;
            selectedTool = this.inclinedData.collectionTool;
            prepareCollectionTools();
            // With a single tool left the combo stays hidden, while selectedTool is still the
            // contract's tool.
            if (tools.size() > 1) {
                List<String> names = new ArrayList<>();
                toolsByLabel = new HashMap<>();
                Iterator<CollectionToolListItem> iterator = tools.iterator();
                int counter = flowIndex + 71;
                flowCounter = counter % 128;
                while (iterator.hasNext()) {
                    CollectionToolListItem item = iterator.next();
                    String name = toolLabel(item);
                    names.add(name);
                    toolsByLabel.put(name, item);
                }
                String[] data = new String[names.size()];
                names.toArray(data);
                views.collectionToolCombo.setComboboxDialogContent(data);
                String selectedName = toolLabel(selectedTool);
                views.collectionToolCombo.setSelectedText(selectedName);
                views.collectionToolLayout.setVisibility(View.VISIBLE);
            }
            resetAllSections();
            if (this.inclinedData.controlPartsOutput != null && this.inclinedData.controlPartValue1 != null) {
                int counter = flowCounter + 3;
                flowIndex = counter % 128;
                fillAddressViews();
                int next = flowIndex + 93;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    ((InvoiceFromInclinedContractActivity) null).superHashCode();
                }
                return;
            }
            loadInvoiceControlParts();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Counters that drive the opaque branch conditions in this class.
    String selectionLabel;
    private boolean confirmed;
    private InclinedContractData savedSelections;
    private List<ComboItem> listEntries;
    String firstSelectionText = "";
    String secondSelectionText = "";
    String thirdSelectionText = "";
    String fourthSelectionText = "";
    String fifthSelectionText = "";
    boolean ready = true;

    // Orders customer accounts by last transaction date, newest first.
    final class LastTransactionDateComparator implements Comparator {
        private LastTransactionDateComparator() {}

        @Override
        public final int compare(Object o1, Object o2) {
            CustomerAccountItem item = (CustomerAccountItem) o1;
            return ((CustomerAccountItem) o2).getLastTransactionDate().compareTo(item.getLastTransactionDate());
        }

        LastTransactionDateComparator(byte b) {
            this();
        }
    }

    // Restores the saved selections into the comboboxes and their value texts.
    private void fillAddressViews() {
        try {
            // Both parity branches restore the same values. The arithmetic only changes flowState,
            // which the % 128 keeps in 0..127. For example, accessorCounter 61 gives 128, so flowState
            // becomes 0 and the first branch runs.
            int i = InvoiceFromInclinedContractActivity.accessorCounter + 67;
            flowState = i % 128;
            if (i % 2 == 0) {
                ready = true;
                controlPartsOutput = this.inclinedData.controlPartsOutput;
                // setupViews must run before the values are written: it builds the rows, and the
                // length filters it sets also apply to setText, so a stored value longer than the
                // part length is cut.
                setupViews();
                if ((this.inclinedData.controlPartValue1 != null ? 76 : 84) == 76) {
                    lastText = this.inclinedData.controlPartValue1;
                    views.controlPart1Combo.setSelectedText(lastText);
                    // Each value goes to both the combobox and the input, so whichever kind the
                    // row was built as shows it.
                    views.controlPart1Input.setText(lastText);
                }
            } else {
                ready = true;
                controlPartsOutput = this.inclinedData.controlPartsOutput;
                setupViews();
                if (this.inclinedData.controlPartValue1 != null) {
                    lastText = this.inclinedData.controlPartValue1;
                    views.controlPart1Combo.setSelectedText(lastText);
                    views.controlPart1Input.setText(lastText);
                }
            }
            InclinedContractData state;
            Exception e;
            try {
                state = this.inclinedData;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            String s;
            Exception e1;
            try {
                s = state.controlPartValue2;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            if (s != null) {
                int i1 = InvoiceFromInclinedContractActivity.accessorCounter + 5;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                firstValue = this.inclinedData.controlPartValue2;
                views.controlPart2Combo.setSelectedText(firstValue);
                views.controlPart2Input.setText(firstValue);
            }
            if (this.inclinedData.controlPartValue3 != null) {
                secondValue = this.inclinedData.controlPartValue3;
                views.controlPart3Combo.setSelectedText(secondValue);
                views.controlPart3Input.setText(secondValue);
            }
            String fourthSelection = this.inclinedData.controlPartValue4;
            int i1 = 0;
            if ((fourthSelection != null ? 0 : 1) == 0) {
                int i2 = InvoiceFromInclinedContractActivity.accessorCounter + 73;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                try {
                    selectedValue = this.inclinedData.controlPartValue4;
                    views.controlPart4Combo.setSelectedText(selectedValue);
                    views.controlPart4Input.setText(selectedValue);
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                int counter;
                try {
                    counter = InvoiceFromInclinedContractActivity.accessorCounter;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                int i4 = counter + 75;
                int i5 = i4 % 128;
                try {
                    flowState = i5;
                    int i6 = i4 % 2;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
            }
            if ((this.inclinedData.controlPartValue5 == null ? 1 : i1) != 1) {
                secondSelectedValue = this.inclinedData.controlPartValue5;
                views.controlPart5Combo.setSelectedText(secondSelectedValue);
                views.controlPart5Input.setText(secondSelectedValue);
                int i2 = flowState + 77;
                InvoiceFromInclinedContractActivity.accessorCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes length chars of encodedChars starting at offset and stores the string in output[0].
    private static void decodeChars(int offset, char charKey, int length, Object[] output) {
        String s;
        // The lock is held for the whole loop because the loop index lives in the shared static
        // field DecodeLoopLock.state. Two callers running at once would
        // otherwise move each other's index and skip or repeat characters.
        synchronized (DecodeLoopLock.lock) {
            char[] res = new char[length];
            DecodeLoopLock.state = 0;
            while (DecodeLoopLock.state < length) {
                // Each character is XORed with index times decodeKey and with charKey; the long
                // result is cast to char, which keeps its low 16 bits. offset + length must not
                // exceed encodedChars.length, or the read throws ArrayIndexOutOfBoundsException.
                res[DecodeLoopLock.state] = (char) (int) (encodedChars[DecodeLoopLock.state
                        + offset] ^ DecodeLoopLock.state * decodeKey ^ charKey);
                DecodeLoopLock.state++;
            }
            s = new String(res);
        }
        // The string is handed out after the lock is released, since only the loop touches the
        // shared index.
        output[0] = s;
    }

    /**
     * Static accessor for fifthSelectionText; the counters move around the read.
     */
    static String getFifthSelectionText(InvoiceFromInclinedContractActivity activity) {
        try {
            int i = flowState + 13;
            InvoiceFromInclinedContractActivity.accessorCounter = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            String fifthSelectionText;
            Exception e;
            if ((i1 != 0 ? 0 : 1) != 0) {
                try {
                    fifthSelectionText = activity.fifthSelectionText;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            } else {
                fifthSelectionText = activity.fifthSelectionText;
                try {
                    ((InvoiceFromInclinedContractActivity) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int counter;
            try {
                counter = InvoiceFromInclinedContractActivity.accessorCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i3 = counter + 95;
            int i4 = i3 % 128;
            try {
                flowState = i4;
            } catch (Exception e1) {
                throw e1;
            }
            if ((i3 % 2 != 0 ? 1 : i2) != 1) {
                try {
                    ((InvoiceFromInclinedContractActivity) null).superHashCode();
                    return fifthSelectionText;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return fifthSelectionText;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Static accessor for firstSelectionText; the counters move around the read.
     */
    static String getFirstSelectionText(InvoiceFromInclinedContractActivity activity) {
        int i = accessorCounter + 21;
        flowState = i % 128;
        String firstSelectionText;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            firstSelectionText = activity.firstSelectionText;
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                firstSelectionText = activity.firstSelectionText;
            } catch (Exception e) {
                throw e;
            }
        }
        int i1 = flowState + 53;
        accessorCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i2 = 54 / 0;
                return firstSelectionText;
            } catch (Throwable e) {
                throw e;
            }
        }
        return firstSelectionText;
    }

    /**
     * Used by requestControlList when a single control type comes back.
     */
    static void setSelectedControl(InvoiceFromInclinedContractActivity activity, ControlListItem selectedControl) {
        int i;
        try {
            int i1 = flowState + 97;
            accessorCounter = i1 % 128;
            i = i1 % 2 != 0 ? 44 : 2;
        } catch (Exception e) {
            throw e;
        }
        activity.selectedControl = selectedControl;
        if (i != 2) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static setter for selectionLabel, moving the counters around the write.
     */
    static void setSelectionLabel(InvoiceFromInclinedContractActivity activity, String selectionLabel) {
        int i = flowState + 99;
        accessorCounter = i % 128;
        int i1 = i % 2 != 0 ? 27 : 32;
        activity.selectionLabel = selectionLabel;
        if (i1 != 32) {
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = accessorCounter + 75;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 11 : 50) != 50) {
            try {
                int i3 = 16 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores the caller's list reference itself, unchecked as a raw List, so later changes to that
     * list show through accounts.
     */
    static void setCustomerAccounts(InvoiceFromInclinedContractActivity activity, List list) {
        try {
            int i = accessorCounter + 87;
            flowState = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        activity.accounts = list;
        int i;
        try {
            int i1 = flowState + 13;
            accessorCounter = i1 % 128;
            i = i1 % 2 != 0 ? 91 : 94;
        } catch (Exception e) {
            throw e;
        }
        if (i != 94) {
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns selectedTool, the tool chosen in the combo or taken from the contract.
     */
    static CollectionToolListItem getSelectedCollectionTool(InvoiceFromInclinedContractActivity activity) {
        int i = accessorCounter + 113;
        flowState = i % 128;
        int i1 = i % 2;
        CollectionToolListItem selectedCollectionTool;
        try {
            selectedCollectionTool = activity.selectedTool;
        } catch (Exception e) {
            throw e;
        }
        int i2 = accessorCounter + 41;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 15 / 0;
                return selectedCollectionTool;
            } catch (Throwable e) {
                throw e;
            }
        }
        return selectedCollectionTool;
    }

    /**
     * Used by loadInvoiceControlParts to store a successful answer before setupViews runs.
     */
    static void setControlPartsOutput(InvoiceFromInclinedContractActivity activity, InvoiceControlPartsListOutput output) {
        int i = accessorCounter + 75;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        activity.controlPartsOutput = output;
        if (i1 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = flowState + 29;
        accessorCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Static accessor for selectionLabel.
     */
    static String getSelectionLabel(InvoiceFromInclinedContractActivity activity) {
        try {
            int counter;
            try {
                counter = InvoiceFromInclinedContractActivity.accessorCounter;
            } catch (Exception e) {
                throw e;
            }
            int i = counter + 35;
            int i1 = i % 128;
            int i2;
            int i3;
            Exception e;
            try {
                flowState = i1;
                int i4 = i % 2;
                i2 = 0;
                i3 = i4 == 0 ? 0 : 1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            String selectionLabel = activity.selectionLabel;
            if (i3 != 1) {
                try {
                    int i4 = 68 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            try {
                int i4 = InvoiceFromInclinedContractActivity.accessorCounter + 91;
                flowState = i4 % 128;
                if ((i4 % 2 == 0 ? 1 : i2) != 1) {
                    return selectionLabel;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
                return selectionLabel;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Shows the explanation dialog between Callback.onClick(view) and Callback.onClick();
     * bindButton's click listener calls it.
     */
    private static void handleClick(InvoiceFromInclinedContractActivity activity, View view) {
        try {
            int i = flowState + 7;
            accessorCounter = i % 128;
            Throwable e;
            if ((i % 2 != 0 ? 67 : 94) != 67) {
                Callback.onClick(view);
                try {
                    activity.showExplanationDialog();
                    Callback.onClick();
                    return;
                } catch (Throwable e1) {
                    e = e1;
                }
            } else {
                try {
                    Callback.onClick(view);
                } catch (Exception e1) {
                    throw e1;
                }
                try {
                    activity.showExplanationDialog();
                    Callback.onClick();
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            Callback.onClick();
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Used with null by the empty-tools dialog so the firm counts as unchosen.
     */
    static void setSelectedFirm(InvoiceFromInclinedContractActivity activity, FirmListItem selectedFirm) {
        int i = accessorCounter + 75;
        flowState = i % 128;
        int i1 = i % 2;
        try {
            activity.selectedFirm = selectedFirm;
        } catch (Exception e) {
            throw e;
        }
        int i2 = accessorCounter + 47;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    static void setSelectedType(InvoiceFromInclinedContractActivity activity,
            TypeListItem selectedType) {
        int i = accessorCounter + 43;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        activity.selectedType = selectedType;
        if (i1 != 0) {
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Used by requestControlList; keeps the server's list reference as controlList.
     */
    static void setControlList(InvoiceFromInclinedContractActivity activity, List controlList) {
        try {
            int counter;
            Exception e;
            try {
                counter = InvoiceFromInclinedContractActivity.accessorCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = counter + 107;
            int i1 = i % 128;
            int i2;
            try {
                flowState = i1;
                i2 = i % 2 == 0 ? 1 : 0;
            } catch (Exception e1) {
                throw e1;
            }
            if (i2 != 0) {
                try {
                    activity.controlList = controlList;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                try {
                    int i3 = 48 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                activity.controlList = controlList;
            }
            int i3 = flowState + 101;
            InvoiceFromInclinedContractActivity.accessorCounter = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Static accessor for fourthSelectionText.
     */
    static String getFourthSelectionText(InvoiceFromInclinedContractActivity activity) {
        try {
            int counter;
            Exception e;
            try {
                counter = InvoiceFromInclinedContractActivity.accessorCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = counter + 5;
            int i1 = i % 128;
            try {
                flowState = i1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = i % 2;
            String fourthSelectionText = activity.fourthSelectionText;
            int i3 = InvoiceFromInclinedContractActivity.accessorCounter + 87;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return fourthSelectionText;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Static accessor for secondSelectionText.
     */
    static String getSecondSelectionText(InvoiceFromInclinedContractActivity activity) {
        int i = accessorCounter + 27;
        flowState = i % 128;
        String secondSelectionText;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            secondSelectionText = activity.secondSelectionText;
        } else {
            try {
                secondSelectionText = activity.secondSelectionText;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return secondSelectionText;
    }

    /**
     * Static accessor for selectedControl.
     */
    static ControlListItem getSelectedControl(InvoiceFromInclinedContractActivity activity) {
        int i;
        try {
            int i1 = flowState + 31;
            accessorCounter = i1 % 128;
            i = i1 % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        ControlListItem selectedControl = activity.selectedControl;
        if (i == 1) {
            try {
                int i1 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = flowState + 9;
        accessorCounter = i1 % 128;
        int i2 = i1 % 2;
        return selectedControl;
    }

    /**
     * Static accessor for selectedFirm.
     */
    static FirmListItem getSelectedFirm(InvoiceFromInclinedContractActivity activity) {
        int i = flowState + 39;
        accessorCounter = i % 128;
        int i1 = i % 2;
        FirmListItem selectedFirm = activity.selectedFirm;
        int i2 = flowState + 85;
        accessorCounter = i2 % 128;
        int i3 = i2 % 2;
        return selectedFirm;
    }

    /**
     * Static accessor for confirmed.
     */
    static boolean isConfirmed(InvoiceFromInclinedContractActivity activity) {
        int i = accessorCounter + 35;
        flowState = i % 128;
        int i1 = i % 2;
        boolean confirmed = activity.confirmed;
        int i2 = flowState + 47;
        accessorCounter = i2 % 128;
        int i3 = i2 % 2;
        return confirmed;
    }

    /**
     * Returns the stored accounts list itself, so loadCustomerAccounts sorting the result sorts
     * accounts in place.
     */
    static List getCustomerAccounts(InvoiceFromInclinedContractActivity activity) {
        int i = accessorCounter + 39;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        int i3 = i1 == 0 ? 1 : 0;
        List<CustomerAccountItem> list = activity.accounts;
        if (i3 != 0) {
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = accessorCounter + 5;
        flowState = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : i2) != 0) {
            try {
                int i5 = 52 / 0;
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }



    private boolean backPressed;
    boolean itemSelected;
    String pendingText;
    InvoiceFromInclinedContractActivity.SubmitClickListener stepHandler;
    private List<CollectionToolListItem> collectionItems;
    private String dialogType = "MUST_AND_CAN_UPDATE_DIALOG";
    boolean firstLoad = true;
    String descriptionText = "";
    HashMap<BigDecimal, String> amountLabels = null;


    public static char[] seedChars = {'\u8f8d'};
    static int first;
    static int second = 1;
    String viewModelStoreValue = "";
    String segmentOne = "", segmentTwo = "", segmentThree = "";
    private String updateDialogType = "MUST_AND_CAN_UPDATE_DIALOG";
    private boolean updateDialogShown = false;
    boolean menuItemSelected;
    TypeListItem selectedTypeItem;
    private boolean requestSent = false;

    /**
     * Click handler of the continue button, running one of two phases chosen by isPaymentStep.
     * Before the payment step it marks every absent or invalid choice and, if none, sends the
     * joined contract id to the control parts check with ControlPartsCallback. In the payment step
     * it checks the sources and the payment type and, if all hold, requests commission info with
     * CommissionInfoCallback.
     */
    final class SubmitClickListener implements View.OnClickListener {
        /** The screen the control-parts check and commission callbacks report to. */
        final InvoiceFromInclinedContractActivity activity = InvoiceFromInclinedContractActivity.this;

        private SubmitClickListener() {
        }

        /**
         * A panel without a source is marked as erroneous, its subtitle set back to please_select,
         * and the form flagged as invalid.
         */
        private void validatePaymentSource(PaymentSource wrapper, ExpandableFilterableMultiSubViewComboControl cardControl) {
            if (wrapper == null) {
                InvoiceFromInclinedContractActivity.this.setValidationError(true);
                cardControl.setError(true);
                cardControl.subTitle1TextView.setText(InvoiceFromInclinedContractActivity.this.getResources().getString(R.string.please_select));
            }
        }

        /**
         * Checks one row only when it is visible and its part exists. Combobox rows need a
         * non-empty value; typed rows need a non-empty value whose length fits the part's kind.
         */
        private void validatePart(LinearLayout container, int partIndex, String value, GBTextView errorLabel, DialogSelectCombobox fieldCombo, LinearLayout buttonLayout, GBTextView fieldErrorLabel) {
            if (container.getVisibility() == View.VISIBLE && InvoiceFromInclinedContractActivity.this.controlPartsOutput != null && InvoiceFromInclinedContractActivity.this.controlPartsOutput.getControlPartsList() != null && InvoiceFromInclinedContractActivity.this.controlPartsOutput.getControlPartsList().get(partIndex) != null) {
                if (InvoiceFromInclinedContractActivity.this.hasDataValues(partIndex)) {
                    if (value == null || value.isEmpty()) {
                        errorLabel.setVisibility(View.VISIBLE);
                        fieldCombo.setErroneous(true);
                        InvoiceFromInclinedContractActivity.this.setValidationError(true);
                    }
                // "S" parts need their full length, "D" parts a length between the minimum and the part length
                } else if (value == null || value.isEmpty() || ("S".equals(InvoiceFromInclinedContractActivity.this.controlPartsOutput.getControlPartsList().get(partIndex).getFixedVarType()) && value.length() < InvoiceFromInclinedContractActivity.this.controlPartsOutput.getControlPartsList().get(partIndex).getPartLength().intValue()) || ("D".equals(InvoiceFromInclinedContractActivity.this.controlPartsOutput.getControlPartsList().get(partIndex).getFixedVarType()) && (value.length() > InvoiceFromInclinedContractActivity.this.controlPartsOutput.getControlPartsList().get(partIndex).getPartLength().intValue() || value.length() < InvoiceFromInclinedContractActivity.this.controlPartsOutput.getControlPartsList().get(partIndex).getMinimumLength().intValue()))) {
                    // Example: an S part of length 10 rejects 12345; a D part with minimum 3 and
                    // maximum 8 rejects ab and accepts abcd.
                    buttonLayout.setBackground(ContextCompat.getDrawable(InvoiceFromInclinedContractActivity.this, R.drawable.general_button_with_right_arrow_error));
                    fieldErrorLabel.setVisibility(View.VISIBLE);
                    InvoiceFromInclinedContractActivity.this.setValidationError(true);
                }
            }
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                // A disallowed click returns at once, still calling Callback.onClick() so it pairs
                // with Callback.onClick(view).
                if (!InvoiceFromInclinedContractActivity.this.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                if (!isPaymentStep()) {

                    // The flag starts false so only failures found during this click count.
                    setValidationError(false);

                    boolean missing = (getSelectedFirm() == null);
                    LinearLayout firmButton = getBinding().firmSelect.wrapper;
                    View firmError = getBinding().firmSelectError;
                    if (missing) {
                        firmButton.setBackground(ContextCompat.getDrawable(InvoiceFromInclinedContractActivity.this, R.drawable.general_button_with_right_arrow_error));
                        firmError.setVisibility(View.VISIBLE);
                        setValidationError(true);
                    }

                    View typeLayout = getBinding().invoiceTypeLayout;
                    missing = (getSelectedInvoiceType() == null);
                    DialogSelectCombobox combo = getBinding().invoiceTypeCombo;
                    View errorView = getBinding().invoiceTypeError;
                    boolean visible = (typeLayout.getVisibility() == View.VISIBLE);
                    // Hidden steps are not required: a combo is flagged only when its layout is
                    // visible and nothing is chosen.
                    if (visible && missing) {
                        combo.setErroneous(true);
                        errorView.setVisibility(View.VISIBLE);
                        setValidationError(true);
                    }

                    View controlLayout = getBinding().controlTypeLayout;
                    missing = (getSelectedControlType() == null);
                    combo = getBinding().controlTypeCombo;
                    errorView = getBinding().controlTypeError;
                    visible = (controlLayout.getVisibility() == View.VISIBLE);
                    if (visible && missing) {
                        combo.setErroneous(true);
                        errorView.setVisibility(View.VISIBLE);
                        setValidationError(true);
                    }

                    View instrumentLayout = getBinding().collectionToolLayout;
                    missing = (getSelectedPaymentInstrument() == null);
                    combo = getBinding().collectionToolCombo;
                    errorView = getBinding().collectionToolError;
                    visible = (instrumentLayout.getVisibility() == View.VISIBLE);
                    if (visible && missing) {
                        combo.setErroneous(true);
                        errorView.setVisibility(View.VISIBLE);
                        setValidationError(true);
                    }

                    // Each of the five contract number parts is checked on its own
                    validatePart(getBinding().controlParts1Layout, 0, getContractPartOne(), getBinding().controlPart1ComboError, getBinding().controlPart1Combo, getBinding().controlParts1ErrorWrapper, getBinding().controlPart1Error);
                    validatePart(getBinding().controlParts2Layout, 1, getContractPartTwo(), getBinding().controlPart2ComboError, getBinding().controlPart2Combo, getBinding().controlParts2ErrorWrapper, getBinding().controlPart2Error);
                    validatePart(getBinding().controlParts3Layout, 2, getContractPartThree(), getBinding().controlPart3ComboError, getBinding().controlPart3Combo, getBinding().controlParts3ErrorWrapper, getBinding().controlPart3Error);
                    validatePart(getBinding().controlParts4Layout, 3, getContractPartFour(), getBinding().controlPart4ComboError, getBinding().controlPart4Combo, getBinding().controlParts4ErrorWrapper, getBinding().controlPart4Error);
                    validatePart(getBinding().controlParts5Layout, 4, getContractPartFive(), getBinding().controlPart5ComboError, getBinding().controlPart5Combo, getBinding().controlParts5ErrorWrapper, getBinding().controlPart5Error);

                    // Hidden rows hold empty strings after resetAllSections, which pass the
                    // non-null tests here.
                    if (!hasValidationError() && getSelectedFirm() != null && getSelectedInvoiceType() != null && getSelectedControlType() != null && getContractPartOne() != null && getContractPartTwo() != null && getContractPartThree() != null && getContractPartFour() != null && getContractPartFive() != null) {

                        // The contract id is the five parts joined in order
                        StringBuilder sb = new StringBuilder();
                        // Example: parts 123 and 45 with three empty rows give the contract id
                        // 12345.
                        sb.append(getContractPartOne());
                        sb.append(getContractPartTwo());
                        sb.append(getContractPartThree());
                        sb.append(getContractPartFour());
                        sb.append(getContractPartFive());
                        setContractId(sb.toString());
                        String contractId = getContractId();
                        boolean isEmpty = (contractId == null || contractId.isEmpty());

                        // An id that joins to an empty string sends no request.
                        if (!isEmpty) {
                            ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(284), InvoiceFromInclinedContractActivity.this.getScreenCode());
                            InvoiceControlPartsCheckInput invoiceControlPartsCheckInput = new InvoiceControlPartsCheckInput();
                            invoiceControlPartsCheckInput.setInvoiceTypeSequenceNumber(getSelectedInvoiceType().getInvoiceTypeSequenceNumber());
                            invoiceControlPartsCheckInput.setFirmNumber(getSelectedFirm().getFirmNumber());
                            invoiceControlPartsCheckInput.setContractId(getContractId());
                            invoiceControlPartsCheckInput.setContractTypeSequenceNumber(getSelectedControlType().getControlTypeSequenceNumber());
                            invoiceControlPartsCheckInput.setProcessType("S");
                            InvoiceControlPartsCheckWithHeaderInput invoiceControlPartsCheckWithHeaderInput = new InvoiceControlPartsCheckWithHeaderInput();
                            invoiceControlPartsCheckWithHeaderInput.setRequestData(invoiceControlPartsCheckInput);
                            disclaimerActivity.listener = new ControlPartsCallback(this);
                            disclaimerActivity.execute(invoiceControlPartsCheckWithHeaderInput);
                        }
                    }
                } else {

                    setValidationError(false);
                    validatePaymentSource(getPrimaryPaymentSource(), getBinding().paymentInvoiceCombo1);
                    // Panel 2 is required only while it is visible.
                    if (getBinding().paymentInvoiceLayout2.getVisibility() == View.VISIBLE) {
                        validatePaymentSource(getSecondaryPaymentSource(), getBinding().paymentInvoiceCombo2);
                    }

                    View optionLayout = getBinding().idLayout;
                    boolean missing = (getSelectedPaymentOption() == null);
                    DialogSelectCombobox dialogSelectCombobox = getBinding().paymentTypeCombo;
                    View optionError = getBinding().paymentTypeError;

                    if (optionLayout.getVisibility() == View.VISIBLE && missing) {
                        dialogSelectCombobox.setErroneous(true);
                        optionError.setVisibility(View.VISIBLE);
                        setValidationError(true);
                    }

                    if (!hasValidationError() && getSelectedFirm() != null && getSelectedInvoiceType() != null && getSelectedControlType() != null && getSelectedPaymentInstrument() != null
                            && getContractPartOne() != null && getContractPartTwo() != null && getContractPartThree() != null && getContractPartFour() != null && getContractPartFive() != null
                            && getSelectedPaymentOption() != null
                            && (getSelectedFirm() != null && getSelectedInvoiceType() != null && getSelectedControlType() != null
                            && getContractPartOne() != null && getContractPartTwo() != null && getContractPartThree() != null && getContractPartFour() != null && getContractPartFive() != null
                            && getSelectedPaymentInstrument() != null && getContractId() != null && getPrimaryPaymentSource() != null)) {

                        ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(286), InvoiceFromInclinedContractActivity.this.getScreenCode());
                        InvoiceCommissionInfoInput invoiceCommissionInfoInput = new InvoiceCommissionInfoInput();
                        invoiceCommissionInfoInput.setProcessType("S");
                        // Amounts, invoice sequence number and texts go out as zero or empty;
                        // firm, type, tool, contract id and the source fields carry the values.
                        invoiceCommissionInfoInput.setPaymentType("");
                        invoiceCommissionInfoInput.setPaymentInstrument(getSelectedPaymentInstrument().getColTool());
                        invoiceCommissionInfoInput.setContractId(getContractId());
                        invoiceCommissionInfoInput.setCurrencyCode("");
                        invoiceCommissionInfoInput.setFirmNumber(getSelectedFirm().getFirmNumber());
                        invoiceCommissionInfoInput.setInvoiceAmount(BigDecimal.ZERO);
                        invoiceCommissionInfoInput.setInvoiceSequenceNumber(BigDecimal.ZERO);
                        invoiceCommissionInfoInput.setInvoiceTypeSequenceNumber(getSelectedInvoiceType().getInvoiceTypeSequenceNumber());
                        invoiceCommissionInfoInput.setInvoiceText("");
                        invoiceCommissionInfoInput.setPaymentAmount(BigDecimal.ZERO);
                        invoiceCommissionInfoInput.setPaymentCurrencyCode("");
                        // Card data comes from the source of type "C", account data from the other one
                        if (getSecondaryPaymentSource() != null) {
                            if ("C".equals(getPrimaryPaymentSource().sourceType)) {
                                invoiceCommissionInfoInput.setCardId(getPrimaryPaymentSource().card.getCardId());
                                invoiceCommissionInfoInput.setCardMaskedNumber(getPrimaryPaymentSource().card.getCardMaskedNumber());
                                invoiceCommissionInfoInput.setCardType(getPrimaryPaymentSource().card.getCardType());
                                invoiceCommissionInfoInput.setAccountNumber(getSecondaryPaymentSource().account.getAccountNum());
                                invoiceCommissionInfoInput.setUnitNumber(getSecondaryPaymentSource().account.getUnitNum());
                            } else {
                                invoiceCommissionInfoInput.setCardId(getSecondaryPaymentSource().card.getCardId());
                                invoiceCommissionInfoInput.setCardMaskedNumber(getSecondaryPaymentSource().card.getCardMaskedNumber());
                                invoiceCommissionInfoInput.setCardType(getSecondaryPaymentSource().card.getCardType());
                                invoiceCommissionInfoInput.setAccountNumber(getPrimaryPaymentSource().account.getAccountNum());
                                invoiceCommissionInfoInput.setUnitNumber(getPrimaryPaymentSource().account.getUnitNum());
                            }
                        } else if ("C".equals(getPrimaryPaymentSource().sourceType)) {
                            // A single card source sends zero account and unit numbers.
                            invoiceCommissionInfoInput.setCardId(getPrimaryPaymentSource().card.getCardId());
                            invoiceCommissionInfoInput.setCardMaskedNumber(getPrimaryPaymentSource().card.getCardMaskedNumber());
                            invoiceCommissionInfoInput.setCardType(getPrimaryPaymentSource().card.getCardType());
                            invoiceCommissionInfoInput.setAccountNumber(BigDecimal.ZERO);
                            invoiceCommissionInfoInput.setUnitNumber(BigDecimal.ZERO);
                        } else {
                            // A single account source sends empty card fields.
                            invoiceCommissionInfoInput.setCardId("");
                            invoiceCommissionInfoInput.setCardMaskedNumber("");
                            invoiceCommissionInfoInput.setCardType("");
                            invoiceCommissionInfoInput.setAccountNumber(getPrimaryPaymentSource().account.getAccountNum());
                            invoiceCommissionInfoInput.setUnitNumber(getPrimaryPaymentSource().account.getUnitNum());
                        }
                        InvoiceCommissionInfoWithHeaderInput invoiceCommissionInfoWithHeaderInput = new InvoiceCommissionInfoWithHeaderInput();
                        invoiceCommissionInfoWithHeaderInput.setRequestData(invoiceCommissionInfoInput);
                        disclaimerActivity.listener = new CommissionInfoCallback(this);
                        disclaimerActivity.execute(invoiceCommissionInfoWithHeaderInput);
                    }
                }
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    public static long key = -3697000431792680182L;

    /**
     * Opens the firm list with process type S when clicks are allowed and a user session exists,
     * using request code 801, which onActivityResult handles. The click is also reported to
     * analytics, and any send failure is swallowed.
     */
    final class FirmSelectListener implements ButtonWithRightArrowWithSubTextView.ArrowClickListener {
        private FirmSelectListener() {
        }

        @Override
        public final void onArrowClick() {
            if (InvoiceFromInclinedContractActivity.this.isClickAllowed() && BonusApplication.getUserSession() != null) {
                Intent intent = new Intent(InvoiceFromInclinedContractActivity.this, InvoiceFirmMainGroupListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("firm_list_process_type", "S");
                intent.putExtras(bundle);
                InvoiceFromInclinedContractActivity.this.startActivityForResult(intent, 801);
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.ButtonAction", "FaturaOdemeleriKurumSecimi");
                    VisilabsBridge.getInstance(InvoiceFromInclinedContractActivity.this).sendEvent("mobile_FaturaOdemeleriYeniFaturaKurumSecimi", hashMap);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }
        }
    }

    /**
     * Plain holder of the screen's views; the fields from firmSelect on are the ones bindViews
     * fills.
     */
    static final class Views {
        LinearLayout mainContainer;
        DialogSelectCombobox cardCombobox;
        DialogSelectCombobox accountCombobox;
        GBTextView titleText;
        ImageButton partOneInfoButton;
        ImageButton partTwoInfoButton;
        GBTextView firmNameText;
        ImageButton partThreeInfoButton;
        GBTextView contractText;
        DialogSelectCombobox installmentCombobox;
        ImageButton partFourInfoButton;
        ExpandableFilterableMultiSubViewComboControl cardListControl;
        GBTextView cardErrorText;
        ScrollView scrollView;
        LinearLayout formContainer;
        ExpandableFilterableMultiSubViewComboControl accountListControl;
        LinearLayout cardSelectionLayout;
        LinearLayout accountSelectionLayout;
        LinearLayout contractSelectionLayout;
        ButtonWithRightArrowWithSubTextView firmSelectButton;
        DialogSelectCombobox contractCombobox;
        DialogSelectCombobox partOneCombobox;
        GBTextView accountErrorText;
        GBTextView amountText;
        GBTextView amountErrorText;
        DialogSelectCombobox partTwoCombobox;
        GBTextView installmentText;
        GBTextView infoText;
        LinearLayout firmSelectionLayout;
        DialogSelectCombobox partThreeCombobox;
        LinearLayout invoiceDetailLayout;
        LinearLayout amountLayout;
        LinearLayout installmentLayout;
        LinearLayout paymentDateLayout;
        TextView footerNoteText;
        GBButton lastButton;
        EditText amountInput;
        LinearLayout descriptionLayout;
        LinearLayout summaryLayout;
        LinearLayout warningLayout;
        LinearLayout infoLayout;
        LinearLayout footerLayout;
        LinearLayout buttonContainer;
        LinearLayout periodLayout;
        GBTextView warningText;
        LinearLayout customerLayout;
        EditText partOneInput;
        LinearLayout cardListLayout;
        DialogSelectCombobox partFourCombobox;
        EditText partTwoInput;
        GBTextView descriptionText;
        EditText partThreeInput;
        EditText partFourInput;
        EditText partFiveInput;
        GBTextView partOneErrorText;
        GBTextView partTwoErrorText;
        GBTextView partThreeErrorText;
        LinearLayout partOneContainer;
        GBTextView partFourErrorText;
        LinearLayout partTwoContainer;
        LinearLayout partThreeContainer;
        GBTextView partFiveErrorText;
        DialogSelectCombobox partFiveCombobox;
        LinearLayout partFourContainer;
        LinearLayout partFiveContainer;
        GBTextView partOneComboErrorText;
        GBTextView partTwoComboErrorText;
        LinearLayout partOneButtonLayout;
        GBTextView partThreeComboErrorText;
        GBTextView partFourComboErrorText;
        LinearLayout partTwoButtonLayout;
        LinearLayout partThreeButtonLayout;
        LinearLayout partFourButtonLayout;
        LinearLayout partFiveButtonLayout;
        ImageButton partFiveInfoButton;
        GBTextView partFiveComboErrorText;

        ButtonWithRightArrowWithSubTextView firmSelect;
        GBTextView firmSelectError;
        LinearLayout invoiceTypeLayout;
        DialogSelectCombobox invoiceTypeCombo;
        GBTextView invoiceTypeError;
        LinearLayout controlTypeLayout;
        DialogSelectCombobox controlTypeCombo;
        GBTextView controlTypeError;
        LinearLayout collectionToolLayout;
        DialogSelectCombobox collectionToolCombo;
        GBTextView collectionToolError;
        LinearLayout collectionToolExplanationLayout;
        GBTextView collectionToolExplanationText;
        LinearLayout controlParts1Layout;
        LinearLayout controlParts1EditTextLayout;
        LinearLayout controlParts1ErrorWrapper;
        GBTextView controlPart1Header;
        EditText controlPart1Input;
        ImageButton controlPart1InfoButton;
        GBTextView controlPart1Error;
        LinearLayout controlParts1ComboLayout;
        DialogSelectCombobox controlPart1Combo;
        GBTextView controlPart1ComboError;
        LinearLayout controlParts2Layout;
        LinearLayout controlParts2EditTextLayout;
        LinearLayout controlParts2ErrorWrapper;
        GBTextView controlPart2Header;
        EditText controlPart2Input;
        ImageButton controlPart2InfoButton;
        GBTextView controlPart2Error;
        LinearLayout controlParts2ComboLayout;
        DialogSelectCombobox controlPart2Combo;
        GBTextView controlPart2ComboError;
        LinearLayout controlParts3Layout;
        LinearLayout controlParts3EditTextLayout;
        LinearLayout controlParts3ErrorWrapper;
        GBTextView controlPart3Header;
        EditText controlPart3Input;
        ImageButton controlPart3InfoButton;
        GBTextView controlPart3Error;
        LinearLayout controlParts3ComboLayout;
        DialogSelectCombobox controlPart3Combo;
        GBTextView controlPart3ComboError;
        LinearLayout controlParts4Layout;
        LinearLayout controlParts4EditTextLayout;
        LinearLayout controlParts4ErrorWrapper;
        GBTextView controlPart4Header;
        EditText controlPart4Input;
        ImageButton controlPart4InfoButton;
        GBTextView controlPart4Error;
        LinearLayout controlParts4ComboLayout;
        DialogSelectCombobox controlPart4Combo;
        GBTextView controlPart4ComboError;
        LinearLayout controlParts5Layout;
        LinearLayout controlParts5EditTextLayout;
        LinearLayout controlParts5ErrorWrapper;
        GBTextView controlPart5Header;
        EditText controlPart5Input;
        ImageButton controlPart5InfoButton;
        GBTextView controlPart5Error;
        LinearLayout controlParts5ComboLayout;
        DialogSelectCombobox controlPart5Combo;
        GBTextView controlPart5ComboError;
        LinearLayout paymentInvoiceLayout1;
        ExpandableFilterableMultiSubViewComboControl paymentInvoiceCombo1;
        LinearLayout paymentInvoiceLayout2;
        ExpandableFilterableMultiSubViewComboControl paymentInvoiceCombo2;
        LinearLayout idLayout;
        DialogSelectCombobox paymentTypeCombo;
        GBTextView paymentTypeError;
        LinearLayout automatedPaymentLayout;
        TextView automatedPaymentHeader;
        EditText automatedPaymentInput;
        LinearLayout dummyLayout;
        GBButton continueButton;
        private Views() {
        }
    }

    static List<ControlListItem> getControlList(InvoiceFromInclinedContractActivity activity) {
        return activity.controlList;
    }

    static Views getViewHolder(InvoiceFromInclinedContractActivity activity) {
        return activity.views;
    }

    Views getBinding() {
        return views;
    }

    FirmListItem getSelectedFirm() {
        return selectedFirm;
    }

    TypeListItem getSelectedInvoiceType() {
        return selectedType;
    }

    ControlListItem getSelectedControlType() {
        return selectedControl;
    }

    CollectionToolListItem getSelectedPaymentInstrument() {
        return selectedTool;
    }

    /**
     * The chosen payment type name.
     */
    String getSelectedPaymentOption() {
        return sixthSelectionText;
    }

    /**
     * The five part getters map rows 1 to 5 to lastText, firstValue, secondValue, selectedValue
     * and secondSelectedValue.
     */
    String getContractPartOne() {
        return lastText;
    }

    String getContractPartTwo() {
        return firstValue;
    }

    String getContractPartThree() {
        return secondValue;
    }

    String getContractPartFour() {
        return selectedValue;
    }

    String getContractPartFive() {
        return secondSelectedValue;
    }

    String getContractId() {
        return contractId;
    }

    PaymentSource getPrimaryPaymentSource() {
        return selectedSource;
    }

    PaymentSource getSecondaryPaymentSource() {
        return pendingSource;
    }

    boolean hasValidationError() {
        return errorExistsInData;
    }

    void setValidationError(boolean hasError) {
        errorExistsInData = hasError;
    }

    /**
     * Binds the screen's views, then gives the firm row and the control-part rows their texts and
     * look.
     */
    private void initTitle() {
        bindViews();
        styleViews();
    }

    /**
     * The firm row opens the firm list, the continue button checks the form, and the footer hides
     * while the keyboard is open.
     */
    private void initCallbacks() {
        views.firmSelect.setmOnClickListener(new FirmSelectListener());
        views.continueButton.setOnClickListener(new SubmitClickListener());
        setKeyboardListener();
    }

    /**
     * The done key of each typed input closes the keyboard and scrolls down.
     */
    private void initFields() {
        setDoneActionListener(views.controlPart1Input);
        setDoneActionListener(views.controlPart2Input);
        setDoneActionListener(views.controlPart3Input);
        setDoneActionListener(views.controlPart4Input);
        setDoneActionListener(views.controlPart5Input);
        setDoneActionListener(views.automatedPaymentInput);
    }

    /**
     * The invoice type, control type and collection tool pickers: each choice clears the sections
     * below it and loads the next step.
     */
    private void initSelections() {
        setTypeSelectionListener();
        // The picked name is matched against controlList; no match keeps the earlier
        // selectedControl. The tool step and everything below are cleared before the flow goes on.
        views.controlTypeCombo.setmOnItemSelected(name -> {
            for (ControlListItem item : controlList) {
                if (item.getControlTypeNameText().equals(name)) {
                    selectedControl = item;
                    break;
                }
            }
            views.controlTypeCombo.setErroneous(false);
            views.controlTypeError.setVisibility(View.GONE);
            resetFields();
            continueWithSelection();
        });
        views.collectionToolCombo.setmOnItemSelected(name -> {
            // The label is mapped back through toolsByLabel, built when the combo was filled.
            selectedTool = toolsByLabel.get(name);
            views.collectionToolCombo.setErroneous(false);
            views.collectionToolError.setVisibility(View.GONE);
            resetAllSections();
            loadInvoiceControlParts();
        });
        // Only the automated option shows the extra input; any other choice hides and empties it
        // through resetHeader.
        views.paymentTypeCombo.setmOnItemSelected(name -> {
            sixthSelectionText = name;
            views.paymentTypeCombo.setErroneous(false);
            views.paymentTypeError.setVisibility(View.GONE);
            if (getString(R.string.inv_py_automated).equals(name)) {
                showAutomatedPayment();
            } else {
                resetHeader();
            }
        });
    }

    /**
     * A payment source is chosen: the payment type picker (manual, limited or automated payment)
     * is shown.
     */
    private void showPaymentTypes() {
        views.paymentTypeCombo.setComboboxDialogContent(new String[] {getString(R.string.inv_py_manual),
                getString(R.string.inv_py_limited), getString(R.string.inv_py_automated)});
        views.idLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the type combo as chosen (its error cleared) and reports the choice to analytics.
     */
    private void bindComboBox(boolean chosen, DialogSelectCombobox combo, GBTextView errorText, String eventKey, String eventValue) {
        if (chosen) {
            combo.setErroneous(false);
            errorText.setVisibility(View.GONE);
        }
        try {
            HashMap<String, String> parameters = new HashMap<>();
            parameters.put(eventKey, eventValue);
            // The event is sent whether or not the choice counted, with the key and value given by
            // the caller; failures are swallowed.
            VisilabsBridge.getInstance(this).sendEvent(this.pageName, parameters);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    /**
     * Shows the chosen invoice type in its combo.
     */
    private void updateSummary() {
        if (selectedType != null) {
            views.invoiceTypeCombo.setSelectedText(selectedType.getInvoiceTypeNameText());
        }
    }

    /**
     * The contract's own firm and type are chosen again: its controls come back from the contract
     * data.
     */
    private void restoreFormState() {
        // The stored controls are used only when the contract has a control type and a non-empty
        // control list.
        if (inclinedData.controlType != null && inclinedData.controlList != null && inclinedData.controlList.size() > 0) {
            showControlTypes();
        } else {
            requestControlList();
        }
    }

    /**
     * A control part's value changed: the payment sources and the steps after them start over.
     */
    private void onFieldChanged() {
        // Clearing the flag first means the next continue click runs the control parts check again
        // with the changed value.
        firstCheckApproved = false;
        resetSelections();
    }

    /**
     * Drops the type-1 tools (the ones checkToolsAvailable drops too) from the contract's tool
     * list before the combo is filled.
     */
    private void prepareCollectionTools() {
        List<CollectionToolListItem> kept = new ArrayList<>();
        for (CollectionToolListItem tool : tools) {
            if (tool.getColTool().intValue() != 1) {
                kept.add(tool);
            }
        }
        // tools becomes a new list, so the contract's own list keeps its type 1 tools.
        tools = kept;
    }

    /**
     * Every error dialog of this screen ends by clearing the firm, so the user starts again.
     */
    public final void onDialogResult() {
        resetSelection();
    }

    /**
     * True once the control parts check has passed and the payment step is shown.
     */
    boolean isPaymentStep() {
        return firstCheckApproved;
    }

    void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * Keeps the server's list reference; checkToolsAvailable later clears and refills that same
     * list in place.
     */
    static void setTools(InvoiceFromInclinedContractActivity activity, List<CollectionToolListItem> tools) {
        activity.tools = tools;
    }

    /**
     * The control parts check passed: its result is kept and the payment step follows.
     */
    static void applyControlData(InvoiceFromInclinedContractActivity activity, InvoiceControlPartsCheckOutput output) {
        activity.checkOutput = output;
        activity.firstCheckApproved = true;
    }

    /**
     * Loads the branch list, then the accounts (when not loaded yet), and builds the payment
     * sources.
     */
    static void refreshSection(InvoiceFromInclinedContractActivity activity) {
        activity.loadBranchList();
    }

    /**
     * Posts scrollToBottom on the scroll view's message queue.
     */
    static void refreshDetails(InvoiceFromInclinedContractActivity activity) {
        activity.views.scrollView.post(activity::scrollToBottom);
    }

    /**
     * Sends the next continue click back to the control parts check.
     */
    static void handleFailure(InvoiceFromInclinedContractActivity activity) {
        activity.firstCheckApproved = false;
    }

    /**
     * The screen is opened from the invoice menu's inclined list with its contract data.
     */
    boolean isFromInclinedList() {
        return inclinedData != null;
    }

    /**
     * A new tool list came: the customer's cards are loaded first (into a fresh list), then the
     * accounts, and the tools are checked against both.
     */
    private void collectPaymentSources() {
        // Cards are loaded into a fresh empty list, because collectActiveCards only appends to it.
        if (cards == null) {
            resetCards();
            loadCustomerCards();
        } else {
            onCardsCollected();
        }
    }

    /**
     * The accounts came: at the payment step they become the payment sources, before it the tools
     * are checked against them.
     */
    private void onAccountsLoaded() {
        // At the payment step the accounts feed the payment options; before it they are needed for
        // the tool check.
        if (isPaymentStep()) {
            setupPaymentMethods();
        } else {
            onCardsCollected();
        }
    }

    /**
     * Object-level hash code of this activity, reached through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /** Throws the given throwable unchanged, checked or not; the return type lets callers write throw rethrow(t). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
