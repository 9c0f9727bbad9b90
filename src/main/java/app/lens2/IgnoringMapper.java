package app.lens2;

public final class IgnoringMapper extends BasePlaceholder {

    public static final IgnoringMapper INSTANCE = new IgnoringMapper();

    public IgnoringMapper() {
        super(null);
    }

    @Override
    public Object apply(Object input) {
        k42.j((StateEvent) input, "ignored");

        return this;
    }
}
