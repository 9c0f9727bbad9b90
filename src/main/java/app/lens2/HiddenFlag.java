package app.lens2;

// Missing from the first commit; ViewCancelListener (kind 0) gives a TypedConsumer2 view a HiddenFlag(true) on
// cancel, as it gives its other views their Hidden(allowAnimation) states.
public final class HiddenFlag extends BaseRecord {
    public final boolean allowAnimation;

    public HiddenFlag(boolean allowAnimation) {
        super(null);
        this.allowAnimation = allowAnimation;
    }
}
