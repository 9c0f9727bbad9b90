// Missing from the first commit; needed by CameraComponent, whose viewBoundsProvider maps a view to a
// stream of its ViewBounds for the scan module.
package app.lens2;

/**
 * The bounds of a view on screen. No caller reads a member of it.
 */
public interface ViewBounds {
}
