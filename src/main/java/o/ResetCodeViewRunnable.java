package o;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.CardlessPayCodeGenerateActivity;

/**
 * Posted when the code's countdown ends: puts the code screen back in its empty state: timer at
 * 0:00, no code, zero progress and the default header.
 */
public final class ResetCodeViewRunnable implements Runnable {

    public final CardlessPayCodeGenerateActivity activity;

    /**
     * Changes views, so it must run on the UI thread.
     */
    public final void run() {
        CardlessPayCodeGenerateActivity activity = this.activity;
        CardlessPayCodeGenerateActivity.getTimerView(activity).setText("0:00");
        CardlessPayCodeGenerateActivity.getViews(activity).codeText.setText("");
        CardlessPayCodeGenerateActivity.getProgressView(activity).setProgress(0);
        CardlessPayCodeGenerateActivity.getViews(activity).headerText.setText(activity.getResources().getString(R.string.clp_code_generate_header));
    }

    public ResetCodeViewRunnable(CardlessPayCodeGenerateActivity activity) {
        super();
        this.activity = activity;
    }
}
