package common;

/**
 * What common.ConfirmationDialogListener confirms when any dialog button is pressed. No file holds it:
 * the static call hands the confirmation to the model's own onConfirmed.
 */
public interface ConfirmationViewModel {
    void onConfirmed();

    static void onConfirmed(ConfirmationViewModel viewModel) {
        viewModel.onConfirmed();
    }
}
