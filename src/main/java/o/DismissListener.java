/*
 * Routes a dialog's dismissal to exactly one of two screens. Each constructor fills one field and
 * leaves the other null, and onDismiss picks the trace screen when its field is set, otherwise the
 * application screen.
 */
package o;

import android.content.DialogInterface;

import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity;
import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;

/**
 * The birth-date picker's dismiss listener of the card application and of the application trace
 * login; the constructor used sets one of the two screens.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final CardApplyActivity activity;
    public final CardApplyTraceLoginActivity traceActivity;

    public DismissListener(CardApplyActivity cardApplyActivity) {
        this.activity = cardApplyActivity;
        this.traceActivity = null;
    }

    public DismissListener(CardApplyTraceLoginActivity cardApplyTraceLoginActivity) {
        this.activity = null;
        this.traceActivity = cardApplyTraceLoginActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // A set traceActivity means the second constructor ran; otherwise activity is the non-null
        // one.
        if (this.traceActivity != null) {
            onTraceDismiss();
            return;
        }
        this.activity.onDialogDismissed();
    }

    private void onTraceDismiss() {
        CardApplyTraceLoginActivity activity = this.traceActivity;
        // Focus leaves the birth-date field before the captcha field asks for it, so input
        // continues at the captcha.
        activity.views.birthDateText.contentEditText.clearFocus();
        activity.views.captchaText.getEditText().requestFocus();
    }
}
