/*
 * Single-method test of one item, usable as a lambda.
 */
package app.lens2;

public interface ItemPredicate<T> {
   boolean test(T item);
}
