/*
 * Exposes a Flowable source as an Observable, subscribing each observer through an
 * ElementSubscriber built with the stored index. load() hands back the same source and index as a
 * DelayedSource.
 */
package app.lens2;

public final class PublisherWrapper<T> extends Observable<T> implements ResultSource2<T> {

    public final Flowable<T> source;

    public final long index;

    public PublisherWrapper(Flowable source, long id) {
        this.source = source;
        this.index = id;
    }

    @Override
    public Flowable<T> load() {
        return new DelayedSource<>(source, index, null, true);
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        source.subscribe(new ElementSubscriber<>(observer, index, null));
    }
}
