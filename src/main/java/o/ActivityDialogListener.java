/*
 * Adapts dialog results to a BaseBonusActivity. The outer listener passes the chosen button index
 * straight to the activity's ResultReceiver method. The nested variant forwards the index,
 * together with a WeakReference it holds, to handleDialogResult. Both ignore the checked flag.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import java.lang.ref.WeakReference;

public final class ActivityDialogListener implements GTDialog.OnDialogResultListener {
    public final BaseBonusActivity activity;

    public ActivityDialogListener(BaseBonusActivity baseBonusActivity) {
        this.activity = baseBonusActivity;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        this.activity.ResultReceiver(which);
    }

    public static final class WeakActivityDialogListener implements GTDialog.OnDialogResultListener {
        public final BaseBonusActivity activity;
        /**
         * Handed unchanged to handleDialogResult on every result; this class never dereferences it
         * itself.
         */
        public final WeakReference activityRef;

        public WeakActivityDialogListener(BaseBonusActivity baseBonusActivity, WeakReference weakReference) {
            this.activity = baseBonusActivity;
            this.activityRef = weakReference;
        }

        @Override
        public final void onResult(int i, boolean flag) {
            this.activity.handleDialogResult(this.activityRef, i);
        }
    }
}
