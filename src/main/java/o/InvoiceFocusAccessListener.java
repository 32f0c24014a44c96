package o;

import android.view.View;

/**
 * Forwards focus changes of the attached view to the activity's checkFirstPartInput. The view
 * argument is ignored.
 */
public final class InvoiceFocusAccessListener implements View.OnFocusChangeListener {
    public final com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity activity;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.checkFirstPartInput(hasFocus);
    }

    public InvoiceFocusAccessListener(com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity invoiceActivity) {
        this.activity = invoiceActivity;
    }
}
