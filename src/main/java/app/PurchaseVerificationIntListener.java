/*
 * Dialog result listener bound to one PurchaseVerification; each result passes its int code to
 * handleDialogChoice, while the boolean flag is discarded.
 */
package app;

import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class PurchaseVerificationIntListener implements GTDialog.OnDialogResultListener {
    public final PurchaseVerification verificationPackage;

    public PurchaseVerificationIntListener(PurchaseVerification verification) {
        this.verificationPackage = verification;
    }

    @Override
    public final void onResult(int i, boolean z) {
        PurchaseVerification.handleDialogChoice(this.verificationPackage, i);
    }
}
