/*
 * Holds an EntityDao alongside the Scheduler kept by ScheduledBase. The one-argument constructor
 * passes a null scheduler.
 */
package o;

import rx.Scheduler;

public class SchedulerSourceOperator<T, K> extends ScheduledBase {
    private final EntityDao<T, K> source;

    public SchedulerSourceOperator(EntityDao<T, K> entityDao) {
        this(entityDao, null);
    }

    public SchedulerSourceOperator(EntityDao<T, K> entityDao, Scheduler scheduler) {
        super(scheduler);
        this.source = entityDao;
    }
}
