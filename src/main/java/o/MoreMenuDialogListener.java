/*
 * Dialog result listener that forwards the chosen button index, together with its activity, to
 * MoreMenuActivity.onLogoutResult; the checked flag is ignored.
 */
package o;

import com.solrotro.bonusapp.activity.moremenu.MoreMenuActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class MoreMenuDialogListener implements GTDialog.OnDialogResultListener {
    public final MoreMenuActivity activity;

    public MoreMenuDialogListener(MoreMenuActivity moreMenuActivity) {
        this.activity = moreMenuActivity;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        MoreMenuActivity.onLogoutResult(this.activity, which);
    }
}
