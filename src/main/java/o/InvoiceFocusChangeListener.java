/*
 * Focus listener that passes the new focus state, on both gaining and losing focus, to the invoice
 * activity's second-part validation.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity;

public final class InvoiceFocusChangeListener implements View.OnFocusChangeListener
{
    public final InvoiceFromInclinedContractActivity activity;
    
    public InvoiceFocusChangeListener(final InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean b) {
        this.activity.validateSecondPart(b);
    }
}
