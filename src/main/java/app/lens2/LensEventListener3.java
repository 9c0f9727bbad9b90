/*
 * Marker interface that declares no methods or constants at all.
 */
package app.lens2;

public interface LensEventListener3 {
}
