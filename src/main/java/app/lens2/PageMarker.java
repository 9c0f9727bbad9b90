/*
 * Marker interface: a ResultSource that declares no members of its own.
 */
package app.lens2;

public interface PageMarker extends ResultSource {
}
