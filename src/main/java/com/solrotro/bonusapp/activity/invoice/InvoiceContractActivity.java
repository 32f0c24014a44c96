package com.solrotro.bonusapp.activity.invoice;

import common.InclinedContractData;

/**
 * The automatic bill-payment instruction form: the invoice menu, the saved-contracts list, the
 * payments menu and the result screens open it. It is the inclined-invoice instruction form with
 * no inclined invoice: the firm row starts it, and no firm, type or control is taken over.
 */
public class InvoiceContractActivity extends InvoiceFromInclinedContractActivity {

    @Override
    public void onContentReady() {
        loadOnResume = false;
        inclinedData = new InclinedContractData();
    }

    @Override
    boolean isFromInclinedList() {
        return false;
    }
}
