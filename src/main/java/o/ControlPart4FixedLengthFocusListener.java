/*
 * Forwards each focus change of a view to the invoice activity's onFirstPartChanged with the new
 * focus state; the view itself is not passed on.
 */
package o;

import android.view.View;

/**
 * Passes each focus change, gained or lost, to the activity's addMenuProvider.
 */
public final class ControlPart4FixedLengthFocusListener implements View.OnFocusChangeListener {
    public final com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity activity;

    public ControlPart4FixedLengthFocusListener(com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity inclinedContractActivity) {
        this.activity = inclinedContractActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Runs when focus is gained and when it is lost, so onFirstPartChanged receives true and
        // false in turn.
        this.activity.onFirstPartChanged(z);
    }
}
