package common;

import com.solrotro.bonusapp.activity.payments.CardlessPayMenuActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The answer to the cardless payment switch's delete confirmation: the screen sends the "D"
 * request only for the positive button (handleSwitchResult).
 */
public final class DeleteOpsDialogListener implements GTDialog.OnDialogResultListener {
    private final CardlessPayMenuActivity activity;

    public DeleteOpsDialogListener(CardlessPayMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int which, boolean finish) {
        activity.handleSwitchResult(which);
    }
}
