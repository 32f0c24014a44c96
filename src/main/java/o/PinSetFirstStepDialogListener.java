/*
 * Stateless singleton dialog listener that ignores the result index and check state and calls
 * PinSetFirstStepActivity.LegalInfoDialogListener.reset() on every result.
 */
package o;

import com.solrotro.bonusapp.activity.pinset.PinSetFirstStepActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class PinSetFirstStepDialogListener implements GTDialog.OnDialogResultListener {
    public static final PinSetFirstStepDialogListener INSTANCE = new PinSetFirstStepDialogListener();

    private PinSetFirstStepDialogListener() {
    }

    @Override
    public final void onResult(int i, boolean checked) {
        PinSetFirstStepActivity.LegalInfoDialogListener.reset();
    }
}
