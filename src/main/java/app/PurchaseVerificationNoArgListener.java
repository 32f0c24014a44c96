/*
 * Dialog result listener bound to one PurchaseVerification; every result calls handleDialogAction
 * on it, so the int code and boolean flag are both discarded.
 */
package app;

import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class PurchaseVerificationNoArgListener implements GTDialog.OnDialogResultListener {
    public final PurchaseVerification verificationPackage;

    public PurchaseVerificationNoArgListener(PurchaseVerification verification) {
        this.verificationPackage = verification;
    }

    @Override
    public final void onResult(int i, boolean z) {
        PurchaseVerification.handleDialogAction(this.verificationPackage);
    }
}
