package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity;

public final class BonusPaymentListActivity implements View.OnFocusChangeListener {
    public final InvoiceFromInclinedContractActivity activity;

    public BonusPaymentListActivity(final InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        this.activity.onFirstPartSubmitted(hasFocus);
    }
}
