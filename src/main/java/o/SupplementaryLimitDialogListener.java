package o;

import com.solrotro.bonusapp.activity.cards.limit.SupplementaryCardLimitIncreaseActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class SupplementaryLimitDialogListener implements GTDialog.ButtonListener {
    public final SupplementaryCardLimitIncreaseActivity activity;

    public SupplementaryLimitDialogListener(SupplementaryCardLimitIncreaseActivity supplementaryCardLimitIncreaseActivity) {
        this.activity = supplementaryCardLimitIncreaseActivity;
    }

    @Override
    public final void onButtonClick(int which, boolean flag) {
        this.activity.onDialogButtonClicked();
    }
}
