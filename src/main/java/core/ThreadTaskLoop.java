package core;

import java.util.concurrent.locks.LockSupport;
import kotlin.Unit;
import kotlinx.coroutines.AbstractTimeSourceKt;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopImplBase;

public abstract class ThreadTaskLoop extends EventLoop {

	protected abstract Thread getThread();

	// Wakes the loop thread when called from another thread and no time source is installed
	protected final void unparkThread() {
		Thread thread = getThread();
		if (Thread.currentThread() != thread && (AbstractTimeSourceKt.getTimeSource() != null
				? Unit.INSTANCE : null) == null) {
			// Skipped on the loop thread itself, which cannot be parked while it is running this.
			LockSupport.unpark(thread);
		}
	}

	protected void reschedule(long timeInMillis, EventLoopImplBase.DelayedTask listener) {
		// Delayed tasks go to the default executor unless a subclass overrides this.
		DefaultExecutor.INSTANCE.schedule(timeInMillis, listener);
	}
}
