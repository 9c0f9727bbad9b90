package app.lens2;

public final class EmptyHolder extends HolderBase {
    public static final EmptyHolder INSTANCE;

    static {
        EmptyHolder emptyHolder = new EmptyHolder();
        INSTANCE = emptyHolder;
    }

    public EmptyHolder() {
        super(null);
    }
}
