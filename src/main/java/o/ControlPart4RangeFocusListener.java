/*
 * Forwards each focus change to the invoice activity's onFirstPartSubmitted with the new focus
 * flag and drops the view.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity;

public final class ControlPart4RangeFocusListener implements View.OnFocusChangeListener {
    public final InvoiceFromInclinedContractActivity activity;

    public ControlPart4RangeFocusListener(final InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // Runs on every change, so losing focus passes false.
        this.activity.onFirstPartSubmitted(hasFocus);
    }
}
