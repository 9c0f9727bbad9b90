/*
 * Generic interface over T that declares no methods.
 */
package app.lens2;

public interface Callback2<T> {
}
