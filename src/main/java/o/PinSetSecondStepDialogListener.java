/*
 * Stateless singleton dialog listener that ignores the result index and check state and calls
 * PinSetSecondStepActivity.CvvInfoListener.reset() on every result.
 */
package o;

import com.solrotro.bonusapp.activity.pinset.PinSetSecondStepActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class PinSetSecondStepDialogListener implements GTDialog.OnDialogResultListener {
    public static final PinSetSecondStepDialogListener INSTANCE = new PinSetSecondStepDialogListener();

    private PinSetSecondStepDialogListener() {
    }

    @Override
    public final void onResult(int i, boolean checked) {
        PinSetSecondStepActivity.CvvInfoListener.reset();
    }
}
