/*
 * Runs a check every 10 seconds, after a 10-second delay, on a single shared scheduler thread, and
 * reports background, hard-login and soft timeouts to one static listener. The check compares the
 * seconds since the stored LastActivityTime, and since the application's last date, against the
 * session data's count and index. Which timeout applies depends on the lifecycle tracker state,
 * and setSuspended blocks only the state-2 checks.
 */
package app;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;

import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import o.PreferenceConfig;

public abstract class TimeOutManager {
	private static final ScheduledExecutorService executor;
	private static ScheduledFuture scheduledTask;
	private static boolean timeoutSuspended;
	private static boolean hardTimeoutTriggered;
	private static TimeOutManager.TimeOutListener listener;

	public static void start() {
		scheduledTask = executor.scheduleAtFixedRate(new TimeOutManager.TimeOutChecker(), 10L, 10L, TimeUnit.SECONDS);
	}

	public static void setListener(TimeOutManager.TimeOutListener timeOutListener) {
		listener = timeOutListener;
	}

	public static void setSuspended(boolean suspended) {
		timeoutSuspended = suspended;
	}

	/**
	 * Gives whole seconds from date to now, truncated, so 95,500 ms gives 95; a null date gives 0.
	 */
	static long elapsedSeconds(Date date) {
		Date now = new Date();
		long elapsed = 0L;
		if (date != null) {
			elapsed = TimeUnit.MILLISECONDS.toSeconds(now.getTime() - date.getTime());
		}

		return elapsed;
	}

	static void markHardTimeout() {
		hardTimeoutTriggered = true;
	}

	static {
		executor = Executors.newScheduledThreadPool(1);
	}

	public interface TimeOutListener {
		boolean onHardLoginTimeout();

		void onSoftTimeout();

		void onBackgroundTimeout();
	}

	public static final class TimeOutChecker extends Thread {
		private long lastActivityTime = 0L;
		private long interactionIdleTime = 0L;

		@Override
		public final void run() {
			GBApplication.isLogEnabled();
			this.lastActivityTime = elapsedSeconds(PreferenceConfig.getDate(GBApplication.getInstance().getApplicationContext(), "LastActivityTime"));
			// With no lifecycle tracker the state defaults to 2, so the branch with hard and soft
			// timeouts runs.
			int appLifeCycleState = BonusApplication.getLifecycleTracker() != null ? BonusApplication.getLifecycleTracker().state : 2;
			// A missing stored time gives 0, which skips every check in this run.
			if (this.lastActivityTime != 0L) {
				if (GBApplication.getLastDate() != null) {
					this.interactionIdleTime = elapsedSeconds(GBApplication.getLastDate());
				} else {
					this.interactionIdleTime = this.lastActivityTime;
				}

				if (appLifeCycleState == 1) {
					// index as the background timeout is a reading: the session data keeps none, and
					// StartActivity's check of an app that was away holds the time against index.
					if (this.lastActivityTime > BonusApplication.getSessionData().index && TimeOutManager.listener != null) {
						TimeOutManager.listener.onBackgroundTimeout();
						GBApplication.isLogEnabled();
					}
				} else if (appLifeCycleState == 2 && !TimeOutManager.timeoutSuspended && TimeOutManager.listener != null) {
					// The hard timeout is tested first, against count; only when it does not fire
					// is the idle time checked against index for a soft timeout.
					if (this.lastActivityTime > BonusApplication.getSessionData().count) {
						GBApplication.isLogEnabled();
						TimeOutManager.markHardTimeout();
						if (TimeOutManager.listener != null) {
							FirebaseCrashlytics.getInstance().log("call handleHardLoginTimeout from TimeOutManager");
							TimeOutManager.listener.onHardLoginTimeout();
						}
					} else if (this.interactionIdleTime > BonusApplication.getSessionData().index) {
						GBApplication.isLogEnabled();
						if (TimeOutManager.listener != null) {
							TimeOutManager.listener.onSoftTimeout();
						}
					}
				}
			}
		}
	}
}
