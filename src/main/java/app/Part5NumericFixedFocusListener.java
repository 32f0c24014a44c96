package app;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

/** Focus listener of control part 5 when it is a numeric field with a fixed-length rule: hands the focus flag to the activity's check. */
public final class Part5NumericFixedFocusListener implements View.OnFocusChangeListener {
    public final InvoicePaymentActivity activity;

    public Part5NumericFixedFocusListener(InvoicePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.checkSecondField(hasFocus);
    }
}
