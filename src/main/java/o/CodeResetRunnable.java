package o;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.CardlessPayActivity;

/**
 * Posted when the code's countdown ends: resets the countdown text, code, progress and header of
 * the CardlessPayActivity to the code-generation state.
 */
public final class CodeResetRunnable implements Runnable {
    public final CardlessPayActivity activity;

    public CodeResetRunnable(CardlessPayActivity cardlessPayActivity) {
        this.activity = cardlessPayActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CardlessPayActivity activity = this.activity;
        CardlessPayActivity.timerLabel(activity).setText("0:00");
        CardlessPayActivity.viewsOf(activity).codeText.setText("");
        CardlessPayActivity.progressOf(activity).setProgress(0);
        CardlessPayActivity.viewsOf(activity).explanationText.setText(activity.getResources().getString(R.string.clp_code_generate_header));
    }
}
