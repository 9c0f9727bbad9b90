package app.lens2;

public final class PublisherWrapper<T> extends ItemSource<T> implements ResultSource2<T> {

    public final FlowSource<T> source;

    public PublisherWrapper(FlowSource source, long id) {
        this.source = source;
    }

    @Override
    public FlowSource<T> load() {
        return new DelayedSource<>(source, 0L, null, true);
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        source.subscribe(new ElementSubscriber<>(observer, 0L, null));
    }
}
