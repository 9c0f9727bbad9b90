/*
 * Forwards its source by subscribing a SwitchingObserver, created with 0, around each downstream
 * observer.
 */
package app.lens2;

public final class ObservableWrapper5<T> extends SourceOperator2<T, T> {

    public ObservableWrapper5(Subscribable2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        source.subscribe(new SwitchingObserver<>(observer, 0));
    }
}
