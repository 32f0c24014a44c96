package common;

import com.solrotro.bonusapp.activity.login.EnterSmsActivity;

/**
 * Runs when the SMS code's countdown on the get-password screen ends: the time shows 0:00, the arc
 * empties and a new code can be asked for.
 */
public final class TimerFinishedTask implements Runnable {
    public final EnterSmsActivity activity;

    public TimerFinishedTask(EnterSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EnterSmsActivity.getViewHolder(this.activity).countdownText.setText("0:00");
        EnterSmsActivity.getViewHolder(this.activity).resendButton.setEnabled(true);
        EnterSmsActivity.getViewHolder(this.activity).countDownView.setProgress(0);
    }
}
