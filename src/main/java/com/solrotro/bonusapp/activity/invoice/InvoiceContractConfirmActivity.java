/*
 * Shows a confirmation screen for an invoice payment contract and sends the confirmed contract to
 * a back-end service. onCreate restores saved state, reads the operation type and the
 * inclined-list flag from the intent, and sets the title. It then creates the ConfirmViews holder
 * and runs initViews and populateData in that order: views are bound, fonted and wired first, and
 * then filled from an AddressModel that a previous screen stored in ParamStore. populateData also
 * builds the commission tables and an InvoicePopUpData, and whether that object exists decides
 * what Confirm does. If it exists, Confirm opens InvoiceCardInterestPopUpActivity and submits only
 * when that screen returns RESULT_OK; if not, Confirm submits at once. submitInvoice builds a
 * ContractItem from invoiceData, sends it through ServiceClient, and on success hands the response
 * through ParamStore to InvoiceContractResultActivity.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.invoice.ContractItem;
import com.solrotro.bonusapp.data.input.invoice.InvoicePaymentAndContractOperationsInput;
import com.solrotro.bonusapp.data.input.invoice.InvoicePaymentAndContractOperationsWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoicePaymentItem;
import com.solrotro.bonusapp.data.output.invoice.AccountCommissionListItem;
import com.solrotro.bonusapp.data.output.invoice.CardCommissionListItem;
import com.solrotro.bonusapp.data.output.invoice.InterestListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import common.VisilabsBridge;
import o.FontUtils;
import o.CommissionListAdapter;
import agent.Callback;
import common.CommissionRow;
import core.ServiceClient;
import o.AddressModel;
import common.InvoicePopUpData;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import common.DecoderState;

/**
 * Activity that needs login level 2 and keeps its screen state in four fields: operationType,
 * invoiceData, popUp and fromInclined. These are written to the Bundle in onSaveInstanceState and
 * read back in onCreate. The inner click listeners and the anonymous service listener reach them
 * through the static accessors near the end of the class. Most methods also step counterA and
 * counterB by a fixed amount modulo 128, so both counters stay within 0..127.
 */
public class InvoiceContractConfirmActivity extends BaseBonusActivity
{
    // Parity counters advanced at fixed points throughout the class.
    private static int counterA;
    /**
     * counterA starts at 0 by default and counterB at 1. Each update sets one counter to (the
     * other counter + a constant) % 128. For example, with counterA at 0, setClickListeners sets
     * counterB to (0 + 29) % 128 = 29.
     */
    private static int counterB = 1;
    /**
     * Eighteen 32-bit words used only by decodeString, which clones the array before use, so a
     * decode never alters this table. decodeString uses entries 0..15 once per round, in reversed
     * order, and uses entries 16 and 17 for the final mixing step. The field is public, static and
     * mutable, so any write to it changes every later decode in the process.
     */
    public static int[] keyTable = {1734634553, 950173681, 1088349113, 1343285488, -906740347, -1722513020,
            -798239584, 740270342, 93005355, 2130783314, 920157817, -1334802370, 1580261516, -800327477, -366154141,
            -449823621, -1887631857, -1588151047};
    /**
     * Holds "O", "K", any other trimmed intent value, or an empty string. "O" chooses the
     * old-contract title, the cancel label on the change button, request type "U" and reuse of the
     * stored contract start date. Every other value takes the new-contract paths. It is saved
     * across recreation and is passed to the popup and result screens.
     */
    private String operationType;
    private InvoiceContractConfirmActivity.ConfirmViews views;
    /**
     * Holds the contract being confirmed. populateData reassigns it from ParamStore key
     * INVOICE_CONTRACT_DATA on every create, so a value restored from the Bundle is replaced
     * before any view reads it. submitInvoice and the success callback read it after that point
     * and expect it to be non-null.
     */
    private AddressModel invoiceData;
    /**
     * Non-null only after populateData has shown at least one multi-row commission table. The
     * confirm listener tests this field: when it is set, the user first sees
     * InvoiceCardInterestPopUpActivity; otherwise the contract is submitted directly. It is saved
     * in onSaveInstanceState, but onCreate clears it again before populateData rebuilds it.
     */
    private InvoicePopUpData popUp = null;
    /**
     * Comes from the boolean extra invoice_from_inclined_list, which is false when the extra is
     * missing. When true, getScreenCode returns IICC instead of ICN2, the contract gets source
     * code MF and source type M, and the flag is forwarded to the result screen under
     * isFromInclined.
     */
    private boolean fromInclined = false;

