package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity;

public final class InvoiceFocusListener implements View.OnFocusChangeListener {
    public final InvoiceFromInclinedContractActivity activity;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only the focus flag is passed on, so the activity cannot tell which view changed.
        this.activity.onFocusChanged(hasFocus);
    }

    public InvoiceFocusListener(InvoiceFromInclinedContractActivity invoiceFromInclinedContractActivity) {
        this.activity = invoiceFromInclinedContractActivity;
    }
}
