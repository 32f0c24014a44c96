/*
 * Dialog result listener that opens the application trace menu of the given card-apply
 * confirmation activity whenever the dialog reports a result.
 */
package o;

import com.solrotro.bonusapp.activity.cards.apply.CardApplyByCardConfirmationActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class ThreadExecutor implements GTDialog.OnDialogResultListener {
    public final CardApplyByCardConfirmationActivity activity;

    public ThreadExecutor(CardApplyByCardConfirmationActivity cardApplyByCardConfirmationActivity) {
        this.activity = cardApplyByCardConfirmationActivity;
    }

    @Override // com.solrotro.bonusapp.base.dialog.GTDialog.OnButtonClickListener
    public final void onResult(int buttonId, boolean checked) {
        // Neither the button id nor the checked flag is read, so every button leads to the same
        // menu.
        CardApplyByCardConfirmationActivity.openApplicationTraceMenu(this.activity);
    }
}
