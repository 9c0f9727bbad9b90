/*
 * Marker type for a ValueSink of HolderConfiguration2 that adds no members.
 */
package app.lens2;

public interface CameraSource extends ValueSink<HolderConfiguration2> {
}
