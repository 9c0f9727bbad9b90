package app.lens2;

// Missing from the first commit; ViewCancelListener (kind 2) gives it a HiddenLens on cancel: the view that
// takes lens visibility states.
public interface LensViewConsumer extends ValueConsumer<LensVisibilityState> {
}
