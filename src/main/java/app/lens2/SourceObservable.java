package app.lens2;

public final class SourceObservable<T> extends Observable2<T> implements ResultSource2<T> {
    public final Flowable<T> source;

    public SourceObservable(Flowable<T> source, long index) {
        this.source = source;
    }

    @Override
    public Flowable<T> load() {
        return new DelayedSource<>(this.source, 0L, null, false);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new ElementAtSubscriber<>(observer, 0L));
    }
}
