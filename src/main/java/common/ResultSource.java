/*
 * A producer of a result that accepts listeners and exposes an onComplete hook.
 */
package common;

public interface ResultSource<TResult> {
    void addListener(ResultListener<TResult> listener);

    void onComplete();
}
