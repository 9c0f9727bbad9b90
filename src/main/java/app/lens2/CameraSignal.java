/*
 * ResultSource subtype with no added methods; it serves only to distinguish this kind of source by
 * type.
 */
package app.lens2;

public interface CameraSignal extends ResultSource {
}
