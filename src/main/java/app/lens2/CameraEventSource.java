/*
 * Marker interface: a ResultSource subtype that adds no methods of its own.
 */
package app.lens2;

public interface CameraEventSource extends ResultSource {
}
