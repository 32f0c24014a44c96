/*
 * Adapts a dialog result callback into a call to a static handler on the owner it stores.
 */
package o;

public final class sendSdkClick implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {
    public final sendPurchaseVerificationPackage owner;

    public sendSdkClick(sendPurchaseVerificationPackage sendpurchaseverificationpackage) {
        this.owner = sendpurchaseverificationpackage;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        // Both which and checked are ignored, so every result triggers the same handler with the
        // stored owner.
        sendPurchaseVerificationPackage.onDialogButtonClick(this.owner);
    }
}
