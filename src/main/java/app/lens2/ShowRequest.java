package app.lens2;

// Missing from the first commit: the CTA use case's output asking to show the lens attachment; ObjectRouter's kind 19 maps it to ShownEvent.
public final class ShowRequest extends AbstractHolder10 {

    public ShowRequest() {
        super(null);
    }
}
