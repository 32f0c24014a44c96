package com.solrotro.bonusapp.activity.invoice;

import android.os.Bundle;
import android.view.View;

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

    /**
     * The second payment method's list after filtering: shown only while it offers a card, and its
     * pick is dropped when the card is no longer offered.
     */
    public void onFilterResults(List<ComboItem> items) {
        paymentLayout2.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        for (ComboItem item : items) {
            if (item.data.id != null && item.data.id.equals(selectedIds[2])) {
                return;
            }
        }
        selectedIds[2] = null;
        showSelection(2, null);
    }

    /** A payment method's list came out empty: its combo closes and shows the prompt, with no pick. */
    public void onEmptyResults(int mode) {
        if (!combo(mode).collapsed) {
            combo(mode).collapse();
        }
        selectedIds[mode] = null;
        showSelection(mode, null);
    }
}
