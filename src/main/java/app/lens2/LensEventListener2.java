/*
 * Marker interface that adds nothing to Pipeline beyond a separate type name.
 */
package app.lens2;

public interface LensEventListener2 extends Pipeline {
}
