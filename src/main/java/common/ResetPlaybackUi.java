/*
 * Runnable that puts the EnterSmsActivity countdown into its finished state: it shows 0:00,
 * enables the resend button and sets the progress view to zero.
 */
package common;

import com.solrotro.bonusapp.activity.login.EnterSmsActivity;

public final class ResetPlaybackUi implements Runnable {
    public final EnterSmsActivity host;

    public ResetPlaybackUi(EnterSmsActivity host) {
        this.host = host;
    }

    @Override
    public final void run() {
        EnterSmsActivity callback = this.host;
        EnterSmsActivity.getViewHolder(callback).countdownText.setText("0:00");
        EnterSmsActivity.getViewHolder(callback).resendButton.setEnabled(true);
        EnterSmsActivity.getViewHolder(callback).countDownView.setProgress(0);
    }
}
