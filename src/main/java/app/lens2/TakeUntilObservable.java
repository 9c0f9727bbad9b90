/*
 * Delays subscribing to source until other emits an item or completes, then relays every source
 * event downstream; an error from other before that point ends the sequence instead. Downstream
 * gets one CancellableReference up front. It holds other's subscription first and source's later,
 * so disposing it reaches whichever stage is active.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilObservable<T, U> extends Observable<T> {
    public final Subscribable2<U> other;
    public final Subscribable2<? extends T> source;

    public TakeUntilObservable(Subscribable2<? extends T> source, Subscribable2<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override // app.lens2.Observable
    public void subscribeActual(LensObserver2<? super T> observer) {
        CancellableReference cancellableReference = new CancellableReference();
        observer.onSubscribe(cancellableReference);
        // Only other is subscribed here; source waits for the trigger.
        this.other.subscribe(new TakeUntilMainObserver(cancellableReference, observer));
    }

    public final class TakeUntilMainObserver implements LensObserver2<U> {
        public final LensObserver2<? super T> downstream;
        /**
         * Set by the first trigger or error from other, so source is subscribed at most once and
         * later signals from other are dropped.
         */
        public boolean done;
        public final CancellableReference upstream;

        public TakeUntilMainObserver(CancellableReference cancellableReference, LensObserver2<? super T> observer) {
            this.upstream = cancellableReference;
            this.downstream = observer;
        }

        @Override // app.lens2.LensObserver2
        public void onSubscribe(Disposable disposable) {
            com.belrorix.camerakit.internal.DisposableHelper.set((AtomicReference) this.upstream, disposable);
        }

        @Override // app.lens2.LensObserver2
        public void onNext(U value) {
            // Any item from other counts as the trigger, the same as completion.
            onComplete();
        }

        @Override // app.lens2.LensObserver2
        public void onError(Throwable error) {
            if (this.done) {
                // This error from other came after the trigger or an earlier error; downstream is
                // already finished or following source, so the error is reported as undeliverable.
                RxUtilsKt.reportUndeliverable(error);
                return;
            }
            this.done = true;
            this.downstream.onError(error);
        }

        @Override // app.lens2.LensObserver2
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                TakeUntilObservable.this.source.subscribe(new TakeUntilOtherObserver());
            }
        }

        /**
         * Forwards all three signals from source downstream unchanged.
         */
        public final class TakeUntilOtherObserver implements LensObserver2<T> {
            @Override // app.lens2.LensObserver2
            public void onSubscribe(Disposable disposable) {
                // Replaces other's disposable in the shared reference with source's.
                com.belrorix.camerakit.internal.DisposableHelper.set((AtomicReference) TakeUntilMainObserver.this.upstream, disposable);
            }

            @Override // app.lens2.LensObserver2
            public void onNext(T value) {
                TakeUntilMainObserver.this.downstream.onNext(value);
            }

            @Override // app.lens2.LensObserver2
            public void onError(Throwable error) {
                TakeUntilMainObserver.this.downstream.onError(error);
            }

            @Override // app.lens2.LensObserver2
            public void onComplete() {
                TakeUntilMainObserver.this.downstream.onComplete();
            }
        }
    }
}
