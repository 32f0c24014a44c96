package com.solrotro.bonusapp.activity.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

/**
 * Edits a saved automatic bill-payment instruction: the contract pages screen opens it with the
 * contract under INVOICE_CONTRACT_EDIT_DATA; "invoice_contract_save_type" tells whether it is saved
 * ("S") or also pays ("T").
 */
public class InvoiceContractEditActivity extends BaseBonusActivity {
    private String saveType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        configureHeader(options -> options.setMode(4));
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_invoice_contract, null));
        Bundle extras = getIntent().getExtras();
        saveType = extras != null ? extras.getString("invoice_contract_save_type") : null;
        setHeaderTitle(getString(R.string.inv_cntr_edit));
    }
}
