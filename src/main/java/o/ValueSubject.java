/*
 * A final ResultHolder subclass that can only be made through create(). Its onNext, onError and
 * onSuccess overrides pass straight to ResultHolder and expose them as public final methods.
 */
package o;

public final class ValueSubject<V> extends ResultHolder<V> {
    public static <V> ValueSubject<V> create() {
        return new ValueSubject<>();
    }

    private ValueSubject() {
    }

    @Override
    public final boolean onNext(V v) {
        return super.onNext(v);
    }

    @Override
    public final boolean onError(Throwable th) {
        return super.onError(th);
    }

    @Override
    public final boolean onSuccess(ResultSource<? extends V> source) {
        return super.onSuccess(source);
    }
}
