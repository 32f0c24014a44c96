/*
 * Dialog result listener that finishes the activity reached through the stored listener, whatever
 * button index or checked state the dialog reports, so every dialog outcome closes that screen.
 */
package o;

import com.solrotro.bonusapp.activity.cards.apply.BranchSelectForApplyActivity$3;

public final class UtilNetworking$IConnectionOptions implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {
    public final BranchSelectForApplyActivity$3 listener;

    public UtilNetworking$IConnectionOptions(BranchSelectForApplyActivity$3 branchSelectForApplyActivity$3) {
        this.listener = branchSelectForApplyActivity$3;
    }

    @Override
    public final void onResult(int buttonIndex, boolean checked) {
        this.listener.activity.finish();
    }
}
