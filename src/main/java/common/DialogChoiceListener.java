package common;

import android.app.Activity;
import android.content.res.Resources;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.lang.ref.WeakReference;

/**
 * On the positive button, applies the resources before continuing the flow; on the negative
 * button, continues without them.
 */
public final class DialogChoiceListener implements GTDialog.OnDialogResultListener {
    public final WeakReference activityRef;

    public final GTDialog dialog;

    public final DialogFlowHelper helper;

    public final Resources resources;

    public DialogChoiceListener(DialogFlowHelper helper, GTDialog dialog, Resources resources, WeakReference activityRef) {
        this.helper = helper;
        this.dialog = dialog;
        this.resources = resources;
        this.activityRef = activityRef;
    }

    @Override
    public final void onResult(int which, boolean confirmed) {
        // -1 is the positive button, -2 the negative one.
        if (-1 == which) {
            // Dismiss, then apply resources, then proceed, so the next step runs with the applied
            // resources.
            this.dialog.dismiss();
            BonusApplication.applyResources(this.resources, this.activityRef);
            this.helper.proceed((Activity) this.activityRef.get());
        } else if (-2 == which) {
            this.helper.proceed((Activity) this.activityRef.get());
        }
    }
}
