package common;

import com.solrotro.bonusapp.activity.login.OtpCountDownTimer;
import com.solrotro.bonusapp.activity.login.VerifySmsOtpActivity;

/**
 * Runs when the SMS code's countdown ends: the time shows 0:00, the arc empties and a new code can
 * be asked for.
 */
public final class TimerFinishAction implements Runnable {
    public final OtpCountDownTimer timer;

    public TimerFinishAction(OtpCountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        VerifySmsOtpActivity.viewsOf(this.timer.activity).countDownText.setText("0:00");
        VerifySmsOtpActivity.viewsOf(this.timer.activity).resendButton.setEnabled(true);
        VerifySmsOtpActivity.viewsOf(this.timer.activity).countDownView.setProgress(0);
    }
}
