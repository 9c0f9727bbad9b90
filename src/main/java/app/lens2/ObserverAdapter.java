package app.lens2;

/**
 * Hands each value it is given to an observer as the observer's next value.
 */
public final class ObserverAdapter<T> implements ValueConsumer<T> {
    public final LensObserver2<? super T> observer;

    public ObserverAdapter(LensObserver2<? super T> observer) {
        this.observer = observer;
    }

    @Override
    public void accept(T value) {
        observer.onNext(value);
    }
}
