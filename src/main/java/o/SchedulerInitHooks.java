/*
 * Keeps two volatile hook fields and two helpers: one applies a getDeliveryReason function to a
 * value, the other gets a setDeliveryStepInd from a Callable. Any throwable from either is passed
 * through setDocumentStatus.ResultReceiver, and its result is thrown.
 */
package o;

import java.util.concurrent.Callable;

public final class SchedulerInitHooks {

	public static volatile getDeliveryReason<setDeliveryStepInd, setDeliveryStepInd> onSchedulerInit;
	public static volatile getDeliveryReason<Callable<setDeliveryStepInd>, setDeliveryStepInd> onSchedulerCallInit;

	public static <T, R> R apply(getDeliveryReason<T, R> f, T t) {
		try {
			return f.RemoteActionCompatParcelizer(t);
		} catch (Throwable ex) {
			throw setDocumentStatus.ResultReceiver(ex);
		}
	}

	/**
	 * A null result raises a NullPointerException inside the try, so it is caught and passed
	 * through the same wrapping as every other failure.
	 */
	public static setDeliveryStepInd requireScheduler(Callable<setDeliveryStepInd>
													   scheduler) {
		try {
			setDeliveryStepInd scheduerInstance = scheduler.call();
			if (scheduerInstance == null) {
				throw new NullPointerException("Scheduler Callable returned null");
			}
			return scheduerInstance;
		} catch (Throwable ex) {
			throw setDocumentStatus.ResultReceiver(ex);
		}
	}
}
