package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoiceContractActivity;

public final class BonusPaymentListActivity implements View.OnFocusChangeListener {
    public final InvoiceContractActivity activity;

    public BonusPaymentListActivity(final InvoiceContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        this.activity.onFocusChanged(hasFocus);
    }
}
