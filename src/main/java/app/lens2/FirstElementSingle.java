package app.lens2;

/**
 * The first item of an observable source as a one-value source, or the default item when the
 * source completes empty (first(defaultItem)); with no default an empty source is an error.
 */
public final class FirstElementSingle<T> extends Observable2<T> {
    public final Subscribable2<T> source;
    public final T defaultItem;

    public FirstElementSingle(Subscribable2<T> source, T defaultItem) {
        this.source = source;
        this.defaultItem = defaultItem;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new FirstElementObserver<>(observer, 0L, defaultItem));
    }
}
