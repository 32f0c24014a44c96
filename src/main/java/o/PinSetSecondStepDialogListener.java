package o;

import com.solrotro.bonusapp.activity.pinset.PinSetSecondStepActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class PinSetSecondStepDialogListener implements GTDialog.ButtonListener {
    public static final PinSetSecondStepDialogListener INSTANCE = new PinSetSecondStepDialogListener();

    private PinSetSecondStepDialogListener() {
    }

    @Override
    public final void onButtonClick(int i, boolean checked) {
        PinSetSecondStepActivity.flowHandler.onDialogClosed();
    }
}
