package app.lens2;

public final class IgnoringNoOp extends NoOpBase {

    public static final IgnoringNoOp INSTANCE = new IgnoringNoOp();

    public IgnoringNoOp() {
        super(null);
    }

    @Override
    public Object apply(Object input) {
        k42.j((StateEvent) input, "ignored");

        return this;
    }
}
