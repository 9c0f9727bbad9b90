// Missing from the first commit; needed by CameraComponent, which is given the view group of each place of
// the camera's control layout and the feature entries to attach there, both keyed by ControlLayout.Slot
// (LensesComponentFactoryCases.kt fills such a map of view groups, the builder's widgetContainers, under
// AboveCarouselSlot).
package app.lens2;

/**
 * The camera's control layout: the places (slots) that views and features attach to.
 */
public final class ControlLayout {

    private ControlLayout() {
    }

    /** A place in the control layout. No caller reads a member of it. */
    public interface Slot {
    }
}
