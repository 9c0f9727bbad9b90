/*
 * Marker interface that declares no methods and adds no behavior.
 */
package app.lens2;

public interface LensMarker9 {
}
