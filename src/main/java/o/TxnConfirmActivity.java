package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoiceContractActivity;

public final class TxnConfirmActivity implements View.OnFocusChangeListener {
    public final InvoiceContractActivity activity;

    public TxnConfirmActivity(InvoiceContractActivity invoiceContractActivity) {
        this.activity = invoiceContractActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.activity.onOtherFieldFocusChanged(z);
    }
}
