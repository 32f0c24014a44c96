package shared;

import com.solrotro.bonusapp.activity.payments.CardlessPayCodeGenerateActivity;

/**
 * Posted when the generated payment code's countdown ends: the screen asks for a new code.
 */
public final class TimerFinishedTask implements Runnable {
    private final CardlessPayCodeGenerateActivity activity;

    public TimerFinishedTask(CardlessPayCodeGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshPaymentCode(true);
    }
}
