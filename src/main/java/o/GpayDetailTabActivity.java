package o;

import android.view.View;

/**
 * Focus listener that forwards only the focus state to the invoice contract activity and ignores
 * the view.
 */
public final class GpayDetailTabActivity implements View.OnFocusChangeListener {
    public final com.solrotro.bonusapp.activity.invoice.InvoiceContractActivity activity;

    public GpayDetailTabActivity(com.solrotro.bonusapp.activity.invoice.InvoiceContractActivity invoiceContractActivity) {
        this.activity = invoiceContractActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.onFieldFocusChanged(hasFocus);
    }
}
