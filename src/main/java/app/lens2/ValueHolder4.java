/*
 * Pairs a presence check with a getter for one value of type T.
 */
package app.lens2;

public interface ValueHolder4<T> {

  boolean hasValue();

  T getValue();
}
