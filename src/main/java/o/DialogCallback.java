/*
 * Two dialog result listeners that pass a GTDialog answer on to an activity. The outer one passes
 * the boolean result to StartActivity.finishIfAccepted, whatever the code. The nested one calls
 * finishAffinity on a BaseBonusActivity only when yes was clicked.
 */
package o;

import com.solrotro.bonusapp.activity.start.StartActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

public final class DialogCallback implements GTDialog.OnDialogResultListener {
    public final StartActivity activity;

    public DialogCallback(StartActivity BindingObservableReference) {
        this.activity = BindingObservableReference;
    }

    @Override
    public final void onResult(int code, boolean result) {
        this.activity.finishIfAccepted(result);
    }

    public static final class AffinityExitDialogCallback implements GTDialog.OnDialogResultListener {

        public final BaseBonusActivity callback;

        public AffinityExitDialogCallback(BaseBonusActivity callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(int dialogType, boolean yesClicked) {
            // A no answer leaves the activity and its task running.
            if (yesClicked) {
                this.callback.finishAffinity();
            }
        }
    }
}
