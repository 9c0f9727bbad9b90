/*
 * Source of items of type T, delivered as a Flowable by load.
 */
package app.lens2;

public interface ResultSource2<T> {

    Flowable<T> load();

}
