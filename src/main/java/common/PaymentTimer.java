package common;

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
