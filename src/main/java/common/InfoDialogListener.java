package common;

import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Result listener of a one-button information dialog: the dialog closes itself and nothing else
 * follows.
 */
public final class InfoDialogListener implements GTDialog.OnDialogResultListener {
    public static final InfoDialogListener INSTANCE = new InfoDialogListener();

    private InfoDialogListener() {
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
    }
}
