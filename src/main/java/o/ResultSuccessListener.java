/*
 * Callback that receives a successful result of type TResult.
 */
package o;

public interface ResultSuccessListener<TResult> {
    void onSuccess(TResult result);
}
