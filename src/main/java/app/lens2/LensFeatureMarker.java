/*
 * A marker interface with no members; a type takes on the marker by implementing it.
 */
package app.lens2;

public interface LensFeatureMarker {

}
