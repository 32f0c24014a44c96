package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

/**
 * Forwards only the new focus state. Which view gained or lost focus is not passed on.
 */
public final class InvoiceFocusListener implements View.OnFocusChangeListener
{
    public final InvoicePaymentActivity activity;
    
    public InvoiceFocusListener(final InvoicePaymentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean b) {
        this.activity.onInputFocusChanged(b);
    }
}
