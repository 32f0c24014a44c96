package com.solrotro.bonusapp.activity.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

/**
 * The automatic bill-payment instruction form: the invoice menu, the saved-contracts list and the
 * result screens open it; "invoice_contract_save_type" tells whether the instruction is saved
 * ("S") or also pays ("T").
 */
public class InvoiceContractActivity extends BaseBonusActivity {
    private String saveType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        configureHeader(options -> options.setMode(4));
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_invoice_contract, null));
        Bundle extras = getIntent().getExtras();
        saveType = extras != null ? extras.getString("invoice_contract_save_type") : null;
        setHeaderTitle(getString(R.string.inv_creat_cntr));
    }
}
