package o;

import android.content.DialogInterface;

import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final CardApplyActivity activity;

    public DismissListener(CardApplyActivity cardApplyActivity) {
        this.activity = cardApplyActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dialog argument is ignored, so every dismissal reaches onDialogDismissed whatever
        // its cause.
        this.activity.onDialogDismissed();
    }
}
