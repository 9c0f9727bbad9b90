package app.lens2;

public final class DefaultState extends AbstractRequestBase2 {
    public static final DefaultState INSTANCE;

    static {
        INSTANCE = new DefaultState();
    }

    public DefaultState() {
        super(null);
    }
}
