/*
 * Forwards a dialog's result to RemoteError.onDialogResult with the stored RemoteError and the
 * pressed button; the checkbox state is not passed on.
 */
package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class GTDialogResultListener implements GTDialog.OnDialogResultListener {
    public final RemoteError remoteError;

    public GTDialogResultListener(RemoteError remoteError) {
        this.remoteError = remoteError;
    }

    @Override
    public final void onResult(int button, boolean checked) {
        RemoteError.onDialogResult(this.remoteError, button);
    }
}
