/*
 * Dialog result listener that re-runs the app-update check through the helper's retry for every
 * result code and flag. It passes the stored check type and request code, along with the activity
 * and callback taken from their weak references.
 */
package o;

import android.app.Activity;

import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.lang.ref.WeakReference;

public final class DialogClickHandler implements GTDialog.OnDialogResultListener
{
    public final WeakReference activityRef;
    public final AppUpdateDialogHelper.CheckType config;
    public final AppUpdateDialogHelper callbackHandler;
    public final int requestCode;
    public final WeakReference managerRef;
    
    public DialogClickHandler(final AppUpdateDialogHelper callbackHandler, final WeakReference activityRef, final AppUpdateDialogHelper.CheckType config, final WeakReference managerRef, final int requestCode) {
        super();
        this.callbackHandler = callbackHandler;
        this.activityRef = activityRef;
        this.config = config;
        this.managerRef = managerRef;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void onResult(final int n, final boolean b) {
        // Either weak reference may already be cleared, in which case null reaches retry.
        this.callbackHandler.retry((Activity)this.activityRef.get(), this.config, (AppUpdateDialogHelper.Callback)this.managerRef.get(), this.requestCode);
    }
}
