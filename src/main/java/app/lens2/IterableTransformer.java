/*
 * Declares an asynchronous transform from items to an Observable of the transformed Iterable.
 */
package app.lens2;

public interface IterableTransformer<T> {
    Observable<Iterable<T>> transform(Iterable<? extends T> items);
}
