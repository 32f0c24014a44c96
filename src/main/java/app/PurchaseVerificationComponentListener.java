/*
 * Dialog result listener bound to one PurchaseVerification; every result, whatever its code or
 * flag, calls handleDialogClose on it, so both arguments are discarded.
 */
package app;

import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class PurchaseVerificationComponentListener implements GTDialog.OnDialogResultListener {
    public final PurchaseVerification verificationPackage;

    public PurchaseVerificationComponentListener(PurchaseVerification verification) {
        this.verificationPackage = verification;
    }

    @Override
    public final void onResult(int i, boolean z) {
        PurchaseVerification.handleDialogClose(this.verificationPackage);
    }
}
