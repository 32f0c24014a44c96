package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The other bank card's delete dialog: its answer goes to the card's tab, which removes the card's
 * token when the answer is the confirming one.
 */
public final class DeleteDialogListener implements GTDialog.OnDialogResultListener {
    public final OtherBankCardCurrentInfoFragment fragment;

    public DeleteDialogListener(OtherBankCardCurrentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int result, boolean finishActivity) {
        OtherBankCardCurrentInfoFragment.onDeleteDialogResult(this.fragment, result);
    }
}
