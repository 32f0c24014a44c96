package app;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

/** Focus listener of control part 1 when it is a numeric field with a length-range rule: hands the focus flag to the activity's check. */
public final class Part1NumericRangeFocusListener implements View.OnFocusChangeListener {
    public final InvoicePaymentActivity activity;

    public Part1NumericRangeFocusListener(InvoicePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.validateInput(hasFocus);
    }
}
