package common;

import android.os.CountDownTimer;

import o.CountdownListener;

/**
 * The time window of the bonus-pay payment in progress, shared by the payment screens: the
 * remaining time is counted down to the payment's deadline, and the payment stays active until
 * then.
 */
public final class PaymentTimer {
    /** The deadline in System.currentTimeMillis() terms; 0 while no payment is running. */
    static long deadline;

    private PaymentTimer() {
    }

    /** The milliseconds left until the deadline, 0 once it has passed. */
    public static long getRemainingTime() {
        return Math.max(0L, deadline - System.currentTimeMillis());
    }

    public static boolean isActive() {
        return getRemainingTime() > 0;
    }

    /**
     * Starts the payment window anew from now (the payment detail does this when it starts its
     * countdown); the confirmation and the soft login then count down to the same deadline. The
     * window's length is not in the tree: WINDOW_MILLIS is our assumption.
     */
    public void reset() {
        deadline = System.currentTimeMillis() + WINDOW_MILLIS;
    }

    /** Ends the payment window (the payment detail does this when it closes). */
    public static void stop() {
        deadline = 0L;
    }

    public static final PaymentTimer INSTANCE = Holder.INSTANCE;

    /** Told each second of the window and when it ends, while a screen that shows it is in front. */
    public static CountdownListener listener;
    private static CountDownTimer ticker;

    /** Ticks the remaining window to the listener (a screen does this when it comes to the front). */
    public static void startTicking(long millis, CountdownListener tickListener) {
        stopTicking();
        listener = tickListener;
        ticker = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tickListener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                tickListener.onFinish();
            }
        }.start();
    }

    /** Stops the ticking (the window itself runs on); the listener stays for the next start. */
    public static void stopTicking() {
        if (ticker != null) {
            ticker.cancel();
            ticker = null;
        }
    }

    static final long WINDOW_MILLIS = 5 * 60 * 1000L;

    /** The one timer the screens keep a reference to while they show the countdown. */
    public static final class Holder {
        private static final PaymentTimer INSTANCE = new PaymentTimer();

        private Holder() {
        }

        public static PaymentTimer getInstance() {
            return INSTANCE;
        }
    }
}
