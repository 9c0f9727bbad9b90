package app.lens2;

public final class EmptyProvider extends ProviderBase {
    public static final EmptyProvider INSTANCE;

    static {
        EmptyProvider emptyProvider = new EmptyProvider();
        INSTANCE = emptyProvider;
    }

    public EmptyProvider() {
        super(null);
    }
}
