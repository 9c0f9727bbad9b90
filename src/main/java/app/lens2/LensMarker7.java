/*
 * Marker interface with no members.
 */
package app.lens2;

public interface LensMarker7 {

}
