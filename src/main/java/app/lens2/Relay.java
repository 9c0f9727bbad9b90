package app.lens2;

/**
 * A stream that is also its own observer: what it is given it passes on to its observers.
 */
public abstract class Relay<T> extends Observable<T> implements LensObserver2<T> {
}
