/*
 * Names a raw Pipeline subtype without adding any methods of its own.
 */
package app.lens2;

public interface CameraEventListener extends Pipeline {
}
