/*
 * Handles the result of the app-update dialog. The dialog is always dismissed first. A button code
 * of -1 then opens the store link, and -2 retries the update check through the helper with the
 * saved action, callback and extra. Any other code only dismisses the dialog.
 */
package o;

import android.app.Activity;
import android.content.res.Resources;

import java.lang.ref.WeakReference;

public final class AppUpdateDialogResultListener implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {
    public final AppUpdateDialogHelper campaignTask;
    public final com.solrotro.bonusapp.base.dialog.GTDialog dialog;
    public final Resources resources;
    /**
     * Held weakly so this listener does not keep the activity reachable; get() may return null by
     * the time a result arrives.
     */
    public final WeakReference activityRef;
    public final AppUpdateDialogHelper.CheckType action;
    public final WeakReference callbackRef;
    public final int extra;

    public AppUpdateDialogResultListener(AppUpdateDialogHelper campaignTask, com.solrotro.bonusapp.base.dialog.GTDialog dialog, Resources resources, WeakReference activityRef, AppUpdateDialogHelper.CheckType action, WeakReference callbackRef, int extra) {
        this.campaignTask = campaignTask;
        this.dialog = dialog;
        this.resources = resources;
        this.activityRef = activityRef;
        this.action = action;
        this.callbackRef = callbackRef;
        this.extra = extra;
    }

    @Override
    public final void onResult(int button, boolean checked) {
        // Dismissal runs before either branch, so the dialog closes whichever button code arrives.
        this.dialog.dismiss();
        if (button == -1) {
            // The activity reference is passed on as a WeakReference and is not dereferenced here.
            com.solrotro.bonusapp.application.BonusApplication.openStoreLink(this.resources, this.activityRef);
            return;
        }
        if (button == -2) {
            // Either weak reference may already be cleared, in which case null is passed on.
            this.campaignTask.retry((Activity) this.activityRef.get(), this.action,
                    (AppUpdateDialogHelper.Callback) this.callbackRef.get(), this.extra);
        }
    }
}
