package o;

import android.content.DialogInterface;

import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final CardApplyTraceLoginActivity activity;

    /**
     * After the picker closes, focus leaves the date field and moves on to the next input.
     */
    public final void onDismiss(DialogInterface dialogInterface) {
        CardApplyTraceLoginActivity activity = this.activity;
        activity.binding.dateInput.editText.clearFocus();
        activity.binding.nextInput.inputView.requestFocus();
    }

    public DismissListener(CardApplyTraceLoginActivity cardApplyTraceLoginActivity) {
        this.activity = cardApplyTraceLoginActivity;
    }
}
