package o;

import android.view.View;

import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

import common.PaymentTransactionItem;

/** The cancel button of a payment list row: hands its row to the adapter's cancel question. */
public final class CancelButtonClickListener implements ButtonWithRightArrowView.OnClickCallback {
    private final BonusPaymentListAdapter adapter;
    private final PaymentTransactionItem item;

    public CancelButtonClickListener(BonusPaymentListAdapter adapter, PaymentTransactionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.onCancelClicked(item);
    }
}
