package app.lens2;

/**
 * A source of at most one value: it hands each observer its value, its completion or an error.
 */
public interface TypedMarker3<T> {
    void subscribe(Observer<? super T> observer);
}
