/*
 * Dialog result listener that, on any result, calls the static
 * sendPurchaseVerificationPackage.IconCompatParcelizer with the stored target. Both the button
 * index and the checked flag are ignored.
 */
package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class PurchaseVerificationDialogListener implements GTDialog.OnDialogResultListener {
    public final sendPurchaseVerificationPackage target;

    public PurchaseVerificationDialogListener(sendPurchaseVerificationPackage sendpurchaseverificationpackage) {
        this.target = sendpurchaseverificationpackage;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        sendPurchaseVerificationPackage.IconCompatParcelizer(this.target);
    }
}
