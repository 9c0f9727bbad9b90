/*
 * Subscribes each observer to the source through a TakeObserver limited by count; toObservable
 * builds a ConstantObservable over the same source and count, passing null and false.
 */
package app.lens2;

public final class ObservableWrapper4<T> extends Observable2<T> implements ObservableSupplier<T> {

    public final Subscribable2<T> source;

    public final long count;

    public ObservableWrapper4(Subscribable2<T> source, long count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new TakeObserver<T>(observer, this.count));
    }

    @Override
    public Observable<T> toObservable() {
        return new ConstantObservable<>(this.source, this.count, null, false);
    }
}
