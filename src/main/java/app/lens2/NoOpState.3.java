package app.lens2;

public final class NoOpState extends BaseEmitter {
    public static final NoOpState INSTANCE;

    static {
        INSTANCE = new NoOpState();
    }

    public NoOpState() {
        super(null);
    }
}
