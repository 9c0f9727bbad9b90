/*
 * Contract with a boolean check of an item and an int-returning one.
 */
package app.lens2;

public interface ItemPredicate2<T> {

    boolean test(T item);

    int compareItem(T item);
}
