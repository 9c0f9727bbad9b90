package app.lens2;

public final class UnchangedState extends AbstractSpec {
    public static final UnchangedState INSTANCE = new UnchangedState();

    public UnchangedState() {
        super(null);
    }

    @Override
    public Object withInsets(Object obj) {
        Intrinsics.checkNotNull((ViewInsets) obj, "ignored");
        return this;
    }
}
