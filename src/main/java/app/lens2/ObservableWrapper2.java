package app.lens2;

public final class ObservableWrapper2<T> extends AbstractSourceMapping<T, T> {

    public ObservableWrapper2(UpstreamSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        source.dispatch(new BackpressureSubscriber<>(subscriber));
    }
}
