/*
 * Wraps a Flowable so that each subscriber reaches the source only through a new
 * BackpressureSubscriber.
 */
package app.lens2;

public final class ObservableWrapper2<T> extends AbstractSourceMapping<T, T> {

    public ObservableWrapper2(Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        source.subscribe(new BackpressureSubscriber<>(subscriber));
    }
}
