package o;

/**
 * The shared default int source that o.SchedulerTask takes when none is given (written: no file held it).
 * It is a fixed o.EnrollmentType of 0, the scheduler's non-blocking task mode.
 */
final class DefaultIntSourceHolder {
    static final SchedulerTaskContext DEFAULT_SOURCE = new EnrollmentType(0);

    private DefaultIntSourceHolder() {
    }
}
