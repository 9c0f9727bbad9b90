/*
 * Marker subtype of ExtensionCallback that adds no members of its own.
 */
package app.lens2;

public interface ValueMapper<V, T> extends ExtensionCallback<V, T> {

}
