package app.lens2;

/**
 * Missing from the first commit: LensOutputStream.dispatch reports a carousel item's Triggered or
 * Shown event through this one type. Both events hold only their source; the int their
 * constructors pass (always 0) carries nothing.
 */
public abstract class TrackedEvent extends LensEvent2 {
    public TrackedEvent(int marker) {
        super(null);
    }
}
