/*
 * Relays a GTDialog result to the SupplementaryCardLimitIncreaseActivity that created this
 * listener.
 */
package o;

import com.solrotro.bonusapp.activity.cards.limit.SupplementaryCardLimitIncreaseActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class SupplementaryCardLimitDialogListener implements GTDialog.OnDialogResultListener {
    public final SupplementaryCardLimitIncreaseActivity activity;

    public SupplementaryCardLimitDialogListener(SupplementaryCardLimitIncreaseActivity supplementaryCardLimitIncreaseActivity) {
        this.activity = supplementaryCardLimitIncreaseActivity;
    }

    @Override // com.solrotro.bonusapp.base.dialog.GTDialog.OnResultListener
    public final void onResult(int which, boolean flag) {
        // Only the which value reaches the activity's onDialogResult; the boolean is dropped.
        this.activity.onDialogResult(which);
    }
}
