package app.lens2;

/**
 * Carries no data, so the single shared INSTANCE represents it everywhere.
 */
public final class NoneState extends StateVariant {
    public static final NoneState INSTANCE = new NoneState();

    public NoneState() {
        super(null);
    }
}
