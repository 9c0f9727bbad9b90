/*
 * Generic marker interface over T that declares no methods.
 */
package app.lens2;

public interface TaggedValue<T> {
}
