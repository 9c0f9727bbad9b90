/*
 * Emits the element at a fixed index of a Flowable to one observer through ElementAtSubscriber;
 * load exposes the same selection as a DelayedSource Flowable.
 */
package app.lens2;

public final class SourceObservable<T> extends Observable2<T> implements ResultSource2<T> {
    public final Flowable<T> source;
    public final long index;

    public SourceObservable(Flowable<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Flowable<T> load() {
        return new DelayedSource<>(this.source, this.index, null, false);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new ElementAtSubscriber<>(observer, this.index));
    }
}
