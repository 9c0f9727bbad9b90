package app.lens2;

public final class IgnoringHandler extends BaseMapping {

    public static final IgnoringHandler INSTANCE = new IgnoringHandler();

    public IgnoringHandler() {
        super(null);
    }

    @Override
    public Object map(Object o) {
        Intrinsics.checkNotNullParameter((ViewInsets) o, "ignored");
        return this;
    }
    
}
