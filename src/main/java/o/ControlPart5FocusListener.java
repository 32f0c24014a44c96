/*
 * Forwards every focus change of a field to the activity's onSecondPartSubmitted with the new
 * focus state, so the activity runs it both when the field gains focus and when it loses focus.
 */
package o;

import android.view.View;

public final class ControlPart5FocusListener implements View.OnFocusChangeListener {
    public final com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity activity;

    public ControlPart5FocusListener(com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity inclinedContractActivity) {
        this.activity = inclinedContractActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.onSecondPartSubmitted(hasFocus);
    }
}
