package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoiceContractActivity;

public final class InvoiceContractFocusListener implements View.OnFocusChangeListener {
    public final InvoiceContractActivity activity;

    public InvoiceContractFocusListener(InvoiceContractActivity invoiceContractActivity) {
        this.activity = invoiceContractActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.onInputFocusChanged(hasFocus);
    }
}
