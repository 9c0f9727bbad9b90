// Missing from the first commit; needed by DefaultLensesComponent, which declares it serves the lens
// carousel, and by CarouselBuilder3, which is built on a carousel component and reads it as the
// CameraComponent that makes it.
package app.lens2;

/** A component that the lens carousel is built on; no caller reads a member of it. */
public interface CarouselComponent {
}
