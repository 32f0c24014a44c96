/*
 * Hands each focus change's gained-or-lost flag to the activity's validateInput, the activity
 * being fixed at construction; which View changed focus is not passed on.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity;

public final class InclinedContractInputFocusListener implements View.OnFocusChangeListener {
    public final InvoiceFromInclinedContractActivity activity;

    public InclinedContractInputFocusListener(InvoiceFromInclinedContractActivity invoiceContractActivity) {
        this.activity = invoiceContractActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.activity.validateInput(z);
    }
}
