/*
 * Forwards a dialog result to CardlessPayMenuActivity.handleSwitchResult.
 */
package o;

public final class CardlessPayMenuDialogListener implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {
    public final com.solrotro.bonusapp.activity.payments.CardlessPayMenuActivity activity;

    public CardlessPayMenuDialogListener(com.solrotro.bonusapp.activity.payments.CardlessPayMenuActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogClickListener
    public final void onResult(int which, boolean isRetry) {
        // Only the chosen index is passed on; isRetry is not forwarded.
        this.activity.handleSwitchResult(which);
    }
}
