package o;

/**
 * Work run through SectionGuard; it returns null because it has no result.
 */
public final class DelayedScheduleTask implements SectionGuard.Work {
    public final CardTransactionOptions options;
    public final Decision decision;
    public final long delay;

    @Override
    public final Object execute() {
        CardTransactionOptions options = this.options;
        Decision decision = this.decision;
        long delay = this.delay;
        // Stores an absolute time in the clock's units: now 1,000,000 with delay 60,000 saves
        // 1,060,000.
        options.store.saveNextTime(decision, options.clock.now() + delay);
        return null;
    }

    public DelayedScheduleTask(CardTransactionOptions cardTransactionOptions, Decision decision, long j) {
        this.options = cardTransactionOptions;
        this.decision = decision;
        this.delay = j;
    }
}
