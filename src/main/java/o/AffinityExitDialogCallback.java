package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity$4;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class AffinityExitDialogCallback implements GTDialog.OnDialogResultListener {

    public final BaseBonusActivity$4 callback;

    public AffinityExitDialogCallback(BaseBonusActivity$4 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int dialogType, boolean yesClicked) {
        // Only yes acts, finishing this activity and the ones below it with the same affinity.
        if (yesClicked) {
            this.callback.this$0.finishAffinity();
        }
    }
}
