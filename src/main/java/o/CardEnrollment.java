package o;

/**
 * Adds nothing and only fixes OutputWrapper's type parameter to SchedulerTask.
 */
public final class CardEnrollment extends OutputWrapper<SchedulerTask> {
}
