/*
 * Callback-style source: subscribe registers a Subscriber2 of T or of any supertype of T.
 */
package app.lens2;

public interface Subscribable<T> {
    void subscribe(Subscriber2<? super T> subscriber);
}
