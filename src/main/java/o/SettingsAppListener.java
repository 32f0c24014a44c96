/*
 * Dialog listener that, like the retry listener, calls retry with the stored check type and dialog
 * code on -1. On -2 it opens the system developer-options screen instead of exiting. Both act only
 * while the activity is still reachable.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.lang.ref.WeakReference;

public final class SettingsAppListener implements GTDialog.OnDialogResultListener
{
    final AppUpdateDialogHelper helper;
    final WeakReference activityRef;
    final AppUpdateDialogHelper.CheckType checkType;
    final WeakReference callbackRef;
    final int dialogType;

    public SettingsAppListener(final AppUpdateDialogHelper helper, final WeakReference activityRef, final AppUpdateDialogHelper.CheckType checkType, final WeakReference callbackRef, final int dialogType) {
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
        if (n == -2 && this.activityRef.get() != null) {
            // This action string is the one behind
            // Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS.
            final Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
            // FLAG_ACTIVITY_NO_HISTORY keeps the settings screen out of the back stack once the
            // user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // The weak reference is read again before starting the activity, because it can be
            // cleared after the first check.
            if (this.activityRef.get() != null) {
                ((Activity)this.activityRef.get()).startActivity(intent);
            }
        }
    }
}
