package app.lens2;

public final class IdleState extends ConfigBase {
    public static final IdleState INSTANCE;

    static {
        INSTANCE = new IdleState();
    }

    public IdleState() {
        super(null);
    }
}
