/*
 * Handles the result of a subscription dialog by passing the clicked button, together with the
 * subscription item and adapter captured at construction, to
 * SubscriptionListAdapter.approveOperation. The checked flag is not used.
 */
package o;

public final class SubscriptionDialogListener implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {
    public final com.solrotro.bonusapp.activity.cards.subscription.VMSubscriptionItem item;
    public final SubscriptionListAdapter tokenSuspenders;

    @Override // com.solrotro.bonusapp.base.dialog.GTDialog.OnButtonClickListener
    public final void onResult(int which, boolean checked) {
        SubscriptionListAdapter.approveOperation(this.item, this.tokenSuspenders, which);
    }

    public SubscriptionDialogListener(com.solrotro.bonusapp.activity.cards.subscription.VMSubscriptionItem subscriptionItem, SubscriptionListAdapter handler) {
        this.item = subscriptionItem;
        this.tokenSuspenders = handler;
    }
}
