package app.lens2;

/**
 * Shared singleton INSTANCE; its constructor passes null to BaseDescriptor.
 */
public final class ReadyState extends BaseDescriptor {
    public static final ReadyState INSTANCE = new ReadyState();

    public ReadyState() {
        super(null);
    }
}
