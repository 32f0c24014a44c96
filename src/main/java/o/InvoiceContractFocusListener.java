/*
 * Passes focus changes to the invoice activity's onSecondPartChanged, with true when focus is
 * gained and false when it is lost; the view itself is ignored.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity;

public final class InvoiceContractFocusListener implements View.OnFocusChangeListener {
    public final InvoiceFromInclinedContractActivity activity;

    public InvoiceContractFocusListener(InvoiceFromInclinedContractActivity inclinedContractActivity) {
        this.activity = inclinedContractActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.onSecondPartChanged(hasFocus);
    }
}
