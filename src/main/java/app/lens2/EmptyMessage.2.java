package app.lens2;

public final class EmptyMessage extends MessageBase {
    public static final EmptyMessage INSTANCE;

    static {
        INSTANCE = new EmptyMessage();
    }

    public EmptyMessage() {
        super(null);
    }
}