    /**
     * Called from onErrorOccured after a failed request. It sets the inherited loadOnResume flag
     * from the parity of counterA + 97: true when that sum is even and false when it is odd.
     * counterB is updated as a side effect. Both return statements return false, and the caller
     * ignores the result.
     */
    static boolean resetFlagOnError(InvoiceContractConfirmActivity activity) {
        int i = counterA + 97;
        counterB = i % 128;
        if (i % 2 == 0) {
            activity.loadOnResume = true;
        } else {
            activity.loadOnResume = false;
        }
        int i2 = counterA + 21;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    /**
     * Writes the four state fields under the keys confirmData, popUpData, operationType and
     * isFromInclined. onCreate reads them back under the same strings, so renaming a key on only
     * one side silently drops that value after recreation. invoiceData and popUp are stored with
     * putSerializable, so their classes must stay Serializable.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = counterB + 125;
        counterA = i % 128;
        if (i % 2 != 0) {
            super.onSaveInstanceState(outState);
            outState.putSerializable("confirmData", invoiceData);
            outState.putSerializable("popUpData", popUp);
            outState.putString("operationType", operationType);
            outState.putBoolean("isFromInclined", fromInclined);
            int trap = 45 / 0;
        } else {
            super.onSaveInstanceState(outState);
            outState.putSerializable("confirmData", invoiceData);
            outState.putSerializable("popUpData", popUp);
            outState.putString("operationType", operationType);
            outState.putBoolean("isFromInclined", fromInclined);
        }
        int i2 = counterA + 89;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int trap = 28 / 0;
    }

    /**
     * Builds the screen in a fixed order: base setup, then the header, content layout, restored
     * state, intent extras, title, the ConfirmViews holder, initViews, populateData and finally an
     * analytics event. populateData writes into the views bound by initViews, and both need the
     * holder that is created just before them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so anything the base onCreate reads from this field
        // already sees level 2.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        // The header callback puts the header receiver into mode 4 as soon as configureHeader
        // invokes it. It also steps the shared counters.
        configureHeader(receiver -> {
            int i = counterA + 17;
            counterB = i % 128;
            int parity = i % 2;
            receiver.setMode(4);
            int i2 = counterA + 39;
            counterB = i2 % 128;
            if (i2 % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        });
        // The layout is inflated with no parent view and then passed to setContentLayout. Every
        // findViewById call in bindViews searches this inflated tree, so the ids used there must
        // exist in activity_invoice_contract_confirm.
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_invoice_contract_confirm, null));
        // Default for the trimmed intent value. If the extras exist but lack
        // invoice_contract_confirm_type, operationType ends up as an empty string, never null. The
        // equals calls that follow then select the default new-contract title and, later, request
        // type C.
        String operationTypeTmp = "";
        operationType = "";
        // Restores all four fields when the activity is recreated. Only some of them last: popUp
        // is set to null again before populateData, and invoiceData is reloaded from ParamStore
        // inside populateData. operationType and fromInclined keep their restored values only when
        // the intent carries no extras, because the extras block below overwrites both.
        if (savedInstanceState != null) {
            int i = counterB + 73;
            counterA = i % 128;
            if (i % 2 == 0) {
                invoiceData = (AddressModel) savedInstanceState.getSerializable("confirmData");
                popUp = (InvoicePopUpData) savedInstanceState.getSerializable("popUpData");
                operationType = savedInstanceState.getString("operationType");
                fromInclined = savedInstanceState.getBoolean("isFromInclined");
            } else {
                invoiceData = (AddressModel) savedInstanceState.getSerializable("confirmData");
                popUp = (InvoicePopUpData) savedInstanceState.getSerializable("popUpData");
                operationType = savedInstanceState.getString("operationType");
                fromInclined = savedInstanceState.getBoolean("isFromInclined");
                int trap = 59 / 0;
            }
        }
        // Intent extras take precedence over restored state. This is because the block runs after
        // the restore and unconditionally assigns operationType and fromInclined whenever an
        // extras Bundle is present.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String intentOperationType = extras.getString("invoice_contract_confirm_type");
            if (intentOperationType == null) {
                int i = counterB + 21;
                counterA = i % 128;
                if (i % 2 != 0) {
                    ((InvoiceContractConfirmActivity) null).baseHashCode();
                }
            } else {
                // trim() removes surrounding whitespace, so an extra of " O " still matches the
                // "O" checks below.
                operationTypeTmp = intentOperationType.trim();
            }
            operationType = operationTypeTmp;
            // getBoolean returns false when the key is absent, so a caller that omits the flag
            // gets the ICN2 screen code and empty source fields.
            fromInclined = extras.getBoolean("invoice_from_inclined_list");
        }
        // Chooses the header title from the operation type: "O" shows the old-contract title, "K"
        // shows the new saved-contract title, and anything else, including an empty string, shows
        // the new-contract title.
        if (operationType.equals("O")) {
            setHeaderTitle(getString(R.string.inv_old_cntr));
            int i = counterB + 23;
            counterA = i % 128;
            int parity = i % 2;
        } else if (operationType.equals("K")) {
            setHeaderTitle(getString(R.string.inv_new_saved_cntr));
        } else {
            setHeaderTitle(getString(R.string.inv_new_cntr));
        }
        // The holder must exist before initViews runs, because bindViews writes straight into its
        // fields.
        views = new InvoiceContractConfirmActivity.ConfirmViews();
        // Discards any restored popup so that populateData rebuilds it from the data now in
        // ParamStore. Without this line, a stale popup could send Confirm through the interest
        // screen even when no commission table is now shown.
        popUp = null;
        // Set here and cleared again in onContentReady, so the flag is true only for the span
        // between creation and the base class reporting that content is ready.
        loadOnResume = true;
        // initViews must come first: populateData calls setText and setVisibility on views that
        // bindViews looks up. If populateData finds no data, it calls finish() and returns early,
        // leaving the rest of the screen unfilled.
        initViews();
        populateData();
        // Both branches send the same load event with an empty map; the "O" branch simply returns
        // early. Any exception from the analytics bridge is caught, so a tracking failure cannot
        // stop the screen from opening.
        try {
            if ("O".equals(operationType)) {
                HashMap<String, String> hashMap = new HashMap<>();
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriTalimatVerOnay", hashMap);
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriTalimatVerOnay", hashMap);
        } catch (Exception ex) {
            // The caught exception is only read and the logging switch is only queried; nothing is
            // shown to the user or thrown on.
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    /**
     * Runs three steps in this order: bind the views, set their fonts, then attach the click
     * listeners. The second and third steps dereference fields that only the first one fills, so
     * reordering them would throw a NullPointerException.
     */
    private void initViews() {
        int i = counterB + 45;
        counterA = i % 128;
        if (i % 2 != 0) {
            bindViews();
            setTypefaces();
            setClickListeners();
            int trap = 39 / 0;
        } else {
            bindViews();
            setTypefaces();
            setClickListeners();
        }
    }

    /**
     * Fills every field of ConfirmViews from the inflated layout by resource id, with a cast per
     * field. A missing id leaves its field null, and the failure appears later in setTypefaces or
     * populateData rather than here. A view of another type would fail at the cast instead.
     */
    private void bindViews() {
        int i = counterB + 21;
        counterA = i % 128;
        int parity = i % 2;
        views.scrollView = (ScrollView) findViewById(R.id.activity_invoice_payment_confirm_scroll_view);
        views.explanationText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_explanation_text);
        views.firmDataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_firm_data_header);
        views.firmDataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_firm_data_header_text);
        views.firmDataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_firm_data_header_value);
        views.invoiceTypeDataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_invoice_type_data_header);
        views.invoiceTypeDataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_invoice_type_data_header_text);
        views.invoiceTypeDataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_invoice_type_data_header_value);
        views.controlTypeDataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_type_data_header);
        views.controlTypeDataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_type_data_header_text);
        views.controlTypeDataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_type_data_header_value);
        views.controlPart1DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_1_data_header);
        views.controlPart1DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_1_data_header_text);
        views.controlPart1DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_1_data_header_value);
        views.controlPart2DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_2_data_header);
        views.controlPart2DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_2_data_header_text);
        views.controlPart2DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_2_data_header_value);
        views.controlPart3DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_3_data_header);
        views.controlPart3DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_3_data_header_text);
        views.controlPart3DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_3_data_header_value);
        views.controlPart4DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_4_data_header);
        views.controlPart4DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_4_data_header_text);
        views.controlPart4DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_4_data_header_value);
        views.controlPart5DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_5_data_header);
        views.controlPart5DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_5_data_header_text);
        views.controlPart5DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_5_data_header_value);
        views.customerNameDataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_customer_name_data_header);
        views.customerNameDataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_customer_name_data_header_text);
        views.customerNameDataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_customer_name_data_header_value);
        views.payment1DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_payment1_data_header);
        views.payment1DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment1_data_header_text);
        views.payment1DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment1_data_header_value);
        views.payment2DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_payment2_data_header);
        views.payment2DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment2_data_header_text);
        views.payment2DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment2_data_header_value);
        views.payment3DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_payment3_data_header);
        views.payment3DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment3_data_header_text);
        views.payment3DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment3_data_header_value);
        views.invPaymentTypeHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_type_header);
        views.invPaymentTypeHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_type_header_text);
        views.invPaymentTypeHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_type_header_value);
        views.invNicknameHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_inv_nickname_header);
        views.invNicknameHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_nickname_header_text);
        views.invNicknameHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_nickname_header_value);
        views.singleCommissionHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header);
        views.singleCommissionHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header_text);
        views.singleCommissionHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header_value);
        views.multiCommissionHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_multi_commission_header);
        views.multiCommissionHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_multi_commission_header_text);
        views.listViewHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_list_view_header);
        views.listView = (ListView) findViewById(R.id.activity_invoice_payment_confirm_list_view);
        views.cardCommissionHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_card_commission_header);
        views.cardCommissionHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_card_commission_header_text);
        views.singleCommissionHeader2 = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header_2);
        views.singleCommissionHeaderText2 = (TextView) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header_text_2);
        views.singleCommissionHeaderValue2 = (TextView) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header_value_2);
        views.multiCommissionHeader2 = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_multi_commission_header_2);
        views.multiCommissionHeaderText2 = (TextView) findViewById(R.id.activity_invoice_payment_confirm_multi_commission_header_text_2);
        views.listViewHeader2 = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_list_view_header_2);
        views.listView2 = (ListView) findViewById(R.id.activity_invoice_payment_confirm_list_view_2);
        views.cardCommissionHeader2 = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_card_commission_header_2);
        views.cardCommissionHeaderText2 = (TextView) findViewById(R.id.activity_invoice_payment_confirm_card_commission_header_text_2);
        views.changeButton = (GBButton) findViewById(R.id.activity_invoice_payment_change_button);
        views.confirmButton = (GBButton) findViewById(R.id.activity_invoice_payment_confirm_button);
        int i2 = counterB + 33;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int trap = 40 / 0;
    }

    /**
     * Gives labels Roboto-Bold and most values Roboto-Light. The three payment-method values and
     * both card-commission explanation texts use Roboto-Regular, and the multi-commission titles
     * use Light. Each call passes the application context, so the typeface lookup is not tied to
     * this activity's lifetime.
     */
    private void setTypefaces() {
        int i = counterB + 93;
        counterA = i % 128;
        int parity = i % 2;
        views.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.firmDataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.firmDataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.invoiceTypeDataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.invoiceTypeDataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.controlTypeDataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.controlTypeDataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.controlPart1DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.controlPart1DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.controlPart2DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.controlPart2DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.controlPart3DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.controlPart3DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.controlPart4DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.controlPart4DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.controlPart5DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.controlPart5DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.customerNameDataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.customerNameDataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.payment1DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.payment1DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.payment2DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.payment2DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.payment3DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.payment3DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.invPaymentTypeHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.invPaymentTypeHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.invNicknameHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.invNicknameHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.singleCommissionHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.singleCommissionHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.multiCommissionHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.cardCommissionHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.singleCommissionHeaderText2.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.singleCommissionHeaderValue2.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.multiCommissionHeaderText2.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.cardCommissionHeaderText2.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        int i2 = counterA + 9;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            ((InvoiceContractConfirmActivity) null).baseHashCode();
        }
    }

    /**
     * The change button gets a listener that finishes the screen. The confirm button gets a
     * listener that either opens the interest popup or submits the contract. Both listeners check
     * isClickAllowed and a non-null user session before acting.
     */
    private void setClickListeners() {
        views.changeButton.setOnClickListener(new InvoiceContractConfirmActivity.CancelClickListener());
        views.confirmButton.setOnClickListener(new InvoiceContractConfirmActivity.ConfirmClickListener());
        int i = counterA + 29;
        counterB = i % 128;
        int parity = i % 2;
    }

    /**
     * Clears loadOnResume, which onCreate had set to true. After this callback, a later resume of
     * this screen does not take whatever reload path the base class ties to that flag.
     */
    @Override
    public final void onContentReady() {
        int i = counterA + 125;
        counterB = i % 128;
        int parity = i % 2;
        loadOnResume = false;
        int i2 = counterA + 11;
        counterB = i2 % 128;
        int parity2 = i2 % 2;
    }

    /**
     * Returns IICC when the screen was opened from the inclined list and ICN2 otherwise.
     * submitInvoice passes this code to the ServiceClient constructor, so it tags each request
     * this screen sends. The value is computed again on every call from fromInclined.
     */
    @Override
    public final String getScreenCode() {
        int i = counterA + 33;
        counterB = i % 128;
        int parity = i % 2;
        if (fromInclined) {
            int i2 = counterB + 57;
            counterA = i2 % 128;
            int parity2 = i2 % 2;
            int i3 = counterA + 23;
            counterB = i3 % 128;
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
                return "IICC";
            }
            return "IICC";
        }
        return "ICN2";
    }

    /**
     * Fills the screen from the AddressModel stored under INVOICE_CONTRACT_DATA and builds
     * the commission tables. It finishes the activity when nothing is stored. The buttons are
     * enabled only at the end, after every section has been filled.
     */
    private void populateData() {
        // Produces the interest indicator that the commission sections compare against. A fixed
        // two-word block is decoded, and its length is the code point at index 7 of the package
        // name minus 96. getPackageName must therefore be at least eight characters long, and the
        // resulting length must fall within the four characters one block yields.
        int[] encoded = {-1876603145, 680321782};
        int decodedLength = getPackageName().codePointAt(7) - 96;
        Object[] decoded = new Object[1];
        decodeString(encoded, decodedLength, decoded);
        String interestIndicator = ((String) decoded[0]).intern();
        // For an update of an existing contract, the change button reads cancel instead of keeping
        // its layout label.
        if (operationType.equals("O")) {
            views.changeButton.setText(getResources().getString(R.string.cancel));
        }
        // The previous screen must put an AddressModel under INVOICE_CONTRACT_DATA before starting
        // this one. When nothing is there, the activity finishes immediately. In that case the
        // buttons are never enabled and no commission table or popup is built.
        invoiceData = (AddressModel) ParamStore.get("INVOICE_CONTRACT_DATA");
        if (invoiceData == null) {
            finish();
            return;
        }
        // firmItem, typeItem and controlItem are dereferenced without null checks, so the previous
        // screen must fill all three.
        views.firmDataHeaderValue.setText(invoiceData.firmItem.getNameText());
        views.invoiceTypeDataHeaderValue.setText(invoiceData.typeItem.getInvoiceTypeNameText());
        views.controlTypeDataHeaderValue.setText(invoiceData.controlItem.getControlTypeNameText());
        // The five control-part rows form a cascade: row N is shown only if row N-1 was shown and
        // text N is non-empty. For example, if viewTreeText is set but contentText is empty, only
        // row 1 appears, even when detailLabel and titleText hold text. Each row's label comes
        // from partsList at index N-1 when the list is long enough; otherwise it keeps the label
        // from the layout.
        if (invoiceData.viewTreeText != null && !invoiceData.viewTreeText.isEmpty()) {
            views.controlPart1DataHeader.setVisibility(View.VISIBLE);
            views.controlPart1DataHeaderValue.setText(invoiceData.viewTreeText);
            // partsList itself is dereferenced without a check, so it must be non-null whenever
            // viewTreeText has text. Only the list it returns is checked for null and for size.
            if (invoiceData.partsList.getControlPartsList() != null
                    && !invoiceData.partsList.getControlPartsList().isEmpty()) {
                views.controlPart1DataHeaderText.setText(invoiceData.partsList.getControlPartsList().get(0).getControlPartNameText());
            }
            if (invoiceData.contentText != null && !invoiceData.contentText.isEmpty()) {
                views.controlPart2DataHeader.setVisibility(View.VISIBLE);
                views.controlPart2DataHeaderValue.setText(invoiceData.contentText);
                if (invoiceData.partsList.getControlPartsList() != null
                        && invoiceData.partsList.getControlPartsList().size() > 1) {
                    views.controlPart2DataHeaderText.setText(invoiceData.partsList.getControlPartsList().get(1).getControlPartNameText());
                }
                if (invoiceData.detailLabel != null && !invoiceData.detailLabel.isEmpty()) {
                    views.controlPart3DataHeader.setVisibility(View.VISIBLE);
                    views.controlPart3DataHeaderValue.setText(invoiceData.detailLabel);
                    if (invoiceData.partsList.getControlPartsList() != null
                            && invoiceData.partsList.getControlPartsList().size() > 2) {
                        views.controlPart3DataHeaderText.setText(invoiceData.partsList.getControlPartsList().get(2).getControlPartNameText());
                    }
                    if (invoiceData.titleText != null && !invoiceData.titleText.isEmpty()) {
                        views.controlPart4DataHeader.setVisibility(View.VISIBLE);
                        views.controlPart4DataHeaderValue.setText(invoiceData.titleText);
                        if (invoiceData.partsList.getControlPartsList() != null
                                && invoiceData.partsList.getControlPartsList().size() > 3) {
                            views.controlPart4DataHeaderText.setText(invoiceData.partsList.getControlPartsList().get(3).getControlPartNameText());
                        }
                        if (invoiceData.fullyDrawnText != null && !invoiceData.fullyDrawnText.isEmpty()) {
                            views.controlPart5DataHeader.setVisibility(View.VISIBLE);
                            views.controlPart5DataHeaderValue.setText(invoiceData.fullyDrawnText);
                            if (invoiceData.partsList.getControlPartsList() != null
                                    && invoiceData.partsList.getControlPartsList().size() > 4) {
                                int i = counterA + 43;
                                counterB = i % 128;
                                int parity = i % 2;
                                views.controlPart5DataHeaderText.setText(invoiceData.partsList.getControlPartsList().get(4).getControlPartNameText());
                            }
                        }
                    }
                }
            }
        }
        // The payment-type row is always shown. It reads automated when createText equals the
        // automated label. It reads limited when, in addition, paymentOperations exists and the
        // contract's auto-payment limit truncates to a non-zero int. Because intValue truncates, a
        // limit of 0.5 counts as 0 and is still shown as automated. Any other createText is shown
        // as manual.
        views.invPaymentTypeHeader.setVisibility(View.VISIBLE);
        if (getResources().getString(R.string.inv_py_automated).equals(invoiceData.createText)) {
            if (invoiceData.paymentOperations != null
                    && invoiceData.paymentOperations.getContractData().getAutoPaymentLimit().intValue() != 0) {
                views.invPaymentTypeHeaderValue.setText(getResources().getString(R.string.inv_py_limited));
            } else {
                views.invPaymentTypeHeaderValue.setText(getResources().getString(R.string.inv_py_automated));
            }
        } else {
            views.invPaymentTypeHeaderValue.setText(getResources().getString(R.string.inv_py_manual));
        }
        // A non-null providerCards means the contract has more than one payment source. Then rows
        // 1 and 2 are shown with numbered labels and firstText and secondText, and row 3 with
        // configurationText is added when backPressedCards exists. With a single source, only row
        // 1 appears, with the generic payment-method label and firstText.
        if (invoiceData.providerCards != null) {
            views.payment1DataHeader.setVisibility(View.VISIBLE);
            views.payment1DataHeaderText.setText(getResources().getString(R.string.inv_payment_method_1));
            views.payment1DataHeaderValue.setText(invoiceData.firstText);
            views.payment2DataHeader.setVisibility(View.VISIBLE);
            views.payment2DataHeaderText.setText(getResources().getString(R.string.inv_payment_method_2));
            views.payment2DataHeaderValue.setText(invoiceData.secondText);
            if (invoiceData.backPressedCards != null) {
                int i = counterA + 75;
                counterB = i % 128;
                int parity = i % 2;
                views.payment3DataHeader.setVisibility(View.VISIBLE);
                views.payment3DataHeaderText.setText(getResources().getString(R.string.inv_payment_method_3));
                views.payment3DataHeaderValue.setText(invoiceData.configurationText);
            }
        } else {
            views.payment1DataHeader.setVisibility(View.VISIBLE);
            views.payment1DataHeaderText.setText(getResources().getString(R.string.inv_payment_method));
            views.payment1DataHeaderValue.setText(invoiceData.firstText);
        }
        views.customerNameDataHeader.setVisibility(View.VISIBLE);
        // The customer row always appears, showing creationExtrasText after VMMoreMenu.formatName.
        // The nickname row below always appears too, showing a dash when resultLabel is null or
        // empty.
        views.customerNameDataHeaderValue.setText(VMMoreMenu.formatName(invoiceData.creationExtrasText));
        views.invNicknameHeader.setVisibility(View.VISIBLE);
        if (invoiceData.resultLabel != null && !invoiceData.resultLabel.isEmpty()) {
            views.invNicknameHeaderValue.setText(invoiceData.resultLabel);
        } else {
            views.invNicknameHeaderValue.setText("-");
        }

        // Commission details of the first payment source
        if ("C".equals(invoiceData.lifecycleCards.sourceType)) {
            // This first section follows the first payment source: sourceType "C" on
            // lifecycleCards selects the card commission list, and any other value selects the
            // account list. In the card branch, when the interest indicator matches, the two
            // explanation strings are joined into the card-commission header and shown. That text
            // is later copied into the popup as its explanation.
            if (interestIndicator.equals(invoiceData.commissionInfo.getInterestIndicator())) {
                StringBuilder builder = new StringBuilder()
                        .append(getResources().getString(R.string.inv_card_comm_expl_1))
                        .append(getResources().getString(R.string.inv_card_comm_expl_2));
                views.cardCommissionHeaderText.setText(builder.toString());
                views.cardCommissionHeader.setVisibility(View.VISIBLE);
            }
            // With a non-empty card list, a table is shown in either of two cases. The first is
            // interest mode. The second is when the first item has a non-zero stop amount together
            // with a non-zero commission amount or ratio. Otherwise a single summary row shows the
            // first item's fixed commission, or the no-commission text when that amount truncates
            // to 0.
            if (invoiceData.commissionInfo.getCardCommissionList() != null
                    && !invoiceData.commissionInfo.getCardCommissionList().isEmpty()) {
                boolean showList;
                if (!interestIndicator.equals(invoiceData.commissionInfo.getInterestIndicator())) {
                    if (invoiceData.commissionInfo.getCardCommissionList().get(0).getStopAmount().intValue() != 0) {
                        int i = counterB + 35;
                        counterA = i % 128;
                        showList = (i % 2 != 0
                                ? invoiceData.commissionInfo.getCardCommissionList().get(1).getCommissionAmount().intValue() != 0
                                : invoiceData.commissionInfo.getCardCommissionList().get(0).getCommissionAmount().intValue() != 0)
                                || invoiceData.commissionInfo.getCardCommissionList().get(0).getCommissionRatio().intValue() != 0;
                    } else {
                        showList = false;
                    }
                } else {
                    showList = true;
                }
                if (showList) {
                    // The table title is the interest or the commission template, with #PARAM1
                    // replaced by the firm's display name. The same title later becomes the popup
                    // title.
                    if (interestIndicator.equals(invoiceData.commissionInfo.getInterestIndicator())) {
                        views.multiCommissionHeaderText.setText(getResources().getString(R.string.inv_interest_c_text)
                                .replace("#PARAM1", invoiceData.firmItem.getNameText()));
                    } else {
                        views.multiCommissionHeaderText.setText(getResources().getString(R.string.inv_commission_c_text)
                                .replace("#PARAM1", invoiceData.firmItem.getNameText()));
                    }
                    views.multiCommissionHeader.setVisibility(View.VISIBLE);
                    ArrayList<CommissionRow> list = new ArrayList<>();
                    // The header row carries row type "H" and label texts in place of amounts. In
                    // interest mode its amountText is replaced by the interest-rates label before
                    // the row is added, so the header's first column matches the rows of rates.
                    CommissionRow headerRow = new CommissionRow();
                    headerRow.amountText = getResources().getString(R.string.inv_commission_amount);
                    headerRow.rangeText = getResources().getString(R.string.inv_payment_range);
                    headerRow.rowType = "H";
                    if (interestIndicator.equals(invoiceData.commissionInfo.getInterestIndicator())) {
                        headerRow.amountText = getResources().getString(R.string.interest_rates);
                        list.add(headerRow);
                        // Interest rows are read in list order and reading stops at the first item
                        // whose maximum amount truncates to 0; later items are ignored. For
                        // example, items (0, 1000, 1.5) and (1000, 0, 2.0) produce a single row: a
                        // range of 0 to 1000 in TL and a value made of the percent label and 1.5.
                        // The currency is fixed to TL here, while the commission rows use each
                        // item's own code.
                        for (InterestListItem item : invoiceData.commissionInfo.getInterestList()) {
                            if (item.getMaxAmount().intValue() == 0) {
                                break;
                            }
                            CommissionRow row = new CommissionRow();
                            row.setRowType("I");
                            row.setRangeText(new StringBuilder()
                                    .append(VMMoreMenu.formatDecimal(item.getMinAmount())).append(" - ")
                                    .append(VMMoreMenu.formatAmount(item.getMaxAmount(), "TL")).toString());
                            row.setValueText(new StringBuilder()
                                    .append(getResources().getString(R.string.perc))
                                    .append(VMMoreMenu.formatDecimal(item.getInterestRate())).toString());
                            list.add(row);
                        }
                    } else {
                        list.add(headerRow);
                        // Commission rows stop at the first item whose stop amount truncates to 0.
                        // A non-zero fixed amount is shown by itself. Otherwise the value shows
                        // "Min x", "- ", "Max y" where those are non-zero, followed by a ratio
                        // label and the ratio. For example, min 5, max 0 and ratio 1.2 give "Min "
                        // plus 5 formatted, a space, the inv_payment_ratio label and 1.2
                        // formatted. When neither min nor max is set, the inv_paymnt_ratio label
                        // is used instead.
                        Iterator<CardCommissionListItem> iterator = invoiceData.getCommissionInfo().getCardCommissionList().iterator();
                        while (iterator.hasNext()) {
                            int i = counterA + 93;
                            counterB = i % 128;
                            CardCommissionListItem item;
                            if (i % 2 == 0) {
                                item = iterator.next();
                                int stopAmount = item.getStopAmount().intValue();
                                ((InvoiceContractConfirmActivity) null).baseHashCode();
                                if (stopAmount == 0) {
                                    break;
                                }
                            } else {
                                item = iterator.next();
                                if (item.getStopAmount().intValue() == 0) {
                                    break;
                                }
                            }
                            CommissionRow row = new CommissionRow();
                            row.setRowType("I");
                            row.setRangeText(new StringBuilder()
                                    .append(VMMoreMenu.formatDecimal(item.getStartAmount()))
                                    .append(" - ")
                                    .append(VMMoreMenu.formatAmount(item.getStopAmount(), item.getCurrencyCode()))
                                    .toString());
                            StringBuilder builder = new StringBuilder();
                            if (item.getCommissionAmount().intValue() != 0) {
                                builder.append(VMMoreMenu.formatAmount(item.getCommissionAmount(),
                                        item.getCommissionCurrencyCode()));
                            } else {
                                boolean hasMin;
                                if (item.getCommissionMinAmount().intValue() != 0) {
                                    builder.append("Min ");
                                    builder.append(VMMoreMenu.formatAmount(item.getCommissionMinAmount(),
                                            item.getCommissionCurrencyCode()));
                                    builder.append(" ");
                                    hasMin = true;
                                } else {
                                    hasMin = false;
                                }
                                boolean hasMax;
                                if (item.getCommissionMaxAmount().intValue() != 0) {
                                    if (hasMin) {
                                        builder.append("- ");
                                    }
                                    builder.append("Max ");
                                    builder.append(VMMoreMenu.formatAmount(item.getCommissionMaxAmount(),
                                            item.getCommissionCurrencyCode()));
                                    builder.append(" ");
                                    hasMax = true;
                                } else {
                                    hasMax = false;
                                }
                                if (!hasMin && !hasMax) {
                                    builder.append(getResources().getString(R.string.inv_paymnt_ratio));
                                } else {
                                    builder.append(getResources().getString(R.string.inv_payment_ratio));
                                }
                                builder.append(VMMoreMenu.formatDecimal(item.getCommissionRatio()));
                            }
                            row.setValueText(builder.toString());
                            list.add(row);
                        }
                    }
                    // The list views get a fixed height rather than wrapping their content. The
                    // adapter is set first, because the height loop reads each row back through
                    // getAdapter().
                    views.listView.setAdapter(new CommissionListAdapter(this, list, false));
                    // Height grows with the length of each row's text
                    ViewGroup.LayoutParams layoutParams = views.listView.getLayoutParams();
                    // Each row counts 17 dp when its trimmed display text has 20 characters or
                    // fewer, and (length / 20) × 17 dp otherwise, using integer division. A
                    // further 20 dp is added after the loop. For example, texts of 12, 30 and 45
                    // characters give 17 + 17 + 34 = 68 dp, plus 20 dp, for a total of 88 dp. A
                    // 39-character row still gets only 17 dp.
                    int height = 0;
                    for (int position = 0; position < views.listView.getAdapter().getCount(); position++) {
                        int length = ((CommissionRow) views.listView.getAdapter().getItem(position)).getDisplayText().trim().length();
                        height += length > 20 ? length / 20 * VMMoreMenu.dpToPx(this, 17)
                                : VMMoreMenu.dpToPx(this, 17);
                    }
                    layoutParams.height = height + VMMoreMenu.dpToPx(this, 20);
                    views.listView.setLayoutParams(layoutParams);
                    (this.popUp = new InvoicePopUpData()).setExplanation(views.cardCommissionHeaderText.getText().toString());
                    // The popup takes the card explanation text, this table's title and the same
                    // row list that the adapter shows. The popup is also put under
                    // INVOICE_PAYMENT_POPUP. Because a new object is assigned to this.popUp here,
                    // a second table in the first section never merges with an older one.
                    this.popUp.setTitle(views.multiCommissionHeaderText.getText().toString());
                    this.popUp.setItems(list);
                    ParamStore.put("INVOICE_PAYMENT_POPUP", this.popUp);
                    views.listViewHeader.setVisibility(View.VISIBLE);
                } else if (invoiceData.getCommissionInfo().getCardCommissionList().get(0).getCommissionAmount().intValue() != 0) {
                    int i = counterB + 91;
                    counterA = i % 128;
                    int parity = i % 2;
                    views.singleCommissionHeaderText.setText(getResources().getString(R.string.inv_card_commission));
                    views.singleCommissionHeaderValue.setText(VMMoreMenu.formatAmount(
                            invoiceData.getCommissionInfo().getCardCommissionList().get(0).getCommissionAmount(),
                            invoiceData.getCommissionInfo().getCardCommissionList().get(0).getCommissionCurrencyCode()));
                    views.singleCommissionHeader.setVisibility(View.VISIBLE);
                } else {
                    // Also reached when the first item has a stop amount and a non-zero commission
                    // ratio but a zero fixed amount, if the table was not chosen. In that case the
                    // ratio itself is not shown.
                    views.singleCommissionHeaderText.setText(getResources().getString(R.string.inv_card_commission));
                    views.singleCommissionHeaderValue.setText(getResources().getString(R.string.inv_no_commission));
                    views.singleCommissionHeader.setVisibility(View.VISIBLE);
                }
            } else {
                // A null or empty card commission list always ends in the no-commission summary,
                // whether or not the interest explanation was shown above.
                views.singleCommissionHeaderText.setText(getResources().getString(R.string.inv_card_commission));
                views.singleCommissionHeaderValue.setText(getResources().getString(R.string.inv_no_commission));
                views.singleCommissionHeader.setVisibility(View.VISIBLE);
            }
        } else if (invoiceData.getCommissionInfo().getAccountCommissionList() != null
                && !invoiceData.getCommissionInfo().getAccountCommissionList().isEmpty()) {
            // Account tables use the same test as card tables but have no interest mode: the first
            // item needs a non-zero stop amount and either a non-zero commission amount or a
            // non-zero ratio. Note that intValue truncation means a ratio of 0.5 counts as zero
            // here.
            if (invoiceData.getCommissionInfo().getAccountCommissionList().get(0).getStopAmount().intValue() != 0
                    && (invoiceData.getCommissionInfo().getAccountCommissionList().get(0).getCommissionAmount().intValue() != 0
                    || invoiceData.getCommissionInfo().getAccountCommissionList().get(0).getCommissionRatio().intValue() != 0)) {
                views.multiCommissionHeaderText.setText(getResources().getString(R.string.inv_commission_text)
                        .replace("#PARAM1", invoiceData.getFirmItem().getNameText()));
                views.multiCommissionHeader.setVisibility(View.VISIBLE);
                ArrayList<CommissionRow> list = new ArrayList<>();
                CommissionRow headerRow = new CommissionRow();
                // Unlike the card branch, the account header row writes its first column through
                // setValueText, not amountText. How CommissionRow renders the two fields decides
                // which column the label appears in.
                headerRow.setValueText(getResources().getString(R.string.inv_commission_amount));
                headerRow.setRangeText(getResources().getString(R.string.inv_payment_range));
                headerRow.setRowType("H");
                list.add(headerRow);
                // Account rows follow the same stop rule and the same fixed, minimum, maximum and
                // ratio layout as card rows, using the account item's own currency codes.
                for (AccountCommissionListItem item : invoiceData.getCommissionInfo().getAccountCommissionList()) {
                    if (item.getStopAmount().intValue() == 0) {
                        break;
                    }
                    CommissionRow row = new CommissionRow();
                    row.setRowType("I");
                    row.setRangeText(new StringBuilder()
                            .append(VMMoreMenu.formatDecimal(item.getStartAmount()))
                            .append(" - ")
                            .append(VMMoreMenu.formatAmount(item.getStopAmount(), item.getCurrencyCode()))
                            .toString());
                    StringBuilder builder = new StringBuilder();
                    if (item.getCommissionAmount().intValue() != 0) {
                        int i = counterB + 61;
                        counterA = i % 128;
                        if (i % 2 != 0) {
                            builder.append(VMMoreMenu.formatAmount(item.getCommissionAmount(),
                                    item.getCommissionCurrencyCode()));
                            int trap = 50 / 0;
                        } else {
                            builder.append(VMMoreMenu.formatAmount(item.getCommissionAmount(),
                                    item.getCommissionCurrencyCode()));
                        }
                    } else {
                        boolean hasMin;
                        if (item.getCommissionMinAmount().intValue() != 0) {
                            builder.append("Min ");
                            builder.append(VMMoreMenu.formatAmount(item.getCommissionMinAmount(),
                                    item.getCommissionCurrencyCode()));
                            builder.append(" ");
                            hasMin = true;
                        } else {
                            hasMin = false;
                        }
                        boolean hasMax;
                        if (item.getCommissionMaxAmount().intValue() != 0) {
                            if (hasMin) {
                                builder.append("- ");
                            }
                            builder.append("Max ");
                            builder.append(VMMoreMenu.formatAmount(item.getCommissionMaxAmount(),
                                    item.getCommissionCurrencyCode()));
                            builder.append(" ");
                            hasMax = true;
                        } else {
                            hasMax = false;
                        }
                        if (hasMin || hasMax) {
                            builder.append(getResources().getString(R.string.inv_payment_ratio));
                        } else {
                            builder.append(getResources().getString(R.string.inv_paymnt_ratio));
                        }
                        builder.append(VMMoreMenu.formatDecimal(item.getCommissionRatio()));
                    }
                    row.setValueText(builder.toString());
                    list.add(row);
                }
                views.listView.setAdapter(new CommissionListAdapter(this, list, false));
                // Same fixed-height sizing as the card table: about 17 dp for each 20 characters
                // of row text, plus 20 dp.
                ViewGroup.LayoutParams layoutParams = views.listView.getLayoutParams();
                int height = 0;
                for (int position = 0; position < views.listView.getAdapter().getCount(); position++) {
                    int length = ((CommissionRow) views.listView.getAdapter().getItem(position)).getDisplayText().trim().length();
                    int rowHeight;
                    if (length > 20) {
                        int i = counterB + 21;
                        counterA = i % 128;
                        if (i % 2 != 0) {
                            length += 10;
                            rowHeight = length + VMMoreMenu.dpToPx(this, 41);
                        } else {
                            rowHeight = length / 20 * VMMoreMenu.dpToPx(this, 17);
                        }
                    } else {
                        rowHeight = VMMoreMenu.dpToPx(this, 17);
                    }
                    height += rowHeight;
                }
                layoutParams.height = height + VMMoreMenu.dpToPx(this, 20);
                views.listView.setLayoutParams(layoutParams);
                (this.popUp = new InvoicePopUpData()).setExplanation(views.cardCommissionHeaderText.getText().toString());
                // The explanation comes from cardCommissionHeaderText, which the account branch
                // never sets. The popup therefore carries whatever that view holds, normally its
                // layout text.
                this.popUp.setTitle(views.multiCommissionHeaderText.getText().toString());
                this.popUp.setItems(list);
                ParamStore.put("INVOICE_PAYMENT_POPUP", this.popUp);
                views.listViewHeader.setVisibility(View.VISIBLE);
            } else if (invoiceData.getCommissionInfo().getAccountCommissionList().get(0).getCommissionAmount().intValue() != 0) {
                int i = counterB + 3;
                counterA = i % 128;
                int parity = i % 2;
                views.singleCommissionHeaderText.setText(getResources().getString(R.string.inv_account_commission));
                views.singleCommissionHeaderValue.setText(VMMoreMenu.formatAmount(
                        invoiceData.getCommissionInfo().getAccountCommissionList().get(0).getCommissionAmount(),
                        invoiceData.getCommissionInfo().getAccountCommissionList().get(0).getCommissionCurrencyCode()));
                views.singleCommissionHeader.setVisibility(View.VISIBLE);
            } else {
                views.singleCommissionHeaderText.setText(getResources().getString(R.string.inv_account_commission));
                views.singleCommissionHeaderValue.setText(getResources().getString(R.string.inv_no_commission));
                views.singleCommissionHeader.setVisibility(View.VISIBLE);
            }
        } else {
            // A null or empty account list shows the no-commission summary under the
            // account-commission label.
            views.singleCommissionHeaderText.setText(getResources().getString(R.string.inv_account_commission));
            views.singleCommissionHeaderValue.setText(getResources().getString(R.string.inv_no_commission));
            views.singleCommissionHeader.setVisibility(View.VISIBLE);
        }

        // Commission details of the second payment source
        if (invoiceData.getProviderCards() != null) {
            // This section repeats the first one for the commission source and writes into the
            // views ending in 2. It reads the same commissionData; only the source type comes from
            // getProviderCards(). The section is skipped entirely when there is no commission
            // source.
            if ("C".equals(invoiceData.getProviderCards().getCardNumber())) {
                // In interest mode, the second card explanation view gets the same two joined
                // explanation strings as the first section.
                if (interestIndicator.equals(invoiceData.getCommissionInfo().getInterestIndicator())) {
                    StringBuilder builder = new StringBuilder()
                            .append(getResources().getString(R.string.inv_card_comm_expl_1))
                            .append(getResources().getString(R.string.inv_card_comm_expl_2));
                    views.cardCommissionHeaderText2.setText(builder.toString());
                    views.cardCommissionHeader2.setVisibility(View.VISIBLE);
                }
                // Uses the same showList test as the first section, reading the shared card
                // commission list again, so both sections decide from identical data when both
                // take the card branch.
                if (invoiceData.getCommissionInfo().getCardCommissionList() != null
                        && !invoiceData.getCommissionInfo().getCardCommissionList().isEmpty()) {
                    boolean showList;
                    if (!interestIndicator.equals(invoiceData.getCommissionInfo().getInterestIndicator())) {
                        if (invoiceData.getCommissionInfo().getCardCommissionList().get(0).getStopAmount().intValue() != 0) {
                            if (invoiceData.getCommissionInfo().getCardCommissionList().get(0).getCommissionAmount().intValue() != 0) {
                                showList = true;
                            } else {
                                int i = counterB + 85;
                                counterA = i % 128;
                                int parity = i % 2;
                                showList = invoiceData.getCommissionInfo().getCardCommissionList().get(0).getCommissionRatio().intValue() != 0;
                            }
                        } else {
                            showList = false;
                        }
                    } else {
                        showList = true;
                    }
                    if (showList) {
                        // The second title uses the same templates and the same firm-name
                        // substitution, written into multiCommissionHeaderText2.
                        if (interestIndicator.equals(invoiceData.getCommissionInfo().getInterestIndicator())) {
                            views.multiCommissionHeaderText2.setText(getResources().getString(R.string.inv_interest_c_text)
                                    .replace("#PARAM1", invoiceData.getFirmItem().getNameText()));
                        } else {
                            views.multiCommissionHeaderText2.setText(getResources().getString(R.string.inv_commission_c_text)
                                    .replace("#PARAM1", invoiceData.getFirmItem().getNameText()));
                        }
                        views.multiCommissionHeader2.setVisibility(View.VISIBLE);
                        ArrayList<CommissionRow> list = new ArrayList<>();
                        // Here the header label goes through setValueText in both modes, and
                        // interest mode replaces it with the interest-rates label.
                        CommissionRow headerRow = new CommissionRow();
                        headerRow.setValueText(getResources().getString(R.string.inv_commission_amount));
                        headerRow.setRangeText(getResources().getString(R.string.inv_payment_range));
                        headerRow.setRowType("H");
                        if (interestIndicator.equals(invoiceData.getCommissionInfo().getInterestIndicator())) {
                            headerRow.setValueText(getResources().getString(R.string.interest_rates));
                            list.add(headerRow);
                            // Interest rows stop at the first item whose maximum truncates to 0,
                            // exactly as in the first section.
                            for (InterestListItem item : invoiceData.getCommissionInfo().getInterestList()) {
                                if (item.getMaxAmount().intValue() == 0) {
                                    break;
                                }
                                CommissionRow row = new CommissionRow();
                                row.setRowType("I");
                                row.setRangeText(new StringBuilder()
                                        .append(VMMoreMenu.formatDecimal(item.getMinAmount()))
                                        .append(" - ").append(VMMoreMenu.formatAmount(item.getMaxAmount(), "TL"))
                                        .toString());
                                row.setValueText(new StringBuilder()
                                        .append(getResources().getString(R.string.perc))
                                        .append(VMMoreMenu.formatDecimal(item.getInterestRate()))
                                        .toString());
                                list.add(row);
                            }
                        } else {
                            list.add(headerRow);
                            // Card commission rows for the second source use the same stop rule
                            // and value layout as the first section.
                            for (CardCommissionListItem item : invoiceData.getCommissionInfo().getCardCommissionList()) {
                                if (item.getStopAmount().intValue() == 0) {
                                    break;
                                }
                                CommissionRow row = new CommissionRow();
                                row.setRowType("I");
                                row.setRangeText(new StringBuilder()
                                        .append(VMMoreMenu.formatDecimal(item.getStartAmount()))
                                        .append(" - ")
                                        .append(VMMoreMenu.formatAmount(item.getStopAmount(), item.getCurrencyCode()))
                                        .toString());
                                StringBuilder builder = new StringBuilder();
                                if (item.getCommissionAmount().intValue() != 0) {
                                    builder.append(VMMoreMenu.formatAmount(item.getCommissionAmount(),
                                            item.getCommissionCurrencyCode()));
                                } else {
                                    boolean hasMin;
                                    if (item.getCommissionMinAmount().intValue() != 0) {
                                        builder.append("Min ");
                                        builder.append(VMMoreMenu.formatAmount(item.getCommissionMinAmount(),
                                                item.getCommissionCurrencyCode()));
                                        builder.append(" ");
                                        hasMin = true;
                                    } else {
                                        hasMin = false;
                                    }
                                    boolean hasMax;
                                    if (item.getCommissionMaxAmount().intValue() != 0) {
                                        if (hasMin) {
                                            builder.append("- ");
                                        }
                                        builder.append("Max ");
                                        builder.append(VMMoreMenu.formatAmount(item.getCommissionMaxAmount(),
                                                item.getCommissionCurrencyCode()));
                                        builder.append(" ");
                                        hasMax = true;
                                    } else {
                                        hasMax = false;
                                    }
                                    if (!hasMin && !hasMax) {
                                        int i = counterA + 67;
                                        counterB = i % 128;
                                        if (i % 2 == 0) {
                                            builder.append(getResources().getString(R.string.inv_paymnt_ratio));
                                            ((InvoiceContractConfirmActivity) null).baseHashCode();
                                        } else {
                                            builder.append(getResources().getString(R.string.inv_paymnt_ratio));
                                        }
                                    } else {
                                        builder.append(getResources().getString(R.string.inv_payment_ratio));
                                    }
                                    builder.append(VMMoreMenu.formatDecimal(item.getCommissionRatio()));
                                }
                                row.setValueText(builder.toString());
                                list.add(row);
                            }
                        }
                        // Sized with the same 17 dp per 20 characters rule, plus 20 dp, applied to
                        // listView2.
                        views.listView2.setAdapter(new CommissionListAdapter(this, list, false));
                        ViewGroup.LayoutParams layoutParams = views.listView2.getLayoutParams();
                        int height = 0;
                        for (int position = 0; position < views.listView2.getAdapter().getCount(); position++) {
                            int length = ((CommissionRow) views.listView2.getAdapter().getItem(position)).getDisplayText().trim().length();
                            height += length > 20 ? length / 20 * VMMoreMenu.dpToPx(this, 17)
                                    : VMMoreMenu.dpToPx(this, 17);
                        }
                        layoutParams.height = height + VMMoreMenu.dpToPx(this, 20);
                        views.listView2.setLayoutParams(layoutParams);
                        InvoicePopUpData currentPopUp = this.popUp;
                        // When the first section built no popup, the second section creates one
                        // from its own texts and rows. Otherwise it calls the update methods on
                        // the existing popup with the second section's explanation, title and
                        // list. Either way the object is put again under INVOICE_PAYMENT_POPUP, so
                        // the stored value and this.popUp remain the same object.
                        if (currentPopUp == null) {
                            (this.popUp = new InvoicePopUpData()).setExplanation(views.cardCommissionHeaderText2.getText().toString());
                            this.popUp.setTitle(views.multiCommissionHeaderText2.getText().toString());
                            this.popUp.setItems(list);
                            ParamStore.put("INVOICE_PAYMENT_POPUP", this.popUp);
                        } else {
                            currentPopUp.updateExplanation(views.cardCommissionHeaderText2.getText().toString());
                            this.popUp.updateTitle(views.multiCommissionHeaderText2.getText().toString());
                            this.popUp.updateItems(list);
                            ParamStore.put("INVOICE_PAYMENT_POPUP", this.popUp);
                        }
                        views.listViewHeader2.setVisibility(View.VISIBLE);
                    } else if (invoiceData.getCommissionInfo().getCardCommissionList().get(0).getCommissionAmount().intValue() != 0) {
                        // Summary row for the second card source, in the second set of
                        // single-commission views.
                        views.singleCommissionHeaderText2.setText(getResources().getString(R.string.inv_card_commission));
                        views.singleCommissionHeaderValue2.setText(VMMoreMenu.formatAmount(
                                invoiceData.getCommissionInfo().getCardCommissionList().get(0).getCommissionAmount(),
                                invoiceData.getCommissionInfo().getCardCommissionList().get(0).getCommissionCurrencyCode()));
                        views.singleCommissionHeader2.setVisibility(View.VISIBLE);
                    } else {
                        views.singleCommissionHeaderText2.setText(getResources().getString(R.string.inv_card_commission));
                        views.singleCommissionHeaderValue2.setText(getResources().getString(R.string.inv_no_commission));
                        views.singleCommissionHeader2.setVisibility(View.VISIBLE);
                    }
                } else {
                    views.singleCommissionHeaderText2.setText(getResources().getString(R.string.inv_card_commission));
                    views.singleCommissionHeaderValue2.setText(getResources().getString(R.string.inv_no_commission));
                    views.singleCommissionHeader2.setVisibility(View.VISIBLE);
                }
            } else if (invoiceData.getCommissionInfo().getAccountCommissionList() != null
                    && !invoiceData.getCommissionInfo().getAccountCommissionList().isEmpty()) {
                if (invoiceData.getCommissionInfo().getAccountCommissionList().get(0).getStopAmount().intValue() != 0
                        && (invoiceData.getCommissionInfo().getAccountCommissionList().get(0).getCommissionAmount().intValue() != 0
                        || invoiceData.getCommissionInfo().getAccountCommissionList().get(0).getCommissionRatio().intValue() != 0)) {
                    // Account table for the second source. Its checks, rows, sizing and popup
                    // handling repeat the first account branch, but write into the views ending in
                    // 2.
                    views.multiCommissionHeaderText2.setText(getResources().getString(R.string.inv_commission_text)
                            .replace("#PARAM1", invoiceData.getFirmItem().getNameText()));
                    views.multiCommissionHeader2.setVisibility(View.VISIBLE);
                    ArrayList<CommissionRow> list = new ArrayList<>();
                    CommissionRow headerRow = new CommissionRow();
                    headerRow.setValueText(getResources().getString(R.string.inv_commission_amount));
                    headerRow.setRangeText(getResources().getString(R.string.inv_payment_range));
                    headerRow.setRowType("H");
                    list.add(headerRow);
                    for (AccountCommissionListItem item : invoiceData.getCommissionInfo().getAccountCommissionList()) {
                        if (item.getStopAmount().intValue() == 0) {
                            break;
                        }
                        CommissionRow row = new CommissionRow();
                        row.setRowType("I");
                        row.setRangeText(new StringBuilder()
                                .append(VMMoreMenu.formatDecimal(item.getStartAmount())).append(" - ")
                                .append(VMMoreMenu.formatAmount(item.getStopAmount(), item.getCurrencyCode())).toString());
                        StringBuilder builder = new StringBuilder();
                        if (item.getCommissionAmount().intValue() != 0) {
                            builder.append(VMMoreMenu.formatAmount(item.getCommissionAmount(),
                                    item.getCommissionCurrencyCode()));
                        } else {
                            boolean hasMin;
                            if (item.getCommissionMinAmount().intValue() != 0) {
                                builder.append("Min ");
                                builder.append(VMMoreMenu.formatAmount(item.getCommissionMinAmount(),
                                        item.getCommissionCurrencyCode()));
                                builder.append(" ");
                                hasMin = true;
                            } else {
                                hasMin = false;
                            }
                            boolean hasMax;
                            if (item.getCommissionMaxAmount().intValue() != 0) {
                                if (hasMin) {
                                    builder.append("- ");
                                }
                                builder.append("Max ");
                                builder.append(VMMoreMenu.formatAmount(item.getCommissionMaxAmount(),
                                        item.getCommissionCurrencyCode()));
                                builder.append(" ");
                                hasMax = true;
                            } else {
                                hasMax = false;
                            }
                            if (hasMin || hasMax) {
                                builder.append(getResources().getString(R.string.inv_payment_ratio));
                            } else {
                                builder.append(getResources().getString(R.string.inv_paymnt_ratio));
                            }
                            builder.append(VMMoreMenu.formatDecimal(item.getCommissionRatio()));
                        }
                        row.setValueText(builder.toString());
                        list.add(row);
                    }
                    views.listView2.setAdapter(new CommissionListAdapter(this, list, false));
                    ViewGroup.LayoutParams layoutParams = views.listView2.getLayoutParams();
                    int height = 0;
                    for (int position = 0; position < views.listView2.getAdapter().getCount(); position++) {
                        int length = ((CommissionRow) views.listView2.getAdapter().getItem(position)).getDisplayText().trim().length();
                        height += length > 20 ? length / 20 * VMMoreMenu.dpToPx(this, 17)
                                : VMMoreMenu.dpToPx(this, 17);
                    }
                    layoutParams.height = height + VMMoreMenu.dpToPx(this, 20);
                    views.listView2.setLayoutParams(layoutParams);
                    // Same create-or-update handling of the shared popup as in the card branch
                    // above.
                    InvoicePopUpData currentPopUp = this.popUp;
                    if (currentPopUp == null) {
                        (this.popUp = new InvoicePopUpData()).setExplanation(views.cardCommissionHeaderText2.getText().toString());
                        this.popUp.setTitle(views.multiCommissionHeaderText2.getText().toString());
                        this.popUp.setItems(list);
                        ParamStore.put("INVOICE_PAYMENT_POPUP", this.popUp);
                    } else {
                        currentPopUp.updateExplanation(views.cardCommissionHeaderText2.getText().toString());
                        this.popUp.updateTitle(views.multiCommissionHeaderText2.getText().toString());
                        this.popUp.updateItems(list);
                        ParamStore.put("INVOICE_PAYMENT_POPUP", this.popUp);
                    }
                    views.listViewHeader2.setVisibility(View.VISIBLE);
                } else if (invoiceData.getCommissionInfo().getAccountCommissionList().get(0).getCommissionAmount().intValue() != 0) {
                    views.singleCommissionHeaderText2.setText(getResources().getString(R.string.inv_account_commission));
                    views.singleCommissionHeaderValue2.setText(VMMoreMenu.formatAmount(
                            invoiceData.getCommissionInfo().getAccountCommissionList().get(0).getCommissionAmount(),
                            invoiceData.getCommissionInfo().getAccountCommissionList().get(0).getCommissionCurrencyCode()));
                    views.singleCommissionHeader2.setVisibility(View.VISIBLE);
                } else {
                    views.singleCommissionHeaderText2.setText(getResources().getString(R.string.inv_account_commission));
                    views.singleCommissionHeaderValue2.setText(getResources().getString(R.string.inv_no_commission));
                    views.singleCommissionHeader2.setVisibility(View.VISIBLE);
                }
            } else {
                views.singleCommissionHeaderText2.setText(getResources().getString(R.string.inv_account_commission));
                views.singleCommissionHeaderValue2.setText(getResources().getString(R.string.inv_no_commission));
                views.singleCommissionHeader2.setVisibility(View.VISIBLE);
            }
        }
        // The buttons are enabled only when populateData reaches its end. The early return for
        // missing data skips this, and so does any exception thrown while the sections are filled.
        views.changeButton.setEnabled(true);
        views.confirmButton.setEnabled(true);
    }

    private void submitInvoice() {
        // Looks up response spec 287 from the registry and binds it, with this screen's code, to a
        // new request.
        ResponseSpec service = ResponseSpecRegistry.getSpec(287);
        ServiceClient request = new ServiceClient(service, getScreenCode());
        InvoicePaymentAndContractOperationsInput input = new InvoicePaymentAndContractOperationsInput();
        // "O" sends request type U, and every other operation type sends C. This mirrors the "O"
        // branch that reuses the stored contract start date further down.
        if ("O".equals(operationType)) {
            input.setRequestType("U");
        } else {
            input.setRequestType("C");
        }
        // Every field of the invoice payment item is filled with an empty string or
        // BigDecimal.ZERO. Only the contract item carries real data in this request.
        InvoicePaymentItem invoicePaymentItem = new InvoicePaymentItem();
        ContractItem contractItem = new ContractItem();
        invoicePaymentItem.setOperation1Code("");
        invoicePaymentItem.setOperation2Code("");
        invoicePaymentItem.setPaymentType("");
        invoicePaymentItem.setAccountNumber(BigDecimal.ZERO);
        invoicePaymentItem.setUnitNumber(BigDecimal.ZERO);
        invoicePaymentItem.setCardId("");
        invoicePaymentItem.setCardMaskedNumber("");
        invoicePaymentItem.setCardType("");
        invoicePaymentItem.setFirstNameText("");
        invoicePaymentItem.setLastNameText("");
        invoicePaymentItem.setFirstNameText("");
        invoicePaymentItem.setLastNameText("");
        invoicePaymentItem.setPaymentQuantity(BigDecimal.ZERO);
        invoicePaymentItem.setAmountConversionType("");
        invoicePaymentItem.setCommissionAccountNumber(BigDecimal.ZERO);
        invoicePaymentItem.setCommissionAmount(BigDecimal.ZERO);
        invoicePaymentItem.setCommissionCurrencyCode("");
        invoicePaymentItem.setCommissionLimitUsedAmount(BigDecimal.ZERO);
        invoicePaymentItem.setCommissionUnitNumber(BigDecimal.ZERO);
        invoicePaymentItem.setContractId("");
        invoicePaymentItem.setContractTypeSequenceNumber(BigDecimal.ZERO);
        invoicePaymentItem.setDiscountAmount(BigDecimal.ZERO);
        invoicePaymentItem.setFirmNumber(BigDecimal.ZERO);
        invoicePaymentItem.setInterestAmount(BigDecimal.ZERO);
        invoicePaymentItem.setInvoiceAmount(BigDecimal.ZERO);
        invoicePaymentItem.setInvoiceCurrencyCode("");
        invoicePaymentItem.setInvoiceSequenceNumber(BigDecimal.ZERO);
        invoicePaymentItem.setInvoiceText("");
        invoicePaymentItem.setInvoiceTypeSequenceNumber(BigDecimal.ZERO);
        invoicePaymentItem.setLimitUsedAmount(BigDecimal.ZERO);
        invoicePaymentItem.setNameText("");
        invoicePaymentItem.setPaymentAmount(BigDecimal.ZERO);
        invoicePaymentItem.setPaymentCurrencyCode("");
        invoicePaymentItem.setPriceInquiryId("");
        invoicePaymentItem.setTableflag("");
        invoicePaymentItem.setUniversalDetKeyText("");
        // Identifies the contract by firm number, contract id (from remoteActionLabel), invoice
        // type sequence and control type sequence, all taken from invoiceData.
        contractItem.setFirmNumber(invoiceData.firmItem.getFirmNumber());
        contractItem.setContractId(invoiceData.remoteActionLabel);
        contractItem.setInvoiceTypeSequenceNumber(invoiceData.typeItem.getInvoiceTypeSequenceNumber());
        contractItem.setContractTypeSequenceNumber(invoiceData.controlItem.getControlTypeSequenceNumber());
        // The active indicator is decoded from the same two-word block that populateData decodes.
        // Here the length is 176 - 175 = 1, so the indicator is the first decoded character. The
        // resource string must be at least 176 characters long, or substring throws
        // StringIndexOutOfBoundsException.
        int[] encoded = {-1876603145, 680321782};
        String resourceText = getResources().getString(2131757636);
        int decodedLength = resourceText.substring(0, 176).length() - 175;
        Object[] decoded = new Object[1];
        decodeString(encoded, decodedLength, decoded);
        contractItem.setActiveIndicator(((String) decoded[0]).intern());
        contractItem.setUnitNumber(BigDecimal.ZERO);
        // New contracts start today. The date is taken from serverDate by its characters 0..3,
        // 5..6 and 8..9, so a value shaped like YYYY-MM-DD becomes YYYYMMDD. serverDate must then
        // be at least ten characters long.
        if (!operationType.equals("O")) {
            StringBuilder sb = new StringBuilder();
            if (BaseBonusActivity.serverDate != null && !BaseBonusActivity.serverDate.isEmpty()) {
                sb.append(BaseBonusActivity.serverDate.substring(0, 4));
                sb.append(BaseBonusActivity.serverDate.substring(5, 7));
                sb.append(BaseBonusActivity.serverDate.substring(8, 10));
            } else {
                // The fallback uses the device clock. Calendar field 1 is YEAR, 2 is MONTH counted
                // from zero (hence the + 1), and 5 is DAY_OF_MONTH. Month and day are zero-padded,
                // so month index 2 with day 7 appends "03" and "07".
                sb.append(Calendar.getInstance().get(1));
                if (Calendar.getInstance().get(2) + 1 < 10) {
                    int i = counterA + 119;
                    counterB = i % 128;
                    int parity = i % 2;
                    sb.append(0);
                }
                sb.append(Calendar.getInstance().get(2) + 1);
                if (Calendar.getInstance().get(5) < 10) {
                    sb.append(0);
                }
                sb.append(Calendar.getInstance().get(5));
            }
            // The eight-digit string is parsed as a double and wrapped in a BigDecimal, so the
            // start date travels as that number.
            contractItem.setContStartDate(BigDecimal.valueOf(Double.valueOf(sb.toString()).doubleValue()));
        } else {
            // An update keeps the existing contract's start date, which requires paymentOperations
            // and its contract data to be non-null.
            contractItem.setContStartDate(invoiceData.paymentOperations.getContractData().getContStartDate());
        }
        contractItem.setContStopDate(BigDecimal.ZERO);
        contractItem.setContDeclDate(BigDecimal.ZERO);
        // Payment type M when createText equals the manual label, and O otherwise. This matches
        // the manual/automated display choice in populateData.
        if (getResources().getString(R.string.inv_py_manual).equals(invoiceData.createText)) {
            contractItem.setPaymentType("M");
        } else {
            contractItem.setPaymentType("O");
        }
        contractItem.setAutoPaymentLimit(BigDecimal.ZERO);
        contractItem.setAutoPaymentLimitCurrency("");
        // With a single payment source, the credit card priority is empty. With more than one
        // source, it is "H" when the first source is not a card. When the first source is a card,
        // it is a one-character decoded value, because 135 - 134 = 1. That resource string must
        // also be at least 135 characters long.
        if (invoiceData.providerCards != null) {
            if (!"C".equals(invoiceData.lifecycleCards.sourceType)) {
                contractItem.setCcPriority("H");
            } else {
                int[] priorityEncoded = {-1876603145, 680321782};
                int priorityLength = getResources().getString(2131757637).substring(0, 135).length() - 134;
                Object[] priorityDecoded = new Object[1];
                decodeString(priorityEncoded, priorityLength, priorityDecoded);
                contractItem.setCcPriority(((String) priorityDecoded[0]).intern());
            }
        } else {
            contractItem.setCcPriority("");
        }
        // Fixed flags and zeros for the remaining contract options, including an automatic-payment
        // limit of zero for every contract.
        contractItem.setPaymentCurrencyCodeFlag("H");
        contractItem.setPpPaymentFlag("H");
        contractItem.setPpPaymentRatio(BigDecimal.ZERO);
        contractItem.setPpAmount(BigDecimal.ZERO);
        contractItem.setPpAmountCurrencyCode("");
        // The name prefers partsCheck's name text when present, and otherwise falls back to
        // creationExtrasText.
        if (invoiceData.partsCheck != null) {
            contractItem.setNameText(invoiceData.partsCheck.getNameText());
        } else {
            contractItem.setNameText(invoiceData.creationExtrasText);
        }
        // Every card and account slot is pre-filled with "" or zero. The third-source logic below
        // depends on this: isEmpty and intValue are called on these fields and would throw on
        // null.
        contractItem.setUnitNumber1(BigDecimal.ZERO);
        contractItem.setAccountNumber1(BigDecimal.ZERO);
        contractItem.setCurrencyCode1("");
        contractItem.setUnitNumber2(BigDecimal.ZERO);
        contractItem.setAccountNumber2(BigDecimal.ZERO);
        contractItem.setCurrencyCode2("");
        contractItem.setUnitNumber3(BigDecimal.ZERO);
        contractItem.setAccountNumber3(BigDecimal.ZERO);
        contractItem.setCurrencyCode3("");
        contractItem.setBonusUseFlag1("");
        contractItem.setCreditCardMaskedNumber1("");
        contractItem.setCardId1("");
        contractItem.setCardType1("");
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
        // The nickname is sent as stored, even when empty. The dash shown on screen is for display
        // only.
        contractItem.setNickNameText(invoiceData.resultLabel);
        // The inclined-list flag chooses the source code and type: MF and M when set, and empty
        // strings otherwise.
        if (!fromInclined) {
            contractItem.setSourceCode("");
            contractItem.setSourceType("");
        } else {
            contractItem.setSourceCode("MF");
            contractItem.setSourceType("M");
        }
        // The collection tool's code takes precedence over invoiceData.menuAmount.
        if (invoiceData.collectionTool != null) {
            // The payment instrument comes from collectionTool when it is non-null.
            contractItem.setPaymentInstrument(invoiceData.collectionTool.getColTool());
        } else {
            contractItem.setPaymentInstrument(invoiceData.menuAmount);
        }
        // Payment sources fill card and account slots in order. A first card goes to card slot 1;
        // a second card then goes to card slot 2, and a second account goes to account slot 1. A
        // first account goes to account slot 1; a second card then goes to card slot 1, and a
        // second account goes to account slot 2. For example, an account plus a card fills account
        // slot 1 and card slot 1. lifecycleCards must be non-null.
        if ("C".equals(invoiceData.lifecycleCards.sourceType)) {
            contractItem.setCreditCardMaskedNumber1(invoiceData.lifecycleCards.card.getCardMaskedNumber());
            contractItem.setCardId1(invoiceData.lifecycleCards.card.getCardId());
            contractItem.setCardType1(invoiceData.lifecycleCards.card.getCardType());
            if (invoiceData.providerCards != null) {
                if ("C".equals(invoiceData.providerCards.sourceType)) {
                    int i = counterB + 47;
                    counterA = i % 128;
                    int parity = i % 2;
                    contractItem.setCreditCardMaskedNumber2(invoiceData.providerCards.card.getCardMaskedNumber());
                    contractItem.setCardId2(invoiceData.providerCards.card.getCardId());
                    contractItem.setCardType2(invoiceData.providerCards.card.getCardType());
                } else {
                    contractItem.setUnitNumber1(invoiceData.providerCards.account.getUnitNum());
                    contractItem.setAccountNumber1(invoiceData.providerCards.account.getAccountNum());
                    contractItem.setCurrencyCode1(invoiceData.providerCards.account.getCurrencyCode());
                }
            }
        } else {
            contractItem.setUnitNumber1(invoiceData.lifecycleCards.account.getUnitNum());
            contractItem.setAccountNumber1(invoiceData.lifecycleCards.account.getAccountNum());
            contractItem.setCurrencyCode1(invoiceData.lifecycleCards.account.getCurrencyCode());
            if (invoiceData.providerCards != null) {
                if ("C".equals(invoiceData.providerCards.sourceType)) {
                    int i = counterB + 79;
                    counterA = i % 128;
                    int parity = i % 2;
                    contractItem.setCreditCardMaskedNumber1(invoiceData.providerCards.card.getCardMaskedNumber());
                    contractItem.setCardId1(invoiceData.providerCards.card.getCardId());
                    contractItem.setCardType1(invoiceData.providerCards.card.getCardType());
                } else {
                    contractItem.setUnitNumber2(invoiceData.providerCards.account.getUnitNum());
                    contractItem.setAccountNumber2(invoiceData.providerCards.account.getAccountNum());
                    contractItem.setCurrencyCode2(invoiceData.providerCards.account.getCurrencyCode());
                }
            }
        }
        // A third source takes the next free slot. A card goes to card slot 1 when its masked
        // number is still empty, and otherwise to card slot 2. An account goes to the first
        // account slot whose number truncates to 0: slot 1, then 2, then 3.
        if (invoiceData.backPressedCards != null) {
            if ("C".equals(invoiceData.backPressedCards.sourceType)) {
                int i = counterA + 111;
                counterB = i % 128;
                if (i % 2 == 0) {
                    boolean empty = contractItem.getCreditCardMaskedNumber1().isEmpty();
                    ((InvoiceContractConfirmActivity) null).baseHashCode();
                    if (empty) {
                        contractItem.setCreditCardMaskedNumber1(invoiceData.backPressedCards.card.getCardMaskedNumber());
                        contractItem.setCardId1(invoiceData.backPressedCards.card.getCardId());
                        contractItem.setCardType1(invoiceData.backPressedCards.card.getCardType());
                    } else {
                        contractItem.setCreditCardMaskedNumber2(invoiceData.backPressedCards.card.getCardMaskedNumber());
                        contractItem.setCardId2(invoiceData.backPressedCards.card.getCardId());
                        contractItem.setCardType2(invoiceData.backPressedCards.card.getCardType());
                    }
                } else if (contractItem.getCreditCardMaskedNumber1().isEmpty()) {
                    contractItem.setCreditCardMaskedNumber1(invoiceData.backPressedCards.card.getCardMaskedNumber());
                    contractItem.setCardId1(invoiceData.backPressedCards.card.getCardId());
                    contractItem.setCardType1(invoiceData.backPressedCards.card.getCardType());
                } else {
                    contractItem.setCreditCardMaskedNumber2(invoiceData.backPressedCards.card.getCardMaskedNumber());
                    contractItem.setCardId2(invoiceData.backPressedCards.card.getCardId());
                    contractItem.setCardType2(invoiceData.backPressedCards.card.getCardType());
                }
            } else if (contractItem.getAccountNumber1().intValue() == 0) {
                contractItem.setUnitNumber1(invoiceData.backPressedCards.account.getUnitNum());
                contractItem.setAccountNumber1(invoiceData.backPressedCards.account.getAccountNum());
                contractItem.setCurrencyCode1(invoiceData.backPressedCards.account.getCurrencyCode());
            } else if (contractItem.getAccountNumber2().intValue() == 0) {
                contractItem.setUnitNumber2(invoiceData.backPressedCards.account.getUnitNum());
                contractItem.setAccountNumber2(invoiceData.backPressedCards.account.getAccountNum());
                contractItem.setCurrencyCode2(invoiceData.backPressedCards.account.getCurrencyCode());
            } else {
                contractItem.setUnitNumber3(invoiceData.backPressedCards.account.getUnitNum());
                contractItem.setAccountNumber3(invoiceData.backPressedCards.account.getAccountNum());
                contractItem.setCurrencyCode3(invoiceData.backPressedCards.account.getCurrencyCode());
            }
        }
        // Nests the data in two layers: the payment and contract items go into the input, and the
        // input goes into a header wrapper, which is what the request sends.
        input.setInvoicePaymentData(invoicePaymentItem);
        input.setContractData(contractItem);
        InvoicePaymentAndContractOperationsWithHeaderInput headerInput = new InvoicePaymentAndContractOperationsWithHeaderInput();
        headerInput.setRequestData(input);
        // The anonymous listener closes over this activity and reads its state through the static
        // accessors. Loading is shown when the request starts and hidden again on every outcome:
        // after the response, after an error, or on cancel.
        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoiceContractConfirmActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // Only a header output whose response header has return code "1" moves on to the
                // result screen. Any other response only hides the loading indicator and shows
                // nothing.
                if (baseOutputBean instanceof InvoicePaymentAndContractOperationsWithHeaderOutput) {
                    HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                        InvoicePaymentAndContractOperationsOutput responseData = ((InvoicePaymentAndContractOperationsWithHeaderOutput) baseOutputBean)
                                .getResponseData();
                        // The firm is recorded in history with "S" only when the contract data
                        // also returns code "1". The response is stored under
                        // INVOICE_PAYMENT_RESULT and the result screen opens either way.
                        if (responseData != null && responseData.getContractData() != null
                                && responseData.getContractData().getReturnCode() != null
                                && "1".equals(responseData.getContractData().getReturnCode())) {
                            BonusApplication.saveInvoiceFirmHistory(InvoiceContractConfirmActivity.invoiceDataOf(InvoiceContractConfirmActivity.this).firmItem
                                    .getFirmNumber(), "S");
                        }
                        ParamStore.put("INVOICE_PAYMENT_RESULT", responseData);
                        Intent intent = new Intent(InvoiceContractConfirmActivity.this,
                                InvoiceContractResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromInclined",
                                InvoiceContractConfirmActivity.fromInclinedOf(InvoiceContractConfirmActivity.this));
                        bundle.putString("invoice_contract_confirm_type",
                                InvoiceContractConfirmActivity.operationTypeOf(InvoiceContractConfirmActivity.this));
                        intent.putExtras(bundle);
                        // 268468224 is FLAG_ACTIVITY_NEW_TASK combined with
                        // FLAG_ACTIVITY_CLEAR_TASK. The result screen therefore starts a fresh
                        // task, and the activities before it, this one included, leave the back
                        // stack.
                        intent.setFlags(268468224);
                        InvoiceContractConfirmActivity.this.startActivityForResult(intent, 807);
                    }
                }
                InvoiceContractConfirmActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // Shows the service error, hides the loading indicator, and then lets
                // resetFlagOnError set loadOnResume from the counter parity.
                InvoiceContractConfirmActivity.this.showError(errorOutput, false);
                InvoiceContractConfirmActivity.this.hideLoading();
                InvoiceContractConfirmActivity.resetFlagOnError(InvoiceContractConfirmActivity.this);
            }

            @Override
            public final void onCanceled() {
                InvoiceContractConfirmActivity.this.hideLoading();
            }
        };
        // The request runs with the header wrapper, and all further work happens in the listener
        // callbacks above.
        request.execute(headerInput);
    }

    /**
     * Request 803 comes from the interest popup, and only RESULT_OK submits the contract; any
     * other result leaves the user on this screen. Request 804 passes its result code up and
     * finishes this screen. All other request codes, including 807 for the result screen, do
     * nothing beyond the base call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 803) {
            if (requestCode == 804) {
                int i = counterB + 111;
                counterA = i % 128;
                int parity = i % 2;
                setResult(resultCode);
                finish();
            }
        } else {
            int i = counterA + 93;
            counterB = i % 128;
            int parity = i % 2;
            if (resultCode == Activity.RESULT_OK) {
                submitInvoice();
                int i2 = counterB + 37;
                counterA = i2 % 128;
                if (i2 % 2 != 0) {
                    int trap = 60 / 0;
                    return;
                }
                return;
            }
        }
        int i3 = counterA + 53;
        counterB = i3 % 128;
        int parity3 = i3 % 2;
    }

    // Decodes an encoded string with the block cipher keyed by keyTable.
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // Each two-word block unpacks into four 16-bit chars. It then runs through sixteen rounds
        // with the keys reversed, a final swap, and mixing with keys 16 and 17, before being
        // written back as four chars. The output keeps only the first length chars, so length may
        // be at most twice the array length; for example, two words give four chars and a length
        // of 1 keeps the first.
        String s;
        // DecoderState.index, left and right are shared static fields, so the whole decode runs
        // under DecoderState.lock. Two calls interleaving would overwrite each other's halves and
        // position.
        synchronized (DecoderState.lock) {
            char[] block = new char[4];
            // The input is read two words at a time, and the loop reads index + 1, so the array
            // length must be even.
            char[] chars = new char[encoded.length << 1];
            int[] keys = keyTable.clone();
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                block[0] = (char) (encoded[DecoderState.index] >> 16);
                block[1] = (char) encoded[DecoderState.index];
                block[2] = (char) (encoded[DecoderState.index + 1] >> 16);
                block[3] = (char) encoded[DecoderState.index + 1];
                // Chars are unsigned 16-bit values, so shifting the high char back up and adding
                // the low char rebuilds exactly the original 32-bit word.
                DecoderState.left = (block[0] << 16) + block[1];
                DecoderState.right = (block[2] << 16) + block[3];
                // The clone is reversed before each block and restored after it, so every block
                // runs with keys 15..0 in reversed order. Without the second reversal, the next
                // block would run forward.
                DecoderState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with the round key, feeds it through
                    // DecoderState.round, XORs the result into the right half, and then swaps the
                    // two halves.
                    DecoderState.right = DecoderState.round(DecoderState.left ^= keys[round])
                            ^ DecoderState.right;
                    int swap = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = swap;
                }
                // Undoes the swap from the last round. The right half is then assigned again on
                // the next line, mixed with key 16, while the left half is mixed with key 17.
                int last = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = last;
                DecoderState.right = last ^ keys[16];
                DecoderState.left ^= keys[17];
                block[0] = (char) (DecoderState.left >>> 16);
                block[1] = (char) DecoderState.left;
                block[2] = (char) (DecoderState.right >>> 16);
                block[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(keys);
                chars[DecoderState.index << 1] = block[0];
                chars[(DecoderState.index << 1) + 1] = block[1];
                chars[(DecoderState.index << 1) + 2] = block[2];
                chars[(DecoderState.index << 1) + 3] = block[3];
                // Advances by one block (two words), which fills the next four slots of chars.
                DecoderState.index += 2;
            }
            // Taking only the first length chars drops the rest of the final block.
            s = new String(chars, 0, length);
        }
        result[0] = s;
    }

    /**
     * Static bridge that lets the confirm listener start the private submitInvoice on the given
     * activity.
     */
    static void callSubmitInvoice(InvoiceContractConfirmActivity activity) {
        int i = counterB + 87;
        counterA = i % 128;
        int parity = i % 2;
        activity.submitInvoice();
        int i2 = counterA + 67;
        counterB = i2 % 128;
        int parity2 = i2 % 2;
    }

    /**
     * Static accessor for the private operationType, used by the click listeners and the service
     * callback.
     */
    static String operationTypeOf(InvoiceContractConfirmActivity activity) {
        int i = counterA + 113;
        counterB = i % 128;
        int parity = i % 2;
        String operationType = activity.operationType;
        int i2 = counterA + 25;
        counterB = i2 % 128;
        int parity2 = i2 % 2;
        return operationType;
    }

    /**
     * Static accessor for fromInclined, which the success callback forwards to the result screen.
     */
    static boolean fromInclinedOf(InvoiceContractConfirmActivity activity) {
        int i = counterA + 71;
        counterB = i % 128;
        int parity = i % 2;
        boolean fromInclined = activity.fromInclined;
        int i2 = counterA + 61;
        counterB = i2 % 128;
        int parity2 = i2 % 2;
        return fromInclined;
    }

    /**
     * Returns the activity's popUp field, which the confirm listener uses to choose between the
     * popup and a direct submit.
     */
    static InvoicePopUpData popUpOf(InvoiceContractConfirmActivity activity) {
        int i = counterB + 91;
        counterA = i % 128;
        boolean odd = i % 2 != 0;
        InvoicePopUpData popUp = activity.popUp;
        if (odd) {
            ((InvoiceContractConfirmActivity) null).baseHashCode();
        }
        int i2 = counterA + 45;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            ((InvoiceContractConfirmActivity) null).baseHashCode();
            return popUp;
        }
        return popUp;
    }

    /**
     * Static accessor for invoiceData, which the success callback uses to reach the firm number.
     */
    static AddressModel invoiceDataOf(InvoiceContractConfirmActivity activity) {
        int i = counterB + 33;
        counterA = i % 128;
        int parity = i % 2;
        AddressModel invoiceData = activity.invoiceData;
        int i2 = counterA + 75;
        counterB = i2 % 128;
        int parity2 = i2 % 2;
        return invoiceData;
    }

    /**
     * Handles the change button. When clicks are allowed and a session exists, it finishes the
     * screen first and only then sends the cancel analytics event. That way a tracking failure
     * cannot keep the screen open.
     */
    final class CancelClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(View view) {
            // Callback.onClick(view) opens the bracket here, and the finally block closes it with
            // Callback.onClick(), so the closing call runs even if the handler throws.
            Callback.onClick(view);
            try {
                if (InvoiceContractConfirmActivity.this.isClickAllowed() && BonusApplication.getUserSession() != null) {
                    InvoiceContractConfirmActivity.this.finish();
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        // The event name is the same for both operation types; only
                        // OM.ButtonAction differs, with an instruction-cancel value for "O" and an
                        // invoice-cancel value otherwise.
                        if ("O".equals(InvoiceContractConfirmActivity.operationTypeOf(InvoiceContractConfirmActivity.this))) {
                            hashMap.put("OM.ButtonAction", "FaturaOdemeleriTalimatVerOnayVazgec");
                            VisilabsBridge.getInstance(InvoiceContractConfirmActivity.this)
                                    .sendEvent("mobile_FaturaOdemeleriTalimatVerOnay", hashMap);
                        } else {
                            hashMap.put("OM.ButtonAction", "FaturaOdemeleriFaturaOnayVazgec");
                            VisilabsBridge.getInstance(InvoiceContractConfirmActivity.this)
                                    .sendEvent("mobile_FaturaOdemeleriTalimatVerOnay", hashMap);
                        }
                    } catch (Exception ex) {
                        ex.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Handles the confirm button. A built popup means commission or interest terms were shown, so
     * the user must accept them in InvoiceCardInterestPopUpActivity first. That screen's RESULT_OK
     * comes back as request 803 and submits. With no popup, the contract is submitted right away.
     * The analytics event is sent in both cases.
     */
    final class ConfirmClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (InvoiceContractConfirmActivity.this.isClickAllowed() && BonusApplication.getUserSession() != null) {
                    if (InvoiceContractConfirmActivity.popUpOf(InvoiceContractConfirmActivity.this) != null) {
                        // Stores this screen's popup again under INVOICE_PAYMENT_POPUP right
                        // before opening the popup screen. The key then matches this.popUp even if
                        // another screen has written to it since populateData.
                        ParamStore.put("INVOICE_PAYMENT_POPUP",
                                InvoiceContractConfirmActivity.popUpOf(InvoiceContractConfirmActivity.this));
                        Intent intent = new Intent(InvoiceContractConfirmActivity.this,
                                InvoiceCardInterestPopUpActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("invoice_contract_confirm_type",
                                InvoiceContractConfirmActivity.operationTypeOf(InvoiceContractConfirmActivity.this));
                        intent.putExtras(bundle);
                        // 603979776 is FLAG_ACTIVITY_CLEAR_TOP combined with
                        // FLAG_ACTIVITY_SINGLE_TOP, so an existing popup instance in the task is
                        // reused and the activities above it are cleared.
                        intent.setFlags(603979776);
                        InvoiceContractConfirmActivity.this.startActivityForResult(intent, 803);
                    } else {
                        InvoiceContractConfirmActivity.callSubmitInvoice(InvoiceContractConfirmActivity.this);
                    }
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        // As with cancel, the event name stays the same and OM.ButtonAction tells
                        // instruction confirms ("O") apart from invoice confirms.
                        if ("O".equals(InvoiceContractConfirmActivity.operationTypeOf(InvoiceContractConfirmActivity.this))) {
                            hashMap.put("OM.ButtonAction", "FaturaOdemeleriTalimatVerOnayOnayla");
                            VisilabsBridge.getInstance(InvoiceContractConfirmActivity.this)
                                    .sendEvent("mobile_FaturaOdemeleriTalimatVerOnay", hashMap);
                        } else {
                            hashMap.put("OM.ButtonAction", "FaturaOdemeleriFaturaOnayOnayla");
                            VisilabsBridge.getInstance(InvoiceContractConfirmActivity.this)
                                    .sendEvent("mobile_FaturaOdemeleriTalimatVerOnay", hashMap);
                        }
                    } catch (Exception ex) {
                        ex.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Holds the bound views of the screen. bindViews fills every field, the first card or account
     * source writes to the unsuffixed fields, and the second source writes to the fields ending in
     * 2.
     */
    static final class ConfirmViews
    {
        GBButton changeButton;
        GBButton confirmButton;
        ScrollView scrollView;
        TextView explanationText;
        LinearLayout firmDataHeader;
        TextView firmDataHeaderText;
        TextView firmDataHeaderValue;
        LinearLayout invoiceTypeDataHeader;
        TextView invoiceTypeDataHeaderText;
        TextView invoiceTypeDataHeaderValue;
        LinearLayout controlTypeDataHeader;
        TextView controlTypeDataHeaderText;
        TextView controlTypeDataHeaderValue;
        LinearLayout controlPart1DataHeader;
        TextView controlPart1DataHeaderText;
        TextView controlPart1DataHeaderValue;
        LinearLayout controlPart2DataHeader;
        TextView controlPart2DataHeaderText;
        TextView controlPart2DataHeaderValue;
        LinearLayout controlPart3DataHeader;
        TextView controlPart3DataHeaderText;
        TextView controlPart3DataHeaderValue;
        LinearLayout controlPart4DataHeader;
        TextView controlPart4DataHeaderText;
        TextView controlPart4DataHeaderValue;
        LinearLayout controlPart5DataHeader;
        TextView controlPart5DataHeaderText;
        TextView controlPart5DataHeaderValue;
        LinearLayout customerNameDataHeader;
        TextView customerNameDataHeaderText;
        TextView customerNameDataHeaderValue;
        LinearLayout payment1DataHeader;
        TextView payment1DataHeaderText;
        TextView payment1DataHeaderValue;
        LinearLayout payment2DataHeader;
        TextView payment2DataHeaderText;
        TextView payment2DataHeaderValue;
        LinearLayout payment3DataHeader;
        TextView payment3DataHeaderText;
        TextView payment3DataHeaderValue;
        LinearLayout invPaymentTypeHeader;
        TextView invPaymentTypeHeaderText;
        TextView invPaymentTypeHeaderValue;
        LinearLayout invNicknameHeader;
        TextView invNicknameHeaderText;
        TextView invNicknameHeaderValue;
        LinearLayout singleCommissionHeader;
        TextView singleCommissionHeaderText;
        TextView singleCommissionHeaderValue;
        LinearLayout multiCommissionHeader;
        TextView multiCommissionHeaderText;
        LinearLayout listViewHeader;
        ListView listView;
        LinearLayout cardCommissionHeader;
        TextView cardCommissionHeaderText;
        LinearLayout singleCommissionHeader2;
        TextView singleCommissionHeaderText2;
        TextView singleCommissionHeaderValue2;
        LinearLayout multiCommissionHeader2;
        TextView multiCommissionHeaderText2;
        LinearLayout listViewHeader2;
        ListView listView2;
        LinearLayout cardCommissionHeader2;
        TextView cardCommissionHeaderText2;
    }

    /**
     * Returns the hashCode inherited from the superclass.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
