/*
 * Dialog result listener for the supplementary card limit increase screen: whatever button index
 * or flag the dialog reports, it calls the activity's goBack, so every result leads to the same
 * navigation.
 */
package o;

import com.solrotro.bonusapp.activity.cards.limit.SupplementaryCardLimitIncreaseActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class SupplementaryLimitDialogListener implements GTDialog.OnDialogResultListener {
    public final SupplementaryCardLimitIncreaseActivity activity;

    public SupplementaryLimitDialogListener(SupplementaryCardLimitIncreaseActivity supplementaryCardLimitIncreaseActivity) {
        this.activity = supplementaryCardLimitIncreaseActivity;
    }

    @Override
    public final void onResult(int which, boolean flag) {
        this.activity.goBack();
    }
}
