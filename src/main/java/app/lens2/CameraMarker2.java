/*
 * Empty marker interface; implementing types gain no members or behavior from it.
 */
package app.lens2;

public interface CameraMarker2 {
}
