/*
 * Relays a dialog result to the static onDialogResult of the balance-load activity, together with
 * the weak reference and the activity stored at construction.
 */
package o;

import java.lang.ref.WeakReference;

import com.solrotro.bonusapp.activity.istanbulcard.load.IstanbulCardLoadBalanceActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class VMShoppingLoanDocApprovalPdf implements GTDialog.OnDialogResultListener {
    public final WeakReference activityRef;
    public final IstanbulCardLoadBalanceActivity activity;

    public VMShoppingLoanDocApprovalPdf(WeakReference weakReference, IstanbulCardLoadBalanceActivity istanbulCardLoadBalanceActivity) {
        this.activityRef = weakReference;
        this.activity = istanbulCardLoadBalanceActivity;
    }

    @Override // com.solrotro.bonusapp.base.dialog.GTDialog.Listener
    public final void onResult(int i, boolean z) {
        // Both stored references are passed on as they were given, with the result code i; z is
        // not passed on.
        IstanbulCardLoadBalanceActivity.onDialogResult(this.activityRef, this.activity, i);
    }
}
