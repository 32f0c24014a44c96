package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Closing the account tab's warning (the QR takes no account payment, or the accounts could not be
 * loaded) brings the card tab back to the front.
 */
public final class AccountErrorDialogListener implements GTDialog.OnDialogResultListener {
    private final FastQRPayWithAccountFragment fragment;

    public AccountErrorDialogListener(FastQRPayWithAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int which, boolean finish) {
        FastQRPayWithAccountFragment.scrollToFirstPage(fragment);
    }
}
