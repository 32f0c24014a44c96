/*
 * Result callback that ignores the result value and passes its stored ResultHandler to
 * ResultHandler.handleResult.
 */
package o;

public final class BooleanCallback implements ResultCallback {
    public final ResultHandler target;

    public BooleanCallback(ResultHandler target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        ResultHandler.handleResult(this.target);
    }
}
