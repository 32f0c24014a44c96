package app;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

/** Focus listener of control part 2 when it is a text field with a length-range rule: hands the focus flag to the activity's check. */
public final class Part2TextRangeFocusListener implements View.OnFocusChangeListener {
    public final InvoicePaymentActivity activity;

    public Part2TextRangeFocusListener(InvoicePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.updateThirdPart(hasFocus);
    }
}
