package app.lens2;

import com.belrorix.camerakit.internal.CombinerObserver;
import com.belrorix.camerakit.internal.EmptyDisposable;

/**
 * combineLatest: once every source has a value, emits the combiner's result over the latest value
 * of each source whenever any of them emits.
 */
public final class CombineLatestSource<T, R> extends Observable<R> {

    public final Subscribable2[] sources;
    public final Iterable<? extends Subscribable2<? extends T>> sourceIterable;
    public final IoFunction<? super Object[], ? extends R> combiner;
    public final int bufferSize;
    public final boolean delayErrors;

    public CombineLatestSource(final Subscribable2[] sources, final Iterable sourceIterable, final IoFunction combiner, final int bufferSize, final boolean delayErrors) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(final LensObserver2<? super R> observer) {
        Subscribable2[] sources = this.sources;
        int count;
        if (sources == null) {
            sources = new Subscribable2[8];
            count = 0;
            for (final Subscribable2<? extends T> subscribable2 : this.sourceIterable) {
                if (count == sources.length) {
                    final Subscribable2[] grown = new Subscribable2[(count >> 2) + count];
                    System.arraycopy(sources, 0, grown, 0, count);
                    sources = grown;
                }
                sources[count++] = subscribable2;
            }
        }
        else {
            count = sources.length;
        }
        if (count == 0) {
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onComplete();
            return;
        }
        final CombineLatestCoordinator2<T, R> coordinator2 = new CombineLatestCoordinator2<>(observer, this.combiner, count, this.bufferSize, this.delayErrors);
        final CombinerObserver<T, R>[] subscribers2 = coordinator2.subscribers;
        final int length2 = subscribers2.length;
        coordinator2.downstream.onSubscribe(coordinator2);
        for (int i = 0; i < length2; ++i) {
            if (coordinator2.done) {
                break;
            }
            if (coordinator2.cancelled) {
                return;
            }
            sources[i].subscribe(subscribers2[i]);
        }
        return;
    }
}
