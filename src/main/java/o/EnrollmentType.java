/*
 * Holds a fixed integer set at construction and returns it from read.
 */
package o;

final class EnrollmentType implements SchedulerTaskContext {
    private final int value;

    public EnrollmentType(int i) {
        this.value = i;
    }

    @Override
    public final int read() {
        return this.value;
    }
}
