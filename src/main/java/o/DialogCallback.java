package o;

import com.solrotro.bonusapp.activity.start.StartActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class DialogCallback implements GTDialog.OnDialogResultListener {
    public final StartActivity activity;

    public DialogCallback(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onResult(int code, boolean result) {
        // The result code is ignored; only the boolean result reaches the activity.
        this.activity.finishIfAccepted(result);
    }
}
