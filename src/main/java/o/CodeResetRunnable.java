package o;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.CardlessPayActivity;
import com.solrotro.bonusapp.activity.payments.CardlessPayActivity$2;

/**
 * Resets the countdown text, code, progress and header of the CardlessPayActivity that owns the
 * timer to the code-generation state.
 */
public final class CodeResetRunnable implements Runnable {
    public final CardlessPayActivity$2 timer;

    public CodeResetRunnable(CardlessPayActivity$2 countDownTimer) {
        this.timer = countDownTimer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CardlessPayActivity$2 countDownTimer = this.timer;
        CardlessPayActivity.getCountdownText(countDownTimer.this$0).setText("0:00");
        CardlessPayActivity.getBinding(countDownTimer.this$0).codeText.setText("");
        CardlessPayActivity.getProgressView(countDownTimer.this$0).setProgress(0);
        CardlessPayActivity.getBinding(countDownTimer.this$0).headerText.setText(countDownTimer.this$0.getResources().getString(R.string.clp_code_generate_header));
    }
}
