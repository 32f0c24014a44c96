package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The other bank card's update dialog (a changed expiry date): its answer goes to the update
 * screen, which asks for the card's new hash when the answer is the confirming one.
 */
public final class UpdateDialogListener implements GTDialog.OnDialogResultListener {
    public final OtherBankCardUpdateFragment fragment;

    public UpdateDialogListener(OtherBankCardUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int result, boolean finishActivity) {
        OtherBankCardUpdateFragment.onConfirmResult(this.fragment, result);
    }
}
