/*
 * Task base that carries a mutable timestamp and a SchedulerTaskContext int source beside the
 * Runnable contract, which each subclass supplies.
 */
package o;

public abstract class SchedulerTask implements Runnable {
    public long timestamp;
    public SchedulerTaskContext cmsInfoOutput;

    public SchedulerTask(long timestamp, SchedulerTaskContext cmsInfoOutput) {
        this.timestamp = timestamp;
        this.cmsInfoOutput = cmsInfoOutput;
    }

    /**
     * Defaults to timestamp zero and the shared DefaultIntSourceHolder.DEFAULT_SOURCE value.
     */
    public SchedulerTask() {
        this(0, DefaultIntSourceHolder.DEFAULT_SOURCE);
    }
}
