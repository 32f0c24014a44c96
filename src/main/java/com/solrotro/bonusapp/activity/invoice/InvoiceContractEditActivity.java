package com.solrotro.bonusapp.activity.invoice;

import android.os.Bundle;

import com.solrotro.bonusapp.R;

import java.util.List;

import common.ComboItem;

/**
 * Edits a saved automatic bill-payment instruction: the contract pages screen opens it with the
 * contract under INVOICE_CONTRACT_EDIT_DATA; "invoice_contract_save_type" tells whether it is saved
 * ("S") or also pays ("T"). It is the instruction form, and also follows the second payment
 * method's list as the first pick narrows it.
 */
public class InvoiceContractEditActivity extends InvoiceContractActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle(getString(R.string.inv_cntr_edit));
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
