/*
 * Declares an empty generic interface, so implementing it adds no methods.
 */
package app.lens2;

public interface Callback6<T> {
}
