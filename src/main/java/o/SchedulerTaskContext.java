package o;

/**
 * An int value source. Written from its users: EnrollmentType implements it (a fixed value) and SchedulerTask
 * holds one beside its timestamp.
 */
public interface SchedulerTaskContext {
    int read();
}
