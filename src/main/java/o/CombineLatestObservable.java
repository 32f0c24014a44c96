package o;

/**
 * Subscribes to the source once the other source signals an item or completes.
 */
public final class CombineLatestObservable<T, U> extends Stream<T> {
    final StreamSource<? extends T> source;
    final StreamSource<U> other;

    public CombineLatestObservable(StreamSource<? extends T> source, StreamSource<U> other) {
        this.source = source;
        this.other = other;
    }

    /**
     * The downstream gets its disposable before the other source is subscribed, so it can cancel
     * while still waiting.
     */
    public final void subscribeActual(StreamObserver<? super T> s) {
        ReplaceableDisposable frc = new ReplaceableDisposable();
        s.onSubscribe(frc);
        this.other.subscribe(new CombineObserver(frc, s));
    }

    final class CombineObserver implements StreamObserver<U> {
        boolean done;
        final StreamObserver<? super T> downstream;
        final ReplaceableDisposable upstream;

        CombineObserver(ReplaceableDisposable frc, StreamObserver<? super T> s) {
            this.upstream = frc;
            this.downstream = s;
        }

        public final void onSubscribe(DisposableHandle d) {
            DisposableRefs.replace(this.upstream, d);
        }

        /**
         * Any item from the other source counts as its end. The done flag keeps a later onComplete
         * from subscribing the source a second time.
         */
        public final void onNext(U u) {
            onComplete();
        }

        /**
         * An error after the switch to the source goes to the global handler instead of the
         * downstream.
         */
        public final void onError(Throwable e) {
            if (this.done) {
                GlobalErrorHandler.onError(e);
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

        final class SourceObserver implements StreamObserver<T> {
            SourceObserver() {
            }

            /**
             * The source's subscription takes the shared slot, so disposing the downstream cancels
             * whichever stage is active.
             */
            public final void onSubscribe(DisposableHandle d) {
                DisposableRefs.replace(CombineObserver.this.upstream, d);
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
