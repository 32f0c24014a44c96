/*
 * Shows a read-only summary of a saved invoice contract or an automatic payment instruction and,
 * after a second confirmation, sends a delete request for it. onCreate reads the record that an
 * earlier screen left in ParamStore under INVOICE_CONTRACT_DATA, fills the ViewHolder rows from
 * it, and calls finish when no record is found. The confirm button opens a GTDialog whose listener
 * is handed the ConfirmClickListener. A RESULT_OK for request code 803 then runs submitDelete,
 * which sends a request of type "D" and, on return code "1", stores the response and opens
 * InvoiceContractResultActivity. The savedContract flag, set from the launch extra or from
 * restored state, chooses the header title, the dialog text and the confirm type passed to the
 * result screen.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.invoice.ContractItem;
import com.solrotro.bonusapp.data.input.invoice.InvoicePaymentAndContractOperationsInput;
import com.solrotro.bonusapp.data.input.invoice.InvoicePaymentAndContractOperationsWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoicePaymentItem;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

import java.math.BigDecimal;
import java.util.HashMap;

import agent.Callback;
import o.AddressModel;
import common.InvoicePopUpData;
import o.InvoiceDeleteDialogListener;
import core.ServiceClient;
import common.VisilabsBridge;
import o.FontUtils;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

public class InvoiceContractDeleteConfirmActivity extends BaseBonusActivity {
    /**
     * Record shown and deleted. onCreate reads it from ParamStore, which overwrites any value
     * restored from saved state. The confirm dialog text and submitDelete both read its firmItem,
     * typeItem and controlItem directly.
     */
    private AddressModel confirmData;
    private InvoicePopUpData popUpData = null;
    /**
     * True when this screen deletes a saved contract (launch type "S"); false means an automatic
     * payment instruction. It picks the header title, the dialog wording, and whether the result
     * screen receives "DS" or "DT".
     */
    private boolean savedContract = false;
    /**
     * Holds every view looked up once in onCreate, so later code reads the fields instead of
     * repeating findViewById.
     */
    private ViewHolder views;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the three fields under the same keys onCreate reads back. putSerializable only
        // compiles because AddressModel and InvoicePopUpData are Serializable types, so they must
        // stay that way.
        super.onSaveInstanceState(outState);
        outState.putSerializable("confirmData", this.confirmData);
        outState.putSerializable("popUpData", this.popUpData);
        outState.putBoolean("isSavedContract", this.savedContract);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        this.requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        configureHeader(action -> action.setMode(4));
        LayoutInflater inflater = LayoutInflater.from(this);
        // The layout is inflated without a parent and passed to setContentLayout. Every
        // findViewById below depends on this having run first.
        setContentLayout(inflater.inflate(R.layout.activity_invoice_contract_edit_confirm, null));
        // Restored values are applied first. The launch extra below can only switch savedContract
        // to true, never back to false. A restored true therefore survives even when the extra is
        // missing.
        if (savedInstanceState != null) {
            this.confirmData = (AddressModel) savedInstanceState.getSerializable("confirmData");
            this.popUpData = (InvoicePopUpData) savedInstanceState.getSerializable("popUpData");
            this.savedContract = savedInstanceState.getBoolean("isSavedContract");
        }
        // A missing type becomes an empty string and is then trimmed. For example, " S " still
        // counts as a saved contract, while null, "" or any other value leaves the flag as it was.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String tempType = extras.getString("invoice_contract_confirm_type");
            if (tempType == null) {
                tempType = "";
            }
            String tempType2 = tempType.trim();
            // "S" marks a saved contract; anything else is an automatic payment instruction
            if ("S".equals(tempType2)) {
                this.savedContract = true;
            }
        }
        // The title is chosen after both restore and extras have had their say, so it reflects the
        // final value of savedContract.
        if (this.savedContract) {
            setHeaderTitle(getString(R.string.inv_saved_delete_confirm));
        } else {
            setHeaderTitle(getString(R.string.inv_auto_delete_confirm));
        }
        this.views = new ViewHolder();
        this.popUpData = null;
        // Starts true here and is cleared again by onContentReady or by a failed delete request.
        this.loadOnResume = true;
        // Each lookup must run after setContentLayout. An id missing from the layout would leave a
        // null in the holder, which the setTypeface calls below would then dereference.
        this.views.scrollView = (ScrollView) findViewById(R.id.activity_invoice_payment_confirm_scroll_view);
        this.views.explanationText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_explanation_text);
        this.views.firmDataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_firm_data_header);
        this.views.firmDataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_firm_data_header_text);
        this.views.firmDataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_firm_data_header_value);
        this.views.invoiceTypeDataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_invoice_type_data_header);
        this.views.invoiceTypeDataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_invoice_type_data_header_text);
        this.views.invoiceTypeDataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_invoice_type_data_header_value);
        this.views.controlTypeDataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_type_data_header);
        this.views.controlTypeDataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_type_data_header_text);
        this.views.controlTypeDataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_type_data_header_value);
        this.views.controlPart1DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_1_data_header);
        this.views.controlPart1DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_1_data_header_text);
        this.views.controlPart1DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_1_data_header_value);
        this.views.controlPart2DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_2_data_header);
        this.views.controlPart2DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_2_data_header_text);
        this.views.controlPart2DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_2_data_header_value);
        this.views.controlPart3DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_3_data_header);
        this.views.controlPart3DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_3_data_header_text);
        this.views.controlPart3DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_3_data_header_value);
        this.views.controlPart4DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_4_data_header);
        this.views.controlPart4DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_4_data_header_text);
        this.views.controlPart4DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_4_data_header_value);
        this.views.controlPart5DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_control_part_5_data_header);
        this.views.controlPart5DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_5_data_header_text);
        this.views.controlPart5DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_control_part_5_data_header_value);
        this.views.customerNameDataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_customer_name_data_header);
        this.views.customerNameDataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_customer_name_data_header_text);
        this.views.customerNameDataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_customer_name_data_header_value);
        this.views.payment1DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_payment1_data_header);
        this.views.payment1DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment1_data_header_text);
        this.views.payment1DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment1_data_header_value);
        this.views.payment2DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_payment2_data_header);
        this.views.payment2DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment2_data_header_text);
        this.views.payment2DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment2_data_header_value);
        this.views.payment3DataHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_payment3_data_header);
        this.views.payment3DataHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment3_data_header_text);
        this.views.payment3DataHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_payment3_data_header_value);
        this.views.invPaymentTypeHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_type_header);
        this.views.invPaymentTypeHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_type_header_text);
        this.views.invPaymentTypeHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_type_header_value);
        this.views.invPaymentTypeAmountHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_type_amount_header);
        this.views.invPaymentTypeAmountHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_type_amount_header_text);
        this.views.invPaymentTypeAmountHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_type_amount_header_value);
        this.views.invNicknameHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_inv_nickname_header);
        this.views.invNicknameHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_nickname_header_text);
        this.views.invNicknameHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_nickname_header_value);
        this.views.invPaymentChoiceHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_choice_header);
        this.views.invPaymentChoiceHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_choice_header_text);
        this.views.invPaymentChoiceHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_inv_payment_choice_header_value);
        this.views.singleCommissionHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header);
        this.views.singleCommissionHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header_text);
        this.views.singleCommissionHeaderValue = (TextView) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header_value);
        this.views.multiCommissionHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_multi_commission_header);
        this.views.multiCommissionHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_multi_commission_header_text);
        this.views.listViewHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_list_view_header);
        this.views.listView = (ListView) findViewById(R.id.activity_invoice_payment_confirm_list_view);
        this.views.cardCommissionHeader = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_card_commission_header);
        this.views.cardCommissionHeaderText = (TextView) findViewById(R.id.activity_invoice_payment_confirm_card_commission_header_text);
        this.views.singleCommissionHeader2 = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header_2);
        this.views.singleCommissionHeaderText2 = (TextView) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header_text_2);
        this.views.singleCommissionHeaderValue2 = (TextView) findViewById(R.id.activity_invoice_payment_confirm_single_commission_header_value_2);
        this.views.multiCommissionHeader2 = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_multi_commission_header_2);
        this.views.multiCommissionHeaderText2 = (TextView) findViewById(R.id.activity_invoice_payment_confirm_multi_commission_header_text_2);
        this.views.listViewHeader2 = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_list_view_header_2);
        this.views.listView2 = (ListView) findViewById(R.id.activity_invoice_payment_confirm_list_view_2);
        this.views.cardCommissionHeader2 = (LinearLayout) findViewById(R.id.activity_invoice_payment_confirm_card_commission_header_2);
        this.views.cardCommissionHeaderText2 = (TextView) findViewById(R.id.activity_invoice_payment_confirm_card_commission_header_text_2);
        this.views.changeButton = (GBButton) findViewById(R.id.activity_invoice_payment_change_button);
        this.views.confirmButton = (GBButton) findViewById(R.id.activity_invoice_payment_confirm_button);
        // Label views get the bold face and most value views the light face. The three payment
        // value views instead use the regular face, as do the explanation text and the card
        // commission texts. Every call passes the application context to FontUtils.loadTypeface.
        this.views.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.firmDataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.firmDataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.invoiceTypeDataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.invoiceTypeDataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.controlTypeDataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.controlTypeDataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.controlPart1DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.controlPart1DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.controlPart2DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.controlPart2DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.controlPart3DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.controlPart3DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.controlPart4DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.controlPart4DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.controlPart5DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.controlPart5DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.customerNameDataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.customerNameDataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.payment1DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.payment1DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.payment2DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.payment2DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.payment3DataHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.payment3DataHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.invPaymentTypeHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.invPaymentTypeHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.invPaymentChoiceHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.invPaymentChoiceHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.invPaymentTypeAmountHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.invPaymentTypeAmountHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.invNicknameHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.invNicknameHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.singleCommissionHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.singleCommissionHeaderValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.multiCommissionHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.cardCommissionHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.singleCommissionHeaderText2.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.singleCommissionHeaderValue2.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.multiCommissionHeaderText2.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.cardCommissionHeaderText2.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        // Both buttons are wired before their enabled state is set in the data branch further
        // down.
        this.views.changeButton.setOnClickListener(new CancelClickListener());
        this.views.confirmButton.setOnClickListener(new ConfirmClickListener());
        // The three payment rows are hidden here, and nothing later in this screen makes them
        // visible again.
        this.views.payment1DataHeader.setVisibility(View.GONE);
        this.views.payment2DataHeader.setVisibility(View.GONE);
        this.views.payment3DataHeader.setVisibility(View.GONE);
        // The key must match what the previous screen put into ParamStore. A null result takes the
        // else branch below, which calls finish.
        this.confirmData = (AddressModel) ParamStore.get("INVOICE_CONTRACT_DATA");
        // The change button is relabelled with the cancel string, because on this screen it only
        // closes the activity.
        this.views.changeButton.setText(getResources().getString(R.string.cancel));
        if (this.confirmData != null) {
            // firmItem, typeItem and controlItem are read without checks, so any non-null record
            // reaching this screen must carry all three.
            this.views.firmDataHeaderValue.setText(this.confirmData.firmItem.getNameText());
            this.views.invoiceTypeDataHeaderValue.setText(this.confirmData.typeItem.getInvoiceTypeNameText());
            this.views.controlTypeDataHeaderValue.setText(this.confirmData.controlItem.getControlTypeNameText());
            // Control part rows form a chain: row n is shown only if rows 1 to n−1 were shown and
            // its own text is non-empty. For example, with viewTreeText and contentText set but
            // detailLabel empty, rows 1 and 2 appear and rows 3 to 5 keep their layout visibility,
            // even if titleText is set.
            if (this.confirmData.viewTreeText != null && !this.confirmData.viewTreeText.isEmpty()) {
                this.views.controlPart1DataHeader.setVisibility(View.VISIBLE);
                this.views.controlPart1DataHeaderValue.setText(this.confirmData.viewTreeText);
                // A row's label comes from partsList entry n−1 only when the list has more than
                // n−1 entries. With a one-entry list, row 2 still shows its value but keeps the
                // label defined in the layout.
                if (this.confirmData.partsList.getControlPartsList() != null && !this.confirmData.partsList.getControlPartsList().isEmpty()) {
                    this.views.controlPart1DataHeaderText.setText(this.confirmData.partsList.getControlPartsList().get(0).getControlPartNameText());
                }
                if (this.confirmData.contentText != null && !this.confirmData.contentText.isEmpty()) {
                    this.views.controlPart2DataHeader.setVisibility(View.VISIBLE);
                    this.views.controlPart2DataHeaderValue.setText(this.confirmData.contentText);
                    if (this.confirmData.partsList.getControlPartsList() != null && this.confirmData.partsList.getControlPartsList().size() > 1) {
                        this.views.controlPart2DataHeaderText.setText(this.confirmData.partsList.getControlPartsList().get(1).getControlPartNameText());
                    }
                    if (this.confirmData.detailLabel != null && !this.confirmData.detailLabel.isEmpty()) {
                        this.views.controlPart3DataHeader.setVisibility(View.VISIBLE);
                        this.views.controlPart3DataHeaderValue.setText(this.confirmData.detailLabel);
                        if (this.confirmData.partsList.getControlPartsList() != null && this.confirmData.partsList.getControlPartsList().size() > 2) {
                            this.views.controlPart3DataHeaderText.setText(this.confirmData.partsList.getControlPartsList().get(2).getControlPartNameText());
                        }
                        if (this.confirmData.titleText != null && !this.confirmData.titleText.isEmpty()) {
                            this.views.controlPart4DataHeader.setVisibility(View.VISIBLE);
                            this.views.controlPart4DataHeaderValue.setText(this.confirmData.titleText);
                            if (this.confirmData.partsList.getControlPartsList() != null && this.confirmData.partsList.getControlPartsList().size() > 3) {
                                this.views.controlPart4DataHeaderText.setText(this.confirmData.partsList.getControlPartsList().get(3).getControlPartNameText());
                            }
                            if (this.confirmData.fullyDrawnText != null && !this.confirmData.fullyDrawnText.isEmpty()) {
                                this.views.controlPart5DataHeader.setVisibility(View.VISIBLE);
                                this.views.controlPart5DataHeaderValue.setText(this.confirmData.fullyDrawnText);
                                if (this.confirmData.partsList.getControlPartsList() != null && this.confirmData.partsList.getControlPartsList().size() > 4) {
                                    this.views.controlPart5DataHeaderText.setText(this.confirmData.partsList.getControlPartsList().get(4).getControlPartNameText());
                                }
                            }
                        }
                    }
                }
            }
            // creationExtrasText feeds two rows: it appears as-is in the payment type row, and
            // again after VMMoreMenu.formatName in the customer name row.
            this.views.invPaymentTypeHeader.setVisibility(View.VISIBLE);
            this.views.invPaymentTypeHeaderValue.setText(this.confirmData.creationExtrasText);
            this.views.customerNameDataHeader.setVisibility(View.VISIBLE);
            this.views.customerNameDataHeaderValue.setText(VMMoreMenu.formatName(this.confirmData.creationExtrasText));
            this.views.invNicknameHeader.setVisibility(View.VISIBLE);
            // A null or empty nickname is shown as "-" rather than leaving the value blank.
            if (this.confirmData.resultLabel != null && !this.confirmData.resultLabel.isEmpty()) {
                this.views.invNicknameHeaderValue.setText(this.confirmData.resultLabel);
            } else {
                this.views.invNicknameHeaderValue.setText("-");
            }
            // Buttons are enabled only on this path, where a record exists for the confirm flow to
            // use.
            this.views.changeButton.setEnabled(true);
            this.views.confirmButton.setEnabled(true);
        } else {
            // finish only schedules the close, so the load event below is still sent for a screen
            // that never shows a record.
            finish();
        }
        // Reports a load event through VisilabsBridge with an empty variable map. Any exception is
        // caught and dropped, so a failure there cannot stop the screen from opening.
        try {
            HashMap<String, String> myvariables = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriTalimatSilOnay", myvariables);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    /**
     * Handles the confirm button by asking for a second confirmation instead of deleting at once.
     * The public activity field exposes the enclosing activity to the InvoiceDeleteDialogListener
     * this listener is handed to.
     */
    public final class ConfirmClickListener implements View.OnClickListener {
        public final InvoiceContractDeleteConfirmActivity activity = InvoiceContractDeleteConfirmActivity.this;

        private ConfirmClickListener() {
        }

        @Override
        public final void onClick(View v) {
            // Callback.onClick(v) at entry is paired with Callback.onClick() in the finally block,
            // so the closing call runs even when the body throws or returns early.
            Callback.onClick(v);
            try {
                // Nothing happens unless the base class allows the click and a user session
                // exists. Both checks also guard the cancel button.
                if (InvoiceContractDeleteConfirmActivity.this.isClickAllowed()) {
                    if (BonusApplication.getUserSession() != null) {
                        // The message template depends on savedContract (inv_delete_expl_m or
                        // inv_delete_expl_a), and every "#PARAM1" in it is replaced by the firm
                        // name. For example, a firm named "City Water" turns "#PARAM1" into "City
                        // Water". The dialog title is empty and the header uses please_confirm.
                        GTDialog mustAndCanUpdateDialog = GTDialog.newInstance("", InvoiceContractDeleteConfirmActivity.this.savedContract ? InvoiceContractDeleteConfirmActivity.this.getResources().getString(R.string.inv_delete_expl_m).replace("#PARAM1", InvoiceContractDeleteConfirmActivity.this.confirmData.firmItem.getNameText()) : InvoiceContractDeleteConfirmActivity.this.getResources().getString(R.string.inv_delete_expl_a).replace("#PARAM1", InvoiceContractDeleteConfirmActivity.this.confirmData.firmItem.getNameText()), 1, GTDialog.DialogType.CONFIRM_DIALOG, InvoiceContractDeleteConfirmActivity.this.getString(R.string.please_confirm), false);
                        mustAndCanUpdateDialog.setCancelable(true);
                        // The dialog listener receives this click listener, not the activity. It
                        // reaches the activity through the public activity field.
                        mustAndCanUpdateDialog.resultListener = new InvoiceDeleteDialogListener(this);
                        // The dialog is shown on the platform fragment manager under the tag
                        // MUST_AND_CAN_UPDATE_DIALOG.
                        mustAndCanUpdateDialog.show(((Activity) InvoiceContractDeleteConfirmActivity.this).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                        // The button event is sent after the dialog is shown, and analytics errors
                        // are swallowed so they cannot affect the dialog.
                        try {
                            HashMap<String, String> myvariables = new HashMap<>();
                            myvariables.put("OM.ButtonAction", "FaturaOdemeleriTalimatSilOnayla");
                            VisilabsBridge.getInstance(InvoiceContractDeleteConfirmActivity.this).sendEvent("mobile_FaturaOdemeleriTalimatSilOnay", myvariables);
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            GBApplication.isLogEnabled();
                        }
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    @Override
    public final String getScreenCode() {
        return "ICN2";
    }

    @Override
    public final void onContentReady() {
        this.loadOnResume = false;
    }

    /**
     * Builds and sends the delete request. It runs from onActivityResult when request 803 returns
     * RESULT_OK, or through requestDelete. Progress and outcome come back through the listener set
     * below.
     */
    private void submitDelete() {
        // The ServiceClient is created from the spec registered under 287 and tagged with this
        // screen's code.
        ResponseSpec messageText = ResponseSpecRegistry.getSpec(287);
        ServiceClient serviceCall = new ServiceClient(messageText, "ICN2");
        // Request type "D" is what distinguishes this call from other operations that share the
        // same input class.
        InvoicePaymentAndContractOperationsInput input = new InvoicePaymentAndContractOperationsInput();
        input.setRequestType("D");
        // The payment block carries no data from the record: every string field is set to "" and
        // every number to BigDecimal.ZERO, so none is left null.
        InvoicePaymentItem paymentData = new InvoicePaymentItem();
        ContractItem contractData = new ContractItem();
        paymentData.setOperation1Code("");
        paymentData.setOperation2Code("");
        paymentData.setPaymentType("");
        paymentData.setAccountNumber(BigDecimal.ZERO);
        paymentData.setUnitNumber(BigDecimal.ZERO);
        paymentData.setCardId("");
        paymentData.setCardMaskedNumber("");
        paymentData.setCardType("");
        paymentData.setFirstNameText("");
        paymentData.setLastNameText("");
        paymentData.setFirstNameText("");
        paymentData.setLastNameText("");
        paymentData.setPaymentQuantity(BigDecimal.ZERO);
        paymentData.setAmountConversionType("");
        paymentData.setCommissionAccountNumber(BigDecimal.ZERO);
        paymentData.setCommissionAmount(BigDecimal.ZERO);
        paymentData.setCommissionCurrencyCode("");
        paymentData.setCommissionLimitUsedAmount(BigDecimal.ZERO);
        paymentData.setCommissionUnitNumber(BigDecimal.ZERO);
        paymentData.setContractId("");
        paymentData.setContractTypeSequenceNumber(BigDecimal.ZERO);
        paymentData.setDiscountAmount(BigDecimal.ZERO);
        paymentData.setFirmNumber(BigDecimal.ZERO);
        paymentData.setInterestAmount(BigDecimal.ZERO);
        paymentData.setInvoiceAmount(BigDecimal.ZERO);
        paymentData.setInvoiceCurrencyCode("");
        paymentData.setInvoiceSequenceNumber(BigDecimal.ZERO);
        paymentData.setInvoiceText("");
        paymentData.setInvoiceTypeSequenceNumber(BigDecimal.ZERO);
        paymentData.setLimitUsedAmount(BigDecimal.ZERO);
        paymentData.setNameText("");
        paymentData.setPaymentAmount(BigDecimal.ZERO);
        paymentData.setPaymentCurrencyCode("");
        paymentData.setPriceInquiryId("");
        paymentData.setTableflag("");
        paymentData.setUniversalDetKeyText("");
        // These four fields identify the contract to delete. The firm number and the two sequence
        // numbers come from the record's items, and the contract id comes from remoteActionLabel.
        contractData.setFirmNumber(this.confirmData.firmItem.getFirmNumber());
        contractData.setContractId(this.confirmData.remoteActionLabel);
        contractData.setInvoiceTypeSequenceNumber(this.confirmData.typeItem.getInvoiceTypeSequenceNumber());
        contractData.setContractTypeSequenceNumber(this.confirmData.controlItem.getControlTypeSequenceNumber());
        // The contract is sent with active indicator "H"; the fields that follow are zero or empty
        // placeholders.
        contractData.setActiveIndicator("H");
        contractData.setUnitNumber(BigDecimal.ZERO);
        contractData.setContStartDate(BigDecimal.ZERO);
        contractData.setContStopDate(BigDecimal.ZERO);
        contractData.setContDeclDate(BigDecimal.ZERO);
        contractData.setAutoPaymentLimit(BigDecimal.ZERO);
        contractData.setAutoPaymentLimitCurrency("");
        contractData.setPaymentType("");
        contractData.setCcPriority("");
        contractData.setPaymentCurrencyCodeFlag("");
        contractData.setPpPaymentFlag("");
        contractData.setPpPaymentRatio(BigDecimal.ZERO);
        contractData.setPpAmount(BigDecimal.ZERO);
        contractData.setPpAmountCurrencyCode("");
        // The name and, further down, the nickname are the same values shown on screen,
        // creationExtrasText and resultLabel. resultLabel is sent as-is, even when the screen
        // displayed "-" for it.
        contractData.setNameText(this.confirmData.creationExtrasText);
        contractData.setUnitNumber1(BigDecimal.ZERO);
        contractData.setAccountNumber1(BigDecimal.ZERO);
        contractData.setCurrencyCode1("");
        contractData.setUnitNumber2(BigDecimal.ZERO);
        contractData.setAccountNumber2(BigDecimal.ZERO);
        contractData.setCurrencyCode2("");
        contractData.setUnitNumber3(BigDecimal.ZERO);
        contractData.setAccountNumber3(BigDecimal.ZERO);
        contractData.setCurrencyCode3("");
        contractData.setBonusUseFlag1("");
        contractData.setCreditCardMaskedNumber1("");
        contractData.setCardId1("");
        contractData.setCardType1("");
        contractData.setCreditCardMaskedNumber2("");
        contractData.setCardId2("");
        contractData.setCardType2("");
        contractData.setBonusUseFlag2("");
        contractData.setContractBankCode(BigDecimal.ZERO);
        contractData.setProductSequenceNumber(BigDecimal.ZERO);
        contractData.setQuantLoadFreq("");
        contractData.setQuantFreqDay(BigDecimal.ZERO);
        contractData.setQuantLoadNumber(BigDecimal.ZERO);
        contractData.setQuantMinimumLoadNumber(BigDecimal.ZERO);
        contractData.setReservedField("");
        contractData.setNickNameText(this.confirmData.resultLabel);
        contractData.setSourceCode("");
        contractData.setSourceType("");
        contractData.setPaymentInstrument(BigDecimal.ZERO);
        // Both blocks go into one input, which is then wrapped in the header input type that
        // ServiceClient.execute takes.
        input.setInvoicePaymentData(paymentData);
        input.setContractData(contractData);
        InvoicePaymentAndContractOperationsWithHeaderInput inputBean = new InvoicePaymentAndContractOperationsWithHeaderInput();
        inputBean.setRequestData(input);
        // The listener must be assigned before execute is called so that onStarted and the outcome
        // callbacks reach this activity.
        serviceCall.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoiceContractDeleteConfirmActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean output) {
                // Success requires both the expected output type and a header return code of
                // exactly "1". For example, a null header or a code of "0" skips navigation, and
                // only hideLoading runs.
                if (output instanceof InvoicePaymentAndContractOperationsWithHeaderOutput) {
                    HeaderOutput outputHeader = output.getResponseHeader();
                    if (outputHeader != null && "1".equals(outputHeader.getReturnCode())) {
                        // The response data is left in ParamStore under INVOICE_PAYMENT_RESULT for
                        // the result screen to read.
                        ParamStore.put("INVOICE_PAYMENT_RESULT", ((InvoicePaymentAndContractOperationsWithHeaderOutput) output).getResponseData());
                        Intent intent = new Intent(InvoiceContractDeleteConfirmActivity.this, InvoiceContractResultActivity.class);
                        Bundle duplicateParam = new Bundle();
                        // The result screen gets "DS" for a saved contract and "DT" for an
                        // automatic instruction, mirroring the "S" check in onCreate.
                        if (InvoiceContractDeleteConfirmActivity.this.savedContract) {
                            duplicateParam.putString("invoice_contract_confirm_type", "DS");
                        } else {
                            duplicateParam.putString("invoice_contract_confirm_type", "DT");
                        }
                        intent.putExtras(duplicateParam);
                        // setFlags replaces any flags already on the intent with this combined
                        // value instead of adding to them.
                        intent.setFlags(268468224);
                        // Launched with request code 807, which onActivityResult does not handle
                        // here, so a result for it only reaches super.
                        InvoiceContractDeleteConfirmActivity.this.startActivityForResult(intent, 807);
                    }
                }
                // Runs on every onReceived path, successful or not, so the loading indicator is
                // always cleared.
                InvoiceContractDeleteConfirmActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // The error is shown first, then loading is hidden, and loadOnResume is cleared so
                // a later resume does not reload.
                InvoiceContractDeleteConfirmActivity.this.showError(errorOutput, false);
                InvoiceContractDeleteConfirmActivity.this.hideLoading();
                InvoiceContractDeleteConfirmActivity.this.loadOnResume = false;
            }

            @Override
            public final void onCanceled() {
                InvoiceContractDeleteConfirmActivity.this.hideLoading();
            }
        };
        serviceCall.execute(inputBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 803, RESULT_OK sends the delete; any other result, such as the user backing out,
        // closes this screen without sending anything.
        if (requestCode == 803) {
            if (resultCode == Activity.RESULT_OK) {
                submitDelete();
            } else {
                finish();
            }
        } else if (requestCode == 804) {
            setResult(resultCode);
            finish();
        }
    }

    /**
     * Plain holder for the views looked up in onCreate. Fields are package-private and filled
     * once; the private constructor means only this activity creates it.
     */
    static final class ViewHolder {
        LinearLayout cardCommissionHeader;
        LinearLayout cardCommissionHeader2;
        TextView cardCommissionHeaderText;
        TextView cardCommissionHeaderText2;
        GBButton changeButton;
        GBButton confirmButton;
        LinearLayout controlPart1DataHeader;
        LinearLayout controlPart2DataHeader;
        LinearLayout controlPart3DataHeader;
        LinearLayout controlPart4DataHeader;
        LinearLayout controlPart5DataHeader;
        TextView controlPart1DataHeaderText;
        TextView controlPart1DataHeaderValue;
        TextView controlPart2DataHeaderText;
        TextView controlPart2DataHeaderValue;
        TextView controlPart3DataHeaderText;
        TextView controlPart3DataHeaderValue;
        TextView controlPart4DataHeaderText;
        TextView controlPart4DataHeaderValue;
        TextView controlPart5DataHeaderText;
        TextView controlPart5DataHeaderValue;
        LinearLayout controlTypeDataHeader;
        TextView controlTypeDataHeaderText;
        TextView controlTypeDataHeaderValue;
        LinearLayout customerNameDataHeader;
        TextView customerNameDataHeaderText;
        TextView customerNameDataHeaderValue;
        TextView explanationText;
        LinearLayout firmDataHeader;
        TextView firmDataHeaderText;
        TextView firmDataHeaderValue;
        LinearLayout invNicknameHeader;
        TextView invNicknameHeaderText;
        TextView invNicknameHeaderValue;
        LinearLayout invPaymentChoiceHeader;
        TextView invPaymentChoiceHeaderText;
        TextView invPaymentChoiceHeaderValue;
        LinearLayout invPaymentTypeAmountHeader;
        TextView invPaymentTypeAmountHeaderText;
        TextView invPaymentTypeAmountHeaderValue;
        LinearLayout invPaymentTypeHeader;
        TextView invPaymentTypeHeaderText;
        TextView invPaymentTypeHeaderValue;
        LinearLayout invoiceTypeDataHeader;
        TextView invoiceTypeDataHeaderText;
        TextView invoiceTypeDataHeaderValue;
        LinearLayout listViewHeader;
        LinearLayout listViewHeader2;
        ListView listView;
        ListView listView2;
        LinearLayout multiCommissionHeader;
        LinearLayout multiCommissionHeader2;
        TextView multiCommissionHeaderText;
        TextView multiCommissionHeaderText2;
        LinearLayout payment1DataHeader;
        LinearLayout payment2DataHeader;
        LinearLayout payment3DataHeader;
        TextView payment1DataHeaderText;
        TextView payment1DataHeaderValue;
        TextView payment2DataHeaderText;
        TextView payment2DataHeaderValue;
        TextView payment3DataHeaderText;
        TextView payment3DataHeaderValue;
        ScrollView scrollView;
        LinearLayout singleCommissionHeader;
        LinearLayout singleCommissionHeader2;
        TextView singleCommissionHeaderText;
        TextView singleCommissionHeaderText2;
        TextView singleCommissionHeaderValue;
        TextView singleCommissionHeaderValue2;

        private ViewHolder() {
        }
    }

    /**
     * Closes the screen without sending anything, under the same click and session checks as the
     * confirm button.
     */
    final class CancelClickListener implements View.OnClickListener {
        private CancelClickListener() {
        }

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                if (InvoiceContractDeleteConfirmActivity.this.isClickAllowed()) {
                    if (BonusApplication.getUserSession() != null) {
                        // finish runs before the event is built. Because finish only schedules the
                        // close, the analytics call below still executes.
                        InvoiceContractDeleteConfirmActivity.this.finish();
                        try {
                            HashMap<String, String> myvariables = new HashMap<>();
                            myvariables.put("OM.ButtonAction", "FaturaOdemeleriTalimatSilVazge\u00ef\u00bf\u00bd");
                            // Sent under the same page name as the confirm event; only the
                            // OM.ButtonAction value differs between the two buttons.
                            VisilabsBridge.getInstance(InvoiceContractDeleteConfirmActivity.this).sendEvent("mobile_FaturaOdemeleriTalimatSilOnay", myvariables);
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            GBApplication.isLogEnabled();
                        }
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Gives code outside this class a way to run the private submitDelete on a given activity; it
     * does no checks of its own.
     */
    public static void requestDelete(InvoiceContractDeleteConfirmActivity activity) {
        activity.submitDelete();
    }
}
