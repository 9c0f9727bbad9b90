// Missing from the first commit; needed by CameraComponent, which hands the carouselSettings to the
// carousel modules, and DeferredTaskCallableCases.kt, which switches the favorites badge on its state.
package app.lens2;

/**
 * Settings of the lenses carousel.
 */
public interface CarouselSettings {

    /** Whether the carousel's favorites badge is on (read by BadgeStateMapper kind 0). */
    Observable<Boolean> getState();
}
