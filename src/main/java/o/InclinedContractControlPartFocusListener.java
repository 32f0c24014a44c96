/*
 * Passes each focus change's gained-or-lost flag to validateControlPartInput on the activity given
 * at construction; the View argument is ignored, so one instance may serve several views.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity;

public final class InclinedContractControlPartFocusListener implements View.OnFocusChangeListener {
    public final InvoiceFromInclinedContractActivity activity;

    public InclinedContractControlPartFocusListener(InvoiceFromInclinedContractActivity invoiceContractActivity) {
        this.activity = invoiceContractActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.activity.validateControlPartInput(z);
    }
}
