/*
 * Relays a source's items to one observer and, when the source completes without emitting any,
 * sends the stored default item just before completing. Each subscription wraps the downstream
 * observer in a DefaultObserver, which tracks whether anything arrived and passes disposal through
 * to the upstream disposable.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

/** defaultIfEmpty: relays the source's items; when it completes without one, emits the default item first. */
public final class DefaultIfEmptyOperator<T> extends SourceOperator2<T, T> {
    public final T defaultItem;

    public DefaultIfEmptyOperator(Subscribable2<T> source, T defaultItem) {
        super(source);
        this.defaultItem = defaultItem;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        this.source.subscribe(new DefaultObserver<>(observer, this.defaultItem));
    }

    public static final class DefaultObserver<T> implements LensObserver2<T>, Disposable {
        public final LensObserver2<? super T> downstream;
        public final T defaultItem;
        public Disposable upstream;
        /**
         * Stays true until the first onNext, so it alone decides whether onComplete must send the
         * default.
         */
        public boolean empty = true;

        public DefaultObserver(LensObserver2<? super T> downstream, T defaultItem) {
            this.downstream = downstream;
            this.defaultItem = defaultItem;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only a disposable accepted by validate is stored, and only then does downstream
            // receive this wrapper, so downstream disposal goes through it.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.empty = false;
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // With no items, downstream sees the default then completion. With items a and b, it
            // sees a, b, completion.
            if (this.empty) {
                this.empty = false;
                this.downstream.onNext(this.defaultItem);
            }
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
