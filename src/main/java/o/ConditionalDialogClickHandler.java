/*
 * Dialog result listener for the app-update dialog that maps button codes to actions. Code -1
 * re-runs the check through the helper's retry with the stored activity, check type, callback and
 * request code, and -2 exits the app. Any other code does nothing. Activity and callback are held
 * by weak reference, so either may be null when a button is pressed and is passed on as null.
 */
package o;

import android.app.Activity;

import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.lang.ref.WeakReference;

public final class ConditionalDialogClickHandler implements GTDialog.OnDialogResultListener
{
    public final WeakReference activityRef;
    public final AppUpdateDialogHelper.CheckType config;
    public final AppUpdateDialogHelper callbackHandler;
    public final int requestCode;
    public final WeakReference managerRef;
    
    public ConditionalDialogClickHandler(final AppUpdateDialogHelper callbackHandler, final WeakReference activityRef, final AppUpdateDialogHelper.CheckType config, final WeakReference managerRef, final int requestCode) {
        super();
        this.callbackHandler = callbackHandler;
        this.activityRef = activityRef;
        this.config = config;
        this.managerRef = managerRef;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void onResult(final int n, final boolean b) {
        final AppUpdateDialogHelper callbackHandler = this.callbackHandler;
        final WeakReference activityRef = this.activityRef;
        final AppUpdateDialogHelper.CheckType config = this.config;
        final WeakReference managerRef = this.managerRef;
        final int requestCode = this.requestCode;
        // The boolean argument is ignored; only the code decides.
        if (-1 == n) {
            callbackHandler.retry((Activity)activityRef.get(), config, (AppUpdateDialogHelper.Callback)managerRef.get(), requestCode);
        }
        else if (-2 == n) {
            callbackHandler.exitApp((Activity)activityRef.get());
        }
    }
}
