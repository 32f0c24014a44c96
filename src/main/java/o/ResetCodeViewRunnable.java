package o;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.CardlessPayCodeGenerateActivity;
import com.solrotro.bonusapp.activity.payments.CardlessPayCodeGenerateActivity$2;

/**
 * Puts the code screen back in its empty state: timer at 0:00, no code, zero progress and the
 * default header.
 */
public final class ResetCodeViewRunnable implements Runnable {

    public final CardlessPayCodeGenerateActivity$2 timer;

    /**
     * Changes views, so it must run on the UI thread.
     */
    public final void run() {
        CardlessPayCodeGenerateActivity$2 countDownTimer = this.timer;
        CardlessPayCodeGenerateActivity.getTimerView(countDownTimer.this$0).setText("0:00");
        CardlessPayCodeGenerateActivity.getBinding(countDownTimer.this$0).codeText.setText("");
        CardlessPayCodeGenerateActivity.getProgressView(countDownTimer.this$0).setProgress(0);
        CardlessPayCodeGenerateActivity.getBinding(countDownTimer.this$0).headerText.setText(countDownTimer.this$0.getResources().getString(R.string.clp_code_generate_header));
    }

    public ResetCodeViewRunnable(CardlessPayCodeGenerateActivity$2 timer) {
        super();
        this.timer = timer;
    }
}
