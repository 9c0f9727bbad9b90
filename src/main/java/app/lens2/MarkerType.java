/*
 * Marker interface that adds no members to SignalMarker.
 */
package app.lens2;

public interface MarkerType extends SignalMarker {
}
