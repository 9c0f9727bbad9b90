package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.ArrayList;
import java.util.List;

// Missing from the first commit: ApplyFiltersWithTransformer collects its mapped elements with
// "new BufferCollector<>(source, 16)" after Preconditions.requirePositive(16, "capacityHint"), then
// blocks on the list (blockingGet) or maps it: toList with a capacity hint, one list of every item.
public final class BufferCollector<T> extends SourceOperator2<T, List<T>> {
    public final int capacityHint;

    public BufferCollector(Subscribable2<T> source, int capacityHint) {
        super(source);
        this.capacityHint = capacityHint;
    }

    @Override
    public void subscribeActual(LensObserver2<? super List<T>> observer) {
        this.source.subscribe(new CollectObserver<>(observer, new ArrayList<>(this.capacityHint)));
    }

    /** Adds each item to the list; on completion emits the list once, then completes. */
    public static final class CollectObserver<T> implements LensObserver2<T>, Disposable {
        public final LensObserver2<? super List<T>> downstream;
        public List<T> collection;
        public Disposable upstream;

        public CollectObserver(LensObserver2<? super List<T>> downstream, List<T> collection) {
            this.downstream = downstream;
            this.collection = collection;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.collection.add(t);
        }

        @Override
        public void onError(Throwable t) {
            this.collection = null;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            List<T> c = this.collection;
            this.collection = null;
            this.downstream.onNext(c);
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
