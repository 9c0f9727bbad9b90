/*
 * Subinterface of Callback that adds nothing beyond its type parameter.
 */
package app.lens2;

public interface ListenableValue<V> extends Callback<V> {
}
