package app.lens2;

public final class EmptyCallback extends SharedPrimitiveBase {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(null);
    }
}
