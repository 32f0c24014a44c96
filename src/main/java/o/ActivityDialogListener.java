package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Forwards the pressed button index to the activity; checked is ignored.
 */
public final class ActivityDialogListener implements GTDialog.OnDialogResultListener {
    public final BaseBonusActivity activity;

    public ActivityDialogListener(BaseBonusActivity baseBonusActivity) {
        this.activity = baseBonusActivity;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        this.activity.ResultReceiver(which);
    }
}
