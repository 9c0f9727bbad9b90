package app.lens2;

// Missing from the first commit: LensFilterOperator's kind 28 maps the empty lenses model (EmptyEvent2) to NoOpItem.INSTANCE.
public final class NoOpItem {
    public static final NoOpItem INSTANCE = new NoOpItem();

    private NoOpItem() {
    }
}
