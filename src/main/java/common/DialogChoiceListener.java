package common;

import android.app.Activity;
import android.content.res.Resources;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import o.AppUpdateDialogHelper;

import java.lang.ref.WeakReference;

/**
 * The must-update answer: the positive button opens the store page and exits, the negative
 * one exits.
 */
public final class DialogChoiceListener implements GTDialog.OnDialogResultListener {
    public final WeakReference activityRef;

    public final GTDialog dialog;

    public final AppUpdateDialogHelper helper;

    public final Resources resources;

    public DialogChoiceListener(AppUpdateDialogHelper helper, GTDialog dialog, Resources resources, WeakReference activityRef) {
        this.helper = helper;
        this.dialog = dialog;
        this.resources = resources;
        this.activityRef = activityRef;
    }

    @Override
    public final void onResult(int which, boolean confirmed) {
        // -1 is the positive button, -2 the negative one.
        if (-1 == which) {
            // Dismiss, then open the store page, then exit: the update must be installed before the
            // app runs again.
            this.dialog.dismiss();
            BonusApplication.openStoreLink(this.resources, this.activityRef);
            this.helper.exitApp((Activity) this.activityRef.get());
        } else if (-2 == which) {
            this.helper.exitApp((Activity) this.activityRef.get());
        }
    }
}
