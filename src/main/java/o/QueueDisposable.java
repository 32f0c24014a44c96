/*
 * Combines CardApplicationTraceDetailVarItem<T> and RxDisposable into one interface without adding
 * members.
 */
package o;

public interface QueueDisposable<T> extends CardApplicationTraceDetailVarItem<T>, RxDisposable {
}
