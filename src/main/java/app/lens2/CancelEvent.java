package app.lens2;

// Missing from the first commit; ViewCancelListener (kind 3) gives it to a LensEventSource view on cancel,
// before disposing that view.
public final class CancelEvent extends BaseHandle {
    public CancelEvent() {
        super(null);
    }
}
