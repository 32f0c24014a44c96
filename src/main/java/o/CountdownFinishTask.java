/*
 * Puts the PIN step screen into its expired state: the timer reads 0:00, the resend button is
 * enabled and the countdown progress drops to zero.
 */
package o;

import com.solrotro.bonusapp.activity.pinset.PinSetThirdStepActivity;

public final class CountdownFinishTask implements Runnable {
    public final PinSetThirdStepActivity.OtpCountDownTimer task;

    public CountdownFinishTask(PinSetThirdStepActivity.OtpCountDownTimer countdown) {
        this.task = countdown;
    }

    @Override
    public final void run() {
        // These calls change views, so the task has to run on the UI thread.
        PinSetThirdStepActivity.getViewHolder(this.task.activity).timerText.setText("0:00");
        PinSetThirdStepActivity.getViewHolder(this.task.activity).resendButton.setEnabled(true);
        PinSetThirdStepActivity.getViewHolder(this.task.activity).countDownView.setProgress(0);
    }
}
