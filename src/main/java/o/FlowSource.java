package o;

/**
 * A value stream that can be collected with a transform or read through its current state.
 */
public interface FlowSource<T> {
    Object collect(TwoArgFunction<? super T, ? super SuspendContinuation<? super T>, ? extends Object> transform, SuspendContinuation<? super T> continuation);

    ValueFlow<T> getState();
}
