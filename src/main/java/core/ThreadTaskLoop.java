package core;

import java.util.concurrent.locks.LockSupport;
import kotlin.Unit;

public abstract class ThreadTaskLoop extends TaskLoop {

	protected abstract Thread getThread();

	// Wakes the loop thread when called from another thread and no parking override is installed
	protected final void unparkThread() {
		Thread thread = getThread();
		if (Thread.currentThread() != thread && (ParkingOverride.current != null
				? Unit.INSTANCE : null) == null) {
			// Skipped on the loop thread itself, which cannot be parked while it is running this.
			LockSupport.unpark(thread);
		}
	}

	protected void reschedule(long timeInMillis, DelayedTaskQueue.DelayedTask listener) {
		// Delayed tasks go to the shared fallback scheduler unless a subclass overrides this.
		FallbackScheduler.instance.schedule(timeInMillis, listener);
	}
}
