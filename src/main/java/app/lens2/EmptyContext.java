package app.lens2;

public final class EmptyContext extends ContextBase {
    public static final EmptyContext INSTANCE = new EmptyContext();

    public EmptyContext() {
        super(null);
    }
}
