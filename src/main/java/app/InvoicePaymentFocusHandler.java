/*
 * Focus listener that passes each focus gain or loss to the activity's validateExactLength,
 * ignoring which view changed.
 */
package app;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

public final class InvoicePaymentFocusHandler implements View.OnFocusChangeListener
{
    public final InvoicePaymentActivity activity;
    
    public InvoicePaymentFocusHandler(final InvoicePaymentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // Runs both when focus is gained and when it is lost; the flag tells the activity which
        // one happened.
        this.activity.validateExactLength(hasFocus);
    }
}
