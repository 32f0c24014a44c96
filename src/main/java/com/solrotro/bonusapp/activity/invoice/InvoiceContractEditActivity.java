package com.solrotro.bonusapp.activity.invoice;

import android.os.Bundle;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;

import java.util.Collections;
import java.util.List;

import common.ComboItem;
import common.PayNowData;
import o.ParamStore;

/**
 * Edits a saved automatic bill-payment instruction: the contract pages screen opens it with the
 * contract under INVOICE_CONTRACT_EDIT_DATA; "invoice_contract_save_type" tells whether it is saved
 * ("S") or also pays ("T"). It is the instruction form started on the held contract, and also
 * follows the second payment method's list as the first pick narrows it.
 */
public class InvoiceContractEditActivity extends InvoiceContractActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle(getString(R.string.inv_cntr_edit));
    }

    /**
     * The held contract goes through the inclined path as its only firm, type, control and
     * collection tool, with the customer's cards, accounts and product names the pages loaded: the
     * form starts with its control parts filled. Its type and control show in their rows, its nick
     * name in the automated payment's input.
     */
    @Override
    public void onContentReady() {
        super.onContentReady();
        PayNowData held = (PayNowData) ParamStore.get("INVOICE_CONTRACT_EDIT_DATA");
        CollectionToolListItem tool = new CollectionToolListItem();
        tool.setColTool(held.paymentInstrument);
        inclinedData.firm = held.firm;
        inclinedData.type = held.type;
        inclinedData.typeList = Collections.singletonList(held.type);
        inclinedData.controlType = held.controlType;
        inclinedData.controlList = Collections.singletonList(held.controlType);
        inclinedData.collectionTool = tool;
        inclinedData.collectionToolList = Collections.singletonList(tool);
        inclinedData.cards = held.cardList;
        inclinedData.customerAccounts = held.accountList;
        inclinedData.productNames = held.productNames;
        inclinedData.controlPartsOutput = held.controlPartsOutput;
        inclinedData.controlPartValue1 = held.controlPartValue1;
        inclinedData.controlPartValue2 = held.controlPartValue2;
        inclinedData.controlPartValue3 = held.controlPartValue3;
        inclinedData.controlPartValue4 = held.controlPartValue4;
        inclinedData.controlPartValue5 = held.controlPartValue5;
        contractId = held.contractId;
        onFirmSelected();
        views.automatedPaymentInput.setText(held.nickNameText);
        views.invoiceTypeCombo.setSelectedText(held.type.getInvoiceTypeNameText());
        views.invoiceTypeLayout.setVisibility(View.VISIBLE);
        views.controlTypeCombo.setSelectedText(held.controlType.getControlTypeNameText());
        views.controlTypeLayout.setVisibility(View.VISIBLE);
    }

    /** The second payment method's list after filtering: its pick is dropped when the list no longer offers it. */
    public void onFilterResults(List<ComboItem> items) {
        if (pendingSource == null) {
            return;
        }
        for (ComboItem item : items) {
            if (pendingSource.key.equals(item.data.id)) {
                return;
            }
        }
        selectSource(pendingSource.key, 2, false, true);
    }

    /** A payment method's list came out empty: its combo closes. */
    public void onEmptyResults(int mode) {
        ExpandableFilterableMultiSubViewComboControl combo = mode == 2 ? views.paymentInvoiceCombo2 : views.paymentInvoiceCombo1;
        if (!combo.collapsed) {
            combo.collapse();
        }
    }
}
