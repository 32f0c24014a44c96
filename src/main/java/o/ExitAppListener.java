/*
 * Dialog listener that exits the app through the helper only when the result is -1 and the
 * activity is still reachable; every other result is ignored.
 */
package o;

import android.app.Activity;

import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.lang.ref.WeakReference;

public final class ExitAppListener implements GTDialog.OnDialogResultListener
{
    final AppUpdateDialogHelper helper;
    final WeakReference activityRef;
    
    public ExitAppListener(final AppUpdateDialogHelper helper, final WeakReference activityRef) {
        this.helper = helper;
        this.activityRef = activityRef;
    }
    
    @Override
    public final void onResult(final int n, final boolean b) {
        // Returning on a collected activity keeps exitApp from taking its terminate branch.
        if (n != -1 || this.activityRef.get() == null) {
            return;
        }
        this.helper.exitApp((Activity)this.activityRef.get());
    }
}
