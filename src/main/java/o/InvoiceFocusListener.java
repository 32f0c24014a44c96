/*
 * Forwards focus changes on a view to the invoice activity's validateFirstPart, passing true when
 * the view gains focus and false when it loses it.
 */
package o;

import android.view.View;

public final class InvoiceFocusListener implements View.OnFocusChangeListener
{
    public final com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity activity;
    
    public InvoiceFocusListener(final com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean b) {
        this.activity.validateFirstPart(b);
    }
}
