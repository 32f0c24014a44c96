package app;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

/** Focus listener of control part 3 when it is a text field with a fixed-length rule: hands the focus flag to the activity's check. */
public final class Part3TextFixedFocusListener implements View.OnFocusChangeListener {
    public final InvoicePaymentActivity activity;

    public Part3TextFixedFocusListener(InvoicePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.updateSixthPart(hasFocus);
    }
}
