package common;

import com.solrotro.bonusapp.activity.cardapplytrace.CardApplytraceEnterSmsActivity$5;

/**
 * Resets the countdown display to 0:00, re-enables the action button and empties the progress bar.
 * Because it touches views, it must run on the UI thread.
 */
public final class ResetPlaybackUi implements Runnable {
    public final CardApplytraceEnterSmsActivity$5 host;

    public ResetPlaybackUi(CardApplytraceEnterSmsActivity$5 host) {
        this.host = host;
    }

    @Override
    public final void run() {
        CardApplytraceEnterSmsActivity$5 callback = this.host;
        callback.this$0.binding.countdownText.setText("0:00");
        callback.this$0.binding.actionButton.setEnabled(true);
        callback.this$0.binding.progressBar.setProgress(0);
    }
}
