/*
 * Delays the subscription to source until other sends its first signal. Downstream then sees only
 * source's items, error and completion, while other's items serve just as a trigger. A single
 * SequentialDisposable goes to the downstream first and is reused, so disposing it cancels
 * whichever of other or source is current.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Subscribes to the source once the other source signals an item or completes.
 */
public final class CombineLatestObservable<T, U> extends Observable<T> {
    final ObservableSource<? extends T> source;
    final ObservableSource<U> other;

    public CombineLatestObservable(ObservableSource<? extends T> source, ObservableSource<U> other) {
        this.source = source;
        this.other = other;
    }

    public final void subscribeActual(Observer<? super T> s) {
        SequentialDisposable frc = new SequentialDisposable();
        s.onSubscribe(frc);
        this.other.subscribe(new CombineObserver(frc, s));
    }

    final class CombineObserver implements Observer<U> {
        /**
         * Set by the first signal from other; after that, other's signals are dropped and a late
         * error goes to RxJavaPlugins. For example, if other emits A and B and then completes, A
         * subscribes source while B and the completion do nothing.
         */
        boolean done;
        final Observer<? super T> downstream;
        final SequentialDisposable upstream;

        CombineObserver(SequentialDisposable frc, Observer<? super T> s) {
            this.upstream = frc;
            this.downstream = s;
        }

        public final void onSubscribe(Disposable d) {
            DisposableHelper.replace(this.upstream, d);
        }

        public final void onNext(U u) {
            // Any item counts as the trigger, and its value is discarded.
            onComplete();
        }

        public final void onError(Throwable e) {
            if (this.done) {
                RxJavaPlugins.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                CombineLatestObservable.this.source.subscribe(new SourceObserver());
            }
        }

        final class SourceObserver implements Observer<T> {
            SourceObserver() {
            }

            public final void onSubscribe(Disposable d) {
                // Points the shared SequentialDisposable at source's subscription, so disposing
                // downstream now cancels source; replace does not dispose other's earlier
                // subscription.
                DisposableHelper.replace(CombineObserver.this.upstream, d);
            }

            public final void onNext(T t) {
                CombineObserver.this.downstream.onNext(t);
            }

            public final void onError(Throwable e) {
                CombineObserver.this.downstream.onError(e);
            }

            public final void onComplete() {
                CombineObserver.this.downstream.onComplete();
            }
        }
    }
}
