/*
 * Dialog listener holding everything needed to reenter the helper: -1 calls retry with the stored
 * check type and dialog code, and -2 exits the app. Both act only while the activity is still
 * reachable, and any other result does nothing.
 */
package o;

import android.app.Activity;

import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.lang.ref.WeakReference;

public final class RetryAppListener implements GTDialog.OnDialogResultListener
{
    final AppUpdateDialogHelper helper;
    final WeakReference activityRef;
    final AppUpdateDialogHelper.CheckType checkType;
    final WeakReference callbackRef;
    final int dialogType;
    
    public RetryAppListener(final AppUpdateDialogHelper helper, final WeakReference activityRef, final AppUpdateDialogHelper.CheckType checkType, final WeakReference callbackRef, final int dialogType) {
        this.helper = helper;
        this.activityRef = activityRef;
        this.checkType = checkType;
        this.callbackRef = callbackRef;
        this.dialogType = dialogType;
    }
    
    @Override
    public final void onResult(final int n, final boolean b) {
        if (n == -1 && this.activityRef.get() != null) {
            // The callback reference may already be cleared, in which case retry receives null.
            this.helper.retry((Activity)this.activityRef.get(), this.checkType, (AppUpdateDialogHelper.Callback)this.callbackRef.get(), this.dialogType);
            return;
        }
        // A -2 with a collected activity does nothing here, rather than reaching exitApp's
        // terminate branch.
        if (n == -2 && this.activityRef.get() != null) {
            this.helper.exitApp((Activity)this.activityRef.get());
        }
    }
}
