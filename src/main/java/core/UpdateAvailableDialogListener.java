package core;

import android.app.Activity;
import android.content.res.Resources;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.lang.ref.WeakReference;

import o.AppUpdateDialogHelper;

/**
 * The can-update answer of the login security check, as o.AppUpdateDialogHelper answers its own:
 * the dialog is dismissed, download (-1) opens the store page, continue (-2) goes on to the next check.
 */
final class UpdateAvailableDialogListener implements GTDialog.OnDialogResultListener {
    private final AppUpdateDialogHelper helper;
    private final GTDialog dialog;
    private final Resources resources;
    private final WeakReference<Activity> activityRef;
    private final AppUpdateDialogHelper.CheckType nextCheck;
    private final WeakReference<AppUpdateDialogHelper.Callback> callbackRef;
    private final int checkType;

    UpdateAvailableDialogListener(AppUpdateDialogHelper helper, GTDialog dialog, Resources resources, WeakReference<Activity> activityRef,
                                  AppUpdateDialogHelper.CheckType nextCheck, WeakReference<AppUpdateDialogHelper.Callback> callbackRef, int checkType) {
        this.helper = helper;
        this.dialog = dialog;
        this.resources = resources;
        this.activityRef = activityRef;
        this.nextCheck = nextCheck;
        this.callbackRef = callbackRef;
        this.checkType = checkType;
    }

    @Override
    public final void onResult(int which, boolean finish) {
        dialog.dismiss();
        if (which == -1) {
            BonusApplication.openStoreLink(resources, activityRef);
        } else if (which == -2) {
            helper.retry(activityRef.get(), nextCheck, callbackRef.get(), checkType);
        }
    }
}
