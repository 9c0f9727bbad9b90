/*
 * Marker type that extends ResultSource without declaring any members of its own.
 */
package app.lens2;

public interface SourceMarker extends ResultSource {
}
