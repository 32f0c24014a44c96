package common;

import com.solrotro.bonusapp.activity.payments.CardlessPayActivity;

/**
 * Posted when the cardless payment code's countdown ends: the screen asks for a new code.
 */
public final class CodeExpiredTask implements Runnable {
    private final CardlessPayActivity activity;

    public CodeExpiredTask(CardlessPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startCodeFlow(true);
    }
}
