/*
 * Runs the mapper on each value of source as a Completable by subscribing a
 * CompletableFlatMapNoDelaySubscriber. toObservable instead wraps the same source and mapper in an
 * OnErrorResumeObservable.
 */
package app.lens2;

public final class MappedObservable2<T> extends Completable implements ObservableSupplier<T> {
    public final Subscribable2<T> source;
    public final IoFunction<? super T, ? extends Marker6> mapper;

    public MappedObservable2(Subscribable2<T> source, IoFunction<? super T, ? extends Marker6> mapper, boolean flag) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override // app.lens2.ObservableSupplier
    public Observable<T> toObservable() {
        return new OnErrorResumeObservable<>(this.source, this.mapper, false, 1);
    }

    @Override // app.lens2.Completable
    public void subscribeActual(CompletionObserver observer) {
        this.source.subscribe(new CompletableFlatMapNoDelaySubscriber<>(observer, this.mapper, false));
    }
}
