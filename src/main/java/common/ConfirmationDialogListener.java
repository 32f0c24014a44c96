/*
 * Dialog result listener that calls the static onConfirmed on the view model it was built with,
 * whatever button index and flag arrive.
 */
package common;

import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class ConfirmationDialogListener implements GTDialog.OnDialogResultListener {
    public final ConfirmationViewModel viewModel;

    public ConfirmationDialogListener(ConfirmationViewModel confirmationViewModel) {
        this.viewModel = confirmationViewModel;
    }

    @Override
    public final void onResult(int i, boolean z) {
        ConfirmationViewModel.onConfirmed(this.viewModel);
    }
}
