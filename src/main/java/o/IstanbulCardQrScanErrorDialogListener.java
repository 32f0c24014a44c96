/*
 * Dialog result listener for IstanbulCardQrScanActivity: every result, whatever which and checked
 * hold, goes to the activity's static onDismissDialog.
 */
package o;

public final class IstanbulCardQrScanErrorDialogListener implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {
    public final com.solrotro.bonusapp.activity.istanbulcard.add.IstanbulCardQrScanActivity activity;

    public IstanbulCardQrScanErrorDialogListener(com.solrotro.bonusapp.activity.istanbulcard.add.IstanbulCardQrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        com.solrotro.bonusapp.activity.istanbulcard.add.IstanbulCardQrScanActivity.onDismissDialog(this.activity);
    }
}
