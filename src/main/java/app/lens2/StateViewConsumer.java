package app.lens2;

// Missing from the first commit; ViewCancelListener (kind 1) gives it a HiddenState5 on cancel: the view that
// takes those states.
public interface StateViewConsumer extends ValueConsumer<AbstractParams> {
}
