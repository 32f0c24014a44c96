package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;

import common.PaymentTransactionItem;

/** The answer to the payment list's cancel question: the adapter sends the cancel on the positive button. */
public final class CancelDialogListener implements GTDialog.OnDialogResultListener {
    private final BonusPaymentListAdapter adapter;
    private final PaymentTransactionItem item;

    public CancelDialogListener(BonusPaymentListAdapter adapter, PaymentTransactionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onResult(int which, boolean checked) {
        adapter.onCancelDialogResult(item, which);
    }
}
