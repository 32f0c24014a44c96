/*
 * When run, sets the edit text inside the activity's tcknText field to numeric input type, so the
 * soft keyboard offers digits.
 */
package o;

import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity;

public final class NumericInputRunnable implements Runnable {
    public final CardApplyTraceLoginActivity activity;

    public final void run() {
        // 2 is InputType.TYPE_CLASS_NUMBER
        this.activity.views.tcknText.getEditText().setInputType(2);
    }

    public NumericInputRunnable(CardApplyTraceLoginActivity cardApplyTraceLoginActivity) {
        this.activity = cardApplyTraceLoginActivity;
    }
}
