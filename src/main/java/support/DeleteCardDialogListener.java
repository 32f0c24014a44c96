package support;

import com.solrotro.bonusapp.activity.istanbulcard.detail.IstanbulCardDetailActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The Istanbulkart delete question: the answer goes to the detail screen (-1 deletes the card).
 */
public final class DeleteCardDialogListener implements GTDialog.OnDialogResultListener {
    private final IstanbulCardDetailActivity activity;

    public DeleteCardDialogListener(IstanbulCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
        IstanbulCardDetailActivity.onDeleteDialogResult(this.activity, which);
    }
}
