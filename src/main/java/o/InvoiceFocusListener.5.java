package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

public final class InvoiceFocusListener
implements View.OnFocusChangeListener {
    public final InvoicePaymentActivity activity;

    public InvoiceFocusListener(InvoicePaymentActivity invoicePaymentActivity) {
        this.activity = invoicePaymentActivity;
    }

    /**
     * Every change is forwarded, whether focus is gained or lost; the view is not passed on.
     */
    public final void onFocusChange(View view, boolean bl) {
        this.activity.onInputFocusChanged(bl);
    }
}
